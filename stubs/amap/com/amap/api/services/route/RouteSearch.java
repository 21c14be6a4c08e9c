// Stand-in for AMap's RouteSearch: a drive path of straight legs through start, waypoints and end, posted to the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** Assumed city driving speed, 30 km/h, in metres per second. */
    static final float DRIVE_SPEED = 30000f / 3600f;
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    static float metres(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    private static LatLonPoint copy(LatLonPoint p) {
        return new LatLonPoint(p.getLatitude(), p.getLongitude());
    }

    /** One step per leg, each with one free-flowing ("畅通") traffic stretch; an error code when an end is missing. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        // AMap plans by mode and avoids the given polygons and road, but this stub ignores mode,
        // avoidPolygons and avoidRoad.
        LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
        DriveRouteResult result = null;
        if (from != null && to != null) {
            // Copies, as AMap hands out its own points: the app moves its driver point in place.
            List<LatLonPoint> points = new ArrayList<>();
            points.add(copy(from));
            for (LatLonPoint p : query.passedBy == null ? Collections.<LatLonPoint>emptyList() : query.passedBy) points.add(copy(p));
            points.add(copy(to));
            List<DriveStep> steps = new ArrayList<>();
            // Each leg is a straight line between consecutive points, with the same action and
            // free-flowing traffic, instead of AMap's road geometry and live traffic.
            for (int i = 1; i < points.size(); i++) {
                List<LatLonPoint> leg = Arrays.asList(points.get(i - 1), points.get(i));
                String road = PlaceList.nearest(points.get(i)).address;
                steps.add(new DriveStep("直行", road, "沿" + road + "行驶" + Math.round(metres(leg.get(0), leg.get(1))) + "米",
                        leg, Collections.singletonList(new TMC("畅通", leg))));
            }
            result = new DriveRouteResult(copy(from), copy(to), Collections.singletonList(new DrivePath(steps, points)));
        }
        DriveRouteResult delivered = result;
        int code = result != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDriveRouteSearched(delivered, code);
        });
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;
        final List<LatLonPoint> passedBy;
        final List<List<LatLonPoint>> avoidPolygons;
        final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedBy = passedBy;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }
}
