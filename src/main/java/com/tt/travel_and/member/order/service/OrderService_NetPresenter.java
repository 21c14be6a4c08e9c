package com.tt.travel_and.member.order.service;

import com.tt.travel_and.enterprise.EnterPriseOrderListActivity;
import com.tt.travel_and.member.order.OrderListActivity;
import com.tt.travel_and.member.order.bean.OrderBean;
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

/**
 * Sends OrderService calls through NetManager and hands each result to the view, tagged with the
 * method name. Only EnterPriseOrderListActivity and OrderListActivity are called back; any other
 * view gets nothing.
 */
public class OrderService_NetPresenter implements OrderService, INetBinder {

    public INetBuilder netBuilder;

    public Map<String, List<INetUnit>> unitsByKey;

    public Object view;

    /**
     * Method names whose requests unbind leaves running. May be empty but not null, because unbind
     * passes it to Arrays.asList.
     */
    public String[] excludedKeys;

    public OrderService_NetPresenter(Object view, String[] excludedKeys) {
        this.view = view;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<OrderBean>>> getOrderMore(int page, int limit, int enterprise) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(OrderService.class)
                .getOrderMore(page, limit, enterprise))
                .request(new BaseObserver<BaseDataBean<List<OrderBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<OrderBean>> result) {
                        // EnterPriseOrderListActivity is tested first, so it takes precedence if
                        // it is also an OrderListActivity.
                        if (view instanceof EnterPriseOrderListActivity) {
                            ((EnterPriseOrderListActivity) view).getOrderService_getOrderMoreSuc("getOrderMore", result);
                        } else if (view instanceof OrderListActivity) {
                            ((OrderListActivity) view).getOrderService_getOrderMoreSuc("getOrderMore", result);
                        }

                    }

                    @Override
                    public void onFail(String... messageError) {
                        if (view instanceof EnterPriseOrderListActivity) {
                            ((EnterPriseOrderListActivity) view).getOrderServiceFail("getOrderMore", messageError);
                        } else if (view instanceof OrderListActivity) {
                            ((OrderListActivity) view).getOrderServiceFail("getOrderMore", messageError);
                        }
                    }
                    @Override
                    public void onFinished() {
                    }
                });
        // Every call adds its unit under the method name and none is ever removed. unbind
        // therefore cancels every request this method has started.
        List<INetUnit> units = unitsByKey.get("getOrderMore");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        unitsByKey.put("getOrderMore", units);
        return null;
    }

    @Override
    public Observable<BaseDataBean<List<OrderBean>>> getOrderNear(int enterprise) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(OrderService.class).getOrderNear(enterprise))
                .request(new BaseObserver<BaseDataBean<List<OrderBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<OrderBean>> result) {
                        if (view instanceof EnterPriseOrderListActivity) {
                            ((EnterPriseOrderListActivity) view).getOrderService_getOrderNearSuc("getOrderNear", result);
                        } else if (view instanceof OrderListActivity) {
                            ((OrderListActivity) view).getOrderService_getOrderNearSuc("getOrderNear", result);
                        }
                    }

                    @Override
                    public void onFail(String... messageError) {
                        if (view instanceof EnterPriseOrderListActivity) {
                            ((EnterPriseOrderListActivity) view).getOrderServiceFail("getOrderNear", messageError);
                        } else if (view instanceof OrderListActivity) {
                            ((OrderListActivity) view).getOrderServiceFail("getOrderNear", messageError);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> units = unitsByKey.get("getOrderNear");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        unitsByKey.put("getOrderNear", units);
        return null;
    }

    @Override
    public void unbind() {
        List<String> keys = Arrays.asList(excludedKeys);
        // LinkedHashMap keeps the keys in first-call order, so cancelling follows that order.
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
