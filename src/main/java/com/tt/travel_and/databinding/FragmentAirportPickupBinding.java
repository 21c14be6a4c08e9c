/*
 * Wraps the pickup form layout. bind looks up seven children in order under the LinearLayout root
 * and stops with a NullPointerException naming the first absent id; otherwise the constructor
 * stores them in the fields b to h. The one-letter fields carry no id in their names, so the
 * lookups in bind are the only place that says which view each one holds.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.fragment_airport_pickup (root: LinearLayout), the airport
 * pick-up form: flight number, terminal, destination, lead time and the agreement link; every
 * field is non-null once bind returns.
 */
public final class FragmentAirportPickupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found by R.id.et_flight_name_airport_pickup, the only EditText here.
   */
  @NonNull
  public final EditText b;

  /**
   * Holds the LinearLayout found by R.id.ll_start_point_airport_pickup.
   */
  @NonNull
  public final LinearLayout c;

  /**
   * Fields d to h are TextViews, bound in bind to the copywriting, end point, flight query click,
   * start point and time ids, in that order.
   */
  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  /**
   * The argument order b to h matches bind's lookup order.
   */
  public FragmentAirportPickupBinding(@NonNull LinearLayout rootView, @NonNull EditText b,
      @NonNull LinearLayout c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f,
      @NonNull TextView g, @NonNull TextView h) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root; addView then attaches
    // it only on request.
    View root = inflater.inflate(R.layout.fragment_airport_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportPickupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_flight_name_airport_pickup;
      EditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.ll_start_point_airport_pickup;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_airport_pickup;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_end_point_airport_pickup;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_flight_query_click;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tv_start_point_airport_pickup;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.tv_time_airport_pickup;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      // The seven handles are passed in alphabetical field order, which is also the order of their
      // lookups above.
      return new FragmentAirportPickupBinding((LinearLayout) rootView, b, c, d, e, f, g, h);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
