/*
 * Takes a single high-accuracy location fix on demand using the SDK's once-latest option, and
 * stores a successful fix in memory and through TravelSpUtils. init must run first to create the
 * static client; if it has not, getCurrentLocation returns without doing anything. handleLocation
 * stops the client after a success, and startLocation restarts it with the listener attached
 * earlier.
 */
package com.tt.travel_and.own.util.gd;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.own.sp.TravelSpUtils;

public class GDLocationUtil {
    public static AMapLocationClient locationClient;
    public static AMapLocationClientOption locationOption;
    public static AMapLocation lastLocation;

    /**
     * 初始化定位
     */
    public static void init(Context context) {
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        /**
         * 设置定位场景为出行
         */
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        /**
         *设置定位模式
         */
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置单次定位获取最新结果
         */
        locationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    /**
     * 启动定位
     * 启动定位，定位结果通过ui线程回调
     */
    public static void getCurrentLocation(MyLocationListener listener) {
        // Without a prior successful init, the listener is never called.
        if (locationClient == null) return;
        locationClient.setLocationListener(aMapLocation -> handleLocation(listener, aMapLocation));
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Unlike GDLocationGeoUtil.handleLocation, this version calls the listener without a null
     * check, so listener must be non-null.
     */
    public static void handleLocation(MyLocationListener listener, AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Stopping here ends the request after the first good fix; startLocation can later
                // run it again with the same listener.
                locationClient.stopLocation();
                lastLocation = aMapLocation;
                listener.localRelsult(aMapLocation);
                TravelSpUtils.setLocation(lastLocation);
                LogUtils.e("定位成功" + lastLocation.toStr());
            } else {
                listener.localRelsult(null);
                LogUtils.e("AmapErrorlocation Error, ErrCode:"
                        + aMapLocation.getErrorCode() + "+\n" + " errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        } else {
            listener.localRelsult(null);
            LogUtils.e("定位失败");
        }
    }

    /**
     * 获取上一次定位信息
     */
    public static AMapLocation getLastLocation() {
        // Null until a fix succeeds.
        return lastLocation;
    }

    /**
     * 获取当前定位
     */
    public static void getLocation(MyLocationListener listener) {
        getCurrentLocation(listener);
    }

    public static void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * 定位回调
     */
    public interface MyLocationListener {
        /**
         * Gets the fix on success, or null when the fix is missing or carries an error code.
         */
        void localRelsult(AMapLocation location);
    }
}
