/*
 * Runs the SMS-code half of login for the number passed in under "mobile". handleIntent stores the
 * number and asks VertifyService for a code. Completing the code input calls loginForCode. Its
 * success saves the returned LoginBean and uses its access token to fetch member data through
 * loginMsg. Only when that second call succeeds are the token and member record saved and the user
 * sent to MainActivity. The send-code button re-requests a code, and a 60-second countdown starts
 * only after a send succeeds.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.base.widget.CountDownView;
import com.tt.travel_and.databinding.ActivityLoginCodeBinding;
import com.tt.travel_and.member.login.bean.LoginBean;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.login.service.LoginService;
import com.tt.travel_and.member.login.service.VertifyService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.CanContionUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 验证码界面
 */
public class LoginCodeActivity extends BaseNetPresenterActivity<ActivityLoginCodeBinding> {
    /**
     * Set only in handleIntent and reused by both the code request and the login request.
     */
    public String phoneNumber;

    @NetService("VertifyService")
    public VertifyService mVertifyService;

    @NetService("LoginService")
    public LoginService mLoginService;
    /**
     * Holds the first login response until the member-data call returns;
     * getLoginService_loginMsgSuc reads its token, and loginMsg is only started after this field
     * is assigned.
     */
    public LoginBean loginBean;

    @Override
    public ActivityLoginCodeBinding createBinding() {
        return ActivityLoginCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("输入验证码");
        setSmallTitle("验证码已发送");
        // The input layout reports the entered code to loginWithSmsCode, so login starts without a
        // separate submit button.
        binding.codeSerialLayout.setOnInputListener(this::loginWithSmsCode);


        binding.verifyCodeCountDown.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownStart() {
                // The message under the code boxes is visible only while the countdown runs and is
                // hidden again when it finishes.
                binding.verifyMsgText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCountDownFinish() {
                binding.verifyMsgText.setVisibility(View.GONE);
                binding.verifyCodeCountDown.setText("重新发送验证码");
            }
        });
        binding.verifyCodeCountDown.setOnClickListener(this::onSendCodeClick);
        // Focuses the first code box. The try block keeps a failed lookup, such as a layout with
        // no child, from breaking screen setup.
        try {
            binding.codeSerialLayout.getChildAt(0).requestFocus();
            //延迟显示软键盘
            binding.codeSerialLayout.postDelayed(this::showKeyboard, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onSendCodeClick(View v) {
        requestSmsCode();
    }

    /**
     * 请求登录验证码
     */
    public final void requestSmsCode() {
        // Both the automatic request from handleIntent and later button clicks go through this
        // 5000 gate; a click it rejects sends nothing.
        if (CanContionUtils.canClickGreater(5000)) {
            TravelRequest request = new TravelRequest();
            request.add("phone", phoneNumber);
            request.add("type", "login_passenger");
            mVertifyService.getLoginCode(request.getFinalRequetBodyNoEncrypt());
        }
    }

    //显示软键盘
    private void showKeyboard() {
        KeyboardUtils.showSoftInput(activity);
    }

    @Override
    public void handleIntent(Intent intent) {
        phoneNumber = intent.getStringExtra("mobile");
        // A code is requested as soon as the number arrives, so the user does not have to tap send
        // first.
        requestSmsCode();
    }

    /**
     * 验证码登录
     */
    private void loginWithSmsCode(String smsCode) {
        TravelRequest request = new TravelRequest();
        request.add("mobile", phoneNumber);
        request.add("smsCode", smsCode);
        // Each full code entry sends one login request; no extra local check of the code is made
        // here.
        mLoginService.loginForCode(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "LoginService", tag = "loginForCode", type = CallBackType.SUC)
    public void getLoginService_loginForCodeSuc(String tag, BaseDataBean<LoginBean> data) {
        loginBean = NetUtil.converObj(data);
        // The second request is authorised with the token from this response, which makes the two
        // calls strictly ordered.
        mLoginService.loginMsg(data.getData().getAccess_token());
    }

    @NetCallBack(value = "LoginService", tag = "loginMsg", type = CallBackType.SUC)
    public void getLoginService_loginMsgSuc(String tag, BaseDataBean<MemberBean> data) {
        ToastUtils.showLong("登陆成功");
        // The token is saved only here, after the member data has arrived, so a failure in the
        // second step leaves nothing stored.
        TravelSpUtils.setToken(loginBean.getAccess_token());
        TravelSpUtils.putMemberMsg(NetUtil.converObj(data));
        // Closes the login screen still on the stack, so that backing out of MainActivity does not
        // return to it.
        ActivityUtils.finishActivity(LoginActivity.class);
        goActivity(MainActivity.class);
        finish();
    }

    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... info) {
        // Failures from both loginForCode and loginMsg show info[1] to the user.
        ToastUtils.showLong(info[1]);
        switch (tag) {
            case "loginForCode":
                break;
            case "loginMsg":
                break;
        }
    }


    @NetCallBack(value = "VertifyService", type = CallBackType.FAIL)
    public void getVertifyServiceFail(String tag, String... info) {
        ToastUtils.showLong(info[1]);
    }

    @NetCallBack(value = "VertifyService", type = CallBackType.SUC)
    public void getVertifyServiceSuc(String tag, BaseDataBean<Object> data) {
        // 60 * 1000 = 60000 ms; the countdown starts only after the server confirms the code was
        // sent.
        binding.verifyCodeCountDown.startCountDown(60 * 1000, "秒");
    }

}
