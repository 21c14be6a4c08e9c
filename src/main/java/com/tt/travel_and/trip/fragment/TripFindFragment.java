/*
 * Shows a trip's planned amount with a cancel control on binding.e that opens a confirmation
 * dialog. Only the button wired to confirmCancel sends cancelTrip with the trip id; the other just
 * returns true. A failure shows a prompt whose retry resends the same request. On success a toast
 * is shown, CancellationReasonsActivity opens with the trip id under "orderId", and the host
 * activity finishes.
 */
package com.tt.travel_and.trip.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentTripFindBinding;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.service.TripCancelService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class TripFindFragment extends BaseNetPresenterFragment<FragmentTripFindBinding> {

    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    public TripProgressBean progress;

    public TripFindFragment() {
    }

    public TripFindFragment(TripProgressBean progress) {
        this.progress = progress;
    }

    @Override
    public FragmentTripFindBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripFindBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupView() {
        // Without a progress the amount stays blank and no cancel listener is set.
        if (progress == null) {
            return;
        }
        // The empty-string concatenation turns the numeric amount into text.
        binding.f.setText(progress.getAmountPlan() + "");

        binding.e.setOnClickListener(this::showCancelDialog);
    }

    /**
     * Title, negative and positive styles differ only in color; each uses text size 14.
     */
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

    private boolean confirmCancel(View view) {
        TravelRequest request = new TravelRequest();
        request.put("tripId", progress.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return true;
    }

    /**
     * Sends nothing; returning true is the whole action.
     */
    public static boolean onKeepOrderClick(View view) {
        return true;
    }

    /**
     * The negative button is the one that cancels and the positive one keeps the trip, so swapping
     * them changes which label starts the cancel request.
     */
    private void showCancelDialog(View view) {
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n确定取消吗?\n")
                .configTitle(this::styleTitle)
                .setNegative("确定取消", this::confirmCancel)
                .configNegative(this::styleNegativeButton)
                .setPositive("暂不取消", TripFindFragment::onKeepOrderClick)
                .configPositive(this::stylePositiveButton)
                .show(getActivity().getSupportFragmentManager());
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String key, String... respDatas) {
        showNetErrorPrompt(respDatas[1], v -> {
            retryCancel(v);
            return false;
        });
    }

    /**
     * Builds the same tripId request as confirmCancel, but returns false to the prompt.
     */
    private boolean retryCancel(View view) {
        TravelRequest request = new TravelRequest();
        request.put("tripId", progress.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return false;
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String key, BaseDataBean<Object> data) {
        ToastUtils.showLong("取消订单成功");
        // The trip id is passed under the key "orderId", so the reasons screen gets the same id
        // that was cancelled.
        goActivity(CancellationReasonsActivity.class, "orderId", progress.getId());
        // Finishing after starting the reasons screen keeps this screen from showing again on
        // back.
        activity.finish();
    }
}
