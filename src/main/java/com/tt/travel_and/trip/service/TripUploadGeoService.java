/*
 * Retrofit endpoint that POSTs a caller-built coordinate body, tagged with the order id as the
 * orderId query parameter, and returns an Observable BaseDataBean reply.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TripUploadGeoService {
    //    上传乘客经纬度
    @POST("passenger/passenger/geo/upload")
    Observable<BaseDataBean<Object>> upLoadPasGeo(@Query("orderId") String orderId, @Body RequestBody body);
}
