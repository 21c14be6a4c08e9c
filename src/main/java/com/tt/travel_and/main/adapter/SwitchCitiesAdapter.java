/*
 * Binds city rows in a RecyclerView list. Every row shows its city name. A row also shows its
 * letter header when the index SideUtil returns for it equals its own position, so only the row
 * where a letter group starts carries the header.
 */
package com.tt.travel_and.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.main.bean.SwitchCitiesBean;

import java.util.List;

public class SwitchCitiesAdapter extends CommonAdapter<SwitchCitiesBean> {
    public SwitchCitiesAdapter(Context context, int layoutId, List<SwitchCitiesBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolder holder, SwitchCitiesBean bean, int position) {
        TextView tv_citys_header = holder.getView(R.id.item_tv_citys_header);
        TextView tv_citys_context = holder.getView(R.id.item_tv_citys_context);
        tv_citys_context.setText(bean.getCityValue());
        int sectionForPosition = SideUtil.getPositionForSection(position, datas);
        if (position == sectionForPosition) {
            tv_citys_context.setVisibility(View.VISIBLE);
            tv_citys_header.setVisibility(View.VISIBLE);
            tv_citys_header.setText(bean.getLetterName());
        } else {
            // INVISIBLE rather than GONE keeps the header's space, so rows with and without a
            // header keep the same height.
            tv_citys_header.setVisibility(View.INVISIBLE);
            tv_citys_context.setVisibility(View.VISIBLE);
        }
    }
}
