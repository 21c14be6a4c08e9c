/*
 * Turns RxJava callbacks into the simpler NetBeanListener ones. onSubscribe signals onLoadStart
 * and keeps the Disposable so disposeRequest can cancel the request. onNext and onError each
 * signal onLoadFinished first, then call either onSuc or onFail with a message. Subclasses supply
 * onSuc and onFail; the load hooks are empty by default.
 */
package com.tt.travel_and.own.fileservice.upload.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.tt.travel_and.own.bean.BaseResponseBean;
import com.tt.travel_and.own.fileservice.upload.net.interf.NetBeanListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseFileObserver<T extends BaseResponseBean> implements Observer<T>, NetBeanListener<T> {
    public String message = "";
    /**
     * Null until onSubscribe runs; disposeRequest checks for that, and also skips a request that
     * is already disposed.
     */
    public Disposable disposable;

    /**
     * 请求销毁
     */
    public void disposeRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("请求异常:" + e.toString());
        // Connectivity is checked first, so while the device is offline even an HttpException
        // reports the connection message.
        if (!NetworkUtils.isConnected() || e instanceof SocketTimeoutException || e instanceof SocketException || e instanceof UnknownHostException) {
            message = "网络连接错误~";
        } else if (e instanceof HttpException) {
            message = "网络异常错误~";
        } else {
            message = "系统异常错误~";
        }
        onLoadFinished();
        onFail(message);
    }

    @Override
    public void onSubscribe(Disposable d) {
        onLoadStart();
        disposable = d;
    }

    @Override
    public void onNext(T bean) {
        onLoadFinished();
        // Codes 200 and 0 count as success; for code 500 with an empty msg, onFail gets the fixed
        // response-error text.
        if ((bean != null && "200".equals(bean.getCode())) || "0".equals(bean.getCode())) {
            onSuc(bean);
        } else {
            if (!TextUtils.isEmpty(bean.getMsg())) {
                onFail(bean.getMsg());
            } else {
                onFail("响应错误~");
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinished() {

    }
}
