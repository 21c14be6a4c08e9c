/*
 * Retrofit GET to system/app/version/checkNew that sends os, type and versionNum as query strings
 * and emits a wrapped UpdateBean through an RxJava Observable.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.main.bean.UpdateBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateService {
		@GET("system/app/version/checkNew")
		Observable<BaseDataBean<UpdateBean>> update(
				@Query("os") String os, 
				@Query("type") String type, 
				@Query("versionNum") String versionNum
		);
}
