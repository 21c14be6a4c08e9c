/*
 * Draws a driving route from a DrivePath as a chain of two-point polylines, one per consecutive
 * pair of route points, with start and end markers, and erases the travelled part bit by bit as
 * positions are reported. addToMap clears the map, rebuilds points and pointPairs from the path's
 * steps, then adds the markers and one polyline per pair into polylines. removePolyline takes a
 * reported point, finds which polylines from polylineIndex onward have been passed, and hands them
 * to addAdvanceLongPolyLine. That method hides each one, redraws it as pieces about one metre
 * long, and lets a TimeCountUtil listener hide those pieces in turn before removing them.
 * polylineIndex is the shared cursor: polylines before it count as already erased.
 */
package com.tt.travel_and.own.overlay;

import android.content.Context;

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
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层类。
 */

public class DrivingRouteNewOverlay extends RouteOverlay {
    public static final int MAX_SEGMENTS = 20;
    /**
     * Total time budget for one erase animation; addAdvanceLongPolyLine divides it by the number
     * of pieces to get the interval per piece.
     */
    public static final int ANIMATION_DURATION = 4000;
    public Context context;
    public DrivePath drivePath;
    /**
     * Both start and end are needed by buildBounds and addStartAndEndMarkers; the five-argument
     * constructor sets them only when both inputs are non-null.
     */
    public LatLng startPoint;
    public LatLng endPoint;
    public Marker carMarker;
    public Marker pointMarker;
    public Marker startMarker;
    public Marker endMarker;

    public AMap map;
    public List<DriveStep> steps = new ArrayList<DriveStep>();
    /**
     * After addToMap, holds one map polyline per pointPairs entry in route order; removePolyline
     * and addAdvanceLongPolyLine index into it from polylineIndex.
     */
    public List<Polyline> polylines = new ArrayList<Polyline>();
    /**
     * In dp; getRouteWidth converts it to pixels.
     */
    public float routeWidth = 8;
    /**
     * 0 means unset, in which case getDriveColor falls back to the resource colour.
     */
    public int routeColor;
    public DrivingMoveEndListenter moveEndListener;
    /**
     * Every point of every step's polyline, flattened in step order by collectPoints.
     */
    public   List<LatLonPoint> points = new ArrayList<LatLonPoint>();
    public List<List<LatLonPoint>> pointPairs = new ArrayList<List<LatLonPoint>>();
   /**
    * Index of the first polyline not yet erased; removePolyline only ever moves it forward, and
    * clearRouteData resets it to 0.
    */
   public int polylineIndex=0;

    /**
     * Leaves drivePath, startPoint and endPoint null, so addToMap does nothing and zoomToSpan
     * returns early until setDrivePath and setStartPoint/setEndPoint are called.
     */
    public DrivingRouteNewOverlay(Context context, AMap amap) {
        super(context);
        this.context = context;
        this.map=amap;
    }

    public DrivingRouteNewOverlay(Context context, AMap amap, DrivePath drivePath, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.context = context;
        this.map = amap;
        this.drivePath = drivePath;
        if (start != null && end != null) {
            startPoint = convertToLatLng(start);
            endPoint = convertToLatLng(end);
        }
    }

    /**
     * 增加一条线
     * @param perLine
     */
    public void addAdvanceLongPolyLine(List<List<LatLng>> perLine){
        // Gathers the pieces of all passed segments so that one timer erases them in route order.
        List<Polyline> mPolylineList=new ArrayList<>();
        for ( int j=0;j< perLine.size();j++) {
            List<LatLng> linesPodind=perLine.get(j);
            // Each inner list holds the two points of one segment polyline; its straight-line
            // length in metres, rounded, sets the piece count, e.g. 12.6 m gives 13 pieces.
            int mDistance = Math.round(com.amap.api.maps.AMapUtils.calculateLineDistance(linesPodind.get(0), linesPodind.get(1)));
            List<Polyline> motionPolyline=splitAndAddPolylines(linesPodind,mDistance);
            // The j-th passed segment is polylines[polylineIndex + j], because removePolyline
            // builds perLine starting at polylineIndex and moves the cursor only after this call;
            // the original is hidden so that only its pieces show.
            polylines.get(polylineIndex+j).setVisible(false);
            if (CollectionUtils.isNotEmpty(motionPolyline)){
                mPolylineList.addAll(motionPolyline);//所有线都平分了小线段
            }
        }
        // Interval per piece is 4000 divided by the piece count, e.g. 8 pieces give 500; when the
        // quotient rounds down to 0 (more than 4000 pieces), 1 is used instead.
        long per=ANIMATION_DURATION/mPolylineList.size()==0?1:ANIMATION_DURATION/mPolylineList.size();
        TimeCountUtil mTimeCountUtil = new TimeCountUtil(per);
        // Each index the timer reports goes to onAnimationStep together with this list and timer,
        // so every animation keeps its own state.
        mTimeCountUtil.setMyTimeCountListener(index -> onAnimationStep(mPolylineList,mTimeCountUtil,index));
    }

