/*
 * Implements SwitchCitiesService for SwitchCitiesActivity. Each call starts an RxJava network
 * unit, and its outcome goes to activity callbacks tagged "getSwitchCities". Every started unit is
 * filed under its method name in netUnits, so unbind can later cancel each stored request whose
 * name is not in keepKeys. getSwitchCities returns null, so results reach the caller only through
 * getSwitchCitiesServiceSuc or getSwitchCitiesServiceFail. The constructor casts its target to
 * SwitchCitiesActivity without a check.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.main.SwitchCitiesActivity;
import com.tt.travel_and.main.bean.SwitchCitiesBean;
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

public class SwitchCitiesService_NetPresenter implements SwitchCitiesService, INetBinder {
    public SwitchCitiesActivity activity;
    public INetBuilder netBuilder;
    /**
     * Method names whose requests unbind leaves running.
     */
    public String[] keepKeys;
    /**
     * Maps a method name to every unit started under it; LinkedHashMap keeps the order in which
     * names were first used.
     */
    public Map<String, List<INetUnit>> netUnits;

    public SwitchCitiesService_NetPresenter(Object target, String[] keepKeys) {
        this.activity = (SwitchCitiesActivity) target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<SwitchCitiesBean>>> getSwitchCities(String type) {
        // The proxy from netBuilder builds the observable, and request attaches the observer
        // below, which forwards only success and failure to the activity.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SwitchCitiesService.class).getSwitchCities(type))
                .request(new BaseObserver<BaseDataBean<List<SwitchCitiesBean>>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<List<SwitchCitiesBean>> response) {
                        activity.getSwitchCitiesServiceSuc("getSwitchCities", response);
                    }

                    @Override
                    public void onFail(String... args) {
                        activity.getSwitchCitiesServiceFail("getSwitchCities", args);
                    }
                });
        // Units accumulate: a second call appends to the same list instead of replacing the first,
        // so unbind cancels both.
        List<INetUnit> lstNetUnit = netUnits.get("getSwitchCities");
        if (lstNetUnit == null) {
            lstNetUnit = new ArrayList<>();
        }
        lstNetUnit.add(netUnit);
        netUnits.put("getSwitchCities", lstNetUnit);
        return null;
    }

    @Override
    public void unbind() {
        // A key listed in keepKeys survives; with keepKeys {"getSwitchCities"} this unbind cancels
        // nothing.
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
