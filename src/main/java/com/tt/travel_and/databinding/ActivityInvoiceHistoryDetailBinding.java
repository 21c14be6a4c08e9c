/*
 * Gathers typed references to the eighteen views of the activity_invoice_history_detail layout
 * under a LinearLayout root. A caller either inflates the layout with one of the inflate
 * overloads, which pass the new tree to bind, or calls bind on a tree it already has. bind fetches
 * every view by ID in a fixed order and only then calls the constructor, which stores each one in
 * a final field. A missing view makes bind throw a NullPointerException that names the first
 * absent ID, so no binding is returned with an empty field.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityInvoiceHistoryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTripMore;

  @NonNull
  public final LinearLayout llInvoiceHisMore;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Typed RelativeLayout. bind assigns the ll_trip_more lookup to this type, so that view in the
   * layout must be a RelativeLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTripMore;

  @NonNull
  public final RecyclerView rvInvoiceHisTrip;

  @NonNull
  public final TextView tvInvoiceHisAddress;

  @NonNull
  public final TextView tvInvoiceHisAmount;

  @NonNull
  public final TextView tvInvoiceHisContent;

  @NonNull
  public final TextView tvInvoiceHisEmail;

  @NonNull
  public final TextView tvInvoiceHisHead;

  @NonNull
  public final TextView tvInvoiceHisNum;

  @NonNull
  public final TextView tvInvoiceHisPhone;

  @NonNull
  public final TextView tvInvoiceHisRemark;

  @NonNull
  public final TextView tvInvoiceHisState;

  @NonNull
  public final TextView tvInvoiceHisType;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTripNum;

  /**
   * Only stores the nineteen views; it neither searches nor checks them, so building the object
   * outside bind skips the missing-view check.
   */
  public ActivityInvoiceHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivTripMore,
      @NonNull LinearLayout llInvoiceHisMore, @NonNull LinearLayout llMore,
      @NonNull RelativeLayout llTripMore, @NonNull RecyclerView rvInvoiceHisTrip,
      @NonNull TextView tvInvoiceHisAddress, @NonNull TextView tvInvoiceHisAmount,
      @NonNull TextView tvInvoiceHisContent, @NonNull TextView tvInvoiceHisEmail,
      @NonNull TextView tvInvoiceHisHead, @NonNull TextView tvInvoiceHisNum,
      @NonNull TextView tvInvoiceHisPhone, @NonNull TextView tvInvoiceHisRemark,
      @NonNull TextView tvInvoiceHisState, @NonNull TextView tvInvoiceHisType,
      @NonNull TextView tvMore, @NonNull TextView tvTripNum) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivTripMore = ivTripMore;
    this.llInvoiceHisMore = llInvoiceHisMore;
    this.llMore = llMore;
    this.llTripMore = llTripMore;
    this.rvInvoiceHisTrip = rvInvoiceHisTrip;
    this.tvInvoiceHisAddress = tvInvoiceHisAddress;
    this.tvInvoiceHisAmount = tvInvoiceHisAmount;
    this.tvInvoiceHisContent = tvInvoiceHisContent;
    this.tvInvoiceHisEmail = tvInvoiceHisEmail;
    this.tvInvoiceHisHead = tvInvoiceHisHead;
    this.tvInvoiceHisNum = tvInvoiceHisNum;
    this.tvInvoiceHisPhone = tvInvoiceHisPhone;
    this.tvInvoiceHisRemark = tvInvoiceHisRemark;
    this.tvInvoiceHisState = tvInvoiceHisState;
    this.tvInvoiceHisType = tvInvoiceHisType;
    this.tvMore = tvMore;
    this.tvTripNum = tvTripNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes null and false, so the inflated tree is left detached and
    // its root has no parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, then adds the root by hand only if
    // attachToParent is true, so parent is dereferenced only in that case.
    View root = inflater.inflate(R.layout.activity_invoice_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHistoryDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails this variable identifies which one.
    int id;
    // The first null result breaks out of this block, skipping every later lookup and the
    // constructor. For instance, a tree that contains iv_more but lacks iv_trip_more leaves id set
    // to iv_trip_more's ID, and the error after the block names that view even if others are
    // missing too.
    missingId: {
      id = R.id.iv_more;
      // findChildViewById looks only below rootView, never at rootView itself, and yields null if
      // rootView is not a ViewGroup, so a plain View root fails on this first lookup.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_trip_more;
      ImageView ivTripMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTripMore == null) {
        break missingId;
      }

      id = R.id.ll_invoice_his_more;
      LinearLayout llInvoiceHisMore = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceHisMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_trip_more;
      RelativeLayout llTripMore = ViewBindings.findChildViewById(rootView, id);
      if (llTripMore == null) {
        break missingId;
      }

      id = R.id.rv_invoice_his_trip;
      // The result is cast to RecyclerView on assignment, so a view with this ID of another class
      // throws ClassCastException here rather than reaching the missing-ID error.
      RecyclerView rvInvoiceHisTrip = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceHisTrip == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_address;
      TextView tvInvoiceHisAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_amount;
      TextView tvInvoiceHisAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_content;
      TextView tvInvoiceHisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_email;
      TextView tvInvoiceHisEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_head;
      TextView tvInvoiceHisHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisHead == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_num;
      TextView tvInvoiceHisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisNum == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_phone;
      TextView tvInvoiceHisPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisPhone == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_remark;
      TextView tvInvoiceHisRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisRemark == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_state;
      TextView tvInvoiceHisState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisState == null) {
        break missingId;
      }

      id = R.id.tv_invoice_his_type;
      TextView tvInvoiceHisType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHisType == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_trip_num;
      TextView tvTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNum == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded at this point. rootView is cast to LinearLayout only
      // now, so a root of another type fails here with ClassCastException.
      return new ActivityInvoiceHistoryDetailBinding((LinearLayout) rootView, ivMore, ivTripMore,
          llInvoiceHisMore, llMore, llTripMore, rvInvoiceHisTrip, tvInvoiceHisAddress,
          tvInvoiceHisAmount, tvInvoiceHisContent, tvInvoiceHisEmail, tvInvoiceHisHead,
          tvInvoiceHisNum, tvInvoiceHisPhone, tvInvoiceHisRemark, tvInvoiceHisState,
          tvInvoiceHisType, tvMore, tvTripNum);
    }
    // Resolves the integer ID saved in id to its resource name for the message; the
    // NullPointerException that follows is the only signal bind gives for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
