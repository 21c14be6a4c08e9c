/*
 * Declares a bodyless POST to the exit-enterprise endpoint, returned as an RxJava Observable of
 * the response wrapper.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface QuitCorporateTravelService {
    /**
   * 出链
   */
    @POST("passenger/account/exitEnterprise")
    Observable<BaseDataBean> getQuitCorporateTravel();
}
