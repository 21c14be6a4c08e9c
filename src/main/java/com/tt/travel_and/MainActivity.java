/*
 * Drives the passenger home screen. It covers a map whose GPS fix, dragged centre or search pick
 * becomes the pickup origin, plus a destination picker, service buttons, a drawer menu, the
 * enterprise entry, the update check, privacy consent, location permissions, MQTT start-up and QR
 * scanning. Origins flow through applyOrigin, and once both startAddress and endAddress are set,
 * openTripActivity opens the trip screen. A service tap stores a code in serviceType; some taps
 * first fetch in-progress trips, whose success without an unfinished order calls loadServiceOpen,
 * and that success checks hasBusinessType to launch the matching screen or show the unavailable
 * dialog. The flags skipNextCameraChange, locateOnStart and animateToLocation are shared by
 * location fixes, camera callbacks and clicks, and must be set before a move or location request
 * to steer how its callback acts.
 */
package com.tt.travel_and;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.king.zxing.CaptureActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.databinding.ActivityMainBinding;
import com.tt.travel_and.enterprise.EnterpriseMainActivity;
import com.tt.travel_and.enterprise.EnterpriseNewActivity;
import com.tt.travel_and.event.HideMenuEvent;
import com.tt.travel_and.event.ReLoginEvent;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.main.SwitchCitiesActivity;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.bean.CorporateInfoBean;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.main.bean.ServiceOpenBean;
import com.tt.travel_and.main.bean.UpdateBean;
import com.tt.travel_and.main.fragment.MenuFragment;
import com.tt.travel_and.main.pop.TripMorePop;
import com.tt.travel_and.main.service.EnterpriseAccountService;
import com.tt.travel_and.main.service.PrivatePhoneService;
import com.tt.travel_and.main.service.ServiceOpenService;
import com.tt.travel_and.main.service.UpdateService;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.member.login.LoginActivity;
import com.tt.travel_and.member.login.LoginSetPwdActivity;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.msg.event.MembermsgEvent;
import com.tt.travel_and.mqtt.MqttManager;
import com.tt.travel_and.mqtt.MqttService;
import com.tt.travel_and.mqtt.event.MqttStateEvent;
import com.tt.travel_and.netpresenter.util.NetUtil;
import com.tt.travel_and.own.activity.BaseMapActivity;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.ConvertUtil;
import com.tt.travel_and.own.util.PermissionsUtil;
import com.tt.travel_and.own.util.gd.GDLocationUtil;
import com.tt.travel_and.own.util.glide.GlideUtils;
import com.tt.travel_and.own.variable.BaseVariable;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.security.activity.SecurityCenterActivity;
import com.tt.travel_and.shuttle.activity.ShuttleExpressActivity;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.bean.TripProgressBean;
import com.tt.travel_and.trip.service.TripProgressService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main home screen activity — hosts the map, drawer menu and service entry buttons,
 * and handles version updates, the MQTT connection, barcode scans and in-progress trips.
 */
