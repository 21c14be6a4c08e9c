/*
 * Runs one ride order's screen from quoting through waiting, pickup, trip, payment, evaluation or
 * cancellation, with the current status string in orderStatus deciding which bottom fragment is
 * shown and which route is drawn. Input arrives three ways: intent extras, network callbacks
 * paired with their services by the annotation name, and EventBus events such as trip messages,
 * pay results and share or refresh requests. Most paths end in switchToStatus, which swaps the
 * fragment and calls planRoute; the route result then draws the overlay and, in driver states, the
 * car marker. Driver position events trim routePoints and animate the marker, sharing
 * driverLocation, routePoints, tripProgress and orderStatus.
 */
package com.tt.travel_and.trip;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityTripAppointmentBinding;
import com.tt.travel_and.enterprise.EnterpriseActivity;
import com.tt.travel_and.enterprise.EnterprisePassListActivity;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.bean.OrderGeoBean;
import com.tt.travel_and.member.order.service.OrderDetailService;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.activity.BaseDrivingRouteActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.own.util.DoubleUtils;
import com.tt.travel_and.own.util.StringUtils;
import com.tt.travel_and.own.util.gd.AMapUtil;
import com.tt.travel_and.own.util.gd.GDDistanceUtil;
import com.tt.travel_and.own.util.gd.GDLocationGeoUtil;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.security.activity.SecurityCenterActivity;
import com.tt.travel_and.shuttle.bean.CheckRangeResBean;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.shuttle.service.CheckRangeService;
import com.tt.travel_and.trip.adapter.InfoWinGoAdapter;
import com.tt.travel_and.trip.adapter.InfoWinTripAdapter;
import com.tt.travel_and.trip.adapter.InfoWinWaitAdapter;
import com.tt.travel_and.trip.bean.InfoBean;
import com.tt.travel_and.trip.bean.MessageShareBean;
import com.tt.travel_and.trip.bean.RefreshOrderBean;
import com.tt.travel_and.trip.bean.TripAmountBean;
import com.tt.travel_and.trip.bean.TripCheckBean;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.event.TripDriverGeoEvent;
import com.tt.travel_and.trip.event.ZoomEevent;
import com.tt.travel_and.trip.fragment.TripAppointmentCallFragment;
import com.tt.travel_and.trip.fragment.TripAppointmentFindFragment;
import com.tt.travel_and.trip.fragment.TripAppointmentFoundFragment;
import com.tt.travel_and.trip.fragment.TripCancelFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;
import com.tt.travel_and.trip.service.TripAmountService;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripCheckService;
import com.tt.travel_and.trip.service.TripMessageShareService;
import com.tt.travel_and.trip.service.TripProgressService;
import com.tt.travel_and.trip.service.TripUploadGeoService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for driving-distance queries and for device location fixes;
 * both results come back into methods below.
 */
public class TripAppointmentActivity extends BaseDrivingRouteActivity<ActivityTripAppointmentBinding> implements DistanceSearch.OnDistanceSearchListener, GDLocationGeoUtil.MyLocationListener {
    /**
     * Read from the "type" extra: 0 means a new order that must first be quoted, 1 means an
     * existing order loaded by orderId; other values start no request in handleIntent.
     */
    public int tripType;
    /**
     * Order snapshot handed to every trip fragment; filled by the progress callback, or created
     * and overwritten field by field from each order-detail response.
     */
    public TripProgressBean tripProgress;
    public TripCheckBean tripCheck;
    public AddressBean startAddress;
    public AddressBean endAddress;
    public String orderId;
    public OrderDetailBean orderDetail;
    /**
     * Current status code. "0" is the quoting state; switchToStatus, onDriveRouteResult,
     * planRoute, the marker views and the distance requests all branch on this value.
     */
    public String orderStatus = "0";
    public TripAmountBean tripAmount;
    /**
     * Remaining driver route as map points, rebuilt from each route result and trimmed from the
     * front as the driver advances, so index 0 is always the next point ahead.
     */
    public List<LatLonPoint> routePoints = new ArrayList<>();
    /**
     * Copy of routePoints taken just before each trim in moveDriverAlongRoute.
     */
    public List<LatLonPoint> passedPoints = new ArrayList<>();
    public Marker driverMarker;
    public AMap.InfoWindowAdapter infoWindowAdapter;
    public boolean followDriver = true;
    public InfoBean infoBean;
    public String vettingId;
    /**
     * Counts driver position events while in status 1600 or 1650; on the sixth the fare is fetched
     * again and the count goes back to zero.
     */
    public int geoUploadCount;
    public TripDriverGeoEvent driverGeoEvent;
    public String flightNum;
    public String flightDate;
    public String flightLandTime;
    public String siteId;
    /**
     * An empty or null source is sent as type "1" in the check requests; the codes 31 to 34 select
     * the airline branches throughout this class.
     */
    public String orderSource = "";

    public TripAppointmentCallFragment callFragment;
    public TripCancelFragment cancelFragment;
    public TripAppointmentFindFragment findFragment;
    public TripAppointmentFoundFragment foundFragment;
    public TripPayFragment payFragment;
    public TripEvaluateFragment evaluateFragment;
    public AirportPickUpingFragment airportPickUpFragment;
    public TripTripFragment tripFragment;
    /**
     * Last fragment passed to showFragment, checked so that repeated 1250 or 2200 states do not
     * rebuild the same fragment.
     */
    public Fragment currentFragment;
    /**
     * Driver position as a single point that position events update in place; until one arrives,
     * the progress callback seeds it with the trip start.
     */
    public LatLonPoint driverLocation;
    /**
     * Per-second no-driver check; created once, so after it cancels itself a later
     * startOrderCheckTask call does not start it again.
     */
    public ThreadUtils.SimpleTask<Object> orderCheckTask;
    public BaseCircleDialog epidemicMasksDialog;
    public String passengerName;
    public String phone;
    public String planTime;
    /**
     * Animates driverMarker along the route; created in addDriverMarker only when a driver
     * position is already known.
     */
    public MovingPointOverlay movingOverlay;

    /**
     * Opens address search; a picked result replaces the start address and the screen re-quotes
     * through status "0".
     */
    public ActivityResultLauncher startAddressLauncher = registerActivityLauncher(SearchActivity.class, this::onStartAddressResult);

