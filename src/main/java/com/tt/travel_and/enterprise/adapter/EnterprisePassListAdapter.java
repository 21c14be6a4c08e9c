/*
 * Binds approved enterprise trips into rows. Each row shows the rule name, a fixed "pending
 * departure" status, the start and end times joined by "to", and both areas. When a remaining-use
 * count is present, it is shown with the number highlighted.
 */
package com.tt.travel_and.enterprise.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import java.util.List;

/**
 * 已通过企业
 */
public class EnterprisePassListAdapter extends CommonAdapter<EnterpriseDetailBean> {

    public EnterprisePassListAdapter(Context context, int layoutId, List<EnterpriseDetailBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, EnterpriseDetailBean typeBean, int position) {
        // The status text is the same for every row, whatever the record holds; the times are
        // shown as received, without reformatting.
        holder.setText(R.id.item_tv_enterprise_type, typeBean.getRuleName())
                .setText(R.id.item_tv_enterprise_status, "待出发")
                .setText(R.id.item_tv_enterprise_time, typeBean.getStartTime() + "至" + typeBean.getEndTime())
                .setText(R.id.item_tv_enterprise_start, typeBean.getUseStartAreaName())
                .setText(R.id.item_tv_enterprise_end, typeBean.getUseEndAreaName());

        // isNotEmpty rejects both null and an empty string. For "3", the row reads "remaining 3
        // times" with only "3" in blue, because the colour applies to the segment appended just
        // before it. Otherwise the text is cleared, so a reused row drops an earlier count.
        if (ObjectUtils.isNotEmpty(typeBean.getRemaindNumber())) {
            TextView model = holder.getView(R.id.item_tv_enterprise_model);
            SpanUtils.with(model)
                    .append("剩余")
                    .append(typeBean.getRemaindNumber())
                    .setForegroundColor(ContextCompat.getColor(context, R.color.blue_3D7BFB))
                    .append("次").create();
        } else {
            holder.setText(R.id.item_tv_enterprise_model, "");
        }
    }
}
