/*
 * Fetches the trip that is in progress and reports it to whichever screen hosts this presenter.
 * getProgessTripDetail takes no body, builds the call through NetManager and starts it in an
 * RxJavaNetUnit right away. A failure is passed on only to a MainActivity host. A success goes to
 * a MainActivity, TripActivity or TripAppointmentActivity host. Each unit is stored by method name
 * so that unbind can cancel every one whose key is not listed in excludedKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.bean.TripProgressBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripProgressService_NetPresenter implements TripProgressService, INetBinder {
    /**
     * Method names kept alive across unbind; the array is read only inside unbind and must be
     * non-null there.
     */
    public String[] excludedKeys;

    /**
     * Started units grouped by method name; LinkedHashMap iteration follows the order in which
     * keys first appeared.
     */
    public Map<String, List<INetUnit>> requestUnits;

    /**
     * Checked with instanceof on every callback; the screen types tested differ between failure
     * and success.
     */
    public Object host;

    public INetBuilder netBuilder;

    public TripProgressService_NetPresenter(Object host, String[] excludedKeys) {
        this.host = host;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<TripProgressBean>>> getProgessTripDetail() {
        // The call is created and started inside this method, so each invocation sends one
        // request.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(TripProgressService.class)
                .getProgessTripDetail())
                .request(new BaseObserver<BaseDataBean<List<TripProgressBean>>>() {

            @Override
            public void onFail(String... errorType) {
                // A failure reaches only a MainActivity host; TripActivity and
                // TripAppointmentActivity hosts get no failure callback.
                if (host instanceof MainActivity) {
                    ((MainActivity) host).getTripProgressServiceFail("getProgessTripDetail", errorType);
                }
            }

            @Override
            public void onSuc(BaseDataBean<List<TripProgressBean>> entity) {
                // On success the first matching type wins, checking MainActivity, then
                // TripActivity, then TripAppointmentActivity.
                if (host instanceof MainActivity) {
                    ((MainActivity) host).getTripProgressServiceSuc("getProgessTripDetail", entity);
                } else if (host instanceof TripActivity) {
                    ((TripActivity) host).getTripProgressServiceSuc("getProgessTripDetail", entity);
                } else if (host instanceof TripAppointmentActivity) {
                    ((TripAppointmentActivity) host).getTripProgressServiceSuc("getProgessTripDetail", entity);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }
        });
        // Each call adds its unit to the list for this key, so three refreshes leave three units
        // for unbind to cancel.
        List<INetUnit> units = requestUnits.get("getProgessTripDetail");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        requestUnits.put("getProgessTripDetail", units);
        // Null comes back to the caller; the list of TripProgressBean reaches the host only
        // through getTripProgressServiceSuc.
        return null;
    }

    @Override
    public void unbind() {
        // The excluded array becomes a list so contains can test each key; keys in it keep their
        // requests running.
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
