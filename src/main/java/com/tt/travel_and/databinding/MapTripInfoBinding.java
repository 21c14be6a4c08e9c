/*
 * Binds the map_trip_info layout, a LinearLayout with amount, distance and time texts, to typed
 * fields. Both inflate paths end in bind, which checks the three texts in that order and
 * constructs the binding only when each is found. The first absent id is named in a
 * NullPointerException.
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

public final class MapTripInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTripAmount;

  @NonNull
  public final TextView tvTripDistance;

  @NonNull
  public final TextView tvTripTime;

  /**
   * Stores the views as given; bind passes rootView cast to LinearLayout along with the three
   * found texts.
   */
  public MapTripInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTripAmount,
      @NonNull TextView tvTripDistance, @NonNull TextView tvTripTime) {
    this.rootView = rootView;
    this.tvTripAmount = tvTripAmount;
    this.tvTripDistance = tvTripDistance;
    this.tvTripTime = tvTripTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_trip_info, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTripInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.tv_trip_amount;
      TextView tvTripAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAmount == null) {
        break missingId;
      }

      id = R.id.tv_trip_distance;
      TextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tv_trip_time;
      TextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      return new MapTripInfoBinding((LinearLayout) rootView, tvTripAmount, tvTripDistance,
          tvTripTime);
    }
    // Example: with tv_trip_amount present and tv_trip_distance missing, the block exits at the
    // second lookup, so tv_trip_distance is reported and tv_trip_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
