/*
 * Requests a login verification code and routes the answer to whichever login screen started it.
 * getLoginCode wraps the service observable from builder in an RxJavaNetUnit. Its observer checks
 * the host's class in a fixed order: forget-password first, then code login, then change phone. It
 * calls that screen's success or failure method with the tag "getLoginCode", and any other host is
 * told nothing. Each unit is filed in units under that tag, and unbind cancels all filed units
 * except those whose key is in keepNames.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.LoginCodeActivity;
import com.tt.travel_and.member.login.LoginForgetPwdActivity;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

    /**
     *    验证码 获取服务实现
     */

public class VertifyService_NetPresenter implements  VertifyService, INetBinder { 


	public Object host;

	public INetBuilder builder;

	public Map<String, List<INetUnit>> units;

	/**
	 * Call names whose units survive unbind; this must not be null, because Arrays.asList on a
	 * null array throws NullPointerException.
	 */
	public String[] keepNames;

	public VertifyService_NetPresenter(Object host, String[] keepNames) {
		this.host = host;
		this.keepNames = keepNames;
		builder = new NetManager(); 
        units = new LinkedHashMap<>();
	}


	/**
	 * Returns null; the code response is seen only through the host callbacks.
	 */
	public Observable<BaseDataBean<Object>> getLoginCode(okhttp3.RequestBody body) {
		// The same string serves as the map key, the callback tag and the value matched against
		// keepNames, so all three must agree.
		String indexName = "getLoginCode";
		Observable<BaseDataBean<Object>> sourceObservable = builder.create(VertifyService.class).getLoginCode(body); 
    	INetUnit unit = new RxJavaNetUnit()
    		.setObservable(sourceObservable)
    		.request(new BaseObserver<BaseDataBean<Object>>() {
                                @Override
                                public void onFail(String... error) {
				if(host instanceof LoginForgetPwdActivity){
					((LoginForgetPwdActivity)host).getVertifyServiceFail(indexName.toString(),error);
				}
				else if(host instanceof LoginCodeActivity){
					((LoginCodeActivity)host).getVertifyServiceFail(indexName.toString(),error);
				}
				else if(host instanceof LoginChangePhoneActivity){
					((LoginChangePhoneActivity)host).getVertifyServiceFail(indexName.toString(),error);
				}
                }

                @Override
                public void onSuc(BaseDataBean<Object> data) {
				if(host instanceof LoginForgetPwdActivity){
					((LoginForgetPwdActivity)host).getVertifyServiceSuc(indexName.toString(),data);
				}
				else if(host instanceof LoginCodeActivity){
					((LoginCodeActivity)host).getVertifyServiceSuc(indexName.toString(),data);
				}
				else if(host instanceof LoginChangePhoneActivity){
					((LoginChangePhoneActivity)host).getVertifyServiceSuc(indexName.toString(),data);
				}
                }

                @Override
                public void onFinished() {                    
                }

                @Override
                public void onStart() {
                    
            }
           });
    	List<INetUnit> exist = units.get(indexName);
    	// Starting a list here and putting it back below lets repeated requests pile up under one
    	// key, so unbind cancels all of them.
    	if (exist == null) {
    		exist = new ArrayList<>();
    	}
    	exist.add(unit);
    	units.put(indexName, exist);
		return null; 
	}	

	/**
	 * Walks the keys in first-request order. Example: keepNames {"getLoginCode"} leaves every code
	 * request running.
	 */
	public void unbind() {
		List keepNamesList = Arrays.asList(keepNames);
		Iterator<String> it = units.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
				if (keepNamesList.contains(key)) {
					// 是保留的服务,跳过取消
					continue;
				}
				List<INetUnit> list = units.get(key);
				for (INetUnit unit : list) {
					unit.cancelRequest();
				}
		}
	}


}
