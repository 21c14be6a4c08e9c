/*
 * Shows evaluation tags as selectable text views. In editable mode each tap toggles the tag in a
 * set kept by the adapter and reports the tag to the listener; in read-only mode every tag shows
 * as selected and cannot be clicked.
 */
package com.tt.travel_and.member.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderEvaluateAdapter extends CommonAdapter<String> {

    public boolean readOnly;

    /**
     * Selection is keyed by tag text, so duplicate strings in the data share one selected state.
     */
    private final Set<String> selectedItems = new HashSet<>();

    public OrderEvaluateAdapter(Context context, int layoutId, List<String> datas, boolean readOnly) {
        super(context, layoutId, datas);
        this.readOnly = readOnly;
    }

    @Override
    public void convert(ViewHolder holder, String selectEva, int position) {
        TextView textView = holder.getView(R.id.tv_item_trip_eva);
        textView.setText(selectEva);
        // Views are recycled, so an editable row takes its selected state from the adapter on
        // every bind.
        if (!readOnly) {
            textView.setSelected(selectedItems.contains(selectEva));
            textView.setOnClickListener(v -> {
                onItemToggled(textView, selectEva, v);
            });
        } else {
            // Read-only rows always show as selected, whatever the set holds.
            textView.setSelected(true);
            textView.setClickable(false);
        }
    }

    private void onItemToggled(TextView textView, String selectEva, View v) {
        // remove returns false when the tag was not selected, and only then is it added, so one
        // line toggles the state.
        if (!selectedItems.remove(selectEva)) selectedItems.add(selectEva);
        textView.setSelected(selectedItems.contains(selectEva));
        // The listener is called on both select and deselect with only the tag text, so a caller
        // that needs the current selection has to track it itself.
        if (evaClickListener != null) {
            evaClickListener.onClick(selectEva);
        }
    }

    public EvaClick evaClickListener;

    public void setEvaClick(EvaClick evaClickListener) {
        this.evaClickListener = evaClickListener;
    }

    public interface EvaClick {
        void onClick(String eva);
    }
}
