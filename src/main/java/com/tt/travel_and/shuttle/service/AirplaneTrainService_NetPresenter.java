/*
 * Implements AirplaneTrainService without handing an Observable back: each call starts the request
 * through an RxJavaNetUnit and reports the outcome to the owning SiteSelectionActivity.
 * getAirplane and getTrain both build the service from netBuilder, attach an observer that
 * forwards success or failure to the activity with the method name as a tag, and file the unit in
 * netUnits under that name. unbind later walks netUnits and cancels every unit whose key is not in
 * keepKeys, so kept requests outlive the binding.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.activity.SiteSelectionActivity;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class AirplaneTrainService_NetPresenter implements AirplaneTrainService,INetBinder{
	
	/**
	 * Set by casting the constructor's Object, so passing anything other than a
	 * SiteSelectionActivity throws ClassCastException at construction.
	 */
	public SiteSelectionActivity activity;
	
	/**
	 * Maps each method name to every unit started for it; entries are only ever added, so unbind
	 * sees all requests made since construction.
	 */
	public Map<String,List<INetUnit>> netUnits;
	
	public INetBuilder netBuilder;
	
	/**
	 * Method names whose requests unbind leaves running; must not be null, because unbind wraps it
	 * with Arrays.asList.
	 */
	public String[] keepKeys;

	public AirplaneTrainService_NetPresenter(Object obj,String[] keepKeys){
		this.activity = (SiteSelectionActivity) obj;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}
	
	@Override
	public Observable<BaseDataBean<List<AirplaneTrainBean>>> getAirplane(String keyword){
					// The caller always receives null from this method; the response reaches the
					// activity only through the observer callbacks below.
					INetUnit unit = new RxJavaNetUnit()
               .setObservable(netBuilder.create(AirplaneTrainService.class)
            		   .getAirplane(keyword))
					.request(new BaseObserver<BaseDataBean<List<AirplaneTrainBean>>>(){

						@Override
						public void onStart() {
						}

						@Override
						public void onSuc(BaseDataBean<List<AirplaneTrainBean>> arg0) {
							AirplaneTrainService_NetPresenter.getActivity(AirplaneTrainService_NetPresenter.this).getAirplaneTrainService_getAirplaneSuc("getAirplane", arg0);
						}

						@Override
						public void onFail(String... errorBody) {
							// Failures from getAirplane and getTrain go to the same activity
							// method, told apart only by this tag string.
							AirplaneTrainService_NetPresenter.getActivity(AirplaneTrainService_NetPresenter.this).getAirplaneTrainServiceFail("getAirplane",errorBody);
						}

						@Override
						public void onFinished() {
						}

					});
					// The list is created on first use and appended to afterwards, so three
					// getAirplane calls leave three units under "getAirplane".
					List<INetUnit> unitList = netUnits.get("getAirplane");
            		if(unitList == null) {
                		unitList = new ArrayList<>();
            		}
            		unitList.add(unit);
            		netUnits.put("getAirplane",unitList);
            		return null;
	}
	@Override
	public Observable<BaseDataBean<List<AirplaneTrainBean>>> getTrain(String keyword){
					INetUnit unit = new RxJavaNetUnit()
               .setObservable(netBuilder.create(AirplaneTrainService.class)
            		   .getTrain(keyword))
					.request(new BaseObserver<BaseDataBean<List<AirplaneTrainBean>>>(){

						@Override
						public void onStart() {
						}

						@Override
						public void onSuc(BaseDataBean<List<AirplaneTrainBean>> arg0) {
							AirplaneTrainService_NetPresenter.getActivity(AirplaneTrainService_NetPresenter.this).getAirplaneTrainService_getTrainSuc("getTrain", arg0);
						}

						@Override
						public void onFail(String... errorBody) {
							AirplaneTrainService_NetPresenter.getActivity(AirplaneTrainService_NetPresenter.this).getAirplaneTrainServiceFail("getTrain",errorBody);
						}

						@Override
						public void onFinished() {
						}

					});
					List<INetUnit> unitList = netUnits.get("getTrain");
            		if(unitList == null) {
                		unitList = new ArrayList<>();
            		}
            		unitList.add(unit);
            		netUnits.put("getTrain",unitList);
            		return null;
	}
	
	/**
	 * Static accessor the anonymous observers use to reach the activity field.
	 */
	public static SiteSelectionActivity getActivity(AirplaneTrainService_NetPresenter presenter) {
		return presenter.activity;
	}
	

	@Override
	public void unbind() {
		List<String> keepList = Arrays.asList(keepKeys);
		Set<String> beCanceledKeys =  netUnits.keySet();
		// Example: with keepKeys {"getTrain"} after both methods ran, only the units under
		// "getAirplane" are cancelled; cancelled units stay in the map.
		for (String key : beCanceledKeys){
			if(keepList.contains(key)){//在保持持有集合里面则不取消
				continue;
			}else{
				List<INetUnit> unitList = netUnits.get(key);
				for (INetUnit unit : unitList){
					unit.cancelRequest();
				}
			}
		}
	}
}
