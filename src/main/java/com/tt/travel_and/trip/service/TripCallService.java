/*
 * Retrofit endpoint that posts a caller-encoded RequestBody to create a trip and returns the same
 * CreateSucBean wrapper as the face-to-face call.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.CreateSucBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripCallService {
    @POST("passenger/trip/create")
    Observable<BaseDataBean<CreateSucBean>> createTrip(@Body RequestBody requestBody);

}
