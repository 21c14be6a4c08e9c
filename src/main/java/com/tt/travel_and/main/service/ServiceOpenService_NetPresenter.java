/*
 * Asks whether service is open at a given latitude and longitude and reports every stage to
 * MainActivity through callbacks tagged "getServiceOpen". getServiceOpen starts an RxJavaNetUnit
 * and files it in netUnits under that name. unbind cancels the filed units unless the name appears
 * in keepKeys. Unlike the sibling presenters, this one forwards start and finish events as well as
 * success and failure.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.main.bean.ServiceOpenBean;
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

public class ServiceOpenService_NetPresenter implements ServiceOpenService, INetBinder {
    public MainActivity activity;
    public INetBuilder netBuilder;
    public String[] keepKeys;
    public Map<String, List<INetUnit>> netUnits;

    public ServiceOpenService_NetPresenter(Object target, String[] keepKeys) {
        // Throws ClassCastException if target is not a MainActivity.
        this.activity = (MainActivity) target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<ServiceOpenBean>>> getServiceOpen(double lat, double lng) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ServiceOpenService.class).getServiceOpen(lat, lng))
                .request(new BaseObserver<BaseDataBean<List<ServiceOpenBean>>>() {
                    // Sends the start event so MainActivity can react before the response arrives.
                    @Override
                    public void onStart() {
                        activity.getServiceOpenServiceStart("getServiceOpen");
                    }

                    // Sends the finish event, which the activity can use to end work begun in the
                    // start callback.
                    @Override
                    public void onFinished() {
                        activity.getServiceOpenServiceFinish("getServiceOpen");
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<ServiceOpenBean>> response) {
                        activity.getServiceOpenServiceSuc("getServiceOpen", response);
                    }

                    @Override
                    public void onFail(String... args) {
                        activity.getServiceOpenServiceFail("getServiceOpen", args);
                    }
                });
        // Every location query adds a unit under one key; unbind handles all of them together.
        List<INetUnit> lstNetUnit = netUnits.get("getServiceOpen");
        if (lstNetUnit == null) {
            lstNetUnit = new ArrayList<>();
        }
        lstNetUnit.add(netUnit);
        netUnits.put("getServiceOpen", lstNetUnit);
        // Returns null; the open-service list comes only through getServiceOpenServiceSuc.
        return null;
    }

    @Override
    public void unbind() {
        // Keys found in keepKeys are skipped; every unit under any other key gets cancelRequest.
        List<String> keep = Arrays.asList(this.keepKeys);
        for (String key : netUnits.keySet()) {
            if (!keep.contains(key)) {
                for (INetUnit inu : netUnits.get(key)) {
                    inu.cancelRequest();
                }
            }
        }
    }
}
