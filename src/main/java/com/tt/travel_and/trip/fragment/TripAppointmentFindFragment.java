/*
 * Shows the estimated fare for a booked trip and lets the passenger cancel it. setupView shows the
 * amount and wires the cancel text to a confirmation dialog. Confirming sends a cancel request
 * that carries only the trip id. The reply comes back through the methods tagged with the
 * "TripCancelService" name. On success the code opens CancellationReasonsActivity and finishes the
 * host activity. On failure it shows a prompt whose button sends the same request again.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentTripAppointmentFindBinding;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.service.TripCancelService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 预约行程界面：显示预估金额，可取消行程
 */
public class TripAppointmentFindFragment extends BaseNetPresenterFragment<FragmentTripAppointmentFindBinding> {

    /**
     * Supplies the id for every cancel request and the planned amount shown on screen. It is null
     * after the no-argument constructor, which Android also uses when it recreates a fragment. In
     * that case setupView returns early, so no amount is shown and cancel is not wired.
     */
    public TripProgressBean tripProgress;
    public TripAppointmentFindFragment() {
    }

    public TripAppointmentFindFragment(TripProgressBean tripProgress) {
        this.tripProgress = tripProgress;
    }

    /**
     * Carries the same name as the two callbacks below, which pairs requests made through it with
     * their success and failure handlers.
     */
    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    @NetCallBack(value = "TripCancelService",type = CallBackType.SUC)
    public  void getTripCancelServiceSuc(String service, BaseDataBean<Object> result) {
        ToastUtils.showLong("取消订单成功");
        // The reasons screen is started with the trip id under "orderId" before the host activity
        // is finished, so it is not lost with the host.
        goActivity(CancellationReasonsActivity.class,"orderId",tripProgress.getId());
        activity.finish();
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String service, String... param) {
        // The second failure parameter is used as the prompt text. The prompt's button rebuilds
        // the tripId request and sends it again.
        showNetErrorPrompt(param[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {
                TravelRequest travelRequest = new TravelRequest();
                travelRequest.put("tripId", tripProgress.getId());
                mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
                return false;
            }
        });
    }


    @Override
    public FragmentTripAppointmentFindBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripAppointmentFindBinding.inflate(inflater,container,false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupView() {
        if (tripProgress == null) {
            return;
        }
        // Adding "" turns the amount into text whatever its numeric type; the SetTextI18n warning
        // is suppressed for this line.
        binding.tvAmount.setText(""+tripProgress.getAmountPlan());
        binding.tvCancel.setOnClickListener(this::showCancelDialog);
    }

    /**
     * 取消行程
     */
    private void showCancelDialog(View view){
        // The negative button "确定取消" performs the cancel and is styled grey. The positive button
        // "暂不取消" only closes the dialog and is styled blue.
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n确定取消吗?\n")
                .configTitle(this::styleTitle)
                .setNegative("确定取消", this::onCancelTripClick)
                .configNegative(this::styleNegativeButton)
                .setPositive("暂不取消", TripAppointmentFindFragment::returnTrue)
                .configPositive(this::stylePositiveButton)
                .show(getActivity().getSupportFragmentManager());
    }
    private void styleTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }
    private void styleNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }
    private void stylePositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * Sends an unencrypted body holding just tripId. It returns true so CircleDialog closes the
     * dialog, and the outcome arrives later in the callbacks above.
     */
    private boolean onCancelTripClick(View v) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", tripProgress.getId());
        mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
        return true;
    }

    /**
     * Static so it can be passed as a method reference. Returning true lets CircleDialog close the
     * dialog without doing anything else.
     */
    public static boolean returnTrue(View v){
        return true;
    }

}
