/*
 * Settings screen. initData wires each row of the inflated binding to a handler that opens a
 * sub-screen, and wires the logout text to the injected LoginService's logout call. The outcome of
 * that call comes back through the annotated callbacks. On success, stored login data is cleared,
 * every activity is closed and the login screen opens. On failure, a network-error prompt appears
 * whose retry action calls logout again.
 */
package com.tt.travel_and.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tt.travel_and.databinding.ActivitySettingBinding;
import com.tt.travel_and.member.login.LoginActivity;
import com.tt.travel_and.member.login.service.LoginService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.security.activity.EmergencyContactActivity;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class SettingActivity extends BaseNetPresenterActivity<ActivitySettingBinding> {
    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("设置");

        binding.addressLayout.setOnClickListener(this::onAddressClick);
        binding.accountLayout.setOnClickListener(this::onAccountClick);
        binding.ruleLayout.setOnClickListener(this::onRuleClick);
        binding.permissionLayout.setOnClickListener(this::onPermissionClick);
        binding.aboutLayout.setOnClickListener(this::onAboutClick);
        binding.logoutText.setOnClickListener(this::onLogoutClick);
        binding.connectLayout.setOnClickListener(this::onEmergencyContactClick);
    }

    @Override
    public void handleIntent(Intent intent) {}

    //[lable] Service ▶️ ************************************************************************************
    @NetService("LoginService")
    public LoginService mLoginService;

    /**
     * The "logout" tag means only the logout call's success lands here. Stored login data is
     * cleared before the activity stack is emptied, and only then is the login screen started on
     * top.
     */
    @NetCallBack(tag = "logout", type = CallBackType.SUC, value = "LoginService")
    public void getLoginService_logoutSuc(String method, BaseDataBean<Object> s) {
        TravelSpUtils.clearLoginMsg();
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    /**
     * This callback has no tag, so a failure of any LoginService call arrives here. s[1] is read
     * as the prompt text, so at least two strings must be passed.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "LoginService")
    public void getLoginServiceFail(String method, String... s) {
        showNetErrorPrompt(s[1], this::onLogoutLongClick);
    }

    //[lable] View    ▶️ ************************************************************************************
    private boolean onLogoutLongClick(View view) {
        mLoginService.logout();
        return false;
    }

    private void onAddressClick(View view) {
        goActivity(AddressActivity.class);
    }

    private void onAccountClick(View view) {
        goActivity(AcountActivity.class);
    }

    private void onRuleClick(View view) {
        goActivity(RuleActivity.class);
    }

    private void onPermissionClick(View view) {
        goActivity(PermissionActivity.class);
    }

    private void onAboutClick(View view) {
        goActivity(AboutActivity.class);
    }

    /**
     * This only starts the request. Nothing changes locally until the success or failure callback
     * runs.
     */
    private void onLogoutClick(View view) {
        mLoginService.logout();
    }

    private void onEmergencyContactClick(View view) {
        goActivity(EmergencyContactActivity.class);
    }

}
