/*
 * Submits an invoice request for InvoiceActivity and reports the result back to it; the host is
 * cast to that screen at construction, so no other screen can own this presenter. Each
 * submission's unit is stored under "goInvoice" and cancelled on unbind unless that key is kept.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.member.invoice.InvoiceActivity;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.pay.bean.PayAliResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

/**
 * 用法：new InvoiceService_NetPresenter(this, new String[]{""}).xxx();
 * 数组中列出的方法名对应的请求在 unbind 时不会被 cancel
 */
public class InvoiceService_NetPresenter implements InvoiceService, INetBinder {
	
	/**
	 * Fixed to InvoiceActivity, so callbacks need no type test.
	 */
	public InvoiceActivity activity;
	public String[] keepKeys;
	public Map<String, List<INetUnit>> netUnits;
	public INetBuilder netBuilder;
	public InvoiceService_NetPresenter(Object activity, String[] keepKeys) {
		// A host of any other class fails here with ClassCastException.
		this.activity = (InvoiceActivity) activity;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}
	
	@Override
	public Observable<BaseDataBean<PayAliResult>> goInvoice(RequestBody body) {
		// body is forwarded exactly as the caller built it; the response comes back typed as
		// PayAliResult.
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceService.class).goInvoice(body)).request(new BaseObserver<BaseDataBean<PayAliResult>>() {

			@Override
			public void onStart() {
		
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onFail(String ... errorMessage) {
				 activity.getInvoiceServiceFail("goInvoice", errorMessage);
					
			}

			@Override
			public void onSuc(BaseDataBean<PayAliResult> t) {
				// The activity gets the raw wrapper and has to unwrap the result itself.
				activity.getInvoiceServiceSuc("goInvoice", t);
					
				
			}

		});

		List<INetUnit> units = netUnits.get("goInvoice");
		if (units == null) {
			units = new ArrayList<>();
		}
		
		units.add(netUnit);
		netUnits.put("goInvoice", units);
		// Always null; wait for the activity callback instead.
		return null;
	}
	
	/**
	 * 取消所有不在保留列表中的请求
	 */
	@Override
	public void unbind() {
		// With an empty keepKeys every pending submission is cancelled.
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
