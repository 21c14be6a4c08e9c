/*
 * Runs one ride on a map screen: it creates or loads an order, maps the order's status string to a
 * bottom fragment, plans and draws the driving route for that status, and animates the driver's
 * car along it. Input comes from the launch intent, from @NetCallBack network results (price
 * check, ongoing trips, order detail, amount, cancel, SMS share, position upload) and from
 * EventBus events on the main thread (status pushes, driver positions, payment, zoom, refresh,
 * share). orderStatus, tripProgress, driverLocation, routePoints and overlay are shared by
 * planRoute, onDriveRouteResult and moveDriverAlongRoute, so the status must be set before a route
 * is planned. The usual chain is order detail, then switchToStatus, planRoute, onDriveRouteResult
 * and addDriverMarker, after which each driver position moves the car or replans.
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
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.ActivityTripBinding;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.bean.OrderGeoBean;
import com.tt.travel_and.member.order.service.OrderDetailService;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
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
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.security.activity.SecurityCenterActivity;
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
import com.tt.travel_and.trip.fragment.TripCallFragment;
import com.tt.travel_and.trip.fragment.TripCancelFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripFace2FaceCallFragment;
import com.tt.travel_and.trip.fragment.TripFindFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;
import com.tt.travel_and.trip.service.TripAmountService;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripCheckService;
import com.tt.travel_and.trip.service.TripMessageShareService;
import com.tt.travel_and.trip.service.TripProgressService;
import com.tt.travel_and.trip.service.TripUploadGeoService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The immediate-ride screen, twin of TripAppointmentActivity: a map plus one fragment per trip
 * status (call, find, face-to-face confirm, trip, pay, evaluate, cancelled).
 */
public class TripActivity extends BaseDrivingRouteActivity<ActivityTripBinding> implements DistanceSearch.OnDistanceSearchListener, GDLocationGeoUtil.MyLocationListener {
    /**
     * 0 builds a new ride from the intent's addresses; any other value loads an existing order.
     */
    public int tripType;
    public TripProgressBean tripProgress;
    public TripCheckBean tripCheck;
    public AddressBean startAddress;
    public AddressBean endAddress;
    public String orderId;
    public OrderDetailBean orderDetail;
    /**
     * Status code kept as a string; "0" means only a price check exists, with no order yet.
     */
    public String orderStatus = "0";
    public TripAmountBean tripAmount;
    /**
     * Points of the current drive path, head first; moveDriverAlongRoute drops passed points from
     * the front.
     */
    public List<LatLonPoint> routePoints = new ArrayList<>();
    public Marker driverMarker;
    public AMap.InfoWindowAdapter infoWindowAdapter;
    public InfoBean infoBean;
    public String vettingId;
    /**
     * Counts driver positions in 1600 and 1650 so that every sixth one refreshes the amount.
     */
    public int geoUploadCount;
    public TripDriverGeoEvent driverGeoEvent;
    /**
     * An empty value sends type "1" in the price check; order detail overwrites it with the
     * order's type.
     */
    public String orderSource = "";
    /**
     * While true, an order detail result shows the face-to-face confirmation instead of the status
     * screen.
     */
    public boolean isFace2Face;
    public String passengerName;
    public String phone;

    public TripCallFragment callFragment;
    public TripFindFragment findFragment;
    public TripFace2FaceCallFragment face2FaceFragment;
    public TripTripFragment tripFragment;
    public TripPayFragment payFragment;
    public TripEvaluateFragment evaluateFragment;
    public TripCancelFragment cancelFragment;
    /**
     * Last fragment passed to showFragment; switchToStatus checks it to avoid rebuilding the find
     * screen.
     */
    public Fragment currentFragment;
    /**
     * Latest driver position, null until order detail carries driver geo or a 1101 event arrives;
     * planRoute and the distance requests only use the driver while it is set.
     */
    public LatLonPoint driverLocation;
    /**
     * Created only in addDriverMarker while driverLocation is known, and drives the animation of
     * driverMarker.
     */
    public MovingPointOverlay movingOverlay;

