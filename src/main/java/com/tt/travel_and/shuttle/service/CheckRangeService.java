/*
 * Declares one Retrofit POST endpoint. It sends a caller-built RequestBody to the line range check
 * and emits the wrapped CheckRangeResBean as an Observable.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.bean.CheckRangeResBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckRangeService {
    @POST("trip/common/line/checkRange")
    Observable<BaseDataBean<CheckRangeResBean>> getCheckRange(@Body RequestBody requestBody);
}