    /**
     * Index values below the list size hide that one piece. An index equal to the size cancels the
     * timer, removes every piece from the map and empties the list. Errors while hiding are
     * printed and ignored, so an index past the size changes nothing.
     */
    public static void onAnimationStep(List<Polyline> motionPolyline,TimeCountUtil util, int index) {
        if (index == motionPolyline.size()) {
            util.cancel();
            for (int i=0;i<motionPolyline.size();i++){
                motionPolyline.get(i).remove();
            }
            motionPolyline.clear();
        } else {
            try {
                Polyline polyline = motionPolyline.get(index);
                polyline.setVisible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cuts the segment between the two points into mDistance equal steps by linearly interpolating
     * latitude and longitude, then adds one two-point polyline per step in the route colour and
     * width and returns the ones added. Example: mDistance 3 gives points at 0, 1/3, 2/3 and the
     * whole way, so 3 pieces. mDistance 0 or 1 skips interpolation and gives a single piece
     * covering the whole segment.
     */
    public final List<Polyline> splitAndAddPolylines(List<LatLng> linesPodind,int mDistance) {
        List<Polyline> motionPolyline =new ArrayList<>();
        double mStepLatitude = linesPodind.get(1).latitude - linesPodind.get(0).latitude;
        double mStepLongitude = linesPodind.get(1).longitude -linesPodind.get(0).longitude;
        List<LatLng> mMotionPoints = new ArrayList<>();
        mMotionPoints.add(linesPodind.get(0));
        if (mDistance != 0) {
            for (int i = 1; i < mDistance; ++i) {
                double latitude = linesPodind.get(0).latitude + mStepLatitude / (double) mDistance * (double) i;
                double longitude = linesPodind.get(0).longitude+ mStepLongitude / (double) mDistance * (double) i;
                mMotionPoints.add(new LatLng(latitude, longitude));
            }
        }
        mMotionPoints.add(linesPodind.get(1));
        List<List<LatLng>> mMotionPaths = new ArrayList<>();

        // Pairs consecutive points, so n points yield n - 1 paths.
        for (int i = 1; i < mMotionPoints.size(); ++i) {
            List mPath = new ArrayList();
            mPath.add(mMotionPoints.get(i - 1));
            mPath.add(mMotionPoints.get(i));
            mMotionPaths.add(mPath);
        }
        for (int i = 0; i < mMotionPaths.size(); i++) {
            int color = getDriveColor();
            PolylineOptions mPolylineOptions = new PolylineOptions();
            mPolylineOptions.color(color).width(getRouteWidth());

            for (int j = 0; j < mMotionPaths.get(i).size(); ++j) {
                mPolylineOptions.add(mMotionPaths.get(i).get(j));
            }

            Polyline mPolyline = this.map.addPolyline(mPolylineOptions);
            if (mPolyline != null) {
               motionPolyline .add(mPolyline);
            }
        }
        return motionPolyline;
    }
    /**
     * 添加小车
     */
    public void addCarMarker(BitmapDescriptor markerBitmap){
        // The car goes on the first route point, so points must already have been filled by
        // addToMap; a null bitmap or an empty route adds nothing and leaves carMarker as it was.
        if (null != markerBitmap&&CollectionUtils.isNotEmpty(points)){
            carMarker = map.addMarker(new MarkerOptions().position(convertToLatLng(points.get(0))).icon(markerBitmap));
        }
    }
    public void addMarker(BitmapDescriptor markerBitmap,LatLng mLatLng){
        pointMarker = map.addMarker(new MarkerOptions().position(mLatLng).icon(markerBitmap));
    }

    /**
     * 增加一条驾车路线
     */
    public void addPolyLine(List<LatLonPoint> mLatLonPoint) {
        // The new polyline is appended to polylines, so removeFromMap removes it and
        // removePolyline searches it like the route segments.
        if (map!=null){
            int color = getDriveColor();
            PolylineOptions mPolylineOptions = new PolylineOptions();
            mPolylineOptions.color(color).width(getRouteWidth());
            for (int j = 0; j < mLatLonPoint.size(); ++j) {
                mPolylineOptions.add(convertToLatLng(mLatLonPoint.get(j)));
            }
            Polyline mPolyline = map.addPolyline(mPolylineOptions);
            if (null != mPolyline){
                polylines.add(mPolyline);
            }
        }

    }

    /**
     * Adds the pairs in order, so when every add succeeds, polylines[k] runs from points[k] to
     * points[k+1]; removePolyline relies on this when it matches a reported point against each
     * polyline's first point.
     */
    public final void addSegmentPolylines() {
        for (int i = 0; i < pointPairs.size(); i++) {
            int color = getDriveColor();
            PolylineOptions mPolylineOptions = new PolylineOptions();
            mPolylineOptions.color(color).width(getRouteWidth());
            for (int j = 0; j < pointPairs.get(i).size(); ++j) {
                mPolylineOptions.add(convertToLatLng(pointPairs.get(i).get(j)));
            }

            Polyline mPolyline = this.map.addPolyline(mPolylineOptions);
            if (mPolyline != null) {
                polylines.add(mPolyline);
            }
        }
    }

    public void addToMap() {
        BitmapDescriptor start=BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_start);
        BitmapDescriptor end= BitmapDescriptorFactory.fromResource(R.mipmap.amap_end);
        addToMap(start,end);
    }

    /**
     * Passes no start icon, so no start marker is drawn; by then resetRoute's removeFromMap has
     * already set startMarker to null.
     */
    public void addToMap(BitmapDescriptor endBit) {
        addToMap(null,endBit);
    }

    /**
     * 清空地图后重新添加起终点和路线
     */
    public void addToMap(BitmapDescriptor startBit, BitmapDescriptor endBit) {
        if (map != null && drivePath != null) {
            // map.clear wipes every marker and polyline on the map, including the car and point
            // markers, before the route is rebuilt.
            map.clear();
            // Must run before markers and lines are added, since it empties polylines and rebuilds
            // the pointPairs that addSegmentPolylines reads.
            resetRoute();
            addStartAndEndMarkers(startBit, endBit);
            addSegmentPolylines();
        }
    }

    public final void clearRouteData() {
        // steps gets a new list while the other lists are emptied in place, and the erase cursor
        // returns to the start.
        steps = new ArrayList<DriveStep>();
        points.clear();
        pointPairs.clear();
        polylines.clear();
        polylineIndex=0;
    }

    public final void resetRoute() {
        // Clearing first makes collectPoints append into empty lists; otherwise points from an
        // earlier path would remain and the route would be drawn twice.
        clearRouteData();
        removeFromMap();
        collectPoints();
        buildSegments();
    }

    public final void collectPoints() {
        // Needs drivePath to be set; steps becomes the path's own list.
        steps = drivePath.getSteps();
        for (DriveStep step : steps) {
            points.addAll(step.getPolyline());
        }
    }

    public final void buildSegments() {
        // n route points give n - 1 pairs; fewer than two points give none, so no route line is
        // drawn.
        for (int i = 1; i < points.size(); i++) {
            List<LatLonPoint> subPointPair = new ArrayList<LatLonPoint>();
            subPointPair.add(points.get(i-1));
            subPointPair.add(points.get(i));
            pointPairs.add(subPointPair);
        }
    }

    /**
     * The parameters are icons and shadow the marker fields, hence this.startMarker. A null icon
     * skips that marker and keeps any existing one; a non-null icon replaces the previous marker
     * at startPoint or endPoint, which must then be set.
     */
    public final void addStartAndEndMarkers(BitmapDescriptor startMarker,BitmapDescriptor endMarker) {
        if (null!=startMarker){
            if (this.startMarker != null) {
                this.startMarker.remove();
            }
            this.startMarker=map.addMarker(new MarkerOptions()
                    .position(startPoint)
                    .infoWindowEnable(false)
                    .icon(startMarker));
        }
        if (null!=endMarker){
            if (this.endMarker != null) {
                this.endMarker.remove();
            }
            this.endMarker=map.addMarker(new MarkerOptions()
                    .position(endPoint)
                    .infoWindowEnable(false)
                    .icon(endMarker));
        }

    }

    @Override
    public void removeFromMap() {
        // Removes the start and end markers and all route polylines, then nulls the marker fields;
        // carMarker, pointMarker and polylineIndex are left as they are.
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (CollectionUtils.isNotEmpty(polylines)) {
            for (int i = 0; i < polylines.size(); i++) {
                polylines.get(i).remove();
            }
            polylines.clear();
        }


    }

    /**
     * 移动路径
     *
     * @param points 要移动的坐标
     */
    public void removePolyline(LatLonPoint points) {
       try {
           // Looks for the first polyline at or after polylineIndex whose start equals the
           // reported point exactly (LatLng.equals), so the point has to be one of the route
           // points.
           int i=-1;
           for (i=polylineIndex;i<polylines.size();i++){
               LatLng firstLatLng= polylines.get(i).getPoints().get(0);
               if (firstLatLng.equals(convertToLatLng(points))){
                   break;
               }
           }
           // No match leaves i at the list size, which is turned into -1.
           if (i>=polylines.size()){
               i=-1;
           }
           // A point equal to the route's final point sets i to the size, so every remaining
           // polyline counts as passed.
           if (-1==i&& polylines.get(polylines.size()-1).getPoints().get(1).equals(convertToLatLng(points))){
               i=polylines.size();
           }
           List<List<LatLng>> drivingPoints=new ArrayList<>();
           // Polylines from polylineIndex up to i - 1 are the ones travelled since the last call,
           // and i = -1 makes the range empty. Example: polylineIndex 2 and a point matching the
           // start of polylines[5] select 2, 3 and 4.
           for (int j=polylineIndex;j<i;j++){
               drivingPoints.add(polylines.get(j).getPoints());
           }
           if (CollectionUtils.isNotEmpty(drivingPoints)){
               addAdvanceLongPolyLine(drivingPoints);
           }
           // The cursor moves only after the animation starts, because addAdvanceLongPolyLine
           // indexes polylines from the old polylineIndex.
           if (-1!=i){
               polylineIndex=i;
           }


       }catch (Exception e){
           // Any failure, such as an empty polylines list at the end-point check, is printed and
           // leaves polylineIndex unchanged.
           e.printStackTrace();
       }
    }

    @Override
    public void zoomToSpan() {
        zoomToSpan(false);
    }

    /**
     * Frames start and end only, or the whole route as well when containsPoint is true.
     */
    public void zoomToSpan(boolean containsPoint) {
        this.zoomToSpan(containsPoint, new LatLng[0]);
    }

    public void zoomToSpan(boolean containsPoint, LatLng... point) {
        // Does nothing until startPoint is set. The bounds are fitted with fixed paddings of 100,
        // 100, 120 and 400 dp, and errors such as a null endPoint are printed rather than thrown.
        if (this.startPoint != null ) {
            if (this.map == null) {
                return;
            }
            try {
                LatLngBounds bounds = this.buildBounds(containsPoint,point);
                this.map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                        ConvertUtils.dp2px(100.f), ConvertUtils.dp2px(100.f),
                        ConvertUtils.dp2px(120.f), ConvertUtils.dp2px(400.f)));
            } catch (Throwable t) {

                t.printStackTrace();
            }
        }
    }

