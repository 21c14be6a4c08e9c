/*
 * Gives typed access to the views of the activity_trip_cost_detail layout: a LinearLayout root
 * holding another LinearLayout, a RecyclerView, six TextViews and one plain View. inflate builds
 * the tree from that layout and hands its root to bind, which resolves the nine children by ID in
 * a fixed sequence. bind returns a binding only when all nine exist. The first absent ID stops the
 * search and is reported in a NullPointerException.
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

public final class ActivityTripCostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayMsg;

  @NonNull
  public final RecyclerView rvTripCost;

  @NonNull
  public final TextView tvTripCostAllPrice;

  @NonNull
  public final TextView tvTripCostCouponPrice;

  @NonNull
  public final TextView tvTripCostDetailRule;

  @NonNull
  public final TextView tvTripCostRealPrice;

  @NonNull
  public final TextView tvTripCostType;

  @NonNull
  public final TextView tvTripCostTypePrice;

  /**
   * Declared as a plain View, so the v_trip_cost element may be of any View class; unlike the
   * other fields, no narrower type is enforced at lookup.
   */
  @NonNull
  public final View vTripCost;

  public ActivityTripCostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayMsg, @NonNull RecyclerView rvTripCost,
      @NonNull TextView tvTripCostAllPrice, @NonNull TextView tvTripCostCouponPrice,
      @NonNull TextView tvTripCostDetailRule, @NonNull TextView tvTripCostRealPrice,
      @NonNull TextView tvTripCostType, @NonNull TextView tvTripCostTypePrice,
      @NonNull View vTripCost) {
    this.rootView = rootView;
    this.llPayMsg = llPayMsg;
    this.rvTripCost = rvTripCost;
    this.tvTripCostAllPrice = tvTripCostAllPrice;
    this.tvTripCostCouponPrice = tvTripCostCouponPrice;
    this.tvTripCostDetailRule = tvTripCostDetailRule;
    this.tvTripCostRealPrice = tvTripCostRealPrice;
    this.tvTripCostType = tvTripCostType;
    this.tvTripCostTypePrice = tvTripCostTypePrice;
    this.vTripCost = vTripCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached anywhere until the
    // caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so root is the LinearLayout at the
    // layout's top and parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_trip_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripCostDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // Each lookup sets id first, so a break leaves id at the failing view; with rv_trip_cost
    // absent, the six TextView lookups and v_trip_cost are never tried.
    missingId: {
      id = R.id.ll_pay_msg;
      LinearLayout llPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPayMsg == null) {
        break missingId;
      }

      id = R.id.rv_trip_cost;
      RecyclerView rvTripCost = ViewBindings.findChildViewById(rootView, id);
      if (rvTripCost == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_all_price;
      TextView tvTripCostAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_coupon_price;
      TextView tvTripCostCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_detail_rule;
      TextView tvTripCostDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostDetailRule == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_real_price;
      TextView tvTripCostRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_type;
      TextView tvTripCostType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostType == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_type_price;
      TextView tvTripCostTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCostTypePrice == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.v_trip_cost;
      View vTripCost = ViewBindings.findChildViewById(rootView, id);
      if (vTripCost == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is raised here after all nine lookups.
      return new ActivityTripCostDetailBinding((LinearLayout) rootView, llPayMsg, rvTripCost,
          tvTripCostAllPrice, tvTripCostCouponPrice, tvTripCostDetailRule, tvTripCostRealPrice,
          tvTripCostType, tvTripCostTypePrice, vTripCost);
    }
    // Builds the message from the resource name, e.g. a string ending in
    // :id/tv_trip_cost_coupon_price when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
