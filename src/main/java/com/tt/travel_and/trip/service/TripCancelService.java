/*
 * Retrofit endpoint that posts a request body to cancel a trip, leaving the reply's data typed as
 * Object.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripCancelService {
    @POST("passenger/trip/cancel")
    Observable<BaseDataBean<Object>> cancelTrip(@Body RequestBody requestBody);

}
