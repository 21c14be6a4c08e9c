/*
 * Lets a passenger reset a forgotten password by phone. A tap on the countdown view asks
 * VertifyService for an SMS code, and only that request's success callback starts the 60-second
 * countdown. The submit button validates the phone, code and both password fields, then posts them
 * to PwdService. Success closes the screen; failure offers a retry that reruns the same validation
 * and request. Replies from each service reach the callback methods whose @NetCallBack value
 * matches the name in its @NetService field.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.base.widget.CountDownView;
import com.tt.travel_and.databinding.ActivityLoginForgetPwdBinding;
import com.tt.travel_and.member.login.service.PwdService;
import com.tt.travel_and.member.login.service.VertifyService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.util.CanContionUtils;
import com.tt.travel_and.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginForgetPwdActivity extends BaseNetPresenterActivity<ActivityLoginForgetPwdBinding> {

    @NetService("VertifyService")
    public VertifyService mVertifyService;
    @NetService("PwdService")
    public PwdService mPwdService;

    @Override
    public ActivityLoginForgetPwdBinding createBinding() {
        return ActivityLoginForgetPwdBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(value = "VertifyService", type = CallBackType.FAIL)
    public void getVertifyServiceFail(String error, String... errors) {
        ToastUtils.showLong(errors[1]);
    }

    @NetCallBack(value = "VertifyService", type = CallBackType.SUC)
    public void getVertifyServiceSuc(String url, BaseDataBean<Object> bean) {
        // 60 * 1000 gives 60000 ms, labelled in seconds. It starts only after the server accepts
        // the code request, not on the tap itself.
        binding.verifyCodeCountDown.startCountDown(60 * 1000, "秒");
    }

    @NetCallBack(value = "PwdService", type = CallBackType.FAIL)
    public void getPwdServiceFail(String error, String... errors) {
        // The retry button calls submitForgetPwd again, so fields edited in the meantime are
        // revalidated and their current values are sent.
        showNetErrorPrompt(errors[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {
                submitForgetPwd();
                return false;
            }
        });
    }

    @NetCallBack(value = "PwdService", type = CallBackType.SUC)
    public void getPwdServiceSuc(String url, BaseDataBean<Object> bean) {
        ToastUtils.showLong("修改密码成功");
        finish();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("找回密码");
        setSmallTitle("请设置大于6位密码，不能全是数字或字母");
        binding.verifyCodeCountDown.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownStart() {

            }

            @Override
            public void onCountDownFinish() {
                // Once the 60 seconds run out, the label changes to a resend prompt, and a further
                // tap goes through requestSmsCode again.
                binding.verifyCodeCountDown.setText("重新发送验证码");
            }
        });
        binding.verifyCodeCountDown.setOnClickListener(this::onSendCodeClick);
        binding.forgetPwdNextButton.setOnClickListener(this::onSubmitClick);
    }

    public final void requestSmsCode() {
        if (StringUtils.isEmpty(binding.forwardPhoneEditText)) {
            ToastUtils.showLong("请填写手机号");
            return;
        }
        // The request is sent only when canClickGreater(5000) returns true. Otherwise the tap is
        // silently ignored.
        if (CanContionUtils.canClickGreater(5 * 1000)) {
            TravelRequest tContext = new TravelRequest();
            tContext.add("phone", binding.forwardPhoneEditText.getText().toString());
            // Tags the request with the passenger forget-password type from VertifyConfig.
            tContext.add("type", VertifyConfig.forgetPwdPassenger); //忘记密码
            mVertifyService.getLoginCode(tContext.getFinalRequetBodyNoEncrypt());
        }
    }

    /**
     * Checks run in this order: phone, code, new password, confirmation, then equality. The first
     * check that fails shows its toast and stops, so nothing is sent until every field is filled
     * and both passwords match exactly.
     */
    public final void submitForgetPwd() {
        if (StringUtils.isEmpty(binding.forwardPhoneEditText)) {
            ToastUtils.showLong("请填写手机号");
            return;
        }
        if (StringUtils.isEmpty(binding.forwardCodeEditText)) {
            ToastUtils.showLong("请填写验证码");
            return;
        }
        if (StringUtils.isEmpty(binding.forwardNewPwdEditText)) {
            ToastUtils.showLong("请填写新密码");
            return;
        }
        if (StringUtils.isEmpty(binding.forwardConfirmNewPwdEditText)) {
            ToastUtils.showLong("请填写确认新密码");
            return;
        }
        if (!binding.forwardConfirmNewPwdEditText.getText().toString().equals(binding.forwardNewPwdEditText.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        TravelRequest tContext = new TravelRequest();
        // The phone number goes under "mobile" here, while the code request sends it under
        // "phone".
        tContext.add("mobile", binding.forwardPhoneEditText.getText().toString());
        tContext.add("smsCode", binding.forwardCodeEditText.getText().toString());
        tContext.add("newPwd", binding.forwardNewPwdEditText.getText().toString());
        mPwdService.forgetPwd(tContext.getFinalRequetBodyNoEncrypt());
    }

    private void onSendCodeClick(View view) {
        requestSmsCode();
    }

    private void onSubmitClick(View view) {
        submitForgetPwd();
    }
}