    public void zoomToSpan(LatLngBounds bounds) {
        if (this.map == null) {
            return;
        }
        try {
            // Same as above but with the caller's bounds and 300 dp instead of 400 for the last
            // padding.
            this.map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                    ConvertUtils.dp2px(100.f), ConvertUtils.dp2px(100), ConvertUtils.dp2px(120.f), ConvertUtils.dp2px(300.f)));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public LatLngBounds getBounds(boolean containsPoint) {
        // Unlike zoomToSpan, errors propagate here, so startPoint and endPoint must both be
        // non-null.
        return buildBounds(containsPoint);
    }

    public LatLngBounds buildBounds(boolean containsPoint, LatLng... target) {
        // Always includes start and end, then any extra targets, then every route point when
        // containsPoint is set; points is empty until addToMap has run.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(this.startPoint.latitude, this.startPoint.longitude));
        b.include(new LatLng(this.endPoint.latitude, this.endPoint.longitude));
        if (target != null && target.length > 0) {
            LatLng[] targets = target;
            int count = target.length;

            for (int index = 0; index < count; ++index) {
                LatLng latlng = targets[index];
                b.include(new LatLng(latlng.latitude, latlng.longitude));
            }
        }
        if(containsPoint){
            for (int i=0;i<points.size();i++){
                b.include(new LatLng(points.get(i).getLatitude(),points.get(i).getLongitude()));
            }
        }
        return b.build();
    }

