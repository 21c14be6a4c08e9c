/*
 * Retrofit contract that fetches the cost breakdown of a trip, keyed by its order id.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripCostBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TripCostDetailService {

    /**
     * orderId is sent as a query parameter, and Retrofit leaves it out of the URL when it is null.
     */
    @GET("passenger/trip/amountDetail")
    Observable<BaseDataBean<TripCostBean>> getCostDetail(@Query("orderId") String orderId);
}
