/*
 * Declares a Retrofit call that posts a caller-built body to the vetting validation endpoint.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EnterpriseAppoveService {

    /**
     * Response data stays an untyped Object.
     */
    @POST("passenger/approval/vetting/valid")
    Observable<BaseDataBean<Object>> appove(@Body RequestBody requestBody);
}
