/*
 * Shows the chosen contact together with start and end addresses. The user can replace either
 * address through SearchActivity or choose an appointment time, and then moves on to TripActivity,
 * or to TripAppointmentActivity when planTime is set. When source is "1", the address rows ignore
 * clicks and a next button calls startTrip; otherwise a newly picked start or non-null end address
 * calls startTrip at once. startTrip does nothing until both addresses are present.
 * prepareTimeOptions fills three index-aligned lists (dates, hours per date, minutes per hour per
 * date) for AppointmentOptionPick, and onTimeSelected turns the chosen indexes into planTime.
 */
package com.tt.travel_and.main.sub;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.databinding.ActivitySubCallDetailBinding;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubCallDetailActivity extends BaseNetPresenterActivity<ActivitySubCallDetailBinding> {

    /**
     * Each launcher's result is cast to AddressBean and routed to setStartAddress or
     * setEndAddress. The end launcher also passes the extra "end" = "1" to SearchActivity.
     */
    public ActivityResultLauncher<Object> startPickLauncher = registerActivityLauncher(SearchActivity.class,
            result -> onStartPicked((AddressBean) result));

    public ActivityResultLauncher<Object> endPickLauncher = registerActivityLauncherWithExtra(SearchActivity.class,
            "end", "1", result -> onEndPicked((AddressBean) result));

    public String phone, name, vettingId;
    public boolean back;
    public AddressBean startAddress;
    public AddressBean endAddress;
    public String planTime;
    /**
     * Indexed as [day][hour index][minute label]. hourOptions is [day][hour label] and dateOptions
     * is [day], so one day index selects matching entries in all three.
     */
    public List<List<List<String>>> timeOptionsByDay = new ArrayList<>();
    public List<List<String>> hourOptions = new ArrayList<>();
    public List<String> dateOptions = new ArrayList<>();
    public String source = "0";

    /**
     * 起点选择
     *
     * @param v view
     */
    private void onStartClick(View v) {
        // With source "1", the addresses are fixed and the pickers are not opened.
        if ("1".equals(source)) {
            return;
        }
        startPickLauncher.launch(null);
    }

    /**
     * 终点选择
     *
     * @param v view
     */
    private void onEndClick(View v) {
        if ("1".equals(source)) {
            return;
        }
        endPickLauncher.launch(null);
    }

    @Override
    public void handleIntent(Intent intent) {
        startAddress = intent.getParcelableExtra("start");
        this.phone = intent.getStringExtra("phone");
        this.name = intent.getStringExtra("name");
        this.vettingId = intent.getStringExtra("vettingId");
        endAddress = intent.getParcelableExtra("end");
        source = intent.getStringExtra("source");
        back = intent.getBooleanExtra("back", false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("代叫车");
        initGoBack();

        // Formats the number in 3-4-4 groups, so "13812345678" becomes "138 1234 5678"; this
        // expects at least 11 characters. When the name is empty, only the placeholder is shown
        // and the number is left out.
        binding.tvSubCallDetailConnect.setText(StringUtils.isEmpty(name) ? "未填写姓名  " : name + "  " + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11));
        TextView startText = binding.tvSubCallDetailStart;
        startText.setText(startAddress != null ? startAddress.getAddress() : "");
        TextView endText = binding.tvSubCallDetailEnd;
        endText.setText(endAddress != null ? endAddress.getAddress() : "");

        binding.llSubCallDetailStart.setOnClickListener(this::onStartClick);
        binding.rlSubCallDetailEnd.setOnClickListener(this::onEndClick);
        binding.llSubCallTime.setOnClickListener(this::onAppointmentClick);
        // Only with source "1" does the user start the trip by button. In other cases startTrip
        // runs from the address setters.
        if ("1".equals(source)) {
            binding.subCallDetailNextStv.setVisibility(View.VISIBLE);
            binding.subCallDetailNextStv.setOnClickListener(this::onTripNowClick);
        } else {
            binding.subCallDetailNextStv.setVisibility(View.GONE);
        }
    }

    private void onTripNowClick(View v) {
        startTrip(0);
    }

    private void onAppointmentClick(View v) {
        // Three days means the day of the earliest slot plus the next two days.
        prepareTimeOptions(3);
        AppointmentOptionPick appointmentOptionPick = new AppointmentOptionPick();
        appointmentOptionPick.show(activity, dateOptions, hourOptions, timeOptionsByDay, this::onTimeSelected);
    }

    private void onTimeSelected(int index1, int index2, int index3, View v) {
        try {
            // Builds "MM月dd日 HH:mm" from the first 6 characters of the date label and the
            // unit-stripped hour and minute, e.g. "09点" and "05分" become "09:05". A failed lookup
            // is caught and printed, leaving the text and planTime unchanged.
            binding.tvSubCallTime.setText(dateOptions.get(index1).substring(0, 6) + " " + hourOptions.get(index1).get(index2).replace("点", "") + ":" + timeOptionsByDay.get(index1).get(index2).get(index3).replace("分", ""));
            planTime = binding.tvSubCallTime.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void prepareTimeOptions(int days) {
        dateOptions.clear();
        hourOptions.clear();
        timeOptionsByDay.clear();
        // The base is two hours from now, so no slot is offered earlier than that.
        Date currentDate = TimeUtils.getDateByNow(2L, TimeConstants.HOUR);
        int hour = currentDate.getHours();
        int minute = currentDate.getMinutes();
        // Rounds up to the next multiple of 5, e.g. 13:42 becomes 13:45. A value of 60 is
        // possible; setMinutes then rolls over into the next hour, which is read back here.
        while (minute % 5 != 0) {
            minute++;
        }
        currentDate.setMinutes(minute);
        // Rounding can also cross midnight: 23:58 becomes 00:00 of the next day, and the date
        // label below then shows that next day.
        hour = currentDate.getHours();
        minute = currentDate.getMinutes();
        dateOptions.add(TimeUtils.date2String(currentDate, "MM月dd日") + " " + TimeUtils.getChineseWeek(currentDate));

        List<String> hourOption = new ArrayList<>();
        List<List<String>> minuteOption = new ArrayList<>();
        // Hours before the base hour are skipped. Later hours get all twelve slots 00 to 55, and
        // the base hour gets slots from its rounded minute onward.
        for (int j = 0; j < 24; j++) {
            if (hour < j) {
                if (j >= 10) {
                    hourOption.add(j + "点");
                } else {
                    hourOption.add("0" + j + "点");
                }
                List<String> minuteOption2 = new ArrayList<>();
                for (int k = 0; k < 60; k += 5) {
                    if (k >= 10) {
                        minuteOption2.add(k + "分");
                    } else {
                        minuteOption2.add("0" + k + "分");
                    }
                }
                minuteOption.add(minuteOption2);
            } else if (hour == j) {
                // The current hour is kept only if a slot remains.
                if (minute + 5 <= 60) {
                    if (j >= 10) {
                        hourOption.add(j + "点");
                    } else {
                        hourOption.add("0" + j + "点");
                    }
                    List<String> minuteOption2 = new ArrayList<>();
                    // Starts at the rounded minute, e.g. 45 yields 45, 50, 55.
                    for (int k = minute; k < 60; k += 5) {
                        if (k >= 10) {
                            minuteOption2.add(k + "分");
                        } else {
                            minuteOption2.add("0" + k + "分");
                        }
                    }
                    minuteOption.add(minuteOption2);
                }
            }
        }
        hourOptions.add(hourOption);
        timeOptionsByDay.add(minuteOption);

        // Each following day is the base date plus i days and offers every hour 00 to 23 with all
        // twelve five-minute slots.
        for (int i = 1; i < days; i++) {
            minuteOption = new ArrayList<>();
            hourOption = new ArrayList<>();
            Date date = TimeUtils.getDate(currentDate, i, TimeConstants.DAY);
            dateOptions.add(TimeUtils.date2String(date, "MM月dd日") + " " + TimeUtils.getChineseWeek(date));
            for (int j = 0; j < 24; j++) {
                if (j >= 10) {
                    hourOption.add(j + "点");
                } else {
                    hourOption.add("0" + j + "点");
                }
                List<String> minuteOption2 = new ArrayList<>();
                for (int k = 0; k < 60; k += 5) {
                    if (k >= 10) {
                        minuteOption2.add(k + "分");
                    } else {
                        minuteOption2.add("0" + k + "分");
                    }
                }
                minuteOption.add(minuteOption2);
            }
            hourOptions.add(hourOption);
            timeOptionsByDay.add(minuteOption);
        }
    }

    public final void startTrip(int type) {
        // Returns silently until both addresses are known, which lets the setters call this method
        // after every change.
        if (startAddress == null || endAddress == null) {
            return;
        }
        Intent intent = new Intent();
        // No chosen time means an immediate trip. A chosen time opens the appointment screen with
        // planTime and source "1".
        if (StringUtils.isEmpty(planTime)) {
            // 起点到终点详情
            intent.setClass(activity, TripActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("end", endAddress);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("vettingId", vettingId);
        } else {
            // 预约
            intent.setClass(activity, TripAppointmentActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("end", endAddress);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("planTime", planTime);
            intent.putExtra("vettingId", vettingId);
            intent.putExtra("source", "1");
        }
        intent.putExtra("back", back);
        startActivity(intent);
    }

    /**
     * 设置终点地址
     *
     * @param bean AddressBean
     */
    public final void setEndAddress(AddressBean bean) {
        // A null result clears the end address and its text, and does not start a trip.
        if (bean == null) {
            endAddress = null;
            binding.tvSubCallDetailEnd.setText("");
            return;
        }
        this.endAddress = bean;
        binding.tvSubCallDetailEnd.setText(endAddress.getAddress());
        // Setting an end address moves straight on to the trip if a start address exists too.
        startTrip(0);
    }

    /**
     * 设置起始点位置
     *
     * @param address AddressBean
     */
    public final void setStartAddress(AddressBean address) {
        // A null result keeps the previous start address.
        if (address == null) {
            return;
        }
        this.startAddress = address;
        binding.tvSubCallDetailStart.setText(address.getAddress());
        startTrip(0);
    }

    @Override
    public ActivitySubCallDetailBinding createBinding() {
        return ActivitySubCallDetailBinding.inflate(getLayoutInflater());
    }


    private void onStartPicked(@Nullable AddressBean result) {
        setStartAddress(result);
    }

    private void onEndPicked(@Nullable AddressBean result) {
        setEndAddress(result);
    }
}
