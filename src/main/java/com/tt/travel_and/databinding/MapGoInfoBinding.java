/*
 * Binds the map_go_info layout, a LinearLayout holding a distance text and a time text, to typed
 * fields. Both inflate overloads go through bind, which finds both texts by id and throws
 * NullPointerException naming the first one absent.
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

public final class MapGoInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGoDistance;

  @NonNull
  public final TextView tvGoTime;

  public MapGoInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoDistance,
      @NonNull TextView tvGoTime) {
    this.rootView = rootView;
    this.tvGoDistance = tvGoDistance;
    this.tvGoTime = tvGoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from it without adding
    // it. addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.map_go_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapGoInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Distance is checked before time, so when both are missing the distance id is reported.
      id = R.id.tv_go_distance;
      TextView tvGoDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDistance == null) {
        break missingId;
      }

      id = R.id.tv_go_time;
      TextView tvGoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTime == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root given to bind is not a LinearLayout.
      return new MapGoInfoBinding((LinearLayout) rootView, tvGoDistance, tvGoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
