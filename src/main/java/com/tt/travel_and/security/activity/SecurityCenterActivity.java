/*
 * Security center screen that opens information pages about recording protection, number privacy,
 * trip insurance and trip sharing. It also opens the emergency contact list and dials the hotline
 * or the police. createBinding supplies the layout, handleIntent sets up the back control and
 * title, and initData attaches a click handler to each row of that binding.
 */
package com.tt.travel_and.security.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tt.travel_and.databinding.ActivitySecurityCenterBinding;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;

public class SecurityCenterActivity extends BaseNetPresenterActivity<ActivitySecurityCenterBinding> {

    /**
     * 拨打服务热线
     */
    private void callHotline(View view) {
        // Dials the fixed service number through the base activity's callPhone. The View parameter
        // is unused; it is there so the method fits View.OnClickListener as a method reference.
        callPhone("400-000-0000");
    }

    /**
     * 拨打电话 110
     */
    private void callPolice(View view) {
        // Same shape as callHotline, only the dialled number differs.
        callPhone("110");
    }

    @Override
    public ActivitySecurityCenterBinding createBinding() {
        // Inflated without a parent; the rows wired in initData are read from this binding.
        return ActivitySecurityCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // The incoming intent is not read; only the back control and the fixed title are set.
        initGoBack();
        setBarTitle("安全中心");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        /**
         * 行程录音保护
         */
        binding.recordingProtection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every information row builds the same kind of intent, with the extras "title"
                // and "url", and differs only in those two values.
                Intent intent2 = new Intent(activity, AgreementWebActivity.class);
                intent2.putExtra("title", "行程录音保护");
                intent2.putExtra("url", "https://agreement.example/t1/record.html");
                startActivity(intent2);
            }
        });


        /**
         * 号码隐私保护
         */
        binding.privacyProtection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(activity, AgreementWebActivity.class);
                intent2.putExtra("title", "号码隐私保护");
                intent2.putExtra("url", "https://agreement.example/t1/numberEncryption.html");
                startActivity(intent2);
            }
        });

        /**
         * 行程保险
         */
        binding.travelInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(activity, AgreementWebActivity.class);
                intent2.putExtra("title", "行程保险");
                intent2.putExtra("url", "https://agreement.example/t1/emergency.html");
                startActivity(intent2);
            }
        });

        /**
         * 分享行程
         */
        binding.tripShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(activity, AgreementWebActivity.class);
                intent2.putExtra("title", "行程分享");
                intent2.putExtra("url", "https://agreement.example/t1/shareTxt.html");
                startActivity(intent2);
            }
        });


        /**
         * 紧急联系人
         */
        binding.emergencyContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the contact list screen, not the edit screen, through the base
                // activity's goActivity helper.
                goActivity(EmergencyContactActivity.class);
            }
        });

        // Method references send the two call rows to the private helpers above.
        binding.safeCustomer.setOnClickListener(this::callHotline);
        binding.safePolice.setOnClickListener(this::callPolice);

    }


}
