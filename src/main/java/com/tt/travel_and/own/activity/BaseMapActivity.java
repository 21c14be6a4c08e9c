/*
 * Base activity for screens that show an AMap MapView. initData finds the view with id mv_gd,
 * passes it the saved state, takes its AMap and UiSettings, and applies a custom style loaded from
 * two asset files. The lifecycle overrides forward destroy, pause, resume and state saving to the
 * same MapView, so initData must run before any of them. Helpers animate the camera to a point,
 * optionally zooming to level 17, and turn on the location marker.
 */
package com.tt.travel_and.own.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.R;
import com.tt.travel_and.netpresenter.activity.BaseNetPresenterActivity;
import com.tt.travel_and.own.util.PermissionsUtil;
import com.tt.travel_and.own.util.gd.AMapUtil;

public abstract class BaseMapActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {
    /**
     * Set in initData; the lifecycle forwards use it without a null check.
     */
    public MapView mapView;
    public AMap aMap;
    public UiSettings uiSettings;
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public V createViewBinding() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mapView = findViewById(R.id.mv_gd);
        // The MapView's own onCreate receives the saved state here, which pairs with the state
        // that onSaveInstanceState forwards to it.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap = mapView.getMap();

        uiSettings = aMap.getUiSettings();

        // The scale bar is shown and the zoom buttons are hidden, and the logo's bottom margin is
        // set to -200.
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoBottomMargin(-200);
        uiSettings.setZoomControlsEnabled(false);
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setEnable(true);
        // AMapUtil.getAssetsStyle reads each style file from the app's assets using the activity
        // as context; both files are set before the options are applied to the map.
        customMapStyleOptions.setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data"));
        customMapStyleOptions.setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data"));
        aMap.setCustomMapStyle(customMapStyleOptions);

    }


    public void moveCameraToLatLng(LatLng latLng) {
        // The location permission check runs on every call, even when latLng is null and the
        // camera does not move.
        PermissionsUtil.locationPermission(this);
        if (latLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }

    }

    public void moveCameraToPoint(LatLonPoint latLng) {
        // Passes false, so the camera pans to the point and keeps the current zoom level.
        moveCameraWithZoom(latLng,false);
    }

    /**
     * @param animated 为true时同时缩放到17级，否则只移动视角
     */

    public void  moveCameraWithZoom(LatLonPoint latLng,boolean animated) {
        PermissionsUtil.locationPermission(this);
        if (latLng != null) {
            if (animated){
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(latLng), 17));
            }else{
                aMap.animateCamera(CameraUpdateFactory.newLatLng(AMapUtil.convertToLatLng(latLng)));
            }
        }

    }




    /**
     * 开启定位蓝点
     */
    public void enableMyLocation() {
        // 设置定位蓝点的Style
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        // Both colours have zero alpha, so the accuracy circle is fully transparent and only the
        // custom icon is visible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_local));//指定定位数据的Icon
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }
}
