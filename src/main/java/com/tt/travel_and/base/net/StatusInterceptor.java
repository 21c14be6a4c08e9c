/*
 * Adds device, app and login-token headers to every outgoing request, then proceeds down the
 * chain. It reads the whole response into a string and logs the request and result with the token
 * hidden. It then checks the JSON "code" field for session-expiry values and raises a re-login
 * event. Because reading the body consumes it, a fresh body built from the same string is returned
 * to the caller.
 */
package com.tt.travel_and.base.net;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParser;
import com.tt.travel_and.event.ReLoginEvent;
import com.tt.travel_and.own.sp.TravelSpUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class StatusInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // With no network the chain is never called and an IOException is thrown, so callers get
        // a regular request failure.
        if (!NetworkUtils.isAvailable()) throw new IOException("No network available");
        // The token is read from TravelSpUtils on every request, so a newly stored token takes
        // effect on the next call without rebuilding the client.
        Request build = chain
                .request()
                .newBuilder()
                .addHeader("device-version", DeviceUtils.getModel())
                .addHeader("device-os", "Android")
                .addHeader("device-id", DeviceUtils.getUniqueDeviceId())
                .addHeader("device-os-version", DeviceUtils.getSDKVersionName())
                .addHeader("source","3")
                .addHeader("app-version", AppUtils.getAppVersionName())
                .addHeader("brand", "yunnanT1Travel")
                .addHeader("token", TravelSpUtils.getToken())
                .build();

        build.url().url().getPath();

        Response proceed = chain.proceed(build);

        ResponseBody responseBody = proceed.body();
        // string() reads the whole body into memory and consumes the original stream, which is why
        // a new body is built from stringBody before returning.
        String stringBody = responseBody.string();

        if (build.method().equals("POST")) {
            StringBuilder sb = new StringBuilder();
            // Only FormBody parameters are logged, for example "name=a,age=3," with a trailing
            // comma; JSON or multipart POST bodies log an empty parameter list.
            if (build.body() instanceof FormBody) {
                FormBody body = (FormBody) build.body();
                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i)).append("=").append(body.encodedValue(i)).append(",");
                }
            }
            // The token is masked only in a copied header set used for the log text; the request
            // actually sent keeps the real token.
            LogUtils.d("请求方式:Post\n请求连接:" + build.url() + "\n请求头:\n" + build.headers().newBuilder().set("token", "***").build() + "\n请求参数" + sb.toString() + "\n请求结果:\n" + stringBody);
        } else {
            LogUtils.d("请求方式:Get\n请求连接:" + build.url() + "\n请求头:\n" + build.headers().newBuilder().set("token", "***").build() + "\n请求结果:\n" + stringBody);
        }

        // A body that is not a JSON object, lacks "code" or has a non-numeric code throws here;
        // the exception is swallowed, so the response still reaches the caller unchanged.
        try {
            int code = new JsonParser().parse(stringBody).getAsJsonObject().get("code").getAsInt();
            if (code == 401) {
                ToastUtils.showLong("账户失效，请重新登录");
                // Posting sticky lets a subscriber that registers after this request finishes
                // still receive the re-login event.
                EventBus.getDefault().postSticky(new ReLoginEvent());
            } else if (code == 260001 || code == 260002) {
                ToastUtils.showLong("账户过期，请重新登录");
                EventBus.getDefault().postSticky(new ReLoginEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The rebuilt body is always labelled as UTF-8 JSON, whatever content type the server
        // sent.
        if (build.method().equals("POST"))
            return proceed.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), stringBody)).build();
        else
            return proceed.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), stringBody)).build();
    }
}
