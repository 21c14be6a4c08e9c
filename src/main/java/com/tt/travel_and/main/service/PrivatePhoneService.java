/*
 * Retrofit POST to trip/common/dialPrivatePhone, with orderId substituted into the path; it emits
 * the wrapped PrivatePhoneBean through an RxJava Observable.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PrivatePhoneService {
		@POST("trip/common/dialPrivatePhone/{orderId}")
		Observable<BaseDataBean<PrivatePhoneBean>> getPrivatePhone(
				@Path("orderId") String orderId
		);
}
