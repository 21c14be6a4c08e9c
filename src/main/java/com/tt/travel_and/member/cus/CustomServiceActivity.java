/*
 * Activity shell that inflates its own layout binding and leaves intent handling and data setup
 * empty.
 */
package com.tt.travel_and.member.cus;

import android.content.Intent;
import android.os.Bundle;

import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityCustomServiceBinding;

public class CustomServiceActivity extends RootActivity<ActivityCustomServiceBinding> {

    @Override
    public ActivityCustomServiceBinding createBinding() {
        // The binding is inflated with the activity's own layout inflater.
        return ActivityCustomServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
