/*
 * Starts a trip creation request and passes its result to one of two call screens,
 * TripCallFragment or TripAppointmentCallFragment. createTrip sends the request body through a
 * service built by NetManager and starts it with an observer. It records the unit under
 * "createTrip" in pendingUnits. The observer checks the view's runtime type on each callback and
 * forwards to the matching fragment. unbind cancels the recorded units of every key not in
 * keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.fragment.TripAppointmentCallFragment;
import com.tt.travel_and.trip.fragment.TripCallFragment;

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

public class TripCallService_NetPresenter implements TripCallService, INetBinder {
    /**
     * Kept as Object because either fragment type may own this presenter; no cast is done in the
     * constructor.
     */
    public Object view;
    public INetBuilder netBuilder;
    /**
     * The LinkedHashMap keeps keys in the order of their first request, so unbind cancels in that
     * order.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    public String[] keepKeys;
    public TripCallService_NetPresenter(Object view, String[] keepKeys){
        this.view = view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // This throws if keepKeys is null. Including "createTrip" keeps all of those units alive.
        List keepList = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keepList.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<CreateSucBean>> createTrip(RequestBody requestBody) {
        // request starts the call and returns the unit that unbind can cancel.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(TripCallService.class).createTrip(requestBody))
                .request(new BaseObserver<BaseDataBean<CreateSucBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... cause) {
                        // A TripCallFragment is checked first. A view of any other type gets no
                        // failure callback.
                        if (view instanceof TripCallFragment){
                            ((TripCallFragment) view).getTripCallServiceFail("createTrip", cause);
                        }else if (view instanceof TripAppointmentCallFragment){
                            ((TripAppointmentCallFragment) view).getTripCallServiceFail("createTrip", cause);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CreateSucBean> result) {
                        // The same type order as onFail applies, so success and failure always go
                        // to the same fragment.
                        if (view instanceof TripCallFragment){
                            ((TripCallFragment) view).getTripCallServiceSuc("createTrip", result);
                        }else if (view instanceof TripAppointmentCallFragment){
                            ((TripAppointmentCallFragment) view).getTripCallServiceSuc("createTrip", result);
                        }
                    }
                });
        // A second createTrip before the first ends adds another unit under the key instead of
        // replacing it.
        List<INetUnit> list = pendingUnits.get("createTrip");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        pendingUnits.put("createTrip",list);
        // This is always null; callers read the outcome from the fragment callbacks.
        return null;
    }

}
