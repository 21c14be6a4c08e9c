/*
 * Starts a face-to-face trip creation request and reports the outcome to a single kind of screen,
 * TripFace2FaceCallFragment. createFace2FaceTrip passes the request body to the service obtained
 * from a NetManager. It then stores the running unit under "createFace2FaceTrip" in pendingUnits.
 * unbind cancels the stored units of every key not named in keepKeys.
 */
package com.tt.travel_and.trip.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.fragment.TripFace2FaceCallFragment;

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

public class TripCallFace2FaceService_NetPresenter implements TripCallFace2FaceService, INetBinder {
    /**
     * Typed as the fragment itself, so the callbacks need no type test.
     */
    public TripFace2FaceCallFragment view;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> pendingUnits;
    public String[] keepKeys;
    public TripCallFace2FaceService_NetPresenter(Object view, String[] keepKeys){
        // This cast throws ClassCastException at construction if the view is any other type.
        this.view = (TripFace2FaceCallFragment) view;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // keepKeys must be non-null here; listing "createFace2FaceTrip" in it leaves those
        // requests running after unbind.
        List keepList = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keepList.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<CreateSucBean>> createFace2FaceTrip(RequestBody requestBody) {
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(TripCallFace2FaceService.class).createFace2FaceTrip(requestBody))
                .request(new BaseObserver<BaseDataBean<CreateSucBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... cause) {
                        // The key string passed first lets the fragment tell this call apart from
                        // its other request callbacks.
                        view.getTripCallFace2FaceServiceFail("createFace2FaceTrip", cause);
                    }

                    @Override
                    public void onSuc(BaseDataBean<CreateSucBean> result) {
                        view.getTripCallFace2FaceServiceSuc("createFace2FaceTrip", result);
                    }
                });
        // Units accumulate per key, so repeated calls before unbind are all cancelled together.
        List<INetUnit> list = pendingUnits.get("createFace2FaceTrip");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(unit);
        pendingUnits.put("createFace2FaceTrip",list);
        // This is always null; the result reaches the caller only through the fragment callbacks.
        return null;
    }

}
