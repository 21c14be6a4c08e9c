/*
 * Declares two Retrofit GET endpoints. They search airports and railway stations by a keyword
 * query parameter, and each emits an RxJava Observable of a wrapped AirplaneTrainBean list.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AirplaneTrainService {
    @GET("trip/common/site/airport")
    Observable<BaseDataBean<List<AirplaneTrainBean>>> getAirplane(@Query("keyword") String keyword);

    @GET("trip/common/site/railwayStation")
    Observable<BaseDataBean<List<AirplaneTrainBean>>> getTrain(@Query("keyword") String keyword);
}
