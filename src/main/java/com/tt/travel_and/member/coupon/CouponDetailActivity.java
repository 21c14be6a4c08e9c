/*
 * Shows the coupon detail screen, which only sets up the back action and the bar title; the
 * binding is inflated in createBinding and no intent extras are read.
 */
package com.tt.travel_and.member.coupon;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityCouponDetailBinding;

/**
 * 优惠券详细活动界面
 */
public class CouponDetailActivity extends RootActivity<ActivityCouponDetailBinding> {
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public ActivityCouponDetailBinding createBinding() {
        return(ActivityCouponDetailBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("优惠券详情");
    }
}
