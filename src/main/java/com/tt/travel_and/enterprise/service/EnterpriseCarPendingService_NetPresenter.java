/*
 * Implements getEnterpriseCarPending for EnterpriseMainActivity. The Integer result is delivered
 * through the activity's Suc callback and errors through its Fail callback, both tagged
 * "getEnterpriseCarPending". The call wraps NetManager's Observable in an RxJavaNetUnit and files
 * it under the method name. unbind later cancels every filed unit whose name is not in
 * excludedKeys. The method returns null, so the count is read only in the callback.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseMainActivity;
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

public class EnterpriseCarPendingService_NetPresenter implements EnterpriseCarPendingService, INetBinder {

	public EnterpriseMainActivity activity;

	public EnterpriseCarPendingService_NetPresenter(Object activity, String[] excludedKeys) {
		// The cast runs in the constructor, so a host of another class fails at creation with
		// ClassCastException.
		this.activity = (EnterpriseMainActivity)activity;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}

	public String[] excludedKeys;

	public INetBuilder netBuilder;

	public Map<String, List<INetUnit>> netUnits;

	@Override
	public Observable<BaseDataBean<Integer>> getEnterpriseCarPending() {
		INetUnit netUnit =
				new RxJavaNetUnit().setObservable(netBuilder.create(EnterpriseCarPendingService.class).getEnterpriseCarPending()).request(new BaseObserver<BaseDataBean<Integer>>() {

					@Override
					public void onFail(String... msg) {
						EnterpriseCarPendingService_NetPresenter.this.activity.getEnterpriseCarPendingServiceFail("getEnterpriseCarPending", msg);
					}

					// Start and finish are ignored; the activity hears only of success or failure.
					@Override
					public void onFinished() {}

					@Override
					public void onStart() {}

					@Override
					public void onSuc(BaseDataBean<Integer> t) {
						EnterpriseCarPendingService_NetPresenter.this.activity.getEnterpriseCarPendingServiceSuc("getEnterpriseCarPending", t);
					}
				});
		List<INetUnit> netUnitList = netUnits.get("getEnterpriseCarPending");
		if (netUnitList == null) {
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("getEnterpriseCarPending", netUnitList);

		return null;
	}

	@Override
	public void unbind() {
		// excludedKeys must not be null, since Arrays.asList needs an array. A name listed there
		// keeps its requests running past unbind.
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
