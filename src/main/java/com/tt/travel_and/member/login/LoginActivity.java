/*
 * Builds the entry screen of the login flow, where the user types a phone number and accepts the
 * privacy policy and user agreement. The agreement line holds two clickable spans, and each opens
 * AgreementWebActivity with a "title" and "url" extra. The next button and the forgot-password
 * text run the same two checks in the same order: the agreement box must be ticked, then the
 * number must pass RegexUtils.isMobileSimple. Each then forwards the number under the "mobile"
 * extra, to LoginCodeActivity or LoginPwdActivity. A help link opens a dialog whose body offers a
 * customer-service call.
 */
package com.tt.travel_and.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityLoginBinding;
import com.tt.travel_and.main.AgreementWebActivity;

/**
 * 登录页面
 */
public class LoginActivity extends RootActivity<ActivityLoginBinding> {
    @Override
    public ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The close icon is wired to onCloseClick, which opens MainActivity before finishing,
        // instead of a plain back action.
        initGoBack(R.mipmap.icon_close, this::onCloseClick);
        setTopTitle("欢迎加入示例打车");
        setSmallTitle("请输入常用手机号");
        // Makes the highlight the TextView paints behind a tapped span transparent, so tapping a
        // policy link leaves no coloured block behind it.
        binding.agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Each setForegroundColor and setClickSpan applies to the segment appended just before it,
        // so only the two bracketed titles are blue and clickable; the leading phrase stays plain.
        SpanUtils.with(binding.agreementText)
                .append("我已阅读并同意")
                .append("《用户隐私政策》")
                .setForegroundColor(getResources().getColor(R.color.blue_85A5FF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                        Intent intent = new Intent(activity, AgreementWebActivity.class);
                        intent.putExtra("title", "用户隐私政策");
                        intent.putExtra("url", "https://agreement.example/app/intimate.html");
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Drops the default link underline and shadow, so the links show only by
                        // their blue colour.
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }).append("《用户协议》")
                .setForegroundColor(getResources().getColor(R.color.blue_85A5FF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(activity, AgreementWebActivity.class);
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("url", "https://agreement.example/app/register.html");
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }).create();
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button as soon as the field holds any character; the number format
                // is checked only when the button is clicked.
                binding.loginNextButton.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the agreement text flips the checkbox, so the whole line works as the box's
        // label.
        binding.agreementText.setOnClickListener(this::onAgreementToggleClick);
        binding.loginNextButton.setOnClickListener(this::onSendCodeClick);
        binding.forgetPwdText.setOnClickListener(this::onLoginPwdClick);
        binding.pwdWarnText.setOnClickListener(new View.OnClickListener() {
            // Kept as a field so onPositiveClick and onServicePhoneClick can dismiss the dialog;
            // it is rebuilt on every click, so it always refers to the dialog shown last.
            public CircleDialog.Builder dialogBuilder;

            @Override
            public void onClick(View v) {
                dialogBuilder = new CircleDialog.Builder()
                        .setRadius(15)
                        .setBodyView(R.layout.dialog_body, this::bindBodyView)
                        .configTitle(this::configTitleStyle)
                        .setPositiveBody("确定", this::onPositiveClick)
                        .setTitle("收不到验证码？")
                        .setCanceledOnTouchOutside(false)
                        .setWidth(0.7f);
                dialogBuilder.show(getSupportFragmentManager());
            }

            private void bindBodyView(CircleViewHolder circleViewHolder) {
                // Only the "官方客服" segment gets the orange click span; the two numbered hint lines
                // before it stay plain text.
                SpanUtils.with(circleViewHolder.findViewById(R.id.body_tv_warn))
                        .append("1.请用手机号密码登录\n" +
                                "2.联系")
                        .append("官方客服")
                        .setClickSpan(getResources().getColor(R.color.orange_FA8C16), false, this::onServicePhoneClick)
                        .create();
            }

            private boolean onPositiveClick(CircleViewHolder circleViewHolder) {
                // Dismisses through the stored builder, so this needs onClick to have run first
                // and assigned dialogBuilder.
                dialogBuilder.dismiss();
                return false;
            }

            private void onServicePhoneClick(View view) {
                // Closes the dialog before callPhone, so the dialog is gone when the dial screen
                // opens.
                dialogBuilder.dismiss();
                callPhone("400-000-0000");
            }

            private void configTitleStyle(TitleParams titleParams) {
                titleParams.textColor = getResources().getColor(R.color.black_323854);
                titleParams.textSize = 16;
            }


        });
    }

    private void onCloseClick(View v) {
        goActivity(MainActivity.class);
        finish();
    }

    private void onAgreementToggleClick(View v) {
        binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
    }


    /**
     * 发送验证码
     */
    private void onSendCodeClick(View v) {
        // When both checks fail, only the agreement message appears, because the method returns on
        // the first failure.
        if (!binding.agreeCheckBox.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户隐私政策》和《用户协议》");
            return;
        }
        if (!RegexUtils.isMobileSimple(binding.phoneEditText.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // The number is passed as text under the "mobile" key, which
        // LoginCodeActivity.handleIntent reads back.
        goActivity(LoginCodeActivity.class, "mobile", binding.phoneEditText.getText().toString());

    }


    /**
     * 密码登录
     */
    private void onLoginPwdClick(View v) {
        if (!binding.agreeCheckBox.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户隐私政策》和《用户协议》");
            return;
        }
        if (!RegexUtils.isMobileSimple(binding.phoneEditText.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // Same checks and extra key as onSendCodeClick; only the target screen differs.
        goActivity(LoginPwdActivity.class, "mobile", binding.phoneEditText.getText().toString());
    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
