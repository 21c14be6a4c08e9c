/*
 * Sends the getAmount request of TripAmountService and delivers its outcome to a screen instead of
 * returning it. getAmount builds the real call through a NetManager and starts it with an
 * observer. It files the resulting unit under the key "getAmount" in pendingUnits. The observer
 * passes success or failure to TripActivity or TripAppointmentActivity, whichever the view is.
 * unbind later cancels every stored unit whose key is not in keepKeys, so it only reaches requests
 * made before it runs.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.bean.TripAmountBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripAmountService_NetPresenter implements TripAmountService, INetBinder {
    /**
     * Held as Object so the same presenter can serve either activity; each callback tests the
     * runtime type again.
     */
    public Object view;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> pendingUnits;
    /**
     * These are the request keys whose units unbind leaves running. It must be non-null, because
     * Arrays.asList on a null array throws.
     */
    public String[] keepKeys;
    public TripAmountService_NetPresenter(Object view, String[] keepKeys){
        this.view = view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // With keepKeys {"getAmount"} the loop below skips that key, and nothing is cancelled.
        List keepList = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keepList.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<TripAmountBean>> getAmount(String orderId, int detail) {
        // The unit returned by request is the handle that unbind cancels later.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(TripAmountService.class).getAmount(orderId,detail))
                .request(new BaseObserver<BaseDataBean<TripAmountBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... cause) {
                        // If the view is neither activity, the failure is dropped without notice.
                        // "getAmount" tells the view which call answered.
                        if (view instanceof TripActivity){
                            ((TripActivity) view).getTripAmountServiceFail("getAmount", cause);
                        }else if (view instanceof TripAppointmentActivity){
                            ((TripAppointmentActivity) view).getTripAmountServiceFail("getAmount", cause);
                        }

                    }

                    @Override
                    public void onSuc(BaseDataBean<TripAmountBean> result) {
                        if (view instanceof TripActivity){
                            ((TripActivity) view).getTripAmountServiceSuc("getAmount", result);
                        }else if (view instanceof TripAppointmentActivity){
                            ((TripAppointmentActivity) view).getTripAmountServiceSuc("getAmount", result);
                        }

                    }
                });
        // Each call appends a unit rather than replacing one, so two calls leave two units under
        // "getAmount" and unbind cancels both.
        List<INetUnit> list = pendingUnits.get("getAmount");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        pendingUnits.put("getAmount",list);
        // This is always null; callers learn the result only through the view callbacks.
        return null;
    }


}
