/*
 * Binds a layout with a LinearLayout root to a RecyclerView and two text views. inflate creates
 * the tree and calls bind, which looks up the three ids in fixed order and returns a binding only
 * when all are found. Otherwise it throws, naming the first missing id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityOrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind sets nothing on the list; it only stores the reference found under the root.
     */
    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final TextView tvOrderMore;

    @NonNull
    public final TextView tvOrderNoData;

    public ActivityOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvOrder, @NonNull TextView tvOrderMore,
            @NonNull TextView tvOrderNoData) {
        this.rootView = rootView;
        this.rvOrder = rvOrder;
        this.tvOrderMore = tvOrderMore;
        this.tvOrderNoData = tvOrderNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params; addView below attaches, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Search order is the list, then the two text views. A missing view ends the block at
        // once, so later ids are not checked.
        missingId: {
            id = R.id.rv_order;
            RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_more;
            TextView tvOrderMore = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMore == null) {
                break missingId;
            }

            id = R.id.tv_order_no_data;
            TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNoData == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child was found.
            return new ActivityOrderListBinding((LinearLayout) rootView, rvOrder, tvOrderMore,
                    tvOrderNoData);
        }
        // Converts the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
