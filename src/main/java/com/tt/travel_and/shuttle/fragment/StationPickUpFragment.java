/*
 * Lets a user book a trip from a station site to an address. The start comes from the site
 * selection screen followed by a site picker, the end from the search screen, and the departure
 * time from a day/hour/minute picker filled by buildTimeOptions. Each callback stores its value
 * and calls startAppointment, which opens the trip appointment screen only when start, end and
 * time are all present. No saved location is used, so the start stays null until a site is picked.
 */
package com.tt.travel_and.shuttle.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.databinding.FragmentStationPickUpBinding;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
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

public class StationPickUpFragment extends BaseNetPresenterFragment<FragmentStationPickUpBinding> {

    /**
     * Opens the site selection screen with "type" = "2" and delivers the chosen station to
     * onSiteResult.
     */
    public ActivityResultLauncher<Void> siteLauncher;

    /**
     * Assigned only when a site is picked, at the same moment as startAddress, which
     * startAppointment relies on when it reads getSiteId.
     */
    public AirplaneTrainBean airplaneTrain;
    public AddressBean endAddress;
    /**
     * Null until a site is picked; it holds the station the trip starts from.
     */
    public AddressBean startAddress;
    public String planTime;
    /**
     * Picker options indexed [day][hour][minute], refilled together by buildTimeOptions so the
     * indexes passed to onTimeSelected match.
     */
    public List<List<List<String>>> minuteOptions = new ArrayList<>();
    public List<List<String>> hourOptions = new ArrayList<>();
    public List<String> dateOptions = new ArrayList<>();

    public StationPickUpFragment() {
        this.siteLauncher = registerForResultWithExtras(SiteSelectionActivity.class, "type", "2", this::onSiteResult);
        // The search screen is opened with "end" = "1", and its result becomes the destination.
        searchLauncher = registerForResultWithExtras(SearchActivity.class, "end", "1", this::onEndAddressResult);
    }

