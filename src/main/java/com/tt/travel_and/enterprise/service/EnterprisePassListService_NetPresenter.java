/*
 * Runs the enterprise pass-list request and reports the result to a screen through named
 * callbacks, not through the returned Observable. getEnterPassList gets the request Observable
 * from netBuilder, passes it to an RxJavaNetUnit with an observer, files that unit in requestUnits
 * under the method name, and returns null. The observer sends success or failure, tagged
 * "getEnterPassList", to the view if it is an EnterprisePassListActivity or an
 * EnterpriseMainActivity. unbind cancels every filed unit whose key is not listed in keepKeys.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseMainActivity;
import com.tt.travel_and.enterprise.EnterprisePassListActivity;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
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

public class EnterprisePassListService_NetPresenter implements EnterprisePassListService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Kept as Object so two activity types can share this presenter; each callback checks the
     * runtime type.
     */
    public Object view;
    /**
     * Maps a method name to every unit started under it, in insertion order; unbind reads it to
     * find what to cancel.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Method names whose requests keep running after unbind.
     */
    public String[] keepKeys;

    public EnterprisePassListService_NetPresenter(Object view, String[] keepKeys) {
        this.view = view;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<EnterpriseDetailBean>>> getEnterPassList() {
        INetUnit netUnit = new RxJavaNetUnit()
        .setObservable(netBuilder.create(EnterprisePassListService.class).getEnterPassList())
        .request(new BaseObserver<BaseDataBean<List<EnterpriseDetailBean>>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<List<EnterpriseDetailBean>> data) {
		// Any view that is neither of these types gets no callback, so the result is dropped.
		if(view instanceof EnterprisePassListActivity) {
                    ((EnterprisePassListActivity) view).getEnterprisePassListServiceSuc("getEnterPassList", data);
                }else if(view instanceof EnterpriseMainActivity) {
                    ((EnterpriseMainActivity) view).getEnterprisePassListServiceSuc("getEnterPassList", data);
                }
            }

            @Override
            public void onFail(String... error) {
		if(view instanceof EnterprisePassListActivity) {
                    ((EnterprisePassListActivity) view).getEnterprisePassListServiceFail("getEnterPassList", error);
                }else if(view instanceof EnterpriseMainActivity) {
                    ((EnterpriseMainActivity) view).getEnterprisePassListServiceFail("getEnterPassList", error);
                }
            }

            @Override
            public void onFinished() {
            }
        });

        // Units pile up per key: two calls leave two units in the list, and unbind cancels both.
        List<INetUnit> units = requestUnits.get("getEnterPassList");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        requestUnits.put("getEnterPassList",units);

        // Always null; callers get the data only through the view callbacks above.
        return null;
    }
    @Override
    public void unbind(){
        // Arrays.asList throws NullPointerException if keepKeys is null, so the constructor must
        // receive an array, even an empty one.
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
