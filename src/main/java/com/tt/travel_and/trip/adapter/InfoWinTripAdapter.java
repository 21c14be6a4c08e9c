/*
 * Supplies the content of the map info window for the trip marker, showing time, amount and
 * distance. A single inflated view and its holder are reused for every call, and the texts are
 * refreshed from the InfoBean attached to the marker.
 */
package com.tt.travel_and.trip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.MyApplication;
import com.tt.travel_and.R;
import com.tt.travel_and.trip.bean.InfoBean;

public class InfoWinTripAdapter implements AMap.InfoWindowAdapter {

    public View infoView;
    public boolean loaded;

    @Override
    public View getInfoContents(Marker marker) {
        Viewholder holder;
        // The first call inflates the layout and puts the holder in the view's tag, and later
        // calls reuse both.
        if (infoView == null) {
            infoView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.map_trip_info, null);
            holder = new Viewholder(infoView);
            infoView.setTag(holder);
        } else {
            holder = (Viewholder) infoView.getTag();
        }

        InfoBean infoBean = (InfoBean) marker.getObject();
        // A marker with no attached object leaves whatever texts the reused view showed last.
        if (infoBean!=null) {
            LogUtils.e("trip收到信息"+infoBean);
            holder.timeView.setText(infoBean.getTime());
            // Units are added here, so an amount of 12.5 shows as "12.5元" and a distance of 3 as
            // "3公里".
            holder.amountView.setText(infoBean.getAmount() + "元");
            holder.distanceView.setText(infoBean.getDistance() + "公里");
        }
        return infoView;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A null window means the map's default frame wraps the view from getInfoContents.
        return null;
    }

    public class Viewholder {
        public TextView timeView;
        public TextView amountView;
        public TextView distanceView;

        public Viewholder(View view) {
            timeView = view.findViewById(R.id.tv_trip_time);
            amountView = view.findViewById(R.id.tv_trip_amount);
            distanceView = view.findViewById(R.id.tv_trip_distance);
        }
    }
}
