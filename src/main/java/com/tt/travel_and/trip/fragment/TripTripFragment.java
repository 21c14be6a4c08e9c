/*
 * Shows the trip-in-progress screen. setupView sets a status label from the trip status and
 * requests the driver's details. The success callback for that request fills the driver card and
 * only then wires the action buttons. Cancelling takes two network steps: the cancel button asks
 * CheckToCancelService whether a cancel is allowed, its reply chooses a confirmation dialog, and
 * confirming sends the cancel through TripCancelService. The call-driver button first fetches a
 * private number and dials it in the callback.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentTripTripBinding;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.main.service.PrivatePhoneService;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.util.WxShareUtils;
import com.tt.travel_and.own.util.glide.GlideUtils;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.bean.MessageShareBean;
import com.tt.travel_and.trip.bean.RefreshOrderBean;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.pop.TripSharePop;
import com.tt.travel_and.trip.service.CheckToCancelService;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripDriverService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 行程中的fragment
 */
public class TripTripFragment extends BaseNetPresenterFragment<FragmentTripTripBinding> {
    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;//取消行程

    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;

    @NetService("CheckToCancelService")
    public CheckToCancelService mCheckToCancelService;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    //分享pop
    public TripSharePop sharePop;

    //行程进度信息
    public TripProgressBean tripProgress;
    /**
     * Null until getTripDriverServiceSuc runs.
     */
    public TripDriverBean tripDriver;//司机信息

    /**
     * Set to true by the confirm button of the server-text alert and to false by that alert's keep
     * button. The plain dialog's confirm does not touch it. getTripCancelServiceSuc reads it to
     * choose between posting RefreshOrderBean and finishing the activity.
     */
    public boolean refreshOrderOnCancel;//取消行程的时候是否刷新行程


    /**
     * Leaves tripProgress null, so setupView returns at once and no request is made.
     */
    public TripTripFragment() {
    }

    public TripTripFragment(TripProgressBean tripProgress) {
        this.tripProgress = tripProgress;
    }

    @Override
    public FragmentTripTripBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripTripBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupView() {
        // Without trip data no driver request is sent, so the buttons, which are wired only in the
        // driver callback, stay inert.
        if (tripProgress == null) {
            return;
        }
        // The reply goes to getTripDriverServiceSuc, which fills the driver card and attaches
        // every button listener.
        mTripDriverService.getTripDriverMsg(tripProgress.getId());

        // A status string not listed here leaves tvTripStatus unchanged.
        switch (tripProgress.getStatus()) {
            //司机赶往接机点
            case "1300":
            case "1400":
                binding.tvTripStatus.setText("司机即将到达");
                break;
            //司机已经到达，等待乘客
            case "1500":
                binding.tvTripStatus.setText("司机已经到达");
                break;
            //司机送乘客去目的地
            case "1600":
            case "1650":
                binding.tvTripStatus.setText("正在前往目的地");
                break;
            //到达目的地
            case "1700":
                binding.tvTripStatus.setText("已到达目的地");
                break;
        }
    }

