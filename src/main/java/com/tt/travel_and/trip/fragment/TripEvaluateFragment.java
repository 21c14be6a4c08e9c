/*
 * Runs the post-trip rating screen for one trip. setupView builds a two-column grid of six fixed
 * tags, asks TripDriverService for the driver by trip id, and wires the listeners. Touching
 * binding.b or toggling a tag expands the bottom sheet on binding.j. Chosen tags gather in selIds,
 * and submitEvaluation sends them with the order id and a whole-number star count through
 * TripEvaService. Replies arrive in the @NetCallBack methods matched by service name: driver data
 * fills the header, a failed rating offers a retry, and a successful one shows a toast and
 * finishes the host activity.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentTripEvaluateBinding;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.util.glide.GlideUtils;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.adapter.TripEvaluateAdapter;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.event.ZoomEevent;
import com.tt.travel_and.trip.service.TripDriverService;
import com.tt.travel_and.trip.service.TripEvaService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripEvaluateFragment extends BaseNetPresenterFragment<FragmentTripEvaluateBinding> {

    @NetService("TripEvaService")
    public TripEvaService mTripEvaService;

    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;

    public TripDriverBean driver;

    /**
     * Tag texts the user has chosen, in the order they were chosen; the contains check in the
     * click handler keeps each text in the list at most once.
     */
    public List<String> selIds = new ArrayList<>();
    public TripEvaluateAdapter evaluateAdapter;

    /**
     * Set only by the one-argument constructor; a fragment built with the empty constructor leaves
     * it null.
     */
    public TripProgressBean progress;

    public TripEvaluateFragment() {
    }

    public TripEvaluateFragment(TripProgressBean progress) {
        this.progress = progress;
    }

    @Override
    public FragmentTripEvaluateBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripEvaluateBinding.inflate(inflater, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupView() {
        // Every request here needs progress.getId(), so without a progress no listener is set and
        // no driver request is sent.
        if (progress == null) {
            return;
        }
        List<String> eva = new ArrayList<>();
        eva.add("车内舒适整洁");
        eva.add("有礼貌");
        eva.add("沟通友好");
        eva.add("风雨无阻");
        eva.add("认路准");
        eva.add("驾驶平稳");

        // The tag texts also serve as the values stored in selIds and sent as "appraises".
        evaluateAdapter = new TripEvaluateAdapter(activity, R.layout.item_eva, eva);
        binding.n.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.n.setAdapter(evaluateAdapter);

        // Returning false leaves the touch unconsumed, so binding.b still gets its normal touch
        // handling after the sheet expands.
        binding.b.setOnTouchListener((v, event) -> {
            showAllEva();
            return false;
        });

        // The first click on a tag adds it and the next click removes it, so tapping one tag three
        // times leaves it selected.
        evaluateAdapter.setEvaClick(evaName -> {
            showAllEva();
            if (selIds.contains(evaName))
                selIds.remove(evaName);
            else
                selIds.add(evaName);
        });

        binding.c.setOnClickListener(v -> {
            submitEvaluation();
        });

        binding.i.setOnClickListener(v -> {
            EventBus.getDefault().post(new ZoomEevent());
        });

        // The reply reaches getTripDriverServiceSuc or getTripDriverServiceFail, not this method.
        mTripDriverService.getTripDriverMsg(progress.getId());

        binding.f.setOnClickListener(v -> {
            Intent intent = new Intent(activity, TripCostDetailActivity.class);
            intent.putExtra("id", progress.getId());
            // Sends the trip id and a type of 1 to the cost detail screen.
            intent.putExtra("type", 1);
            startActivity(intent);
        });
    }

    /**
     * Reads the behavior from binding.j's CoordinatorLayout params; any exception, such as a
     * failed cast, is printed and swallowed so a tap cannot crash the screen.
     */
    public void showAllEva() {
        try {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.j
                    .getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);// 展开BottomSheet
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void submitEvaluation() {
        TravelRequest request = new TravelRequest();
        request.add("orderId", progress.getId());
        // The int cast drops the fraction, so a rating of 4.5 is sent as 4.
        request.add("star", (int) binding.b.getRating());
        request.addStrList("appraises", selIds);
        mTripEvaService.appraiseTrip(request.getFinalRequetBodyNoEncrypt());
    }

    @SuppressLint("SetTextI18n")
    @NetCallBack(value = "TripDriverService", type = CallBackType.SUC)
    public void getTripDriverServiceSuc(String key, BaseDataBean<TripDriverBean> data) {
        driver = NetUtil.converObj(data);
        binding.p.setText(driver.getNick());
        // The empty-string concatenation turns the numeric amount into text.
        binding.q.setText("" + progress.getAmountPayable());
        GlideUtils.loadProfile(activity, driver.getAvatar(), binding.d);
        if (driver.getVehicle() != null) {
            binding.o.setText(driver.getVehicle().getVehicleNumber());
        }

        binding.l.setOnClickListener(v -> {
            callPhone("110");
        });

        binding.k.setOnClickListener(v -> {
            callPhone("400-123-4567");
        });

        binding.m.setOnClickListener(v -> {
            goActivity(InvoiceListActivity.class);
        });
    }

    @NetCallBack(value = "TripDriverService", type = CallBackType.FAIL)
    public void getTripDriverServiceFail(String key, String... respDatas) {

    }

    @NetCallBack(value = "TripEvaService", type = CallBackType.FAIL)
    public void getTripEvaServiceFail(String key, String... respDatas) {
        showNetErrorPrompt(respDatas[1], v -> {
            submitEvaluation();
            return false;
        });
    }

    @NetCallBack(value = "TripEvaService", type = CallBackType.SUC)
    public void getTripEvaServiceSuc(String key, BaseDataBean<Object> data) {
        ToastUtils.showLong("评价订单成功");
        // The activity is finished so the user cannot rate the same order twice.
        activity.finish();
    }
}
