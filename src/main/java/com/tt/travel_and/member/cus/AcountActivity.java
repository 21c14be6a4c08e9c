/*
 * Builds the account and security screen, whose rows each open another screen. initData chooses
 * the password row's label and target from the stored member data. It also wires the phone row and
 * the cancel-account button. Each click handler only starts one activity.
 */
package com.tt.travel_and.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.tt.travel_and.databinding.ActivityAcountBinding;
import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.LoginChangePwdActivity;
import com.tt.travel_and.member.login.LoginSetPwdActivity;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.sp.TravelSpUtils;

/**
 * 账号设置
 */
public class AcountActivity extends BaseNetPresenterActivity<ActivityAcountBinding> {
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public ActivityAcountBinding createBinding() {
        return ActivityAcountBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("账号与安全");

        // The null checks run before getHasPassword().equals, so short-circuit evaluation keeps a
        // missing member or flag from throwing. Only a stored member whose flag is non-null and
        // not "1" gets the set-password branch. A null member, a null flag or "1" all show change
        // password.
        if(TravelSpUtils.getMemberMsg() == null || TravelSpUtils.getMemberMsg().getHasPassword() == null ||
                TravelSpUtils.getMemberMsg().getHasPassword().equals("1")) {
            //已经设置过密码了
            binding.passwordStatusText.setText("修改密码");
            binding.passwordRow.setOnClickListener(v -> onChangePasswordClick(v));
        } else {
            binding.passwordStatusText.setText("设置密码");
            binding.passwordRow.setOnClickListener(v -> onSetPasswordClick(v));
        }
        binding.phoneRow.setOnClickListener(v -> onChangePhoneClick(v));

        binding.cancelAccountButton.setOnClickListener(v -> onCancelAccountClick(v));
    }

    private void onSetPasswordClick(View view) {
        goActivity(LoginSetPwdActivity.class);
    }

    private void onChangePasswordClick(View view) {
        goActivity(LoginChangePwdActivity.class);
    }

    private void onChangePhoneClick(View view) {
        goActivity(LoginChangePhoneActivity.class);
    }

    /**
     * Opens CancelActivity, which sends the actual account cancel request after a confirmation.
     */
    private void onCancelAccountClick(View view) {
        goActivity(CancelActivity.class);
    }
}
