/*
 * Declares a Retrofit GET returning the to-do audit data as an Integer inside BaseDataBean.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface EnterpriseCarPendingService {

    @GET("passenger/approval/audit/todo")
    Observable<BaseDataBean<Integer>> getEnterpriseCarPending();
}
