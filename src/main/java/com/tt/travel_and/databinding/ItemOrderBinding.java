/*
 * Binds the order list item layout to six text views for end, model, start, status, time and type
 * under a LinearLayout root. inflate loads R.layout.item_order and hands the new root to bind.
 * bind searches the children in alphabetical field order and stops at the first one it cannot
 * find, throwing with its resource name. When all six are found, it returns a binding whose fields
 * are final and set once.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderModel;

  @NonNull
  public final TextView tvOrderStart;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Arguments follow the lookup order in bind after the root, so swapping two TextView arguments
   * compiles but binds the wrong views.
   */
  public ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderEnd,
      @NonNull TextView tvOrderModel, @NonNull TextView tvOrderStart,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderModel = tvOrderModel;
    this.tvOrderStart = tvOrderStart;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are dropped until the row is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout param types; attaching is left to addView so that the value
    // passed to bind is the row root.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_order_end;
      // A null result means no view under rootView has this id and ends the block with id set to
      // it.
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_model;
      TextView tvOrderModel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderModel == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all lookups have passed.
      return new ItemOrderBinding((LinearLayout) rootView, tvOrderEnd, tvOrderModel, tvOrderStart,
          tvOrderStatus, tvOrderTime, tvOrderType);
    }
    // For example, if tv_order_status is absent but end, model and start exist, the message names
    // tv_order_status, and the time and type views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
