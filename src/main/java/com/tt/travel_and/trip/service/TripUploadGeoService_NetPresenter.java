/*
 * Uploads a passenger position for an order and reports the outcome to a trip screen. upLoadPasGeo
 * passes the order id and request body to the service that NetManager builds, wraps the call in an
 * RxJavaNetUnit and starts it immediately. Its observer forwards the entity or the error strings,
 * tagged "upLoadPasGeo", to a TripActivity or TripAppointmentActivity host. Every unit is filed
 * under the method name, so unbind can cancel them all except those under excluded keys.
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

public class TripUploadGeoService_NetPresenter implements TripUploadGeoService, INetBinder {
    /**
     * Names of methods whose requests survive unbind; unbind needs it non-null.
     */
    public String[] excludedKeys;

    /**
     * Every upload started, filed under "upLoadPasGeo"; repeated uploads all stay in one list.
     */
    public Map<String, List<INetUnit>> requestUnits;

    /**
     * The screen that receives results; only the two trip activity types get callbacks.
     */
    public Object host;

    public INetBuilder netBuilder;

    public TripUploadGeoService_NetPresenter(Object host, String[] excludedKeys) {
        this.host = host;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Skips any key listed in excludedKeys and cancels each unit under the other keys, in the
        // order the keys were first added.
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

    @Override
    public Observable<BaseDataBean<Object>> upLoadPasGeo(String orderId, RequestBody body) {
        // orderId and body pass unchanged to the built service, and the request is started before
        // this method returns.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(TripUploadGeoService.class)
                .upLoadPasGeo(orderId, body))
                .request(new BaseObserver<BaseDataBean<Object>>() {

            @Override
            public void onFail(String... errorType) {
                // The error strings go to the host exactly as the observer received them, after
                // the method name.
                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripUploadGeoServiceFail("upLoadPasGeo", errorType);
                } else if (host instanceof TripAppointmentActivity) {
                    ((TripAppointmentActivity) host).getTripUploadGeoServiceFail("upLoadPasGeo", errorType);
                }
            }

            @Override
            public void onSuc(BaseDataBean<Object> entity) {
                if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripUploadGeoServiceSuc("upLoadPasGeo", entity);
                } else if (host instanceof TripAppointmentActivity) {
                    ((TripAppointmentActivity) host).getTripUploadGeoServiceSuc("upLoadPasGeo", entity);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }
        });
        // The first upload creates the list and later uploads append to it, so each position sent
        // stays cancellable.
        List<INetUnit> units = requestUnits.get("upLoadPasGeo");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        requestUnits.put("upLoadPasGeo", units);
        // Null is returned, so the result reaches the caller only through the host callbacks.
        return null;
    }
}