    /**
     * Same search screen with the extra end=1; a picked result replaces the destination and
     * re-quotes.
     */
    public ActivityResultLauncher endAddressLauncher = registerActivityLauncherWithExtra(SearchActivity.class, "end", "1", this::onEndAddressResult);


    @NetService("TripUploadGeoService")
    public TripUploadGeoService mTripUploadGeoService;

    private void onStartAddressResult(AddressBean result) {
        // A null result, such as a closed search screen, keeps the current address and does not
        // re-quote.
        if (result != null) {
            startAddress = result;
            switchToStatus("0");
        }
    }

    private void onEndAddressResult(AddressBean result) {
        // As for the start address, null keeps the old destination and skips the re-quote.
        if (result != null) {
            endAddress = result;
            switchToStatus("0");
        }
    }

    @NetService("CheckRangeService")
    public CheckRangeService mCheckRangeService;

    @NetService("TripCheckService")
    public TripCheckService mTripCheckService;

    @NetService("OrderDetailService")
    public OrderDetailService mOrderDetailService;

    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    @NetService("TripMessageShareService")
    public TripMessageShareService mTripMessageShareService;

    @NetService("TripProgressService")
    public TripProgressService mTripProgressService;

    @NetService("TripAmountService")
    public TripAmountService mTripAmountService;


