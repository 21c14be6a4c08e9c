/*
 * Binds a LinearLayout-rooted layout holding two text views and one plain view to typed fields.
 * Callers either use an inflate method, which always ends in bind, or pass an already inflated
 * view straight to bind. bind resolves every child by id and builds the binding only when all
 * three are found. Otherwise it throws, naming the first id that failed.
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

public final class ItemTripCostBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTripCostPrice;

  @NonNull
  public final TextView itemTvTripCostTag;

  @NonNull
  public final View itemVTripBody;

  public ItemTripCostBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvTripCostPrice, @NonNull TextView itemTvTripCostTag,
      @NonNull View itemVTripBody) {
    this.rootView = rootView;
    this.itemTvTripCostPrice = itemTvTripCostPrice;
    this.itemTvTripCostTag = itemTvTripCostTag;
    this.itemVTripBody = itemVTripBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripCostBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripCostBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any attaching is done by hand below, so inflate
    // returns the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.item_trip_cost_body, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripCostBodyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.item_tv_trip_cost_price;
      TextView itemTvTripCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTripCostPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_trip_cost_tag;
      TextView itemTvTripCostTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTripCostTag == null) {
        break missingId;
      }

      id = R.id.item_v_trip_body;
      View itemVTripBody = ViewBindings.findChildViewById(rootView, id);
      if (itemVTripBody == null) {
        break missingId;
      }

      return new ItemTripCostBodyBinding((LinearLayout) rootView, itemTvTripCostPrice,
          itemTvTripCostTag, itemVTripBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
