/*
 * Retrofit GET to trip/common/openCity that sends the lat and lng doubles as query parameters and
 * emits a wrapped list of ServiceOpenBean through an Observable.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.main.bean.ServiceOpenBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceOpenService {
		@GET("trip/common/openCity")
		Observable<BaseDataBean<List<ServiceOpenBean>>> getServiceOpen(
				@Query("lat") double lat, 
				@Query("lng") double lng
		);
}
