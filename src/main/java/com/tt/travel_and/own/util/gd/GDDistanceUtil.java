/*
 * Starts an asynchronous driving-distance query from one or more origins to a single destination,
 * and the result is delivered to the caller's DistanceSearch listener. The two shorter overloads
 * supply a one-element origin list and the application context, and both reach the four-argument
 * method. That method rebuilds the shared static search and query on every call.
 */
package com.tt.travel_and.own.util.gd;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.tt.travel_and.MyApplication;

import java.util.Collections;
import java.util.List;

/**
 * 距离计算，里程测量
 * 1.两点间距离
 * 2.多点间距离
 * 3.规划路线获取距离
 */
public class GDDistanceUtil {
    /**
     * Replaced on each call, so these hold only the most recent search and query, and a new
     * request overwrites the previous one.
     */
    public static DistanceSearch distanceSearch;
    public static DistanceSearch.DistanceQuery distanceQuery;

    public static void getDistance(LatLonPoint start, LatLonPoint end, DistanceSearch.OnDistanceSearchListener onDistanceSearchListener) {
        getDistance(Collections.singletonList(start), end, onDistanceSearchListener);
    }

    public static void getDistance(List<LatLonPoint> start, LatLonPoint end, DistanceSearch.OnDistanceSearchListener onDistanceSearchListener) {
        getDistance(MyApplication.getInstance(), start, end, onDistanceSearchListener);
    }

    public static void getDistance(Context context, List<LatLonPoint> start, LatLonPoint end, DistanceSearch.OnDistanceSearchListener onDistanceSearchListener) {
        try {
            // If construction throws, the call returns without starting a search.
            distanceSearch = new DistanceSearch(context);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        distanceSearch.setDistanceSearchListener(onDistanceSearchListener);//监听
        distanceQuery = new DistanceSearch.DistanceQuery();
        distanceQuery.setOrigins(start);
        distanceQuery.setDestination(end);
        /**
         * 设置测量方式，支持直线和驾车
         */
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);//直线为0；驾车为1
        // Returns before the result arrives, so distances come back only through the listener set
        // above.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }
}
