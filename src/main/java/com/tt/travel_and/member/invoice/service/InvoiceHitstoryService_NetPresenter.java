/*
 * Starts invoice history requests for a host screen and delivers each outcome by calling the host
 * directly, tagged with the method name; the Observable each method returns is null. A page result
 * reaches the list screen and a detail result reaches the detail screen, while a failure of either
 * goes to whichever of the two screens is the host. Every started request is recorded in netUnits
 * so unbind can cancel those not named in keepKeys.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.member.invoice.bean.InvoiceHistoryBean;
import com.tt.travel_and.member.invoice.bean.InvoiceHistoryDetailBean;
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
 * 用法：new InvoiceHitstoryService_NetPresenter(this, new String[]{""}).xxx();
 * 数组中列出的方法名对应的请求在 unbind 时不会被 cancel
 */
public class InvoiceHitstoryService_NetPresenter implements InvoiceHitstoryService, INetBinder {
	
	/**
	 * Only InvoiceHistoryListActivity and InvoiceHistroyDetailActivity receive callbacks; any
	 * other host gets none.
	 */
	public Object host;
	/**
	 * Names listed here are left running by unbind; the array itself must be non-null.
	 */
	public String[] keepKeys;
	/**
	 * Grows by one unit per call and is never trimmed in this class.
	 */
	public Map<String, List<INetUnit>> netUnits;
	public INetBuilder netBuilder;
	public InvoiceHitstoryService_NetPresenter(Object host, String[] keepKeys) {
		this.host = host;
		this.keepKeys = keepKeys;
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}
		
	@Override
	public Observable<BaseDataBean<InvoiceHistoryDetailBean>> getInvoiceHistoryDetail(String id) {
		// id selects the invoice and is forwarded unchanged.
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHitstoryService.class).getInvoiceHistoryDetail(id)).request(new BaseObserver<BaseDataBean<InvoiceHistoryDetailBean>>() {

			@Override
			public void onStart() {
		
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onFail(String ... errorMessage) {
				  if (host instanceof com.tt.travel_and.member.invoice.InvoiceHistoryListActivity) {
						((com.tt.travel_and.member.invoice.InvoiceHistoryListActivity) host).getInvoiceHitstoryServiceFail("getInvoiceHistoryDetail", errorMessage);
					} else if (host instanceof com.tt.travel_and.member.invoice.InvoiceHistroyDetailActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHistroyDetailActivity) host).getInvoiceHitstoryServiceFail("getInvoiceHistoryDetail", errorMessage);
					}
			}

			@Override
			public void onSuc(BaseDataBean<InvoiceHistoryDetailBean> t) {
				// Only the detail screen receives the detail; a list screen host that asks for it
				// hears only failures.
				if (host instanceof com.tt.travel_and.member.invoice.InvoiceHistroyDetailActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHistroyDetailActivity) host).getInvoiceHitstoryService_getInvoiceHistoryDetailSuc("getInvoiceHistoryDetail", t);
				}
			}

		});

		// Append to any units already filed under this key rather than replacing them.
		List<INetUnit> units = netUnits.get("getInvoiceHistoryDetail");
		if (units == null) {
			units = new ArrayList<>();
		}
		
		units.add(netUnit);
		netUnits.put("getInvoiceHistoryDetail", units);
		// Results come only through host callbacks; do not use this return value.
		return null;
	}
	
	/**
	 * 取消所有不在保留列表中的请求
	 */
	@Override
	public void unbind() {
		// Arrays.asList throws on a null keepKeys, so construct with at least an empty array.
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
		
	@Override
	public Observable<BaseDataBean<BasePageBean<InvoiceHistoryBean>>> getInvoiceHistoryList(int pageNo, int pageSize) {
		// pageNo and pageSize are forwarded as given with no range check, so whether pages count
		// from 0 or 1 is up to the caller and the server.
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHitstoryService.class).getInvoiceHistoryList(pageNo, pageSize)).request(new BaseObserver<BaseDataBean<BasePageBean<InvoiceHistoryBean>>>() {

			@Override
			public void onStart() {
		
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onFail(String ... errorMessage) {
				  if (host instanceof com.tt.travel_and.member.invoice.InvoiceHistoryListActivity) {
						((com.tt.travel_and.member.invoice.InvoiceHistoryListActivity) host).getInvoiceHitstoryServiceFail("getInvoiceHistoryList", errorMessage);
					} else if (host instanceof com.tt.travel_and.member.invoice.InvoiceHistroyDetailActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHistroyDetailActivity) host).getInvoiceHitstoryServiceFail("getInvoiceHistoryList", errorMessage);
					}
			}

			@Override
			public void onSuc(BaseDataBean<BasePageBean<InvoiceHistoryBean>> t) {
				// Only the list screen receives pages.
				if (host instanceof com.tt.travel_and.member.invoice.InvoiceHistoryListActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHistoryListActivity) host).getInvoiceHitstoryService_getInvoiceHistoryListSuc("getInvoiceHistoryList", t);
				}
			}

		});

		// Same bookkeeping as the detail request, under its own key.
		List<INetUnit> units = netUnits.get("getInvoiceHistoryList");
		if (units == null) {
			units = new ArrayList<>();
		}
		
		units.add(netUnit);
		netUnits.put("getInvoiceHistoryList", units);
		return null;
	}
		
}
