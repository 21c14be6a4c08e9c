/*
 * Shows the assigned driver and vehicle for a booked trip and offers customer-service, police,
 * call-driver and cancel actions. setupView only requests the driver data. The success callback
 * fills the views and only then attaches the click listeners, so no action responds until that
 * reply arrives. Cancelling takes two steps: a check request runs first, and the code it returns
 * chooses which confirmation dialog, if any, appears. Confirming then sends the cancel request.
 * refreshOnCancel, set by the dialog choice, decides after a successful cancel whether to post a
 * sticky RefreshOrderBean or finish the host activity.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentTripAppointmentFoundBinding;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.main.service.PrivatePhoneService;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.util.glide.GlideUtils;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.bean.RefreshOrderBean;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.service.CheckToCancelService;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripDriverService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约行程界面：显示司机与车辆信息，可联系客服、报警、联系司机或取消行程
 */
public class TripAppointmentFoundFragment extends BaseNetPresenterFragment<FragmentTripAppointmentFoundBinding> {

    /**
     * Set to true only by confirming in the code "6" dialog, and to false by declining that
     * dialog. The code "5" dialog and the failure retry leave it as it is. With the default false,
     * a cancel made through the code "5" dialog finishes the host activity.
     */
    public boolean refreshOnCancel;
    public TripProgressBean tripProgress;
    /**
     * Holds the most recent driver reply, converted in getTripDriverServiceSuc.
     */
    public TripDriverBean driverInfo;

    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    @NetService("CheckToCancelService")
    public CheckToCancelService mCheckToCancelService;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;

    @NetCallBack(value = "TripCancelService",type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String service, String... param) {
        // The second failure parameter is the prompt text. The prompt's button resends the same
        // tripId cancel through retryCancelTrip.
        showNetErrorPrompt(param[1], this::retryCancelTrip);
    }

