/*
 * Binds each enterprise rule to a list row that shows only the rule's name.
 */
package com.tt.travel_and.enterprise.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;

import java.util.List;

/**
 * 企业规则
 */
public class EnterapriseRuleAdapter extends CommonAdapter<EnterpriseTypeBean> {

    public EnterapriseRuleAdapter(Context context, int layoutId, List<EnterpriseTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, EnterpriseTypeBean typeBean, int position) {
        holder.setText(R.id.item_tv_enterprise_rule, typeBean.getRuleName());
    }
}
