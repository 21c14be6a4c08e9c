/*
 * Books an airport pickup from a flight number. Pressing done in view b, or clicking f, checks
 * that the text is six characters long and offers a date picker. The chosen date and the
 * uppercased text go to FlightInfoService. The results open a flight list dialog, then a terminal
 * picker. The fields flightNum, flightDate, selectedFlight, selectedSite, endAddress and
 * leadMinutes are shared. openAppointment is called from several steps and only sends the intent
 * to TripAppointmentActivity once all required ones are set.
 */
package com.tt.travel_and.shuttle.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.FragmentAirportPickupBinding;
import com.tt.travel_and.netpresenter.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.util.TimeUtil;
import com.tt.travel_and.own.util.load.LoadingUtils;
import com.tt.travel_and.own.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.shuttle.activity.ShuttleExpressWebActivity;
import com.tt.travel_and.shuttle.adapter.FlightSelectionAdapter;
import com.tt.travel_and.shuttle.bean.FlightInfoBean;
import com.tt.travel_and.shuttle.bean.SiteDetailsBean;
import com.tt.travel_and.shuttle.service.FlightInfoService;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 接机服务：输入航班号→选日期→选择航班→选航站楼，完成后拼装 AddressBean 跳下单页。
 */
public class AirportPickupFragment extends BaseNetPresenterFragment<FragmentAirportPickupBinding> {

    /**
     * The calls made through this service report back to the methods below that carry the same
     * "FlightInfoService" key, with START, SUC, FAIL and FINISH callback types.
     */
    @NetService("FlightInfoService")
    public FlightInfoService mFlightInfoService;

    /**
     * A null result leaves endAddress unchanged. A non-null one replaces it and tries to open the
     * booking page straight away.
     */
    public ActivityResultLauncher<Intent> endSearchLauncher =
            registerForResultWithExtras(
                    SearchActivity.class,
                    "end", "1",
                    (AddressBean result) -> { if (result != null) { endAddress = result; openAppointment(); } });

    // ---- 选中的地址 ----
    public AddressBean startAddress;
    public AddressBean endAddress;
    // ---- 航班数据 ----
    public List<FlightInfoBean> flightList = new ArrayList<>();
    /**
     * Set only when the tapped flight reports traffic service. It is reset to null when it does
     * not.
     */
    public FlightInfoBean selectedFlight;

    /**
     * Cleared on every flight tap, so a terminal from an earlier flight can never reach
     * openAppointment.
     */
    public SiteDetailsBean selectedSite;

    /**
     * Built on the first click of h and reused after that.
     */
    public List<String> timeOptions;

    /**
     * Kept as a string because it is sent as the "planTime" extra. A failed flight lookup resets
     * it to "20".
     */
    public String leadMinutes = "20";

    /**
     * A yyyy-MM-dd string taken from the date list just before the lookup request is made.
     */
    public String selectedDate;

    /**
     * The last flight number that was accepted. It is written only when the picked flight has
     * boarding points. It is used to restore b's text after a cancel, a failure or an empty
     * result, and while it is empty openAppointment does nothing.
     */
    public String flightNum = "";
    public String flightDate;
    /**
     * These dialog objects are created on the first successful lookup and reused on later ones.
     */
    public View bodyView;
    public CircleDialog.Builder dialogBuilder;
    public FlightSelectionAdapter flightAdapter;

