/*
 * Sends a trip check request and forwards its result to TripActivity or TripAppointmentActivity,
 * whichever the view is. checkTrip builds the call through a NetManager and starts it with an
 * observer. It records the unit under "checkTrip" in pendingUnits. unbind cancels the recorded
 * units for every tag that excludedTags does not name.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.bean.TripCheckBean;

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

public class TripCheckService_NetPresenter implements TripCheckService, INetBinder {


    private INetBuilder netBuilder;
    /**
     * Held as Object so both activity types fit; each callback tests the type before casting.
     */
    private Object view;
    /**
     * This must be non-null when unbind runs. Naming "checkTrip" keeps those requests alive.
     */
    private String[] excludedTags;
    private Map<String, List<INetUnit>> pendingUnits;

    public TripCheckService_NetPresenter(Object ui, String[] excludedTags) {
        this.view = ui;
        this.excludedTags = excludedTags;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<TripCheckBean>> checkTrip(RequestBody toBody) {
        // The unit that request returns is what unbind later cancels.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripCheckService.class).checkTrip(toBody))
            .request(new BaseObserver<BaseDataBean<TripCheckBean>>() {
                @Override
                public void onSuc(BaseDataBean<TripCheckBean> result) {
                    // TripActivity is checked first. Any view that is neither activity gets no
                    // callback.
                    if (view instanceof TripActivity) {
                        ((TripActivity) view).getTripCheckServiceSuc("checkTrip", result);
                    } else    if (view instanceof TripAppointmentActivity) {
                        ((TripAppointmentActivity) view).getTripCheckServiceSuc("checkTrip", result);
                    }
                }

                @Override
                public void onFail(String... throwable) {
                    // These branches follow the same order as onSuc, so failures reach the same
                    // activity that would get success.
                    if (view instanceof TripActivity) {
                        ((TripActivity) view).getTripCheckServiceFail("checkTrip", throwable);
                    } else    if (view instanceof TripAppointmentActivity) {
                        ((TripAppointmentActivity) view).getTripCheckServiceFail("checkTrip", throwable);
                    }
                }

                @Override
                public void onFinished() {}

                @Override
                public void onStart() {}
            });

        // Repeated checks add units rather than replace them, and unbind cancels every one of
        // them.
        List<INetUnit> units = pendingUnits.get("checkTrip");
        if (units == null){
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("checkTrip", units);

        // This is always null; the outcome is delivered only through the activity callbacks.
        return null;
    }

    @Override
    public void unbind(){
        // Arrays.asList gives a fixed-size view used only for the contains test.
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
