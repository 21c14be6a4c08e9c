package netpresenter.iface;

/**
 * Makes the network implementation of a service interface.
 */
public interface INetBuilder {
    <T> T create(Class<T> cls);
}
