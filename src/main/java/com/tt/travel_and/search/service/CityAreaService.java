/*
 * Retrofit service with one GET request for city data, returned as an RxJava Observable that wraps
 * a list of city beans.
 */
package com.tt.travel_and.search.service;

import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.search.bean.CityBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface CityAreaService {

    /**
     * 城市和区域数据
     */
    @GET("driver/provinceCity/province")
    Observable<BaseDataBean<List<CityBean>>> getCity();
}
