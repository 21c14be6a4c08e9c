/*
 * Sends a trip cancellation request and reports the outcome to whichever of eight screens owns
 * this presenter. The screens range across airport pickup, trip, appointment, find and pay
 * screens. cancelTrip builds the call through a NetManager, starts it, and stores the unit under
 * "cancelTrip" in pendingUnits. The observer forwards success and failure by testing the view
 * against each screen type in a fixed order. unbind then cancels the stored units whose tag is not
 * in excludedTags. The same presenter class therefore backs the cancel action on all these
 * screens; adding a screen means adding a branch to both callbacks.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.fragment.TripAppointmentFindFragment;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripFindFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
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

import okhttp3.RequestBody;

public class TripCancelService_NetPresenter implements TripCancelService, INetBinder {


    private INetBuilder netBuilder;
    /**
     * Left as Object so any of the eight screen types can be passed in; its type is checked only
     * when a callback fires.
     */
    private Object view;
    /**
     * These tags are spared by unbind. The array must be non-null, because Arrays.asList rejects a
     * null array.
     */
    private String[] excludedTags;
    /**
     * This maps a request tag to every unit started under it. Insertion order decides the order in
     * which unbind visits tags.
     */
    private Map<String, List<INetUnit>> pendingUnits;

    public TripCancelService_NetPresenter(Object ui, String[] excludedTags) {
        this.view = ui;
        this.excludedTags = excludedTags;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> cancelTrip(RequestBody toBody) {
        // request both starts the call and returns the unit stored below for later cancellation.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(TripCancelService.class).cancelTrip(toBody))
            .request(new BaseObserver<BaseDataBean<Object>>() {
                @Override
                public void onSuc(BaseDataBean<Object> result) {
                    // The first matching type wins, so a view that matched two branches would only
                    // get the earlier one. A view matching none gets no success callback.
                    if (view instanceof AirportPickUpingFragment) {
                        ((AirportPickUpingFragment) view).getTripCancelServiceSuc("cancelTrip", result);
                    } else    if (view instanceof TripActivity) {
                        ((TripActivity) view).getTripCancelServiceSuc("cancelTrip", result);
                    } else    if (view instanceof TripAppointmentActivity) {
                        ((TripAppointmentActivity) view).getTripCancelServiceSuc("cancelTrip", result);
                    } else    if (view instanceof TripAppointmentFoundFragment) {
                        ((TripAppointmentFoundFragment) view).getTripCancelServiceSuc("cancelTrip", result);
                    } else    if (view instanceof TripTripFragment) {
                        ((TripTripFragment) view).getTripCancelServiceSuc("cancelTrip", result);
                    } else    if (view instanceof TripAppointmentFindFragment) {
                        ((TripAppointmentFindFragment) view).getTripCancelServiceSuc("cancelTrip", result);
                    } else    if (view instanceof TripPayFragment) {
                        ((TripPayFragment) view).getTripCancelServiceSuc("cancelTrip", result);
                    } else    if (view instanceof TripFindFragment) {
                        ((TripFindFragment) view).getTripCancelServiceSuc("cancelTrip", result);
                    }
                }

                @Override
                public void onFail(String... throwable) {
                    // These branches mirror the success branches in the same order, so a given
                    // view gets both outcomes from one screen class. The "cancelTrip" tag tells
                    // the screen which request answered.
                    if (view instanceof AirportPickUpingFragment) {
                        ((AirportPickUpingFragment) view).getTripCancelServiceFail("cancelTrip", throwable);
                    } else    if (view instanceof TripActivity) {
                        ((TripActivity) view).getTripCancelServiceFail("cancelTrip", throwable);
                    } else    if (view instanceof TripAppointmentActivity) {
                        ((TripAppointmentActivity) view).getTripCancelServiceFail("cancelTrip", throwable);
                    } else    if (view instanceof TripAppointmentFoundFragment) {
                        ((TripAppointmentFoundFragment) view).getTripCancelServiceFail("cancelTrip", throwable);
                    } else    if (view instanceof TripTripFragment) {
                        ((TripTripFragment) view).getTripCancelServiceFail("cancelTrip", throwable);
                    } else    if (view instanceof TripAppointmentFindFragment) {
                        ((TripAppointmentFindFragment) view).getTripCancelServiceFail("cancelTrip", throwable);
                    } else    if (view instanceof TripPayFragment) {
                        ((TripPayFragment) view).getTripCancelServiceFail("cancelTrip", throwable);
                    } else    if (view instanceof TripFindFragment) {
                        ((TripFindFragment) view).getTripCancelServiceFail("cancelTrip", throwable);
                    }
                }

                @Override
                public void onFinished() {}

                @Override
                public void onStart() {}
            });

        // Each call appends to the list for "cancelTrip". With three cancel attempts before
        // unbind, all three units are cancelled.
        List<INetUnit> units = pendingUnits.get("cancelTrip");
        if (units == null){
            units = new ArrayList<>();
        }
        units.add(netUnit);
        pendingUnits.put("cancelTrip", units);

        // This is always null; the result only reaches the screen through its getTripCancelService
        // callbacks.
        return null;
    }

    @Override
    public void unbind(){
        // For example, excludedTags {"cancelTrip"} makes the loop skip the only tag this class
        // ever records, so nothing is cancelled.
        List<String> excludedTagsList = Arrays.asList(excludedTags);
        for (String tag : pendingUnits.keySet()) {
            if (!excludedTagsList.contains(tag)){
                List<INetUnit> netUnits = pendingUnits.get(tag);
                // Each unit under a non-excluded tag is cancelled, whether or not its request has
                // already finished.
                for (INetUnit unit : netUnits) {
                    unit.cancelRequest();
                }
            }
        }
    }

}
