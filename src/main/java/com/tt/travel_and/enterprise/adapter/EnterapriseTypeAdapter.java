/*
 * Binds enterprise rule types to rows showing the rule name, plus a status marker that shows only
 * for rules needing approval.
 */
package com.tt.travel_and.enterprise.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;

import java.util.List;

/**
 * 企业规则类型
 */
public class EnterapriseTypeAdapter extends CommonAdapter<EnterpriseTypeBean> {

    public EnterapriseTypeAdapter(Context context, int layoutId, List<EnterpriseTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, EnterpriseTypeBean typeBean, int position) {
        holder.setText(R.id.item_tv_enterprise_type, typeBean.getRuleName())
                .setVisible(R.id.item_tv_enterprise_status,!typeBean.getNeedApproval().equals("0"));
    }
}
