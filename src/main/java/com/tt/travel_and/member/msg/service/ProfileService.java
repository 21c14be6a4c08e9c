/*
 * Retrofit interface that POSTs a raw request body to the passenger avatar endpoint and returns
 * the response as an RxJava Observable of BaseDataBean.
 */
package com.tt.travel_and.member.msg.service;

import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

    /**
     *    头像上传
     */

public interface ProfileService  { 


    @POST("passenger/passenger/avatar")
    Observable<BaseDataBean<Object>>  uploadProfile(@Body RequestBody body);    


}
