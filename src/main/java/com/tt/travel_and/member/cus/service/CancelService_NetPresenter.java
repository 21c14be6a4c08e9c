/*
 * Implements CancelService for CancelActivity. loginOff starts an RxJava network unit and reports
 * to getCancelServiceSuc or getCancelServiceFail tagged "loginOff". Units are kept per method name
 * in netUnits, and unbind cancels all of them except names listed in keepNames. loginOff returns
 * null, so the activity learns the outcome only through those callbacks. The constructor casts its
 * argument to CancelActivity without checking.
 */
package com.tt.travel_and.member.cus.service;

import com.tt.travel_and.member.cus.CancelActivity;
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

public class CancelService_NetPresenter implements CancelService, INetBinder {
    public INetBuilder netBuilder;
    public CancelActivity activity;
    public Map<String, List<INetUnit>> netUnits;
    /**
     * Method names exempt from cancellation in unbind.
     */
    public String[] keepNames;

    public CancelService_NetPresenter(Object obj, String[] strings) {
        this.activity = (CancelActivity) obj;
        this.keepNames = strings;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap();
    }

    @Override
    public void unbind() {
        List keepList = Arrays.asList(keepNames);
        for (String key : netUnits.keySet()) {
            // With keepNames {"loginOff"}, a pending loginOff keeps running after unbind.
            if (keepList.contains(key)) {
                continue;
            }
            List<INetUnit> netUnitList = netUnits.get(key);
            for (INetUnit netUnit : netUnitList) {
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<Object>> loginOff() {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CancelService.class).loginOff())
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> o) {
                        activity.getCancelServiceSuc("loginOff", o);
                    }

                    @Override
                    public void onFail(String... s) {
                        activity.getCancelServiceFail("loginOff", s);
                    }

                    @Override
                    public void onFinished() {
                    }
                });

        // Each loginOff call appends a unit rather than replacing the earlier one.
        List<INetUnit> netUnitList = netUnits.get("loginOff");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("loginOff", netUnitList);

        return null;
    }

}
