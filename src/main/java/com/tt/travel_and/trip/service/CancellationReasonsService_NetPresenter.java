/*
 * Implements the cancellation-reasons service for CancellationReasonsActivity: each call builds
 * the underlying request through NetManager, starts it via an RxJavaNetUnit, and reports the
 * outcome to the activity's Fail or Suc callback tagged with the method name. Started units are
 * filed in pendingUnits under that name so unbind() can cancel them, skipping any name listed in
 * keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.CancellationReasonsActivity;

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

public class CancellationReasonsService_NetPresenter implements CancellationReasonsService, INetBinder {
    public CancellationReasonsActivity view;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> pendingUnits;
    public String[] keepKeys;
    /**
     * The view must be a CancellationReasonsActivity or the cast throws ClassCastException;
     * keepKeys must be non-null, and an empty array cancels everything on unbind.
     */
    public CancellationReasonsService_NetPresenter(Object view, String[] keepKeys){
        this.view = (CancellationReasonsActivity) view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        // Linked, so unbind() walks keys in the order requests were first made.
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Units are cancelled but left in the map, so a later unbind() cancels them again.
        List keepList = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keepList.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean> getCancellationReasons(RequestBody requestBody) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(CancellationReasonsService.class).getCancellationReasons(requestBody))
                .request(new BaseObserver<BaseDataBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... cause) {
                        view.getCancellationReasonsServiceFail("getCancellationReasons", cause);
                    }

                    @Override
                    public void onSuc(BaseDataBean result) {
                        view.getCancellationReasonsServiceSuc("getCancellationReasons", result);
                    }
                });
        List<INetUnit> list = pendingUnits.get("getCancellationReasons");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        pendingUnits.put("getCancellationReasons",list);
        // Returns null; the result arrives only through the activity callbacks above.
        return null;
    }
}
