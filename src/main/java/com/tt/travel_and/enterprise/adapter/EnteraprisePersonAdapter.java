/*
 * Binds members into rows that each hold one checkbox. The box's checked state comes from the
 * member's check flag, and its label is the nickname and mobile number joined by a space. No
 * listener is attached here, so tapping a box does not update the bean in this code.
 */
package com.tt.travel_and.enterprise.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.member.login.bean.MemberBean;

import java.util.List;

public class EnteraprisePersonAdapter extends CommonAdapter<MemberBean> {

    public EnteraprisePersonAdapter(Context context, int layoutId, List<MemberBean> datas) {
        super(context, layoutId, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ViewHolder holder, MemberBean typeBean, int position) {

        AppCompatCheckBox permissionCb = holder.getView(R.id.item_cb_enterprise_person);
        // The state is set on every bind, so a reused row never keeps a previous member's tick.
        permissionCb.setChecked(typeBean.isCheck());
        permissionCb.setText(typeBean.getNick() + " " + typeBean.getMobile());
    }
}
