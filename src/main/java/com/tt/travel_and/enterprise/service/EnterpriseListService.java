/*
 * Declares two paged Retrofit GETs, for vetting and audit records, both yielding
 * EnterpriseDetailBean pages.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EnterpriseListService {

    /**
     * page becomes the pageNo query parameter and num becomes pageSize.
     */
    @GET("passenger/approval/vetting/page")
    Observable<BaseDataBean<BasePageBean<EnterpriseDetailBean>>> getEnterpriseApplyList(@Query("pageNo") int page, @Query("pageSize") int num);

    /**
     * Same query mapping, against the audit page endpoint.
     */
    @GET("passenger/approval/audit/page")
    Observable<BaseDataBean<BasePageBean<EnterpriseDetailBean>>> getEnterpriseAppoveList(@Query("pageNo") int page, @Query("pageSize") int num);
}