    @NetService("TripUploadGeoService")
    public TripUploadGeoService mTripUploadGeoService;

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
     * Type 0 starts a new ride from start/end (price check first); type 1 opens an existing order
     * by orderId, or the first ongoing trip when the id is empty (a scanned code without one).
     */
    @Override
    public void handleIntent(Intent intent) {
        tripType = intent.getIntExtra("type", 0);
        orderId = intent.getStringExtra("orderId");
        orderSource = intent.getStringExtra("source");
        vettingId = intent.getStringExtra("vettingId");
        isFace2Face = intent.getBooleanExtra("isFace2Face", false);
        if (tripType == 0) {
            startAddress = intent.getParcelableExtra("start");
            endAddress = intent.getParcelableExtra("end");
            passengerName = intent.getStringExtra("name");
            phone = intent.getStringExtra("phone");
            // Status "0" only sends the price check; the call screen appears when
            // getTripCheckServiceSuc runs.
            switchToStatus("0");
        } else if (TextUtils.isEmpty(orderId)) {
            // Without an id the ongoing trips are fetched and getTripProgressServiceSuc picks one.
            mTripProgressService.getProgessTripDetail();
        } else {
            mOrderDetailService.getOrderDetail(orderId);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.ivTripZoom.setOnClickListener(this::onZoomClick);
        binding.ivTripSafe.setOnClickListener(v -> goActivity(SecurityCenterActivity.class));
    }

    @Override
    public ActivityTripBinding createBinding() {
        return ActivityTripBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods only receive
        // events while the screen exists.
        EventBus.getDefault().register(activity);
        setStatusBarStyle();
        initGoBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    //路线规划结果，按订单状态绘制路线
    @Override
    public void onDriveRouteResult(DriveRouteResult result, int errorCode) {
        super.onDriveRouteResult(result, errorCode);
        // Only the first path is drawn; a failure code or an empty result leaves the previous
        // overlay on the map.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && CollectionUtils.isNotEmpty(result.getPaths())) {
            DrivePath drivePath = result.getPaths().get(0);
            // The previous route is taken off the map before the new one is drawn.
            if (overlay != null) {
                overlay.removeFromMap();
            }
            overlay = new DrivingRouteNewOverlay(activity, aMap, drivePath, result.getStartPos(), result.getTargetPos());
            // Cleared so that addDriverMarker refills it from this path alone; in the default case
            // it stays empty.
            routePoints.clear();
            switch (orderStatus) {
                // The car sits at the route start while the driver comes to the passenger.
                case "1400":
                    infoWindowAdapter = new InfoWinGoAdapter();
                    aMap.setInfoWindowAdapter(infoWindowAdapter);
                    overlay.addToMap(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car), BitmapDescriptorFactory.fromView(createStartMarkerView()));
                    overlay.zoomToSpan(true);
                    addDriverMarker(drivePath);
                    // In 1400 the distance is measured from the driver to the pickup; 1500 and
                    // 1600/1650 measure from the path head instead. Both do nothing while
                    // driverLocation is null.
                    requestDistance(driverLocation, startAddress.getLatLonPoint());
                    break;
                case "1500":
                    infoWindowAdapter = new InfoWinWaitAdapter(orderSource);
                    aMap.setInfoWindowAdapter(infoWindowAdapter);
                    // In 1500 the route start gets no icon (null), so only the pickup marker is
                    // drawn.
                    overlay.addToMap(null, BitmapDescriptorFactory.fromView(createStartMarkerView()));
                    overlay.zoomToSpan(true);
                    addDriverMarker(drivePath);
                    requestDistance(drivePath.getPolyline().get(0), startAddress.getLatLonPoint());
                    break;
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
                    // With no driver on the route, both ends show the address markers built for
                    // the current status.
                    overlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                    overlay.zoomToSpan(true);
                    break;
            }
        }
    }

