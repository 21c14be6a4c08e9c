/*
 * Lets a signed-in user change the password by entering the old password once and the new one
 * twice. Fields are checked one at a time, and only the first problem found is shown. A valid form
 * is sent with the stored mobile number to PwdService.changePwd. On success the screen closes; any
 * failure only shows a toast.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.databinding.ActivityLoginChangePwdBinding;
import com.tt.travel_and.member.login.service.PwdService;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginChangePwdActivity extends BaseNetPresenterActivity<ActivityLoginChangePwdBinding> {


    @NetService("PwdService")
    public PwdService mPwdService;

    @Override
    public ActivityLoginChangePwdBinding createBinding() {
        return ActivityLoginChangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("修改密码");
        setSmallTitle("请确保两次输入的密码一样");
        binding.changePwdNextButton.setOnClickListener(this::onSubmitClick);

    }

    private void onSubmitClick(View view) {
        submitPwdChange();
    }

    /**
     * 提交修改密码
     */
    public final void submitPwdChange() {
        if (StringUtils.isEmpty(binding.oldPwdEditText)) {
            ToastUtils.showLong("请填写原密码");
        } else if (StringUtils.isEmpty(binding.newPwdEditText)) {
            ToastUtils.showLong("请填写新密码");
        } else if (StringUtils.isEmpty(binding.confirmNewPwdEditText)) {
            ToastUtils.showLong("请填写确认新密码");
        } else if (!binding.newPwdEditText.getText().toString().equals(binding.confirmNewPwdEditText.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
        } else {
            TravelRequest request = new TravelRequest();
            // The account is identified by the mobile number stored with the member data, not by a
            // field on this screen.
            request.add("mobile", TravelSpUtils.getMemberMsg().getMobile());
            request.add("originalPassword", binding.oldPwdEditText.getText().toString());
            request.add("newPassword", binding.newPwdEditText.getText().toString());
            // Both entries are sent even though they were already compared locally.
            request.add("checkPassword", binding.confirmNewPwdEditText.getText().toString());
            mPwdService.changePwd(request.getFinalRequetBodyNoEncrypt());
        }
    }

    @NetCallBack(tag = "changePwd", value = "PwdService", type = CallBackType.SUC)
    public void getPwdService_changePwdSuc(String tag, BaseDataBean<Object> data) {
        ToastUtils.showLong("修改密码成功");
        // Closing the screen returns the user to the screen that opened it; no stored data is
        // changed here.
        finish();
    }

    @NetCallBack(value = "PwdService", type = CallBackType.FAIL)
    public void getPwdServiceFail(String tag, String... info) {
        // Any PwdService failure shows info[1], which needs the failure array to have at least two
        // entries.
        ToastUtils.showLong(info[1]);
    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
