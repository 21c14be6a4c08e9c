/*
 * Lets a user book a trip from a start address to a chosen station site. The start defaults to the
 * saved device location and can be replaced through the search screen. The end comes from the site
 * selection screen followed by a site picker, and the departure time comes from a day/hour/minute
 * picker. Each of the three callbacks stores its value in a field and then calls startAppointment,
 * which opens the trip appointment screen only once start, end and time are all set, so whichever
 * input is completed last triggers navigation.
 */
package com.tt.travel_and.shuttle.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.databinding.FragmentStationDropOffBinding;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.shuttle.activity.ShuttleExpressWebActivity;
import com.tt.travel_and.shuttle.activity.SiteSelectionActivity;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StationDropOffFragment extends BaseNetPresenterFragment<FragmentStationDropOffBinding> {

    /**
     * Destination built from the picked site. Within this class it is assigned only in the picker
     * callback, together with airplaneTrain, and while it is null startAppointment does not
     * navigate.
     */
    public AddressBean endAddress;
    /**
     * Starts as an empty bean rather than null so setupView can copy the saved location into it.
     * If no location is saved, its address stays empty and startAppointment will not proceed.
     */
    public AddressBean startAddress = new AddressBean();
    public AirplaneTrainBean airplaneTrain;
    /**
     * Parallel picker options, indexed as dateOptions[day], hourOptions[day][hour] and
     * minuteOptions[day][hour][minute]. loadTimeOptions refills all three together so their day
     * and hour indexes stay aligned.
     */
    public List<List<List<String>>> minuteOptions = new ArrayList<>();
    public List<List<String>> hourOptions = new ArrayList<>();
    public List<String> dateOptions = new ArrayList<>();
    /**
     * The chosen departure label exactly as shown in timeText; it is null until a time is picked,
     * which holds back startAppointment.
     */
    public String planTime;

    public StationDropOffFragment() {
        // Both launchers are created in the constructor so they exist before any click can launch
        // them; the site screen receives the extra "type" = "2".
        searchLauncher = registerForResult(SearchActivity.class, this::onStartAddressResult);
        siteLauncher = registerForResultWithExtras(SiteSelectionActivity.class, "type", "2", this::onSiteResult);
    }

    @Override
    public FragmentStationDropOffBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentStationDropOffBinding.inflate(inflater, parent, false);
    }

    @Override
    public void setupView() {
        // Location restored from preferences; null when none was saved, which leaves the start
        // point blank.
        AMapLocation location = TravelSpUtils.getLocation();
        if (location != null) {
            startAddress.setCity(location.getCity());
            startAddress.setAddress(location.getAddress());
            startAddress.setLongitude(location.getLongitude());
            startAddress.setLatitude(location.getLatitude());
            startAddress.setLatLonPoint(new LatLonPoint(location.getLatitude(), location.getLongitude()));
            binding.startPointText.setText(startAddress.getAddress());
        }

        binding.startPointText.setText(startAddress.getAddress());

        binding.timeText.setOnClickListener(this::onPickTimeClicked);
        // The start point text opens the search screen, and the result replaces startAddress
        // through onStartAddressResult.
        binding.startPointText.setOnClickListener(this::onEndAddressClicked);
        binding.endPointText.setOnClickListener(this::onSiteClicked);
        // Opens the in-app web page with a fixed URL and a "type" extra; it does not touch the
        // booking state.
        binding.copywritingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://agreement.shuttle-app.example/t1/speediness.html");
                startActivity(intent);

            }
        });
    }

    /**
     * Picker callback; the three indexes select into dateOptions, hourOptions and minuteOptions
     * using the same nesting that loadTimeOptions builds.
     */
    private void onTimeSelected(int dayIndex, int hourIndex, int minuteIndex, View ignored) {
        try {
            // Takes the first six characters of the day label (the "MM月dd日" part, without the
            // weekday) and adds hour and minute with their suffixes stripped, so hour "15点" and
            // minute "50分" give "MM月dd日 15:50".
            binding.timeText.setText(this.dateOptions.get(dayIndex).substring(0, 6) + " " + this.hourOptions.get(dayIndex).get(hourIndex).replace("点", "") + ":" + this.minuteOptions.get(dayIndex).get(hourIndex).get(minuteIndex).replace("分", ""));
            this.planTime = binding.timeText.getText().toString();
            this.startAppointment();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    private void onPickTimeClicked(View ignored) {
        // The options are rebuilt on every click so the earliest slot follows the current time;
        // three days are offered.
        this.loadTimeOptions(3);
        new AppointmentOptionPick().show(activity, this.dateOptions, this.hourOptions, this.minuteOptions, this::onTimeSelected);
    }

    /**
     * Fills the three option lists, starting at the first ten-minute slot at or after two hours
     * from now. A days value below 2 yields only the first day.
     */
    public final void loadTimeOptions(int days) {
        this.dateOptions.clear();
        this.hourOptions.clear();
        this.minuteOptions.clear();

        // TimeUtils.getDateByNow(2, one hour in milliseconds) is the current time plus two hours.
        Date date = TimeUtils.getDateByNow(2, 1000 * 60 * 60);
        int hour = date.getHours();
        int min = date.getMinutes();

        // Rounds the minute up to the next multiple of ten, so 47 becomes 50 and 53 becomes 60.
        while (min % 10 != 0) {
            min++;
        }
        // java.util.Date normalises a minute of 60 into the next hour, so 15:60 becomes 16:00 and
        // 23:60 moves to the next day; hour and min are read again for that reason.
        date.setMinutes(min);
        hour = date.getHours();
        min = date.getMinutes();

        // The first label is taken from the rounded date, so a time that rolled past midnight
        // labels the following calendar day.
        dateOptions.add(TimeUtils.date2String(date, "MM月dd日") + " " + TimeUtils.getChineseWeek(date));
        List<String> hours = new ArrayList<>();
        List<List<String>> mins = new ArrayList<>();
        // On the first day, hours before the earliest hour are left out, the earliest hour lists
        // minutes from min up to 50, and later hours list all six slots. For example, an earliest
        // time of 15:50 gives hour 15 with only 50, then hours 16 to 23 with every slot.
        for (int i = 0; i <= 23; i++) {
            if (hour < i) {
                if (i >= 10) {
                    hours.add(i + "点");
                } else {
                    hours.add("0" + i + "点");
                }
                List<String> min1 = new ArrayList<>();
                for (int j = 0; j < 60; j += 10) {
                    if (j >= 10) {
                        min1.add(j + "分");
                    } else {
                        min1.add("0" + j + "分");
                    }
                }
                mins.add(min1);
            } else if (hour == i) {
                // An hour with no slot left is skipped. A rounded value of 60 has already rolled
                // the date into the next hour, whose minutes start at 00.
                if (min + 10 > 60) {
                    continue;
                }
                if (i >= 10) {
                    hours.add(i + "点");
                } else {
                    hours.add("0" + i + "点");
                }
                List<String> min2 = new ArrayList<>();
                for (int j = min; j < 60; j += 10) {
                    if (j >= 10) {
                        min2.add(j + "分");
                    } else {
                        min2.add("0" + j + "分");
                    }
                }
                mins.add(min2);
            }
        }

        hourOptions.add(hours);
        minuteOptions.add(mins);

        // Each later day lists all 24 hours, each with six ten-minute slots.
        for (int idx = 1; idx < days; idx++) {
            List<List<String>> minsItem = new ArrayList<>();
            List<String> hoursItem = new ArrayList<>();
            // Adds idx whole days to the rounded first date, so later labels follow the first
            // day's calendar date.
            Date tTime = TimeUtils.getDate(date, idx, 1000 * 60 * 60 * 24);
            dateOptions.add(TimeUtils.date2String(tTime, "MM月dd日") + " " + TimeUtils.getChineseWeek(tTime));
            for (int h = 0; h <= 23; h++) {
                if (h >= 10) {
                    hoursItem.add(h + "点");
                } else {
                    hoursItem.add("0" + h + "点");
                }
                List<String> min3 = new ArrayList<>();
                for (int j = 0; j < 60; j += 10) {
                    if (j >= 10) {
                        min3.add(j + "分");
                    } else {
                        min3.add("0" + j + "分");
                    }
                }
                minsItem.add(min3);
            }

            hourOptions.add(hoursItem);
            minuteOptions.add(minsItem);
        }
    }

    public ActivityResultLauncher<Void> searchLauncher;

    private void onEndAddressClicked(View ignored) {
        // The launcher input type is Void, so null is the only argument.
        this.searchLauncher.launch(null);
    }

    public ActivityResultLauncher<Void> siteLauncher;

    private void onSiteClicked(View ignored) {
        this.siteLauncher.launch(null);
    }

    /**
     * Sends start, end, time, the site id and a fixed source code to the trip appointment screen.
     * It runs after every input change and returns quietly until all inputs are present; after
     * that, each further change opens the screen again.
     */
    public final void startAppointment() {

        if (endAddress == null || startAddress == null || TextUtils.isEmpty(startAddress.getAddress()) || planTime == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(activity, TripAppointmentActivity.class);
        intent.putExtra("start", startAddress);
        intent.putExtra("end", endAddress);
        intent.putExtra("planTime", planTime);
        // airplaneTrain is non-null here because, in this class, endAddress is only assigned
        // alongside it.
        intent.putExtra("siteId",airplaneTrain.getSiteId());
        intent.putExtra("source","34");
        startActivity(intent);
    }

    /**
     * A null result is ignored, so the previous start address is kept.
     */
    private void onStartAddressResult(AddressBean addressBean) {
        if (addressBean != null) {
            this.startAddress = addressBean;
            binding.startPointText.setText(addressBean.getAddress());

            this.startAppointment();

        }
    }

    /**
     * Receives the chosen station and offers its site details in a picker. The end address changes
     * only when an item is picked; cancelling keeps the earlier selection.
     */
    private void onSiteResult(AirplaneTrainBean result) {
        if (result != null) {
            List<String> strings = new ArrayList<>();
            for (AirplaneTrainBean.SiteDetailsBean detailsBean:
            result.getSiteDetails()) {
                strings.add(detailsBean.getSiteName());
            }

            // The names are listed in the same order as getSiteDetails(), so options1 indexes
            // both.
            new AppointmentOptionPick().showShuttleExpress(activity, strings, "6",new AppointmentOptionPick.onShuttleExpressListener(){

                @Override
                public void onItemClick(int options1, int options2, int options3, View v) {
                    airplaneTrain = result;
                    endAddress = new AddressBean();
                    // The location string holds longitude, then latitude, separated by a comma:
                    // "116.4,39.9" gives longitude 116.4 and latitude 39.9.
                    String[] split = airplaneTrain.getSiteDetails().get(options1).getLocation().split(",");
                    endAddress.setAddress(airplaneTrain.getSiteDetails().get(options1).getSiteName());
                    endAddress.setLongitude(Double.parseDouble(split[0]));
                    endAddress.setLatitude(Double.parseDouble(split[1]));
                    // LatLonPoint takes latitude first, so the two split parts are swapped here.
                    endAddress.setLatLonPoint(new LatLonPoint(Double.parseDouble(split[1]),Double.parseDouble(split[0])));
                    binding.endPointText.setText(airplaneTrain.getSiteDetails().get(options1).getSiteName());
                    startAppointment();
                }

                @Override
                public void onCancel(View v) {

                }
            });

        }
    }
}