    /**
     * 行程司机数据的回调
     */
    @SuppressLint("SetTextI18n")
    @NetCallBack(value = "TripDriverService", type = CallBackType.SUC)
    public void getTripDriverServiceSuc(String callBackStr, BaseDataBean<TripDriverBean> tripDriverBeanBaseDataBean) {
        // Unwraps the response envelope into the driver bean that the views below read.
        tripDriver = NetUtil.converObj(tripDriverBeanBaseDataBean);
        binding.tvDriverName.setText(tripDriver.getNick());
        binding.tvDriverStar.setText(tripDriver.getStar());
        // For example, an order count of 25 is shown as "25单".
        binding.tvOrderNum.setText(tripDriver.getOrderNum() + "单");
        GlideUtils.loadProfile(activity, tripDriver.getAvatar(), binding.ivDriverAvatar);
        // Plate and vehicle text are set only when vehicle data exists. Otherwise those views keep
        // whatever text they had.
        if (tripDriver.getVehicle() != null) {
            binding.tvVehicleNumber.setText(tripDriver.getVehicle().getVehicleNumber());
            // The three parts are joined with no separator, in the order color, brand, type.
            binding.tvVehicleInfo.setText(tripDriver.getVehicle().getVehicleColor() + tripDriver.getVehicle().getBrand() + tripDriver.getVehicle().getVehicleType());
        }
        // Listeners are attached on every successful driver reply. A repeated reply replaces them
        // rather than adding more.
        binding.btnCustomerService.setOnClickListener(this::callCustomerService);
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on the first tap and reused afterwards, so its listener is
                // set only once.
                if (null == sharePop) {
                    sharePop = new TripSharePop(activity);
                    sharePop.setTripShareListener(new TripSharePop.TripShareListener() {
                        @Override
                        public void weixinShare() {
                            //微信分享
                            BitmapDrawable logoDrawable
                                    = (BitmapDrawable) ContextCompat.getDrawable(activity, R.mipmap.icon_app_logo_share);//程序logo

                            // The logo bitmap becomes the share thumbnail. The cast requires the
                            // mipmap to resolve to a BitmapDrawable.
                            Bitmap bitmap = logoDrawable.getBitmap();
                            // The shared page carries the trip id as the passengerId query value,
                            // with an empty description.
                            WxShareUtils.getInstance().shareUrl(
                                    activity,
                                    "https://api.trip-share.example/?passengerId=" + tripProgress.getId(),
                                    "行程分享",
                                    "",
                                    bitmap);
                        }

                        @Override
                        public void messageShare() {
                            //短信分享
                            EventBus.getDefault().post(new MessageShareBean());
                        }

                        @Override
                        public void cancelShare() {

                        }
                    });
                }
                // Keeps a quick second tap from showing the popup twice.
                if (!sharePop.isShowing()) {
                    sharePop.show();
                }
            }
        });

        binding.btnCallPolice.setOnClickListener(this::callPolice);
        binding.btnCancelTrip.setOnClickListener(this::requestCheckToCancel);
        binding.btnCallDriver.setOnClickListener(this::requestPrivatePhone);
    }

    /**
     * On failure the card stays empty and the action buttons stay unwired.
     */
    @NetCallBack(value = "TripDriverService", type = CallBackType.FAIL)
    public void getTripDriverServiceFail(String callBackStr, String... errorInfo) {
    }

    /**
     * 拨打客服电话
     */
    private void callCustomerService(View view) {
        callPhone("400-000-0000");
    }

    /**
     * 拨打报警电话
     */
    private void callPolice(View view) {
        callPhone("110");
    }

    /**
     * 联系电话
     */
    private void requestPrivatePhone(View view) {
        // The number arrives in getPrivatePhoneServiceSuc, which dials it.
        mPrivatePhoneService.getPrivatePhone(tripProgress.getId()); //获取私密电话

    }

    /**
     * 获取私密电话的回调
     */
    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String callBackStr, BaseDataBean<PrivatePhoneBean> privatePhoneBeanBaseDataBean) {
        // Dials the private number returned by the server rather than a number stored in the app.
        callMarkPhone(privatePhoneBeanBaseDataBean.getData().getPrivatePhone());
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String callBackStr, String... errorInfo) {
        // The message is taken from the second entry, so errorInfo must hold at least two values.
        ToastUtils.showLong(errorInfo[1]);
    }

    /**
     * 前往确认取消行程
     */
    private void requestCheckToCancel(View view) {
        // The decision about which dialog to show is made in getCheckToCancelServiceSuc once the
        // server replies.
        mCheckToCancelService.getCheckToCancel(tripProgress.getId());
    }

    /**
     * 请求是否可以取消行程的回调
     */
    @NetCallBack(value = "CheckToCancelService", type = CallBackType.SUC)
    public void getCheckToCancelServiceSuc(String callBackStr, BaseDataBean<CheckToCancelBean> checkToCancelBeanBaseDataBean) {
        CheckToCancelBean data = checkToCancelBeanBaseDataBean.getData();
        // Empty data or an empty code shows the plain dialog, and so does code "5". Code "6" shows
        // an alert titled with the server's value. Any other code shows nothing.
        if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getCode())) {
            if ("5".equals(data.getCode())) {
                showCancelTripDialog();
            } else if ("6".equals(data.getCode())) {
                // Confirming this alert sets refreshOrderOnCancel, so a successful cancel
                // refreshes the order instead of closing the screen.
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n" + data.getValue() + "\n")
                        .configTitle(params -> styleAlertTitle(params))
                        .setPositive("暂不取消", this::onKeepTripAlert)
                        .configPositive(params -> styleAlertPositiveButton(params))
                        .setNegative("确定取消", this::onConfirmCancelRefresh)
                        .configNegative(params -> styleAlertNegativeButton(params))
                        .show(getActivity().getSupportFragmentManager());
            }

        } else {
            showCancelTripDialog();
        }
    }

    /**
     * On failure no dialog appears, and the user can tap cancel again.
     */
    @NetCallBack(value = "CheckToCancelService", type = CallBackType.FAIL)
    public void getCheckToCancelServiceFail(String callBackStr, String... errorInfo) {
    }

    /**
     * 用户在弹出框中选择确认取消，取消之后刷新行程
     */
    private boolean onConfirmCancelRefresh(View view) {
        // The flag is set before the request is sent, so the success callback sees it.
        refreshOrderOnCancel = true;
        TravelRequest request = new TravelRequest();
        request.put("tripId", tripProgress.getId());
        // The body holds only tripId and is sent unencrypted, the same as in onConfirmCancel and
        // onCancelTripRetry.
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return true;
    }

    /**
     * 弹出取消行程弹出框
     */
    public final void showCancelTripDialog() {
        // The keep button does nothing besides returning true. Confirm sends the cancel with
        // refreshOrderOnCancel left at its current value, which is false unless an earlier alert
        // set it.
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n确定取消吗?\n")
                .configTitle(params -> styleDialogTitle(params))
                .setPositive("暂不取消", TripTripFragment::onKeepTrip)
                .configPositive(params -> stylePositiveButton(params))
                .setNegative("确定取消", this::onConfirmCancel)
                .configNegative(params -> styleNegativeButton(params))
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * 在是否需要刷新界面的状态下，暂不取消
     */
    private boolean onKeepTripAlert(View view) {
        refreshOrderOnCancel = false;
        return true;
    }

    /**
     * 取消行程成功的回调
     */
    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String callBackStr, BaseDataBean<Object> objectBaseDataBean) {
        ToastUtils.showLong("取消订单成功");
        // CancellationReasonsActivity is opened with the trip id as orderId before the flag
        // decides whether to refresh or finish.
        goActivity(CancellationReasonsActivity.class, "orderId", tripProgress.getId());
        if (refreshOrderOnCancel) {
            // Because the event is posted as sticky, a subscriber that registers after this point
            // still receives it.
            EventBus.getDefault().postSticky(new RefreshOrderBean());
        } else {
            activity.finish();
        }
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String callBackStr, String... errorInfo) {
        // The retry action resends the same cancel request, and its result comes back through
        // these same callbacks.
        showNetErrorPrompt(errorInfo[1], this::onCancelTripRetry);
    }

    /**
     * 暂不取消的监听
     */
    public static boolean onKeepTrip(View view) {
        // Has no side effects, so keeping the trip changes nothing.
        return true;
    }

    /**
     * 确定取消的监听
     */
    private boolean onConfirmCancel(View view) {

        TravelRequest request = new TravelRequest();
        request.put("tripId", tripProgress.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return true;
    }

    /**
     * Builds the same request as onConfirmCancel, but returns false where the dialog listeners
     * return true.
     */
    private boolean onCancelTripRetry(View view) {
        TravelRequest request = new TravelRequest();
        request.put("tripId", tripProgress.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return false;
    }

    /**
     * Styles the plain dialog's title: 14 size, dark text.
     */
    private void styleDialogTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Positive (keep) button in blue.
     */
    private void stylePositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * Negative (confirm cancel) button in gray.
     */
    private void styleNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }


    /**
     * The server-text alert uses its own styling methods with the same values, so changing one
     * dialog's look does not change the other's.
     */
    private void styleAlertTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private void styleAlertPositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleAlertNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }
}
