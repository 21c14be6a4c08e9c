/*
 * Retrofit GET endpoint whose reply, wrapped in BaseDataBean, carries a CheckToCancelBean for one
 * order.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.CheckToCancelBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 检查是否可以取消订单
 */
public interface CheckToCancelService {
    /**
     * The request goes out only when the returned Observable is subscribed.
     */
    @GET("passenger/trip/cancelCheck/{orderId}")
    Observable<BaseDataBean<CheckToCancelBean>> getCheckToCancel(@Path("orderId") String orderId);

}
