/*
 * Adds driving-route search and marker-click routing to the map screen. searchRoute creates the
 * RouteSearch once, registers this activity as its listener and starts an asynchronous drive
 * query. The result arrives in onDriveRouteSearched, which passes it to the overridable
 * onDriveRouteResult; the bus, walk and ride callbacks do nothing. onMarkerClick compares the
 * clicked marker's position with startMarker and endMarker, which subclasses set, and dispatches
 * to one of three overridable click hooks.
 */
package com.tt.travel_and.own.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tt.travel_and.databinding.ItemAmapEndMarkerBinding;
import com.tt.travel_and.databinding.ItemAmapStartMarkerBinding;
import com.tt.travel_and.own.overlay.DrivingRouteNewOverlay;

public abstract class BaseDrivingRouteActivity<V extends ViewBinding> extends BaseMapActivity<V> implements RouteSearch.OnRouteSearchListener, AMap.OnMarkerClickListener {
    public RouteSearch routeSearch;
    public DrivingRouteNewOverlay overlay;
    public Marker startMarker;
    public ItemAmapStartMarkerBinding startMarkerBinding;
    public Marker endMarker;
    public ItemAmapEndMarkerBinding endMarkerBinding;
    public void searchRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
        try {
            if (routeSearch == null) {
                routeSearch = new RouteSearch(activity);
            }
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);
            // The two null arguments and the empty string leave pass-through points, avoided areas
            // and the avoided road unset, so the query is a plain drive between the two points.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                    fromAndTo, 0, null,
                    null, "");
            // Results come back later through the listener callbacks, not as a return value, so
            // the listener is set before the query is started.
            routeSearch.setRouteSearchListener(this);
            routeSearch.calculateDriveRouteAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
    public View createEndMarkerView() {
        // Each call inflates a new view and replaces the stored binding, so the binding field
        // always refers to the most recently created end marker view.
        endMarkerBinding = ItemAmapEndMarkerBinding.inflate(LayoutInflater.from(activity));
        return endMarkerBinding.getRoot();
    }
    public View createStartMarkerView() {
        startMarkerBinding = ItemAmapStartMarkerBinding.inflate(LayoutInflater.from(activity));
        return startMarkerBinding.getRoot();
    }
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
    }
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        onDriveRouteResult(driveRouteResult, rCode);
    }
    public void onDriveRouteResult(DriveRouteResult driveRouteResult, int rCode) {
    }
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
    }
    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {
    }
    public void onStartMarkerClick(Marker marker) {

    }

    public void onEndMarkerClick(Marker marker) {

    }

    public void onOtherMarkerClick(Marker marker) {

    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers are matched by position rather than by identity, so any marker at exactly the
        // start position counts as the start marker; the start check runs before the end check.
        if (startMarker != null && marker.getPosition().equals(startMarker.getPosition())) {
            this.onStartMarkerClick(marker);
        } else if (endMarker != null && marker.getPosition().equals(endMarker.getPosition())) {
            this.onEndMarkerClick(marker);
        } else {
            this.onOtherMarkerClick(marker);
        }
        // Returning false leaves the map's default marker-click behaviour in place after the hooks
        // have run.
        return false;
    }
}
