/*
 * Shows the side menu: the signed-in member's avatar and phone number, plus entries that each open
 * a member screen. setupView fills the header from TravelSpUtils.getMemberMsg() and attaches one
 * click handler per entry. Each handler starts its activity and then, 500 ms later, posts a
 * HideMenuEvent on the EventBus. The fragment registers with the bus in onCreate and unregisters
 * in onDestroy. While registered, a MembermsgEvent reloads the header the same way setupView does.
 */
package com.tt.travel_and.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.databinding.FragmentMenuBinding;
import com.tt.travel_and.event.HideMenuEvent;
import com.tt.travel_and.member.coupon.CouponListActivity;
import com.tt.travel_and.member.cus.CusServiceActivity;
import com.tt.travel_and.member.cus.RecommondActivity;
import com.tt.travel_and.member.cus.SettingActivity;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.msg.MemberMsgActivity;
import com.tt.travel_and.member.msg.event.MembermsgEvent;
import com.tt.travel_and.member.order.OrderListActivity;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuFragment extends RootFragment<FragmentMenuBinding> {

    /**
     * Static, so it needs no fragment instance. It only posts the event; the menu is closed by
     * whichever subscriber handles HideMenuEvent.
     */
    public static void hideMenu() {
        EventBus.getDefault().post(new HideMenuEvent());
    }

    @Override
    public FragmentMenuBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false means the inflated root is not added to container here; the fragment
        // machinery attaches the returned view.
        return FragmentMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupView() {
        // Any exception while filling the header is printed and swallowed, so the click listeners
        // set after this block are still attached.
        try {
            // With no stored member the header keeps the layout's defaults. Otherwise Glide shows
            // def_profile until the avatar loads, and the mobile number is shown after
            // StringUtils.phoneMark.
            if (null != TravelSpUtils.getMemberMsg()) {
                Glide.with(activity)
                        .load(TravelSpUtils.getMemberMsg().getAvatar())
                        .placeholder(R.mipmap.def_profile)
                        .into(binding.headImage);
                binding.phoneText.setText(StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 消息
        binding.messageMenu.setOnClickListener(this::openMemberMsg);
        // 订单
        binding.orderMenu.setOnClickListener(this::openOrderList);
        // 优惠券
        binding.couponMenu.setOnClickListener(this::openCouponList);
        // 发票
        binding.invoiceMenu.setOnClickListener(this::openInvoiceList);
        // 推荐有礼
        binding.recommendMenu.setOnClickListener(this::openRecommend);
        // 联系客服
        binding.customerServiceMenu.setOnClickListener(this::openCusService);
        // 设置
        binding.settingMenu.setOnClickListener(this::openSetting);
    }

    private void openMemberMsg(View view) {
        goActivity(MemberMsgActivity.class);
        hideMenuDelayed();
    }

    private void openOrderList(View view) {
        goActivity(OrderListActivity.class);
        hideMenuDelayed();
    }

    private void openCouponList(View view) {
        goActivity(CouponListActivity.class);
        hideMenuDelayed();
    }

    private void openInvoiceList(View view) {
        goActivity(InvoiceListActivity.class);
        hideMenuDelayed();
    }

    private void openRecommend(View view) {
        goActivity(RecommondActivity.class);
        hideMenuDelayed();
    }

    private void openCusService(View view) {
        goActivity(CusServiceActivity.class);
        hideMenuDelayed();
    }

    private void openSetting(View view) {
        goActivity(SettingActivity.class);
        hideMenuDelayed();
    }

    public final void hideMenuDelayed() {
        // The no-argument Handler binds to the calling thread's Looper. Clicks arrive on the main
        // thread, so hideMenu runs there 500 ms after the activity launch is requested.
        new Handler().postDelayed((Runnable) () -> {
            hideMenu();
        }, 500);
    }

    /**
     * 个人头像信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemeberMsg(MembermsgEvent event) {
        // ThreadMode.MAIN delivers this event on the main thread, which is what allows Glide and
        // the text view to be updated here. The refresh mirrors setupView.
        try {
            if (null != TravelSpUtils.getMemberMsg()) {
                Glide.with(activity)
                        .load(TravelSpUtils.getMemberMsg().getAvatar())
                        .placeholder(R.mipmap.def_profile)
                        .into(binding.headImage);
                binding.phoneText.setText(StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts the fragment's whole lifetime and is paired with unregister in
        // onDestroy. EventBus requires at least one @Subscribe method on the registered object,
        // and onMemeberMsg provides it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
