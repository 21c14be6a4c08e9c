/*
 * Retrofit endpoint that posts a request body built by the caller to save an emergency contact,
 * and emits the result wrapper through an Observable.
 */
package com.tt.travel_and.security.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmergencyContactSaveService {
    @POST("passenger/emergencyContact/save")
    public Observable<BaseDataBean> getEmergencyContactSave(@Body RequestBody body);
}
