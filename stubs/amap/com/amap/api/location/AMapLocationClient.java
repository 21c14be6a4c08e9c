// Stand-in for AMap's AMapLocationClient: the platform's last known location (LocationManager) with the nearest listed place's address, delivered on the main thread once or every interval.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

public class AMapLocationClient {
    /** A place this close counts as the area (AOI) the fix lies in. */
    private static final float AOI_METRES = 200;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void tick() {
        if (!option.onceLocationLatest) handler.postDelayed(tick, option.interval);
        if (listener != null) listener.onLocationChanged(locate());
    }

    private AMapLocation locate() {
        AMapLocation result = new AMapLocation();
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getAllProviders()) {
                Location fix = manager.getLastKnownLocation(provider);
                // The stub reuses the newest last-known fix of any provider and ignores the
                // option's mode and purpose, whereas AMap computes a fresh fix through its own
                // positioning.
                if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
            }
        } catch (SecurityException e) {
            result.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            result.errorInfo = "缺少定位权限";
            return result;
        }
        if (best == null) {
            result.errorCode = AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES;
            result.errorInfo = "定位失败，没有可用的位置";
            return result;
        }
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        if (option.needAddress) {
            LatLonPoint point = new LatLonPoint(result.latitude, result.longitude);
            PlaceList.Place place = PlaceList.nearest(point);
            result.address = place.formatAddress();
            result.aoiName = place.metresTo(point) <= AOI_METRES ? place.name : "";
            result.description = "在" + place.name + "附近";
            result.province = place.province;
            result.city = place.city;
            result.cityCode = place.cityCode;
            result.adCode = place.adCode;
        }
        return result;
    }
}
