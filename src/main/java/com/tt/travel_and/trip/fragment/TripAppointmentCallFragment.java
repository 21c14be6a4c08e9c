/*
 * Screen section that books a scheduled trip. The host passes the addresses, the quote in
 * tripCheck, the passenger, the time and the trip type. setupView fills the views from these and
 * attaches listeners. The user picks a time and can change the passenger and the carpool options.
 * The picked time is either a slot from the lists that buildTimeOptions fills, or a wait in
 * minutes for type "31". These choices are stored in the public fields that submitTrip reads to
 * build the createTrip request. The success callback closes the booking screens and posts a sticky
 * TripEvent. The failure callback enables b again and offers a retry that calls submitTrip again.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentTripAppointmentCallBinding;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.main.sub.bean.CallMsgBean;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.shuttle.activity.ShuttleExpressActivity;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.bean.TripCheckBean;
import com.tt.travel_and.trip.service.TripCallService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripAppointmentCallFragment extends BaseNetPresenterFragment<FragmentTripAppointmentCallBinding> {

    /**
     * Sent only when the type is "31". It is set through setShuttleExpressInformation, which must
     * be called before submitTrip for the value to reach the request.
     */
    public String flightDate;

    /**
     * When set, submitTrip refuses the booking if this time is more than ten minutes in the past.
     * When null, that check is skipped.
     */
    public Date timeOfEntry;   //入场时间

    /**
     * The three lists run in parallel: minutes are indexed [day][hour][slot], hours are indexed
     * [day][hour] and dates are indexed [day]. buildTimeOptions clears and refills all three, and
     * the picker and onTimeSelected read them with the same indexes.
     */
    public List<List<List<String>>> minuteOptions = new ArrayList<>();
    public List<List<String>> hourOptions = new ArrayList<>();
    public List<String> dateOptions = new ArrayList<>();

    /**
     * Read from the activity's "back" intent extra in setupView, and sent as "1" or an empty
     * string.
     */
    public boolean isBack;

    /**
     * Replies to its calls arrive in the methods annotated with NetCallBack on "TripCallService"
     * below.
     */
    @NetService("TripCallService")
    public TripCallService mTripCallService;

    /**
     * This launcher opens SubCallActivity with the extra action=choose and passes its result to
     * onCallMsgResult. It is created when the field is initialized, so it already exists when a
     * click launches it.
     */
    public ActivityResultLauncher chooseLauncher = registerForResultWithExtras(SubCallActivity.class, "action", "choose",
            this::onCallMsgResult);

    /**
     * carpool follows the checked state of c, and carpoolCount switches between 1 and 2 when e is
     * clicked. The count is sent only while carpool is true.
     */
    public boolean carpool = false;    //是否拼车
    public int carpoolCount = 1;   //拼车人数

    public AddressBean startAddress;
    public AddressBean endAddress;
    public TripCheckBean tripCheck;
    public String insteadName;
    public String insteadMobile;
    /**
     * Holds "MM月dd日 HH:mm" for dated trips. For type "31" it holds a wait in minutes, from "20" to
     * "60".
     */
    public String useTime;
    public String vettingId;
    public String tripType;    //订单类型

    public String flightNo;   //航班号

    /**
     * Android re-creates fragments through this constructor, so values given only to the other
     * constructor are not restored after re-creation.
     */
    public TripAppointmentCallFragment() {
    }

    public TripAppointmentCallFragment(AddressBean startAddress, AddressBean endAddress, TripCheckBean tripCheck, String insteadName, String insteadMobile, String useTime, String vettingId, String tripType) {
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.tripCheck = tripCheck;
        this.insteadName = insteadName;
        this.insteadMobile = insteadMobile;
        this.useTime = useTime;
        this.vettingId = vettingId;
        this.tripType = tripType;

    }

    @Override
    public FragmentTripAppointmentCallBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentTripAppointmentCallBinding.inflate(inflater, parent, false);
    }

    /**
     * Fills the options starting two hours from now, with minutes in 5-minute steps. before is the
     * total number of days. For example, at 14:33 the base time is 16:33, which rounds to 16:35.
     * Day 0 then has hour 16 with slots 35 to 55, and hours 17 to 23 with all twelve slots.
     */
    public final void buildTimeOptions(int before) {
        dateOptions.clear();
        hourOptions.clear();
        minuteOptions.clear();

        // If this base time falls after midnight, day 0 is already the next calendar day.
        Date today = TimeUtils.getDateByNow(2, TimeConstants.HOUR);
        int hour = today.getHours();
        int minute = today.getMinutes();
        // Rounding can reach 60, e.g. 16:57 becomes 16:60; setMinutes(60) rolls today over to the
        // next hour, which is then read back as the first hour.
        while (minute % 5 != 0) {
            minute++;
        }
        today.setMinutes(minute);
        // The hour and minute are read back so a rollover from minute 60 shows up as the next hour
        // with minute 0.
        hour = today.getHours();
        minute = today.getMinutes();

        // Each label starts with the six characters "MM月dd日", which onTimeSelected cuts off with
        // substring(0, 6).
        dateOptions.add(TimeUtils.date2String(today, "MM月dd日") + " " + TimeUtils.getChineseWeek(today));
        List<String> hours = new ArrayList<>();
        List<List<String>> minutes = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            // Hours after the base hour get every slot from 00 to 55. Values below 10 get a
            // leading zero.
            if (hour < i) {
                if (i >= 10) {
                    hours.add(i + "点");
                } else {
                    hours.add("0" + i + "点");
                }
                List<String> minut = new ArrayList<>();
                for (int j = 0; j < 60; j += 5) {
                    if (j >= 10) {
                        minut.add(j + "分");
                    } else {
                        minut.add("0" + j + "分");
                    }
                }
                minutes.add(minut);
            } else if (hour == i) {
                if (minute + 5 <= 60) {
                    if (i >= 10) {
                        hours.add(i + "点");
                    } else {
                        hours.add("0" + i + "点");
                    }
                    List<String> minut = new ArrayList<>();
                    for (int j = minute; j < 60; j += 5) {
                        if (j >= 10) {
                            minut.add(j + "分");
                        } else {
                            minut.add("0" + j + "分");
                        }
                    }
                    minutes.add(minut);
                }
            }
        }
        hourOptions.add(hours);
        minuteOptions.add(minutes);

        // The loop starts at 1 because day 0 was built above, so before = 3 gives three days. Each
        // later day is offset from the base time but offers all 24 hours, with twelve slots each.
        for (int i = 1; i < before; i++) {
            List<List<String>> minut = new ArrayList<>();
            List<String> hour1 = new ArrayList<>();
            Date date = TimeUtils.getDate(today, i, TimeConstants.DAY);
            dateOptions.add(TimeUtils.date2String(date, "MM月dd日") + " " + TimeUtils.getChineseWeek(date));
            for (int j = 0; j < 24; j++) {
                if (j >= 10) {
                    hour1.add(j + "点");
                } else {
                    hour1.add("0" + j + "点");
                }
                List<String> mt = new ArrayList<>();
                for (int k = 0; k < 60; k += 5) {
                    if (k >= 10) {
                        mt.add(k + "分");
                    } else {
                        mt.add("0" + k + "分");
                    }
                }
                minut.add(mt);
            }
            hourOptions.add(hour1);
            minuteOptions.add(minut);
        }
    }

    /**
     * index selects the day, position the hour and positionSun the slot. For example, "01月05日 周一",
     * "09点" and "30分" give "01月05日 09:30" in useTime, and the same value with a line break instead
     * of the space in d.
     */
    private void onTimeSelected(int index, int position, int positionSun, View view) {
        binding.d.setText(dateOptions.get(index).substring(0, 6) + "\n" + hourOptions.get(index).get(position).replace("点", "") + ":"
                + minuteOptions.get(index).get(position).get(positionSun).replace("分", ""));
        useTime = dateOptions.get(index).substring(0, 6) + " " + hourOptions.get(index).get(position).replace("点", "") + ":"
                + minuteOptions.get(index).get(position).get(positionSun).replace("分", "");
    }

    /**
     * Type "31" picks a wait after the flight arrives. Every other type rebuilds three days of
     * slots on each click, so the earliest slot follows the current time.
     */
    private void onTimeClick(View view) {
        if ("31".equals(tripType)) {
            ArrayList<String> data = new ArrayList<>();
            data.add("到达后20分钟");
            data.add("到达后30分钟");
            data.add("到达后40分钟");
            data.add("到达后50分钟");
            data.add("到达后60分钟");
            new AppointmentOptionPick().showShuttleExpress(activity, data, "1", new AppointmentOptionPick.onShuttleExpressListener() {
                @Override
                public void onItemClick(int opt1, int opt2, int opt3, View v) {
                    // opt1 0 to 4 maps to "20" through "60". Any other index leaves useTime
                    // unchanged, but d is still rewritten with that value.
                    switch (opt1) {
                        case 0:
                            useTime = "20";
                            break;
                        case 1:
                            useTime = "30";
                            break;
                        case 2:
                            useTime = "40";
                            break;
                        case 3:
                            useTime = "50";
                            break;
                        case 4:
                            useTime = "60";
                            break;
                    }
                    binding.d.setText("航班到达后\n" + useTime + "分钟");
                }

                @Override
                public void onCancel(View v) {
                }
            });
        } else {
            buildTimeOptions(3);
            new AppointmentOptionPick().show(activity, dateOptions, hourOptions, minuteOptions, this::onTimeSelected);
        }
    }

    private void onChooseDriverClick(View view) {
        chooseLauncher.launch(null);
    }

    /**
     * b is disabled before submitting. Each early return in submitTrip and the failure callback
     * enable it again.
     */
    private void onSubmitClick(View view) {
        binding.b.setEnabled(false);
        submitTrip();
    }

    /**
     * Used as the retry action of the error prompt. It resubmits without disabling b.
     */
    private boolean onRetryClick(View view) {
        submitTrip();
        return false;
    }

    /**
     * startAddress and endAddress must be non-null. When tripType is non-empty, tripCheck must
     * also be non-null. The call only issues the request, and the outcome arrives through the
     * annotated callbacks.
     */
    public final void submitTrip() {
        if (!"31".equals(tripType) && TextUtils.isEmpty(useTime)) {
            ToastUtils.showLong("请选择预约时间");
            binding.b.setEnabled(true);
            return;
        }
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // 十二月时所选月份小于当前月份，则为下一年 (type "31" has no date: useTime is a wait in minutes)
        if (month == 12 && !"31".equals(tripType)) {
            Calendar use = Calendar.getInstance();
            use.setTime(TimeUtils.string2Date(useTime + ":00", "MM月dd日 HH:mm:ss"));
            int monUse = use.get(Calendar.MONTH) + 1;
            if (monUse < month) {
                year++;
            }
        }
        String planTime = "";
        if (!"31".equals(tripType)) {
            // For example, "MM月dd日 HH:mm" becomes "yyyy年MM月dd日 HH:mm:00" and is then reformatted
            // to "yyyy-MM-dd HH:mm:00".
            planTime = year + "年" + useTime + ":00";
            planTime = TimeUtils.date2String(TimeUtils.string2Date(planTime, "yyyy年MM月dd日 HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");

            if (ObjectUtils.isNotEmpty(timeOfEntry)) {
                // This allows ten minutes of grace. With an entry time of 10:00 and a current time
                // of 10:15, the shifted time of 10:05 is later, so the booking is refused.
                Date now = TimeUtils.getNowDate();
                now.setMinutes(now.getMinutes() - 10);

                if (now.getTime() > timeOfEntry.getTime()) {
                    ToastUtils.showLong("请重新选择用车时间");
                    binding.b.setEnabled(true);
                    return;
                }
            }
        }


        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("lngStart", startAddress.getLongitude());
        travelRequest.put("latStart", startAddress.getLatitude());
        travelRequest.put("areaStart", startAddress.getAddress());
        travelRequest.put("lngEnd", endAddress.getLongitude());
        travelRequest.put("latEnd", endAddress.getLatitude());
        travelRequest.put("areaEnd", endAddress.getAddress());
        // Type "31" sends the flight fields and the wait in minutes but no planTime. Other
        // non-empty types send planTime. A non-empty type also sends tripType and lineId. An empty
        // type sends only planTime.
        if (!TextUtils.isEmpty(tripType)) {
            if ("31".equals(tripType)) {
                travelRequest.put("flightNo", flightNo);
                travelRequest.put("flightDate", flightDate);
                travelRequest.put("useTime", useTime);
                travelRequest.put("flightArrTimeReadyDate", tripCheck.getTime());
                travelRequest.put("flightDep", startAddress.getCity());
                travelRequest.put("flightArr", endAddress.getCity());
            } else {
                travelRequest.put("planTime", planTime);
            }
            travelRequest.put("tripType", tripType);
            travelRequest.put("lineId", tripCheck.getId());
        } else {
            travelRequest.put("planTime", planTime);
        }

        travelRequest.put("insteadName", insteadName);
        travelRequest.put("insteadMobile", insteadMobile);
        travelRequest.put("vettingId", vettingId);
        travelRequest.put("back", isBack ? "1" : "");
        // carpoolFlag is 1 or -1, and numberOfCarpools is added only when carpooling.
        travelRequest.put("carpoolFlag", carpool ? 1 : -1);
        if (carpool)
            travelRequest.put("numberOfCarpools", carpoolCount);
        ToastUtils.showLong("正在呼叫订单");
        mTripCallService.createTrip(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "TripCallService", type = CallBackType.SUC)
    public void getTripCallServiceSuc(String time, BaseDataBean<CreateSucBean> bean) {
        ActivityUtils.finishActivity(SubCallDetailActivity.class);
        ActivityUtils.finishActivity(SubCallActivity.class);
        ActivityUtils.finishActivity(AppointmentActivity.class);
        ActivityUtils.finishActivity(ShuttleExpressActivity.class);
        LogUtils.e("呼叫成功");
        TripEvent event = new TripEvent();
        DriverMsgBean msgBean = new DriverMsgBean();
        // Types "31" to "34" post type "30000". Any other type posts "1234" with a start message.
        if ("31".equals(tripType) || "32".equals(tripType) || "33".equals(tripType) || "34".equals(tripType)) {
            event.setType("30000");
            event.setContent(GsonUtils.toJson(msgBean));
        } else {
            event.setType("1234");
            msgBean.setMsg("开始叫车");
        }
        // Long.parseLong throws NumberFormatException if the returned id is not a decimal number.
        msgBean.setOrderId(Long.parseLong(bean.getData().getId()));
        event.setContent(GsonUtils.toJson(msgBean));
        // Because the event is sticky, subscribers that register after this post still receive it.
        EventBus.getDefault().postSticky(event);
    }

    @NetCallBack(value = "TripCallService", type = CallBackType.FAIL)
    public void getTripCallServiceFail(String time, String... args) {
        binding.b.setEnabled(true);
        showNetErrorPrompt(args[1], this::onRetryClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupView() {
        isBack = activity.getIntent().getBooleanExtra("back", false);
        // Without tripCheck, no values are filled in and d, f and b get no listeners. The c and e
        // listeners are still attached below.
        if (null != tripCheck) {
            if ("31".equals(tripType) || "32".equals(tripType) || "33".equals(tripType) || "34".equals(tripType)) {
                binding.b.setText("预约呼叫");
                binding.k.setText("未拼成");
                binding.j.setVisibility(View.VISIBLE);
                binding.h.setVisibility(View.VISIBLE);
                binding.l.setVisibility(View.VISIBLE);
                binding.c.setVisibility(View.VISIBLE);
            }
            // Types "31" to "34" show the extra rows and change the texts of b and k.
            binding.i.setText(tripCheck.getAmount() + "");
            binding.h.setText(tripCheck.getSingleSpellPrice() + "");
            binding.f.setText(TextUtils.isEmpty(insteadName) ? "选乘车人" : insteadName);
            if ("31".equals(tripType)) {
                binding.d.setText("航班到达后\n" + useTime + "分钟");
            } else {
                binding.d.setText(TextUtils.isEmpty(useTime) ? "选择预约时间" : useTime.replace(" ", "\n"));
            }
            binding.d.setOnClickListener(this::onTimeClick);
            binding.f.setOnClickListener(this::onChooseDriverClick);
            binding.b.setOnClickListener(this::onSubmitClick);
        }

        // Hiding e with INVISIBLE keeps its layout space. carpoolCount keeps its value while
        // unchecked, but it is not sent.
        binding.c.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                carpool = isChecked;
                if (isChecked) {
                    binding.e.setVisibility(View.VISIBLE);
                } else {
                    binding.e.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Each click switches between one and two seats and shows the matching tripCheck carpool
        // price in h.
        binding.e.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (carpoolCount == 1) {
                    carpoolCount = 2;
                    binding.e.setBackground(ResourceUtils.getDrawable(R.mipmap.ic_block_seat_tow));
                    binding.h.setText(tripCheck.getDoubleSpellPrice() + "");
                } else {
                    carpoolCount = 1;
                    binding.e.setBackground(ResourceUtils.getDrawable(R.mipmap.ic_block_seat_one));
                    binding.h.setText(tripCheck.getSingleSpellPrice() + "");
                }
            }
        });
    }

    /**
     * A null result leaves the current passenger unchanged.
     */
    private void onCallMsgResult(CallMsgBean callMsgBean) {
        if (null != callMsgBean) {
            insteadName = callMsgBean.getName();
            insteadMobile = callMsgBean.getMobile();
            binding.f.setText(insteadName);
        }
    }

    public void setShuttleExpressInformation(String flightNo, String flightDate) {
        this.flightNo = flightNo;
        this.flightDate = flightDate;
    }

    /**
     * Set before submitTrip so that the ten-minute check applies. If it is never set, that check
     * is skipped.
     */
    public void setTimeOfEntry(Date timeOfEntry) {
        this.timeOfEntry = timeOfEntry;
    }
}
