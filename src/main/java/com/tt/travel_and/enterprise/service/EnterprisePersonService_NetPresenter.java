/*
 * Runs the enterprise-member request for an EnterprisePersonActivity and passes the outcome to it
 * through callbacks tagged "getEnterPrisePerson". The started RxJavaNetUnit is filed in
 * requestUnits under that name, and unbind later cancels it unless the name is in keepKeys.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterprisePersonActivity;
import com.tt.travel_and.member.login.bean.MemberBean;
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

public class EnterprisePersonService_NetPresenter implements EnterprisePersonService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Typed field, so callbacks call the activity directly without type checks.
     */
    public EnterprisePersonActivity view;
    public Map<String, List<INetUnit>> requestUnits;
    public String[] keepKeys;

    public EnterprisePersonService_NetPresenter(Object view, String[] keepKeys) {
        // The cast throws ClassCastException at construction if the target is not an
        // EnterprisePersonActivity.
        this.view = (EnterprisePersonActivity) view;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<MemberBean>>> getEnterPrisePerson() {
        INetUnit netUnit = new RxJavaNetUnit()
        .setObservable(netBuilder.create(EnterprisePersonService.class).getEnterPrisePerson())
        .request(new BaseObserver<BaseDataBean<List<MemberBean>>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<List<MemberBean>> data) {
                view.getEnterprisePersonServiceSuc("getEnterPrisePerson", data);
            }

            @Override
            public void onFail(String... error) {
                view.getEnterprisePersonServiceFail("getEnterPrisePerson", error);
            }

            @Override
            public void onFinished() {
            }
        });

        // Each call adds another unit under the same key. Nothing removes units, so repeated calls
        // make the list longer.
        List<INetUnit> units = requestUnits.get("getEnterPrisePerson");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        requestUnits.put("getEnterPrisePerson",units);

        // Returns null; the member list arrives only through getEnterprisePersonServiceSuc.
        return null;
    }
    @Override
    public void unbind(){
        // Example: with keepKeys {"getEnterPrisePerson"}, unbind cancels nothing, because this
        // class files units only under that key.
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