    public LatLng getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(LatLng mLatLng) {
        startPoint = mLatLng;
    }

    public LatLng getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(LatLng mLatLng) {
        endPoint = mLatLng;
    }
    public DrivePath getDrivePath() {
        return drivePath;
    }

    public void setDrivePath(DrivePath path) {
        drivePath = path;
    }
    public void setRouteColor(int routeColor){
        this.routeColor=routeColor;
    }
    @Override
    public float getRouteWidth() {
        // routeWidth is truncated to int before the dp conversion, e.g. 8.7 becomes 8 dp.
        return ConvertUtils.dp2px((int) routeWidth);
    }
    public void setRouteWidth(float width){
        routeWidth=width;
    }
    @Override
    public int getDriveColor() {

        // A colour whose int value is 0 cannot be chosen, because 0 selects the resource colour.
        return routeColor==0?context.getResources().getColor(R.color.drive_roue_line):routeColor;
    }
    /**
     * 将LatLonPoint转换为LatLng。
     */
    public LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
    public void setDrivingMoveEndListenter(DrivingMoveEndListenter listenter){
        moveEndListener=listenter;
    }

    /**
     * 移动结束监听
     */
    public interface DrivingMoveEndListenter{
        void onMoveEnd();
    }

    /**
     * 移除小车
     */
    public void removeCarMarker(){
        // Only a visible car marker is removed, and carMarker keeps its reference either way.
        if (carMarker!=null&&carMarker.isVisible()){
            carMarker.remove();
        }
    }

