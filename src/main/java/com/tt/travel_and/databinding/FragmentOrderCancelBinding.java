/*
 * Binds the fragment_order_cancel layout, whose root is a LinearLayout with seven required text
 * views. inflate produces the root and passes it to bind. bind finds each text view by id in a
 * fixed order and stops at the first one that is missing. The resulting binding exposes those
 * views as final fields and returns the root through getRoot.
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

public final class FragmentOrderCancelBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and bind sets it by casting the view it receives.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView cancelEnd;

  @NonNull
  public final TextView cancelRetry;

  @NonNull
  public final TextView cancelRule;

  @NonNull
  public final TextView cancelStart;

  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView whoCancel;

  /**
   * Assigns the fields directly; only bind checks that every view exists.
   */
  public FragmentOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView orderStatus,
      @NonNull TextView cancelEnd, @NonNull TextView cancelRetry, @NonNull TextView cancelRule,
      @NonNull TextView cancelStart, @NonNull TextView cancelTime, @NonNull TextView whoCancel) {
    this.rootView = rootView;
    this.orderStatus = orderStatus;
    this.cancelEnd = cancelEnd;
    this.cancelRetry = cancelRetry;
    this.cancelRule = cancelRule;
    this.cancelStart = cancelStart;
    this.cancelTime = cancelTime;
    this.whoCancel = whoCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root carries no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always passes false to the inflater so that bind gets the layout root; parent is used
   * for layout params and, when attachToParent is true, must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out of this block with id still naming it, so only the first
    // absent id in order, starting at tv_order_status, is reported.
    missingId: {
      id = R.id.tv_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_end;
      TextView cancelEnd = ViewBindings.findChildViewById(rootView, id);
      if (cancelEnd == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_retry;
      TextView cancelRetry = ViewBindings.findChildViewById(rootView, id);
      if (cancelRetry == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_rule;
      TextView cancelRule = ViewBindings.findChildViewById(rootView, id);
      if (cancelRule == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_start;
      TextView cancelStart = ViewBindings.findChildViewById(rootView, id);
      if (cancelStart == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_time;
      TextView cancelTime = ViewBindings.findChildViewById(rootView, id);
      if (cancelTime == null) {
        break missingId;
      }

      id = R.id.tv_who_cancel;
      TextView whoCancel = ViewBindings.findChildViewById(rootView, id);
      if (whoCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentOrderCancelBinding((LinearLayout) rootView, orderStatus, cancelEnd,
          cancelRetry, cancelRule, cancelStart, cancelTime, whoCancel);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
