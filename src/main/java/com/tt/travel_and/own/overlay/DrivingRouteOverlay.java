/*
 * Draws a driving route from a DrivePath as one polyline, coloured per traffic segment when the
 * path has TMC data and colouring is on, otherwise in a single colour, along with start, end,
 * through-point and per-step markers. addToMap is the entry point: it clears the map through
 * addStartAndEndMarkers, then walks the steps to fill baseOptions, routePoints and tmcs and to add
 * a marker at each step's first point. It then adds through-point markers and finally one polyline
 * built from either colorfulOptions or baseOptions. Visibility flags for step and through-point
 * markers are stored, so markers added later follow the last setting.
 */
package com.tt.travel_and.own.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.tt.travel_and.R;
import com.tt.travel_and.own.util.gd.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层类。
 */

public class DrivingRouteOverlay extends RouteOverlay {

    public Context context;

    public AMap aMap;

    public DrivePath drivePath;

    public LatLng startPoint;

    public LatLng endPoint;

    public List<LatLonPoint> throughPointList;

    /**
     * When true and the path has TMC data, addToMap draws the traffic-coloured line instead of the
     * single-colour one.
     */
    public boolean isColorfulline = true;

    /**
     * Passed unconverted to PolylineOptions.width; 0 makes addToMap draw nothing.
     */
    public float routeWidth = 25;

    public List<LatLng> routePoints;

    /**
     * Traffic segments from all steps in step order; rebuilt on each addToMap.
     */
    public List<TMC> tmcs;

    public List<Marker> throughPointMarkerList = new ArrayList<Marker>();

    public boolean throughPointMarkerVisible = true;

    public int colorIndex;

    public PolylineOptions baseOptions;

    public PolylineOptions colorfulOptions;
    /**
     * Per-step markers; emptied whenever addStartAndEndMarkers clears the map.
     */
    public List<Marker> stationMarkers = new ArrayList<Marker>();

    public List<Polyline> allPolyLines = new ArrayList<Polyline>();

    /**
     * Set by setView and 0 until then; used for the single-colour line and for the first and last
     * legs of the coloured one.
     */
    public int driveColor;

    public Marker startMarker;

