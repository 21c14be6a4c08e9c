/*
 * Declares a Retrofit GET that loads one vetting record's detail as an EnterpriseDetailBean.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EnterpriseDetailService {

    /**
     * The index argument is sent as the id query parameter.
     */
    @GET("passenger/approval/vetting/detail")
    Observable<BaseDataBean<EnterpriseDetailBean>> getEnterPriseDetail(@Query("id") String index);
}
