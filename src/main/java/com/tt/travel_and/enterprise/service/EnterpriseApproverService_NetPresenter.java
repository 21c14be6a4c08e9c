/*
 * Implements getEnterpriseApprover for two possible hosts, EnterpriseDetailActivity and
 * EnterpriseMainActivity. The host is kept as a plain Object, and the callback is chosen by
 * instanceof when a response comes back. The request Observable comes from NetManager's built
 * service and is wrapped in an RxJavaNetUnit filed under "getEnterpriseApprover". unbind cancels
 * that unit unless the name is in excludedKeys. Results arrive only through the host callbacks;
 * the method itself returns null.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
import com.tt.travel_and.enterprise.EnterpriseMainActivity;
import com.tt.travel_and.enterprise.bean.EnterpriseApproverBean;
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

public class EnterpriseApproverService_NetPresenter implements EnterpriseApproverService, INetBinder {

	public EnterpriseApproverService_NetPresenter(Object host, String[] excludedKeys) {
		this.host = host;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}

	/**
	 * Kept untyped so one presenter can serve several activities. A host of any other type is
	 * accepted but receives no callbacks.
	 */
	public Object host;

	public String[] excludedKeys;

	public INetBuilder netBuilder;

	public Map<String, List<INetUnit>> netUnits;

	@Override
	public Observable<BaseDataBean<EnterpriseApproverBean>> getEnterpriseApprover() {
		INetUnit netUnit =
				new RxJavaNetUnit().setObservable(netBuilder.create(EnterpriseApproverService.class).getEnterpriseApprover()).request(new BaseObserver<BaseDataBean<EnterpriseApproverBean>>() {

					@Override
					public void onFail(String... msg) {
						// The two classes are checked in a fixed order, and a host matching
						// neither drops the failure without any call.
						if (host instanceof EnterpriseDetailActivity) {
							((EnterpriseDetailActivity)host).getEnterpriseApproverServiceFail("getEnterpriseApprover", msg);
						} else if (host instanceof EnterpriseMainActivity) {
							((EnterpriseMainActivity)host).getEnterpriseApproverServiceFail("getEnterpriseApprover", msg);
						}
					}

					// Only EnterpriseMainActivity gets the finish callback;
					// EnterpriseDetailActivity is told of success or failure only.
					@Override
					public void onFinished() {
						if (host instanceof EnterpriseMainActivity) {
							((EnterpriseMainActivity)host).getEnterpriseApproverServiceFinish("getEnterpriseApprover");
						}
					}

					@Override
					public void onStart() {}

					@Override
					public void onSuc(BaseDataBean<EnterpriseApproverBean> t) {
						if (host instanceof EnterpriseDetailActivity) {
							((EnterpriseDetailActivity)host).getEnterpriseApproverServiceSuc("getEnterpriseApprover", t);
						} else if (host instanceof EnterpriseMainActivity) {
							((EnterpriseMainActivity)host).getEnterpriseApproverServiceSuc("getEnterpriseApprover", t);
						}
					}
				});
		// Each call appends a new unit to the list for this name, so unbind cancels every request
		// made since the presenter was created.
		List<INetUnit> netUnitList = netUnits.get("getEnterpriseApprover");
		if (netUnitList == null) {
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("getEnterpriseApprover", netUnitList);

		return null;
	}

	@Override
	public void unbind() {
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
