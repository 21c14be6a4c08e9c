/*
 * Gives MultiItemTypeAdapter one row layout for every item, so subclasses only write convert.
 */
package com.tt.travel_and.base.common.adapter.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * Single-layout RecyclerView adapter; subclasses fill a row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType is ignored; every row uses layoutId.
        return layoutId;
    }
}
