package netpresenter.iface;

/**
 * Callbacks of one request.
 */
public interface INetListener<T> {
    void onStart();

    void onSuc(T t);

    /**
     * Varargs, so an implementation may receive no error strings or several.
     */
    void onFail(String... errorMessage);

    void onFinished();
}
