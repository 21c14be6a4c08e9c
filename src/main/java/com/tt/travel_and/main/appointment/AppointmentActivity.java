/*
 * Lets the user book a ride for a later time. The user picks start and end addresses through
 * SearchActivity and a departure time from a three-level picker, and the screen then hands both
 * addresses and the time label to TripAppointmentActivity. Each successful address pick calls
 * startTripAppointment, and so does each time pick when source is "1". startTripAppointment only
 * proceeds once a time is chosen and both addresses are set. The picker lists are rebuilt by
 * loadTimeOptions on every showTimePicker call.
 */
package com.tt.travel_and.main.appointment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.databinding.ActivityAppointmentBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预约.
 */
public class AppointmentActivity extends BaseNetPresenterActivity<ActivityAppointmentBinding> {


    public AddressBean startAddress;
    public AddressBean endAddress;
    public String vettingId;
    public boolean roundTrip;

    /**
     * Picker data, index-aligned: dateOptions[d] is a day label, hourOptions[d][h] an hour label
     * for that day, and minuteOptions[d][h][m] a minute label for that hour.
     */
    public List<List<List<String>>> minuteOptions = new ArrayList<>();
    public List<List<String>> hourOptions = new ArrayList<>();
    public List<String> dateOptions = new ArrayList<>();

    // 启动 地址选择页的 Launcher.
    public ActivityResultLauncher<Void> startSearchLauncher =
            registerActivityLauncher(SearchActivity.class,
                    this::onStartAddressPicked);

    // 启动 地址选择页的 Launcher.
    public ActivityResultLauncher<Void> endSearchLauncher =
            registerActivityLauncherWithExtra(SearchActivity.class, "end", "1",
                    this::onEndAddressPicked);

    // 来源, 为 "1" 时不可修改地址, 选择时间后直接下单.
    public String source = "0";

    // launch 地址搜索页面 选择出发地址.
    private void onStartAddressClick(View v) {
        // With source "1" the addresses come from the intent and taps do nothing.
        if ("1".equals(source)) return;
        startSearchLauncher.launch(null);
    }

    // launch 地址搜索页面 选择结束地址.
    private void onEndAddressClick(View v) {
        if ("1".equals(source)) return;
        endSearchLauncher.launch(null);
    }

    // 弹出时间选择器.
    private void onTimeClick(View v) {
        showTimePicker();
    }

    // 地址选择页面 回调 选择起始地址.
    private void onStartAddressPicked(AddressBean startAddress) {
        setStartAddress(startAddress);
    }

    // 地址选择页面 回调 选择目的地址.
    private void onEndAddressPicked(AddressBean endAddress) {
        setEndAddress(endAddress);
    }

