/*
 * ListView and GridView adapter with one row layout: getView gets a recycled or new
 * ViewHolderHelper and hands it to convert with the item and its position.
 */
package com.tt.travel_and.base.common.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Single-layout adapter for ListView and GridView; subclasses fill a row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    public Context context;
    public List<T> datas;
    public int itemLayoutId;

    public CommonAdapter(Context context, int itemLayoutId, List<T> datas) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convert must set every view it uses on each call, because helper may hold a recycled row
        // still showing an earlier item.
        ViewHolderHelper helper = ViewHolderHelper.get(convertView, parent, itemLayoutId);
        convert(helper, getItem(position), position);
        return helper.getConvertView();
    }

    public abstract void convert(ViewHolderHelper helper, T item, int position);
}
