/*
 * Sends the request to leave corporate travel and reports the outcome to an EnterpriseMainActivity
 * through callbacks tagged "getQuitCorporateTravel". The started unit is filed in netUnits under
 * that name, and unbind cancels it unless the name is in keepKeys.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseMainActivity;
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

public class QuitCorporateTravelService_NetPresenter implements QuitCorporateTravelService, INetBinder {
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnits;
    /**
     * Typed as EnterpriseMainActivity, so the callbacks call it without type checks.
     */
    public EnterpriseMainActivity activity;
    public String[] keepKeys;

    public QuitCorporateTravelService_NetPresenter(Object target, String[] keys) {
        // A target of any other type makes this constructor throw ClassCastException.
        activity = (EnterpriseMainActivity)target;
        keepKeys = keys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getQuitCorporateTravel() {
        INetUnit unit =
                new RxJavaNetUnit()
                        .setObservable(netBuilder.create(QuitCorporateTravelService.class).getQuitCorporateTravel())
                        .request(new BaseObserver<BaseDataBean>() {
                            public void onStart() {
                            }

                            public void onSuc(BaseDataBean data) {
                                activity.getQuitCorporateTravelServiceSuc("getQuitCorporateTravel", data);
                            }

                            public void onFail(String... values) {
                                activity.getQuitCorporateTravelServiceFail("getQuitCorporateTravel", values);
                            }

                            // No finish callback is sent; the activity sees only success or
                            // failure.
                            public void onFinished() {
                            }
                        });
        // Each quit request adds another unit under the same key.
        List<INetUnit> units = netUnits.get("getQuitCorporateTravel");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        netUnits.put("getQuitCorporateTravel", units);
        // Returns null; the outcome comes only through the activity callbacks.
        return null;
    }

    @Override
    public void unbind() {
        // A null keepKeys makes Arrays.asList throw NullPointerException.
        List<String> keys  = Arrays.asList(keepKeys);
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
