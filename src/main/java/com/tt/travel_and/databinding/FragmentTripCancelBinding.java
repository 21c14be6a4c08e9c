/*
 * Binds the cancelled-trip layout, whose only field is its LinearLayout root. inflate creates the
 * view detached, attaches it if asked, and hands it to bind, which only checks for null and casts.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.fragment_trip_cancel (root: LinearLayout), the cancelled-trip
 * panel, which binds no child view.
 */
public final class FragmentTripCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentTripCancelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_trip_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCancelBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so without this check a null would pass the cast and
    // be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new FragmentTripCancelBinding((LinearLayout) rootView);
  }
}
