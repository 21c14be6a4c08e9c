/*
 * Declares Retrofit calls that save, update, list and fetch one invoice header; each returns an
 * RxJava Observable wrapped in BaseDataBean, and the request runs only once something subscribes.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InvoiceHeaderService {
   
   @POST("passenger/invoice/saveHeader")
   Observable<BaseDataBean<Object>> saveInvoiceHeader(@Body RequestBody body);

   @POST("passenger/invoice/updateHeader")
   Observable<BaseDataBean<Object>> updateInvoiceHeader(@Body RequestBody body);

   @GET("passenger/invoice/commonHeader")
   Observable<BaseDataBean<List<InvoiceHeaderDetailBean>>> getInvoiceHeaderList();

   /**
    * Retrofit URL-encodes id and puts it in place of {id} in the path.
    */
   @GET("passenger/invoice/headerInfo/{id}")
   Observable<BaseDataBean<InvoiceHeaderDetailBean>> getInvoiceHeaderMsg(@Path("id") String id);
   
}
