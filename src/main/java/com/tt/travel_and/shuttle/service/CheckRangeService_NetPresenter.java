/*
 * Implements CheckRangeService for TripAppointmentActivity: getCheckRange starts the request with
 * the given body through an RxJavaNetUnit and passes the outcome to the activity's success or
 * failure method tagged "getCheckRange". Each started unit is stored in netUnits under that tag,
 * and unbind cancels the stored units unless the tag appears in keepKeys.
 */
package com.tt.travel_and.shuttle.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.bean.CheckRangeResBean;
import com.tt.travel_and.trip.TripAppointmentActivity;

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

import okhttp3.RequestBody;

public class CheckRangeService_NetPresenter implements CheckRangeService,INetBinder{
	
	/**
	 * Cast from the constructor argument; any other type fails with ClassCastException when the
	 * presenter is built.
	 */
	public TripAppointmentActivity activity;
	
	/**
	 * Accumulates every getCheckRange unit in insertion order; unbind reads it and never removes
	 * entries.
	 */
	public Map<String,List<INetUnit>> netUnits;
	
	public INetBuilder netBuilder;
	
	public String[] keepKeys;

	public CheckRangeService_NetPresenter(Object obj,String[] keepKeys){
		this.activity = (TripAppointmentActivity) obj;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}
	
	@Override
	public Observable<BaseDataBean<CheckRangeResBean>> getCheckRange(RequestBody requestBody){
					// The request body is passed unchanged to the service; the method itself
					// always returns null, so results arrive only through the activity callbacks.
					INetUnit unit = new RxJavaNetUnit()
               .setObservable(netBuilder.create(CheckRangeService.class)
            		   .getCheckRange(requestBody))
					.request(new BaseObserver<BaseDataBean<CheckRangeResBean>>(){

						@Override
						public void onStart() {
						}

						@Override
						public void onSuc(BaseDataBean<CheckRangeResBean> arg0) {
							CheckRangeService_NetPresenter.getActivity(CheckRangeService_NetPresenter.this).getCheckRangeServiceSuc("getCheckRange", arg0);
						}

						@Override
						public void onFail(String... errorBody) {
							CheckRangeService_NetPresenter.getActivity(CheckRangeService_NetPresenter.this).getCheckRangeServiceFail("getCheckRange",errorBody);
						}

						@Override
						public void onFinished() {
						}

					});
					// Repeated calls append to the same list, so all of them can be cancelled
					// together.
					List<INetUnit> unitList = netUnits.get("getCheckRange");
            		if(unitList == null) {
                		unitList = new ArrayList<>();
            		}
            		unitList.add(unit);
            		netUnits.put("getCheckRange",unitList);
            		return null;
	}
	
	public static TripAppointmentActivity getActivity(CheckRangeService_NetPresenter presenter) {
		return presenter.activity;
	}
	

	@Override
	public void unbind() {
		List<String> keepList = Arrays.asList(keepKeys);
		Set<String> beCanceledKeys =  netUnits.keySet();
		// With "getCheckRange" in keepKeys nothing is cancelled, since it is the only key this
		// presenter files.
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
