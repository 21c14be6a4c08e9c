/*
 * Lets a passenger rate a finished trip or view an earlier rating. setupView decides editable
 * versus read-only from the order status, fills a two-column tag grid, and asks TripDriverService
 * for the driver. That service's success callback fills the driver, vehicle and fare views and
 * wires the phone and invoice buttons. Tag taps toggle entries in selectedAppraises, and
 * submitEvaluation sends the order id, a whole-number star count and those tags through
 * TripEvaService. On success it posts an OrderStateEvent with status 2300 and closes the activity;
 * on failure it shows an error prompt whose tap submits again from the current state.
 */
package com.tt.travel_and.member.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentOrderEvaluateBinding;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.order.adapter.OrderEvaluateAdapter;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.event.OrderStateEvent;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.util.glide.GlideUtils;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.service.TripDriverService;
import com.tt.travel_and.trip.service.TripEvaService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class OrderEvaluateFragment extends BaseNetPresenterFragment<FragmentOrderEvaluateBinding> {

    @NetService("TripEvaService")
    public TripEvaService mTripEvaService;
    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;

    public OrderDetailBean orderDetail;
    /**
     * readOnly defaults to false, so any status outside the switch cases leaves the screen
     * editable.
     */
    public boolean readOnly;
    /**
     * selectedAppraises holds the tags chosen on this screen in tap order; appraiseOptions is the
     * list object handed to the adapter for display.
     */
    public List<String> selectedAppraises = new ArrayList<>();
    public List<String> appraiseOptions = new ArrayList<>();
    public OrderEvaluateAdapter evaluateAdapter;
    public TripDriverBean tripDriver;

    public OrderEvaluateFragment() {
    }

    public OrderEvaluateFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public FragmentOrderEvaluateBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentOrderEvaluateBinding.inflate(inflater, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupView() {
        if (orderDetail == null) {
            return;
        }

        // Switching on a String calls hashCode, so a null status throws here.
        switch (orderDetail.getStatus()) {
            case "2200":
                readOnly = false;
                break;
            case "2300":
            case "1900":
            case "2400":
                readOnly = true;
                break;
        }

        if (!readOnly) {
            appraiseOptions.add("车内舒适整洁");
            appraiseOptions.add("有礼貌");
            appraiseOptions.add("沟通友好");
            appraiseOptions.add("风雨无阻");
            appraiseOptions.add("认路准");
            appraiseOptions.add("驾驶平稳");
        } else {
            // Read-only orders show only the stored tags and star count, and setIsIndicator stops
            // the bar from taking input.
            appraiseOptions.addAll(orderDetail.getAppraise());
            binding.ratingBar.setRating(orderDetail.getAppraiseStar());
            binding.ratingBar.setIsIndicator(true);
        }

        evaluateAdapter = new OrderEvaluateAdapter(activity, R.layout.item_eva, appraiseOptions, readOnly);
        binding.evaluateList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.evaluateList.setAdapter(evaluateAdapter);
        binding.ratingBar.setOnTouchListener(this::onRatingTouch);
        evaluateAdapter.setEvaClick(this::toggleAppraise);//评价标签回调
        binding.submitButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        binding.submitButton.setOnClickListener(this::submitFromButton);//提交按钮
        //获取司机信息
        mTripDriverService.getTripDriverMsg(orderDetail.getId());

        binding.evaluatePrice.setOnClickListener(this::openCostDetail);
    }

    //提交评价按钮
    private void submitFromButton(View view) {
        submitEvaluation();
    }

    //点击某个标签
    private void toggleAppraise(String appraise) {
        // Every tap expands the sheet, but the selection changes only when editable. Tapping a
        // selected tag removes it, so repeated taps never add duplicates.
        showAllEva();
        if (!readOnly) {
            if (selectedAppraises.contains(appraise)) {
                selectedAppraises.remove(appraise);
            } else {
                selectedAppraises.add(appraise);
            }
        }
    }

    /**
     * Touching the bar only expands the bottom sheet; returning false leaves the touch unconsumed,
     * so the bar still handles it and changes the rating.
     */
    private boolean onRatingTouch(View v, MotionEvent event) {
        showAllEva();
        return false;
    }

    //展开评价
    public void showAllEva() {
        // The cast throws if bottomSheet is not a direct child of a CoordinatorLayout; that
        // exception is caught and printed, and a null behavior is skipped.
        try {
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) binding.bottomSheet.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @NetCallBack(type = CallBackType.SUC, value = "TripDriverService")
    public void getTripDriverServiceSuc(String url, BaseDataBean<TripDriverBean> data) {
        // The fare shown is amountPayable for carpool orders (carpoolFlag 1) and amountPaid
        // otherwise. Concatenating with an empty string turns a null value into the text null.
        tripDriver = NetUtil.converObj(data);
        binding.driverNick.setText(tripDriver.getNick());
        if (orderDetail.getCarpoolFlag() == 1) {
            binding.evaluatePrice.setText(orderDetail.getAmountPayable() + "");
        } else {
            binding.evaluatePrice.setText(orderDetail.getAmountPaid() + "");
        }
        GlideUtils.loadProfile(activity, tripDriver.getAvatar(), binding.driverProfile);
        if (tripDriver.getVehicle() != null) {
            binding.driverCarNumber.setText(tripDriver.getVehicle().getVehicleNumber());
        }

        // These three listeners are attached only after the driver lookup succeeds, and the
        // failure callback is empty, so the buttons do nothing if the lookup fails.
        binding.callPolice.setOnClickListener(this::callPolice);               // 拨打报警电话
        binding.callCustomerService.setOnClickListener(this::callServiceHotline);
        binding.invoiceLayout.setOnClickListener(this::openInvoiceList);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripDriverService")
    public void getTripDriverServiceFail(String url, String... errorInfo) {
    }

    //发送评价请求
    public final void submitEvaluation() {
        TravelRequest request = new TravelRequest();
        request.add("orderId", orderDetail.getId());
        // getRating returns a float and the cast drops the fraction, so a 3.5-star bar is sent as
        // 3.
        request.add("star", (int) binding.ratingBar.getRating());
        request.addStrList("appraises", selectedAppraises);
        mTripEvaService.appraiseTrip(request.getFinalRequetBodyNoEncrypt());
    }

    //评价请求成功
    @NetCallBack(type = CallBackType.SUC, value = "TripEvaService")
    public void getTripEvaServiceSuc(String url, BaseDataBean<Object> data) {
        // Tells any subscriber that this order id now has status 2300, the same code that makes
        // this screen read-only when it is opened again.
        EventBus.getDefault().post(new OrderStateEvent(orderDetail.getId(), "2300"));
        ToastUtils.showLong("评价订单成功");
        activity.finish();
    }

    //评价请求失败
    @NetCallBack(type = CallBackType.FAIL, value = "TripEvaService")
    public void getTripEvaServiceFail(String url, String... errorInfo) {
        // errorInfo[1] is used as the prompt text, so the failure callback must supply at least
        // two entries or this line throws.
        showNetErrorPrompt(errorInfo[1], this::retryEvaluate);
    }

    //点击错误界面
    private boolean retryEvaluate(View v) {
        submitEvaluation();
        return false;
    }


    //查看详细费用
    private void openCostDetail(View v) {
        Intent intent = new Intent(activity, TripCostDetailActivity.class);
        intent.putExtra("id", orderDetail.getId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    //拨打报警电话
    private void callPolice(View view) {
        callPhone("110");
    }

    //拨打客服电话
    private void callServiceHotline(View view) {
        callPhone("400-000-0000");
    }

    //打开发票列表界面
    private void openInvoiceList(View view) {
        // The invoice list is opened without extras, so it receives no reference to this order.
        goActivity(InvoiceListActivity.class);
    }

}
