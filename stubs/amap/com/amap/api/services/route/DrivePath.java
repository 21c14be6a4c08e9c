// Stand-in for AMap's DrivePath: the steps of a drive route and all its points in order.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;
    private final List<LatLonPoint> polyline;

    DrivePath(List<DriveStep> steps, List<LatLonPoint> polyline) {
        this.steps = steps;
        this.polyline = polyline;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
