/*
 * Supplies the content of the map info window for the "go" marker, showing a time and a distance.
 * One view is inflated on first use and reused for every marker, and each call rewrites its two
 * texts from the marker's attached object.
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

public class InfoWinGoAdapter implements AMap.InfoWindowAdapter {

    public View infoView;
    public boolean loaded;

    @Override
    public View getInfoContents(Marker marker) {
        Viewholder holder;
        // The holder is stored in the view's tag so later calls can skip the findViewById lookups.
        if (infoView == null) {
            infoView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.map_go_info, null);
            holder = new Viewholder(infoView);
            infoView.setTag(holder);
        } else {
            holder = (Viewholder) infoView.getTag();
        }

        LogUtils.e("go收到信息");
        // Each marker using this adapter must carry an InfoBean. Time and distance are shown
        // exactly as given, with no units added.
        InfoBean infoBean = (InfoBean) marker.getObject();
        holder.timeView.setText(infoBean.getTime());
        holder.distanceView.setText(infoBean.getDistance());

        return infoView;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here makes the map draw its default window frame around the view from
        // getInfoContents.
        return null;
    }

    public class Viewholder {
        public TextView distanceView;
        public TextView timeView;

        public Viewholder(View view) {
            timeView = view.findViewById(R.id.tv_go_time);
            distanceView = view.findViewById(R.id.tv_go_distance);
        }
    }
}
