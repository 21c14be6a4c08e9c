/*
 * Implements PayService as a go-between that routes results to TripPayFragment instead of
 * returning them. Each method asks NetManager for the real PayService and hands its observable to
 * an RxJavaNetUnit. The unit's observer forwards success or failure to the fragment, tagged with
 * the method name. The unit is then filed under that name, and the method returns null. unbind
 * later cancels every filed unit except those whose name is listed in keepNames.
 */
package com.tt.travel_and.pay.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.pay.bean.PayAliResult;
import com.tt.travel_and.pay.bean.PayTokenBean;
import com.tt.travel_and.pay.bean.PayWxResult;
import com.tt.travel_and.trip.fragment.TripPayFragment;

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

public class PayService_NetPresenter implements PayService,INetBinder {
    /**
     * Builds the real service whose observables back each request.
     */
    public INetBuilder netBuilder;
    /**
     * Method name to every unit created under it, in first-use order. Lists only grow here, so
     * unbind reaches every unit ever made.
     */
    public Map<String, List<INetUnit>> netUnitsByName;
    /**
     * Method names whose requests survive unbind. It must not be null, because unbind passes it to
     * Arrays.asList.
     */
    public String[] keepNames;
    public TripPayFragment fragment;
    /**
     * The host is passed as Object and cast, so anything other than a TripPayFragment throws
     * ClassCastException here.
     */
    public PayService_NetPresenter(Object frgmt,String[] keep) {
        this.fragment = (TripPayFragment) frgmt;
        this.keepNames = keep;
        netBuilder = new NetManager();
        netUnitsByName = new LinkedHashMap<>();
    }


    @Override
    public Observable<BaseDataBean<PayTokenBean>> getPayToke() {
        // Nothing happens on start or finish; the fragment hears only success or failure.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(PayService.class).getPayToke())
                .request(new BaseObserver<BaseDataBean<PayTokenBean>>() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuc(BaseDataBean<PayTokenBean> data) {
                        fragment.getPayService_getPayTokeSuc("getPayToke",data);
                    }
                    @Override
                    public void onFail(String... err) {
                        fragment.getPayServiceFail("getPayToke",err);
                    }
                    @Override
                    public void onFinished() {
                    }
                });
        // Appends to the existing list, so calling twice files two units under "getPayToke" and
        // both are cancelled by unbind.
        List<INetUnit> units = netUnitsByName.get("getPayToke");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        netUnitsByName.put("getPayToke", units);
        // Callers get null and receive the data through getPayService_getPayTokeSuc instead.
        return null;
    }

    @Override
    public Observable<BaseDataBean<PayAliResult>> payForAli(String token, RequestBody body) {
        // The token and body go unchanged to the real service; the result reaches the fragment
        // through getPayService_payForAliSuc.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(PayService.class).payForAli(token,body))
                .request(new BaseObserver<BaseDataBean<PayAliResult>>() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuc(BaseDataBean<PayAliResult> data) {
                        fragment.getPayService_payForAliSuc("payForAli",data);
                    }
                    @Override
                    public void onFail(String... err) {
                        fragment.getPayServiceFail("payForAli",err);
                    }
                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> units = netUnitsByName.get("payForAli");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        netUnitsByName.put("payForAli", units);
        return null;
    }

    @Override
    public Observable<BaseDataBean<PayWxResult>> payForWx(String token, RequestBody body) {
        // Same flow as payForAli, with the result going to getPayService_payForWxSuc.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(PayService.class).payForWx(token,body))
                .request(new BaseObserver<BaseDataBean<PayWxResult>>() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuc(BaseDataBean<PayWxResult> data) {
                        fragment.getPayService_payForWxSuc("payForWx",data);
                    }
                    @Override
                    public void onFail(String... err) {
                        fragment.getPayServiceFail("payForWx",err);
                    }
                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> units = netUnitsByName.get("payForWx");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        netUnitsByName.put("payForWx", units);
        return null;
    }


    /**
     * Cancels per method name, e.g. with keepNames {"getPayToke"} the token requests keep running
     * while every payForAli and payForWx unit is cancelled.
     */
    @Override
    public void unbind() {
        List<String> keep = Arrays.asList(keepNames);
        for (String tag : netUnitsByName.keySet()) {
            if (keep.contains(tag)) {
                continue;
            }
            List<INetUnit> units = netUnitsByName.get(tag);
            // Each unit's cancelRequest is called in list order; the map is not cleared
            // afterwards.
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }
}
