/*
 * Recycler adapter over a list of strings, built on the shared CommonAdapter. Its convert binds
 * nothing, so each row shows the item layout exactly as inflated.
 */
package com.tt.travel_and.member.cus.adapter;

import android.content.Context;

import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ContactAdapter extends CommonAdapter<String> {
    public ContactAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String contact, int position) {

    }

}
