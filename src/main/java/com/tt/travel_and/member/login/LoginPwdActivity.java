/*
 * Second step of password login: the phone number arrives in the Intent and the user types a
 * password. Login is two chained requests. loginForPwd returns a token, which is kept in loginBean
 * and passed to loginMsg to fetch member details. Only when loginMsg succeeds are the token and
 * member data saved, LoginActivity closed and MainActivity opened. A failure of either request
 * shows the server's message and leaves the user on this screen.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityLoginPwdBinding;
import com.tt.travel_and.member.login.bean.LoginBean;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.login.service.LoginService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.sp.TravelSpUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginPwdActivity extends BaseNetPresenterActivity<ActivityLoginPwdBinding> {

    @NetService("LoginService")
    public LoginService mLoginService;
    /**
     * Set by the loginForPwd success and read by the loginMsg success, so it carries the token
     * between the two requests.
     */
    public LoginBean loginBean;

    /**
     * Taken from the "mobile" Intent extra and sent as the login account.
     */
    public String mobile;

    @Override
    public ActivityLoginPwdBinding createBinding() {
        return ActivityLoginPwdBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String url, String... errors) {
        // errors[1] is shown, so the array must hold at least two entries. The url cases add no
        // handling beyond the toast.
        ToastUtils.showLong(errors[1]);
        switch (url) {
            case "loginForPwd":
                break;
            case "loginMsg":
                break;
        }
    }

    @NetCallBack(value = "LoginService", tag = "loginForPwd", type = CallBackType.SUC)
    public void getLoginService_loginForPwdSuc(String url, BaseDataBean<LoginBean> bean) {
        loginBean = NetUtil.converObj(bean);
        // Chains the second request with the new token. Nothing is saved to storage until it
        // succeeds.
        mLoginService.loginMsg(bean.getData().getAccess_token());
    }

    @NetCallBack(value = "LoginService", tag = "loginMsg", type = CallBackType.SUC)
    public void getLoginService_loginMsgSuc(String url, BaseDataBean<MemberBean> bean) {
        ToastUtils.showLong("登陆成功");
        // The token comes from the first response, held in loginBean, not from this member
        // response.
        TravelSpUtils.setToken(loginBean.getAccess_token());
        TravelSpUtils.putMemberMsg(NetUtil.converObj(bean));
        // Closes LoginActivity as well as this screen, so neither login screen remains open behind
        // MainActivity.
        ActivityUtils.finishActivity(LoginActivity.class);
        goActivity(MainActivity.class);
        finish();
    }

    @Override
    public void handleIntent(Intent intent) {
        mobile = intent.getStringExtra("mobile");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("请输入密码");
        setSmallTitle("请设置大于6位密码，不能全是数字或字母");
        binding.forgetPwdText.setOnClickListener(this::onForgetPwdClick);
        binding.pwdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled at six characters: five leaves it disabled, and six
                // enables it.
                binding.loginPwdNextButton.setEnabled(s.toString().length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.pwdEyeImage.setOnClickListener(this::onTogglePasswordClick);
        binding.loginPwdNextButton.setOnClickListener(this::onLoginClick);

        try {
            binding.pwdEditText.requestFocus();
            // The keyboard is requested from a runnable posted 300 ms after focus is taken. Any
            // exception here is only logged.
            binding.pwdEditText.postDelayed(this::showKeyboard, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(activity);
    }

    /**
     * The selected state means visible text. Each tap flips it, swaps the eye icon and switches
     * the input type between visible and masked password.
     */
    private void onTogglePasswordClick(View view) {
        binding.pwdEyeImage.setSelected(!binding.pwdEyeImage.isSelected());
        if (binding.pwdEyeImage.isSelected()) {//明
            binding.pwdEyeImage.setImageResource(R.mipmap.icon_common_pwd_open);
            binding.pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.pwdEyeImage.setImageResource(R.mipmap.icon_common_pwd_close);
            binding.pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the caret, so it is put back at the end of the text.
        binding.pwdEditText.setSelection(binding.pwdEditText.getText().length());
    }

    private void onForgetPwdClick(View view) {
        goActivity(LoginForgetPwdActivity.class);
    }

    private void onLoginClick(View view) {
        // Repeats the six-character check from the text watcher before the request is built.
        if (binding.pwdEditText.getText().toString().length() < 6) {
            ToastUtils.showLong("请输入至少6位密码");
            return;
        }
        TravelRequest tContext = new TravelRequest();
        tContext.add("mobile", mobile);
        tContext.add("password", binding.pwdEditText.getText().toString());
        mLoginService.loginForPwd(tContext.getFinalRequetBodyNoEncrypt());
    }
}
