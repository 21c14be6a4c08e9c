/*
 * Fetches one order's details by id and delivers the result to the screen that asked.
 * getOrderDetail gets the call's observable from netBuilder and wraps it in an RxJavaNetUnit. Its
 * observer checks the view's class in a fixed order: order detail, then trip, then trip
 * appointment. It calls that screen's success or failure method tagged "getOrderDetail", and other
 * views hear nothing. Each unit is filed in unitsByKey under that tag, and unbind cancels them
 * unless the tag is in excludedKeys.
 */
package com.tt.travel_and.member.order.service;

import com.tt.travel_and.member.order.OrderDetailActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class OrderDetailService_NetPresenter implements OrderDetailService, INetBinder {

    public INetBuilder netBuilder;

    /**
     * Groups units by call name in first-request order; only "getOrderDetail" is ever used as a
     * key in this class.
     */
    public Map<String, List<INetUnit>> unitsByKey;

    /**
     * Any object may be passed, but only the three screen types checked below receive callbacks.
     */
    public Object view;

    /**
     * Tags whose requests outlive unbind; a null array makes Arrays.asList throw
     * NullPointerException.
     */
    public String[] excludedKeys;

    public OrderDetailService_NetPresenter(Object view, String[] excludedKeys) {
        this.view = view;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    /**
     * Always returns null, so callers read the order only from the view callbacks.
     */
    @Override
    public Observable<BaseDataBean<OrderDetailBean>> getOrderDetail(String orderId) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(OrderDetailService.class).getOrderDetail(orderId))
                .request(new BaseObserver<BaseDataBean<OrderDetailBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<OrderDetailBean> result) {
                        if (view instanceof OrderDetailActivity) {
                            ((OrderDetailActivity) view).getOrderDetailServiceSuc("getOrderDetail", result);
                        }else if (view instanceof TripActivity){
                            ((TripActivity) view).getOrderDetailServiceSuc("getOrderDetail", result);
                        }else if (view instanceof TripAppointmentActivity){
                            ((TripAppointmentActivity) view).getOrderDetailServiceSuc("getOrderDetail", result);
                        }

                    }

                    @Override
                    public void onFail(String... messageError) {
                        if (view instanceof OrderDetailActivity) {
                            ((OrderDetailActivity) view).getOrderDetailServiceFail("getOrderDetail", messageError);
                        }else if (view instanceof TripActivity){
                            ((TripActivity) view).getOrderDetailServiceFail("getOrderDetail", messageError);
                        }else if (view instanceof TripAppointmentActivity){
                            ((TripAppointmentActivity) view).getOrderDetailServiceFail("getOrderDetail", messageError);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // Each call appends one unit, so two detail lookups leave two units under
        // "getOrderDetail", and both are cancelled together.
        List<INetUnit> units = unitsByKey.get("getOrderDetail");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        unitsByKey.put("getOrderDetail", units);
        return null;
    }

    /**
     * Example: excludedKeys {"getOrderDetail"} leaves every detail request running, while an empty
     * array cancels them all.
     */
    @Override
    public void unbind() {
        List<String> keys = Arrays.asList(excludedKeys);
        for (String key : unitsByKey.keySet()) {
            if (keys.contains(key)) {
                continue;
            }
            for (INetUnit unit : unitsByKey.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
