/*
 * Implements UpdateService for MainActivity. update starts an RxJava network unit from the
 * netBuilder proxy and reports its result to getUpdateServiceSuc or getUpdateServiceFail with the
 * tag "update". Started units are stored per method name in requestUnits, and unbind cancels all
 * of them except those whose name appears in excludedKeys. update itself returns null, so callers
 * wait for the activity callbacks. The constructor casts its argument to MainActivity, so any
 * other object throws ClassCastException.
 */
package com.tt.travel_and.main.service;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.main.bean.UpdateBean;
import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class UpdateService_NetPresenter implements UpdateService, INetBinder {

   public MainActivity activity;
   public INetBuilder netBuilder;
   /**
    * Method names that unbind skips; requests under these names keep running.
    */
   public String[] excludedKeys;
   public Map<String, List<INetUnit>> requestUnits;

   public UpdateService_NetPresenter(Object activity, String[] excludedKeys) {
       this.activity = (MainActivity) activity;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<UpdateBean>> update(String isNewMachineCode, String vestingLevel, String runMachineCode) {
        INetUnit iNetUnit = new RxJavaNetUnit().setObservable(netBuilder
          .create(UpdateService.class)
          .update(isNewMachineCode, vestingLevel, runMachineCode)).request(new BaseObserver<BaseDataBean<UpdateBean>>() {
            @Override
            public void onStart() {}

            @Override
            public void onSuc(BaseDataBean<UpdateBean> baseDataBean) {
         // Callbacks go through getActivity, which returns the field as it is at delivery time, so
         // reassigning activity redirects later results.
         getActivity().getUpdateServiceSuc("update", baseDataBean);
            }

            @Override
            public void onFail(String... messages) {
         getActivity().getUpdateServiceFail("update", messages);
            }

            @Override
            public void onFinished() {}
        });
        // Repeated update calls append to one list, so every one of them stays cancellable.
        List<INetUnit> iNetUnits = requestUnits.get("update");
        if (iNetUnits == null) {
            iNetUnits = new ArrayList<>();
        }
        iNetUnits.add(iNetUnit);
        requestUnits.put("update", iNetUnits);
        return null;
    }

    private MainActivity getActivity() {
        return activity;
    }

    @Override
    public void unbind() {
        List<String> exludedKeys = Arrays.asList(excludedKeys);
        for (String key : requestUnits.keySet()) {
            // With excludedKeys {"update"}, every pending update request survives unbind.
            if (exludedKeys.contains(key)) {
                continue;
            }
            List<INetUnit> iNetUnits = requestUnits.get(key);
            for (INetUnit iNetUnit : iNetUnits) {
                iNetUnit.cancelRequest();
            }
        }
    }
}
