/*
 * Implements EmergencyContactDeleteService for EmergencyContactEditActivity. Results reach the
 * activity through callbacks instead of a return value. getEmergencyContactDelete runs the real
 * service's delete request inside an RxJavaNetUnit and forwards success or failure under the tag
 * "getEmergencyContactDelete". It then appends the unit to a list kept per method name and returns
 * null. unbind cancels every stored unit whose name is not in keepAliveNames.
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

public class EmergencyContactDeleteService_NetPresenter
        implements EmergencyContactDeleteService, INetBinder {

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

    public EmergencyContactDeleteService_NetPresenter(Object obj, String[] keeps) {
        // Casting means any other host type throws ClassCastException at construction.
        activity = (EmergencyContactEditActivity) obj;
        keepAliveNames = keeps;

        netBuilder = new NetManager();
        requestsByMethod = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> getEmergencyContactDelete(String id) {
        // The existing list is read before the new unit is built, then created if absent and
        // extended after.
        List<INetUnit> netTasks = requestsByMethod.get("getEmergencyContactDelete");


        // The id goes unchanged to the service that NetManager builds.
        INetUnit task = new RxJavaNetUnit()
                .setObservable(netBuilder.create(EmergencyContactDeleteService.class).getEmergencyContactDelete(id))

                .request(new BaseObserver<BaseDataBean>() {

                             // Start and finish do nothing; the activity is told only of success
                             // or failure.
                             @Override public void onStart() {
                             }

                             @Override public void onSuc(BaseDataBean response) {
                                 activity.getEmergencyContactDeleteServiceSuc("getEmergencyContactDelete", response);
                             }

                              @Override public void onFail( String... message) {
                                  activity.getEmergencyContactDeleteServiceFail("getEmergencyContactDelete", message);
                              }

                              @Override public void onFinished() {
                              }
                         }


                );
        if (netTasks == null) {
            netTasks = new ArrayList<>();
        }
        netTasks.add(task);
        requestsByMethod.put("getEmergencyContactDelete", netTasks);

        // Callers get null and learn the outcome through getEmergencyContactDeleteServiceSuc or
        // getEmergencyContactDeleteServiceFail.
        return null;
    }
	

    /**
     * For example, after two deletes with keepAliveNames empty, both units are cancelled in the
     * order they were added; the map itself is not cleared.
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
