/*
 * Fetches the user's corporate account details and passes them to MainActivity through callbacks
 * tagged "getEnterPise". getEnterPise starts an RxJavaNetUnit on the service Observable, files the
 * unit in netUnits under that name, and returns null. unbind cancels the filed units unless the
 * name is listed in keepKeys.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.main.bean.CorporateInfoBean;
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

public class EnterpriseAccountService_NetPresenter implements EnterpriseAccountService, INetBinder {
    /**
     * Set by a cast in the constructor; the callbacks use it directly.
     */
    public MainActivity activity;
    public INetBuilder netBuilder;
    public String[] keepKeys;
    public Map<String, List<INetUnit>> netUnits;

    public EnterpriseAccountService_NetPresenter(Object target, String[] keepKeys) {
        // Throws ClassCastException if target is not a MainActivity.
        this.activity = (MainActivity) target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<CorporateInfoBean>> getEnterPise() {
        // The start and finish callbacks are empty; only success and failure reach the activity.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(EnterpriseAccountService.class).getEnterPise())
                .request(new BaseObserver<BaseDataBean<CorporateInfoBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<CorporateInfoBean> response) {
                        activity.getEnterpriseAccountServiceSuc("getEnterPise", response);
                    }

                    @Override
                    public void onFail(String... args) {
                        activity.getEnterpriseAccountServiceFail("getEnterPise", args);
                    }
                });
        // The first call creates the list; later calls add to it, so every request made stays
        // subject to cancellation.
        List<INetUnit> lstNetUnit = netUnits.get("getEnterPise");
        if (lstNetUnit == null) {
            lstNetUnit = new ArrayList<>();
        }
        lstNetUnit.add(netUnit);
        netUnits.put("getEnterPise", lstNetUnit);
        // Always null; data reaches MainActivity through getEnterpriseAccountServiceSuc.
        return null;
    }

    @Override
    public void unbind() {
        // Example: keepKeys {} cancels every getEnterPise unit, while keepKeys {"getEnterPise"}
        // cancels none.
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
