/*
 * Retrofit endpoint that POSTs a caller-built request body to the trip SMS-share path and emits
 * the BaseDataBean reply as an RxJava Observable.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TripMessageShareService {
    //    行程短信分享服务
    @POST("passenger/trip/smsShare")
    Observable<BaseDataBean> getTripMessageShare(@Body RequestBody body);
}
