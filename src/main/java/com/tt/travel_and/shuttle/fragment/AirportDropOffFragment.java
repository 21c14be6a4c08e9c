/*
 * Lets the user book a ride to a site. The start address comes from the saved location or
 * SearchActivity; the end comes from SiteSelectionActivity followed by a picker over that entry's
 * site details; the time comes from a three-level day, hour and minute picker. Each of the three
 * paths stores its choice in a field and then calls toAppointment. That method opens
 * TripAppointmentActivity only once all choices are present, so they can be made in any order. The
 * time options are rebuilt by prepareTimeOptions on every tap of the time view.
 */
package com.tt.travel_and.shuttle.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.databinding.FragmentAirportDropOffBinding;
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

public class AirportDropOffFragment extends BaseNetPresenterFragment<FragmentAirportDropOffBinding> {
    /**
     * These are parallel picker lists: dayOptions[d] labels day d, hourOptions[d] lists that day's
     * hours, and timeOptions[d][h] lists the minutes for hour h. The picker's three indexes
     * address them in that order.
     */
    public List<List<List<String>>> timeOptions = new ArrayList<>();
    public List<List<String>> hourOptions = new ArrayList<>();
    public List<String> dayOptions = new ArrayList<>();
    /**
     * startAddress starts as an empty bean so setupView can fill it from the saved location.
     * endAddress stays null until a site detail is picked, which stops toAppointment from running
     * early.
     */
    public AddressBean startAddress = new AddressBean(),endAddress;
    /**
     * Assigned just before endAddress in the picker callback; toAppointment reads its siteId.
     */
    public AirplaneTrainBean selectedSite;
    /**
     * Holds the time text read back from tvPlanTime, for example "05月03日 14:30". It is null until
     * a time is picked.
     */
    public String selectedTime;

    /**
     * Launched with no input. A null result, meaning nothing was chosen, keeps the current start
     * address.
     */
    public ActivityResultLauncher searchResult = registerForResult(SearchActivity.class, new ActivityResultCallback<AddressBean>() {
        @Override
        public void onActivityResult(AddressBean result) {
            if (result != null) {
                startAddress = result;
                binding.tvStartAddress.setText(startAddress.getAddress());
                toAppointment();
            }
        }
    });
    /**
     * Opens site selection with the extra type=1. The returned entry's site names become the
     * options of a one-level picker.
     */
    public ActivityResultLauncher siteDetailsBeans = registerForResultWithExtras(SiteSelectionActivity.class, "type", "1", new ActivityResultCallback<AirplaneTrainBean>() {
        @Override
        public void onActivityResult(AirplaneTrainBean result) {
            if (result != null) {
                // Names are collected in list order, so the picker index options1 maps back to the
                // same site detail.
                List<String> s = new ArrayList<>();
                for (AirplaneTrainBean.SiteDetailsBean bean : result.getSiteDetails()) {
                    s.add(bean.getSiteName());
                }
                new AppointmentOptionPick().showShuttleExpress(activity, s, "5", new AppointmentOptionPick.onShuttleExpressListener() {
                    @Override
                    public void onItemClick(int options1, int options2, int options3, View v) {
                        selectedSite = result;
                        endAddress = new AddressBean();
                        // location is read as "longitude,latitude": element 0 becomes the
                        // longitude and element 1 the latitude, and LatLonPoint takes them
                        // latitude first. For example, "116.4,39.9" gives longitude 116.4 and
                        // latitude 39.9.
                        String[] address = selectedSite.getSiteDetails().get(options1).getLocation().split(",");
                        endAddress.setAddress(selectedSite.getSiteDetails().get(options1).getSiteName());
                        endAddress.setLongitude(Double.parseDouble(address[0]));
                        endAddress.setLatitude(Double.parseDouble(address[1]));
                        endAddress.setLatLonPoint(new LatLonPoint(Double.parseDouble(address[1]),Double.parseDouble(address[0])));
                        binding.tvEndSite.setText(selectedSite.getSiteDetails().get(options1).getSiteName());
                        toAppointment();
                    }

                    // Cancelling keeps any previously chosen site and end address.
                    @Override
                    public void onCancel(View v) {

                    }
                });

            }
        }
    });

