/*
 * Implements EmergencyContactListService for EmergencyContactActivity, so the contact list arrives
 * through activity callbacks instead of a return value. getEmergencyContactList runs the real
 * service's fetch inside an RxJavaNetUnit and forwards success or failure under the tag
 * "getEmergencyContactList". It then appends the unit to a list kept per method name and returns
 * null. unbind cancels every stored unit whose name is not in keepAliveNames.
 */
package com.tt.travel_and.security.service;

import com.tt.travel_and.netpresenter.NetManager;
import com.tt.travel_and.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.security.activity.EmergencyContactActivity;
import com.tt.travel_and.security.bean.EmergencyContactBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EmergencyContactListService_NetPresenter
        implements EmergencyContactListService, INetBinder {

    public EmergencyContactActivity activity;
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

    public EmergencyContactListService_NetPresenter(Object obj, String[] keeps) {
        // The host must be an EmergencyContactActivity, unlike the edit, save and delete
        // go-betweens; any other type throws ClassCastException.
        activity = (EmergencyContactActivity) obj;
        keepAliveNames = keeps;

        netBuilder = new NetManager();
        requestsByMethod = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<EmergencyContactBean>>> getEmergencyContactList() {
        // The existing list is read first, then created if absent and extended once the new unit
        // exists.
        List<INetUnit> netTasks = requestsByMethod.get("getEmergencyContactList");


        // This request takes no arguments; the observable comes from the service that NetManager
        // builds.
        INetUnit task = new RxJavaNetUnit()
                .setObservable(netBuilder.create(EmergencyContactListService.class).getEmergencyContactList())

                .request(new BaseObserver<BaseDataBean<List<EmergencyContactBean>>>() {

                             // Start and finish do nothing; the activity is told only of success
                             // or failure.
                             @Override public void onStart() {
                             }

                             @Override public void onSuc(BaseDataBean<List<EmergencyContactBean>> response) {
                                 // The whole response, including the list of EmergencyContactBean,
                                 // goes to the activity.
                                 activity.getEmergencyContactListServiceSuc("getEmergencyContactList", response);
                             }

                              @Override public void onFail( String... message) {
                                  activity.getEmergencyContactListServiceFail("getEmergencyContactList", message);
                              }

                              @Override public void onFinished() {
                              }
                         }


                );
        if (netTasks == null) {
            netTasks = new ArrayList<>();
        }
        netTasks.add(task);
        requestsByMethod.put("getEmergencyContactList", netTasks);

        // Callers get null and receive the list through getEmergencyContactListServiceSuc.
        return null;
    }
	

    /**
     * For example, three refreshes leave three units under "getEmergencyContactList", and all
     * three are cancelled unless that name is in keepAliveNames.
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
