/*
 * Shows a booked shuttle trip that is waiting for pickup, taken from a TripProgressBean. From it
 * the passenger can see the driver, cancel, call for help or share the trip. The bean and the
 * order type come in through the two-argument constructor. setupView then asks TripDriverService
 * for the driver and fills in times, places and click handlers from the bean. Network replies
 * reach the NetCallBack methods whose value matches the service name. Cancelling takes two
 * requests in order: an eligibility check first, then the cancel itself, sent only after a "5" or
 * "6" code and the user's confirmation.
 */
package com.tt.travel_and.shuttle.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentAirportPickUpingBinding;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.util.WxShareUtils;
import com.tt.travel_and.own.util.glide.GlideUtils;
import com.tt.travel_and.shuttle.activity.ShuttleExpressWebActivity;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.bean.MessageShareBean;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.pop.TripSharePop;
import com.tt.travel_and.trip.service.CheckToCancelService;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripDriverService;

import java.util.Calendar;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the trip bean for the fragment's whole life, and every network request and click handler
 * below reads its id.
 */
public class AirportPickUpingFragment extends BaseNetPresenterFragment<FragmentAirportPickUpingBinding> {

    /**
     * Assigned by the NetService framework under this name; its replies come back to the
     * NetCallBack methods carrying the same value.
     */
    @NetService("CheckToCancelService")
    public CheckToCancelService mCheckToCancelService;
    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;
    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;

    /**
     * Stays null when the no-argument constructor is used, which makes setupView return without
     * building anything.
     */
    public TripProgressBean tripProgress;
    /**
     * Defaults to an empty string, so when no type is passed, setupView takes the branch without
     * flight data.
     */
    public String orderType = "";
    /**
     * Created lazily on the first share tap and reused on every later tap.
     */
    public TripSharePop tripSharePop;

    /**
     * Android needs a public no-argument constructor to recreate the fragment; an instance made
     * this way has no trip and shows no data.
     */
    public AirportPickUpingFragment() {
    }

    public AirportPickUpingFragment(TripProgressBean tripProgress,String orderType) {
        this.tripProgress = tripProgress;
        this.orderType = orderType;
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root view itself.
     */
    @Override
    public FragmentAirportPickUpingBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAirportPickUpingBinding.inflate(inflater, container, false);
    }

