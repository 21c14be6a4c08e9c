/*
 * Retrofit endpoint that fetches approval records which passed vetting, inside the shared
 * BaseDataBean response envelope.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EnterprisePassListService {
    /**
     * The path is relative, so Retrofit resolves it against the base URL.
     */
    @GET("passenger/approval/vetting/passed")
    Observable<BaseDataBean<List<EnterpriseDetailBean>>> getEnterPassList();

}
