/*
 * Base subscriber for API calls that bridges RxJava's Observer callbacks to the netpresenter
 * listener methods onStart, onFinished, onSuc and onFail. onSubscribe fires onStart and keeps the
 * Disposable so that dispose can cancel the call later. Each result or error first fires
 * onFinished and then one call to onSuc or onFail. A response counts as success only when its code
 * string is "200" or "0". Parse errors reach onFail with an empty code and a parse message; every
 * other error reaches onFail with an empty code and the same network error text.
 */
package com.tt.travel_and.netpresenter.rxjava;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonSyntaxException;
import com.tt.travel_and.own.bean.BaseResponseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import netpresenter.annotations.NetListener;
import netpresenter.iface.INetListener;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

@NetListener
public abstract class BaseObserver<T extends BaseResponseBean> implements Observer<T>, INetListener<T> {

    public static final String TAG = "BaseObserver";
    public Disposable disposable;
    /**
     * Holds the text passed to onFail for non-parse errors; it starts empty and is overwritten on
     * each such error.
     */
    public String errorMsg = "";

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();

        }

    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "error:" + e.toString());
        // onFinished runs before onFail, so a subclass can end its loading state before it handles
        // the failure.
        onFinished();

        if (e instanceof JsonSyntaxException) {
            // A JSON parse error is passed to onFail with an empty code and a parse error message.
            onFail("", "解析错误");
        } else if (e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof SocketException
                || e instanceof UnknownHostException) {
            errorMsg = "网络连接错误~";

        } else if (e instanceof HttpException) {   //   HTTP错误
            errorMsg = "网络连接错误~";
        } else {
            errorMsg = "网络连接错误~";

        }

        // Parse errors stop here, since onFail has already run for them.
        if (e instanceof JsonSyntaxException) {
            return;
        }

        LogUtils.e("错误信息:" + e.toString());
        onFail("", errorMsg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart();
        // onStart runs before the Disposable is stored, so dispose called from inside onStart
        // finds no subscription to cancel.
        disposable = d;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {

        onFinished();
        // For example, code "200" or "0" goes to onSuc, while code "500" goes to onFail with the
        // server's own code and message.
        if (t != null && ("200".equals(t.getCode()) || "0".equals(t.getCode())))
            onSuc(t);
        else
            onFail(t.getCode(), t.getMsg());

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinished() {
    }
}
