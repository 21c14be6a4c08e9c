package com.tt.travel_and.own.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.tt.travel_and.R;

/**
 * Base of the route overlays. The subclasses hold the map, the end points and what they add to
 * the map, so drawing, removing and fitting the camera are theirs; the base only gives the
 * defaults (car icon, colours, width) and the distance helper.
 */
public abstract class RouteOverlay {
    /**
     * Public and set once; the base itself never reads it.
     */
    public Context mContext;

    public RouteOverlay(Context context) {
        mContext = context;
    }

    public abstract void removeFromMap();

    public abstract void zoomToSpan();

    /**
     * Null here: the base knows no points. Overlays that fit the camera to the route override it.
     */
    public LatLngBounds getBounds() {
        return null;
    }

    public BitmapDescriptor getDriveBitmapDescriptor() {
        // Each call builds a new descriptor from the resource.
        return BitmapDescriptorFactory.fromResource(R.mipmap.amap_car);
    }

    public int getDriveColor() {
        return Color.parseColor("#537edc");
    }

    /**
     * Same colour as getDriveColor, so the two route kinds look alike unless one is overridden.
     */
    public int getBusColor() {
        return Color.parseColor("#537edc");
    }

    public float getRouteWidth() {
        return 18f;
    }

    /**
     * Step markers are added by subclasses that draw them; the base draws none, so nothing to show
     * or hide.
     */
    public void setNodeIconVisibility(boolean visible) {
    }

    /**
     * Subclasses that draw step markers add them to their map here.
     */
    public void addStationMarker(MarkerOptions options) {
    }

    /**
     * Subclasses that draw whole-route lines add them to their map here.
     */
    public void addPolyLine(PolylineOptions options) {
    }

    /**
     * Straight-line distance in metres.
     */
    public float calculateDistance(LatLng start, LatLng end) {
        return AMapUtils.calculateLineDistance(start, end);
    }
}
