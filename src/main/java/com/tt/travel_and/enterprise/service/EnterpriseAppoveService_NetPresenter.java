/*
 * Implements the approve call of EnterpriseAppoveService for EnterpriseAppoveDetailActivity. It
 * wraps the Observable from NetManager's built service in an RxJavaNetUnit and reports the outcome
 * to the activity's Suc or Fail callback, tagged "appove". It then files the unit under the method
 * name so unbind can cancel it. The method returns null, so callers must read results from the
 * callbacks, not from the return value.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseAppoveDetailActivity;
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

import okhttp3.RequestBody;

public class EnterpriseAppoveService_NetPresenter implements EnterpriseAppoveService, INetBinder {

	public EnterpriseAppoveDetailActivity activity;

	/**
	 * The host is cast at once, so passing anything but an EnterpriseAppoveDetailActivity throws
	 * ClassCastException here rather than when a response arrives.
	 */
	public EnterpriseAppoveService_NetPresenter(Object activity, String[] excludedKeys) {
		this.activity = (EnterpriseAppoveDetailActivity)activity;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}

	public String[] excludedKeys;

	public INetBuilder netBuilder;

	public Map<String, List<INetUnit>> netUnits;

	@Override
	public Observable<BaseDataBean<Object>> appove(RequestBody requestBody) {
		INetUnit netUnit =
				new RxJavaNetUnit().setObservable(netBuilder.create(EnterpriseAppoveService.class).appove(requestBody)).request(new BaseObserver<BaseDataBean<Object>>() {

					@Override
					public void onFail(String... msg) {
						EnterpriseAppoveService_NetPresenter.this.activity.getEnterpriseAppoveServiceFail("appove", msg);
					}

					@Override
					public void onFinished() {}

					@Override
					public void onStart() {}

					@Override
					public void onSuc(BaseDataBean<Object> t) {
						EnterpriseAppoveService_NetPresenter.this.activity.getEnterpriseAppoveServiceSuc("appove", t);
					}
				});
		// Units accumulate per method name: a second approve call appends to the existing list,
		// and the put keeps the map entry in place.
		List<INetUnit> netUnitList = netUnits.get("appove");
		if (netUnitList == null) {
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("appove", netUnitList);

		return null;
	}

	@Override
	public void unbind() {
		// Cancels each unit whose method name is not in excludedKeys. excludedKeys must be
		// non-null because Arrays.asList needs an array.
		final List<String> asList = Arrays.asList(this.excludedKeys);
		Iterator<String> iterator = netUnits.keySet().iterator();
		while (iterator.hasNext()) {
			String next = iterator.next();
			if (asList.contains(next)) continue;
			List<INetUnit> list = netUnits.get(next);
			for (INetUnit netUnit : list) {
				netUnit.cancelRequest();
			}
		}
	}
}
