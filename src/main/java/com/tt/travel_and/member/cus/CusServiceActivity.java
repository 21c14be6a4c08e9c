/*
 * Customer service centre screen: it sets up a back button and a title, and its call button passes
 * a fixed service number to the inherited callPhone.
 */
package com.tt.travel_and.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tt.travel_and.databinding.ActivityCusServiceBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

/**
 * 客服中心
 */
public class CusServiceActivity extends BaseNetPresenterActivity<ActivityCusServiceBinding> {


    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("客服中心");
        // Each tap goes through callCustomerService, so changing the number only touches that
        // method.
        binding.callServiceButton.setOnClickListener(v -> {
            callCustomerService(v);
        });
    }

    @Override
    public ActivityCusServiceBinding createBinding() {
        return ActivityCusServiceBinding.inflate(getLayoutInflater());
    }

    //拨打客服电话
    private void callCustomerService(View view) {
        //拨打电话
        callPhone("400-000-0000");
    }

}
