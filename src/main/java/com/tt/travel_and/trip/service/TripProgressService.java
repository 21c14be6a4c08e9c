/*
 * Retrofit endpoint that GETs the passenger's ordering trips, emitting them as a TripProgressBean
 * list wrapped in BaseDataBean.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripProgressBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface TripProgressService {
    @GET("passenger/trip/ordering")
    Observable<BaseDataBean<List<TripProgressBean>>> getProgessTripDetail();
}
