/*
 * Binds the flight selection list item layout to typed fields: a LinearLayout root and three text
 * views for name, state and time. Both inflate overloads build the view tree from
 * R.layout.item_flight_selection and pass its root to bind. bind looks up each child by id in a
 * fixed order, then either returns a binding that holds all of them or throws naming the first id
 * it could not find. The binding only keeps references and sets no text or listeners.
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

public final class ItemFlightSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemNameFlightSelect;

  @NonNull
  public final TextView tvItemStateFlightSelect;

  @NonNull
  public final TextView tvItemTimeFlightSelect;

  public ItemFlightSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemNameFlightSelect, @NonNull TextView tvItemStateFlightSelect,
      @NonNull TextView tvItemTimeFlightSelect) {
    this.rootView = rootView;
    this.tvItemNameFlightSelect = tvItemNameFlightSelect;
    this.tvItemStateFlightSelect = tvItemStateFlightSelect;
    this.tvItemTimeFlightSelect = tvItemTimeFlightSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so the returned root carries no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is left to addView below, so that bind always receives the inflated row and not
    // the parent.
    View root = inflater.inflate(R.layout.item_flight_selection, parent, false);
    // If attachToParent is true, parent must be non-null; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_item_name_flight_select;
      // findChildViewById returns null when no view under rootView carries the id, which sends
      // control to the error path.
      TextView tvItemNameFlightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameFlightSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_state_flight_select;
      TextView tvItemStateFlightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStateFlightSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_time_flight_select;
      TextView tvItemTimeFlightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeFlightSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ItemFlightSelectionBinding((LinearLayout) rootView, tvItemNameFlightSelect,
          tvItemStateFlightSelect, tvItemTimeFlightSelect);
    }
    // id still holds the id whose lookup failed. For example, if the time view is absent, the
    // message ends with the resource name of tv_item_time_flight_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
