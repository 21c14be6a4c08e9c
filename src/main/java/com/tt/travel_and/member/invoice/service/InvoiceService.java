/*
 * Declares the Retrofit call that submits an invoice request with a caller-built body; the reply's
 * data is parsed as PayAliResult.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.pay.bean.PayAliResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvoiceService {
    
  @POST("passenger/invoice/write")
  Observable<BaseDataBean<PayAliResult>> goInvoice(@Body RequestBody body);

}