    @Override
    public void localRelsult(AMapLocation location) {
        // Passenger positions are uploaded while the trip is in status 1600; otherwise location
        // stops. A failed fix arrives as null and is skipped.
        if (!orderStatus.equals("1600")) {
            GDLocationGeoUtil.stopLocal();
        } else if (location != null && tripProgress != null) {
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.put("lat", location.getLatitude());
            travelRequest.put("lng", location.getLongitude());
            // The upload uses the trip id from tripProgress and sends an unencrypted body.
            mTripUploadGeoService.upLoadPasGeo(tripProgress.getId(), travelRequest.getFinalRequetBodyNoEncrypt());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent tripEvent) {
        LogUtils.e("收到mqtt消息" + tripEvent.toString());
        // Type codes are strings; the pushes in the first group just reload the order detail,
        // whose result then calls switchToStatus.
        switch (tripEvent.getType()) {
            case "1001":
            case "1201":
            case "1301":
            case "1401":
            case "1501":
            case "1601":
            case "1602":
            case "3002":
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "1603":
                // A 1603 push is ignored once the status is already 2100, so the pay screen is not
                // rebuilt.
                if (!orderStatus.equals("2100")) {
                    mOrderDetailService.getOrderDetail(orderId);
                }
                break;
            case "1101"://司机位置信息
                if (StringUtils.equals(orderStatus, "1400", "1500", "1600", "1650")) {
                    // In 1600 and 1650 every sixth position also refreshes the trip amount.
                    if (StringUtils.equals(orderStatus, "1600", "1650") && ++geoUploadCount >= 6) {
                        mTripAmountService.getAmount(orderId, 0);
                        geoUploadCount = 0;
                    }
                    // The content is cast, so a 1101 event must carry a TripDriverGeoEvent.
                    driverGeoEvent = (TripDriverGeoEvent) tripEvent.getContent();
                    if (driverLocation == null) {
                        // On the first position the overlay is dropped, so the distance check
                        // below fails and a route from the driver is planned.
                        overlay = null;
                        driverLocation = new LatLonPoint(driverGeoEvent.getGeo().getLat(), driverGeoEvent.getGeo().getLng());
                    } else {
                        driverLocation.setLatitude(driverGeoEvent.getGeo().getLat());
                        driverLocation.setLongitude(driverGeoEvent.getGeo().getLng());
                    }
                    // Within 500 metres of the route head the car moves along the route; farther
                    // away, or with no route yet, a new route is planned.
                    if (overlay != null && CollectionUtils.isNotEmpty(routePoints)
                            && AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(driverLocation), AMapUtil.convertToLatLng(routePoints.get(0))) <= 500) {
                        overlay.setStartMarerVisiable(false);
                        requestDriverDistance();
                        moveDriverAlongRoute(driverLocation);
                    } else {
                        // Example: a driver 800 m from the route head, or the first position
                        // received, lands here and a fresh route is searched.
                        planRoute();
                    }
                }
                break;
            // A new order (the call just succeeded, or a network replay): its id is in the content.
            case "30000":
            case "1234":
                // The content's string form is parsed as JSON, and its numeric order id becomes
                // orderId.
                DriverMsgBean driverMsgBean = GsonUtils.fromJson(tripEvent.getContent().toString(), DriverMsgBean.class);
                orderId = String.valueOf(driverMsgBean.getOrderId());
                mOrderDetailService.getOrderDetail(orderId);
                break;
            case "2003":
                // Status 2500 shows the order-cancelled dialog instead of a fragment.
                switchToStatus("2500");
                break;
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
     * 切换行程状态
     *
     * @param status 订单状态
     */
    public final void switchToStatus(String status) {
        // Stored before branching so that planRoute, the marker views and later events read the
        // new status.
        orderStatus = status;
        switch (status) {
            case "0":
                requestTripCheck();
                break;
            // The find screen is not rebuilt while it is already showing.
            case "1100":
            case "1200":
            case "1250":
                if (!(currentFragment instanceof TripFindFragment)) {
                    // Only a change of screen builds a new find fragment; the route is replanned
                    // either way.
                    showFragment(findFragment = new TripFindFragment(tripProgress));
                }
                planRoute();
                break;
            case "1300":
            case "1400":
            case "1500":
            case "1700":
                // Every call here builds a new trip fragment, even when the same status repeats.
                showFragment(tripFragment = new TripTripFragment(tripProgress));
                planRoute();
                break;
            // In 1600 and 1650 location updates start; localRelsult uploads the passenger position.
            case "1600":
            case "1650":
                showFragment(tripFragment = new TripTripFragment(tripProgress));
                planRoute();
                // Starts location updates whose results reach localRelsult.
                GDLocationGeoUtil.getLocation(activity, this);
                break;
            case "1800":
            case "1900":
            case "2100":
                // Statuses 1800, 1900 and 2100 all share the pay screen.
                showFragment(payFragment = new TripPayFragment(tripProgress));
                planRoute();
                break;
            // The evaluation screen is created only once.
            case "2200":
                // Payment success and an order-detail reload can both request 2200; the null check
                // keeps a single evaluation screen and route plan.
                if (evaluateFragment == null) {
                    showFragment(evaluateFragment = new TripEvaluateFragment(tripProgress));
                    planRoute();
                }
                break;
            case "2500":
                // No route is planned here; confirming the dialog finishes the activity through
                // exitOnClick.
                new CircleDialog.Builder()
                        .setRadius(15)
                        .setWidth(0.8f)
                        .setTitle("\n订单已取消\n")
                        .configTitle(this::styleTitle)
                        .setPositive("确定", this::exitOnClick)
                        .configPositive(this::styleButton)
                        .show(getSupportFragmentManager());
                break;
            default:
                // Any status not listed above, including unknown codes, shows the cancel screen.
                showFragment(cancelFragment = new TripCancelFragment(tripProgress));
                planRoute();
                break;
        }
    }

    /**
     * Requests a price check for the start and end; the result builds the call screen.
     */
    public final void requestTripCheck() {
        TravelRequest travelRequest = new TravelRequest();
        // startAddress and endAddress must both be set here, as they are on the type 0 path.
        travelRequest.put("type", ObjectUtils.isEmpty(orderSource) ? "1" : orderSource);
        travelRequest.put("lngStart", startAddress.getLongitude());
        travelRequest.put("latStart", startAddress.getLatitude());
        travelRequest.put("lngEnd", endAddress.getLongitude());
        travelRequest.put("latEnd", endAddress.getLatitude());
        travelRequest.put("vettingId", vettingId);
        mTripCheckService.checkTrip(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    public final void planRoute() {
        // Example: 1400 with a known driver routes driver to pickup, 1600 routes driver to
        // destination, and any status without a driver position routes start to end.
        if (driverLocation != null && StringUtils.equals(orderStatus, "1400", "1500")) {
            searchRoute(driverLocation, startAddress.getLatLonPoint());
        } else if (driverLocation != null && StringUtils.equals(orderStatus, "1600", "1650")) {
            searchRoute(driverLocation, endAddress.getLatLonPoint());
        } else {
            // Needs both addresses; order detail fills any that the intent did not supply.
            searchRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
        }
    }

    /**
     * The evaluation screen hides the op layout and uses no animation.
     */
    public final void showFragment(Fragment fragment) {
        // Recorded before the replace so switchToStatus can test which screen is showing.
        currentFragment = fragment;
        if (fragment instanceof TripEvaluateFragment) {
            binding.rlTripOp.setVisibility(View.GONE);
            FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.ll_trip_fragment_container);
        } else {
            binding.rlTripOp.setVisibility(View.VISIBLE);
            FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.ll_trip_fragment_container, "", R.anim.anim_route_in, R.anim.anim_route_out);
        }
    }

    //计算司机到目的点的距离
    public final void requestDriverDistance() {
        if (driverLocation != null) {
            // 1500 is not handled here; its distance request comes from onDriveRouteResult.
            if (StringUtils.equals(orderStatus, "1400")) {
                GDDistanceUtil.getDistance(driverLocation, startAddress.getLatLonPoint(), this);
            } else if (StringUtils.equals(orderStatus, "1600", "1650")) {
                GDDistanceUtil.getDistance(driverLocation, endAddress.getLatLonPoint(), this);
            }
        }
    }

    public final void requestDistance(LatLonPoint driverLatLngPoints, LatLonPoint distanceLatLngPoint) {
        // Only driverLocation is checked, not the points passed in, so in 1500 and 1600 the
        // path-head distance waits for a known driver position.
        if (driverLocation != null) {
            GDDistanceUtil.getDistance(driverLatLngPoints, distanceLatLngPoint, this);
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        if (AMapException.CODE_AMAP_SUCCESS == i) {
            // Only the first distance entry is used.
            DistanceItem result = distanceResult.getDistanceResults().get(0);
            infoBean = new InfoBean();
            // Metres become kilometres before DoubleUtils.retain, e.g. 2350 becomes 2.35 before
            // retain.
            infoBean.setDistance("" + DoubleUtils.retain((Double.parseDouble("" + result.getDistance())) / 1000));
            // The cast happens before the division, so this is whole minutes truncated, e.g. 250
            // becomes 4.
            infoBean.setTime("" + (int) result.getDuration() / 60);
            // 1500 shows the start time; 1600 and 1650 show the latest amount once fetched.
            if (StringUtils.equals(orderStatus, "1500")) {
                infoBean.setStartTime(tripProgress.getStartTime());
            } else if (StringUtils.equals(orderStatus, "1600", "1650") && tripAmount != null) {
                infoBean.setAmount(tripAmount.getAmount());
            }
            if (driverMarker != null) {
                // The InfoBean is attached to the marker so the current info window adapter can
                // render it.
                driverMarker.setObject(infoBean);
                driverMarker.showInfoWindow();
            }
        }
    }

    //沿路线移动司机车辆标记
    public final void moveDriverAlongRoute(LatLonPoint driverPoint) {
        // Stays -1 when no route point is reached yet.
        int matchIndex = -1;
        for (int i = 0; i < routePoints.size(); i++) {
            // A route point counts as reached when the driver lies on the segment ending at it, or
            // is within 20 metres of it.
            boolean onSegment = false;
            if (i > 0) {
                List<LatLng> segment = new ArrayList<>();
                segment.add(AMapUtil.convertToLatLng(routePoints.get(i - 1)));
                segment.add(AMapUtil.convertToLatLng(routePoints.get(i)));
                // polylineCon tests whether the driver lies on the two-point segment from the
                // previous point to this one.
                onSegment = AMapUtil.polylineCon(segment, AMapUtil.convertToLatLng(driverPoint));
            }
            if (onSegment || AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(routePoints.get(i)), AMapUtil.convertToLatLng(driverPoint)) <= 20) {
                matchIndex = i;
                break;
            }
        }
        if (matchIndex != -1) {
            // Collects the route from its head up to the reached point, the stretch the car
            // travels this time.
            List<LatLng> movePoints = new ArrayList<>();
            for (int i = 0; i <= matchIndex; i++) {
                movePoints.add(AMapUtil.convertToLatLng(routePoints.get(i)));
            }
            LatLng firstPoint = movePoints.get(0);
            // The first value of the returned pair is used as an index into movePoints, and the
            // slice from it to the end is the path animated.
            Pair pair = SpatialRelationUtil.calShortestDistancePoint(movePoints, firstPoint);
            movePoints.set((Integer) pair.first, firstPoint);
            List<LatLng> remainingPoints = movePoints.subList((Integer) pair.first, movePoints.size());
            // A smooth move needs two points; with one the marker is placed on the route head.
            if (remainingPoints.size() > 1) {
                movingOverlay.setPoints(remainingPoints);
                // The move runs over a total duration of 4.
                movingOverlay.setTotalDuration(4);
                // The drawn polyline is trimmed up to the reached point.
                overlay.removePolyline(routePoints.get(matchIndex));
                movingOverlay.startSmoothMove();
            } else {
                movingOverlay.setPosition(AMapUtil.convertToLatLng(routePoints.get(0)));
            }
            if (matchIndex > 0) {
                // Example: with 10 points and a match at index 3, points 0 to 2 are dropped and 7
                // remain, the matched point now at the head.
                routePoints.subList(0, matchIndex).clear();
            }
            // One point left means the driver reached the end; later updates replan.
            if (routePoints.size() == 1) {
                driverLocation = routePoints.get(0);
                // With the list empty, the next position fails the route check in onTripEvent and
                // a new route is planned.
                routePoints.clear();
            }
        } else if (AMapUtils.calculateLineDistance(AMapUtil.convertToLatLng(driverLocation), AMapUtil.convertToLatLng(routePoints.get(0))) >= 200) {
            //偏离路线过远时重新规划
            planRoute();
        } else {
            // The driver is off the route by less than 200 m, so the car is held at the route head
            // rather than replanning.
            movingOverlay.setPosition(AMapUtil.convertToLatLng(routePoints.get(0)));
        }
    }

    //添加司机车辆标记并记录路线点
    public final void addDriverMarker(DrivePath drivePath) {
        // A new car marker is added each time a route result arrives for 1400, 1500, 1600 or 1650.
        driverMarker = aMap.addMarker(new MarkerOptions()
                .title(" ")
                .snippet(" ")
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_car)));
        // With no driver position, no MovingPointOverlay is made here and movingOverlay keeps
        // whatever value it had.
        if (driverLocation != null) {
            overlay.setStartMarerVisiable(false);
            movingOverlay = new MovingPointOverlay(aMap, driverMarker);
            movingOverlay.setPosition(AMapUtil.convertToLatLng(driverLocation));
        }
        // All step polylines are concatenated in order, so points shared between steps can appear
        // twice.
        for (int i = 0; i < drivePath.getSteps().size(); i++) {
            routePoints.addAll(drivePath.getSteps().get(i).getPolyline());
        }
    }

