/*
 * Platform rules and legal terms page: each of its four rows opens AgreementWebActivity for one
 * document. A row listener only calls a small method for its document, and that method builds an
 * Intent with a "title" extra and a "url" extra and starts it. The page also sets up the back
 * button and the bar title.
 */
package com.tt.travel_and.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tt.travel_and.databinding.ActivityRuleBinding;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

/**
 * 平台规则与法律条款
 */
public class RuleActivity extends BaseNetPresenterActivity<ActivityRuleBinding> {
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("平台规则与法律条款");
        //隐私政策
        binding.rulePrivacy.setOnClickListener(v -> {
            openPrivacyAgreement(v);
        });

        //计价规则
        binding.rulePrice.setOnClickListener(v -> {
            openPricingRules(v);
        });

        //取消规则
        binding.ruleCancel.setOnClickListener(v -> {
            openCancelAgreement(v);
        });

        //用户协议
        binding.ruleMember.setOnClickListener(v -> {
            openUserAgreement(v);
        });
    }

    //查看用户协议
    private void openUserAgreement(View view) {
        // All four document methods build the same Intent shape and differ only in the title and
        // url extras. Adding a document means adding a row listener and one more method like this
        // one.
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "https://agreement.service-host.example/t1/carOnlineUserServiceAgreement.html");
        startActivity(intent);
    }

    //查看取消协议
    private void openCancelAgreement(View view) {
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "取消协议");
        intent.putExtra("url", "https://agreement.service-host.example/t1/unfollow.html");
        startActivity(intent);
    }

    //查看计价规则
    private void openPricingRules(View view) {
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "计价规则");
        intent.putExtra("url", "https://agreement.service-host.example/t1/valuation.html");
        startActivity(intent);
    }

    //查看隐私协议
    private void openPrivacyAgreement(View view) {
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "隐私协议");
        intent.putExtra("url", "https://agreement.service-host.example/t1/intimate.html");
        startActivity(intent);
    }

    @Override
    public ActivityRuleBinding createBinding() {
        // The binding is inflated with the activity's own layout inflater. It supplies the four
        // rule rows that initData wires up.
        return ActivityRuleBinding.inflate(getLayoutInflater());
    }

}
