/*
 * Loads the list of enterprise types and sends the outcome to an EnterpriseRuleActivity or an
 * EnterpriseMainActivity through callbacks tagged "getEnterPiseList". The request runs through an
 * RxJavaNetUnit, and that unit is filed in netUnits under the method name. getEnterPiseList
 * returns null, so results come only through callbacks. unbind skips keys found in keepKeys and
 * cancels every unit under the other keys.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseMainActivity;
import com.tt.travel_and.enterprise.EnterpriseRuleActivity;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;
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
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EnterpriseTypeService_NetPresenter implements EnterpriseTypeService, INetBinder {
    public INetBuilder netBuilder;
    /**
     * Method name to started units; same role as requestUnits in the sibling presenters.
     */
    public Map<String, List<INetUnit>> netUnits;
    public Object view;
    /**
     * Method names exempt from cancellation on unbind.
     */
    public String[] keepKeys;

    public EnterpriseTypeService_NetPresenter(Object target, String[] keys) {
        // target is stored as Object; the callbacks choose the activity type at run time.
        view = target;
        keepKeys = keys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<EnterpriseTypeBean>>> getEnterPiseList() {
        INetUnit unit =
                new RxJavaNetUnit()
                        .setObservable(netBuilder.create(EnterpriseTypeService.class).getEnterPiseList())
                        .request(new BaseObserver<BaseDataBean<List<EnterpriseTypeBean>>>() {
                            // onStart and onFinished do nothing here, so neither activity is told
                            // when a load begins or ends.
                            public void onStart() {
                            }

                            public void onSuc(BaseDataBean<List<EnterpriseTypeBean>> data) {
                                // EnterpriseRuleActivity is checked before EnterpriseMainActivity;
                                // a view of any other type gets no callback.
                                if (view instanceof EnterpriseRuleActivity) {
                                    ((EnterpriseRuleActivity) view).getEnterpriseTypeServiceSuc("getEnterPiseList", data);
                                } else if (view instanceof EnterpriseMainActivity) {
                                    ((EnterpriseMainActivity) view).getEnterpriseTypeServiceSuc("getEnterPiseList", data);
                                }
                            }

                            public void onFail(String... values) {
                                if (view instanceof EnterpriseRuleActivity) {
                                    ((EnterpriseRuleActivity) view).getEnterpriseTypeServiceFail("getEnterPiseList", values);
                                } else if (view instanceof EnterpriseMainActivity) {
                                    ((EnterpriseMainActivity) view).getEnterpriseTypeServiceFail("getEnterPiseList", values);
                                }
                            }

                            public void onFinished() {
                            }
                        });
        // The list is created on first use and grows by one unit per call.
        List<INetUnit> units = netUnits.get("getEnterPiseList");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        netUnits.put("getEnterPiseList", units);
        return null;
    }

    @Override
    public void unbind() {
        List<String> keys  = Arrays.asList(keepKeys);
        // Iterates the key set in insertion order; units under a kept key are left running.
        Set<String> methods = netUnits.keySet();
        for (String i:methods) {
            if(keys.contains(i)) continue;
            List<INetUnit> units = netUnits.get(i);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }
}
