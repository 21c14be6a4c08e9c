/*
 * Retrofit endpoint that posts a caller-built body to load trip cancellation reasons.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CancellationReasonsService {
    /**
     * The raw BaseDataBean response leaves the data payload untyped.
     */
    @POST("passenger/trip/cancelReason")
    Observable<BaseDataBean> getCancellationReasons(@Body RequestBody body);

}
