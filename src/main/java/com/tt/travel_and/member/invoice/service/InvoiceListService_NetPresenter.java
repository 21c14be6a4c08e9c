/*
 * Runs the paged invoice request for InvoiceListActivity alone: the constructor casts the host to
 * that screen, and the success and failure callbacks both call it directly with no type test. Each
 * call records its unit under "getInvoiceList", so unbind cancels it unless that name is in
 * keepKeys.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.invoice.bean.InvoiceBean;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.BasePageBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

/**
 * 用法：new InvoiceListService_NetPresenter(this, new String[]{""}).xxx();
 * 数组中列出的方法名对应的请求在 unbind 时不会被 cancel
 */
public class InvoiceListService_NetPresenter implements InvoiceListService, INetBinder {
	
	/**
	 * Typed field, so callbacks need no instanceof check; a null host would fail on the first
	 * callback.
	 */
	public InvoiceListActivity activity;
	public String[] keepKeys;
	public Map<String, List<INetUnit>> netUnits;
	public INetBuilder netBuilder;
	public InvoiceListService_NetPresenter(Object activity, String[] keepKeys) {
		// Passing any other host type throws ClassCastException here, at construction.
		this.activity = (InvoiceListActivity) activity;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}
	
	@Override
	public Observable<BaseDataBean<BasePageBean<InvoiceBean>>> getInvoiceList(int pageNo, int pageSize) {
		// pageNo and pageSize go to the service unchanged; nothing here validates them.
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceListService.class).getInvoiceList(pageNo, pageSize)).request(new BaseObserver<BaseDataBean<BasePageBean<InvoiceBean>>>() {

			@Override
			public void onStart() {
		
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onFail(String ... errorMessage) {
				 activity.getInvoiceServiceFail("getInvoiceList", errorMessage);
					
			}

			@Override
			public void onSuc(BaseDataBean<BasePageBean<InvoiceBean>> t) {
				// Passes the whole wrapper, page included; unwrapping is left to the activity.
				activity.getInvoiceServiceSuc("getInvoiceList", t);
					
				
			}

		});

		List<INetUnit> units = netUnits.get("getInvoiceList");
		if (units == null) {
			units = new ArrayList<>();
		}
		
		units.add(netUnit);
		netUnits.put("getInvoiceList", units);
		// Null; the page arrives only through the activity callback.
		return null;
	}
	
	/**
	 * 取消所有不在保留列表中的请求
	 */
	@Override
	public void unbind() {
		// keepKeys must be non-null here; an empty array cancels every pending page request.
		List<String> keepKeysList = Arrays.asList(keepKeys);
		for (String key : netUnits.keySet()) {
			if (keepKeysList.contains(key)) {
				continue;
			}
			for (INetUnit unit : netUnits.get(key)) {
				unit.cancelRequest();
			}
		}
	}
		
}
