/*
 * Shows evaluation tags that the user toggles on and off. Selection is kept in a set held by the
 * adapter and reapplied each time a row is bound. Every click flips the state and then passes the
 * tag text to the optional listener.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 行程评价适配器
 */
public class TripEvaluateAdapter extends CommonAdapter<String> {

    public TripEvaluateAdapter(Context context, int layoutId, List<String> content) {
        super(context, layoutId, content);
    }

    /**
     * Selection is keyed by the tag text, so duplicate strings in the list share one state.
     */
    private final Set<String> selectedItems = new HashSet<>();

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        TextView tv = holder.getView(R.id.tv_item_trip_eva);
        tv.setText(item);
        tv.setSelected(selectedItems.contains(item));
        // A remove that fails means the tag was not selected, so it is added. This makes each
        // click a toggle.
        tv.setOnClickListener(v -> {
            // The selected state is kept in the adapter and reapplied on each bind.
            // The callback receives the text but not the new state.
            if (!selectedItems.remove(item)) selectedItems.add(item);
            tv.setSelected(selectedItems.contains(item));
            if (evaClick!=null)evaClick.onClick(item);
        });
    }

    /**
     * Optional and checked for null before each click is forwarded.
     */
    public EvaClick evaClick;

    public void setEvaClick(EvaClick evaClick) {
        this.evaClick = evaClick;
    }

    public interface EvaClick {
        void onClick(String content);
    }
}
