/*
 * Implements EmergencyContactEditService for EmergencyContactEditActivity. Results reach the
 * activity through callbacks instead of a return value. getEmergencyContactEdit sends the given
 * body through the real service inside an RxJavaNetUnit and forwards success or failure under the
 * tag "getEmergencyContactEdit". It then appends the unit to a list kept per method name and
 * returns null. unbind cancels every stored unit whose name is not in keepAliveNames.
 */
package com.tt.travel_and.security.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.security.activity.EmergencyContactEditActivity;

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

public class EmergencyContactEditService_NetPresenter
        implements EmergencyContactEditService, INetBinder {

    public EmergencyContactEditActivity activity;
    public INetBuilder netBuilder;
    /**
     * Method name to all units created under it, in first-use order; lists only grow here.
     */
    public Map<String, List<INetUnit>> requestsByMethod;
    /**
     * Names exempt from cancellation. It must not be null, because unbind passes it to
     * Arrays.asList.
     */
    public String[] keepAliveNames;

    public EmergencyContactEditService_NetPresenter(Object obj, String[] keeps) {
        // Casting means any other host type throws ClassCastException at construction.
        activity = (EmergencyContactEditActivity) obj;
        keepAliveNames = keeps;

        netBuilder = new NetManager();
        requestsByMethod = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getEmergencyContactEdit(RequestBody body) {
        // The existing list is read first, then created if absent and extended once the new unit
        // exists.
        List<INetUnit> netTasks = requestsByMethod.get("getEmergencyContactEdit");


        // The request body goes unchanged to the service that NetManager builds.
        INetUnit task = new RxJavaNetUnit()
                .setObservable(netBuilder.create(EmergencyContactEditService.class).getEmergencyContactEdit(body))

                .request(new BaseObserver<BaseDataBean>() {

                             // Start and finish do nothing; the activity is told only of success
                             // or failure.
                             @Override public void onStart() {
                             }

                             @Override public void onSuc(BaseDataBean response) {
                                 activity.getEmergencyContactEditServiceSuc("getEmergencyContactEdit", response);
                             }

                              @Override public void onFail( String... message) {
                                  activity.getEmergencyContactEditServiceFail("getEmergencyContactEdit", message);
                              }

                              @Override public void onFinished() {
                              }
                         }


                );
        if (netTasks == null) {
            netTasks = new ArrayList<>();
        }
        netTasks.add(task);
        requestsByMethod.put("getEmergencyContactEdit", netTasks);

        // Callers get null and learn the outcome through getEmergencyContactEditServiceSuc or
        // getEmergencyContactEditServiceFail.
        return null;
    }
	

    /**
     * For example, with keepAliveNames {"getEmergencyContactEdit"} no edit request is cancelled;
     * with an empty array all of them are, in the order they were added.
     */
    @Override
    public void unbind() {
        List<String> keepAlives = Arrays.asList(keepAliveNames);
        for (String key : requestsByMethod.keySet()) {
            if (keepAlives.contains(key))
                continue;

            for (INetUnit task : requestsByMethod.get(key))
                task.cancelRequest();
        }
    }

}
