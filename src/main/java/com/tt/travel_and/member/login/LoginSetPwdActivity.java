/*
 * Sets a password when the user enters the same value twice, sending it to SetPwdService. On
 * success, the cached member record is updated and written back before the screen closes. On
 * failure, only the server message is shown.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.databinding.ActivityLoginSetPwdBinding;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.login.service.SetPwdService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginSetPwdActivity extends BaseNetPresenterActivity<ActivityLoginSetPwdBinding> {

    @NetService("SetPwdService")
    public SetPwdService mPwdService;

    @Override
    public ActivityLoginSetPwdBinding createBinding() {
        return ActivityLoginSetPwdBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(value = "SetPwdService", type = CallBackType.FAIL)
    public void getSetPwdServiceFail(String error, String... errors) {
        // errors[1] is shown, so at least two entries are needed.
        ToastUtils.showLong(errors[1]);
    }

    @NetCallBack(value = "SetPwdService", type = CallBackType.SUC)
    public void getSetPwdServiceSuc(String url, BaseDataBean<Object> bean) {
        ToastUtils.showLong("设置密码成功");
        // If no member is cached, only the toast and finish happen.
        MemberBean memberBean = TravelSpUtils.getMemberMsg();
        if (memberBean != null) {
            // hasPassword becomes "1" and warnPassword becomes "0". The record is then saved back,
            // so later reads of the cache see both values.
            memberBean.setHasPassword("1");
            memberBean.setWarnPassword("0");
            TravelSpUtils.putMemberMsg(memberBean);
        }
        finish();
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("设置密码");
        setSmallTitle("请确保两次输入的密码一样");
        binding.changePwdNextButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Checks only emptiness and equality, in that order, with no length rule. Only newPwd is sent.
     */
    public final void submitSetPwd() {
        if (StringUtils.isEmpty(binding.newPwdEditText)) {
            ToastUtils.showLong("请填写密码");
            return;
        }
        if (StringUtils.isEmpty(binding.confirmNewPwdEditText)) {
            ToastUtils.showLong("请填写确认密码");
            return;
        }
        if (!binding.newPwdEditText.getText().toString().equals(binding.confirmNewPwdEditText.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        TravelRequest tContext = new TravelRequest();
        tContext.add("newPwd", binding.newPwdEditText.getText().toString());
        mPwdService.setPwd(tContext.getFinalRequetBodyNoEncrypt());
    }

    private void onSubmitClick(View view) {
        submitSetPwd();
    }
}
