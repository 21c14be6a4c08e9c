/*
 * Retrofit endpoint that returns passengers as MemberBean records under the enterprise approval
 * path.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface EnterprisePersonService {
    /**
     * It sends no query or body, so the response cannot be filtered from the client.
     */
    @GET("passenger/passenger/enterprise/approval")
    Observable<BaseDataBean<List<MemberBean>>> getEnterPrisePerson();

}
