/*
 * Binds a list of latitude and longitude points to rows, writing each coordinate as plain decimal
 * text into its own text view.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 经纬度点列表
 */
public class TestAdapter extends CommonAdapter<LatLonPoint> {

    public TestAdapter(Context context, int layoutId, List<LatLonPoint> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, LatLonPoint item, int position) {
        // Appending an empty string turns each double into its default decimal text, so 31.2 shows
        // as "31.2".
        holder.setText(R.id.tv_lat, item.getLatitude() + "")
                .setText(R.id.tv_lon, item.getLongitude() + "");
    }
}
