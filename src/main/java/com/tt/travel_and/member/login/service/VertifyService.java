/*
 * Declares one Retrofit POST to the SMS message endpoint that sends a code, taking a caller-built
 * body.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VertifyService {

    @POST("message/sms/sendCodeSms")
    Observable<BaseDataBean<Object>> getLoginCode(@Body RequestBody body);
}
