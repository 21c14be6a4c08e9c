/*
 * Drives login-related requests for the login and settings screens: each method creates a
 * LoginService through netBuilder, starts the call inside an RxJavaNetUnit and records the unit
 * under its method name in netUnits. Results never come back through the returned Observable,
 * which is null; instead the observer tests which screen the host is and calls that screen's
 * handler with the method name and the response wrapper. Failures of every request go to
 * SettingActivity, LoginPwdActivity or LoginCodeActivity, tested in that order, while successes
 * reach only the screens each method names. unbind cancels all recorded units except those whose
 * keys appear in exemptKeys.
 */
package com.tt.travel_and.member.login.service;

import com.tt.travel_and.member.cus.SettingActivity;
import com.tt.travel_and.member.login.LoginCodeActivity;
import com.tt.travel_and.member.login.LoginPwdActivity;
import com.tt.travel_and.member.login.bean.LoginBean;
import com.tt.travel_and.member.login.bean.MemberBean;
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

/**
 * Implements the service interface, so screens call it like the plain service, and INetBinder, so
 * the owning screen can release its requests through unbind.
 */
public class LoginService_NetPresenter implements LoginService, INetBinder {

    /**
     * Built once per presenter and reused by every method to create the underlying service.
     */
    public INetBuilder netBuilder;
    /**
     * Keyed by method name; lists only grow, by one unit per call.
     */
    public Map<String, List<INetUnit>> netUnits;
    /**
     * Plain Object, so every callback tests its class before calling; a host of any other class
     * gets no callbacks.
     */
    public Object host;

    /**
     * Method names whose requests unbind leaves running; a null array makes unbind throw.
     */
    public String[] exemptKeys;

    public LoginService_NetPresenter(Object host, String[] exemptKeys) {
        this.host = host;
        this.exemptKeys = exemptKeys;

        this.netBuilder = new NetManager();

        // LinkedHashMap keeps insertion order, so unbind cancels keys in the order they were first
        // used.
        this.netUnits = new LinkedHashMap<String, List<INetUnit>>();
    }

    @Override
    public void unbind() {
        // Raw List from Arrays.asList; contains compares with equals, so entries must match method
        // names exactly, for example "loginMsg".
        List list = Arrays.asList(exemptKeys);
        // Exempt keys are skipped whole, every unit under them included.
        for (String key : netUnits.keySet()) {
            if (list.contains(key)) continue;
            // Cancels each unit under the key, finished or not.
            for (INetUnit unit : netUnits.get(key)) unit.cancelRequest();
        }
    }

