// Stand-in for AMap's MovingPointOverlay: moves a marker through points over a total duration, on the main thread.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPosition(LatLng position) {
        handler.removeCallbacksAndMessages(null);
        marker.setPosition(position);
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = seconds;
    }

    /** Places the marker on the first point and on each later one after its share (by distance) of the duration. */
    public void startSmoothMove() {
        handler.removeCallbacksAndMessages(null);
        if (points.isEmpty()) return;
        marker.setPosition(points.get(0));
        float total = 0;
        for (int i = 1; i < points.size(); i++) total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        float travelled = 0;
        for (int i = 1; i < points.size(); i++) {
            travelled += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
            float share = total > 0 ? travelled / total : (float) i / (points.size() - 1);
            LatLng next = points.get(i);
            // The marker jumps to each point at its time, unlike AMap's overlay, which glides
            // between points.
            handler.postDelayed(() -> marker.setPosition(next), (long) (share * totalDurationSeconds * 1000));
        }
    }
}
