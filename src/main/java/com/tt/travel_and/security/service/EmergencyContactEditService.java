/*
 * Retrofit endpoint that posts a request body built by the caller to edit an emergency contact,
 * and returns the result wrapper as an Observable.
 */
package com.tt.travel_and.security.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmergencyContactEditService {
    @POST("passenger/emergencyContact/edit")
    public Observable<BaseDataBean> getEmergencyContactEdit(@Body RequestBody body);
}
