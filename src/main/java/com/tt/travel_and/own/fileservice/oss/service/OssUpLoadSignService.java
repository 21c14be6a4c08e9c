/*
 * Declares a Retrofit GET that asks the server for OSS upload credentials for one upload type,
 * returned wrapped in BaseDataBean as an RxJava Observable.
 */
package com.tt.travel_and.own.fileservice.oss.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.fileservice.oss.bean.OssUploadFileBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OssUpLoadSignService {
    @GET("filesystem/sign/getSts")
    Observable<BaseDataBean<OssUploadFileBean>> getOssUpLoadSign(@Query("uploadType") String fileType);
}
