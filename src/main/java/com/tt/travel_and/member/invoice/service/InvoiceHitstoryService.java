/*
 * Declares Retrofit calls for invoice history: a paged list and the detail of one entry, each
 * returned as an Observable that sends its request on subscription.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryDetailBean;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvoiceHitstoryService {
   
  
    /**
     * pageNo and pageSize are sent as query parameters.
     */
    @GET("passenger/invoice/history")
   Observable<BaseDataBean<BasePageBean<InvoiceHistoryBean>>> getInvoiceHistoryList(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

   @GET("passenger/invoice/detail/{id}")
   Observable<BaseDataBean<InvoiceHistoryDetailBean>> getInvoiceHistoryDetail(@Path("id") String id);
   
}
