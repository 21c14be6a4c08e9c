/*
 * Declares one Retrofit call that pages through invoiced orders, sending pageNo and pageSize as
 * query parameters and returning the page inside BaseDataBean.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.member.invoice.bean.InvoiceBean;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InvoiceListService {
  
   @GET("passenger/invoice/invoicedOrder")
    Observable<BaseDataBean<BasePageBean<InvoiceBean>>> getInvoiceList(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);
    
}
