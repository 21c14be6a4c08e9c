/*
 * Declares Retrofit POST calls that change a passenger's mobile number or password, or reset a
 * forgotten password.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PwdService {

    @POST("passenger/personal/changeMobile")
    Observable<BaseDataBean<Object>> changPhone(@Body RequestBody body);

    @POST("passenger/personal/changePassword")
    Observable<BaseDataBean<Object>> changePwd(@Body RequestBody body);

    /**
     * Unlike the two calls above, this path sits under account rather than personal.
     */
    @POST("passenger/account/forgetPwd")
    Observable<BaseDataBean<Object>> forgetPwd(@Body RequestBody body);
}
