/*
 * Binds the ride request panel: the call button, passenger text and price text, each looked up
 * once in an inflated tree. inflate builds the tree unattached, attaches it on request, and hands
 * it to bind, which returns the binding or throws naming the first missing ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.fragment_trip_call (root: LinearLayout), the ride request panel:
 * passenger, estimated price and the call button; every field is non-null once bind returns.
 */
public final class FragmentTripCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvAmount;

  /**
   * No checks are made; the non-null guarantee holds only for bindings made by bind.
   */
  public FragmentTripCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull TextView tvPassenger, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.tvPassenger = tvPassenger;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so parent merely supplies layout params; attaching with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trip_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing; later
    // IDs are not tried.
    missingId: {
      id = R.id.btn_trip_confirm_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_name;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_trip_price;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root has another type.
      return new FragmentTripCallBinding((LinearLayout) rootView, btnCall, tvPassenger, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