    /**
     * A failed check is ignored, so tapping cancel then shows no dialog and no message.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CheckToCancelService")
    public void getCheckToCancelServiceFail(String url, String... msgs) {

    }

    /**
     * Only codes "5" and "6" open a confirmation dialog; empty data, an empty code or any other
     * code leaves the screen unchanged.
     */
    @NetCallBack(type = CallBackType.SUC, value = "CheckToCancelService")
    public void getCheckToCancelServiceSuc(String url, BaseDataBean<CheckToCancelBean> result) {
        CheckToCancelBean resultData = result.getData();
        if (ObjectUtils.isNotEmpty(resultData) && ObjectUtils.isNotEmpty(resultData.getCode())) {
            // The code "5" dialog uses a fixed title, while the code "6" dialog below uses the
            // server's value text as its title; the buttons and styling are the same.
            if ("5".equals(resultData.getCode())) {
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n" + "确定取消吗?" + "\n")
                        .configTitle(params -> {
                            params.textSize = 14;
                            params.textColor = getResources().getColor(R.color.black_323854);
                        })
                        .setPositive("暂不取消", view -> {
                            return true;
                        })
                        .configPositive(params -> {
                            params.textSize = 14;
                            params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                        })
                        .setNegative("确定取消", view -> {
                            // Confirming sends an unencrypted request body holding only the trip
                            // id; the result arrives in the TripCancelService callbacks.
                            TravelRequest travelRequest = new TravelRequest();
                            travelRequest.put("tripId", tripProgress.getId());
                            mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
                            return true;
                        })
                        .configNegative(params -> {
                            params.textSize = 14;
                            params.textColor = getResources().getColor(R.color.gray_D6DAE7);
                        })
                        .show(getActivity().getSupportFragmentManager());
            } else if ("6".equals(resultData.getCode())) {
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n" + resultData.getValue() + "\n")
                        .configTitle(params -> {
                            params.textSize = 14;
                            params.textColor = getResources().getColor(R.color.black_323854);
                        })
                        .setPositive("暂不取消", view -> {
                            return true;
                        })
                        .configPositive(params -> {
                            params.textSize = 14;
                            params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                        })
                        .setNegative("确定取消", view -> {
                            TravelRequest travelRequest = new TravelRequest();
                            travelRequest.put("tripId", tripProgress.getId());
                            mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
                            return true;
                        })
                        .configNegative(params -> {
                            params.textSize = 14;
                            params.textColor = getResources().getColor(R.color.gray_D6DAE7);
                        })
                        .show(getActivity().getSupportFragmentManager());
            }
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripCancelService")
    public void getTripCancelServiceFail(String url, String... msgs) {
        // Shows the second entry of the failure messages as a long toast.
        ToastUtils.showLong(msgs[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripCancelService")
    public void getTripCancelServiceSuc(String url, BaseDataBean<Object> result) {
        // A successful cancel finishes the whole host activity, not just this fragment.
        activity.finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripDriverService")
    public void getTripDriverServiceFail(String url, String... msgs) {
        // A failed driver lookup is shown the same way as a trip with no driver assigned yet.
        binding.layoutDriver.setVisibility(View.GONE);
        binding.layoutNoDriver.setVisibility(View.VISIBLE);
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripDriverService")
    public void getTripDriverServiceSuc(String url, BaseDataBean<TripDriverBean> result) {
        // A driver counts as assigned only when both the data and its nickname are non-empty;
        // otherwise the no-driver layout is shown.
        if (ObjectUtils.isNotEmpty(result.getData()) && ObjectUtils.isNotEmpty(result.getData().getNick())) {
            TripDriverBean resultData = result.getData();
            binding.layoutDriver.setVisibility(View.VISIBLE);
            binding.layoutNoDriver.setVisibility(View.GONE);
            GlideUtils.loadProfile(activity, resultData.getAvatar(), binding.ivDriverAvatar);
            binding.tvDriverName.setText(resultData.getNick());
            // Joins vehicle colour and brand with a middle dot, for example "white · brandname".
            binding.tvVehicleInfo.setText(resultData.getVehicle().getVehicleColor() + " · " + resultData.getVehicle().getBrand());
            binding.tvVehicleNumber.setText(resultData.getVehicle().getVehicleNumber());
        } else {
            binding.layoutDriver.setVisibility(View.GONE);
            binding.layoutNoDriver.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the driver first; that reply fills the driver card asynchronously while the rest of
     * this method builds the view. Every later step reads tripProgress, so a missing bean stops
     * everything here.
     */
    @Override
    public void setupView() {
        if (tripProgress == null) {
            return;
        }
        mTripDriverService.getTripDriverMsg(tripProgress.getId());

        // Both calendars start at the current time and are overwritten by setTime in either
        // branch. meetingTime becomes the boarding deadline and cancelTime the free-cancel
        // deadline.
        Calendar meetingTime = Calendar.getInstance();
        Calendar cancelTime = Calendar.getInstance();

        // Order type "31" carries flight details
        if ("31".equals(orderType)) {
            binding.tvFlightInfo.setVisibility(View.VISIBLE);
            binding.tvFlightStatus.setVisibility(View.VISIBLE);
            binding.tvTripTitle.setText(tripProgress.getHeader());

            // For flight orders, the boarding deadline is flight arrival plus useTime minutes. For
            // example, arrival 14:30 with useTime "40" gives 15:10, and subtracting two hours
            // gives a cancel deadline of 13:10. Integer.parseInt throws NumberFormatException if
            // useTime is not a whole number.
            meetingTime.setTime(TimeUtils.string2Date(tripProgress.getFlightArrTimeReadyDate()));
            meetingTime.add(Calendar.MINUTE, Integer.parseInt(tripProgress.getUseTime()));
            cancelTime.setTime(TimeUtils.string2Date(tripProgress.getFlightArrTimeReadyDate()));
            cancelTime.add(Calendar.MINUTE, Integer.parseInt(tripProgress.getUseTime()));
            cancelTime.add(Calendar.HOUR, -2);

            binding.tvFlightInfo.setText(tripProgress.getFlightNo() + " " + tripProgress.getFlightDep() + "-" + tripProgress.getFlightArr());
            // The flight status line shows the arrival time in blue, formatted as month, day, hour
            // and minute.
            SpanUtils.with(binding.tvFlightStatus)
                    .append("航班正常，预计当地时间")
                    .append(TimeUtils.date2String(TimeUtils.string2Date(tripProgress.getFlightArrTimeReadyDate()), "MM月dd日 HH:mm"))
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                    .append("抵达")
                    .create();
        } else {
            binding.tvFlightInfo.setVisibility(View.GONE);
            binding.tvFlightStatus.setVisibility(View.GONE);
            // Without flight data, both times come from the planned time: boarding is due at
            // planTime and free cancelling ends two hours earlier, so 09:00 gives 07:00.
            meetingTime.setTime(TimeUtils.string2Date(tripProgress.getPlanTime()));
            cancelTime.setTime(TimeUtils.string2Date(tripProgress.getPlanTime()));
            cancelTime.add(Calendar.HOUR, -2);
            // The title shows the planned time formatted as month, day, hour and minute, followed
            // by fixed text.
            binding.tvTripTitle.setText(TimeUtils.date2String(TimeUtils.string2Date(tripProgress.getPlanTime()), "MM月dd日 HH:mm") + "用车");
        }
        // The tip shows the boarding deadline with its full date but the cancel deadline only as
        // hour and minute, both in blue. If the two-hour subtraction crosses midnight, the shown
        // cancel time falls on the previous day.
        SpanUtils.with(binding.tvBoardingTip)
                .append("请与")
                .append(TimeUtils.date2String(meetingTime.getTime(), "yyyy-MM-dd HH:mm"))
                .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                .append("前前往" + tripProgress.getAreaStart() + "上车，若您改变行程，可在")
                .append(TimeUtils.date2String(cancelTime.getTime(), "HH:mm"))
                .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                .append("前免费取消。请戴好口罩，安全出行")
                .create();

        // Start and end area names go straight from the bean into the route labels.
        binding.tvAreaStart.setText(tripProgress.getAreaStart());
        binding.tvAreaEnd.setText(tripProgress.getAreaEnd());
        // Tapping the no-driver layout opens the same riding notice page, with type "3", in
        // ShuttleExpressWebActivity as the riding notice link below.
        binding.layoutNoDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("url", "https://agreement.rides.example/t1/ridingNotice.html");
                startActivity(intent);
            }
        });
        binding.tvRidingNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("url", "https://agreement.rides.example/t1/ridingNotice.html");
                startActivity(intent);
            }
        });
        // The police and service buttons each dial a fixed number through callPhone.
        binding.layoutCallPolice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone("110");
            }
        });
        binding.layoutCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone("400-000-0000");
            }
        });
        // Cancelling begins with the eligibility check; the trip is only cancelled from the dialog
        // that the check's success callback opens.
        binding.tvCancelTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckToCancelService.getCheckToCancel(tripProgress.getId());
            }
        });
        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its listener are built once, so later taps reuse the same
                // instance.
                if (tripSharePop == null) {
                    tripSharePop = new TripSharePop(activity);
                    tripSharePop.setTripShareListener(new TripSharePop.TripShareListener() {
                        @Override
                        public void messageShare() {
                            // Message sharing is handed off by posting a MessageShareBean on the
                            // default EventBus; nothing in this fragment consumes that event.
                            EventBus.getDefault().post(new MessageShareBean());
                        }

                        @Override
                        public void weixinShare() {
                            // The logo resource is read as a BitmapDrawable so its Bitmap can
                            // serve as the share thumbnail.
                            Drawable d = ContextCompat.getDrawable(activity, R.mipmap.icon_app_logo_share);
                            BitmapDrawable bd = (BitmapDrawable) d;
                            Bitmap bitmap = bd.getBitmap();
                            // The shared link carries the trip id as its query value, titled with
                            // fixed text and with an empty description.
                            WxShareUtils.getInstance().shareUrl(activity, "https://api.rides.example/?passengerId=" + tripProgress.getId(), "行程分享", "", bitmap);
                        }

                        @Override
                        public void cancelShare() {

                        }
                    });
                }
                // Skips show while the popup is already visible, so repeated taps do not show it
                // twice.
                if (!tripSharePop.isShowing()) {
                    tripSharePop.show();
                }
            }
        });
    }
}
