/*
 * Retrofit GET endpoint that fetches a TripAmountBean for an order, sending orderId and detail as
 * query parameters.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.TripAmountBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TripAmountService {
    @GET("passenger/trip/amount")
    Observable<BaseDataBean<TripAmountBean>> getAmount(@Query("orderId")String orderId, @Query("detail")int detail);

}
