/*
 * Retrofit endpoint that loads the detail of one approval rule by id into an EnterpriseTypeBean.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EnterpriseRuleDetailService {
    /**
     * The id is sent as the query parameter id, and Retrofit leaves it out when id is null.
     */
    @GET("passenger/approval/rule/detail")
    Observable<BaseDataBean<EnterpriseTypeBean>> getRuleDetail(@Query("id") String id);
}