    @Override
    public FragmentAirportDropOffBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAirportDropOffBinding.inflate(inflater, container, false);
    }

    /**
     * Opens the appointment page once start, end and time have all been chosen.
     */
    public final void toAppointment() {
        // endAddress is assigned only right after selectedSite, so a non-null endAddress means
        // selectedSite is set when its siteId is read below. Every choice callback calls this
        // method, so the page opens when the last missing choice arrives and again after any later
        // change.
        if (endAddress != null && startAddress != null && !TextUtils.isEmpty(startAddress.getAddress()) && selectedTime != null) {
            Intent intent = new Intent();
            intent.setClass(activity, TripAppointmentActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("end", endAddress);
            intent.putExtra("planTime", selectedTime);
            intent.putExtra("siteId", selectedSite.getSiteId());
            intent.putExtra("source", "32");
            startActivity(intent);
        }
    }

    @Override
    public void setupView() {
        // Prefills the start from the location saved in TravelSpUtils. Without a saved location,
        // startAddress keeps empty fields and toAppointment waits for a search result.
        AMapLocation aMapLocation = TravelSpUtils.getLocation();
        if (aMapLocation != null) {
            startAddress.setCity(aMapLocation.getCity());
            startAddress.setAddress(aMapLocation.getAddress());
            startAddress.setLongitude(aMapLocation.getLongitude());
            startAddress.setLatitude(aMapLocation.getLatitude());
            startAddress.setLatLonPoint(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            binding.tvStartAddress.setText(startAddress.getAddress());
        }
        binding.tvStartAddress.setText(startAddress.getAddress());
        binding.tvPlanTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt on every tap for three days, so the earliest offered slot follows the
                // current clock.
                prepareTimeOptions(3);
                new AppointmentOptionPick().show(activity, dayOptions, hourOptions,
                        timeOptions, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                try {
                                    // substring(0,6) keeps "MM月dd日" and drops the weekday, and the
                                    // hour and minute units are stripped. For example, day "05月03日
                                    // …", hour "14点" and minute "30分" give "05月03日 14:30". On any
                                    // exception the stack trace is printed and selectedTime keeps
                                    // its old value.
                                    binding.tvPlanTime.setText(dayOptions.get(options1).substring(0,6) + " " + hourOptions.get(options1).get(options2).replace("点", "") + ":" + timeOptions.get(options1).get(options2).get(options3).replace("分", ""));
                                    selectedTime = binding.tvPlanTime.getText().toString();
                                    toAppointment();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
        binding.startAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchResult.launch(null);
            }
        });
        binding.tvEndSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                siteDetailsBeans.launch(null);
            }
        });
        binding.agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://agreement.travel.example/t1/speediness.html");
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the three parallel lists for prepareDays days. The first day starts two hours from
     * now, with the minutes rounded up to a multiple of ten. Each later day offers all 24 hours
     * with minutes 00 to 50 in steps of ten. A prepareDays value below 1 still produces the first
     * day.
     */
    public final void prepareTimeOptions(int prepareDays) {
        dayOptions.clear();
        hourOptions.clear();
        timeOptions.clear();
        // The earliest bookable moment is the current time plus two hours; at 13:47 this gives
        // 15:47.
        Date nowDate = TimeUtils.getDateByNow(2, TimeConstants.HOUR);
        int nowHour = nowDate.getHours();
        int nowMin = nowDate.getMinutes();
        // Rounds up to the next multiple of ten: 47 becomes 50, 50 stays 50, and 53 becomes 60.
        while (nowMin % 10 != 0) {
            nowMin++;
        }
        // Setting minutes to 60 rolls the date into the next hour, which is then read back as the
        // first hour.
        nowDate.setMinutes(nowMin);
        nowHour = nowDate.getHours();
        nowMin = nowDate.getMinutes();
        dayOptions.add(TimeUtils.date2String(nowDate, "MM月dd日") + " " + TimeUtils.getChineseWeek(nowDate));
        List<String> hour = new ArrayList<>();
        List<List<String>> min = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            // Hours after the first bookable hour get all six minute slots, while earlier hours
            // are left out.
            if (nowHour < h) {
                if (h >= 10) {
                    hour.add(h + "点");
                } else {
                    hour.add("0" + h + "点");
                }
                List<String> list2 = new ArrayList<>();
                for (int m = 0; m < 60; m += 10) {
                    if (m >= 10) {
                        list2.add(m + "分");
                    } else {
                        list2.add("0" + m + "分");
                    }
                }
                min.add(list2);
            } else if (nowHour == h) {
                // At 50 it keeps the hour with only the "50分" slot.
                if (nowMin + 5 <= 60) {
                    if (h >= 10) {
                        hour.add(h + "点");
                    } else {
                        hour.add("0" + h + "点");
                    }
                    List<String> list2 = new ArrayList<>();
                    for (int m = nowMin; m < 60; m += 10) {
                        if (m >= 10) {
                            list2.add(m + "分");
                        } else {
                            list2.add("0" + m + "分");
                        }
                    }
                    min.add(list2);
                }
            }
        }
        // The first day's hour and minute lists go in at index 0, matching dayOptions[0].
        timeOptions.add(min);
        hourOptions.add(hour);
        for (int i = 1; i < prepareDays; i++) {
            List<List<String>> min1 = new ArrayList<>();
            List<String> hour1 = new ArrayList<>();
            // Later days are offset from nowDate, not from the current clock. If now plus two
            // hours is already tomorrow, the first label is tomorrow and the others follow from
            // it.
            Date dateByNow = TimeUtils.getDate(nowDate, i, TimeConstants.DAY);
            dayOptions.add(TimeUtils.date2String(dateByNow, "MM月dd日") + " " + TimeUtils.getChineseWeek(dateByNow));
            for (int h = 0; h < 24; h++) {
                if (h >= 10) {
                    hour1.add(h + "点");
                } else {
                    hour1.add("0" + h + "点");
                }
                List<String> list2 = new ArrayList<>();
                for (int m = 0; m < 60; m += 10) {
                    if (m >= 10) {
                        list2.add(m + "分");
                    } else {
                        list2.add("0" + m + "分");
                    }
                }
                min1.add(list2);
            }
            if (ObjectUtils.isNotEmpty(hour1)) {
                hourOptions.add(hour1);
            }
            if (ObjectUtils.isNotEmpty(min1)) {
                timeOptions.add(min1);
            }
        }
    }

}
