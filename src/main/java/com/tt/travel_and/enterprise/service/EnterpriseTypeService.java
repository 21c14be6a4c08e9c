/*
 * Retrofit endpoint that lists approval rules, each read into the same EnterpriseTypeBean that the
 * rule detail call returns.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EnterpriseTypeService {
    /**
     * The request has no paging or filter parameters.
     */
    @GET("passenger/approval/rule/list")
    Observable<BaseDataBean<List<EnterpriseTypeBean>>> getEnterPiseList();
}
