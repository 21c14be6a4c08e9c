/*
 * Retrofit GET to trip/common/openCityList that sends type as a query parameter and emits a
 * wrapped list of SwitchCitiesBean through an RxJava Observable.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.main.bean.SwitchCitiesBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SwitchCitiesService {
		@GET("trip/common/openCityList")
		Observable<BaseDataBean<List<SwitchCitiesBean>>> getSwitchCities(
				@Query("type") String type
		);
}
