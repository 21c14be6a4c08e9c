/*
 * Binds enterprise approval records into list rows. Each row shows a rule name or a person name,
 * chosen by the source flag. It also shows the creation time, start and end areas, and the usage
 * period. A status code maps to a label and a text colour.
 */
package com.tt.travel_and.enterprise.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class EnterapriseListAdapter extends CommonAdapter<EnterpriseDetailBean> {

    /**
     * Read on every bind: 1 shows the rule name, and any other value shows the person's name.
     */
    public int source;

    public EnterapriseListAdapter(Context context, int layoutId, List<EnterpriseDetailBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Each time string is parsed with TimeUtils' default pattern and redrawn to the minute. The
     * creation time has two spaces between date and time. The period has one space and joins start
     * and end with "-".
     */
    @Override
    public void convert(ViewHolder holder, EnterpriseDetailBean typeBean, int position) {
        // source 为 1 时显示规则名称，否则显示姓名
        holder.setText(R.id.tv_enterprise_list_type, 1 == source ? typeBean.getRuleName() : typeBean.getName())
                .setText(R.id.tv_enterprise_list_create_time, TimeUtils.date2String(TimeUtils.string2Date(typeBean.getCreateTime()),new SimpleDateFormat( "yyyy-MM-dd  HH:mm")))
                .setText(R.id.tv_enterprise_list_start, typeBean.getUseStartAreaName())
                .setText(R.id.tv_enterprise_list_end, typeBean.getUseEndAreaName())
                .setText(R.id.tv_enterprise_list_time,TimeUtils.date2String(TimeUtils.string2Date(typeBean.getStartTime()),new SimpleDateFormat( "yyyy-MM-dd HH:mm")) +  "-" + (TimeUtils.date2String(TimeUtils.string2Date(typeBean.getEndTime()),new SimpleDateFormat( "yyyy-MM-dd HH:mm"))));

        TextView statusTv = holder.getView(R.id.tv_enterprise_list_status);
        // Gray is the starting colour, so statuses "4" and "5" and any unknown code end up gray;
        // unknown codes also leave the status text unchanged.
        int color = ContextCompat.getColor(context, R.color.gray_AEB7C8);
        switch (typeBean.getStatus()) {
            case "1":
                //          待审批
                statusTv.setText("待审批");
                color = ContextCompat.getColor(context, R.color.black_323854);
                break;
            case "2":
                //          已通过
                statusTv.setText("已通过");
                color = ContextCompat.getColor(context, R.color.blue_3D7BFB);
                break;
            case "3":
                //          已驳回
                statusTv.setText("已驳回");
                color = ContextCompat.getColor(context, R.color.red_F5222D);
                break;
            case "4":
                //          已撤回
                statusTv.setText("已撤回");
                color = ContextCompat.getColor(context, R.color.gray_AEB7C8);
                break;
            case "5":
                //          已失效
                statusTv.setText("已失效");
                color = ContextCompat.getColor(context, R.color.gray_AEB7C8);
                break;
            default:

                break;
        }
        // The colour is applied once, after the switch has picked it.
        statusTv.setTextColor(color);
    }

    /**
     * This affects only rows bound after the call; rows already on screen keep their old name
     * until they are bound again.
     */
    public void setSource(int source) {
        this.source = source;
    }
}
