/*
 * Runs the account cancel flow. It shows the masked bound phone number, asks for confirmation,
 * then calls CancelService.loginOff. A failure offers a retry that repeats the same call. On
 * success it wipes the stored login, finishes every activity and opens the login screen.
 */
package com.tt.travel_and.member.cus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.databinding.ActivityCancelBinding;
import com.tt.travel_and.member.cus.service.CancelService;
import com.tt.travel_and.member.login.LoginActivity;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 注销账号活动界面
 */
public class CancelActivity extends BaseNetPresenterActivity<ActivityCancelBinding> {
    @NetService("CancelService")
    public CancelService mCancelService;

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public ActivityCancelBinding createBinding() {
        return ActivityCancelBinding.inflate(LayoutInflater.from(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("注销账号");
        // Reads the stored member with no null check, so this screen expects a logged-in member;
        // the number is shown through StringUtils.phoneMark.
        binding.phoneText.setText("当前绑定手机：" + StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
        // The request is sent only from the confirm action's lambda.
        binding.cancelButton.setOnClickListener(v -> showMsgConfirmCancelPrompt("确定要注销吗?", "注销", "取消",
                        v1 -> {
                            requestLogOff();
                            return false;
                        }));
    }

    private boolean retryLogOff(View v) {
        requestLogOff();
        return false;
    }

    public final void requestLogOff() {
        mCancelService.loginOff();
    }

    @NetCallBack(value = "CancelService", type = CallBackType.FAIL)
    public void getCancelServiceFail(String netTag, String... errorInfo) {
        // Any CancelService failure shows errorInfo[1] and offers retryLogOff.
        showNetErrorPrompt(errorInfo[1], v -> retryLogOff(v));
    }

    @NetCallBack(value = "CancelService", type = CallBackType.SUC)
    public void getCancelServiceSuc(String netTag, BaseDataBean<Object> dataBean) {
        ToastUtils.showLong("注销成功");
        // Login data is cleared before all activities are finished and LoginActivity is started,
        // so the login screen opens with no stored session.
        TravelSpUtils.clearLoginMsg();
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }
}
