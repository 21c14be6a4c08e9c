/*
 * Declares a Retrofit call that posts a caller-built body to the vetting create endpoint.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.pay.bean.PayAliResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EnterpriseCreatService {

    /**
     * The response data is parsed as PayAliResult.
     */
    @POST("passenger/approval/vetting/create")
    Observable<BaseDataBean<PayAliResult>> createEnterprise(@Body RequestBody requestBody);
}
