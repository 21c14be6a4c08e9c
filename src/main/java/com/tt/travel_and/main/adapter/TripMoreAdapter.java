/*
 * Renders trip progress entries as list rows: route, booking kind, passenger avatar, driver name
 * and plate, and a phone button. Clicks on the phone icon go through onPhoneClick to an optional
 * PhoneListener, set with setPhoneListener, which receives the entry's id. With no listener set,
 * the click does nothing.
 */
package com.tt.travel_and.main.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.trip.bean.TripProgressBean;

import java.util.List;

public class TripMoreAdapter extends CommonAdapter<TripProgressBean> {
    public PhoneListener phoneListener;

    public TripMoreAdapter(Context c, int l, List<TripProgressBean> d) {
        super(c, l, d);
    }

    private void onPhoneClick(TripProgressBean bean, View v) {
        if (phoneListener != null) phoneListener.call(bean.getId());
    }

    @Override
    public void convert(ViewHolder holder, TripProgressBean bean, int b) {
        // The divider view is hidden only on the last row; b is the row position.
        holder.setVisible(R.id.item_v_more, datas.size() - 1 != b);

        // businessType 1 gets the first label; any other value, including unexpected ones, gets
        // the second.
        String type = bean.getBusinessType() == 1 ? "实时" : "预约";
        holder.setText(R.id.item_tv_wait_pay_time, type)
                .setText(R.id.item_tv_more_start, bean.getAreaStart())
                .setText(R.id.item_tv_more_end, bean.getAreaEnd())
                .setImageByUrl(R.id.item_civ_more, bean.getPassengerAvatar(), R.mipmap.def_profile)
                .setText(R.id.item_tv_name, bean.getDriverNick())
                .setText(R.id.item_tv_number, bean.getCarNo())
                .setText(R.id.item_tv_type, "快享")
                .setOnClickListener(R.id.item_iv_phone, v -> onPhoneClick(bean, v));

        // The driver block is hidden when the driver nick is null or empty, after its texts have
        // already been set.
        holder.setVisible(R.id.item_rl_driver_msg, ObjectUtils.isNotEmpty(bean.getDriverNick()));
    }

    public interface PhoneListener {
        void call(String id);
    }

    public void setPhoneListener(PhoneListener phoneListener) {
        this.phoneListener = phoneListener;
    }
}
