/*
 * Sends a revoke request with a caller-built body and reports the outcome to an
 * EnterpriseDetailActivity through callbacks tagged "revoke". The started unit is filed under
 * "revoke" in requestUnits, and unbind cancels it unless "revoke" is in keepKeys.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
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

public class EnterpriseRevokeService_NetPresenter implements EnterpriseRevokeService, INetBinder {

    public INetBuilder netBuilder;
    public EnterpriseDetailActivity view;
    public Map<String, List<INetUnit>> requestUnits;
    public String[] keepKeys;

    public EnterpriseRevokeService_NetPresenter(Object view, String[] keepKeys) {
        // Throws ClassCastException at construction for any target other than
        // EnterpriseDetailActivity.
        this.view = (EnterpriseDetailActivity) view;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    /**
     * params is passed unchanged to the service call; this class neither builds nor checks it.
     */
    @Override
    public Observable<BaseDataBean<Object>> revoke(
        RequestBody params
    ) {
        INetUnit netUnit = new RxJavaNetUnit()
        .setObservable(netBuilder.create(EnterpriseRevokeService.class).revoke(params))
        .request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<Object> data) {
                view.getEnterpriseRevokeServiceSuc("revoke", data);
            }

            @Override
            public void onFail(String... error) {
                view.getEnterpriseRevokeServiceFail("revoke", error);
            }

            @Override
            public void onFinished() {
            }
        });

        // Every revoke call adds its own unit, so unbind cancels all revokes still in flight
        // together.
        List<INetUnit> units = requestUnits.get("revoke");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        requestUnits.put("revoke",units);

        // Returns null; the activity learns the outcome only through its Suc or Fail callback.
        return null;
    }
    @Override
    public void unbind(){
        // A key listed in keepKeys is skipped as a whole, including every unit filed under it.
        List<String> list = Arrays.asList(keepKeys);
        for (String key : requestUnits.keySet()) {
            if (!list.contains(key)) {
                List<INetUnit> units = requestUnits.get(key);
                for (INetUnit unit : units) {
                    unit.cancelRequest();
                }
            }
        }
    }
}
