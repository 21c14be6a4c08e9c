/*
 * Implements InvoiceHeaderService by starting each request as soon as its method is called and
 * reporting the outcome to the host screen instead of through the returned Observable, which is
 * always null. Each method asks netBuilder for a working InvoiceHeaderService, wraps the call in
 * an RxJavaNetUnit, and files that unit under its own method name in netUnits. Outcomes are routed
 * by testing the host's runtime class, so a host that is neither of the two invoice screens
 * receives nothing. unbind walks netUnits and cancels every unit whose key is not in keepKeys.
 */
package com.tt.travel_and.member.invoice.service;

import com.tt.travel_and.member.invoice.bean.InvoiceHeaderDetailBean;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;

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
 * 用法：new InvoiceHeaderService_NetPresenter(this, new String[]{""}).xxx();
 * 数组中列出的方法名对应的请求在 unbind 时不会被 cancel
 */
public class InvoiceHeaderService_NetPresenter implements InvoiceHeaderService, INetBinder {
	
	/**
	 * Any object; only InvoiceActivity and InvoiceHeaderActivity hosts get callbacks.
	 */
	public Object host;
	/**
	 * Must not be null, because unbind passes it to Arrays.asList; an empty array lets unbind
	 * cancel everything.
	 */
	public String[] keepKeys;
	/**
	 * Keyed by method name; each call appends a unit and nothing in this class removes one, so
	 * calling saveInvoiceHeader twice leaves two units under that key. LinkedHashMap keeps keys in
	 * first-call order, which is the order unbind cancels them in.
	 */
	public Map<String, List<INetUnit>> netUnits;
	public INetBuilder netBuilder;
	public InvoiceHeaderService_NetPresenter(Object host, String[] keepKeys) {
		this.host = host;
		this.keepKeys = keepKeys;
		// Each presenter gets its own NetManager, reused by every method.
		netBuilder = new NetManager();
		netUnits = new LinkedHashMap<>();
	}
	
