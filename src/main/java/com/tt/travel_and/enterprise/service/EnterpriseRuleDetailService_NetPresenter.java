/*
 * Fetches one rule's details by id and sends the outcome to an EnterpriseDetailActivity or an
 * EnterpriseRuleDetailActivity through callbacks tagged "getRuleDetail". Only
 * EnterpriseDetailActivity also gets a finish callback. As in the other presenters here, the
 * started unit is filed in requestUnits under the method name and returns null, and unbind cancels
 * units whose key is not in keepKeys.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
import com.tt.travel_and.enterprise.EnterpriseRuleDetailActivity;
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

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EnterpriseRuleDetailService_NetPresenter implements EnterpriseRuleDetailService, INetBinder {

    public INetBuilder netBuilder;
    /**
     * Held as Object because two activity types use this presenter.
     */
    public Object view;
    public Map<String, List<INetUnit>> requestUnits;
    public String[] keepKeys;

    public EnterpriseRuleDetailService_NetPresenter(Object view, String[] keepKeys) {
        this.view = view;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<EnterpriseTypeBean>> getRuleDetail(
        String id
    ) {
        // id goes unchanged into the service call that builds the Observable.
        INetUnit netUnit = new RxJavaNetUnit()
        .setObservable(netBuilder.create(EnterpriseRuleDetailService.class).getRuleDetail(id))
        .request(new BaseObserver<BaseDataBean<EnterpriseTypeBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuc(BaseDataBean<EnterpriseTypeBean> data) {
                // EnterpriseDetailActivity is checked first; any view of neither type gets no
                // callback.
                if(view instanceof EnterpriseDetailActivity){
                    ((EnterpriseDetailActivity) view).getEnterpriseRuleDetailServiceSuc("getRuleDetail", data);
                }else if(view instanceof EnterpriseRuleDetailActivity){
                    ((EnterpriseRuleDetailActivity) view).getEnterpriseRuleDetailServiceSuc("getRuleDetail", data);
                }

            }

            @Override
            public void onFail(String... error) {
                if(view instanceof EnterpriseDetailActivity){
                    ((EnterpriseDetailActivity) view).getEnterpriseRuleDetailServiceFail("getRuleDetail", error);
                }else if(view instanceof EnterpriseRuleDetailActivity){
                    ((EnterpriseRuleDetailActivity) view).getEnterpriseRuleDetailServiceFail("getRuleDetail", error);
                }
            }

            @Override
            public void onFinished() {
                // Only EnterpriseDetailActivity is told when the request finishes.
                // EnterpriseRuleDetailActivity gets success or failure only, so it cannot rely on
                // this callback for cleanup such as hiding progress.
                if(view instanceof EnterpriseDetailActivity){
                    ((EnterpriseDetailActivity) view).getEnterpriseRuleDetailServiceFinish("getRuleDetail");
                }
            }
        });

        // Repeated lookups with different ids all go under the one key "getRuleDetail", so unbind
        // cannot keep one id's request and cancel another's.
        List<INetUnit> units = requestUnits.get("getRuleDetail");
        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        requestUnits.put("getRuleDetail",units);

        return null;
    }
    @Override
    public void unbind(){
        // If keepKeys is null, Arrays.asList throws NullPointerException here.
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
