/*
 * Implements getEnterPriseDetail for either EnterpriseDetailActivity or
 * EnterpriseAppoveDetailActivity, passing the index string to NetManager's built service. The host
 * is held as an Object, and the matching class is picked by instanceof when a reply arrives. The
 * RxJavaNetUnit for each call is filed under "getEnterPriseDetail" so unbind can cancel it unless
 * that name is in excludedKeys. The method returns null; the EnterpriseDetailBean reaches the host
 * only through its Suc callback.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseAppoveDetailActivity;
import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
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

public class EnterpriseDetailService_NetPresenter implements EnterpriseDetailService, INetBinder {

	public EnterpriseDetailService_NetPresenter(Object host, String[] excludedKeys) {
		this.host = host;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}

	/**
	 * Any object is accepted, but only the two activity classes named in the callbacks receive
	 * results; for any other host the reply is dropped.
	 */
	public Object host;

	public String[] excludedKeys;

	public INetBuilder netBuilder;

	public Map<String, List<INetUnit>> netUnits;

	@Override
	public Observable<BaseDataBean<EnterpriseDetailBean>> getEnterPriseDetail(String index) {
		INetUnit netUnit =
				new RxJavaNetUnit().setObservable(netBuilder.create(EnterpriseDetailService.class).getEnterPriseDetail(index)).request(new BaseObserver<BaseDataBean<EnterpriseDetailBean>>() {

					@Override
					public void onFail(String... msg) {
						if (host instanceof EnterpriseDetailActivity) {
							((EnterpriseDetailActivity)host).getEnterpriseDetailServiceFail("getEnterPriseDetail", msg);
						} else if (host instanceof EnterpriseAppoveDetailActivity) {
							((EnterpriseAppoveDetailActivity)host).getEnterpriseDetailServiceFail("getEnterPriseDetail", msg);
						}
					}

					// Start and finish are not forwarded to either host.
					@Override
					public void onFinished() {}

					@Override
					public void onStart() {}

					@Override
					public void onSuc(BaseDataBean<EnterpriseDetailBean> t) {
						if (host instanceof EnterpriseDetailActivity) {
							((EnterpriseDetailActivity)host).getEnterpriseDetailServiceSuc("getEnterPriseDetail", t);
						} else if (host instanceof EnterpriseAppoveDetailActivity) {
							((EnterpriseAppoveDetailActivity)host).getEnterpriseDetailServiceSuc("getEnterPriseDetail", t);
						}
					}
				});
		// A missing list is created on the first call and later calls append to it. Requests for
		// different indexes therefore share one list and are cancelled together.
		List<INetUnit> netUnitList = netUnits.get("getEnterPriseDetail");
		if (netUnitList == null) {
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("getEnterPriseDetail", netUnitList);

		return null;
	}

	@Override
	public void unbind() {
		// Requires a non-null excludedKeys array.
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
