/*
 * Declares the passenger account HTTP calls for Retrofit: SMS-code and password login,
 * registration, account info and logout. Each returns an RxJava Observable of a
 * BaseDataBean-wrapped response.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.member.login.bean.LoginBean;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * The caller builds the RequestBody, so this interface fixes no field names or encoding.
     */
    @POST("passenger/account/smsLogin")
    Observable<BaseDataBean<LoginBean>> loginForCode(@Body RequestBody body);

    @POST("passenger/account/login")
    Observable<BaseDataBean<LoginBean>> loginForPwd(@Body RequestBody body);

    /**
     * The token is sent in a header named "token", not in the body.
     */
    @GET("passenger/account/info")
    Observable<BaseDataBean<MemberBean>> loginMsg(@Header("token") String token);

    /**
     * This call sends no body or header of its own.
     */
    @POST("passenger/account/logout")
    Observable<BaseDataBean<Object>> logout();

    @POST("passenger/account/reg")
    Observable<BaseDataBean<LoginBean>> registerForPwd(@Body RequestBody body);
}
