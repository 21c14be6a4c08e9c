/*
 * Retrofit declaration of the account-cancellation request: a POST with no body that returns an
 * Observable of the shared BaseDataBean wrapper.
 */
package com.tt.travel_and.member.cus.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface CancelService {

  /**
   * 注销账号
   *
   * @return Object
   */
  @POST("passenger/account/logoff")
  Observable<BaseDataBean<Object>> loginOff();

}
