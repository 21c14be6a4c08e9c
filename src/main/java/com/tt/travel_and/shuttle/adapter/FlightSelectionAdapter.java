/*
 * Fills one flight row from a FlightInfoBean: the departure and arrival names, a notice when
 * trafficService is false, and the planned departure and arrival clock times. A day mark is
 * appended when TimeUtil reports a nonzero day offset between the two planned times.
 */
package com.tt.travel_and.shuttle.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.own.util.TimeUtil;
import com.tt.travel_and.shuttle.bean.FlightInfoBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class FlightSelectionAdapter extends CommonAdapter<FlightInfoBean> {

    public FlightSelectionAdapter(Context context, int layoutId, List<FlightInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, FlightInfoBean flightInfoBean, int position) {
        // An open service leaves the state text empty, which clears any notice left from a
        // recycled row.
        holder.setText(R.id.tv_item_name_flight_select, flightInfoBean.getFlightDep() + " - " + flightInfoBean.getFlightArr())
                .setText(R.id.tv_item_state_flight_select, flightInfoBean.isTrafficService() ? "" : "（该目的地暂未开通服务）");
        TextView mFlightDeptimePlanDate = holder.getView(R.id.tv_item_time_flight_select);
        // Both planned time strings are parsed with TimeUtils.string2Date's default pattern and
        // then shown as hours and minutes only.
        String dep = TimeUtils.date2String(TimeUtils.string2Date(flightInfoBean.getFlightDeptimePlanDate()), new SimpleDateFormat("HH: mm"));
        String arr = TimeUtils.date2String(TimeUtils.string2Date(flightInfoBean.getFlightArrtimePlanDate()), new SimpleDateFormat("HH:mm"));
        mFlightDeptimePlanDate.setText(dep + "-" + arr);
        // The offset is taken from the two parsed epoch times. Any nonzero value appends the same
        // fixed mark.
        long dayOffset = TimeUtil.getOffectDay(TimeUtils.string2Date(flightInfoBean.getFlightDeptimePlanDate()).getTime(), TimeUtils.string2Date(flightInfoBean.getFlightArrtimePlanDate()).getTime());
        if (dayOffset != 0) {
            mFlightDeptimePlanDate.append("(+1天)");
        }
    }
}