	@Override
	public Observable<BaseDataBean<Object>> saveInvoiceHeader(RequestBody body) {
		// Builds the service call from body and hands the outcome to the observer below; body is
		// passed through untouched, so it must already hold the header fields.
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHeaderService.class).saveInvoiceHeader(body)).request(new BaseObserver<BaseDataBean<Object>>() {

			@Override
			public void onStart() {
		
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onFail(String ... errorMessage) {
				  // Failures go to whichever of the two invoice screens hosts this presenter,
				  // tagged with the method name so one shared fail handler can tell the requests
				  // apart.
				  if (host instanceof com.tt.travel_and.member.invoice.InvoiceActivity) {
						((com.tt.travel_and.member.invoice.InvoiceActivity) host).getInvoiceHeaderServiceFail("saveInvoiceHeader", errorMessage);
					} else if (host instanceof com.tt.travel_and.member.invoice.InvoiceHeaderActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHeaderActivity) host).getInvoiceHeaderServiceFail("saveInvoiceHeader", errorMessage);
					}
			}

			@Override
			public void onSuc(BaseDataBean<Object> t) {
				// Only the header edit screen is told of a successful save; an InvoiceActivity
				// host gets no success callback.
				if (host instanceof com.tt.travel_and.member.invoice.InvoiceHeaderActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHeaderActivity) host).getInvoiceHeaderService_saveInvoiceHeaderSuc("saveInvoiceHeader", t);
				}
			}

		});

		// Fetch the existing list first so earlier units under this key are kept; the put that
		// follows is only needed the first time, when a new list was created.
		List<INetUnit> units = netUnits.get("saveInvoiceHeader");
		if (units == null) {
			units = new ArrayList<>();
		}
		
		units.add(netUnit);
		netUnits.put("saveInvoiceHeader", units);
		// Always null; callers must not subscribe to the return value and should wait for the host
		// callback.
		return null;
	}
	
	/**
	 * 取消所有不在保留列表中的请求
	 */
	@Override
	public void unbind() {
		// With keepKeys {"getInvoiceHeaderList"}, a pending list request keeps running while save
		// and update requests are cancelled.
		List<String> keepKeysList = Arrays.asList(keepKeys);
		for (String key : netUnits.keySet()) {
			if (keepKeysList.contains(key)) {
				continue;
			}
			// Cancels every unit recorded under the key, including ones whose request already
			// finished.
			for (INetUnit unit : netUnits.get(key)) {
				unit.cancelRequest();
			}
		}
	}
		
	@Override
	public Observable<BaseDataBean<Object>> updateInvoiceHeader(RequestBody body) {
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHeaderService.class).updateInvoiceHeader(body)).request(new BaseObserver<BaseDataBean<Object>>() {

			@Override
			public void onStart() {
		
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onFail(String ... errorMessage) {
				  if (host instanceof com.tt.travel_and.member.invoice.InvoiceActivity) {
						((com.tt.travel_and.member.invoice.InvoiceActivity) host).getInvoiceHeaderServiceFail("updateInvoiceHeader", errorMessage);
					} else if (host instanceof com.tt.travel_and.member.invoice.InvoiceHeaderActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHeaderActivity) host).getInvoiceHeaderServiceFail("updateInvoiceHeader", errorMessage);
					}
			}

			@Override
			public void onSuc(BaseDataBean<Object> t) {
				// As with save, only the header edit screen hears of a successful update.
				if (host instanceof com.tt.travel_and.member.invoice.InvoiceHeaderActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHeaderActivity) host).getInvoiceHeaderService_updateInvoiceHeaderSuc("updateInvoiceHeader", t);
				}
			}

		});

		List<INetUnit> units = netUnits.get("updateInvoiceHeader");
		if (units == null) {
			units = new ArrayList<>();
		}
		
		units.add(netUnit);
		netUnits.put("updateInvoiceHeader", units);
		return null;
	}
		
	@Override
	public Observable<BaseDataBean<List<InvoiceHeaderDetailBean>>> getInvoiceHeaderList() {
		// Takes no input, so every call fetches the whole list again and adds another unit under
		// its key.
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHeaderService.class).getInvoiceHeaderList()).request(new BaseObserver<BaseDataBean<List<InvoiceHeaderDetailBean>>>() {

			@Override
			public void onStart() {
		
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onFail(String ... errorMessage) {
				  if (host instanceof com.tt.travel_and.member.invoice.InvoiceActivity) {
						((com.tt.travel_and.member.invoice.InvoiceActivity) host).getInvoiceHeaderServiceFail("getInvoiceHeaderList", errorMessage);
					} else if (host instanceof com.tt.travel_and.member.invoice.InvoiceHeaderActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHeaderActivity) host).getInvoiceHeaderServiceFail("getInvoiceHeaderList", errorMessage);
					}
			}

			@Override
			public void onSuc(BaseDataBean<List<InvoiceHeaderDetailBean>> t) {
				// The list goes only to InvoiceActivity, the reverse of save and update, so an
				// InvoiceHeaderActivity host sees list failures but never the list itself.
				if (host instanceof com.tt.travel_and.member.invoice.InvoiceActivity) {
					((com.tt.travel_and.member.invoice.InvoiceActivity) host).getInvoiceHeaderService_getInvoiceHeaderListSuc("getInvoiceHeaderList", t);
				}
			}

		});

		List<INetUnit> units = netUnits.get("getInvoiceHeaderList");
		if (units == null) {
			units = new ArrayList<>();
		}
		
		units.add(netUnit);
		netUnits.put("getInvoiceHeaderList", units);
		return null;
	}
		
	@Override
	public Observable<BaseDataBean<InvoiceHeaderDetailBean>> getInvoiceHeaderMsg(String id) {
		// id is forwarded unchanged to pick the header to load.
		INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(InvoiceHeaderService.class).getInvoiceHeaderMsg(id)).request(new BaseObserver<BaseDataBean<InvoiceHeaderDetailBean>>() {

			@Override
			public void onStart() {
		
			}

			@Override
			public void onFinished() {
				
			}

			@Override
			public void onFail(String ... errorMessage) {
				  if (host instanceof com.tt.travel_and.member.invoice.InvoiceActivity) {
						((com.tt.travel_and.member.invoice.InvoiceActivity) host).getInvoiceHeaderServiceFail("getInvoiceHeaderMsg", errorMessage);
					} else if (host instanceof com.tt.travel_and.member.invoice.InvoiceHeaderActivity) {
					((com.tt.travel_and.member.invoice.InvoiceHeaderActivity) host).getInvoiceHeaderServiceFail("getInvoiceHeaderMsg", errorMessage);
					}
			}

			@Override
			public void onSuc(BaseDataBean<InvoiceHeaderDetailBean> t) {
				
			}

		});

		List<INetUnit> units = netUnits.get("getInvoiceHeaderMsg");
		if (units == null) {
			units = new ArrayList<>();
		}
		
		units.add(netUnit);
		netUnits.put("getInvoiceHeaderMsg", units);
		return null;
	}
		
}
