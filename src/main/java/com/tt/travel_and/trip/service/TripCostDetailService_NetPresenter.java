/*
 * Fetches the cost detail of an order and delivers it to TripCostDetailActivity, the only screen
 * this presenter accepts. getCostDetail builds the call from the order id through a NetManager. It
 * then stores the running unit under "getCostDetail" in pendingUnits. unbind cancels those units
 * unless excludedTags names that key.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.bean.TripCostBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripCostDetailService_NetPresenter implements TripCostDetailService, INetBinder {


    private INetBuilder netBuilder;
    /**
     * Typed as the activity itself, so the callbacks call it directly without type tests.
     */
    private TripCostDetailActivity activity;
    private String[] excludedTags;
    private Map<String, List<INetUnit>> pendingUnits;

    public TripCostDetailService_NetPresenter(Object ui, String[] excludedTags) {
        // This throws ClassCastException during construction if any other view is passed in.
        this.activity = (TripCostDetailActivity) ui;
        this.excludedTags = excludedTags;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripCostBean>> getCostDetail(String orderId) {
        // request starts the call and returns the handle kept below for cancellation.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripCostDetailService.class).getCostDetail(orderId))
            .request(new BaseObserver<BaseDataBean<TripCostBean>>() {
                @Override
                public void onSuc(BaseDataBean<TripCostBean> result) {
                    // "getCostDetail" lets the activity tell this result apart from its other
                    // callbacks.
                    activity.getTripCostDetailServiceSuc("getCostDetail", result);
                }

                @Override
                public void onFail(String... throwable) {
                    activity.getTripCostDetailServiceFail("getCostDetail", throwable);
                }

                @Override
                public void onFinished() {}

                @Override
                public void onStart() {}
            });

        // Each call appends a unit, so two fetches for different orders are both tracked and both
        // cancelled.
        List<INetUnit> units = pendingUnits.get("getCostDetail");
        if (units == null){
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getCostDetail", units);

        // This is always null; the data arrives through getTripCostDetailServiceSuc instead.
        return null;
    }

    @Override
    public void unbind(){
        // excludedTags must be non-null; listing "getCostDetail" leaves those fetches running.
        List<String> excludedTagsList = Arrays.asList(excludedTags);
        for (String tag : pendingUnits.keySet()) {
            if (!excludedTagsList.contains(tag)){
                List<INetUnit> netUnits = pendingUnits.get(tag);
                for (INetUnit unit : netUnits) {
                    unit.cancelRequest();
                }
            }
        }
    }

}
