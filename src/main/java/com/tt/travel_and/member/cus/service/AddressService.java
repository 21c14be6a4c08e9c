/*
 * Retrofit declarations for the passenger's saved addresses. The list is fetched with a GET, and
 * deleting or saving goes through a POST with a RequestBody built by the caller. Each call returns
 * an RxJava Observable of the common BaseDataBean wrapper, typed by its payload.
 */
package com.tt.travel_and.member.cus.service;

import com.tt.travel_and.member.cus.bean.AdjectiveAddressBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AddressService {

  /**
   * 获取地址列表
   *
   * @return 地址列表
   */
  @GET("passenger/address/list")
  Observable<BaseDataBean<List<AdjectiveAddressBean>>> getAddress();

  /**
   * 删除地址
   *
   * @param body 请求体
   * @return Object
   */
  @POST("passenger/address/delete")
  Observable<BaseDataBean<Object>> deleteAddress(@Body RequestBody body);

  /**
   * 保存地址
   *
   * @param body 请求体
   * @return Object
   */
  @POST("passenger/address/save")
  Observable<BaseDataBean<Object>> saveAddress(@Body RequestBody body);

}
