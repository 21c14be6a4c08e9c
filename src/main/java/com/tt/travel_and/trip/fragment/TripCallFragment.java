/*
 * Shows the fare for a new trip, lets the passenger choose who rides, and sends the trip-creation
 * request. The constructor supplies the addresses, the trip check, the passenger name and mobile,
 * and the vetting id. setupView fills the screen and wires the buttons only when tripCheck is
 * present. Calling disables the button and runs submitTrip. A failure re-enables the button and
 * offers a retry. A success finishes the related calling and enterprise screens and posts a sticky
 * TripEvent that carries the new order id. The contact launcher can replace insteadName and
 * insteadMobile at any time before submission.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.databinding.FragmentTripCallBinding;
import com.tt.travel_and.enterprise.EnterpriseActivity;
import com.tt.travel_and.enterprise.EnterprisePassListActivity;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.main.sub.bean.CallMsgBean;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.bean.TripCheckBean;
import com.tt.travel_and.trip.service.TripCallService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripCallFragment extends BaseNetPresenterFragment<FragmentTripCallBinding> {

    /**
     * Read from the host intent extra "back" in setupView. submitTrip sends it as "1" when true
     * and as an empty string otherwise.
     */
    public boolean isBackTrip;
    public AddressBean startAddress;
    public AddressBean endAddress;
    public TripCheckBean tripCheck;
    public String insteadName;
    public String insteadMobile;
    public String vettingId;

    public TripCallFragment() {
    }

    /**
     * The no-argument constructor leaves all of these fields null. setupView then only reads the
     * back flag and shows no amount or passenger.
     */
    public TripCallFragment(AddressBean startAddress, AddressBean endAddress, TripCheckBean tripCheck, String insteadName, String insteadMobile, String vettingId) {
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.tripCheck = tripCheck;
        this.insteadName = insteadName;
        this.insteadMobile = insteadMobile;
        this.vettingId = vettingId;
    }

    /**
     * Created as a field initializer, so it is registered while the fragment is constructed, which
     * AndroidX requires to happen before the fragment is started. The picked contact is delivered
     * to onContactPicked.
     */
    public ActivityResultLauncher contactLauncher = registerForResultWithExtras(SubCallActivity.class,"action", "choose", this::onContactPicked);

    @NetService("TripCallService")
    public TripCallService mTripCallService;

    @NetCallBack(value = "TripCallService",type = CallBackType.FAIL)
    public void getTripCallServiceFail(String service, String... param) {
        // onCallClick disabled the button to block repeated taps, so a failure must enable it
        // again. The second parameter is the prompt text.
        binding.btnCall.setEnabled(true);
        showNetErrorPrompt(param[1], this::onRetryClick);
    }

    private boolean onRetryClick(View v) {
        // Resends using the current field values, so a contact picked since the first attempt is
        // included.
        submitTrip();
        return false;
    }

    @NetCallBack(value = "TripCallService",type = CallBackType.SUC)
    public void getTripCallServiceSuc(String service, BaseDataBean<CreateSucBean> result) {
        // ActivityUtils.finishActivity finishes any running instance of each of these screens, so
        // the calling and enterprise flows are closed.
        ActivityUtils.finishActivity(SubCallDetailActivity.class);
        ActivityUtils.finishActivity(SubCallActivity.class);
        ActivityUtils.finishActivity(EnterpriseActivity.class);
        ActivityUtils.finishActivity(EnterprisePassListActivity.class);
        LogUtils.e("呼叫成功");
        TripEvent tripEvent = new TripEvent();

        DriverMsgBean driverMsgBean = new DriverMsgBean();
        // The returned id is parsed with Long.parseLong. A non-numeric id throws
        // NumberFormatException before the event is posted.
        driverMsgBean.setOrderId(Long.parseLong(result.getData().getId()));
        driverMsgBean.setMsg("开始叫车");
        tripEvent.setType("1234");
        tripEvent.setContent(GsonUtils.toJson(driverMsgBean));
        // Posted as sticky, so a subscriber that registers after this point still receives it.
        // Receivers tell it apart by the type "1234" and read the order id from the JSON content.
        EventBus.getDefault().postSticky(tripEvent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupView() {
        isBackTrip = activity.getIntent().getBooleanExtra("back", false);
        if(tripCheck!=null) {
            binding.tvAmount.setText(""+tripCheck.getAmount());
            // The label falls back in three steps. If both values are empty it shows the prompt
            // "选乘车人". If only the name is empty it shows the mobile; for example, an empty name
            // with a mobile set shows that mobile.
            if (TextUtils.isEmpty(insteadName) && TextUtils.isEmpty(insteadMobile)) {
                binding.tvPassenger.setText("选乘车人");
            } else {
                binding.tvPassenger.setText(TextUtils.isEmpty(insteadName) ? insteadMobile : insteadName);
            }
            binding.tvPassenger.setOnClickListener(this::onPickContactClick);
            binding.btnCall.setOnClickListener(this::onCallClick);
        }
    }

    private void onPickContactClick(View v){
        contactLauncher.launch(null);
    }

    // 开始呼叫司机
    private void onCallClick(View v){
        ToastUtils.showLong("正在呼叫订单");
        // Success does not re-enable the button; only the failure callback does.
        binding.btnCall.setEnabled(false);
        submitTrip();
    }

    private void onContactPicked(CallMsgBean insteadInfo){
        // A null result leaves the current passenger and label unchanged. The label again prefers
        // the name and falls back to the mobile.
        if(insteadInfo!=null){
            insteadName = insteadInfo.getName();
            insteadMobile = insteadInfo.getMobile();
            binding.tvPassenger.setText(TextUtils.isEmpty(insteadName)?insteadMobile:insteadName);
        }
    }

    /**
     * Sends the start and end coordinates and addresses, the chosen passenger, the vetting id, the
     * fixed tripType "1" and the back flag. The reply is routed to the TripCallService callbacks
     * above.
     */
    public final void submitTrip(){
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("lngStart", Double.valueOf(startAddress.getLongitude()));
        travelRequest.put("latStart", Double.valueOf(startAddress.getLatitude()));
        travelRequest.put("areaStart", startAddress.getAddress());
        travelRequest.put("lngEnd", Double.valueOf(endAddress.getLongitude()));
        travelRequest.put("latEnd", Double.valueOf(endAddress.getLatitude()));
        travelRequest.put("areaEnd", endAddress.getAddress());
        travelRequest.put("insteadName", insteadName);
        travelRequest.put("insteadMobile", insteadMobile);
        travelRequest.put("vettingId", vettingId);
        travelRequest.put("tripType", "1");
        travelRequest.put("back", isBackTrip?"1":"");
        mTripCallService.createTrip(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public FragmentTripCallBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripCallBinding.inflate(inflater,container,false);
    }
}
