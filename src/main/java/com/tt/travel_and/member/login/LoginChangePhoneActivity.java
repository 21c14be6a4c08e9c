/*
 * Changes the signed-in user's phone number in two network steps. First a verification code is
 * requested for the new number; the countdown on the send button starts only when VertifyService
 * reports success. Then the new number, the stored current number and the code go to
 * PwdService.changPhone. On success every activity is finished and LoginActivity is opened; on
 * failure a prompt offers to resubmit.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.base.widget.CountDownView;
import com.tt.travel_and.databinding.ActivityLoginChangePhoneBinding;
import com.tt.travel_and.member.login.service.PwdService;
import com.tt.travel_and.member.login.service.VertifyService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.CanContionUtils;
import com.tt.travel_and.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginChangePhoneActivity extends BaseNetPresenterActivity<ActivityLoginChangePhoneBinding> {


    @NetService("VertifyService")
    public VertifyService mVertifyService;
    @NetService("PwdService")
    public PwdService mPwdService;

    @Override
    public ActivityLoginChangePhoneBinding createBinding() {
        return ActivityLoginChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("更换手机号");
        // The current number comes from the stored member record, not from any input field, and is
        // shown masked through StringUtils.phoneMark.
        setSmallTitle("当前绑定手机号；" + StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
        binding.verifyCodeCountDown.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownStart() {
            }

            @Override
            public void onCountDownFinish() {
                // Only sets the retry label; the countdown's own start and finish behaviour lives
                // in CountDownView.
                binding.verifyCodeCountDown.setText("重新发送验证码");
            }
        });
        binding.verifyCodeCountDown.setOnClickListener(this::onSendCodeClick);
        binding.forgetPwdNextButton.setOnClickListener(this::onSubmitClick);

    }

    private void onSendCodeClick(View view) {
        sendVerifyCode();
    }

    private void onSubmitClick(View view) {
        submitPhoneChange();
    }

    /**
     * 发送验证码
     */
    public final void sendVerifyCode() {
        if (StringUtils.isEmpty(binding.forwardPhoneEditText)) {
            ToastUtils.showLong("请填写手机号");
        } else if (CanContionUtils.canClickGreater(5000)) {
            TravelRequest request = new TravelRequest();
            request.add("phone", binding.forwardPhoneEditText.getText().toString());
            // The "type" value names the purpose of the code; LoginCodeActivity sends
            // "login_passenger" to the same getLoginCode call.
            request.add("type", "update_mobile_passenger");
            mVertifyService.getLoginCode(request.getFinalRequetBodyNoEncrypt());
        }
    }

    /**
     * 提交修改手机号
     */
    public final void submitPhoneChange() {
        if (StringUtils.isEmpty(binding.forwardPhoneEditText)) {
            ToastUtils.showLong("请填写手机号");
        } else if (StringUtils.isEmpty(binding.forwardCodeEditText)) {
            ToastUtils.showLong("请填写验证码");
        } else {
            TravelRequest request = new TravelRequest();
            request.add("newMobile", binding.forwardPhoneEditText.getText().toString());
            // originalMobile is read from stored member data each time, so it matches the number
            // shown in the subtitle.
            request.add("originalMobile", TravelSpUtils.getMemberMsg().getMobile());
            request.add("vCode", binding.forwardCodeEditText.getText().toString());
            mPwdService.changPhone(request.getFinalRequetBodyNoEncrypt());
        }
    }

    @NetCallBack(tag = "changPhone", value = "PwdService", type = CallBackType.SUC)
    public void getPwdService_changPhoneSuc(String tag, BaseDataBean<Object> data) {
        ToastUtils.showLong("修改手机号成功");
        // Every open activity is closed before LoginActivity starts, so the back stack holds only
        // the fresh login screen.
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    /**
     * Having no tag, this handles every VertifyService failure; the message shown is info[1], so
     * the array must hold at least two entries.
     */
    @NetCallBack(value = "VertifyService", type = CallBackType.FAIL)
    public void getVertifyServiceFail(String tag, String... info) {
        ToastUtils.showLong(info[1]);
    }

    @NetCallBack(value = "VertifyService", type = CallBackType.SUC)
    public void getVertifyServiceSuc(String tag, BaseDataBean<Object> data) {
        // Starts a countdown of 60 * 1000 = 60000 ms, only after the server accepted the request,
        // so a failed send leaves the button usable.
        binding.verifyCodeCountDown.startCountDown(60 * 1000, "秒");
    }

    @NetCallBack(value = "PwdService", type = CallBackType.FAIL)
    public void getPwdServiceFail(String tag, String... info) {
        // The retry button calls submitPhoneChange again, which re-reads and re-checks the current
        // field values rather than reusing the old request.
        showNetErrorPrompt(info[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View button) {
                submitPhoneChange();
                return false;
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
