/*
 * Retrofit contract for the trip check call, where the caller builds the raw POST body itself.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripCheckBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripCheckService {

    /**
     * Content type and encoding are taken from the RequestBody that the caller passes in.
     */
    @POST("passenger/trip/check")
    Observable<BaseDataBean<TripCheckBean>> checkTrip(@Body RequestBody toBody);
}
