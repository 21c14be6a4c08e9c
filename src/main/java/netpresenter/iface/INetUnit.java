package netpresenter.iface;

/**
 * One request: set its source, start it with a listener, cancel it.
 */
public interface INetUnit {
    /**
     * Returns an INetUnit so request can be chained on it, as the presenters do.
     */
    INetUnit setObservable(Object object);

    INetUnit request(INetListener listener);

    void cancelRequest();
}
