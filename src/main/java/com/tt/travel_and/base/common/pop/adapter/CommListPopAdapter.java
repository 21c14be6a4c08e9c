/*
 * Renders a list of CommListPopBean items as rows for a popup list, reusing recycled row views.
 * Each row shows the bean's title and colours it by selection state. A bean with a non-zero colour
 * replaces that selection colour. The check icon appears for selected rows only when the adapter
 * was built with showSelectedFlag. The divider under each row is hidden on the last row.
 */
package com.tt.travel_and.base.common.pop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.pop.bean.CommListPopBean;

import java.util.List;

public class CommListPopAdapter extends BaseAdapter {

    public Context context;
    public List<? extends CommListPopBean> beans;
    public LayoutInflater inflater;
    /**
     * When false, a selected row never has its check icon made visible; only the title colour
     * marks the selection.
     */
    public boolean showSelectedFlag;


    /**
     * The list is kept by reference, not copied, so changes to it show after notifyDataSetChanged.
     */
    public CommListPopAdapter(Context context, List<? extends CommListPopBean> datas, boolean showSelectedFlag) {
        this.beans = datas;
        this.showSelectedFlag = showSelectedFlag;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Row count comes straight from the list, so a null list fails here.
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row to reuse, so a fresh one is inflated;
        // otherwise the old row is rebound below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_popup_list_item, null);
        }

        //标题文字
        TextView tv_title = convertView.findViewById(R.id.tv_common_listpop_title);
        //选中标志
        ImageView ivSelectedFlag = convertView.findViewById(R.id.iv_common_listpop_selected_flag);

        View view = convertView.findViewById(R.id.v_common_listpop_line);
        // Every branch sets visibility because rows are recycled. With 3 beans, position 2 hides
        // its divider while positions 0 and 1 show theirs.
        if (beans.size() - 1 == position) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        CommListPopBean dBean = beans.get(position);

        tv_title.setText(dBean.getTitle());

        //选中状态
        if (dBean.isSelected()) {
            tv_title.setTextColor(context.getResources().getColor(R.color.blue_66A6FF));
            // Only the visible case is set here; the unselected branch is the one that hides the
            // icon.
            if (showSelectedFlag) {
                ivSelectedFlag.setVisibility(View.VISIBLE);
            }
        } else {
            tv_title.setTextColor(context.getResources().getColor(R.color.gray_404040));
            ivSelectedFlag.setVisibility(View.GONE);
        }

        // Zero is treated as "no custom colour", so any non-zero value overrides the blue or gray
        // chosen above.
        if (dBean.getColor() != 0) {
            tv_title.setTextColor(dBean.getColor());
        }

        return convertView;
    }


}
