// Stand-in for AMap's SpatialRelationUtil: the segment of a line nearest to a point and the point's projection on it.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /** first: index of the nearest segment's start point; second: the nearest point on that segment. */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        Pair<Integer, LatLng> best = new Pair<>(0, points.get(0));
        double bestDistance = Double.MAX_VALUE;
        double scale = Math.cos(Math.toRadians(point.latitude));
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double dx = (b.longitude - a.longitude) * scale, dy = b.latitude - a.latitude;
            double px = (point.longitude - a.longitude) * scale, py = point.latitude - a.latitude;
            double length = dx * dx + dy * dy;
            double t = length == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / length));
            double distance = (px - t * dx) * (px - t * dx) + (py - t * dy) * (py - t * dy);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Pair<>(i, new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude)));
            }
        }
        return best;
    }
}
