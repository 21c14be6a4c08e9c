/*
 * Fetches driver details for an order and passes them to whichever of six screens owns this
 * presenter. The screens cover order evaluation, airport pickup, appointment, trip evaluation,
 * in-trip and face-to-face call. getTripDriverMsg builds the call from the order id through a
 * NetManager and starts it with an observer. It files the unit under "getTripDriverMsg" in
 * pendingUnits. The observer picks the target by testing the view's runtime type in a fixed order,
 * and the same order is used for success and failure. unbind cancels every filed unit whose tag is
 * not in excludedTags. Supporting a new screen means adding a branch to both callbacks.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.member.order.fragment.OrderEvaluateFragment;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripFace2FaceCallFragment;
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

public class TripDriverService_NetPresenter implements TripDriverService, INetBinder {


    private INetBuilder netBuilder;
    /**
     * Kept as Object so any of the six screen types can be passed; its type is checked only when a
     * result arrives.
     */
    private Object view;
    /**
     * These tags survive unbind. The array must be non-null, since Arrays.asList throws on a null
     * array.
     */
    private String[] excludedTags;
    /**
     * The LinkedHashMap lists each tag once, in first-request order, with every unit started under
     * it.
     */
    private Map<String, List<INetUnit>> pendingUnits;

    public TripDriverService_NetPresenter(Object ui, String[] excludedTags) {
        this.view = ui;
        this.excludedTags = excludedTags;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripDriverBean>> getTripDriverMsg(String orderId) {
        // The unit that request returns is stored below so unbind can cancel it.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripDriverService.class).getTripDriverMsg(orderId))
            .request(new BaseObserver<BaseDataBean<TripDriverBean>>() {
                @Override
                public void onSuc(BaseDataBean<TripDriverBean> result) {
                    // The first matching type receives the result; a view of none of these types
                    // gets no success callback.
                    if (view instanceof OrderEvaluateFragment) {
                        ((OrderEvaluateFragment) view).getTripDriverServiceSuc("getTripDriverMsg", result);
                    } else    if (view instanceof AirportPickUpingFragment) {
                        ((AirportPickUpingFragment) view).getTripDriverServiceSuc("getTripDriverMsg", result);
                    } else    if (view instanceof TripAppointmentFoundFragment) {
                        ((TripAppointmentFoundFragment) view).getTripDriverServiceSuc("getTripDriverMsg", result);
                    } else    if (view instanceof TripEvaluateFragment) {
                        ((TripEvaluateFragment) view).getTripDriverServiceSuc("getTripDriverMsg", result);
                    } else    if (view instanceof TripTripFragment) {
                        ((TripTripFragment) view).getTripDriverServiceSuc("getTripDriverMsg", result);
                    } else    if (view instanceof TripFace2FaceCallFragment) {
                        ((TripFace2FaceCallFragment) view).getTripDriverServiceSuc("getTripDriverMsg", result);
                    }
                }

                @Override
                public void onFail(String... throwable) {
                    // These branches mirror onSuc in the same order, so a view gets both outcomes
                    // through the same screen class. "getTripDriverMsg" identifies the call to
                    // that screen.
                    if (view instanceof OrderEvaluateFragment) {
                        ((OrderEvaluateFragment) view).getTripDriverServiceFail("getTripDriverMsg", throwable);
                    } else    if (view instanceof AirportPickUpingFragment) {
                        ((AirportPickUpingFragment) view).getTripDriverServiceFail("getTripDriverMsg", throwable);
                    } else    if (view instanceof TripAppointmentFoundFragment) {
                        ((TripAppointmentFoundFragment) view).getTripDriverServiceFail("getTripDriverMsg", throwable);
                    } else    if (view instanceof TripEvaluateFragment) {
                        ((TripEvaluateFragment) view).getTripDriverServiceFail("getTripDriverMsg", throwable);
                    } else    if (view instanceof TripTripFragment) {
                        ((TripTripFragment) view).getTripDriverServiceFail("getTripDriverMsg", throwable);
                    } else    if (view instanceof TripFace2FaceCallFragment) {
                        ((TripFace2FaceCallFragment) view).getTripDriverServiceFail("getTripDriverMsg", throwable);
                    }
                }

                @Override
                public void onFinished() {}

                @Override
                public void onStart() {}
            });

        // Each call appends a new unit. A screen that polls driver details three times before
        // unbind has three units, and all three are cancelled.
        List<INetUnit> units = pendingUnits.get("getTripDriverMsg");
        if (units == null){
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("getTripDriverMsg", units);

        // This is always null; the driver data reaches the screen only through its callbacks.
        return null;
    }

    @Override
    public void unbind(){
        // For example, with excludedTags {"getTripDriverMsg"} the only tag this class records is
        // skipped, and nothing is cancelled.
        List<String> excludedTagsList = Arrays.asList(excludedTags);
        for (String tag : pendingUnits.keySet()) {
            if (!excludedTagsList.contains(tag)){
                List<INetUnit> netUnits = pendingUnits.get(tag);
                // This cancels each unit under a non-excluded tag, including ones whose request
                // already completed.
                for (INetUnit unit : netUnits) {
                    unit.cancelRequest();
                }
            }
        }
    }

}
