package netpresenter.iface;

/**
 * A bound service proxy; unbind cancels its requests when the host goes away.
 */
public interface INetBinder {
    /**
     * The presenters cancel every tracked request here except those under excluded keys.
     */
    void unbind();
}