    @Override
    public View createStartMarkerView() {
        // The parent builds the view and fills startMarkerBinding, which the branches below
        // adjust.
        View v = super.createStartMarkerView();
        // Status 0 shows the address pill; other statuses show the plain label.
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
        // Status 0 shows the address pill with the checked distance in kilometres.
        if ("0".equals(orderStatus)) {
            endMarkerBinding.infoLayout.setVisibility(View.GONE);
            endMarkerBinding.addressLayout.setVisibility(View.VISIBLE);
            endMarkerBinding.addressText.setText(endAddress.getAddress());
            if (tripCheck != null) {
                // Metres converted to kilometres, e.g. 12345 gives retain(12.345), shown after
                // "全程" in blue.
                SpanUtils.with(endMarkerBinding.tipLayout).append("全程").append(DoubleUtils.retain(tripCheck.getDistance() / 1000.0) + "公里").setForegroundColor(getResources().getColor(R.color.blue_3D7BFB)).create();
            }
        } else {
            endMarkerBinding.addressLayout.setVisibility(View.GONE);
            endMarkerBinding.infoLayout.setVisibility(View.VISIBLE);
            endMarkerBinding.infoLayout.setText(endAddress.getAddress());
        }
        return v;
    }

    private void onZoomClick(View v) {
        if (overlay != null) {
            // Refits the camera to the current route; nothing happens before the first route is
            // drawn.
            overlay.zoomToSpan(true);
        }
    }