    public Marker endMarker;
    public boolean stationMarkerVisible = true;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath drivePath,
                               LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPointList) {
        super(context);
        aMap = amap;
        this.context=context;
        this.drivePath = drivePath;
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
        this.throughPointList = throughPointList;
    }


    @Override
    public void removeFromMap() {
        // Removes only the through-point markers; step, start and end markers and the route
        // polyline stay on the map.
        try {
            if (throughPointMarkerList != null && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {

            e.printStackTrace();
        }

    }


    public void addToMap(BitmapDescriptor startDescriptor,BitmapDescriptor endDescriptor) {
        // baseOptions is rebuilt first with the current colour and width, so points from an
        // earlier call never carry over.
        resetBaseOptions();
        try {
            if (aMap == null) {
                return;
            }
            if (routeWidth == 0 || drivePath == null) {
                return;
            }
            routePoints = new ArrayList<LatLng>();

            tmcs = new ArrayList<TMC>();
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            // This clears the whole map, so it must come before the step markers and the line are
            // added.
            addStartAndEndMarkers(startDescriptor,endDescriptor);
            List<DriveStep> drivePaths = this.drivePath.getSteps();
            // The base line runs from startPoint through every step point to endPoint, so it
            // always ends at the requested start and end.
            baseOptions.add(startPoint);
            for (DriveStep step : drivePaths) {
                List<LatLonPoint> latlonPoints = step.getPolyline();
                List<TMC> tmclist = step.getTMCs();
                tmcs.addAll(tmclist);
                // Uses each step's first point, so a step with an empty polyline throws; the rest
                // of the drawing is then abandoned and the error printed.
                addStepMarker(step, convertToLatLng(latlonPoints.get(0)));
                for (LatLonPoint latlonpoint : latlonPoints) {
                    baseOptions.add(convertToLatLng(latlonpoint));
                    routePoints.add(convertToLatLng(latlonpoint));
                }
            }
            baseOptions.add(endPoint);
            addThroughMarkers();
            if (isColorfulline && tmcs.size() > 0) {
                addColorfulPolyline(tmcs);
                addColorfulLine();
            } else {
                addBaseLine();
            }
        } catch (Throwable e) {

            e.printStackTrace();
        }
    }

    public final void addThroughMarkers() {
        // Null entries are skipped; each marker starts with the current throughPointMarkerVisible
        // flag and is tracked for removeFromMap and setThroughPointIconVisibility.
        if (throughPointList != null && throughPointList.size() > 0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                LatLonPoint latlonPoint = throughPointList.get(i);
                if (latlonPoint != null) {
                    Marker throughPointMarker = aMap.addMarker(new MarkerOptions()
                            .position(
                                    new LatLng(latlonPoint.getLatitude(),
                                            latlonPoint.getLongitude()))
                            .visible(throughPointMarkerVisible)
                            .icon(getThroughPointBitDes())
                            .title("途经点"));
                    throughPointMarkerList.add(throughPointMarker);
                }
            }
        }
    }

    public final BitmapDescriptor getThroughPointBitDes() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.amap_through);
    }

    /**
     * 移动相机，把整个轨迹显示在可视区域内。
     */
    @Override
    public void zoomToSpan() {
        if (startPoint != null) {
            if (aMap == null) {
                return;
            }
            try {
                // getBounds covers start, end and through points only, and 50 is the padding
                // around them.
                LatLngBounds bounds = getBounds();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public LatLngBounds getBounds() {
        // startPoint and endPoint must both be non-null, since both are read unconditionally.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        if (throughPointList != null && throughPointList.size() > 0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                b.include(new LatLng(
                        throughPointList.get(i).getLatitude(),
                        throughPointList.get(i).getLongitude()));
            }
        }
        return b.build();
    }

    @Override
    public BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.amap_car);
    }

    @Override
    public int getDriveColor() {

        return driveColor;

    }

    @Override
    public float getRouteWidth() {

        return routeWidth;
    }

    @Override
    public int getBusColor() {
        // Also the fallback colour getTrafficColor gives for unknown statuses.
        return Color.parseColor("#537edc");
    }


    public void setView(int color) {
        // Call before addToMap, because resetBaseOptions and addColorfulPolyline read driveColor
        // at that time.
        driveColor = color;
    }


    @Override
    public void setNodeIconVisibility(boolean visible) {
        try {
            // The flag is stored so step markers added later by addStepMarker start with the same
            // visibility.
            stationMarkerVisible = visible;
            if (stationMarkers != null && stationMarkers.size() > 0) {
                for (int i = 0; i < stationMarkers.size(); i++) {
                    stationMarkers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {

            e.printStackTrace();
        }
    }

    public void setIsColorfulline(boolean iscolorfulline) {
        isColorfulline = iscolorfulline;
    }

    /**
     * 设置途经点图标是否显示
     */
    public void setThroughPointIconVisibility(boolean visible) {
        try {
            throughPointMarkerVisible = visible;
            if (throughPointMarkerList != null
                    && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {

            e.printStackTrace();
        }
    }

    public void addStartAndEndMarkers(BitmapDescriptor startDescriptor,BitmapDescriptor endDescriptor) {

        // Clears the map and the step-marker list, then always adds both markers, passing each
        // descriptor through getStartIcon/getEndIcon.
        if (aMap!=null){
            aMap.clear();
            stationMarkers.clear();
        }
        startMarker = aMap.addMarker((new MarkerOptions())
                .position(startPoint).icon(getStartIcon(startDescriptor)).title("起点"));
        endMarker = aMap.addMarker((new MarkerOptions()).position(endPoint)
                .icon(getEndIcon(endDescriptor)).title("终点"));

    }

    @Override
    public void addStationMarker(MarkerOptions options) {
        // Null options are ignored; only markers the map actually returns are tracked.
        if (options == null) {
            return;
        }
        Marker marker = aMap.addMarker(options);
        if (marker != null) {

            stationMarkers.add(marker);
        }
    }

    @Override
    public void addPolyLine(PolylineOptions options) {
        if (options == null) {
            return;
        }
        // Each added line is kept in allPolyLines.
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    public LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public final void addStepMarker(DriveStep step, LatLng position) {

        MarkerOptions markerOptions = new MarkerOptions();
        // The title combines the step's action and road, the snippet is its instruction, and the
        // icon is centred on the point.
        markerOptions.position(position)
                .title("方向:" + step.getAction() + "\n道路:" + step.getRoad())
                .snippet(step.getInstruction()).visible(stationMarkerVisible).anchor(0.5f, 0.5f).icon(getDriveBitmapDescriptor());
        addStationMarker(markerOptions);
    }

    public LatLng getPointForDis(LatLng point1, LatLng point2, double metres) {
        // Linear interpolation: scale is metres over calculateDistance of the two points, so a
        // metres value of half that distance returns the midpoint in latitude and longitude.
        double scale = metres / calculateDistance(point1, point2);
        double dx = point1.latitude + scale * (point2.latitude - point1.latitude);
        double dy = point1.longitude + scale * (point2.longitude - point1.longitude);
        return new LatLng(dx, dy);
    }

    public final void addColorfulPolyline(List<TMC> mTMCList) {
        if (aMap == null) {
            return;
        }
        if (mTMCList == null || mTMCList.size() <= 0) {
            return;
        }
        colorfulOptions = null;
        // Builds one colour per leg between consecutive vertices. For one TMC of 3 points the
        // vertices are start, p0, p1, p2, end (5) and the colours are driveColor, c, c, driveColor
        // (4). So start to p0 and p2 to end use the base colour and the legs in between use the
        // traffic colour c.
        colorfulOptions = new PolylineOptions();
        colorfulOptions.width(getRouteWidth());
        List<Integer> colors = new ArrayList<Integer>();
        colorfulOptions.add(startPoint);
        colorfulOptions.add(AMapUtil
                .convertToLatLng(mTMCList.get(0).getPolyline().get(0)));
        colors.add(getDriveColor());
        for (int i = 0; i < mTMCList.size(); i++) {
            TMC segmentTrafficStatus = mTMCList.get(i);
            int segmentColor = getTrafficColor(segmentTrafficStatus.getStatus());
            List<LatLonPoint> mTMCPolyline = segmentTrafficStatus.getPolyline();
            // j starts at 1, skipping each TMC's first point; for the first TMC that point was
            // already added above.
            for (int j = 1; j < mTMCPolyline.size(); j++) {
                colorfulOptions.add(AMapUtil.convertToLatLng(mTMCPolyline.get(j)));
                colors.add(segmentColor);
            }
        }
        colorfulOptions.add(endPoint);
        colors.add(getDriveColor());
        colorfulOptions.colorValues(colors);
    }

    public final int getTrafficColor(String status) {
        // Maps the four traffic status strings to green, yellow, red and a dark red; any other
        // status gets the getBusColor value, and a null status throws.
        if (status.equals("畅通")) {
            return Color.GREEN;
        } else if (status.equals("缓行")) {
            return Color.YELLOW;
        } else if (status.equals("拥堵")) {
            return Color.RED;
        } else if (status.equals("严重拥堵")) {
            return Color.parseColor("#990033");
        } else {
            return Color.parseColor("#537edc");
        }
    }

    public final void resetBaseOptions() {
        baseOptions = null;
        baseOptions = new PolylineOptions();
        baseOptions.color(getDriveColor()).width(getRouteWidth());
    }

    public final void addBaseLine() {
        addPolyLine(baseOptions);
    }

    public final void addColorfulLine() {
        addPolyLine(colorfulOptions);
    }

    /**
     * 自定义起点图标
     */
    public  BitmapDescriptor getStartIcon(BitmapDescriptor descriptor){
        return descriptor;
    }

    /**
     * 自定义终点图标
     */
    public  BitmapDescriptor getEndIcon(BitmapDescriptor descriptor){
        return descriptor;
    }
    public void setRouteWidth(float routeWidth){
        this.routeWidth = routeWidth;
    }
}
