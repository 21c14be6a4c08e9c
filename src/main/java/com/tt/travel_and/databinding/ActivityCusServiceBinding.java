/*
 * Binds R.layout.activity_cus_service: a LinearLayout root and a single required Button, both held
 * as final fields. inflate builds the tree and passes the root to bind. bind looks up
 * btn_call_cus_service and throws NullPointerException with its resource name if it is absent.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityCusServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.btn_call_cus_service. No listener is attached here, so any click handling is
   * set by the caller.
   */
  @NonNull
  public final Button callServiceButton;

  public ActivityCusServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button callServiceButton) {
    this.rootView = rootView;
    this.callServiceButton = callServiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. The parent only supplies layout
    // parameters unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.activity_cus_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusServiceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The only child lookup. A null result sends control to the error below with this id.
      id = R.id.btn_call_cus_service;
      Button callServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (callServiceButton == null) {
        break missingId;
      }

      // Runs only after the button is found. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityCusServiceBinding((LinearLayout) rootView, callServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
