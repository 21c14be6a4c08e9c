/*
 * Shows a single ended or cancelled order on a map with a status panel below it. handleIntent
 * reads the "id" extra and requests that order; the success callback turns the reply into start
 * and end addresses, puts both markers and the driver's recorded track on the route overlay, zooms
 * to fit them, then picks a panel by status. A failed request shows a network error prompt whose
 * retry sends the same request again. The marker-view overrides read startAddress and endAddress,
 * so they depend on the success callback having set those fields first.
 */
package com.tt.travel_and.member.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityOrderDetailBinding;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.member.order.bean.OrderGeoBean;
import com.tt.travel_and.member.order.fragment.OrderCancelFragment;
import com.tt.travel_and.member.order.fragment.OrderEvaluateFragment;
import com.tt.travel_and.member.order.service.OrderDetailService;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.activity.BaseDrivingRouteActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.own.util.gd.AMapUtil;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * @ClassName OrderDetailActivity
 * @Description 订单详情页
 */
public class OrderDetailActivity extends BaseDrivingRouteActivity<ActivityOrderDetailBinding> {

    @NetService("OrderDetailService")
    public OrderDetailService mOrderDetailService;

    public String orderId;
    public OrderDetailBean orderDetail;
    public AddressBean startAddress, endAddress;



    /**
     * Starts at "2400" and is overwritten with the order's real status each time
     * updateFragmentForStatus runs.
     */
    public String status = "2400";
    /**
     * Holds whichever fragment showFragment last placed in the container.
     */
    public Fragment currentFragment;

    public OrderEvaluateFragment evaluateFragment;
    public OrderCancelFragment cancelFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setStatusBarStyle();
        initGoBack();

    }

    /**
     * Retry action given to the error prompt: it resends the detail request for the orderId that
     * handleIntent stored, whose result arrives in the same success or fail callback.
     */
    private boolean refreshDetail(View view) {
        mOrderDetailService.getOrderDetail(orderId);
        return false;
    }

    @Override
    public View createEndMarkerView() {
        View view = super.createEndMarkerView();
        // The shared marker layout is switched from the address view to a plain info label that
        // shows only the end address text.
        endMarkerBinding.addressLayout.setVisibility(View.GONE);
        endMarkerBinding.infoLayout.setVisibility(View.VISIBLE);
        endMarkerBinding.infoLayout.setText(endAddress.getAddress());
        return view;
    }

    @Override
    public View createStartMarkerView() {
        View view = super.createStartMarkerView();
        // Same switch as the end marker, filled with the start address; it uses startAddress,
        // which the success callback sets before the overlay calls this.
        startMarkerBinding.addressLayout.setVisibility(View.GONE);
        startMarkerBinding.infoLayout.setVisibility(View.VISIBLE);
        startMarkerBinding.infoLayout.setText(startAddress.getAddress());
        return view;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The order id is kept in a field so that refreshDetail can repeat the request later.
        orderId = intent.getStringExtra("id");
        mOrderDetailService.getOrderDetail(orderId);
    }

    @Override
    public ActivityOrderDetailBinding createBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.FAIL)
    public void getOrderDetailServiceFail(String tag, String... info) {
        // Uses the second info entry as the prompt text, so the fail callback must pass at least
        // two strings.
        showNetErrorPrompt(info[1], this::refreshDetail);
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.SUC)
    public void getOrderDetailServiceSuc(String tag, BaseDataBean<OrderDetailBean> t) {
        orderDetail = NetUtil.converObj(t);

        // Both address beans are rebuilt from the reply on every successful load, so a retry
        // replaces the previous markers' data.
        startAddress = new AddressBean();
        startAddress.setAddress(orderDetail.getAreaStart());
        startAddress.setLongitude(orderDetail.getLngStart());
        startAddress.setLatitude(orderDetail.getLatStart());
        endAddress = new AddressBean();
        endAddress.setAddress(orderDetail.getAreaEnd());
        endAddress.setLongitude(orderDetail.getLngEnd());
        endAddress.setLatitude(orderDetail.getLatEnd());

        // All map drawing sits inside this try: any exception is printed and skipped, so the
        // status panel below is still chosen.
        try {
            overlay = new DrivingRouteNewOverlay(activity, aMap);
            LatLng startPosition = new LatLng(startAddress.getLatitude(), startAddress.getLongitude());
            LatLng endPosition = new LatLng(endAddress.getLatitude(), endAddress.getLongitude());
            overlay.addMarker(BitmapDescriptorFactory.fromView(createStartMarkerView()), startPosition);
            overlay.addMarker(BitmapDescriptorFactory.fromView(createEndMarkerView()), endPosition);

            // The LinkedHashSet keeps points that compare equal only once, in first-seen order; a
            // track A, B, B, C becomes A, B, C before it is drawn.
            Set<LatLonPoint> pointSet = new LinkedHashSet<>();
            List<LatLonPoint> polyLinePoints = new ArrayList<>();
            if (orderDetail != null && CollectionUtils.isNotEmpty(orderDetail.getDriverGeo())) {
                for (OrderGeoBean geoBean : orderDetail.getDriverGeo()) {
                    pointSet.add(new LatLonPoint(geoBean.getLat(), geoBean.getLng()));
                }
                // The polyline is drawn only when the order has a recorded track; otherwise
                // polyLinePoints stays the empty list made above.
                polyLinePoints = new ArrayList<>(pointSet);
                overlay.addPolyLine(polyLinePoints);
            }
            // The endpoints are appended after addPolyLine, so the zoom bounds cover both markers
            // even where the track stops short of them; with no track the bounds come from these
            // two points alone.
            polyLinePoints.add(AMapUtil.convertToLatLngPoint(startPosition));
            polyLinePoints.add(AMapUtil.convertToLatLngPoint(endPosition));
            overlay.zoomToSpan(AMapUtil.getLatLngBounds(polyLinePoints));
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateFragmentForStatus(orderDetail.getStatus());

    }

    /**
     * Statuses 2200, 2300 and 2400 get the evaluation panel, and 2500, 2600, 2700, 2900 and 3000
     * get the cancel panel; any other value is stored in status but leaves the panel unchanged. A
     * null status throws here, because a switch on a null String does.
     */
    public final void updateFragmentForStatus(String status) {
        this.status = status;
        switch (status) {
            case "2200":
            case "2300":
            case "2400":
                evaluateFragment = new OrderEvaluateFragment(orderDetail);
                showFragment(evaluateFragment);
                break;
            case "2500":
            case "2600":
            case "2700":
            case "2900":
            case "3000":
                cancelFragment = new OrderCancelFragment(orderDetail);
                showFragment(cancelFragment);
                break;
        }
    }

    /**
     * currentFragment is set before the replace, so it names the new fragment even if the replace
     * throws; that exception is only printed.
     */
    public final void showFragment(Fragment fragment) {
        try {
            currentFragment = fragment;
            FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.ll_trip_fragment_container, "", R.anim.anim_route_in, R.anim.anim_route_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
