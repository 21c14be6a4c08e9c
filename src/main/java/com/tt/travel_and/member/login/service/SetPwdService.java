/*
 * Declares one Retrofit POST that sets an account password from a caller-built body and returns an
 * Observable of the wrapped response.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SetPwdService {

    @POST("passenger/account/setPassword")
    Observable<BaseDataBean<Object>> setPwd(@Body RequestBody body);
}
