/*
 * Sends the password and phone-number requests for a login screen and reports each answer back to
 * that screen through its typed callbacks. Each of the three calls asks netBuilder for a
 * PwdService implementation and wraps that call's observable in an RxJavaNetUnit with an observer.
 * It then files the unit in netUnits under the method's name. The answer reaches the host only
 * through the observer, which checks the host's class and calls the matching method with the
 * call's name as a tag; the returned value is always null. unbind later cancels every filed unit
 * except those filed under a key in exemptKeys.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.LoginChangePwdActivity;
import com.tt.travel_and.member.login.LoginForgetPwdActivity;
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

public class PwdService_NetPresenter implements PwdService, INetBinder {

    /**
     * Supplies the service implementations whose calls become each unit's source observable; each
     * presenter makes its own NetManager.
     */
    public INetBuilder netBuilder;
    /**
     * Holds the units for each call name in first-insertion order, so unbind cancels key groups in
     * the order their first request was made; each list grows by one per call and nothing in this
     * class removes entries.
     */
    public Map<String, List<INetUnit>> netUnits;
    /**
     * The screen that receives results; it is typed as Object and resolved by instanceof in every
     * callback.
     */
    public Object host;

    /**
     * Call names whose units unbind leaves running; this must not be null, because Arrays.asList
     * on a null array throws NullPointerException.
     */
    public String[] exemptKeys;

    public PwdService_NetPresenter(Object host, String[] exemptKeys) {
        this.host = host;
        this.exemptKeys = exemptKeys;

        this.netBuilder = new NetManager();

        this.netUnits = new LinkedHashMap<String, List<INetUnit>>();
    }

    /**
     * Cancels each unit under each key that is not in exemptKeys. Example: with exemptKeys
     * {"forgetPwd"} and units filed under changPhone and forgetPwd, only the changPhone units get
     * cancelRequest. The units stay in netUnits afterwards.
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
     * Requests the phone change; callers must take the result from the host's callbacks, because
     * this always returns null.
     */
    @Override
    public Observable<BaseDataBean<Object>> changPhone(RequestBody body) {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PwdService.class).changPhone(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onSuc(BaseDataBean<Object> t) {
                                 // Success goes only to a forget-password or change-phone host,
                                 // checked in that order; any other host gets no success call.
                                 if (host instanceof LoginForgetPwdActivity)
                                     ((LoginForgetPwdActivity) host).getPwdServiceSuc("changPhone", t);
                                 else if (host instanceof LoginChangePhoneActivity)
                                     ((LoginChangePhoneActivity) host).getPwdService_changPhoneSuc("changPhone", t);
                             }

                             @Override
                             public void onFail(String... errorInfo) {
                                 // Failure is routed to whichever of the three login screens the
                                 // host is, passing the error strings through unchanged with the
                                 // tag "changPhone".
                                 if (host instanceof LoginChangePwdActivity)
                                     ((LoginChangePwdActivity) host).getPwdServiceFail("changPhone", errorInfo);
                                 else if (host instanceof LoginForgetPwdActivity)
                                     ((LoginForgetPwdActivity) host).getPwdServiceFail("changPhone", errorInfo);
                                 else if (host instanceof LoginChangePhoneActivity)
                                     ((LoginChangePhoneActivity) host).getPwdServiceFail("changPhone", errorInfo);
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
        List<INetUnit> lst = netUnits.get("changPhone");
        // The first call for a key finds no list, so a new one is made here. The put below is what
        // stores it, and on later calls the put re-stores the same list.
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        netUnits.put("changPhone", lst);
        return null;
    }

    /**
     * Requests the password change and returns null, like the other calls.
     */
    @Override
    public Observable<BaseDataBean<Object>> changePwd(RequestBody body) {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PwdService.class).changePwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onSuc(BaseDataBean<Object> t) {
                                 // Success reaches a change-password host through its
                                 // changePwd-specific callback and a forget-password host through
                                 // its shared callback, which uses the tag to tell calls apart.
                                 if (host instanceof LoginChangePwdActivity)
                                     ((LoginChangePwdActivity) host).getPwdService_changePwdSuc("changePwd", t);
                                 else if (host instanceof LoginForgetPwdActivity)
                                     ((LoginForgetPwdActivity) host).getPwdServiceSuc("changePwd", t);

                             }

                             @Override
                             public void onFail(String... errorInfo) {
                                 if (host instanceof LoginChangePwdActivity)
                                     ((LoginChangePwdActivity) host).getPwdServiceFail("changePwd", errorInfo);
                                 else if (host instanceof LoginForgetPwdActivity)
                                     ((LoginForgetPwdActivity) host).getPwdServiceFail("changePwd", errorInfo);
                                 else if (host instanceof LoginChangePhoneActivity)
                                     ((LoginChangePhoneActivity) host).getPwdServiceFail("changePwd", errorInfo);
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
        List<INetUnit> lst = netUnits.get("changePwd");
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        netUnits.put("changePwd", lst);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> forgetPwd(RequestBody body) {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PwdService.class).forgetPwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onSuc(BaseDataBean<Object> t) {
                                 // Only a forget-password host is told of success; failure, below,
                                 // goes to any of the three screens.
                                 if (host instanceof LoginForgetPwdActivity)
                                     ((LoginForgetPwdActivity) host).getPwdServiceSuc("forgetPwd", t);
                             }

                             @Override
                             public void onFail(String... errorInfo) {
                                 if (host instanceof LoginChangePwdActivity)
                                     ((LoginChangePwdActivity) host).getPwdServiceFail("forgetPwd", errorInfo);
                                 else if (host instanceof LoginForgetPwdActivity)
                                     ((LoginForgetPwdActivity) host).getPwdServiceFail("forgetPwd", errorInfo);
                                 else if (host instanceof LoginChangePhoneActivity)
                                     ((LoginChangePhoneActivity) host).getPwdServiceFail("forgetPwd", errorInfo);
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
        List<INetUnit> lst = netUnits.get("forgetPwd");
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        netUnits.put("forgetPwd", lst);
        return null;
    }
}