    private boolean retryCancelTrip(View v) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", tripProgress.getId());
        mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
        return false;
    }

    @NetCallBack(value = "TripCancelService",type = CallBackType.SUC)
    public  void getTripCancelServiceSuc(String service, BaseDataBean<Object> result) {
        ToastUtils.showLong("取消订单成功");
        // After opening the reasons screen, one of two things happens. If refreshOnCancel is true,
        // a sticky RefreshOrderBean is posted; EventBus keeps it, so a subscriber that registers
        // later still receives it, and the host activity stays open. Otherwise the host activity
        // is finished.
        goActivity(CancellationReasonsActivity.class,"orderId",tripProgress.getId());
        if(refreshOnCancel)
            EventBus.getDefault().postSticky(new RefreshOrderBean());
        else activity.finish();
    }

    /**
     * A failed check is ignored, so tapping cancel then shows no dialog at all.
     */
    @NetCallBack(value = "CheckToCancelService",type = CallBackType.FAIL)
    public void getCheckToCancelServiceFail(String service, String... param) {
    }

    @NetCallBack(value = "CheckToCancelService",type = CallBackType.SUC)
    public void getCheckToCancelServiceSuc(String service, BaseDataBean<CheckToCancelBean> result) {
        // The method returns quietly in three cases: the data is empty, the code is empty, or the
        // code is anything other than "5" or "6".
        if(ObjectUtils.isNotEmpty(result.getData())){
            CheckToCancelBean checkToCancel = result.getData();
            if(ObjectUtils.isEmpty(checkToCancel.getCode()))return;

            // Code "5" gets a fixed title. Its "取消" button sends the cancel without touching
            // refreshOnCancel.
            if("5".equals(checkToCancel.getCode())){
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n确定取消吗?\n")
                        .configTitle(this::styleTitleAlt)
                        .setPositive("暂不取消", TripAppointmentFoundFragment::returnTrue)
                        .configPositive(this::stylePositiveButtonAlt)
                        .setNegative("取消", this::onCancelConfirmClick)
                        .configNegative(this::styleNegativeButtonAlt)
                        .show(getActivity().getSupportFragmentManager());
            }else if("6".equals(checkToCancel.getCode())){
                // 标题显示服务端返回的提示
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n" + checkToCancel.getValue() + "\n")
                        .configTitle(this::styleTitle)
                        .setPositive("暂不取消", this::onKeepTripClick)
                        .configPositive(this::stylePositiveButton)
                        .setNegative("确定取消", this::onConfirmCancelClick)
                        .configNegative(this::styleNegativeButton)
                        .show(getActivity().getSupportFragmentManager());
            }
        }
    }
    /**
     * Declining in the code "6" dialog resets the flag. A later cancel through the code "5" dialog
     * then ends by finishing the activity.
     */
    private boolean onKeepTripClick(View v) {
        refreshOnCancel = false;
        return true;
    }

    /**
     * The flag is set before the request is sent, so the success callback posts the refresh event
     * instead of finishing the activity.
     */
    private boolean onConfirmCancelClick(View v) {
        refreshOnCancel = true;
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", tripProgress.getId());
        mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
        return true;
    }

    /**
     * Same request as onConfirmCancelClick but leaves refreshOnCancel unchanged. Returning true
     * lets CircleDialog close the dialog.
     */
    private boolean onCancelConfirmClick(View v) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("tripId", tripProgress.getId());
        mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
        return true;
    }

    @NetCallBack(value = "PrivatePhoneService",type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String service, String... param) {
        // On failure, the second parameter is shown directly as a long toast.
        ToastUtils.showLong(param[1]);
    }

    @NetCallBack(value = "PrivatePhoneService",type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String service, BaseDataBean<PrivatePhoneBean> result) {
        // Passes the number returned for this trip to the inherited callMarkPhone.
        callMarkPhone(result.getData().getPrivatePhone());
    }

    @NetCallBack(value = "TripDriverService",type = CallBackType.FAIL)
    public void getTripDriverServiceFail(String service, String... param) {
    }

    @SuppressLint("SetTextI18n")
    @NetCallBack(value = "TripDriverService",type = CallBackType.SUC)
    public void getTripDriverServiceSuc(String service, BaseDataBean<TripDriverBean> result) {
        // The reply is converted with NetUtil.converObj and kept in driverInfo before any view is
        // filled.
        driverInfo = NetUtil.converObj(result);

        binding.tvDriverName.setText(driverInfo.getNick());
        binding.tvDriverStar.setText(driverInfo.getStar());
        // The count gets the suffix "单"; for example, 25 becomes "25单".
        binding.tvOrderCount.setText(driverInfo.getOrderNum()+"单");
        GlideUtils.loadProfile(activity,driverInfo.getAvatar(),binding.ivDriverAvatar);
        // With no vehicle, the plate and vehicle views keep whatever the layout shows. Otherwise
        // colour, brand and type are joined with no separator; for example, "白色", "大众" and "朗逸"
        // become "白色大众朗逸".
        if(driverInfo.getVehicle()!=null) {
            binding.tvPlateNumber.setText(driverInfo.getVehicle().getVehicleNumber());
            binding.tvVehicleInfo.setText(driverInfo.getVehicle().getVehicleColor()+driverInfo.getVehicle().getBrand()+driverInfo.getVehicle().getVehicleType());
        }
        // In SpanUtils, setForegroundColor colours only the part appended just before it. So only
        // the planned time and the start area appear blue.
        SpanUtils.with(binding.tvBoardingTip).append("请于").append(tripProgress.getPlanTime()).setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                .append("前前往").append(tripProgress.getAreaStart()).setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                .append("上车，请戴好口罩，安全出行");
        // The listeners are attached here, not in setupView, so they exist only once driver data
        // has loaded. If the driver request fails, the empty failure callback leaves all four
        // actions without listeners.
        binding.tvCustomerService.setOnClickListener(this::onServiceCallClick);
        binding.tvPolice.setOnClickListener(this::onPoliceCallClick);
        binding.tvCancel.setOnClickListener(this::onCheckCancelClick);
        binding.ivCallDriver.setOnClickListener(this::onPrivatePhoneClick);
    }

    private void stylePositiveButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private void styleNegativeButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * The three Alt styles set the same sizes and colours as the plain ones; they are used by the
     * code "5" dialog.
     */
    private void styleTitleAlt(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private void stylePositiveButtonAlt(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleNegativeButtonAlt(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * Leaves tripProgress null, which makes setupView return before any request is made.
     */
    public TripAppointmentFoundFragment() {
    }

    public TripAppointmentFoundFragment(TripProgressBean tripProgress) {
        this.tripProgress = tripProgress;
    }

    @Override
    public FragmentTripAppointmentFoundBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripAppointmentFoundBinding.inflate(inflater,container,false);
    }

    @Override
    public void setupView() {
        if (tripProgress == null) {
            return;
        }
        // This single request drives the rest of the screen, because the view filling and click
        // wiring happen in its success callback.
        mTripDriverService.getTripDriverMsg(tripProgress.getId());
    }

    private void onServiceCallClick(View v){
        // Passes a fixed service number to the inherited callPhone.
        callPhone("400-000-0000");
    }

    private void onPoliceCallClick(View v){
        // Passes the fixed number wired to the police view to the inherited callPhone.
        callPhone("110");
    }

    /**
     * Tapping cancel first asks the server for a check. The returned code then decides which
     * dialog appears.
     */
    private void onCheckCancelClick(View v){
        mCheckToCancelService.getCheckToCancel(tripProgress.getId());
    }

    /**
     * The number to dial comes from the server per trip and is handled in
     * getPrivatePhoneServiceSuc.
     */
    private void onPrivatePhoneClick(View v){
        mPrivatePhoneService.getPrivatePhone(tripProgress.getId());
    }

    public static boolean returnTrue(View v){
        return true;
    }




}
