/*
 * Converts between the map SDK's LatLng and the search SDK's LatLonPoint, reads an asset file into
 * bytes, builds bounds around a point list, and tests whether a point lies near a segment. All
 * methods are static and keep no state, and polylineCon relies on DISTANCE_TOLERANCE and the SDK's
 * straight-line distance.
 */
package com.tt.travel_and.own.util.gd;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AMapUtil {
    /**
     * Distance in metres used by polylineCon: a sample point this close to the tested point, or
     * closer, counts as a hit.
     */
    public final static int DISTANCE_TOLERANCE = 5; //5m容差范围

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static LatLonPoint convertToLatLngPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Returns a new list in the same order as points, converting each element with
     * convertToLatLng.
     */
    public static List<LatLng> convertToLatLngs(List<LatLonPoint> points) {
        List<LatLng> latLngs = new ArrayList<LatLng>();
        for (int i = 0; i < points.size(); i++) {
            LatLng point = convertToLatLng(points.get(i));
            latLngs.add(point);
        }
        return latLngs;
    }

    /**
     * 读取assets内的文件为字节数组
     *
     * @param fileName assets内的文件名称
     * @return byte[]
     */
    public static byte[] getAssetsStyle(Context mContext, String fileName) {
        byte[] buffer = null;
        InputStream is = null;
        try {
            is = mContext.getResources().getAssets().open(fileName);
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            buffer = new byte[size];
            is.read(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * Each point widens the builder's box, so the bounds cover every point in the list.
     */
    public static LatLngBounds getLatLngBounds(List<LatLonPoint> list) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < list.size(); i++) {
            b.include(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
        }
        return b.build();
    }

    /**
     * 判断点是否在线段的容差范围内
     *
     * @param start 线段的起点和终点
     * @param end   待判断的点
     * @return 是否在容差范围内
     */
    public static boolean polylineCon(List<LatLng> start, LatLng end) {

        // start.get(0) and start.get(1) are the segment's ends, and end is the point being tested.
        // count is the segment length rounded to whole metres. For example, a 12.4 m segment gives
        // count 12 and steps of 1/12 of the latitude and longitude differences, so there are 11
        // inner points plus both ends: 13 samples about a metre apart.
        int count = Math.round(AMapUtils.calculateLineDistance(start.get(0), start.get(1)));
        double d1 = start.get(1).latitude - start.get(0).latitude;    //纬度差值
        double d2 = start.get(1).longitude - start.get(0).longitude;  //经度差值
        List<LatLng> result = new ArrayList<LatLng>();
        result.add(start.get(0));
        if (count != 0) {		//如果距离为0，所有点都是起点
            for (int i = 1; i < count; i++) {
                LatLng latLng = new LatLng(start.get(0).latitude + (d1 / count) * i,
                        start.get(0).longitude + (d2 / count) * i);
                result.add(latLng);
            }
        }
        result.add(start.get(1));
        // Returns true at the first sample within DISTANCE_TOLERANCE of end. A segment shorter
        // than half a metre rounds to count 0, so only its two ends are checked.
        for (int i = 0; i < result.size(); i++) {
            float distance=AMapUtils.calculateLineDistance(result.get(i), end);
            if(distance<=DISTANCE_TOLERANCE){
                return true;
            }
        }
        return false;
    }
}
