/*
 * Retrofit GET endpoint that returns the emergency contacts as a list of EmergencyContactBean
 * inside BaseDataBean, delivered through an RxJava Observable.
 */
package com.tt.travel_and.security.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.security.bean.EmergencyContactBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EmergencyContactListService {
    @GET("passenger/emergencyContact/list")
    public Observable<BaseDataBean<List<EmergencyContactBean>>> getEmergencyContactList();
}
