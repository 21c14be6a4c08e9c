/*
 * Implements CityAreaService for CityActivity, delivering the city list through activity callbacks
 * instead of a return value. getCity runs the real service's observable inside an RxJavaNetUnit.
 * It forwards success or failure to the activity under the tag "getCity", files the unit under
 * that key, and returns null. unbind cancels every filed unit whose key is not in excludedKeys.
 */
package com.tt.travel_and.search.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.search.CityActivity;
import com.tt.travel_and.search.bean.CityBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class CityAreaService_NetPresenter implements INetBinder, CityAreaService {

	public INetBuilder netBuilder;
	/**
	 * Key to all units created under it; entries are added and never removed here.
	 */
	public Map<String, List<INetUnit>> requestUnits;
	/**
	 * Keys whose requests unbind leaves running. It must not be null, because unbind passes it to
	 * Arrays.asList.
	 */
	public String[] excludedKeys;
	public CityActivity activity;
	
	public CityAreaService_NetPresenter(Object context, String[] excludedKeys) {
        // Anything other than a CityActivity throws ClassCastException here.
        activity = (CityActivity) context;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
	}

    @Override
    public Observable<BaseDataBean<List<CityBean>>> getCity() {
        String callBackKey = "getCity";
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CityAreaService.class).getCity())
                .request(new BaseObserver<BaseDataBean<List<CityBean>>>() {
                    @Override
                    public void onSuc(BaseDataBean<List<CityBean>> data) {
                        // The activity receives the whole response, including the list of
                        // CityBean.
                        activity.getCityAreaService_getCitySuc("getCity", data);
                    }

                    @Override
                    public void onFail(String... msgAndcode) {
                        activity.getCityAreaServiceFail("getCity", msgAndcode);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // A repeated call appends another unit, so two calls leave two units under "getCity".
        List<INetUnit> units = requestUnits.get(callBackKey);
        if(units == null) {
            units = new ArrayList<>();
        }
        units.add(netUnit);
        requestUnits.put(callBackKey, units);
        // Callers get null; the data arrives only through the activity callback.
        return null;
    }

	@Override
    public void unbind() {
        // With excludedKeys {"getCity"} nothing is cancelled; with an empty array every getCity
        // unit is cancelled.
        List<String> excludedList = Arrays.asList(excludedKeys);
        for (String key : requestUnits.keySet()) {
            if(!excludedList.contains(key)) {
                for(INetUnit unit: requestUnits.get(key)) {
                    unit.cancelRequest();
                }
            }
        }
    }
    

}
