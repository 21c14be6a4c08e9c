/*
 * Implements createEnterprise for EnterpriseCreateActivity. The request body goes to NetManager's
 * built service, and the PayAliResult reply or the error messages come back through the activity's
 * Suc or Fail callback, tagged "createEnterprise". Each call's RxJavaNetUnit is filed under that
 * name so unbind can cancel it unless the name is in excludedKeys. The method returns null, so the
 * reply is available only in the callbacks.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseCreateActivity;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.pay.bean.PayAliResult;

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

public class EnterpriseCreatService_NetPresenter implements EnterpriseCreatService, INetBinder {

	public EnterpriseCreateActivity activity;

	/**
	 * The host is cast here, so only an EnterpriseCreateActivity can be passed; any other type
	 * throws ClassCastException on construction.
	 */
	public EnterpriseCreatService_NetPresenter(Object activity, String[] excludedKeys) {
		this.activity = (EnterpriseCreateActivity)activity;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}

	public String[] excludedKeys;

	public INetBuilder netBuilder;

	public Map<String, List<INetUnit>> netUnits;

	@Override
	public Observable<BaseDataBean<PayAliResult>> createEnterprise(RequestBody requestBody) {
		INetUnit netUnit =
				new RxJavaNetUnit().setObservable(netBuilder.create(EnterpriseCreatService.class).createEnterprise(requestBody)).request(new BaseObserver<BaseDataBean<PayAliResult>>() {

					@Override
					public void onFail(String... msg) {
						EnterpriseCreatService_NetPresenter.this.activity.getEnterpriseCreatServiceFail("createEnterprise", msg);
					}

					@Override
					public void onFinished() {}

					@Override
					public void onStart() {}

					@Override
					public void onSuc(BaseDataBean<PayAliResult> t) {
						EnterpriseCreatService_NetPresenter.this.activity.getEnterpriseCreatServiceSuc("createEnterprise", t);
					}
				});
		// Repeated calls, such as a second submit, add a second unit to the same list rather than
		// replacing the first, so both stay cancellable.
		List<INetUnit> netUnitList = netUnits.get("createEnterprise");
		if (netUnitList == null) {
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("createEnterprise", netUnitList);

		return null;
	}

	@Override
	public void unbind() {
		// Cancellation skips whole method names found in excludedKeys and leaves the map's entries
		// in place.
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
