/*
 * Implements FlightInfoService for an AirportPickupFragment, held in a field named activity:
 * getFlightInfo starts a flight lookup by flight number and date and forwards all four observer
 * events, start, success, failure and finish, to the fragment tagged "getFlightInfo". Started
 * units are filed in netUnits, and unbind cancels them unless that tag is listed in keepKeys.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.bean.FlightInfoBean;
import com.tt.travel_and.shuttle.fragment.AirportPickupFragment;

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

public class FlightInfoService_NetPresenter implements FlightInfoService,INetBinder{
	
	/**
	 * Despite its name this holds the fragment; the constructor casts its argument to
	 * AirportPickupFragment.
	 */
	public AirportPickupFragment activity;
	
	public Map<String,List<INetUnit>> netUnits;
	
	public INetBuilder netBuilder;
	
	public String[] keepKeys;

	public FlightInfoService_NetPresenter(Object obj,String[] keepKeys){
		this.activity = (AirportPickupFragment) obj;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}
	
	@Override
	public Observable<BaseDataBean<List<FlightInfoBean>>> getFlightInfo(String flightNo,String date){
					// Both arguments go straight to the service call; the return value is always
					// null and the results come back through the fragment callbacks.
					INetUnit unit = new RxJavaNetUnit()
               .setObservable(netBuilder.create(FlightInfoService.class)
            		   .getFlightInfo(flightNo,date))
					.request(new BaseObserver<BaseDataBean<List<FlightInfoBean>>>(){

						@Override
						public void onStart() {
							// Unlike the other presenters, start and finish are forwarded as well,
							// so the fragment can show and hide a busy state around the call.
							FlightInfoService_NetPresenter.getActivity(FlightInfoService_NetPresenter.this).getFlightInfoServiceStart("getFlightInfo");
						}

						@Override
						public void onSuc(BaseDataBean<List<FlightInfoBean>> arg0) {
							FlightInfoService_NetPresenter.getActivity(FlightInfoService_NetPresenter.this).getFlightInfoServiceSuc("getFlightInfo", arg0);
						}

						@Override
						public void onFail(String... errorBody) {
							FlightInfoService_NetPresenter.getActivity(FlightInfoService_NetPresenter.this).getFlightInfoServiceFail("getFlightInfo",errorBody);
						}

						@Override
						public void onFinished() {
							FlightInfoService_NetPresenter.getActivity(FlightInfoService_NetPresenter.this).getFlightInfoServiceFinish("getFlightInfo");
						}

					});
					// The list under "getFlightInfo" grows by one unit for each call.
					List<INetUnit> unitList = netUnits.get("getFlightInfo");
            		if(unitList == null) {
                		unitList = new ArrayList<>();
            		}
            		unitList.add(unit);
            		netUnits.put("getFlightInfo",unitList);
            		return null;
	}
	
	public static AirportPickupFragment getActivity(FlightInfoService_NetPresenter presenter) {
		return presenter.activity;
	}
	

	@Override
	public void unbind() {
		// keepKeys must be non-null; a null array makes Arrays.asList throw before anything is
		// cancelled.
		List<String> keepList = Arrays.asList(keepKeys);
		Set<String> beCanceledKeys =  netUnits.keySet();
		for (String key : beCanceledKeys){
			// A kept key is skipped entirely, so none of its units are cancelled.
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
