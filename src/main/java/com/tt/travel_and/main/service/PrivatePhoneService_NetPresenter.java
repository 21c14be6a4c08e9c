/*
 * Asks for the phone number tied to an order and sends the answer to whichever screen owns this
 * presenter: MainActivity, TripAppointmentFoundFragment or TripTripFragment. getPrivatePhone
 * starts an RxJavaNetUnit, files it in netUnits under "getPrivatePhone", and returns null. unbind
 * cancels the filed units unless that key is in keepKeys. Callbacks are chosen by the target's
 * runtime type.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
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

public class PrivatePhoneService_NetPresenter implements PrivatePhoneService, INetBinder {
    /**
     * Object so that one activity type and two fragment types can share this presenter.
     */
    public Object target;
    public INetBuilder netBuilder;
    public String[] keepKeys;
    /**
     * Maps a method name to its started units; unbind reads it.
     */
    public Map<String, List<INetUnit>> netUnits;

    public PrivatePhoneService_NetPresenter(Object target, String[] keepKeys) {
        this.target = target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<PrivatePhoneBean>> getPrivatePhone(String orderId) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PrivatePhoneService.class).getPrivatePhone(orderId))
                .request(new BaseObserver<BaseDataBean<PrivatePhoneBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<PrivatePhoneBean> response) {
                        // The types are tried in order: MainActivity, then the two fragments. A
                        // target of another type gets no callback, and the response is dropped.
                        if (target instanceof MainActivity) {
                            ((MainActivity) target).getPrivatePhoneServiceSuc("getPrivatePhone", response);
                        } else if (target instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) target).getPrivatePhoneServiceSuc("getPrivatePhone", response);
                        } else if (target instanceof TripTripFragment) {
                            ((TripTripFragment) target).getPrivatePhoneServiceSuc("getPrivatePhone", response);
                        }
                    }

                    @Override
                    public void onFail(String... args) {
                        // Failures follow the same type order as successes, so each screen sees
                        // one outcome per request.
                        if (target instanceof MainActivity) {
                            ((MainActivity) target).getPrivatePhoneServiceFail("getPrivatePhone", args);
                        } else if (target instanceof TripAppointmentFoundFragment) {
                            ((TripAppointmentFoundFragment) target).getPrivatePhoneServiceFail("getPrivatePhone", args);
                        } else if (target instanceof TripTripFragment) {
                            ((TripTripFragment) target).getPrivatePhoneServiceFail("getPrivatePhone", args);
                        }
                    }
                });
        // Units for different orderIds share one key, so unbind keeps or cancels them all
        // together.
        List<INetUnit> lstNetUnit = netUnits.get("getPrivatePhone");
        if (lstNetUnit == null) {
            lstNetUnit = new ArrayList<>();
        }
        lstNetUnit.add(netUnit);
        netUnits.put("getPrivatePhone", lstNetUnit);
        // Returns null; the phone data reaches the screen only through its Suc callback.
        return null;
    }

    @Override
    public void unbind() {
        // A null keepKeys makes Arrays.asList throw NullPointerException.
        List<String> keep = Arrays.asList(this.keepKeys);
        for (String key : netUnits.keySet()) {
            if (!keep.contains(key)) {
                for (INetUnit inu : netUnits.get(key)) {
                    inu.cancelRequest();
                }
            }
        }
    }
}
