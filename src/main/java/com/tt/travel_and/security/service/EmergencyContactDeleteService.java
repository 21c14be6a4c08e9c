/*
 * Retrofit endpoint that posts the deletion of one emergency contact, with its id put into the URL
 * path, as an RxJava Observable.
 */
package com.tt.travel_and.security.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EmergencyContactDeleteService {
    @POST("passenger/emergencyContact/delete/{id}")
    public Observable<BaseDataBean> getEmergencyContactDelete(@Path("id") String id);
}