    @Override
    public FragmentAirportPickupBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAirportPickupBinding.inflate(inflater, container, false);
    }

    // ===================== NetPresenter 回调 =====================

    @NetCallBack(value = "FlightInfoService", type = CallBackType.SUC)
    public void getFlightInfoServiceSuc(String url, BaseDataBean<List<FlightInfoBean>> flightInfoBeanBaseDataBean) {
        // A null or empty data list fails this check and falls through to the "no flight info"
        // dialog.
        if (ObjectUtils.isNotEmpty(flightInfoBeanBaseDataBean.getData())) {
            // The list is cleared and refilled in place, so the adapter, which was built on this
            // same list instance, sees the new flights after notifyDataSetChanged.
            flightList.clear();
            flightList.addAll(flightInfoBeanBaseDataBean.getData());
            if (bodyView == null) {
                bodyView = LayoutInflater.from(activity).inflate(R.layout.dialog_airplane_flight, null);
                dialogBuilder = new CircleDialog.Builder().setBodyView(bodyView);
                dialogBuilder.bottomFull();
                dialogBuilder.setCanceledOnTouchOutside(false);
                flightAdapter = new FlightSelectionAdapter(activity, R.layout.item_flight_selection, flightList);
                flightAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        dialogBuilder.dismiss();
                        // The terminal is reset whatever the outcome, so a new flight needs a new
                        // terminal pick.
                        selectedSite = null;
                        FlightInfoBean bean = flightList.get(position);
                        if (bean.isTrafficService()) {
                            selectedFlight = flightList.get(position);
                            // With no boarding points the number and date are not recorded.
                            // showBoardingPicker then only shows a toast, so no later step can
                            // book.
                            if (ObjectUtils.isNotEmpty(selectedFlight.getBoardingPoint())) {
                                // 记录航班号与航班日期
                                flightNum = binding.b.getText().toString().toUpperCase();
                                flightDate = selectedDate;
                            }
                            showBoardingPicker();
                        } else {
                            selectedFlight = null;
                            ToastUtils.showLong("该目的地暂未开通服务");
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                RecyclerView recyclerViewFlight = bodyView.findViewById(R.id.rv_data_airplane_flight);
                recyclerViewFlight.setLayoutManager(new LinearLayoutManager(activity));
                recyclerViewFlight.setAdapter(flightAdapter);
            } else {
                flightAdapter.notifyDataSetChanged();
            }
            // The dialog is shown again after every successful lookup, reusing the builder.
            dialogBuilder.show(getActivity().getSupportFragmentManager());
        } else {
            new CircleDialog.Builder()
                    .setRadius(15)
                    .setWidth(0.8f)
                    .setTitle("暂无航班信息")
                    .configTitle(params -> styleTitle(params))
                    .setText("航班号: " + binding.b.getText())
                    .configText(params -> styleText(params))
                    .setPositive("确定", v -> onConfirmClick(v))
                    .configPositive(params -> stylePositive(params))
                    .show(getActivity().getSupportFragmentManager());
            // Restores the last accepted flight number, dropping the text that returned no
            // flights.
            binding.b.setText(flightNum);
        }

    }

    @NetCallBack(value = "FlightInfoService", type = CallBackType.FAIL)
    public void getFlightInfoServiceFail(String url, String... err) {
        // Shows the second error string as a toast.
        ToastUtils.showLong(err[1]);
        leadMinutes = "20";
        binding.b.setText(flightNum);
    }

    @NetCallBack(value = "FlightInfoService", type = CallBackType.START)
    public void getFlightInfoServiceStart(String url) {
        LoadingUtils.show(activity);
    }

    @NetCallBack(value = "FlightInfoService", type = CallBackType.FINISH)
    public void getFlightInfoServiceFinish(String url) {
        LoadingUtils.hieds();
    }

    private void stylePositive(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleText(TextParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_AEB7C8);
    }

    private void styleTitle(TitleParams params) {
        params.textSize = 16;
        params.textColor = getResources().getColor(R.color.black_323854);
    }


    /**
     * Used as the positive-button handler of the empty-result dialog and returns true.
     */
    public static boolean onConfirmClick(View v) {
        return true;
    }

    // ===================== 航班选择 =====================

    /**
     * 选择日期
     */
    public final void showDatePicker() {
        binding.b.clearFocus();
        // Exactly six characters are required. For example, "CA1234" passes, while "CA123" shows a
        // toast and b is reset to flightNum.
        if (6 == binding.b.getText().length()) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM月dd日");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A list of yyyy-MM-dd strings from today up to the bound returned by
            // getDistanceDayTime(3).
            List<String> dates = TimeUtil.findDates(
                    TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")),
                    TimeUtil.getDistanceDayTime(3));
            List<String> time = new ArrayList<>();
            for (String date : dates) {
                try {
                    Date date1 = sdf.parse(date);
                    String date2 = sdf1.format(date1) + " " + TimeUtils.getChineseWeek(date1);
                    // substring(5) removes the four-digit year and its dash, leaving the month,
                    // day and weekday for display.
                    time.add(date2.substring(5));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            new AppointmentOptionPick().showShuttleExpress(activity, time, "2", new AppointmentOptionPick.onShuttleExpressListener() {
                @Override
                public void onCancel(View view) {
                    binding.b.setText(flightNum);
                }

                @Override
                public void onItemClick(int position, int index1, int index2, View view) {
                    // position indexes dates directly, because the display list was built from
                    // dates in the same order.
                    selectedDate = dates.get(position);
                    mFlightInfoService.getFlightInfo(binding.b.getText().toString().toUpperCase(), selectedDate);
                }
            });
        } else {
            ToastUtils.showLong("航班号长度错误");
            binding.b.setText(flightNum);
        }
    }

    /**
     * 选择航站楼 → 所有字段齐全后跳转下单页
     */
    public final void showBoardingPicker() {
        // Guards both entry points: the call after a flight tap and a direct click on c with no
        // usable flight.
        if (selectedFlight == null || !ObjectUtils.isNotEmpty(selectedFlight.getBoardingPoint())) {
            ToastUtils.showLong("暂无航站楼信息");
            return;
        }
        List<SiteDetailsBean> boardingPoint = selectedFlight.getBoardingPoint();
        List<String> names = new ArrayList<>();
        // The names list is parallel to boardingPoint, so the picker position maps back to the
        // same site.
        for (SiteDetailsBean s : boardingPoint) names.add(s.getName());
        new AppointmentOptionPick().showShuttleExpress(activity, names, "4", new AppointmentOptionPick.onShuttleExpressListener() {
            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onItemClick(int position, int index1, int index2, View view) {
                // The click handler on e checks that g has text before it allows a destination
                // search.
                binding.g.setText(names.get(position));
                selectedSite = boardingPoint.get(position);
                openAppointment();
            }
        });
    }


    // ===================== 跳转下单页 =====================

    public final void openAppointment() {
        // This is called after a destination result, a terminal pick and a lead-time pick.
        // Whichever of these completes the set of required fields triggers navigation.
        // selectedSite is only set while selectedFlight is non-null.
        if (endAddress != null && selectedSite != null
                && !TextUtils.isEmpty(flightNum) && !TextUtils.isEmpty(flightDate)) {
            startAddress = new AddressBean();
            startAddress.setCity(selectedFlight.getFlightDep());
            // Changes the shared endAddress in place, setting its city to the flight's arrival
            // city.
            endAddress.setCity(selectedFlight.getFlightArr());
            // The location is read as "longitude,latitude". For example, "120.1,30.2" gives
            // longitude 120.1 and latitude 30.2, and LatLonPoint receives them as (30.2, 120.1).
            String[] list = selectedSite.getLocation().split(",");
            startAddress.setAddress(selectedSite.getName());
            startAddress.setLongitude(Double.parseDouble(list[0]));
            startAddress.setLatitude(Double.parseDouble(list[1]));
            startAddress.setLatLonPoint(new LatLonPoint(Double.parseDouble(list[1]),
                    Double.parseDouble(list[0])));
            Intent intent = new Intent();
            intent.setClass(activity, TripAppointmentActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("end", endAddress);
            intent.putExtra("planTime", leadMinutes);
            intent.putExtra("flightNum", flightNum);
            intent.putExtra("flightDate", flightDate);
            intent.putExtra("flightLandTime", selectedFlight.getFlightArrtimePlanDate());
            intent.putExtra("siteId", selectedSite.getSiteId());
            intent.putExtra("source", "31");
            // Request code 1000 is matched in onActivityResult.
            startActivityForResult(intent, 1000);
        }
    }

    // ===================== 视图初始化 =====================

    @Override
    public void setupView() {
        // The label starts from the default leadMinutes and is rebuilt whenever a new lead time is
        // picked.
        SpanUtils.with(binding.h)
                .append("航班到达后").append(leadMinutes)
                .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                .append("分钟").create();
        binding.b.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME done action starts date selection. Returning false lets the default
                // editor handling still run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    showDatePicker();
                }
                return false;
            }
        });
        binding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBoardingPicker();
            }
        });
        binding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text in g means a terminal has been picked, so a destination search is only
                // allowed after that.
                if (!TextUtils.isEmpty(binding.g.getText())) {
                    endSearchLauncher.launch(null);
                } else {
                    ToastUtils.showLong("请先选择航班信息");
                }
            }
        });
        binding.d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("url", "https://agreement.example/t1/speediness.html");
                startActivity(intent);
            }
        });
        binding.h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeOptions == null) {
                    timeOptions = new ArrayList<>();
                    timeOptions.add("到达后20分钟");
                    timeOptions.add("到达后30分钟");
                    timeOptions.add("到达后40分钟");
                    timeOptions.add("到达后50分钟");
                    timeOptions.add("到达后60分钟");
                }
                new AppointmentOptionPick().showShuttleExpress(activity, timeOptions, "1", new AppointmentOptionPick.onShuttleExpressListener() {
                    @Override
                    public void onCancel(View view) {
                    }

                    @Override
                    public void onItemClick(int position, int index1, int index2, View view) {
                        // Index i maps to 20 + 10·i minutes, so index 2 gives "40". Any other
                        // position leaves the value unchanged.
                        switch (position) {
                            case 0:
                                leadMinutes = "20";
                                break;
                            case 1:
                                leadMinutes = "30";
                                break;
                            case 2:
                                leadMinutes = "40";
                                break;
                            case 3:
                                leadMinutes = "50";
                                break;
                            case 4:
                                leadMinutes = "60";
                                break;
                        }
                        SpanUtils.with(binding.h)
                                .append("航班到达后").append(String.valueOf(leadMinutes))
                                .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                                .append("分钟").create();
                        // A lead-time change alone can complete the booking if all other fields
                        // are already set.
                        openAppointment();
                    }
                });
            }
        });
        binding.f.setOnClickListener(v -> onFlightSearchClick(v));
    }

    private void onFlightSearchClick(View v) {
        showDatePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result for request 1000 clears the destination, so the next booking needs a new
        // destination search. The flight and terminal choices are kept.
        if (1000 == requestCode) {
            endAddress = null;
        }
    }

}
