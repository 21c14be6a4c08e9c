/*
 * Shows the about screen on the network-presenter base, setting only the back action and the bar
 * title; it reads no intent extras and starts no request.
 */
package com.tt.travel_and.member.cus;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.databinding.ActivityAboutBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

/**
 * 关于活动界面
 */
public class AboutActivity extends BaseNetPresenterActivity<ActivityAboutBinding> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public ActivityAboutBinding createBinding() {
        return(ActivityAboutBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("关于");
    }
}
