/*
 * Retrofit contract that posts a passenger's trip appraisal, with the body built by the caller.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripEvaService {

    /**
     * The reply payload is typed as plain Object, so any parsing of it is left to the caller.
     */
    @POST("passenger/trip/appraise")
    Observable<BaseDataBean<Object>> appraiseTrip(@Body RequestBody toBody);
}
