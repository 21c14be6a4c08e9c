/*
 * Shows a side menu with the member's masked phone number and enterprise name read from
 * TravelSpUtils. Menu rows open screens and then, after a 500 ms delay, post a HideMenuEvent for
 * whatever closes the menu. The quit row first asks for confirmation and then posts a
 * QuitCorporateTravelEvent; this class does no quitting of its own. A MembermsgEvent re-reads the
 * stored values so the header stays current, and the EventBus subscription runs from onCreate to
 * onDestroy.
 */
package com.tt.travel_and.enterprise.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mylhyl.circledialog.CircleDialog;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.databinding.FragmentEnterpriseMenuBinding;
import com.tt.travel_and.enterprise.EnterPriseOrderListActivity;
import com.tt.travel_and.enterprise.EnterpriseAppoveListActivity;
import com.tt.travel_and.enterprise.EnterpriseRuleActivity;
import com.tt.travel_and.event.HideMenuEvent;
import com.tt.travel_and.event.QuitCorporateTravelEvent;
import com.tt.travel_and.member.cus.CusServiceActivity;
import com.tt.travel_and.member.msg.event.MembermsgEvent;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseMenuFragment extends RootFragment<FragmentEnterpriseMenuBinding> {
    @Override
    public FragmentEnterpriseMenuBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEnterpriseMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupView() {
        // Without stored member data both texts keep their layout defaults; an empty mobile shows
        // a blank instead of being passed to phoneMark.
        if (TravelSpUtils.getMemberMsg() != null) {
            binding.tvMenuPhone.setText(TextUtils.isEmpty(TravelSpUtils.getMemberMsg().getMobile()) ?
                    "" : StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
            binding.tvMenuCompany.setText(TravelSpUtils.getEnterpriseName());
        }
        // This row only hides the menu and opens nothing.
        binding.rlMenuMsg.setOnClickListener(v -> {
            hideMenuDelayed();
        });
        binding.llMenuAppove.setOnClickListener(v -> {
            // The activity starts first and the menu hides 500 ms later, so the menu closes behind
            // the new screen.
            goActivity(EnterpriseAppoveListActivity.class);
            hideMenuDelayed();
        });
        binding.llMenuTrip.setOnClickListener(v -> {
            goActivity(EnterPriseOrderListActivity.class);
            hideMenuDelayed();
        });
        binding.llMenuRule.setOnClickListener(v -> {
            goActivity(EnterpriseRuleActivity.class);
            hideMenuDelayed();
        });
        binding.llMenuCustomerService.setOnClickListener(v -> {
            goActivity(CusServiceActivity.class);
            hideMenuDelayed();
        });
        // A confirm dialog; only the positive button acts, and both buttons return true.
        binding.llMenuQuit.setOnClickListener(v -> {
            new CircleDialog.Builder()
                    .setRadius(15)
                    .setWidth(0.8f)
                    .setTitle("提示")
                    .configTitle(params -> {
                        params.textSize = 16;
                        params.textColor = getResources().getColor(R.color.black_323854);
                    })
                    .setText("您好，退出企业后将无法使用该企业的\n企业用车！该操作不可逆，如需再次加\n入企业，需要联系企业管理员。请问确\n定要退出该企业吗？")
                    .configText(params -> {
                        params.textSize = 14;
                        params.textColor = getResources().getColor(R.color.gray_AEB7C8);
                    })
                    .setPositive("确定", v1 -> {
                        // The menu hide is delayed but the quit event is posted at once, so its
                        // subscribers react before the menu closes.
                        hideMenuDelayed();
                        EventBus.getDefault().post(new QuitCorporateTravelEvent());
                        return true;
                    })
                    .configPositive(params -> {
                        params.textSize = 14;
                        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                    })
                    .setNegative("取消", v1 -> true)
                    .configNegative(params -> {
                        params.textSize = 14;
                        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
                    })
                    .show(getActivity().getSupportFragmentManager());
        });
    }

    public final void hideMenuDelayed() {
        // A Handler built with no looper binds to the calling thread; click listeners run on the
        // main thread, so the event is posted from there 500 ms later.
        new Handler().postDelayed(() -> {
            postHideMenuEvent();
        }, 500);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Static and free of instance state, so code holding no reference to this fragment can also
     * request that the menu be hidden.
     */
    public static void postHideMenuEvent() {
        EventBus.getDefault().post(new HideMenuEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the binding views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemeberMsg(MembermsgEvent membermsgEvent) {
        // Repeats the setupView logic so a MembermsgEvent updates the texts. Both copies must stay
        // in step.
        if (TravelSpUtils.getMemberMsg() != null) {
            binding.tvMenuPhone.setText(TextUtils.isEmpty(TravelSpUtils.getMemberMsg().getMobile()) ?
                    "" : StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
            binding.tvMenuCompany.setText(TravelSpUtils.getEnterpriseName());
        }
    }
}
