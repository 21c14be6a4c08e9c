/*
 * Runs continuous high-accuracy location updates every five seconds with address lookup, and keeps
 * the latest good fix in memory and in TravelSpUtils. getCurrentLocation tears down any existing
 * client with stopLocal, builds a fresh one through init, attaches a listener and starts it; each
 * callback then goes through handleLocation. The client, its options and lastLocation are static
 * and shared by every caller, so a second getCurrentLocation call replaces the first caller's
 * listener.
 */
package com.tt.travel_and.own.util.gd;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.own.sp.TravelSpUtils;

public class GDLocationGeoUtil {
    @SuppressLint("StaticFieldLeak")
    public static AMapLocationClient locationClient;
    public static AMapLocationClientOption locationOption;
    public static AMapLocation lastLocation;

    /**
     * 初始化定位
     */
    public static void init(Context context) {
        try {
            // If construction throws, locationClient is cleared and no location is started.
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            locationClient = null;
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
         * 设置返回地址信息
         */
        locationOption.setNeedAddress(true);
        /**
         * 设置定位间隔,单位毫秒
         */
        locationOption.setInterval(5000);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    /**
     * 启动定位
     * 启动定位，定位结果通过ui线程回调
     */
    public static void getCurrentLocation(Context context, MyLocationListener listener) {
        // Stopping first keeps an earlier client from running alongside the new one that init
        // creates.
        stopLocal();//先停止，再重新启动
        init(context);
        if (locationClient == null) return;

        locationClient.setLocationListener(aMapLocation -> handleLocation(listener, aMapLocation));
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Only a fix with LOCATION_SUCCESS updates lastLocation and storage. A null fix or an error
     * code passes null to the listener and leaves the previous lastLocation unchanged. A null
     * listener is allowed.
     */
    public static void handleLocation(MyLocationListener listener, AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lastLocation = aMapLocation;
                TravelSpUtils.setLocation(lastLocation);
                if (listener != null) listener.localRelsult(aMapLocation);
            } else {
                if (listener != null) listener.localRelsult(null);
                LogUtils.e("AmapErrorlocation Error, ErrCode:"
                        + aMapLocation.getErrorCode() + "+\n" + " errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        } else {
            if (listener != null) listener.localRelsult(null);
            LogUtils.e("定位失败");
        }
    }

    /**
     * 获取上一次定位信息
     */
    public static AMapLocation getLastLocation() {
        // Null until the first successful fix arrives in handleLocation.
        return lastLocation;
    }

    /**
     * 获取当前定位
     */
    public static void getLocation(Context context, MyLocationListener listener) {
        getCurrentLocation(context, listener);
    }

    /**
     * The destroyed client stays in locationClient until the next init replaces it.
     */
    public static void stopLocal() {
        //销毁定位客户端，释放资源
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * 定位回调
     */
    public interface MyLocationListener {
        /**
         * Receives a successful fix, or null for any failure.
         */
        void localRelsult(AMapLocation location);
    }
}