public class MainActivity extends BaseMapActivity<ActivityMainBinding> implements GDLocationUtil.MyLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    // ═══════════════════════════ AMap & Geocoding ═══════════════════════════
    public GeocodeSearch geocodeSearch;
    /**
     * Point of the most recent reverse-geocode request; onRegeocodeSearched drops any answer whose
     * query point differs, so a slow reply for an earlier camera position cannot overwrite the
     * origin chosen by a later one.
     */
    public LatLonPoint regeocodePoint;
    /** True while a programmatic camera move is in flight, so reverse geocoding is skipped. */
    public boolean skipNextCameraChange;
    /**
     * When true, the next location fix becomes the origin; localRelsult consumes it by setting it
     * false, so later fixes only refresh the city and globals. setOrigin also clears it so a
     * search pick is not replaced by a fix still pending.
     */
    public boolean locateOnStart = true;
    /**
     * Whether the camera move made by the next consumed fix animates; reset to false right after
     * that move.
     */
    public boolean animateToLocation = false;
    /**
     * Coordinates of the latest fix, overwritten on every localRelsult call.
     */
    public LatLng currentLatLng;
    /**
     * Pickup address; together with endAddress it is the pair openTripActivity needs before
     * opening the trip screen, and it is passed to the appointment and sub-call screens.
     */
    public AddressBean startAddress;
    /**
     * Destination; onResume clears it every time, so coming back to this screen always needs a
     * fresh destination pick before the trip screen opens again.
     */
    public AddressBean endAddress;
    /**
     * Address built from the latest fix; it becomes the origin only when locateOnStart is set at
     * the moment the fix arrives.
     */
    public AddressBean locationAddress;

    // ═══════════════════════════ Services ═══════════════════════════
    @NetService("UpdateService")
    public UpdateService mUpdateService;
    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;
    @NetService("ServiceOpenService")
    public ServiceOpenService mServiceOpenService;
    @NetService("EnterpriseAccountService")
    public EnterpriseAccountService mEnterpriseAccountService;
    @NetService("TripProgressService")
    public TripProgressService mTripProgressService;

    // ═══════════════════════════ Service State ═══════════════════════════
    public String serviceType;
    /**
     * Order type of the business matched by the last hasBusinessType call that found a non-empty
     * one; passed to ShuttleExpressActivity for service code "5". It keeps its old value when the
     * match has none.
     */
    public String orderType;
    /**
     * Open businesses for the current location, replaced by each non-empty service-open response;
     * hasBusinessType searches it.
     */
    public List<ServiceOpenBean> serviceOpenList;

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always only show the hint.
     */
    public long lastBackPressTime = 0;
    /**
     * First entry of tripProgressList, used only to decide whether the ongoing-trip banner shows.
     */
    public TripProgressBean currentTrip;
    /**
     * In-progress trips from the latest trip-progress response; cleared and refilled on each
     * success and handed to the trip popup, whose item positions index into this list.
     */
    public List<TripProgressBean> tripProgressList = new ArrayList<>();

    // ═══════════════════════════ MQTT ═══════════════════════════
    public Intent mqttIntent;

    // ═══════════════════════════ Drawer ═══════════════════════════
    public MenuFragment menuFragment;

    // ═══════════════════════════ Dialogs ═══════════════════════════
    public AlertDialog privacyDialog;
    /**
     * Built on first use by onMoreTripsClick and reused on later opens.
     */
    public TripMorePop tripMorePop;

    // ═══════════════════════════ Result Launchers ═══════════════════════════
    /** Launcher for picking a pickup origin from a search screen. */
    public ActivityResultLauncher serviceOriginLauncher;
    /** Launcher for picking a pickup origin (second flow). */
    public ActivityResultLauncher serviceOriginLauncher2;
    /** Launcher for picking a destination from a search screen. */
    public ActivityResultLauncher destinationLauncher;
    /** Launcher for barcode/QR scanning. */
    public ActivityResultLauncher scanCodeLauncher;
    /** Set to "0" when loading the enterprise info fails. */
    public String enterpriseStatus;

    /**
     * Sets up the service-open list and all ActivityResultLauncher instances
     * used for search, destination selection, and barcode scanning.
     */
    public MainActivity() {
        // Starts empty so hasBusinessType can loop over it before any service-open response
        // arrives.
        serviceOpenList = new ArrayList<>();

        // ── Origin picker (service type 1) ──
        serviceOriginLauncher = registerActivityLauncher(SearchActivity.class,
                (AddressBean addressBean) -> {
                    // Both origin launchers open the same search screen and end in setOrigin,
                    // which ignores a null address.
                    setOrigin(addressBean);
                });

        // ── Origin picker (service type 2) ──
        serviceOriginLauncher2 = registerActivityLauncher(SearchActivity.class,
                (AddressBean addressBean) -> {
                    setOrigin(addressBean);
                });

        // ── Destination picker ──
        destinationLauncher = registerActivityLauncherWithExtra(
                SearchActivity.class, "end", "1",
                (AddressBean addressBean) -> {
                    // The extra "end" = "1" sets the destination search apart from the origin
                    // searches; the picked address goes through setDestination and may open the
                    // trip screen.
                    setDestination(addressBean);
                });

        // ── Barcode scanner ──
        scanCodeLauncher = registerActivityLauncher(CaptureActivity.class,
                (Intent value) -> {
                    // The scanner's result Intent is parsed by handleScanResult, which returns
                    // quietly on null.
                    handleScanResult(value);
                });
    }

    // ═══════════════════════════ ViewBinding ═══════════════════════════

    @Override
    public ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    // ═══════════════════════════ Lifecycle ═══════════════════════════

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        menuFragment = (MenuFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fm_home_menu);
        // The drawer stays locked closed except while open: opening unlocks it so it can be swiped
        // shut, closing relocks it, so only the profile button (openDrawerClick, which requires
        // login) can open it.
        binding.mainDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                binding.mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                binding.mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Initial lock matching the closed state, in place before any listener callback has fired.
        binding.mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.ivProfileMain.setOnClickListener(this::openDrawerClick);
        binding.tvMainMap.setOnClickListener(this::onServiceOneClick);
        binding.llMainStart.setOnClickListener(this::onServiceTwoClick);
        binding.llMainEnd.setOnClickListener(this::onServiceThreeClick);
        binding.ivLocal.setOnClickListener(this::onRelocateClick);
        binding.tvMainSubCall.setOnClickListener(this::onSubCallClick);
        binding.tvMainAppoint.setOnClickListener(this::onAppointmentClick);
        binding.tvMainShuttleExpress.setOnClickListener(this::onShuttleClick);
        binding.tvHomeIntercity.setOnClickListener(this::onIntercityClick);
        binding.ivMainSecurityCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SecurityCenterActivity.class);
            }
        });
        binding.rlMainOrdering.setOnClickListener(this::onMoreTripsClick);
        GlideUtils.loadRectImageCustomProfile(activity, TravelSpUtils.getMemberMsg().getAvatar(),
                binding.ivProfileMain, true, true, true, true, 10);
        binding.tvMianCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SwitchCitiesActivity.class);
            }
        });
        binding.ivMainFace2Face.setOnClickListener(this::onScanClick);
        // This first service-open request only reveals buttons, since serviceType is still null
        // and matches no dispatch branch in getServiceOpenServiceSuc.
        loadServiceOpen();
        // Skip the camera callback of the coming programmatic move, mark the next fix as the
        // origin and let that move animate, then request a fix; onRelocateClick and
        // onSwitchCitiesEvent repeat the same four steps.
        skipNextCameraChange = true;
        locateOnStart = true;
        animateToLocation = true;
        GDLocationUtil.startLocation();
    }

    // ═══════════════════════════ Map Callbacks ═══════════════════════════

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A programmatic move consumes the flag here, and a null position also clears it. Only
        // camera moves made by the user reach reverseGeocode, so moving to a searched origin does
        // not geocode that spot again and replace it.
        if (skipNextCameraChange || cameraPosition == null) {
            skipNextCameraChange = false;
            return;
        }
        LatLng target = cameraPosition.target;
        if (target != null) {
            reverseGeocode(target);
        }
    }

    /**
     * Every fix refreshes the shared BaseVariable location fields and the city label; only when
     * locateOnStart is set does it also become the origin. Example: after onRelocateClick all
     * three flags are true, so the fix is applied with animation, then locateOnStart and
     * animateToLocation drop to false and later fixes leave the origin alone.
     */
    @Override
    public void localRelsult(AMapLocation aMapLocation) {
        // A failed fix arrives as null (GDLocationUtil.handleLocation); the screen keeps what it has.
        if (aMapLocation == null) return;
        BaseVariable.adCode = aMapLocation.getAdCode();
        BaseVariable.cityCode = aMapLocation.getCityCode();
        BaseVariable.city = aMapLocation.getCity();
        BaseVariable.latitude = aMapLocation.getLatitude();
        BaseVariable.longitude = aMapLocation.getLongitude();
        currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        locationAddress = ConvertUtil.convertAMapLocationToAddress(aMapLocation);
        if (locateOnStart) {
            locateOnStart = false;
            skipNextCameraChange = true;
            applyOrigin(locationAddress, animateToLocation);
            animateToLocation = false;
            enableMyLocation();
        }
        binding.tvMianCityName.setText(BaseVariable.city);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Failed searches and null results are dropped, leaving the current origin as it is.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null) return;
        // Matches the answer against the newest requested point; a reply for an older camera
        // position fails this check and is discarded.
        if (regeocodeResult.getRegeocodeQuery().getPoint().equals(regeocodePoint)) {
            setOrigin(ConvertUtil.convertRegeocodeToAddress(regeocodeResult, regeocodePoint));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Forward geocoding not used in this activity
    }

    // ═══════════════════════════ Lifecycle overrides ═══════════════════════════

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events, on the main thread, only between the two.
        EventBus.getDefault().register(activity);
        setStatusBarStyle();
        // Permission handling may start map and geocoder setup and the update check through
        // initAfterPermission; the privacy dialog is shown whether or not permissions are granted.
        requestLocationPermissions();
        // startMqttService stores its Intent in mqttIntent, which onLoginStateEvent later hands to
        // stopService.
        startMqttService();
        showPrivacyDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    /** Double-press to exit the app. */
    @Override
    public void onBackPressed() {
        // Presses more than 2000 ms apart only show the exit hint and restart the window. Example:
        // a press at 10 000 ms shows the hint and is stored; a second at 11 500 ms is 1 500 ms
        // later, so the activity finishes.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showLong("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /** Refresh trip state on resume when the user is logged in. */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the destination first stops openTripActivity from reopening the trip screen
        // with a stale end when an origin is next applied.
        setDestination(null);
        if (TravelSpUtils.isLogin()) {
            // "-1" matches no dispatch branch, so the service-open fetch that may follow this
            // trip-progress refresh only updates buttons instead of reopening the last tapped
            // service.
            serviceType = "-1";
            // Both requests run on every resume of a logged-in user: enterprise info rebinds the
            // enterprise tab click, and trip progress refreshes the banner and may show the
            // unfinished-order dialog.
            mEnterpriseAccountService.getEnterPise();
            mTripProgressService.getProgessTripDetail();
        }
    }

    // ═══════════════════════════ EventBus ═══════════════════════════

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemeberMsg(MembermsgEvent event) {
        // Reloads the avatar when member data changes; any exception from the load is printed and
        // swallowed rather than passed on.
        try {
            if (TravelSpUtils.getMemberMsg() != null) {
                GlideUtils.loadRectImageCustomProfile(activity, TravelSpUtils.getMemberMsg().getAvatar(),
                        binding.ivProfileMain, true, true, true, true, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent event) {
        // Only type "3002" triggers a trip-progress refresh; any other type is ignored.
        switch (event.getType()) {
            case "3002":
                mTripProgressService.getProgessTripDetail();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(ReLoginEvent event) {
        // The MQTT service is stopped before login data is cleared and every activity finishes,
        // then the login screen opens.
        stopService(mqttIntent);
        TravelSpUtils.clearLoginMsg();
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideMenuEvent(HideMenuEvent event) {
        // Closing here also relocks the drawer through the listener set up in initData.
        binding.mainDrawer.closeDrawers();
    }

    /** Called when the user switches cities — relocates for the current city, otherwise reverse-geocodes the chosen city. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCitiesEvent(BaseVariable event) {
        // The chosen city is read from the static BaseVariable fields. If it matches the city of
        // the saved fix, the startup relocation sequence runs again; otherwise the label updates
        // and the origin comes from reverse-geocoding BaseVariable's coordinates, whose answer
        // reaches setOrigin.
        AMapLocation savedLocation = TravelSpUtils.getLocation();
        if (savedLocation != null && savedLocation.getCityCode().equals(BaseVariable.cityCode)) {
            skipNextCameraChange = true;
            locateOnStart = true;
            animateToLocation = true;
            GDLocationUtil.startLocation();
        } else {
            binding.tvMianCityName.setText(BaseVariable.city);
            reverseGeocode(new LatLng(BaseVariable.latitude, BaseVariable.longitude));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttStateEvent(MqttStateEvent event) {
        // State 1 subscribes to the topic "passenger/" plus the member id, or posts ReLoginEvent
        // when no member data is stored; state 4 restarts the MQTT service with a new Intent;
        // other states are ignored.
        if (event.getState() == 1) {
            if (TravelSpUtils.getMemberMsg() != null) {
                MqttManager.subScribe("passenger/" + TravelSpUtils.getMemberMsg().getId());
            } else {
                EventBus.getDefault().post(new ReLoginEvent());
            }
        } else if (event.getState() == 4) {
            startMqttService();
        }
    }

    // ═══════════════════════════ Handle Intent ═══════════════════════════

    @Override
    public void handleIntent(Intent intent) {
        // The set-password prompt shows at most once: right after showing it, warnPassword is
        // stored as "0", so later intents skip it even if the user cancels.
        if (TravelSpUtils.getMemberMsg() != null) {
            if (TravelSpUtils.isLogin() && null != TravelSpUtils.getMemberMsg().getWarnPassword() && TravelSpUtils.getMemberMsg().getWarnPassword().equals("1")) {
                showPromptDialog("您还未设置登录密码，请前往设置", "设置", "取消", true, this::openSetPassword, null);
                MemberBean memberMsg = TravelSpUtils.getMemberMsg();
                if (memberMsg != null) {
                    memberMsg.setWarnPassword("0");
                    TravelSpUtils.putMemberMsg(memberMsg);
                }
            }
        }
    }

    /** Open the set-password screen from the prompt dialog. */
    private boolean openSetPassword(View view) {
        goActivity(LoginSetPwdActivity.class);
        return false;
    }

    // ═══════════════════════════ MQTT ═══════════════════════════

    /**
     * Start the MQTT background service.
     */
    public final void startMqttService() {
        // Each call builds a new Intent and replaces mqttIntent, so stopService later uses
        // whichever Intent was stored last; starting a service that is already running sends it
        // another start command rather than creating a second instance.
        mqttIntent = new Intent(activity, MqttService.class);
        startService(mqttIntent);
    }

    // ═══════════════════════════ Permissions ═══════════════════════════

    /** Initialize the map and geocoder, then check for an app update. */
    public final void initAfterPermission() {
        // Runs only from requestLocationPermissions paths where location access was granted at
        // least in part; it creates the geocoder reverseGeocode needs, so until then camera-driven
        // geocoding does nothing.
        initMapAndGeocoder();
        checkAppUpdate();
    }

    // ═══════════════════════════ Service Callbacks ═══════════════════════════

    @NetCallBack(value = "EnterpriseAccountService", type = CallBackType.SUC)
    public void getEnterpriseAccountServiceSuc(String serviceName, BaseDataBean<CorporateInfoBean> baseDataBean) {
        // The click handler captures this response, so every resume rebinds the enterprise tab
        // with fresh data.
        binding.llTabEnterprise.setOnClickListener(v -> onEnterpriseInfoClick(baseDataBean, v));
    }

    @NetCallBack(value = "EnterpriseAccountService", type = CallBackType.FAIL)
    public void getEnterpriseAccountServiceFail(String serviceName, String... params) {
        // The tab then only shows an error toast until a later successful response rebinds it.
        enterpriseStatus = "0";
        binding.llTabEnterprise.setOnClickListener(v -> showEnterpriseLoadError(v));
    }

    /** Store the enterprise info and open the matching enterprise screen. */
    private void onEnterpriseInfoClick(BaseDataBean<CorporateInfoBean> baseDataBean, View view) {
        // The user counts as an enterprise member when data exists and inEnterpriseUser is
        // non-null and not "0"; that value is stored as the enterprise id along with the names.
        // The stored id is then re-read to choose the main enterprise screen, falling back to the
        // new-enterprise screen, which non-members always get.
        if (ObjectUtils.isNotEmpty(baseDataBean.getData()) && baseDataBean.getData().getInEnterpriseUser() != null
                && !baseDataBean.getData().getInEnterpriseUser().equals("0")) {
            TravelSpUtils.setEnterprisePeopleName(baseDataBean.getData().getPassengerName());
            TravelSpUtils.setEnterpriseName(baseDataBean.getData().getEnterpriseName());
            TravelSpUtils.setEnterpriseId(baseDataBean.getData().getInEnterpriseUser());
            if (ObjectUtils.isNotEmpty(TravelSpUtils.getEnterpriseId())) {
                goActivity(EnterpriseMainActivity.class);
            } else {
                goActivity(EnterpriseNewActivity.class);
            }
        } else {
            goActivity(EnterpriseNewActivity.class);
        }
    }

    /** Tell the user the enterprise info could not be loaded. */
    public static void showEnterpriseLoadError(View view) {
        // Bound as the enterprise tab click after a failed enterprise request.
        ToastUtils.showLong("获取企业信息失败,请重新打开app重试");
    }

    @NetCallBack(value = "ServiceOpenService", type = CallBackType.START)
    public void getServiceOpenServiceStart(String serviceName) {

    }

    @NetCallBack(value = "ServiceOpenService", type = CallBackType.FINISH)
    public void getServiceOpenServiceFinish(String serviceName) {

    }

    /**
     * Does two jobs. Business type "1" reveals the appointment, sub-call, start and end views, "2"
     * the intercity button and "3" the shuttle button; views are only made visible here, never
     * hidden. Then the pending serviceType is dispatched.
     */
    @NetCallBack(value = "ServiceOpenService", type = CallBackType.SUC)
    public void getServiceOpenServiceSuc(String serviceName, BaseDataBean<List<ServiceOpenBean>> baseDataBean) {
        if (ObjectUtils.isNotEmpty(baseDataBean.getData())) {
            serviceOpenList = baseDataBean.getData();
            for (ServiceOpenBean item : serviceOpenList) {
                if (Objects.equals(item.getBusinessType(), "1")) {
                    binding.tvMainAppoint.setVisibility(View.VISIBLE);
                    binding.tvMainSubCall.setVisibility(View.VISIBLE);
                    binding.llMainStart.setVisibility(View.VISIBLE);
                    binding.llMainEnd.setVisibility(View.VISIBLE);
                } else if (Objects.equals(item.getBusinessType(), "2")) {
                    binding.tvHomeIntercity.setVisibility(View.VISIBLE);
                } else if (Objects.equals(item.getBusinessType(), "3")) {
                    binding.tvMainShuttleExpress.setVisibility(View.VISIBLE);
                }
            }
            // Codes 1 to 4 and 6 need business type "1", code 5 needs "3" and code 7 needs "2"; a
            // missing business shows showServiceUnavailable. Example: after onShuttleClick
            // serviceType is "5", hasBusinessType("3") finds the shuttle entry and stores its
            // orderType, and ShuttleExpressActivity opens with it. serviceType is not reset here.
            if ("1".equals(serviceType)) {
                if (hasBusinessType("1")) {

                    serviceOriginLauncher.launch(null);
                } else {
                    showServiceUnavailable();
                }
            } else if ("2".equals(serviceType)) {
                if (hasBusinessType("1")) {

                    serviceOriginLauncher2.launch(null);
                } else {
                    showServiceUnavailable();
                }
            } else if ("3".equals(serviceType)) {
                if (hasBusinessType("1")) {

                    destinationLauncher.launch(null);
                } else {
                    showServiceUnavailable();
                }
            } else if ("4".equals(serviceType)) {
                if (hasBusinessType("1")) {
                    goActivity(AppointmentActivity.class, "start", startAddress);
                } else {
                    showServiceUnavailable();
                }
            } else if ("5".equals(serviceType)) {
                if (hasBusinessType("3")) {
                    goActivity(ShuttleExpressActivity.class, "orderType", orderType);
                } else {
                    showServiceUnavailable();
                }
            } else if ("6".equals(serviceType)) {
                if (hasBusinessType("1")) {
                    goActivity(SubCallActivity.class, "start", startAddress);
                } else {
                    showServiceUnavailable();
                }
            } else if ("7".equals(serviceType)) {
                // Code 7 only logs once the intercity business is found; no screen opens.
                if (hasBusinessType("2")) {
                    LogUtils.d("进入城际");
                } else {
                    showServiceUnavailable();
                }
            }
        } else {
            // Empty data shows a toast and leaves the buttons and the pending serviceType
            // untouched.
            ToastUtils.showLong("暂无数据");
        }


    }

    @NetCallBack(value = "ServiceOpenService", type = CallBackType.FAIL)
    public void getServiceOpenServiceFail(String serviceName, String... params) {
        // The second failure parameter is used as the toast text.
        ToastUtils.showLong(params[1]);
    }


    @NetCallBack(value = "UpdateService", type = CallBackType.SUC)
    public void getUpdateServiceSuc(String serviceName, BaseDataBean<UpdateBean> baseDataBean) {
        // An update is offered only when the download URL ends in ".apk"; any other response is
        // ignored.
        UpdateBean data = NetUtil.converObj(baseDataBean);
        if (data != null && data.getDownloadUrl() != null && data.getDownloadUrl().endsWith(".apk")) {
            DownloadManager manager = DownloadManager.getInstance(MainActivity.this);
            // mustUpgrade "1" turns on forced upgrade; the download listener callbacks are empty,
            // so progress shows only through the notification and toasts the configuration
            // enables.
            UpdateConfiguration configuration = new UpdateConfiguration()
                    .setEnableLog(false)
                    .setShowBgdToast(true)
                    //是否显示通知栏进度
                    .setShowNotification(true)
                    //设置强制更新
                    .setForcedUpgrade(data.getMustUpgrade().equals("1"))
                    //设置下载过程的监听
                    .setOnDownloadListener(new OnDownloadListener() {
                        @Override
                        public void start() {
                        }

                        @Override
                        public void downloading(int max, int progress) {
                        }

                        @Override
                        public void done(File apk) {
                        }

                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void error(Exception e) {
                        }
                    })
                    //设置按钮的颜色
                    .setDialogButtonColor(getResources().getColor(R.color.blue_66A6FF))
                    .setDialogButtonTextColor(getResources().getColor(R.color.white_FFFFFF));
            // versionNum arrives as a string and is parsed into the version code given to the
            // download manager; every update uses the same apk file name.
            manager.setApkName("travel_cus.apk")
                    .setApkUrl(data.getDownloadUrl())
                    .setSmallIcon(R.mipmap.app_logo)
                    .setConfiguration(configuration)
                    .setApkVersionCode(Integer.parseInt(data.getVersionNum()))
                    .setApkVersionName(data.getVersionName())
                    .setApkDescription(data.getUpdateContent())
                    .download();
        }


    }

    @NetCallBack(value = "UpdateService", type = CallBackType.FAIL)
    public void getUpdateServiceFail(String serviceName, String... params) {

    }

    /**
     * The list is rebuilt from each response; its first entry decides the ongoing-trip banner,
     * which shows only for an id that is non-empty and not "0".
     */
    @NetCallBack(value = "TripProgressService", type = CallBackType.SUC)
    public void getTripProgressServiceSuc(String serviceName, BaseDataBean<List<TripProgressBean>> baseDataBean) {
        if (CollectionUtils.isNotEmpty(tripProgressList)) tripProgressList.clear();
        if (NetUtil.converObj(baseDataBean) != null)
            tripProgressList.addAll(NetUtil.converObj(baseDataBean));
        if (CollectionUtils.isNotEmpty(tripProgressList)) {
            currentTrip = tripProgressList.get(0);
            if (currentTrip != null && !TextUtils.isEmpty(currentTrip.getId()) && !TextUtils.equals(currentTrip.getId(), "0"))
                binding.rlMainOrdering.setVisibility(View.VISIBLE);
            else binding.rlMainOrdering.setVisibility(View.GONE);
        } else {
            binding.rlMainOrdering.setVisibility(View.GONE);
        }
        String id = "";
        // Keeps the last trip with status "1800" and type "1" or "2", since the loop does not stop
        // at a match. Example: [A(1800, type 1, id "a"), B(1800, type 2, id "b")] leaves id "b".
        for (TripProgressBean tripProgressBean : tripProgressList) {
            if ("1800".equals(tripProgressBean.getStatus()) && ("1".equals(tripProgressBean.getType()) || "2".equals(tripProgressBean.getType()))) {
                id = tripProgressBean.getId();
            }
        }
        // A match shows the unfinished-order dialog and skips loadServiceOpen, so a pending tap
        // with code 3, 4 or 6 is not dispatched; with no match loadServiceOpen runs and its
        // success performs the dispatch.
        if (ObjectUtils.isNotEmpty(id)) {
            String finalId = id;
            new CircleDialog.Builder()
                    .setRadius(15)
                    .setWidth(0.8f)
                    .setTitle("\n您有未完成的订单\n")
                    .configTitle(params -> {
                        params.textSize = 14;
                        params.textColor = getResources().getColor(R.color.black_323854);
                    })
                    .setPositive("去订单", v -> {
                        // Opens the appointment trip screen for the found order with type 1.
                        Intent intent = new Intent();
                        intent.setClass(activity, TripAppointmentActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("orderId", finalId);
                        startActivity(intent);
                        return true;
                    })
                    .configPositive(params -> {
                        params.textSize = 14;
                        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                    })
                    .setNegative("取消", v -> true)
                    .configNegative(params -> {
                        params.textSize = 14;
                        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
                    })
                    .show(getSupportFragmentManager());
        } else {
            loadServiceOpen();
        }

    }

    @NetCallBack(value = "TripProgressService", type = CallBackType.FAIL)
    public void getTripProgressServiceFail(String serviceName, String... params) {

    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String serviceName, BaseDataBean<PrivatePhoneBean> baseDataBean) {
        // The masked number from the response goes to callMarkPhone.
        callMarkPhone(baseDataBean.getData().getPrivatePhone());
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String serviceName, String... params) {
        ToastUtils.showLong(params[1]);
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String serviceName, BaseDataBean<Object> baseDataBean) {

    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String serviceName, String... params) {

    }

    // ═══════════════════════════ Click Handlers ═══════════════════════════

    /** Open the drawer menu (requires login). */
    private void openDrawerClick(View view) {
        // The drawer opens only for logged-in users; others go to the login screen. Every click
        // handler below uses the same login gate.
        if (TravelSpUtils.isLogin()) {
            binding.mainDrawer.openDrawer(Gravity.LEFT);
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /** Service type 1 — origin picker. */
    private void onServiceOneClick(View view) {
        // Codes 1, 2, 5 and 7 go straight to the service-open check; codes 3, 4 and 6 first
        // refresh in-progress trips, so an unfinished order blocks them.
        if (TravelSpUtils.isLogin()) {
            serviceType = "1";
            loadServiceOpen();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /** Service type 2 — origin picker. */
    private void onServiceTwoClick(View view) {
        if (TravelSpUtils.isLogin()) {
            serviceType = "2";
            loadServiceOpen();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /** Service type 3 — destination picker. */
    private void onServiceThreeClick(View view) {
        if (TravelSpUtils.isLogin()) {
            serviceType = "3";
            // Trip progress runs first; its success calls loadServiceOpen only when no unfinished
            // order is found, and that success then opens the destination search.
            mTripProgressService.getProgessTripDetail();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /** Re-center the map on the user's current GPS location. */
    private void onRelocateClick(View view) {
        // Same sequence as in initData: the next fix re-centres the map with animation and
        // replaces the origin.
        skipNextCameraChange = true;
        locateOnStart = true;
        animateToLocation = true;
        GDLocationUtil.startLocation();
    }

    /** Navigate to appointment booking with an origin pre-filled. */
    private void onAppointmentClick(View view) {
        if (TravelSpUtils.isLogin()) {
            serviceType = "4";
            mTripProgressService.getProgessTripDetail();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /** Navigate to shuttle / express service with an order type. */
    private void onShuttleClick(View view) {
        if (TravelSpUtils.isLogin()) {
            serviceType = "5";
            loadServiceOpen();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /** Navigate to the sub-call flow with an origin pre-filled. */
    private void onSubCallClick(View view) {
        if (TravelSpUtils.isLogin()) {
            serviceType = "6";
            mTripProgressService.getProgessTripDetail();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    /** Navigate to intercity flow. */
    private void onIntercityClick(View view) {
        if (TravelSpUtils.isLogin()) {
            serviceType = "7";
            loadServiceOpen();
        } else {
            goActivity(LoginActivity.class);
        }
    }

    // ═══════════════════════════ Navigation helpers ═══════════════════════════

    /** Show the trip-more dialog listing active trips. */
    private void onMoreTripsClick(View v) {
        // The popup is built once and given the current trip list on every open.
        if (tripMorePop == null) tripMorePop = new TripMorePop(activity);
        tripMorePop.setData(tripProgressList);
        tripMorePop.setItemLisenter(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                tripMorePop.dismiss();
                Intent intent = new Intent();
                // position indexes tripProgressList, the list the popup received through setData.
                TripProgressBean item = tripProgressList.get(position);
                intent.putExtra("source", item.getType());
                intent.putExtra("type", 1);
                intent.putExtra("orderId", item.getId());
                intent.setClass(activity, TripActivity.class);
                // Items with business type 2 open the appointment trip screen; all others open the
                // trip screen.
                if (item.getBusinessType() == 2)
                    intent.setClass(activity, TripAppointmentActivity.class);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The popup's callback value is forwarded to the private-phone request, whose answer
        // arrives in getPrivatePhoneServiceSuc.
        tripMorePop.setLisenter(phoneNum -> callPrivatePhone(phoneNum));
        tripMorePop.show();
    }

    /** Request the masked number; the result arrives in getPrivatePhoneServiceSuc. */
    private void callPrivatePhone(String orderId) {
        mPrivatePhoneService.getPrivatePhone(orderId);
    }

    /** Request camera permission, then launch the scanner. */
    private void onScanClick(View view) {
        requestCameraPermission();
    }

    // ═══════════════════════════ Trip navigation ═══════════════════════════

    /** Open the trip screen once both start and end addresses are set. */
    public final void openTripActivity(int type) {
        // Does nothing until both ends are set, and only type 0 has a target; since every origin
        // and destination change calls it, whichever end is set second opens the trip screen.
        if (startAddress != null && endAddress != null) {
            Intent intent = new Intent();
            if (type == 0) {
                intent.setClass(activity, TripActivity.class);
                intent.putExtra("start", startAddress);
                intent.putExtra("end", endAddress);
                startActivity(intent);
            }
        }
    }

    // ═══════════════════════════ Map / Geocoding helpers ═══════════════════════════

    /** Reverse-geocode a map center point — the result arrives in {@link #onRegeocodeSearched}. */
    public final void reverseGeocode(LatLng latLng) {
        // regeocodePoint is updated before the geocoder check, so even a skipped request makes
        // earlier pending answers stale. Before initMapAndGeocoder creates the geocoder, the
        // request is skipped without notice. The query uses a radius of 200 and the AMap
        // coordinate type.
        regeocodePoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(regeocodePoint, 200f, GeocodeSearch.AMAP);
        if (geocodeSearch != null) geocodeSearch.getFromLocationAsyn(query);
    }

    /** Create the {@link GeocodeSearch} instance and register callbacks. */
    public final void initMapAndGeocoder() {
        // The camera listener and geocoder are attached only here, so camera-driven geocoding
        // starts only after permission setup. If the GeocodeSearch constructor throws,
        // geocodeSearch stays null and reverseGeocode skips every request.
        GDLocationUtil.getCurrentLocation(this);
        aMap.setOnCameraChangeListener(this);
        try {
            geocodeSearch = new GeocodeSearch(getApplicationContext());
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /** Apply a new origin from a search result — skips reverse-geocode for this move. */
    public final void setOrigin(AddressBean selected) {
        if (selected == null) return;
        // A chosen origin wins over a relocation still waiting for its fix (an origin search
        // posts BaseVariable, which relocates when the pick lies in the located city).
        locateOnStart = false;
        applyOrigin(selected, false);
    }

    /** Set the origin address, move the camera to it and open the trip screen if both ends are set. */
    public final void applyOrigin(AddressBean selected, boolean animated) {
        if (selected == null) return;
        // Set before the camera move so its finish callback does not reverse-geocode the origin
        // just chosen; both map labels show the address.
        skipNextCameraChange = true;
        startAddress = selected;
        binding.tvMainMap.setText(selected.getAddress());
        binding.tvMainStart.setText(selected.getAddress());
        // animated is true only for the first consumed fix after a relocation request; search and
        // geocode results move without animation.
        moveCameraWithZoom(selected.getLatLonPoint(), animated);
        openTripActivity(0);
    }

    /** Apply a new destination from a search result. */
    public final void setDestination(AddressBean selected) {
        // null clears both the field and the label, as onResume does, and opens nothing.
        if (selected == null) {
            endAddress = null;
            binding.tvMainEnd.setText("");
            return;
        }
        endAddress = selected;
        binding.tvMainEnd.setText(selected.getAddress());
        openTripActivity(0);
    }

    // ═══════════════════════════ Updates & Setup ═══════════════════════════

    /** Check for an app update against the current version code. */
    public final void checkAppUpdate() {
        // Sends the installed version code as a string with the fixed arguments "1" and "2"; the
        // answer reaches getUpdateServiceSuc.
        mUpdateService.update("1", "2", AppUtils.getAppVersionCode() + "");
    }

    /** Show the privacy-policy / user-agreement dialog on first launch. */
    public final void showPrivacyDialog() {
        // A stored 1 marks consent; only the agree button writes it, so the dialog returns on
        // every launch until the user agrees.
        if (TravelSpUtils.getInt("privacyPolicy") == 1) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_privacypolicy, null);
        TextView privacyTv = dialogView.findViewById(R.id.main_userPrivacyPolicy_tv);
        privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AgreementWebActivity.class);
                intent.putExtra("title", "用户隐私政策");
                intent.putExtra("url", "https://agreement.ridehail.example/t1/intimate.html");
                startActivity(intent);
            }
        });
        TextView agreementTv = dialogView.findViewById(R.id.main_userAgreement_tv);
        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AgreementWebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://agreement.ridehail.example/t1/register.html");
                startActivity(intent);
            }
        });
        TextView agreeTv = dialogView.findViewById(R.id.main_agree_tv);
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consent is stored before the dialog closes.
                TravelSpUtils.put("privacyPolicy", 1);
                privacyDialog.dismiss();
            }
        });
        TextView disagreeTv = dialogView.findViewById(R.id.main_disagree_tv);
        disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With cancel and outside touch disabled, the dialog can only be left by agreeing
                // or by exiting here, besides opening the two document pages on top of it.
                AppUtils.exitApp();
            }
        });
        builder.setView(dialogView);
        privacyDialog = builder.create();
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();
        Window window = privacyDialog.getWindow();
        // Width is 7/8 of the screen with integer division first: a 1080-pixel screen gives 1080 /
        // 8 = 135, times 7 = 945 pixels. Set after show(), once the window exists.
        window.setLayout(getResources().getDisplayMetrics().widthPixels / 8 * 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /** Trigger the location permission request — map init happens in the callback. */
    public final void requestLocationPermissions() {
        // Two stored values steer the flow: isFirstEnter (default true) and the "permission"
        // counter in the PermissionFrequency store (default 0, 1 after a full grant, 2 after a
        // partial one).
        boolean isFirstEnter = SPUtils.getInstance().getBoolean("isFirstEnter", true);
        int frequency = SPUtils.getInstance("PermissionFrequency").getInt("permission", 0);
        // After the first run the grant state is re-checked: all three location permissions
        // granted sets the counter to 1 and continues to setup; anything less shows the settings
        // hint and returns without setup or a new request.
        if (!isFirstEnter) {
            if (XXPermissions.isGranted(activity, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                SPUtils.getInstance("PermissionFrequency").put("permission", 1);
                frequency = SPUtils.getInstance("PermissionFrequency").getInt("permission", 0);
            } else {
                ToastUtils.showLong("请去设置页面权限管理打开应用所需权限,否则应用将无法使用");
                return;
            }
        }
        // Counter 0 asks for permissions. Any success, even partial, runs setup; a full grant
        // stores 1, a partial one stores 2 and shows the hint. A denial only shows the hint. Both
        // outcomes clear isFirstEnter, so later launches take the re-check branch above.
        if (frequency == 0) {
            PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
                @Override
                public void onSuc(List<String> granted, boolean all) {
                    initAfterPermission();
                    if (all) SPUtils.getInstance("PermissionFrequency").put("permission", 1);
                    else {
                        SPUtils.getInstance("PermissionFrequency").put("permission", 2);
                        ToastUtils.showLong("请去设置页面权限管理打开应用所需权限,否则应用将无法使用");
                    }
                    SPUtils.getInstance().put("isFirstEnter", false);
                }

                @Override
                public void onFail(List<String> denied, boolean doNotAskAgain) {
                    ToastUtils.showLong("请去设置页面权限管理打开应用所需权限,否则应用将无法使用");
                    SPUtils.getInstance().put("isFirstEnter", false);
                }
            }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
        } else if (1 == frequency) {
            initAfterPermission();
        } else if (2 == frequency) {
            ToastUtils.showLong("请去设置页面权限管理打开应用所需权限,否则应用将无法使用");
        }
    }

    /**
     * Request camera permission → launch {@link CaptureActivity} on grant.
     */
    public final void requestCameraPermission() {
        // The camera grant result goes to launchScanner.
        getPermission((permissions, allGranted) -> launchScanner(permissions, allGranted), "android.permission.CAMERA");
    }

    // ═══════════════════════════ Service navigation helpers ═══════════════════════════

    /**
     * Fetch the list of enabled businesses for the current location.
     */
    public final void loadServiceOpen() {
        // Uses the saved location when there is one; otherwise asks for a single fix and sends the
        // request only when that fix succeeds, so a failed fix sends nothing and the pending
        // serviceType is not dispatched.
        AMapLocation location = TravelSpUtils.getLocation();
        if (location == null) {
            GDLocationUtil.getLocation(new GDLocationUtil.MyLocationListener() {
                @Override
                public void localRelsult(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            mServiceOpenService.getServiceOpen(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        }
                    }
                }
            });
        } else {
            mServiceOpenService.getServiceOpen(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Check whether the given business type is open; also remembers its order type.
     */
    public final boolean hasBusinessType(String type) {
        // Linear search for the first entry whose business type equals type. Example: types ["2",
        // "3"] and type "3" give index 1, its order type is stored if non-empty, and true is
        // returned; type "1" gives -1, orderType stays as it was and false is returned.
        int index = -1;
        for (int i = 0; i < serviceOpenList.size(); i++) {
            if (type.equals(serviceOpenList.get(i).getBusinessType())) {
                index = i;
                break;
            }
        }
        if (-1 != index && ObjectUtils.isNotEmpty(serviceOpenList.get(index).getOrderType())) {
            orderType = serviceOpenList.get(index).getOrderType();
        }
        return -1 != index;
    }

    /** Confirm action on the service-unavailable dialog — no-op, just dismisses. */
    public static boolean onConfirmClick(View v) {
        return true;
    }

    /** Configure the large title on the service-unavailable dialog. */
    private void configureLargeTitleStyle(TitleParams params) {
        params.textSize = 16;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    /** Configure the confirm button on the service-unavailable dialog. */
    private void configureConfirmButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /** Show a dialog telling the user this business is not open yet. */
    public final void showServiceUnavailable() {
        // Code "5", the shuttle tap, gets the plain not-open title; every other code gets the
        // title that also points the user to the shuttle service. The surrounding newlines pad the
        // title.
        String title = serviceType.equals("5") ? "\n该业务暂未开放\n" : "\n该业务暂未开放，请使用穿梭快线用车\n";
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle(title)
                .configTitle(params -> configureLargeTitleStyle(params))
                .setPositive("确定", v -> onConfirmClick(v))
                .configPositive(params -> configureConfirmButton(params))
                .show(getSupportFragmentManager());
    }

    /** Parse the scanned code and open the face-to-face trip. */
    public static void handleScanResult(Intent data) {
        // A null intent returns quietly; a blank or whitespace result shows the failure toast.
        if (data == null) {
            return;
        }
        String result = data.getStringExtra("SCAN_RESULT");
        if (StringUtils.isTrimEmpty(result)) {
            ToastUtils.showLong("扫码失败，请稍后重试。");
            return;
        }
        // The payload is everything after the last "=", trimmed; with no "=" lastIndexOf gives -1
        // and the whole string is used. Example: x?d={"type":"1","info":{"id":"42"}} yields the
        // JSON object, and "42" becomes the orderId.
        String substring = result.substring(result.lastIndexOf("=") + 1);
        String bean = substring.trim();
        LogUtils.d("解析bean==》" + bean);

        try {
            JSONObject jsonObject = new JSONObject(bean);
            String type = JsonUtils.getString(jsonObject, "type");
            LogUtils.d("解析type==》" + type);
            // A missing "info" falls back to an empty object, and type is only logged; the trip
            // screen opens with orderId, type 1 and the face-to-face flag.
            JSONObject info = JsonUtils.getJSONObject(jsonObject, "info", new JSONObject("{}"));
            LogUtils.d("解析info==》" + info);
            String id = JsonUtils.getString(info, "id");
            Bundle bundle = new Bundle();
            bundle.putString("orderId", id);
            bundle.putInt("type", 1);
            bundle.putBoolean("isFace2Face", true);
            ActivityUtils.startActivity(bundle, TripActivity.class);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showLong("扫码失败，请稍后重试。");
        }
    }

    /** Launch the scanner once camera permission is granted. */
    private void launchScanner(List permissions, boolean autoSingle) {
        // The scanner opens with a title and continuous scanning turned on; its result comes back
        // through scanCodeLauncher to handleScanResult.
        Bundle bundle = new Bundle();
        bundle.putString("key_title", "扫码用车");
        bundle.putBoolean("key_continuous_scan", true);
        scanCodeLauncher.launch(bundle);
    }
}
