/*
 * Shows each AirplaneTrainBean's name in a row, and shows its letter as a header only on rows
 * where SideUtil.getPositionForSection, given the row position and the adapter's data list,
 * returns that same position.
 */
package com.tt.travel_and.shuttle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.widget.side.SideUtil;
import com.tt.travel_and.shuttle.bean.AirplaneTrainBean;

import java.util.List;

public class CityAdapter extends CommonAdapter<AirplaneTrainBean> {
    public CityAdapter(Context context, int layoutId, List<AirplaneTrainBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, AirplaneTrainBean o, int position) {
        TextView tvTitle = holder.getView(R.id.item_tv_citys_header);
        TextView tvContent = holder.getView(R.id.item_tv_citys_context);
        tvContent.setText(o.getName());
        // Non-header rows hide the title with INVISIBLE rather than GONE, so the title keeps its
        // layout space and the content stays in the same place in every row.
        if (position == SideUtil.getPositionForSection(position, datas)) {
            tvContent.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(o.getLetterName());
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
            tvContent.setVisibility(View.VISIBLE);
        }
    }
}
