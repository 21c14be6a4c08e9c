/*
 * Retrofit declarations of the passenger payment calls, each returned as an RxJava Observable.
 * getPayToke fetches a token. The Alipay and WeChat order calls post to the same path with a token
 * in the "request-token" header and differ only in the result type.
 */
package com.tt.travel_and.pay.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.pay.bean.PayAliResult;
import com.tt.travel_and.pay.bean.PayTokenBean;
import com.tt.travel_and.pay.bean.PayWxResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PayService {

    @GET("passenger/pay/token")
    Observable<BaseDataBean<PayTokenBean>> getPayToke();
    //支付宝支付
    @POST("passenger/pay/unifiedorder")
    Observable<BaseDataBean<PayAliResult>> payForAli(@Header("request-token") String token, @Body RequestBody body);
    //微信支付
    @POST("passenger/pay/unifiedorder")
    Observable<BaseDataBean<PayWxResult>> payForWx(@Header("request-token") String token, @Body RequestBody body);
}
