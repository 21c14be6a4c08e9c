/*
 * Retrofit endpoint that posts a prebuilt request body to confirm a face-to-face trip order and
 * returns the creation result as a CreateSucBean.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.CreateSucBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripCallFace2FaceService {
    @POST("passenger/trip/FTF/confirmOrder")
    Observable<BaseDataBean<CreateSucBean>> createFace2FaceTrip(@Body RequestBody requestBody);

}
