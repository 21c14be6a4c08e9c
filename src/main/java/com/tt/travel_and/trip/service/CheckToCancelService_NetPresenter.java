/*
 * Implements the cancel-check service for several screens: getCheckToCancel builds the underlying
 * request for an order through NetManager, starts it in an RxJavaNetUnit and hands the result to
 * whichever of three fragment types the view is. Each started unit is recorded under the method
 * name in pendingUnits, and unbind() cancels every recorded unit whose name is not in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class CheckToCancelService_NetPresenter implements CheckToCancelService, INetBinder {
    /**
     * Kept as Object because three unrelated fragment types share this presenter; the callbacks
     * pick the target with instanceof.
     */
    public Object view;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> pendingUnits;
    public String[] keepKeys;
    /**
     * keepKeys must be non-null; for example keepKeys of {"getCheckToCancel"} leaves cancel checks
     * running after unbind(), while an empty array cancels them.
     */
    public CheckToCancelService_NetPresenter(Object view, String[] keepKeys){
        this.view = view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        List keepList = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            // Keys listed in keepKeys are skipped, so those requests keep running and still call
            // back into the view.
            if (keepList.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<CheckToCancelBean>> getCheckToCancel(String orderId) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(CheckToCancelService.class).getCheckToCancel(orderId))
                .request(new BaseObserver<BaseDataBean<CheckToCancelBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... cause) {
                        // A view of any other type gets no callback, so the failure is dropped
                        // silently.
                        if (view instanceof AirportPickUpingFragment){
                            ((AirportPickUpingFragment) view).getCheckToCancelServiceFail("getCheckToCancel", cause);
                        }else if (view instanceof TripAppointmentFoundFragment){
                            ((TripAppointmentFoundFragment) view).getCheckToCancelServiceFail("getCheckToCancel", cause);
                        }else if (view instanceof TripTripFragment) {
                            ((TripTripFragment) view).getCheckToCancelServiceFail("getCheckToCancel", cause);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CheckToCancelBean> result) {
                        // Same dispatch as onFail: only the first matching fragment type is
                        // called.
                        if (view instanceof AirportPickUpingFragment){
                            ((AirportPickUpingFragment) view).getCheckToCancelServiceSuc("getCheckToCancel", result);
                        }else if (view instanceof TripAppointmentFoundFragment){
                            ((TripAppointmentFoundFragment) view).getCheckToCancelServiceSuc("getCheckToCancel", result);
                        }else if (view instanceof TripTripFragment) {
                            ((TripTripFragment) view).getCheckToCancelServiceSuc("getCheckToCancel", result);
                        }
                    }
                });
        // Each call appends a new unit; entries are never removed here, so the list holds every
        // request made under this name.
        List<INetUnit> list = pendingUnits.get("getCheckToCancel");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        pendingUnits.put("getCheckToCancel",list);
        // Returns null; callers receive the outcome only through the fragment callbacks.
        return null;
    }
}
