/*
 * Sends the set-password request for the set-password screen and hands the answer back to it.
 * setPwd asks netBuilder for a SetPwdService implementation, wraps its observable in an
 * RxJavaNetUnit with an observer, and files the unit under "setPwd" in netUnits. unbind cancels
 * filed units unless their key is in exemptKeys.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.member.login.LoginSetPwdActivity;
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

import okhttp3.RequestBody;

public class SetPwdService_NetPresenter implements SetPwdService, INetBinder {

    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnits;
    public LoginSetPwdActivity activity;

    public String[] exemptKeys;

    /**
     * The host must be a LoginSetPwdActivity, or the cast throws ClassCastException here rather
     * than later in a callback.
     */
    public SetPwdService_NetPresenter(Object activity, String[] exemptKeys) {
        this.activity = (LoginSetPwdActivity) activity;
        this.exemptKeys = exemptKeys;

        this.netBuilder = new NetManager();

        this.netUnits = new LinkedHashMap<String, List<INetUnit>>();
    }

    /**
     * Keys listed in exemptKeys keep running; with an empty array every unit is cancelled, and a
     * null array makes Arrays.asList throw.
     */
    @Override
    public void unbind() {
        List list = Arrays.asList(exemptKeys);
        for (String key : netUnits.keySet()) {
            if (list.contains(key)) continue;
            for (INetUnit unit : netUnits.get(key)) unit.cancelRequest();
        }
    }

    /**
     * Always returns null; the outcome arrives through getSetPwdServiceSuc or getSetPwdServiceFail
     * on the activity, tagged "setPwd".
     */
    @Override
    public Observable<BaseDataBean<Object>> setPwd(RequestBody body) {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SetPwdService.class).setPwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onSuc(BaseDataBean<Object> t) {
                                 activity.getSetPwdServiceSuc("setPwd", t);
                             }

                             @Override
                             public void onFail(String... errorInfo) {
                                 activity.getSetPwdServiceFail("setPwd", errorInfo);
                             }

                             @Override
                             public void onStart() {

                             }

                             @Override
                             public void onFinished() {

                             }
                         }
                );
        // 记录网络单元，解绑时取消
        List<INetUnit> lst = netUnits.get("setPwd");
        // A new list is made only for the first request; later calls append to it, so several
        // units can be cancelled together.
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        netUnits.put("setPwd", lst);
        return null;
    }
}