    /**
     * 设置起点marker相关消息内容
     *
     * @param startMarkerTitle   标题
     * @param startMarkerSnippet 内容
     */
    public void setStartMarkerMsg(String startMarkerTitle,
                                  String startMarkerSnippet) {
        if (startMarker != null) {
            // A null or empty title or snippet leaves the current value in place.
            if (!StringUtils.isEmpty(startMarkerTitle))
                startMarker.setTitle(startMarkerTitle);
            if (!StringUtils.isEmpty(startMarkerSnippet))
                startMarker.setSnippet(startMarkerSnippet);
        }
    }

    /**
     * 设置终点marker相关消息内容
     *
     * @param endMarkerTitle   标题
     * @param endMarkerSnippet 内容
     */
    public void setEndMarkerMsg(String endMarkerTitle, String endMarkerSnippet) {
        if (endMarker != null) {
            if (!StringUtils.isEmpty(endMarkerTitle))
                endMarker.setTitle(endMarkerTitle);
            if (!StringUtils.isEmpty(endMarkerSnippet))
                endMarker.setSnippet(endMarkerSnippet);
        }
    }

    /**
     * 获取AMap地图中起点的marker
     */
    public Marker getStartMarker() {
        return startMarker;
    }

    /**
     * 获取AMap地图中终点的marker
     */
    public Marker getEndMarker() {
        return endMarker;
    }

    /**
     * 设置起点marker是否可见
     * @param b
     */
    public void setStartMarerVisiable(boolean b) {
        if(startMarker != null){
            // setVisible is called only when the state would actually change.
            if(startMarker.isVisible() != b){
                startMarker.setVisible(b);
            }
        }
    }

    /**
     * 加仅起点和终点
     */
    public void addOnlyStartAndEnd(BitmapDescriptor startIcon,BitmapDescriptor endIcon){
        if (null==map){
            return;
        }
        // Wipes the whole map, route included, then draws markers only for the non-null icons.
        map.clear();
        this.addStartAndEndMarkers(startIcon, endIcon);
    }
}
