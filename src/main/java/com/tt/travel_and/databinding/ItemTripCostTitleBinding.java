/*
 * Binds a RelativeLayout-rooted layout with two text views, a price and a tag, that use the same
 * ids as the cost body item. Both inflate overloads inflate the layout and hand the result to
 * bind. bind looks up both children and builds the binding only if both exist.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemTripCostTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvTripCostPrice;

  @NonNull
  public final TextView itemTvTripCostTag;

  public ItemTripCostTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvTripCostPrice, @NonNull TextView itemTvTripCostTag) {
    this.rootView = rootView;
    this.itemTvTripCostPrice = itemTvTripCostPrice;
    this.itemTvTripCostTag = itemTvTripCostTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripCostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripCostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.item_trip_cost_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripCostTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the price id is the one reported.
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

      // Casting here throws ClassCastException when bind is given a view that is not a
      // RelativeLayout, even if both children were found.
      return new ItemTripCostTitleBinding((RelativeLayout) rootView, itemTvTripCostPrice,
          itemTvTripCostTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
