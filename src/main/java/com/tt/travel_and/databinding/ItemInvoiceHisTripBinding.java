/*
 * Binds the list item layout for a past trip on an invoice to six text views and one plain View
 * under a LinearLayout root. inflate loads R.layout.item_invoice_his_trip and passes the root to
 * bind. bind checks the children in a fixed order: end, model, price, start, time, type, then
 * vInvoiceTrip. It returns a binding only when all seven are found; otherwise it throws with the
 * name of the first absent id. The binding holds references only and changes no view.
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

public final class ItemInvoiceHisTripBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvInvoiceTripEnd;

  @NonNull
  public final TextView tvInvoiceTripModel;

  @NonNull
  public final TextView tvInvoiceTripPrice;

  @NonNull
  public final TextView tvInvoiceTripStart;

  @NonNull
  public final TextView tvInvoiceTripTime;

  @NonNull
  public final TextView tvInvoiceTripType;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vInvoiceTrip;

  /**
   * Arguments follow the same order as the lookups in bind, after the root.
   */
  public ItemInvoiceHisTripBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvoiceTripEnd, @NonNull TextView tvInvoiceTripModel,
      @NonNull TextView tvInvoiceTripPrice, @NonNull TextView tvInvoiceTripStart,
      @NonNull TextView tvInvoiceTripTime, @NonNull TextView tvInvoiceTripType,
      @NonNull View vInvoiceTrip) {
    this.rootView = rootView;
    this.tvInvoiceTripEnd = tvInvoiceTripEnd;
    this.tvInvoiceTripModel = tvInvoiceTripModel;
    this.tvInvoiceTripPrice = tvInvoiceTripPrice;
    this.tvInvoiceTripStart = tvInvoiceTripStart;
    this.tvInvoiceTripTime = tvInvoiceTripTime;
    this.tvInvoiceTripType = tvInvoiceTripType;
    this.vInvoiceTrip = vInvoiceTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHisTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores layout_* attributes on the root, so the row has no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHisTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the returned object is always the row
    // root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_invoice_his_trip, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHisTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_invoice_trip_end;
      // Each lookup returns null if no view under rootView has the id, which ends the block.
      TextView tvInvoiceTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripEnd == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_model;
      TextView tvInvoiceTripModel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripModel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_price;
      TextView tvInvoiceTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripPrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_start;
      TextView tvInvoiceTripStart = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripStart == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_time;
      TextView tvInvoiceTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_trip_type;
      TextView tvInvoiceTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTripType == null) {
        break missingId;
      }

      // vInvoiceTrip is checked last, so the error names it only when all six text views were
      // found.
      id = R.id.v_invoice_trip;
      View vInvoiceTrip = ViewBindings.findChildViewById(rootView, id);
      if (vInvoiceTrip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once all seven lookups
      // have passed.
      return new ItemInvoiceHisTripBinding((LinearLayout) rootView, tvInvoiceTripEnd,
          tvInvoiceTripModel, tvInvoiceTripPrice, tvInvoiceTripStart, tvInvoiceTripTime,
          tvInvoiceTripType, vInvoiceTrip);
    }
    // For example, if tv_invoice_trip_price is missing, end and model were found, id holds the
    // price id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