    /**
     * Copies the booking extras into fields, then picks the first request. A new order either asks
     * the range service for an airline price or goes to status "0", which asks for a normal quote;
     * an existing order fetches its detail, whose callback then chooses the status.
     */
    @Override
    public void handleIntent(Intent intent) {
        orderId = getIntent().getStringExtra("orderId");
        tripType = getIntent().getIntExtra("type", 0);
        planTime = getIntent().getStringExtra("planTime");
        vettingId = intent.getStringExtra("vettingId");
        orderSource = intent.getStringExtra("source");
        flightNum = intent.getStringExtra("flightNum");
        flightDate = intent.getStringExtra("flightDate");
        flightLandTime = intent.getStringExtra("flightLandTime");
        siteId = intent.getStringExtra("siteId");
        if (tripType == 0) {
            startAddress = intent.getParcelableExtra("start");
            endAddress = intent.getParcelableExtra("end");
            phone = intent.getStringExtra("phone");
            passengerName = intent.getStringExtra("name");
            // Airline sources are priced by the range service instead of the trip-check service;
            // its callback builds the quote itself.
            if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                TravelRequest request = new TravelRequest();
                //订单来源  航空
                request.put("tripType", ObjectUtils.isEmpty(orderSource) ? "1" : orderSource);
                request.put("siteId", siteId);
                // Sources 31 and 33 are checked against the destination's coordinates, 32 and 34
                // against the start's; the retry in getCheckRangeServiceFail builds the same
                // request.
                if ("31".equals(orderSource) || "33".equals(orderSource)) {
                    request.put("lng", endAddress.getLongitude());
                    request.put("lat", endAddress.getLatitude());

                } else {
                    request.put("lng", startAddress.getLongitude());
                    request.put("lat", startAddress.getLatitude());
                }
                mCheckRangeService.getCheckRange(request.getFinalRequetBodyNoEncrypt());
            } else {
                switchToStatus("0");
            }

        } else if (1 == tripType) {
            if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                mOrderDetailService.getOrderDetail(orderId);

            } else {
                mOrderDetailService.getOrderDetail(orderId);
            }
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base class setup runs first, so the binding exists before the two buttons get their
        // listeners.
        super.initData(savedInstanceState);
        // Zoom fits the current overlay again; the safety button opens the security center.
        binding.ivTripZoom.setOnClickListener(this::onZoomClick);
        binding.ivTripSafe.setOnClickListener(v -> goActivity(SecurityCenterActivity.class));
    }


    @Override
    public ActivityTripAppointmentBinding createBinding() {
        return ActivityTripAppointmentBinding.inflate(LayoutInflater.from(this));
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripProgressService")
    public void getTripProgressServiceSuc(String disposer, BaseDataBean<List<TripProgressBean>> retObj) {
        List<TripProgressBean> list = NetUtil.converObj(retObj);
        if (CollectionUtils.isNotEmpty(list)) {
            if (!TextUtils.isEmpty(orderId)) {
                for (int i = 0; i < list.size(); i++) {
                    if (orderId.equals(list.get(i).getId())) {
                        tripProgress = list.get(i);
                        break;
                    }
                }
            } else {
                tripProgress = list.get(0);
            }
            if (tripProgress != null) {
                orderId = tripProgress.getId();
                orderSource = tripProgress.getType();
                // Fresh address beans are built from the progress entry, so any addresses from the
                // intent are replaced here.
                startAddress = new AddressBean();
                startAddress.setAddress(tripProgress.getAreaStart());
                startAddress.setLatLonPoint(new LatLonPoint(tripProgress.getLatStart(), tripProgress.getLngStart()));
                endAddress = new AddressBean();
                endAddress.setAddress(tripProgress.getAreaEnd());
                endAddress.setLatLonPoint(new LatLonPoint(tripProgress.getLatEnd(), tripProgress.getLngEnd()));
                // Seeding the driver point with the start lets route and distance requests run
                // before any driver position event arrives.
                if (driverLocation == null) {
                    driverLocation = startAddress.getLatLonPoint();
                }
                // Airline orders remap two server statuses onto the airport fragment states: 1250
                // becomes 3100 and 1300 becomes 3110; 1900 and all others pass through unchanged.
                if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                    if ("1900".equals(tripProgress.getStatus())) {
                        switchToStatus("1900");

                    } else if ("1250".equals(tripProgress.getStatus())) {
                        switchToStatus("3100");
                    } else if ("1300".equals(tripProgress.getStatus())) {
                        switchToStatus("3110");
                    } else {
                        switchToStatus(tripProgress.getStatus());
                    }
                } else {
                    switchToStatus(tripProgress.getStatus());

                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(activity);
        setStatusBarStyle();
        initGoBack();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops further trip and pay events from reaching a finished screen.
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
        // The no-driver check runs every second until cancelled; later it would show its dialog on a closed screen.
        ThreadUtils.cancel(orderCheckTask);
    }

    //路线规划结果，按订单状态绘制路线
    @Override
    public void onDriveRouteResult(DriveRouteResult result, int errorCode) {
        super.onDriveRouteResult(result, errorCode);
        LogUtils.e("路线规划收到" + errorCode + " 订单状态" + orderStatus);
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && CollectionUtils.isNotEmpty(result.getPaths())) {
            DrivePath drivePath = result.getPaths().get(0);
            overlay = new DrivingRouteNewOverlay(activity, aMap, drivePath, result.getStartPos(), result.getTargetPos());
            overlay.removeFromMap();
            // routePoints is emptied before addDriverMarker refills it, so every new route
            // replaces the old remaining points instead of adding to them.
            routePoints.clear();
            switch (orderStatus) {
                case "0":
                case "1100":
                case "1200":
                case "1300":
                case "3100":
                case "3110":
                    overlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                    overlay.zoomToSpan(true);
                    break;
                case "1250":
                case "1700":
                case "1800":
                case "1900":
                case "2100":
                case "2200":
                    overlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                    overlay.zoomToSpan(true);
                    break;
                // Driver heading to pickup: the car icon sits at the path start and the start
                // marker at its end; distance is measured from the driver point to the pickup.
                case "1400":
                    infoWindowAdapter = new InfoWinGoAdapter();
                    aMap.setInfoWindowAdapter(infoWindowAdapter);
                    overlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car), BitmapDescriptorFactory.fromView(createStartMarkerView()));
                    overlay.zoomToSpan(true);
                    addDriverMarker(drivePath);
                    requestDistance(driverLocation, startAddress.getLatLonPoint());
                    break;
                // Waiting at pickup: no origin icon, and distance is measured from the first
                // polyline point of the path to the pickup.
                case "1500":
                    infoWindowAdapter = new InfoWinWaitAdapter(orderSource);
                    aMap.setInfoWindowAdapter(infoWindowAdapter);
                    overlay.addToMap(null, BitmapDescriptorFactory.fromView(createStartMarkerView()));
                    overlay.zoomToSpan(true);
                    addDriverMarker(drivePath);
                    requestDistance(drivePath.getPolyline().get(0), startAddress.getLatLonPoint());
                    break;
                // On trip: the car sits at the path start, the end marker at the destination, and
                // distance runs from the path's first point to the destination.
                case "1600":
                case "1650":
                    infoWindowAdapter = new InfoWinTripAdapter();
                    aMap.setInfoWindowAdapter(infoWindowAdapter);
                    overlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                    overlay.zoomToSpan(true);
                    addDriverMarker(drivePath);
                    requestDistance(drivePath.getPolyline().get(0), endAddress.getLatLonPoint());
                    break;
                default:
                    break;
            }
            // Runs for every status, including the default branch, so the marker fields always
            // point at the newest overlay.
            bindRouteMarkers();
        }
    }

    //记录路线起终点标记并监听点击
    public final void bindRouteMarkers() {
        startMarker = overlay.startMarker;
        endMarker = overlay.endMarker;
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    public void localRelsult(AMapLocation location) {
        if (tripProgress != null && orderStatus.equals("1600")) {
            LogUtils.e("上传乘客点位点了");
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.put("lat", location.getLatitude());
            travelRequest.put("lng", location.getLongitude());
            mTripUploadGeoService.upLoadPasGeo(tripProgress.getId(), travelRequest.getFinalRequetBodyNoEncrypt());
        } else {
            GDLocationGeoUtil.stopLocal();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent tripEvent) {
        LogUtils.e("收到mqtt消息" + tripEvent.toString());
        switch (tripEvent.getType()) {
            case "1001":
            case "1201":
            case "1301":
            case "1401":
            case "1501":
                if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                    mOrderDetailService.getOrderDetail(orderId);

                } else {
                    mOrderDetailService.getOrderDetail(orderId);

                }
                break;
            case "1101"://司机位置信息
                // Positions only matter while a driver is shown on the map; in every other status
                // they are logged and dropped.
                if (StringUtils.equals(orderStatus, "1400", "1500", "1600", "1650")) {
                    if (StringUtils.equals(orderStatus, "1600", "1650")) {
                        // Example: in status 1600 the sixth position event calls getAmount and
                        // resets the count, so the fare refreshes every six positions.
                        geoUploadCount = geoUploadCount + 1;
                        if (geoUploadCount >= 6) {
                            mTripAmountService.getAmount(orderId, 0);
                            geoUploadCount = 0;
                        }
                    }

                    driverGeoEvent = (TripDriverGeoEvent) tripEvent.getContent();
                    // Without a known driver point the overlay was built from the trip start, so
                    // it is dropped to force a fresh route from the driver below.
                    if (driverLocation == null) {
                        overlay = null;
                    }
                    if (driverLocation != null) {
                        driverLocation.setLatitude(driverGeoEvent.getGeo().getLat());
                        driverLocation.setLongitude(driverGeoEvent.getGeo().getLng());
                    } else {
                        driverLocation = new LatLonPoint(driverGeoEvent.getGeo().getLat(), driverGeoEvent.getGeo().getLng());
                    }
                    if (overlay != null && CollectionUtils.isNotEmpty(routePoints)) {
                        overlay.setStartMarerVisiable(false);
                        // A driver within 500 m of the next route point is animated along the
                        // current route; farther away, for example 620 m, the route is planned
                        // again and a new result refills routePoints.
                        if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(driverLocation), AMapUtil.convertToLatLng(routePoints.get(0))) <= 500) {
                            LogUtils.e("进行移动了");
                            //不足500米、显示距离和时间
                            requestDriverDistance();
                            moveDriverAlongRoute(driverLocation);
                        } else {
                            LogUtils.e("距离大于500了");
                            planRoute();
                        }
                    } else {
                        LogUtils.e("路线规划异常");
                        planRoute();
                    }
                } else {
                    LogUtils.e("司机传点了,但不需要显示");
                }

                break;

            case "30000":
                // The content is parsed as JSON; its order id replaces orderId before the detail
                // is fetched, and the status set here is overwritten by the detail callback.
                DriverMsgBean driverMsgBean = GsonUtils.fromJson(tripEvent.getContent().toString(), DriverMsgBean.class);
                orderStatus = "30000";
                orderId = String.valueOf(driverMsgBean.getOrderId());
                mOrderDetailService.getOrderDetail(orderId);
                break;

            case "3002":
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1603":
                // Once the screen is at status 2100, this message does not trigger another detail
                // fetch.
                if (!orderStatus.equals("2100")) {
                    mOrderDetailService.getOrderDetail(orderId);
                }
                break;
            case "1601":
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1234":
                // Adopts the order id carried in the message, then loads that order.
                DriverMsgBean driverMsgBean1 = GsonUtils.fromJson(tripEvent.getContent().toString(), DriverMsgBean.class);
                orderId = String.valueOf(driverMsgBean1.getOrderId());
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1602":
                // A set vettingId skips straight to evaluation; airline orders reload the detail;
                // all others go to status 1250.
                if (ObjectUtils.isNotEmpty(vettingId)) {
                    switchToStatus("2200");
                } else {
                    if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                        mOrderDetailService.getOrderDetail(orderId);
                    } else {
                        switchToStatus("1250");

                    }
                }

                break;
            // Shows the cancelled-order dialog through switchToStatus("2500").
            case "2003":
                switchToStatus("2500");
                break;

            // Both messages close the screen after a long toast.
            case "2004":
                ToastUtils.showLong("客服取消订单");
                finish();
                break;
            case "2001":
                ToastUtils.showLong("订单超时");
                finish();
                break;
        }
    }

    /**
     * Builds the check task only once and runs it every second. doInBackground does nothing, so
     * onSuccess simply ticks; when the order is more than three minutes old (180000 ms since its
     * create time), the task cancels itself and shows one dialog.
     */
    public final void startOrderCheckTask() {
        if (orderCheckTask == null) {
            this.orderCheckTask = new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    if (TimeUtils.getNowMills() - TimeUtils.string2Millis(tripProgress.getCreateTime()) > 3 * 60 * 1000) {
                        ThreadUtils.cancel(orderCheckTask);
                        if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                            // Example for source 31: plan time 14:00 with use time 40 becomes
                            // 14:40, then minus 30 minutes gives 14:10; other airline sources
                            // subtract 30 minutes from the plan time only.
                            Date date = TimeUtils.string2Date(tripProgress.getPlanTime());
                            if ("31".equals(orderSource)) {
                                // useTime must be a whole number of minutes; setMinutes rolls
                                // values past 59 into the next hour.
                                date.setMinutes(date.getMinutes() + Integer.parseInt(tripProgress.getUseTime()));
                            }
                            date.setMinutes(date.getMinutes() - 30);
                            new CircleDialog.Builder()
                                    .setRadius(15)
                                    .setWidth(0.8f)
                                    .setTitle("系统将会在 " + TimeUtils.date2String(date, "yyyy-MM-dd HH:mm") + " 时间内告知司机信息，无车必赔，保障出行")
                                    .configTitle(this::styleNoticeTitle)
                                    .setPositive("确定", this::acceptClick)
                                    .configPositive(this::stylePrimaryButton)
                                    .show(getSupportFragmentManager());
                        } else {
                            // Non-airline orders are offered a cancel; the cancel button sends the
                            // trip id, and the success callback closes the screen.
                            new CircleDialog.Builder()
                                    .setRadius(15)
                                    .setWidth(0.8f)
                                    .setTitle("\n附近暂无司机，建议您取消订单，重新呼叫\n")
                                    .configTitle(this::styleCancelTitle)
                                    .setNegative("确定取消", this::cancelTripClick)
                                    .configNegative(this::styleSecondaryButton)
                                    .setPositive("暂不取消", this::dismissClick)
                                    .configPositive(this::styleConfirmButton)
                                    .show(getSupportFragmentManager());
                        }

                    }
                }

                private void styleNoticeTitle(TitleParams params) {
                    params.textSize = 14;
                    params.textColor = getResources().getColor(R.color.black_323854);
                }

                public boolean acceptClick(View view) {
                    return true;
                }

                private void stylePrimaryButton(ButtonParams params) {
                    params.textSize = 14;
                    params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                }

                private void styleCancelTitle(TitleParams params) {
                    params.textSize = 14;
                    params.textColor = getResources().getColor(R.color.black_323854);
                }

                // Uses tripProgress.getId(), so the order must have been loaded before the dialog
                // can appear.
                private boolean cancelTripClick(View view) {
                    TravelRequest travelRequest = new TravelRequest();
                    travelRequest.put("tripId", tripProgress.getId());
                    mTripCancelService.cancelTrip(travelRequest.getFinalRequetBodyNoEncrypt());
                    return true;
                }

                private void styleSecondaryButton(ButtonParams params) {
                    params.textSize = 14;
                    params.textColor = getResources().getColor(R.color.gray_D6DAE7);
                }

                public boolean dismissClick(View view) {
                    return true;
                }

                private void styleConfirmButton(ButtonParams params) {
                    params.textSize = 14;
                    params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                }
            };
            ThreadUtils.executeBySingleAtFixRate(orderCheckTask, 1, TimeUnit.SECONDS);
        }


    }

    /**
     * 切换行程状态
     *
     * @param status 订单状态
     */
    public final void switchToStatus(String status) {
        orderStatus = status;
        LogUtils.e("asd = " + orderStatus);
        switch (status) {
            case "0":
                requestTripCheck();
                break;
            case "1100":
            case "1200":
                // Searching for a driver: starts the no-driver check and closes the booking
                // screens still on the stack; a failure closing them is printed and ignored.
                startOrderCheckTask();
                try {
                    ActivityUtils.finishActivity(SubCallActivity.class);
                    ActivityUtils.finishActivity(SubCallDetailActivity.class);
                    ActivityUtils.finishActivity(AppointmentActivity.class);
                    ActivityUtils.finishActivity(EnterpriseActivity.class);
                    ActivityUtils.finishActivity(EnterprisePassListActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                findFragment = new TripAppointmentFindFragment(tripProgress);
                showFragment(findFragment);
                planRoute();
                break;
            case "1250":
                startOrderCheckTask();
                // Repeated 1250 states keep the current find fragment, and none is shown once
                // evaluation has begun.
                if (evaluateFragment == null && !(currentFragment instanceof TripAppointmentFindFragment)) {
                    findFragment = new TripAppointmentFindFragment(tripProgress);
                    showFragment(findFragment);
                    planRoute();
                }
                break;
            // Stops the no-driver check, shows the masks notice, then falls through into 1400 with
            // no break, so it also shows the trip fragment and plans the route.
            case "1300":
                if (orderCheckTask != null) {
                    ThreadUtils.cancel(orderCheckTask);
                }
                showEpidemicMasksDialog();
                //继续显示行程页面
            case "1400":
                showFragment(tripFragment = new TripTripFragment(tripProgress));
                planRoute();
                break;
            case "1500":
                showFragment(tripFragment = new TripTripFragment(tripProgress));
                planRoute();
                break;
            case "1600":
            case "1650":
                showFragment(tripFragment = new TripTripFragment(tripProgress));
                planRoute();
                // Starts device location so localRelsult can upload the passenger's position
                // during the trip.
                GDLocationGeoUtil.getLocation(activity, this);
                break;
            case "1700":
                showFragment(tripFragment = new TripTripFragment(tripProgress));
                planRoute();
                break;
            case "1800":
            case "1900":
            case "2100":
                // Payment states; airline sources also pass their source code to the pay fragment.
                showFragment(payFragment = new TripPayFragment(tripProgress));
                if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                    //订单来源  航空
                    payFragment.setShuttleExpressInformation(orderSource);
                }
                planRoute();
                break;
            case "2200":
                // Evaluation is shown at most once per screen, since evaluateFragment stays set
                // after the first time.
                if (evaluateFragment == null && !(currentFragment instanceof TripEvaluateFragment)) {
                    evaluateFragment = new TripEvaluateFragment(tripProgress);
                    showFragment(evaluateFragment);
                    planRoute();
                }
                break;
            // The dialog's only button closes the activity through exitOnClick.
            case "2500":
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n订单已取消\n")
                        .configTitle(this::styleTitle)
                        .setPositive("确定", this::exitOnClick)
                        .configPositive(this::styleButton)
                        .show(getSupportFragmentManager());
                break;
            // Airline pickup states also run the no-driver check; 3110 additionally shows the
            // masks notice.
            case "3100":
                startOrderCheckTask();
                showFragment(airportPickUpFragment = new AirportPickUpingFragment(tripProgress, orderSource));
                planRoute();
                break;
            case "3110":
                startOrderCheckTask();
                showFragment(airportPickUpFragment = new AirportPickUpingFragment(tripProgress, orderSource));
                planRoute();
                showEpidemicMasksDialog();
                break;
            // Any other code, such as an unknown server status, shows the cancel fragment.
            default:
                cancelFragment = new TripCancelFragment(tripProgress);
                showFragment(cancelFragment);
                planRoute();
                break;
        }

    }

    private void onZoomClick(View v) {
        // Before any route result there is no overlay, and the click does nothing.
        if (overlay != null) {
            overlay.zoomToSpan(true);
        }
    }

    //沿路线移动司机车辆标记
    public final void moveDriverAlongRoute(LatLonPoint driverPoint) {
        if (CollectionUtils.isNotEmpty(routePoints)) {
            int matchIndex = -1;
            for (int i = 0; i < routePoints.size(); i++) {
                if (i > 0) {
                    List<LatLng> segment = new ArrayList<>();
                    segment.add(AMapUtil.convertToLatLng(routePoints.get(i - 1)));
                    segment.add(AMapUtil.convertToLatLng(routePoints.get(i)));
                    if (AMapUtil.polylineCon(segment, AMapUtil.convertToLatLng(driverPoint))
                            || AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(routePoints.get(i)), AMapUtil.convertToLatLng(driverPoint)) <= 20) {
                        matchIndex = i;
                        break;
                    }
                } else if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(routePoints.get(i)), AMapUtil.convertToLatLng(driverPoint)) <= 20) {
                    matchIndex = i;
                    break;
                }
            }
            // Example: a match at index 3 of 10 animates over points 0 to 3, then routePoints
            // keeps the 7 points from index 3 to 9.
            if (matchIndex != -1) {
                List<LatLng> movePoints = new ArrayList<>();
                for (int i = 0; i <= matchIndex; i++) {
                    movePoints.add(AMapUtil.convertToLatLng(routePoints.get(i)));
                }
                LatLng firstPoint = movePoints.get(0);
                // The returned pair's first value is a list index; that slot is set to the first
                // point and the animation starts from it.
                Pair pair = SpatialRelationUtil.calShortestDistancePoint(movePoints, firstPoint);
                movePoints.set((Integer) pair.first, firstPoint);
                List<LatLng> remainingPoints = movePoints.subList((Integer) pair.first, movePoints.size());
                // Two points are the minimum for a smooth move; with fewer, the marker is only
                // placed on the route head.
                if (CollectionUtils.isNotEmpty(remainingPoints) && remainingPoints.size() > 1) {
                    movingOverlay.setPoints(remainingPoints);
                    movingOverlay.setTotalDuration(4);
                    overlay.removePolyline(routePoints.get(matchIndex));
                    movingOverlay.startSmoothMove();
                } else {
                    movingOverlay.setPosition(AMapUtil.convertToLatLng(routePoints.get(0)));
                }
                passedPoints.clear();
                passedPoints.addAll(routePoints);
                if (matchIndex > 0) {
                    routePoints.subList(0, matchIndex).clear();
                }
                // When only one point remains it becomes the driver point and the list is emptied,
                // so the next position event takes the replanning branch in onTripEvent.
                if (routePoints.size() == 1) {
                    driverLocation = routePoints.get(0);
                    routePoints.clear();
                }
                return;
            }
            //偏离路线过远时重新规划
            if (CollectionUtils.isNotEmpty(routePoints)
                    && AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(driverLocation), AMapUtil.convertToLatLng(routePoints.get(0))) >= 200) {
                planRoute();
                return;
            }
            // Within 200 m but matching no point, the marker snaps to the route head.
            movingOverlay.setPosition(AMapUtil.convertToLatLng(routePoints.get(0)));
        }
    }

    //添加司机车辆标记并记录路线点
    public final void addDriverMarker(DrivePath drivePath) {
        driverMarker = aMap.addMarker(new MarkerOptions()
                .title(" ")
                .snippet(" ")
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_car)));
        if (driverLocation != null) {
            overlay.setStartMarerVisiable(false);
            movingOverlay = new MovingPointOverlay(aMap, driverMarker);
            movingOverlay.setPosition(AMapUtil.convertToLatLng(driverLocation));
        }
        // routePoints is not cleared here; onDriveRouteResult clears it before this is called.
        for (int i = 0; i < drivePath.getSteps().size(); i++) {
            routePoints.addAll(drivePath.getSteps().get(i).getPolyline());
        }
    }

    @Override
    public View createStartMarkerView() {
        View v = super.createStartMarkerView();
        if ("0".equals(orderStatus)) {
            startMarkerBinding.infoLayout.setVisibility(View.GONE);
            startMarkerBinding.addressLayout.setVisibility(View.VISIBLE);
            startMarkerBinding.addressText.setText(startAddress.getAddress());
            startMarkerBinding.tipLayout.setVisibility(View.GONE);
        } else {
            startMarkerBinding.addressLayout.setVisibility(View.GONE);
            startMarkerBinding.infoLayout.setVisibility(View.VISIBLE);
            startMarkerBinding.infoLayout.setText(startAddress.getAddress());
        }
        return v;
    }

    @Override
    public View createEndMarkerView() {
        View v = super.createEndMarkerView();
        if ("0".equals(orderStatus)) {
            endMarkerBinding.infoLayout.setVisibility(View.GONE);
            endMarkerBinding.addressLayout.setVisibility(View.VISIBLE);
            endMarkerBinding.addressText.setText(endAddress.getAddress());
            if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                endMarkerBinding.tipLayout.setVisibility(View.GONE);
                //订单来源  航空
            } else {
                try {
                    double retainD = DoubleUtils.retain(tripCheck.getDistance() / 1000.0);
                    SpanUtils.with(endMarkerBinding.tipLayout).append("全程").append(retainD + "公里").setForegroundColor(getResources().getColor(R.color.blue_3D7BFB)).create();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else {
            endMarkerBinding.addressLayout.setVisibility(View.GONE);
            endMarkerBinding.infoLayout.setVisibility(View.VISIBLE);
            endMarkerBinding.infoLayout.setText(endAddress.getAddress());
        }
        return v;
    }

    @Override
    public void onStartMarkerClick(Marker marker) {
        super.onStartMarkerClick(marker);
        if ("0".equals(orderStatus) && TextUtils.isEmpty(vettingId)) {
            startAddressLauncher.launch(null);
        }
    }

    @Override
    public void onEndMarkerClick(Marker marker) {
        super.onEndMarkerClick(marker);
        if ("0".equals(orderStatus) && TextUtils.isEmpty(vettingId)) {
            endAddressLauncher.launch(null);
        }
    }

    private void styleTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private boolean exitOnClick(View v) {
        finish();
        return true;
    }

    private void styleButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripCheckService")
    public void getTripCheckServiceSuc(String str, BaseDataBean<TripCheckBean> baseDataBean) {
        tripCheck = NetUtil.converObj(baseDataBean);
        callFragment = new TripAppointmentCallFragment(startAddress, endAddress, tripCheck, passengerName, phone, planTime, vettingId, orderSource);
        callFragment.setTimeOfEntry(new Date());
        callFragment.setShuttleExpressInformation(flightNum, flightDate);
        showFragment(callFragment);
        planRoute();
    }

    @NetCallBack(type = CallBackType.SUC, value = "CheckRangeService")
    public void getCheckRangeServiceSuc(String str, BaseDataBean<CheckRangeResBean> baseDataBean) {
        CheckRangeResBean converObj = baseDataBean.getData();
        if (ObjectUtils.isNotEmpty(converObj)) {
            tripCheck = new TripCheckBean();
            tripCheck.setAmount(Double.parseDouble(converObj.getPrice()));
            tripCheck.setId(converObj.getId());
            tripCheck.setTime(TextUtils.isEmpty(flightLandTime) ? "" : flightLandTime);
            tripCheck.setSingleSpellPrice(converObj.getSingleSpellPrice());
            tripCheck.setDoubleSpellPrice(converObj.getDoubleSpellPrice());
            callFragment = new TripAppointmentCallFragment(startAddress, endAddress, tripCheck, passengerName, phone, planTime, vettingId, orderSource);
            callFragment.setTimeOfEntry(new Date());
            callFragment.setShuttleExpressInformation(flightNum, flightDate);
            showFragment(callFragment);
            planRoute();

        } else {
            ToastUtils.showLong(baseDataBean.getMsg());
        }

    }

    @NetCallBack(type = CallBackType.FAIL, value = "CheckRangeService")
    public void getCheckRangeServiceFail(String str, String... error) {
        showNetErrorPrompt(error[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {

                TravelRequest travelRequest = new TravelRequest();
                travelRequest.put("tripType", ObjectUtils.isEmpty(orderSource) ? "1" : orderSource);
                //订单来源  航空
                travelRequest.put("siteId", siteId);
                if ("31".equals(orderSource) || "33".equals(orderSource)) {
                    travelRequest.put("lng", endAddress.getLongitude());
                    travelRequest.put("lat", endAddress.getLatitude());
                } else {
                    travelRequest.put("lng", startAddress.getLongitude());
                    travelRequest.put("lat", startAddress.getLatitude());
                }
                mCheckRangeService.getCheckRange(travelRequest.getFinalRequetBodyNoEncrypt());
                return false;
            }
        });
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripCheckService")
    public void getTripCheckServiceFail(String str, String... error) {
        showNetErrorPrompt(error[1], new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {
                requestTripCheck();
                return false;
            }
        });
    }

    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailServiceSuc(String str, BaseDataBean<OrderDetailBean> baseDataBean) {
        orderDetail = baseDataBean.getData();
        if (tripProgress == null) {
            tripProgress = new TripProgressBean();
        }
        orderId = orderDetail.getId();
        orderSource = orderDetail.getType();
        tripProgress.setAreaStart(orderDetail.getAreaStart());
        tripProgress.setAreaEnd(orderDetail.getAreaEnd());
        tripProgress.setId(orderDetail.getId());
        tripProgress.setLatEnd(orderDetail.getLatEnd());
        tripProgress.setLatStart(orderDetail.getLatStart());
        tripProgress.setLngEnd(orderDetail.getLngEnd());
        tripProgress.setLngStart(orderDetail.getLngStart());
        tripProgress.setStatus(orderDetail.getStatus());
        tripProgress.setType(orderDetail.getType());
        tripProgress.setAmount(orderDetail.getAmount());
        tripProgress.setStartTime(orderDetail.getStartTime());
        tripProgress.setAmountPlan(Double.parseDouble(orderDetail.getAmountPlan()));
        tripProgress.setAmountPayable(Double.parseDouble(orderDetail.getAmountPayable()));
        tripProgress.setBusinessType(2);
        tripProgress.setDriverNick(orderDetail.getDriverNick());
        tripProgress.setAmountCoupon(orderDetail.getAmountCoupon());
        tripProgress.setAmountPaid(orderDetail.getAmountPaid());
        tripProgress.setCarNo(orderDetail.getCarNo());
        // Airline orders use the flight's arrival-ready time as the plan time, which the no-driver
        // dialog later reads.
        if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
            tripProgress.setPlanTime(orderDetail.getFlightArrTimeReadyDate());
        }
        tripProgress.setFlightNo(orderDetail.getFlightNo());
        tripProgress.setFlightDep(orderDetail.getFlightDep());
        tripProgress.setFlightArr(orderDetail.getFlightArr());
        tripProgress.setFlightState(orderDetail.getFlightState());
        tripProgress.setFlightArrTimeReadyDate(orderDetail.getFlightArrTimeReadyDate());
        tripProgress.setHeader(orderDetail.getHeader());
        tripProgress.setUseTime(orderDetail.getUseTime());

        tripProgress.setDriverId(orderDetail.getDriverId());
        tripProgress.setDriverAvatar(orderDetail.getDriverAvatar());
        tripProgress.setDriverMobile(orderDetail.getDriverMobile());
        tripProgress.setDriverNick(orderDetail.getDriverNick());
        tripProgress.setDriverName(orderDetail.getDriverName());
        tripProgress.setCarId(orderDetail.getCarId());
        tripProgress.setCarBrand(orderDetail.getCarBrand());
        tripProgress.setCarColor(orderDetail.getCarColor());
        tripProgress.setCarNo(orderDetail.getCarNo());
        tripProgress.setCreateTime(orderDetail.getCreateTime());
        // Updating the existing point in place keeps one shared driverLocation object for the
        // route code.
        if (ObjectUtils.isNotEmpty(orderDetail.getDriverGeo())) {
            OrderGeoBean orderGeoBean = orderDetail.getDriverGeo().get(orderDetail.getDriverGeo().size() - 1);
            if (driverLocation == null) {
                driverLocation = new LatLonPoint(orderGeoBean.getLat(), orderGeoBean.getLng());
            }
            driverLocation.setLatitude(orderGeoBean.getLat());
            driverLocation.setLongitude(orderGeoBean.getLng());
        }
        if (startAddress == null) {
            startAddress = new AddressBean();
            startAddress.setAddress(orderDetail.getAreaStart());
            startAddress.setLongitude(orderDetail.getLngStart());
            startAddress.setLatitude(orderDetail.getLatStart());
            startAddress.setLatLonPoint(new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart()));
        }
        if (endAddress == null) {
            endAddress = new AddressBean();
            endAddress.setAddress(orderDetail.getAreaEnd());
            endAddress.setLongitude(orderDetail.getLngEnd());
            endAddress.setLatitude(orderDetail.getLatEnd());
            endAddress.setLatLonPoint(new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd()));
        }

        // Same airline remapping as in the progress callback: 1250 becomes 3100, 1300 becomes
        // 3110.
        if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
            if ("1900".equals(orderDetail.getStatus())) {
                switchToStatus("1900");

            } else if ("1250".equals(orderDetail.getStatus())) {
                switchToStatus("3100");
            } else if ("1300".equals(orderDetail.getStatus())) {
                switchToStatus("3110");
            } else {
                switchToStatus(orderDetail.getStatus());
            }
        } else {
            switchToStatus(orderDetail.getStatus());

        }
        // Runs after switchToStatus so the distance query uses the status just set.
        requestDriverDistance();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String str, String... error) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripCancelService")
    public void getTripCancelServiceSuc(String str, BaseDataBean<Object> baseDataBean) {
        ToastUtils.showLong("取消订单成功");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripCancelService")
    public void getTripCancelServiceFail(String str, String... error) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripAmountService")
    public void getTripAmountServiceSuc(String str, BaseDataBean<TripAmountBean> baseDataBean) {
        tripAmount = NetUtil.converObj(baseDataBean);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripAmountService")
    public void getTripAmountServiceFail(String str, String... error) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripMessageShareService")
    public void getTripMessageShareServiceSuc(String str, BaseDataBean baseDataBean) {
        ToastUtils.showLong("短信分享成功");
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripMessageShareService")
    public void getTripMessageShareServiceFail(String str, String... error) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripUploadGeoService")
    public void getTripUploadGeoServiceSuc(String str, BaseDataBean<Object> baseDataBean) {

    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripUploadGeoService")
    public void getTripUploadGeoServiceFail(String str, String... error) {
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        LogUtils.e("路程计算成功" + i);
        if (AMapException.CODE_AMAP_SUCCESS == i) {
            DistanceItem result = distanceResult.getDistanceResults().get(0);
            double distance = DoubleUtils.retain((Double.parseDouble("" + result.getDistance())) / 1000);
            int minutes = (int) result.getDuration() / 60;
            infoBean = new InfoBean();
            infoBean.setDistance("" + distance);
            infoBean.setTime("" + minutes);
            if (StringUtils.equals(orderStatus, "1500")) {
                infoBean.setStartTime(tripProgress.getStartTime());

            } else if (StringUtils.equals(orderStatus, "1600")) {
                // Before the first fare response the on-trip window shows no amount.
                if (tripAmount != null) {
                    infoBean.setAmount(tripAmount.getAmount());
                }

            } else if (StringUtils.equals(orderStatus, "1650")) {
                if (tripAmount != null) {
                    infoBean.setAmount(tripAmount.getAmount());
                }
            }
            if (driverMarker != null) {
                driverMarker.setObject(infoBean);
                driverMarker.showInfoWindow();
            }
        }

    }


    //计算司机到目的点的距离
    public final void requestDriverDistance() {
        if (driverLocation != null) {
            if (StringUtils.equals(orderStatus, "1400")) {
                GDDistanceUtil.getDistance(driverLocation, startAddress.getLatLonPoint(), this);
            } else if (StringUtils.equals(orderStatus, "1600")) {
                GDDistanceUtil.getDistance(driverLocation, endAddress.getLatLonPoint(), this);
            } else if (StringUtils.equals(orderStatus, "1650")) {
                GDDistanceUtil.getDistance(driverLocation, endAddress.getLatLonPoint(), this);
            }
        }

    }

    /**
     * The query only runs once a driver point is known, even when the first argument is a route
     * point rather than the driver.
     */
    public final void requestDistance(LatLonPoint driverLatLngPoints, LatLonPoint distanceLatLngPoint) {
        if (driverLocation != null) {
            GDDistanceUtil.getDistance(driverLatLngPoints, distanceLatLngPoint, this);

        }

    }

    /**
     * Sends the quote request for the current addresses. The vettingId is sent as is, and non-31
     * plan times are converted from the picker format.
     */
    public final void requestTripCheck() {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("type", ObjectUtils.isEmpty(orderSource) ? "1" : orderSource);
        travelRequest.put("lngStart", startAddress.getLongitude());
        travelRequest.put("latStart", startAddress.getLatitude());
        travelRequest.put("lngEnd", endAddress.getLongitude());
        travelRequest.put("latEnd", endAddress.getLatitude());
        travelRequest.put("vettingId", vettingId);
        if ("31".equals(orderSource)) {
            // An airport pickup is planned for the flight's landing, as its order is.
            travelRequest.put("planTime", flightLandTime);

        } else {
            // The plan time lacks a year, so the current one is prepended and seconds appended:
            // "MM月dd日 HH:mm" becomes "yyyy年MM月dd日 HH:mm:ss", then is reformatted as "yyyy-MM-dd
            // HH:mm:ss". A parse failure, including a null plan time, leaves planTime out of the
            // request.
            try {
                Calendar calendar = Calendar.getInstance();
                String replace = calendar.get(calendar.YEAR) + "年" + planTime + ":00";
                SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                Date date = df.parse(replace);
                SimpleDateFormat resultDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                travelRequest.put("planTime", resultDate.format(date));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mTripCheckService.checkTrip(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    /**
     * Statuses 1400 and 1500 route from the driver to the pickup, 1600 and 1650 from the driver to
     * the destination; without a driver point they, like all other states, route from start to
     * destination. Results arrive in onDriveRouteResult.
     */
    public final void planRoute() {
        if (StringUtils.equals(orderStatus, "1400")) {
            if (driverLocation != null) {
                searchRoute(driverLocation, startAddress.getLatLonPoint());
            } else {
                searchRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
            }

        } else if (StringUtils.equals(orderStatus, "1600", "1650")) {
            if (driverLocation != null) {
                searchRoute(driverLocation, endAddress.getLatLonPoint());
            } else {
                searchRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
            }
        } else if (StringUtils.equals(orderStatus, "1500")) {
            if (driverLocation != null) {
                searchRoute(driverLocation, startAddress.getLatLonPoint());
            } else {
                searchRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
            }
        } else {
            //路线规划，显示出发终点
            searchRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
        }
    }

    /**
     * Records the fragment first, then replaces the container. Evaluation hides the rlTripOp bar
     * and swaps without animation; other fragments show the bar and slide in. Any exception during
     * the replace is printed and ignored.
     */
    public final void showFragment(Fragment fragment) {
        try {
            currentFragment = fragment;
            if (fragment instanceof TripEvaluateFragment) {
                binding.rlTripOp.setVisibility(View.GONE);
                FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.ll_trip_fragment_container);

            } else {
                binding.rlTripOp.setVisibility(View.VISIBLE);
                FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.ll_trip_fragment_container, "", R.anim.anim_route_in, R.anim.anim_route_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShare(MessageShareBean messageShareBean) {
        requestContactsPermission();
    }

    /**
     * 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean dataBean) {
        // After payment, airline orders reload the detail to get their next status; others go
        // straight to evaluation.
        if (dataBean.isPaySuc()) {
            LogUtils.e("支付成功");
            if ("31".equals(orderSource) || "32".equals(orderSource) || "33".equals(orderSource) || "34".equals(orderSource)) {
                mOrderDetailService.getOrderDetail(orderId);
            } else {
                switchToStatus("2200");
            }

        } else {
            ToastUtils.showLong("支付失败,请重试");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventZoom(ZoomEevent zoomEevent) {
        if (overlay != null) {
            overlay.zoomToSpan(true);
        }

    }

    /**
     * Reloads the current order; the detail callback re-enters the matching status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(RefreshOrderBean refreshOrderBean) {
        mOrderDetailService.getOrderDetail(orderId);
    }


    /**
     * Shows the masks notice at most once per trip id: the id saved under "epidemicMasks"
     * suppresses later calls. Only the last id is kept, so switching to another trip and back
     * shows it again; tripProgress must be set.
     */
    public final void showEpidemicMasksDialog() {
        if (!tripProgress.getId().equals(SPUtils.getInstance().getString("epidemicMasks"))) {
            epidemicMasksDialog = new CircleDialog
                    .Builder()
                    .setBodyView(LayoutInflater.from(activity).inflate(R.layout.dialog_epidemic_masks, null),
                            new OnCreateBodyViewListener() {
                                @Override
                                public void onCreateBodyView(CircleViewHolder holder) {
                                    // The close icon in the custom body view dismisses the dialog.
                                    holder.findViewById(R.id.iv_dialog_epidemic_masks).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            epidemicMasksDialog.dismiss();
                                        }
                                    });
                                }
                            })
                    .show(getSupportFragmentManager());
            SPUtils.getInstance().put("epidemicMasks", tripProgress.getId());
        }
    }

    /**
     * Opens the system contact picker with request code 0; the choice is handled in
     * onActivityResult.
     */
    void startContactPicker(List permissionList, boolean granted) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    /**
     * 请求通讯录权限
     */
    public final void requestContactsPermission() {
        // startContactPicker is passed as the callback to run once READ_CONTACTS has been
        // requested.
        getPermission(this::startContactPicker, Manifest.permission.READ_CONTACTS);
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Uri contactData = data.getData();
            ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(contactData, null, null, null, null);
            if (cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                Cursor cursorPhone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                String phoneNumber = "";
                while (cursorPhone.moveToNext()) {
                    phoneNumber = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNumber = phoneNumber.replaceAll(" ", "").trim();
                }
                cursorPhone.close();
                TravelRequest travelRequest = new TravelRequest();
                travelRequest.put("mobile", phoneNumber);
                travelRequest.put("tripId", tripProgress.getId());
                mTripMessageShareService.getTripMessageShare(travelRequest.getFinalRequetBodyNoEncrypt());
            }
        }
    }
}
