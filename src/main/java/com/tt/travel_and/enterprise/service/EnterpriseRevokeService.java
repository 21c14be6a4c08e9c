/*
 * Retrofit endpoint that withdraws an approval by posting a request body built by the caller.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EnterpriseRevokeService {
    /**
     * The caller sets the body's content and media type, and the payload comes back untyped.
     */
    @POST("passenger/approval/vetting/withdraw")
    Observable<BaseDataBean<Object>> revoke(@Body RequestBody params);
}
