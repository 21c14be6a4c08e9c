/*
 * Starts the trip evaluation request and reports its outcome to the host. appraiseTrip takes the
 * network implementation that NetManager creates for TripEvaService, wraps its Observable in an
 * RxJavaNetUnit and starts it with an observer. That observer forwards success or failure to the
 * host, but only when the host is an OrderEvaluateFragment or a TripEvaluateFragment. Each started
 * unit is kept under the method name in requestUnits. unbind later cancels every kept unit except
 * those under keys listed in excludedKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.member.order.fragment.OrderEvaluateFragment;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;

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

public class TripEvaService_NetPresenter implements TripEvaService, INetBinder {
    /**
     * Method names whose requests unbind leaves running; it must not be null, because unbind
     * passes it to Arrays.asList.
     */
    public String[] excludedKeys;

    /**
     * Every unit started so far, keyed by method name; the LinkedHashMap keeps keys in first-call
     * order, which is the order unbind walks them.
     */
    public Map<String, List<INetUnit>> requestUnits;

    /**
     * Receives the callbacks; a host of any type other than the two fragments checked below gets
     * no callback at all.
     */
    public Object host;

    public INetBuilder netBuilder;

    public TripEvaService_NetPresenter(Object host, String[] excludedKeys) {
        this.host = host;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> appraiseTrip(RequestBody body) {
        // The request is started inside request(), during this call, not when some caller
        // subscribes.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(TripEvaService.class)
                .appraiseTrip(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {

            @Override
            public void onFail(String... errorType) {
                // The host's type picks the callback, and its first argument carries the method
                // name so the host can tell which call answered.
                if (host instanceof OrderEvaluateFragment) {
                    ((OrderEvaluateFragment) host).getTripEvaServiceFail("appraiseTrip", errorType);
                } else if (host instanceof TripEvaluateFragment) {
                    ((TripEvaluateFragment) host).getTripEvaServiceFail("appraiseTrip", errorType);
                }
            }

            @Override
            public void onSuc(BaseDataBean<Object> entity) {
                if (host instanceof OrderEvaluateFragment) {
                    ((OrderEvaluateFragment) host).getTripEvaServiceSuc("appraiseTrip", entity);
                } else if (host instanceof TripEvaluateFragment) {
                    ((TripEvaluateFragment) host).getTripEvaServiceSuc("appraiseTrip", entity);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }
        });
        // Repeated calls append to one list, so two appraisals in a row leave two units under this
        // key and unbind cancels both.
        List<INetUnit> units = requestUnits.get("appraiseTrip");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(unit);
        requestUnits.put("appraiseTrip", units);
        // The returned Observable is null, so results reach the caller only through the host
        // callbacks above.
        return null;
    }

    @Override
    public void unbind() {
        // With excludedKeys holding "appraiseTrip", the loop skips that key and cancels nothing in
        // this class.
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
