/*
 * Retrofit contract that fetches driver data for a trip, looked up by order id.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripDriverBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TripDriverService {

    /**
     * No request is sent until the returned Observable is subscribed to.
     */
    @GET("passenger/trip/driver")
    Observable<BaseDataBean<TripDriverBean>> getTripDriverMsg(@Query("orderId") String orderId);

}
