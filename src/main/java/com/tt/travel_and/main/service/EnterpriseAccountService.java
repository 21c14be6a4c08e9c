/*
 * Retrofit GET to passenger/account/inEnterpriseUser with no parameters; it emits the wrapped
 * CorporateInfoBean through an RxJava Observable.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.main.bean.CorporateInfoBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface EnterpriseAccountService {
		@GET("passenger/account/inEnterpriseUser")
		Observable<BaseDataBean<CorporateInfoBean>> getEnterPise();
}
