// Stand-in for GroupedRecyclerViewAdapter: lays groups out as rows (header, children, footer) in a RecyclerView.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** {type, group, child} of the row at position; with position -1 it counts the rows instead ({0, rows, 0}). */
    private int[] locate(int position) {
        int row = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            if (hasHeader(group) && row++ == position) {
                return new int[]{TYPE_HEADER, group, -1};
            }
            int children = getChildrenCount(group);
            if (position >= row && position < row + children) {
                return new int[]{TYPE_CHILD, group, position - row};
            }
            row += children;
            if (hasFooter(group) && row++ == position) {
                return new int[]{TYPE_FOOTER, group, -1};
            }
        }
        return new int[]{0, row, 0};
    }

    @Override
    public int getItemCount() {
        return locate(-1)[1];
    }

    @Override
    public int getItemViewType(int position) {
        // Only the three fixed types come back here, whereas the library's adapter asks
        // getHeaderViewType, getFooterViewType and getChildViewType, so a subclass can use several
        // layouts per row kind.
        return locate(position)[0];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] row = locate(position);
        if (row[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, row[1]);
        } else if (row[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, row[1]);
        } else {
            onBindChildViewHolder(holder, row[1], row[2]);
        }
    }
}
