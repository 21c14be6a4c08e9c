/*
 * Retrofit API with one GET call that returns a trip's detail, looked up by order id, as an RxJava
 * Observable.
 */
package com.tt.travel_and.member.order.service;

import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderDetailService {

    @GET("passenger/trip/detail")
    Observable<BaseDataBean<OrderDetailBean>> getOrderDetail(@Query("orderId") String orderId);
}
