/*
 * Starts the trip message share request and passes its result to the host screen.
 * getTripMessageShare creates the service through NetManager and wraps its Observable in an
 * RxJavaNetUnit. It starts that unit at once with an observer that calls the host's Suc or Fail
 * method, tagged "getTripMessageShare", when the host is a TripActivity or a
 * TripAppointmentActivity. Every started unit is recorded under the method name, so unbind can
 * cancel all of them apart from keys named in excludedKeys.
 */
package com.tt.travel_and.trip.service;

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

import okhttp3.RequestBody;

public class TripMessageShareService_NetPresenter implements TripMessageShareService, INetBinder {
    /**
     * Keys unbind must not cancel; a null array makes Arrays.asList in unbind throw.
     */
    public String[] excludedKeys;

    /**
     * Units per method name, kept in insertion order; lists only grow here, one entry per call.
     */
    public Map<String, List<INetUnit>> requestUnits;

    /**
     * Callbacks reach only TripActivity or TripAppointmentActivity hosts; any other object passed
     * here hears nothing.
     */
    public Object host;

    public INetBuilder netBuilder;

    public TripMessageShareService_NetPresenter(Object host, String[] excludedKeys) {
        this.host = host;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getTripMessageShare(RequestBody body) {
        // The request starts during this call; the raw BaseDataBean type leaves the entity's data
        // untyped for the host.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(TripMessageShareService.class)
                .getTripMessageShare(body))
                .request(new BaseObserver<BaseDataBean>() {

            @Override
            public void onFail(String... errorType) {
                // TripActivity is tested first, so a host matching both checks would get only the
                // TripActivity callback.
                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripMessageShareServiceFail("getTripMessageShare", errorType);
                } else if (host instanceof TripAppointmentActivity) {
                    ((TripAppointmentActivity) host).getTripMessageShareServiceFail("getTripMessageShare", errorType);
                }
            }

            @Override
            public void onSuc(BaseDataBean entity) {
                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripMessageShareServiceSuc("getTripMessageShare", entity);
                } else if (host instanceof TripAppointmentActivity) {
                    ((TripAppointmentActivity) host).getTripMessageShareServiceSuc("getTripMessageShare", entity);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }
        });
        // A missing list is created on the first call; later calls reuse it, so put just stores
        // the same list again.
        List<INetUnit> units = requestUnits.get("getTripMessageShare");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        requestUnits.put("getTripMessageShare", units);
        // Null is the return value, so callers must read the outcome from the host callbacks,
        // never from this Observable.
        return null;
    }

    @Override
    public void unbind() {
        // Keys are checked against the excluded list one by one; a key not in it has every unit
        // under it cancelled.
        List<String> excludedKeyList = Arrays.asList(excludedKeys);
        for (String key : requestUnits.keySet()) {
            if (excludedKeyList.contains(key)) {
                continue;
            }
            List<INetUnit> units = requestUnits.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }
}