    @Override
    public FragmentStationPickUpBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentStationPickUpBinding.inflate(inflater, parent, false);
    }

    @Override
    public void setupView() {
        // The listener also holds the picker callback, which writes its result back into the
        // fragment's fields.
        binding.timeText.setOnClickListener(new View.OnClickListener() {
            private void onTimeSelected(int dayIndex, int hourIndex, int minuteIndex, View ignored) {
                try {
                    // Keeps the six-character month-day prefix of the day label and strips the
                    // hour and minute suffixes, so "15点" and "00分" end as "15:00" after that
                    // prefix.
                    binding.timeText.setText(dateOptions.get(dayIndex).substring(0, 6) + " " + hourOptions.get(dayIndex).get(hourIndex).replace("点", "") + ":" + minuteOptions.get(dayIndex).get(hourIndex).get(minuteIndex).replace("分", ""));
                    planTime = binding.timeText.getText().toString();
                    startAppointment();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            @Override
            public void onClick(View v) {
                // The options are rebuilt on every open so the first slot tracks the current time;
                // three days are offered.
                StationPickUpFragment.this.buildTimeOptions(3);
                new AppointmentOptionPick().show(activity, StationPickUpFragment.this.dateOptions, StationPickUpFragment.this.hourOptions, StationPickUpFragment.this.minuteOptions, this::onTimeSelected);
            }
        });
        binding.siteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationPickUpFragment.this.siteLauncher.launch(null);
            }
        });

        binding.endAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationPickUpFragment.this.searchLauncher.launch(null);
            }
        });
        // Shows the agreement web page and leaves the booking state unchanged.
        binding.agreementView.setOnClickListener(new View.OnClickListener() {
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
     * Takes now plus two hours and rounds it up to a multiple of ten minutes. The first day lists
     * the slots remaining from that point, and each of the following days - 1 days lists all 24
     * hours with six slots each.
     */
    public final void buildTimeOptions(int days) {
        this.dateOptions.clear();
        this.hourOptions.clear();
        this.minuteOptions.clear();
        Date date = TimeUtils.getDateByNow(2, 1000 * 60 * 60);
        int min;
        int hour = date.getHours();
        // Counts the minute up to a multiple of ten; a minute of 53 ends at 60.
        for (min = date.getMinutes(); min % 10 != 0; min += 1) {
        }

        // A minute of 60 rolls the Date into the next hour, or into the next day at 23:60, so hour
        // and min are read again below.
        date.setMinutes(min);
        hour = date.getHours();
        min = date.getMinutes();

        // The first label follows the rounded date, so after a midnight rollover it names the
        // following day.
        this.dateOptions.add(TimeUtils.date2String(date, "MM月dd日") + " " + TimeUtils.getChineseWeek(date));
        List<String> hours = new ArrayList<>();
        List<List<String>> mins = new ArrayList<>();
        // Hours before the earliest hour are omitted, the earliest hour lists minutes from min up
        // to 50, and later hours list 00 to 50. An earliest time of 09:30 gives "09点" with 30, 40
        // and 50, then "10点" to "23点" with all six.
        for (int i = 0; i <= 23; i += 1) {
            if (hour < i) {
                if (i >= 10) {
                    hours.add(i + "点");
                } else {
                    hours.add("0" + i + "点");
                }

                List<String> minuteItems = new ArrayList<>();
                for (int j = 0; j < 60; j += 10) {
                    if (j >= 10) {
                        minuteItems.add(j + "分");
                    } else {
                        minuteItems.add("0" + j + "分");
                    }
                }

                mins.add(minuteItems);
            } else if (hour == i) {
                // The rounded time is normalised above, so the earliest hour and date already
                // account for a minute of 60.
                if (min + 10 > 60) {
                    continue;
                }

                if (i >= 10) {
                    hours.add(i + "点");
                } else {
                    hours.add("0" + i + "点");
                }

                List<String> minuteItems = new ArrayList<>();
                for (int j = min; j < 60; j += 10) {
                    if (j >= 10) {
                        minuteItems.add(j + "分");
                    } else {
                        minuteItems.add("0" + j + "分");
                    }
                }

                mins.add(minuteItems);
            }
        }

        this.hourOptions.add(hours);
        this.minuteOptions.add(mins);

        for (int idx = 1; idx < days; idx += 1) {
            List<List<String>> minsItem = new ArrayList<>();
            List<String> hoursItem = new ArrayList<>();

            // Adds idx whole days to the rounded first date.
            Date tTime = TimeUtils.getDate(date, idx, 1000 * 60 * 60 * 24);
            this.dateOptions.add(TimeUtils.date2String(tTime, "MM月dd日") + " " + TimeUtils.getChineseWeek(tTime));

            for (int h = 0; h <= 23; ++h) {
                if (h >= 10) {
                    hoursItem.add(h + "点");
                } else {
                    hoursItem.add("0" + h + "点");
                }

                List<String> minuteItems = new ArrayList<>();
                for (int j = 0; j < 60; j += 10) {
                    if (j >= 10) {
                        minuteItems.add(j + "分");
                    } else {
                        minuteItems.add("0" + j + "分");
                    }
                }

                minsItem.add(minuteItems);
            }

            this.hourOptions.add(hoursItem);
            this.minuteOptions.add(minsItem);
        }
    }

    public ActivityResultLauncher<Void> searchLauncher;

    /**
     * Navigates only once all three inputs are set, and again on any later change. The site id
     * comes from airplaneTrain, which is assigned alongside startAddress, so within this class it
     * is non-null whenever startAddress passes the check.
     */
    public final void startAppointment() {
        if (this.endAddress == null || this.startAddress == null || this.planTime == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(activity, TripAppointmentActivity.class);
        intent.putExtra("start", this.startAddress);
        intent.putExtra("end", this.endAddress);
        intent.putExtra("planTime", this.planTime);
        intent.putExtra("siteId",airplaneTrain.getSiteId());
        // A fixed source code, different from the one the drop-off flow sends.
        intent.putExtra("source","33");
        startActivity(intent);
    }

    /**
     * Takes the chosen station, lists its site names in a picker and updates the start only when
     * an item is picked; cancelling keeps the earlier choice.
     */
    private void onSiteResult(AirplaneTrainBean result) {
        if (result != null) {
            List<String> strings = new ArrayList<>();
            for (AirplaneTrainBean.SiteDetailsBean detailsBean :
                    result.getSiteDetails()) {
                strings.add(detailsBean.getSiteName());
            }

            new AppointmentOptionPick().showShuttleExpress(activity, strings, "3", new AppointmentOptionPick.onShuttleExpressListener() {
                @Override
                public void onItemClick(int options1, int options2, int options3, View v) {
                    airplaneTrain = result;
                    startAddress = new AddressBean();
                    // The location is "longitude,latitude", so split[0] becomes the longitude and
                    // split[1] the latitude.
                    String[] split = airplaneTrain.getSiteDetails().get(options1).getLocation().split(",");
                    startAddress.setAddress(airplaneTrain.getSiteDetails().get(options1).getSiteName());
                    startAddress.setLongitude(Double.parseDouble(split[0]));
                    startAddress.setLatitude(Double.parseDouble(split[1]));
                    // LatLonPoint expects latitude first, hence the reversed order.
                    startAddress.setLatLonPoint(new LatLonPoint(Double.parseDouble(split[1]), Double.parseDouble(split[0])));
                    binding.siteText.setText(airplaneTrain.getSiteDetails().get(options1).getSiteName());
                    startAppointment();
                }

                @Override
                public void onCancel(View v) {

                }
            });
        }
    }

    /**
     * A null result is ignored and the previous destination is kept; otherwise it becomes
     * endAddress and may complete the booking.
     */
    private void onEndAddressResult(AddressBean result) {
        if (result != null) {
            this.endAddress = result;
            binding.endAddressText.setText(result.getAddress());
            startAppointment();

        }
    }
}
