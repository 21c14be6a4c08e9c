/*
 * Binds the two required texts of an immediate trip's waiting panel to fields e and f. inflate
 * creates the tree detached, attaches it when asked and passes it to bind, which looks both views
 * up in order and throws for the first one it cannot find.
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

/**
 * Typed view handles for R.layout.fragment_trip_find (root: LinearLayout), the
 * waiting-for-a-driver panel of an immediate trip; every field is non-null once bind returns.
 */
public final class FragmentTripFindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * e is the view bind finds under tv_trip_cancel, and f the one under tv_trip_price.
   */
  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  public FragmentTripFindBinding(@NonNull LinearLayout rootView, @NonNull TextView e,
      @NonNull TextView f) {
    this.rootView = rootView;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_trip_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripFindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on its ID and breaks to the shared throw; when tv_trip_cancel is
    // missing, tv_trip_price is never tried.
    missingId: {
      id = R.id.tv_trip_cancel;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_trip_price;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException.
      return new FragmentTripFindBinding((LinearLayout) rootView, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
