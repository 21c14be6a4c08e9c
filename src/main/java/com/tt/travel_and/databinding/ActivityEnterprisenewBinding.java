/*
 * Wraps the enterprisenew layout: a LinearLayout root holding one ImageView found by
 * R.id.bg_enterprise. inflate creates the tree and calls bind, and bind returns a binding only
 * when that ImageView exists; otherwise it throws with the view's id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Binds the views of R.layout.activity_enterprisenew.
 */
public final class ActivityEnterprisenewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgEnterprise;

  public ActivityEnterprisenewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgEnterprise) {
    this.rootView = rootView;
    this.bgEnterprise = bgEnterprise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added with addView after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_enterprisenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisenewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_enterprise;
      ImageView bgEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (bgEnterprise == null) {
        break missingId;
      }

      // bgEnterprise is the sole lookup, so a missing bg_enterprise is the only way bind reaches
      // the throw below; a root that is not a LinearLayout fails at this cast instead.
      return new ActivityEnterprisenewBinding((LinearLayout) rootView, bgEnterprise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