    private void styleTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Returning true after finish reports the click as handled to the dialog.
     */
    private boolean exitOnClick(View v) {
        finish();
        return true;
    }

    private void styleButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * A price check result replaces the call screen and redraws the start-to-end route.
     */
    @NetCallBack(type = CallBackType.SUC, value = "TripCheckService")
    public void getTripCheckServiceSuc(String str, BaseDataBean<TripCheckBean> baseDataBean) {
        // tripCheck is set before planRoute, so the end marker it draws can show the checked
        // distance.
        tripCheck = NetUtil.converObj(baseDataBean);
        showFragment(callFragment = new TripCallFragment(startAddress, endAddress, tripCheck, passengerName, phone, vettingId));
        // With status still "0", planRoute routes start to end and the default drawing branch is
        // used.
        planRoute();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripCheckService")
    public void getTripCheckServiceFail(String str, String... error) {
        // error[1] is shown as the message, so the failure must carry at least two entries;
        // retrying repeats the same check.
        showNetErrorPrompt(error[1], v -> {
            requestTripCheck();
            return false;
        });
    }

    /**
     * Picks the trip with orderId (or the first one) from the ongoing trips and loads its order.
     */
    @NetCallBack(type = CallBackType.SUC, value = "TripProgressService")
    public void getTripProgressServiceSuc(String disposer, BaseDataBean<List<TripProgressBean>> retObj) {
        List<TripProgressBean> list = NetUtil.converObj(retObj);
        if (CollectionUtils.isNotEmpty(list)) {
            tripProgress = list.get(0);
            // The last trip whose id matches orderId wins; with no match the first trip in the
            // list stays.
            for (TripProgressBean progress : list) {
                if (progress.getId().equals(orderId)) {
                    tripProgress = progress;
                }
            }
            // orderId is replaced by the chosen trip's id before the detail is loaded.
            orderId = tripProgress.getId();
            mOrderDetailService.getOrderDetail(orderId);
        } else {
            ToastUtils.showLong("暂无进行中的行程");
            finish();
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailServiceSuc(String str, BaseDataBean<OrderDetailBean> baseDataBean) {
        // Copied into tripProgress field by field, so fragments built from tripProgress see the
        // order's current values.
        orderDetail = baseDataBean.getData();
        if (tripProgress == null) {
            tripProgress = new TripProgressBean();
        }
        orderId = orderDetail.getId();
        orderSource = orderDetail.getType();
        tripProgress.setId(orderDetail.getId());
        tripProgress.setStatus(orderDetail.getStatus());
        tripProgress.setType(orderDetail.getType());
        tripProgress.setAreaStart(orderDetail.getAreaStart());
        tripProgress.setAreaEnd(orderDetail.getAreaEnd());
        tripProgress.setLatStart(orderDetail.getLatStart());
        tripProgress.setLngStart(orderDetail.getLngStart());
        tripProgress.setLatEnd(orderDetail.getLatEnd());
        tripProgress.setLngEnd(orderDetail.getLngEnd());
        tripProgress.setAmount(orderDetail.getAmount());
        tripProgress.setStartTime(orderDetail.getStartTime());
        tripProgress.setCreateTime(orderDetail.getCreateTime());
        // amountPlan and amountPayable arrive as strings and must parse as numbers, or parseDouble
        // throws.
        tripProgress.setAmountPlan(Double.parseDouble(orderDetail.getAmountPlan()));
        tripProgress.setAmountPayable(Double.parseDouble(orderDetail.getAmountPayable()));
        tripProgress.setAmountCoupon(orderDetail.getAmountCoupon());
        tripProgress.setAmountPaid(orderDetail.getAmountPaid());
        // The business type is always set to 1 here.
        tripProgress.setBusinessType(1);
        tripProgress.setDriverId(orderDetail.getDriverId());
        tripProgress.setDriverNick(orderDetail.getDriverNick());
        tripProgress.setDriverAvatar(orderDetail.getDriverAvatar());
        tripProgress.setCarId(orderDetail.getCarId());
        tripProgress.setCarBrand(orderDetail.getCarBrand());
        tripProgress.setCarColor(orderDetail.getCarColor());
        tripProgress.setCarNo(orderDetail.getCarNo());
        // The last driver geo entry is the current driver position.
        if (ObjectUtils.isNotEmpty(orderDetail.getDriverGeo())) {
            OrderGeoBean geo = orderDetail.getDriverGeo().get(orderDetail.getDriverGeo().size() - 1);
            driverLocation = new LatLonPoint(geo.getLat(), geo.getLng());
        }
        // Start and end from the launch intent are kept; the order's are used only when none
        // were set.
        if (startAddress == null) {
            startAddress = toAddress(orderDetail.getAreaStart(), orderDetail.getLatStart(), orderDetail.getLngStart());
        }
        if (endAddress == null) {
            endAddress = toAddress(orderDetail.getAreaEnd(), orderDetail.getLatEnd(), orderDetail.getLngEnd());
        }
        // A scanned order first shows the face-to-face confirmation; its success posts
        // RefreshOrderBean, which clears the flag and reloads into the order's status.
        if (isFace2Face) {
            // The status is stored without calling switchToStatus, so no status screen is built
            // until the refresh.
            orderStatus = orderDetail.getStatus();
            showFragment(face2FaceFragment = new TripFace2FaceCallFragment(orderDetail));
            planRoute();
        } else {
            switchToStatus(orderDetail.getStatus());
        }
        // Runs after the status is set, so the distance target matches the new status.
        requestDriverDistance();
    }

    /**
     * Builds an AddressBean whose LatLonPoint matches its latitude and longitude, as planRoute
     * reads the point.
     */
    public static AddressBean toAddress(String address, double lat, double lng) {
        AddressBean bean = new AddressBean();
        bean.setAddress(address);
        bean.setLatitude(lat);
        bean.setLongitude(lng);
        bean.setLatLonPoint(new LatLonPoint(lat, lng));
        return bean;
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String str, String... error) {
        showNetErrorPrompt(error[1], v -> {
            // The retry reloads the same orderId.
            mOrderDetailService.getOrderDetail(orderId);
            return false;
        });
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripCancelService")
    public void getTripCancelServiceSuc(String str, BaseDataBean<Object> baseDataBean) {
        ToastUtils.showLong("取消订单成功");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripCancelService")
    public void getTripCancelServiceFail(String str, String... error) {
        ToastUtils.showLong(error[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripAmountService")
    public void getTripAmountServiceSuc(String str, BaseDataBean<TripAmountBean> baseDataBean) {
        // Kept for the next onDistanceSearched in 1600 or 1650, which puts the amount into the
        // info window.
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
        ToastUtils.showLong(error[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "TripUploadGeoService")
    public void getTripUploadGeoServiceSuc(String str, BaseDataBean<Object> baseDataBean) {
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripUploadGeoService")
    public void getTripUploadGeoServiceFail(String str, String... error) {
    }

    /**
     * 分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShare(MessageShareBean messageShareBean) {
        // Asks for READ_CONTACTS; the callback object is handed this activity.
        getPermission(new TripPermissionCallback(this), Manifest.permission.READ_CONTACTS);
    }

    /**
     * 支付结果: success goes on to the evaluation screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(PayResponseBean dataBean) {
        if (dataBean.isPaySuc()) {
            // Success shows the evaluation screen; switchToStatus builds it only if none exists
            // yet.
            switchToStatus("2200");
        } else {
            ToastUtils.showLong("支付失败,请重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventZoom(ZoomEevent zoomEevent) {
        // Uses the same refit as the zoom button; the view argument is unused.
        onZoomClick(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(RefreshOrderBean refreshOrderBean) {
        // The flag is cleared first, so the reloaded detail goes through switchToStatus with the
        // order's real status.
        isFace2Face = false;
        mOrderDetailService.getOrderDetail(orderId);
    }

    /**
     * Opens the system contact picker once READ_CONTACTS is granted (TripPermissionCallback).
     */
    public static void openContactPicker(TripActivity activity, List<String> permissions, boolean allGranted) {
        // Request code 0; onActivityResult does not check the code, so any OK result with data is
        // read as a picked contact.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
    }

    /**
     * Sends the trip by SMS to the last number of the picked contact.
     */
    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            Uri contactData = data.getData();
            ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(contactData, null, null, null, null);
            // Nothing is sent when the contact cannot be read.
            if (cursor != null && cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor cursorPhone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                String phoneNumber = "";
                while (cursorPhone.moveToNext()) {
                    // Every number of the contact is read and the last one wins, with spaces
                    // removed; a contact with none sends an empty mobile.
                    phoneNumber = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll(" ", "").trim();
                }
                cursorPhone.close();
                TravelRequest travelRequest = new TravelRequest();
                travelRequest.put("mobile", phoneNumber);
                // tripProgress must be set here, which holds once an order has been loaded.
                travelRequest.put("tripId", tripProgress.getId());
                mTripMessageShareService.getTripMessageShare(travelRequest.getFinalRequetBodyNoEncrypt());
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
