/*
 * Retrofit API for trip lists. One GET call pages through trips by page and limit, and the other
 * returns nearby trips in one call. Both take an enterprise query value and emit through RxJava.
 */
package com.tt.travel_and.member.order.service;

import com.tt.travel_and.member.order.bean.OrderBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderService {

    @GET("passenger/trip/list/more")
    Observable<BaseDataBean<List<OrderBean>>> getOrderMore(@Query("page") int page, @Query("limit") int limit, @Query("enterprise") int enterprise);

    @GET("passenger/trip/list/near")
    Observable<BaseDataBean<List<OrderBean>>> getOrderNear(@Query("enterprise") int enterprise);
}