    @Override
    public Observable<BaseDataBean<LoginBean>> loginForCode(RequestBody body) {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).loginForCode(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>() {
                    @Override
                    public void onSuc(BaseDataBean<LoginBean> t) {
                        // Only the code-login screen hears of success.
                        if (host instanceof LoginCodeActivity)
                            ((LoginCodeActivity) host).getLoginService_loginForCodeSuc("loginForCode", t);
                    }

                    @Override
                    public void onFail(String... errorInfo) {
                        // The first matching class wins and the rest are not called; every method
                        // here routes failures this same way, so each screen's shared handler must
                        // branch on the name tag.
                        if (host instanceof SettingActivity)
                            ((SettingActivity) host).getLoginServiceFail("loginForCode", errorInfo);
                        else if (host instanceof LoginPwdActivity)
                            ((LoginPwdActivity) host).getLoginServiceFail("loginForCode", errorInfo);
                        else if (host instanceof LoginCodeActivity)
                            ((LoginCodeActivity) host).getLoginServiceFail("loginForCode", errorInfo);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // 记录网络单元，解绑时取消
        List<INetUnit> lst = netUnits.get("loginForCode");
        // The first call for this key creates the list; later calls append to it.
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        // Storing the list back is needed only after it was newly created, and is harmless
        // otherwise.
        netUnits.put("loginForCode", lst);
        // Null; callers must wait for the host callback.
        return null;
    }

    @Override
    public Observable<BaseDataBean<LoginBean>> loginForPwd(RequestBody body) {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).loginForPwd(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>() {
                    @Override
                    public void onSuc(BaseDataBean<LoginBean> t) {
                        // Only the password-login screen hears of a successful password login.
                        if (host instanceof LoginPwdActivity)
                            ((LoginPwdActivity) host).getLoginService_loginForPwdSuc("loginForPwd", t);
                    }

                    @Override
                    public void onFail(String... errorInfo) {
                        if (host instanceof SettingActivity)
                            ((SettingActivity) host).getLoginServiceFail("loginForPwd", errorInfo);
                        else if (host instanceof LoginPwdActivity)
                            ((LoginPwdActivity) host).getLoginServiceFail("loginForPwd", errorInfo);
                        else if (host instanceof LoginCodeActivity)
                            ((LoginCodeActivity) host).getLoginServiceFail("loginForPwd", errorInfo);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // 记录网络单元，解绑时取消
        List<INetUnit> lst = netUnits.get("loginForPwd");
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        netUnits.put("loginForPwd", lst);
        return null;
    }

    /**
     * token is forwarded unchanged; this class does not keep it.
     */
    @Override
    public Observable<BaseDataBean<MemberBean>> loginMsg(String token) {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).loginMsg(token))
                .request(new BaseObserver<BaseDataBean<MemberBean>>() {
                    @Override
                    public void onSuc(BaseDataBean<MemberBean> t) {
                        // Both login screens receive the profile, while the settings screen only
                        // sees failures.
                        if (host instanceof LoginPwdActivity)
                            ((LoginPwdActivity) host).getLoginService_loginMsgSuc("loginMsg", t);
                        else if (host instanceof LoginCodeActivity)
                            ((LoginCodeActivity) host).getLoginService_loginMsgSuc("loginMsg", t);
                    }

                    @Override
                    public void onFail(String... errorInfo) {
                        if (host instanceof SettingActivity)
                            ((SettingActivity) host).getLoginServiceFail("loginMsg", errorInfo);
                        else if (host instanceof LoginPwdActivity)
                            ((LoginPwdActivity) host).getLoginServiceFail("loginMsg", errorInfo);
                        else if (host instanceof LoginCodeActivity)
                            ((LoginCodeActivity) host).getLoginServiceFail("loginMsg", errorInfo);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // 记录网络单元，解绑时取消
        List<INetUnit> lst = netUnits.get("loginMsg");
        // Same per-key bookkeeping as the login calls.
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        netUnits.put("loginMsg", lst);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> logout() {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).logout())
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onSuc(BaseDataBean<Object> t) {
                        // Only the settings screen is told logout succeeded, though any of the
                        // three screens is told if it fails.
                        if (host instanceof SettingActivity)
                            ((SettingActivity) host).getLoginService_logoutSuc("logout", t);
                    }

                    @Override
                    public void onFail(String... errorInfo) {
                        if (host instanceof SettingActivity)
                            ((SettingActivity) host).getLoginServiceFail("logout", errorInfo);
                        else if (host instanceof LoginPwdActivity)
                            ((LoginPwdActivity) host).getLoginServiceFail("logout", errorInfo);
                        else if (host instanceof LoginCodeActivity)
                            ((LoginCodeActivity) host).getLoginServiceFail("logout", errorInfo);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // 记录网络单元，解绑时取消
        List<INetUnit> lst = netUnits.get("logout");
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        netUnits.put("logout", lst);
        return null;
    }

    /**
     * body passes through unchanged, and failures route like those of every other method here.
     */
    @Override
    public Observable<BaseDataBean<LoginBean>> registerForPwd(RequestBody body) {
        // 构建一个网络单元
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).registerForPwd(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>() {
                    @Override
                    public void onSuc(BaseDataBean<LoginBean> t) {

                    }

                    @Override
                    public void onFail(String... errorInfo) {
                        if (host instanceof SettingActivity)
                            ((SettingActivity) host).getLoginServiceFail("registerForPwd", errorInfo);
                        else if (host instanceof LoginPwdActivity)
                            ((LoginPwdActivity) host).getLoginServiceFail("registerForPwd", errorInfo);
                        else if (host instanceof LoginCodeActivity)
                            ((LoginCodeActivity) host).getLoginServiceFail("registerForPwd", errorInfo);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
        // 记录网络单元，解绑时取消
        List<INetUnit> lst = netUnits.get("registerForPwd");
        // Every call adds its own unit, so repeated registration attempts all stay recorded until
        // unbind.
        if (lst == null)
            lst = new ArrayList<INetUnit>();
        lst.add(unit);
        netUnits.put("registerForPwd", lst);
        // As with the other methods, the response is not returned.
        return null;
    }
}
