// Stand-in backend (see Backend): a business failure, answered as {"code": code, "msg": msg}.
package backend;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** The login-required answer, which StatusInterceptor turns into a ReLoginEvent. */
    public static ApiError unauthorized() {
        return new ApiError(401, "请先登录");
    }
}
