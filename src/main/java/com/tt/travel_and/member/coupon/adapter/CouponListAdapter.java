/*
 * Feeds a list of strings to CommonAdapter with a single row layout; convert is empty, so each row
 * shows the layout as inflated and no string is bound to any view.
 */
package com.tt.travel_and.member.coupon.adapter;

import android.content.Context;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 优惠券列表适配器
 */
public class CouponListAdapter extends CommonAdapter<String> {
    public CouponListAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {

    }
}
