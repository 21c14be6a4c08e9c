/*
 * Screen for placing an enterprise ride. The start and end come from an EnterpriseDetailBean in
 * the intent and are drawn as a driving route on the map. They are then handed to the trip,
 * sub-call or appointment screens together with the bean's id and the return-trip flag.
 * handleIntent fills startAddress and endAddress from the bean's coordinate strings, locks the
 * address rows and calls drawRoute. onDriveRouteResult draws the first path with address markers
 * and fits the camera around it. Search results and reverse geocoding can also replace the
 * addresses through setStartAddress and setEndAddress, which keep the text views in step.
 */
package com.tt.travel_and.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and.databinding.ActivityEnterpriseBinding;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.member.login.LoginActivity;
import com.tt.travel_and.own.activity.BaseDrivingRouteActivity;
import com.tt.travel_and.own.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.ConvertUtil;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripActivity;

/**
 * 企业下单
 */
public class EnterpriseActivity extends BaseDrivingRouteActivity<ActivityEnterpriseBinding>
        implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Stays null if construction in initGeocoder throws; reverseGeocode then sends no query.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Replaced on each successful route result; its start and end markers set the camera bounds.
     */
    public DrivingRouteNewOverlay drivingRouteOverlay;
    // 开始 结束 检索
    public LatLonPoint startPoint; //起点
    public LatLonPoint endPoint; //终点
    /**
     * Start as empty beans so handleIntent can fill them in place. setStartAddress only swaps in
     * non-null beans, while setEndAddress can set endAddress to null.
     */
    public AddressBean startAddress = new AddressBean();
    public AddressBean endAddress = new AddressBean();
    public AddressBean currentAddress;
    /**
     * Read from the "msg" extra. Its id is sent as "vettingId" to each following screen, and its
     * person and mode values decide which buttons are enabled or shown.
     */
    public EnterpriseDetailBean enterpriseDetail; //下单页数据
    /**
     * Read from the "back" extra (false when absent) and passed on unchanged as "back".
     */
    public boolean isBackNavigation; //是否使用返程导航

    /**
     * The three launchers are created when the activity object is constructed, so they already
     * exist before any click listener set in initData uses them. The start and pickup launchers
     * both end in setStartAddress. Only the end launcher sends the extra "end" = "1" to
     * SearchActivity.
     */
    public EnterpriseActivity() {
        startSearchLauncher = registerActivityLauncher(SearchActivity.class, this::onStartAddressPicked);
        pickupSearchLauncher = registerActivityLauncher(SearchActivity.class, this::onPickupAddressPicked);
        endSearchLauncher = registerActivityLauncherWithExtra(SearchActivity.class, "end", "1", this::onEndAddressPicked);
    }

    private void openStartSearch(View view) {
        // Address search opens only for a logged-in user; otherwise the login screen is shown and
        // no address is delivered back.
        if (TravelSpUtils.isLogin()) {
            startSearchLauncher.launch(null);
        } else {
            goActivity(LoginActivity.class);
        }
    }

    private void openPickupSearch(View view) {
        if (TravelSpUtils.isLogin()) {
            pickupSearchLauncher.launch(null);
        } else {
            goActivity(LoginActivity.class);
        }
    }

    private void openEndSearch(View view) {
        if (TravelSpUtils.isLogin()) {
            endSearchLauncher.launch(null);
        } else {
            goActivity(LoginActivity.class);
        }
    }

    private void onRouteClick(View view) {
        drawRoute();
    }

    private void openSubCall(View view) {
        // Sends the same five extras as openAppointment, with "source" set to "1" in both.
        Intent subCallIntent = new Intent(activity, SubCallActivity.class);
        subCallIntent.putExtra("vettingId", enterpriseDetail.getId());
        subCallIntent.putExtra("start", startAddress);
        subCallIntent.putExtra("end", endAddress);
        subCallIntent.putExtra("source", "1");
        subCallIntent.putExtra("back", isBackNavigation);
        startActivity(subCallIntent);
    }

    private void openAppointment(View view) {
        Intent appointmentIntent = new Intent(activity, AppointmentActivity.class);
        appointmentIntent.putExtra("vettingId", enterpriseDetail.getId());
        appointmentIntent.putExtra("start", startAddress);
        appointmentIntent.putExtra("end", endAddress);
        appointmentIntent.putExtra("source", "1");
        appointmentIntent.putExtra("back", isBackNavigation);
        startActivity(appointmentIntent);
    }

    /**
     * Type 0 is the only case startTrip handles.
     */
    private void onStartTripClick(View view) {
        startTrip(0);
    }

    private void onStartAddressPicked(AddressBean res) {
        setStartAddress(res);
    }

    private void onPickupAddressPicked(AddressBean res) {
        setStartAddress(res);
    }

    private void onEndAddressPicked(AddressBean res) {
        setEndAddress(res);
    }

    public ActivityResultLauncher startSearchLauncher;
    public ActivityResultLauncher pickupSearchLauncher;
    public ActivityResultLauncher endSearchLauncher;

    /**
     * A null pick is ignored, so the previous start address and its text stay.
     */
    public final void setStartAddress(AddressBean pickup) {
        if (null == pickup) {
            return;
        }
        startAddress = pickup;
        binding.startText.setText(pickup.getAddress());
    }

    @Override
    public void onDriveRouteResult(DriveRouteResult result, int errorCode) {
        // Only the first path of a successful, non-empty result is drawn; failures and empty
        // results leave the map as it was.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (null != result && CollectionUtils.isNotEmpty(result.getPaths())) {
                DrivePath routePath = result.getPaths().get(0);
                drivingRouteOverlay = new DrivingRouteNewOverlay(activity, aMap, routePath,
                        result.getStartPos(),
                        result.getTargetPos());
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()),
                        BitmapDescriptorFactory.fromView(createEndMarkerView()));
                // The bounds cover just the two markers, with 100 pixels of padding, so the camera
                // frames the whole route from start to end.
                LatLngBounds.Builder boundsBuild = new LatLngBounds.Builder();
                boundsBuild.include(drivingRouteOverlay.startMarker.getPosition());
                boundsBuild.include(drivingRouteOverlay.endMarker.getPosition());
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsBuild.build(), 100);
                aMap.animateCamera(cu);
            }
        }
    }

    @Override
    public View createEndMarkerView() {
        // The marker binding is used only after the super call has built the view. The info and
        // tip parts are hidden so the marker shows just the end address text.
        View view = super.createEndMarkerView();
        endMarkerBinding.infoLayout.setVisibility(View.GONE);
        endMarkerBinding.tipLayout.setVisibility(View.GONE);
        endMarkerBinding.addressLayout.setVisibility(View.VISIBLE);
        endMarkerBinding.addressText.setText(endAddress.getAddress());
        return view;
    }

    @Override
    public View createStartMarkerView() {
        // Same layout as createEndMarkerView, but showing the start address.
        View view = super.createStartMarkerView();
        startMarkerBinding.infoLayout.setVisibility(View.GONE);
        startMarkerBinding.tipLayout.setVisibility(View.GONE);
        startMarkerBinding.addressLayout.setVisibility(View.VISIBLE);
        startMarkerBinding.addressText.setText(startAddress.getAddress());
        return view;
    }

    @Override
    public ActivityEnterpriseBinding createBinding() {
        return ActivityEnterpriseBinding.inflate(getLayoutInflater());
    }

    public final void startTrip(int type) {
        //行程
        if (null == startAddress || null == endAddress) {
            return;
        }
        // For any type other than 0, the intent is built but never started.
        Intent toTripIntent = new Intent();
        switch (type) {
            case 0:
                toTripIntent.setClass(activity, TripActivity.class);
                toTripIntent.putExtra("start", startAddress);
                toTripIntent.putExtra("end", endAddress);
                toTripIntent.putExtra("vettingId", enterpriseDetail.getId());
                toTripIntent.putExtra("back", isBackNavigation);
                startActivity(toTripIntent);
                break;
        }
    }

    public LatLng location;
    public LatLonPoint geocodePoint;

    public final void reverseGeocode(LatLng latLng) {
        // Kept in a field so onRegeocodeSearched can tell the answer to the latest request apart
        // from older ones.
        geocodePoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Searches within a 200 metre radius, with the point given in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(geocodePoint, 200.0f, GeocodeSearch.AMAP);
        if (null != geocodeSearch) {
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    public final void initGeocoder() {
        // Hiding mapText also makes its search click listener unreachable.
        binding.mapText.setVisibility(View.GONE); //搜索框
        binding.mapLine.setVisibility(View.GONE); //分隔线
        binding.localIcon.setVisibility(View.GONE); //经纬度
        try {
            geocodeSearch = new GeocodeSearch(getApplicationContext());
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
        // Failed or empty answers are dropped.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) return;
        // A result is applied only if its query point equals the latest geocodePoint, so a slow
        // reply for an earlier point cannot overwrite a newer start address.
        if (regeocodeResult.getRegeocodeQuery().getPoint().equals(geocodePoint)) {
            setStartAddress(ConvertUtil.convertRegeocodeToAddress(regeocodeResult, geocodePoint));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void handleIntent(Intent intent) {
        // Without this extra, enterpriseDetail stays null: the address rows stay enabled, no route
        // is drawn and the buttons keep their layout state.
        enterpriseDetail = (EnterpriseDetailBean) intent.getSerializableExtra("msg");
        isBackNavigation = intent.getBooleanExtra("back", false);
        if (null != enterpriseDetail) {
            // Person "1" turns off the sub-call button.
            if (enterpriseDetail.getPerson().equals("1")) {
                binding.subCallText.setEnabled(false);
            }
            // Mode "1" turns off the appointment button but keeps the next button. Any other mode
            // hides the next button and leaves appointment enabled.
            if (enterpriseDetail.getMode().equals("1")) {
                binding.appointText.setEnabled(false);
            }
            // The coordinate strings go through Double.parseDouble, so a null value throws
            // NullPointerException and a non-numeric one throws NumberFormatException.
            startPoint = new LatLonPoint(Double.parseDouble(enterpriseDetail.getUseStartAreaAxisLat()),
                    Double.parseDouble(enterpriseDetail.getUseStartAreaAxisLng()));
            endPoint = new LatLonPoint(Double.parseDouble(enterpriseDetail.getUseEndAreaAxisLat()),
                    Double.parseDouble(enterpriseDetail.getUseEndAreaAxisLng()));
            startAddress.setAddress(enterpriseDetail.getUseStartAreaName());
            startAddress.setLatLonPoint(startPoint);
            startAddress.setLongitude(startPoint.getLongitude());
            startAddress.setLatitude(startPoint.getLatitude());
            endAddress.setAddress(enterpriseDetail.getUseEndAreaName());
            endAddress.setLatLonPoint(endPoint);
            endAddress.setLongitude(endPoint.getLongitude());
            endAddress.setLatitude(endPoint.getLatitude());
            binding.startText.setText(enterpriseDetail.getUseStartAreaName());
            // Disabled rows do not fire their click listeners, so the addresses taken from the
            // bean cannot be replaced by search.
            binding.startLayout.setEnabled(false);
            binding.endText.setText(enterpriseDetail.getUseEndAreaName());
            binding.endLayout.setEnabled(false);
            // Draws the route between the two points set above.
            drawRoute();
            if (!"1".equals(enterpriseDetail.getMode())) {
                binding.nextButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initGoBack();
        binding.mapText.setOnClickListener(this::openStartSearch);
        binding.startLayout.setOnClickListener(this::openPickupSearch);
        binding.endLayout.setOnClickListener(this::openEndSearch);
        binding.mapPointIcon.setOnClickListener(this::onRouteClick);
        binding.subCallText.setOnClickListener(this::openSubCall);
        binding.appointText.setOnClickListener(this::openAppointment);
        binding.nextButton.setOnClickListener(this::onStartTripClick);
        initGeocoder();
    }

    public final void drawRoute() {
        // Uses the LatLonPoint held by each current address bean, whether it was set in
        // handleIntent or came back from search.
        searchRoute(startAddress.getLatLonPoint(), endAddress.getLatLonPoint());
    }

    public final void setEndAddress(AddressBean dest) {
        // A null destination clears both endAddress and the end text, unlike setStartAddress,
        // which ignores null.
        if (null == dest) {
            endAddress = null;
            binding.endText.setText("");
            return;
        }
        endAddress = dest;
        binding.endText.setText(dest.getAddress());
    }
}
