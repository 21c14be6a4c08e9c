/*
 * Shows the enterprise car-use screen for a user who belongs to no enterprise. The layout comes
 * from view binding, and the title bar gets a back action and a right-hand text button.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.databinding.ActivityEnterprisenewBinding;
import com.tt.travel_and.member.cus.CusServiceActivity;

/**
 * 企业用车 for a user in no enterprise: explains how to join and leads to customer service.
 */
public class EnterpriseNewActivity extends BaseNetPresenterActivity<ActivityEnterprisenewBinding> {

    @Override
    public ActivityEnterprisenewBinding createBinding() {
        return ActivityEnterprisenewBinding.inflate(getLayoutInflater());
    }

    /**
     * No extras are read from the launching intent.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("企业用车");
        initGoBack();
        setRightBarTextDefault("联系客服", v -> goActivity(CusServiceActivity.class));
    }
}