    // 时间选择后的回调.
    private void onTimeSelected(int option1, int option2, int option3, View v) {
        try {
            // Builds "MM月dd日 HH:mm". substring(0, 6) keeps the six-character month/day part and
            // drops the weekday. The unit suffixes are stripped, e.g. "14点" and "40分" give
            // "14:40".
            binding.tvTime.setText(dateOptions.get(option1).substring(0, 6) + " "
                    + hourOptions.get(option1).get(option2).replace("点", "") + ":"
                    + minuteOptions.get(option1).get(option2).get(option3).replace("分", ""));
            if ("1".equals(source)) {
                startTripAppointment(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ActivityAppointmentBinding createBinding() {
        return ActivityAppointmentBinding.inflate(getLayoutInflater());
    }

    public final void loadTimeOptions(int dayNumbers) {
        dateOptions.clear();
        hourOptions.clear();
        minuteOptions.clear();
        // The earliest bookable moment is two hours from now (timespan 2 in hour units).
        Date today = TimeUtils.getDateByNow(2, 3600 * 1000);
        int todayHour = today.getHours();
        int todayMinute = today.getMinutes();
        // Rounds the minute up to the next multiple of five, e.g. 37 becomes 40 and 58 becomes 60.
        while (todayMinute % 5 != 0) {
            todayMinute += 1;
        }
        // setMinutes(60) rolls the date over, e.g. 14:58 becomes 15:00 and 23:58 becomes the next
        // day's 00:00. Hour and minute are therefore read again, and todayMinute ends up between 0
        // and 55.
        today.setMinutes(todayMinute);
        todayHour = today.getHours();
        todayMinute = today.getMinutes();
        List<String> hoursToday = new ArrayList<>();
        List<List<String>> minuteToday = new ArrayList<>();

        // The first day's label comes from the rounded date, so after a midnight rollover it names
        // the following day.
        String todayString = TimeUtils.date2String(today, "MM月dd日") + " " + TimeUtils.getChineseWeek(today);
        dateOptions.add(todayString);
        for (int i = 0; i < 24; i++) {
            // Hours after the rounded hour get all twelve five-minute slots, and earlier hours are
            // left out. Hour index h of day 0 therefore does not match clock hour h.
            if (todayHour < i) {
                if (i >= 10) {
                    hoursToday.add(i + "点");
                } else {
                    hoursToday.add("0" + i + "点");
                }
                List<String> minutes = new ArrayList<>();
                for (int j = 0; j < 60; j += 5) {
                    if (j >= 10) {
                        minutes.add(j + "分");
                    } else {
                        minutes.add("0" + j + "分");
                    }
                }
                minuteToday.add(minutes);
            } else if (todayHour == i) {
                if ((todayMinute + 5) <= 60) {
                    if (i >= 10) {
                        hoursToday.add(i + "点");
                    } else {
                        hoursToday.add("0" + i + "点");
                    }
                    List<String> minutes = new ArrayList<>();
                    for (int j = todayMinute; j < 60; j += 5) {
                        if (j >= 10) {
                            minutes.add(j + "分");
                        } else {
                            minutes.add("0" + j + "分");
                        }
                    }
                    minuteToday.add(minutes);
                }
            }
        }
        hourOptions.add(hoursToday);
        minuteOptions.add(minuteToday);

        // Each further day up to dayNumbers - 1 adds all 24 hours with twelve slots each. A
        // dayNumbers of 1 or less yields day 0 only.
        for (int i = 1; i < dayNumbers; i++) {
            List<List<String>> minuteItem = new ArrayList<>();
            List<String> hourItem = new ArrayList<>();

            // Day i is the rounded date plus i days, so its label follows that date's calendar
            // day.
            Date date = TimeUtils.getDate(today, i, 86400 * 1000);
            String weekDayEveryDayTime = TimeUtils.date2String(date, "MM月dd日") + " " + TimeUtils.getChineseWeek(date);

            dateOptions.add(weekDayEveryDayTime);
            for (int j = 0; j < 24; j++) {
                if (j >= 10) {
                    hourItem.add(j + "点");
                } else {
                    hourItem.add("0" + j + "点");
                }
                List<String> min = new ArrayList<>();
                for (int k = 0; k < 60; k += 5) {
                    if (k >= 10) {
                        min.add(k + "分");
                    } else {
                        min.add("0" + k + "分");
                    }
                }
                minuteItem.add(min);
            }
            hourOptions.add(hourItem);
            minuteOptions.add(minuteItem);
        }
    }

    /**
     * 下单.
     */
    public final void startTripAppointment(int orderType) {
        // While the time label still holds the placeholder text, only the toast is shown, so
        // picking an address before a time prompts for the time.
        if (binding.tvTime.getText().toString().equals("请选择用车时间")) {
            ToastUtils.showLong("请选择用车时间");
            return;
        }
        // With either address missing, nothing happens and no message is shown.
        if (startAddress != null && endAddress != null) {
            Intent intent = new Intent();
            intent.setClass(activity, TripAppointmentActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("end", endAddress);
            intent.putExtra("planTime", binding.tvTime.getText().toString());
            intent.putExtra("vettingId", vettingId);
            intent.putExtra("back", roundTrip);
            // source is always sent as "1", whatever this screen received.
            intent.putExtra("source", "1");
            startActivity(intent);
        }
    }

    public final void showTimePicker() {
        loadTimeOptions(3);
        AppointmentOptionPick timePick = new AppointmentOptionPick();
        timePick.show(activity, dateOptions, hourOptions, minuteOptions,
                this::onTimeSelected);
    }

    public final void setEndAddress(AddressBean address) {
        // A null end clears the field and label without trying to order, whereas setStartAddress
        // ignores a null address.
        if (null == address) {
            endAddress = null;
            binding.tvEnd.setText("");
        } else {
            endAddress = address;
            binding.tvEnd.setText(address.getAddress());
            startTripAppointment(1);
        }
    }

    public final void setStartAddress(AddressBean address) {
        if (address == null) return;
        startAddress = address;
        binding.tvStart.setText(address.getAddress());
        startTripAppointment(1);
    }

    @Override
    public void handleIntent(Intent i) {
        startAddress = i.getParcelableExtra("start");
        endAddress = i.getParcelableExtra("end");
        vettingId = i.getStringExtra("vettingId");
        // getStringExtra gives null when the extra is absent, and the "1".equals checks treat that
        // as editable.
        source = i.getStringExtra("source");
        roundTrip = i.getBooleanExtra("back", false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("预约");
        initGoBack();

        binding.tvStart.setText(startAddress != null ? startAddress.getAddress() : "");
        binding.tvEnd.setText(endAddress != null ? endAddress.getAddress() : "");
        binding.startLayout.setOnClickListener(this::onStartAddressClick);
        binding.endLayout.setOnClickListener(this::onEndAddressClick);
        binding.timeLayout.setOnClickListener(this::onTimeClick);
        showTimePicker();
    }
}
