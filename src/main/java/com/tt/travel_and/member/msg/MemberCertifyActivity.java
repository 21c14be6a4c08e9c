/*
 * Screen with a back button and a fixed bar title, reached from the profile edit screen; its
 * binding is inflated from the activity's own layout inflater.
 */
package com.tt.travel_and.member.msg;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityMemberCertifyBinding;

public class MemberCertifyActivity extends RootActivity<ActivityMemberCertifyBinding> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("实名认证");
    }

    @Override
    public ActivityMemberCertifyBinding createBinding() {
        return ActivityMemberCertifyBinding.inflate(getLayoutInflater());
    }
}
