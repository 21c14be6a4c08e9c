/*
 * Gives typed access to the views of the activity_trip_appointment layout. Its RelativeLayout root
 * holds a MapView, three ImageViews, a LinearLayout, a nested RelativeLayout and a TextView.
 * inflate creates the tree and passes its root to bind, which looks up seven children by ID and
 * throws on the first that is absent. The root is stored twice, as rootView and contentRoot, so
 * both fields always refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public final class ActivityTripAppointmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root itself, so it is the same RelativeLayout as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ImageView ivCommonBackBar;

  @NonNull
  public final ImageView ivTripSafe;

  @NonNull
  public final ImageView ivTripZoom;

  @NonNull
  public final LinearLayout llTripFragmentContainer;

  @NonNull
  public final MapView mvGd;

  @NonNull
  public final RelativeLayout rlTripOp;

  @NonNull
  public final TextView tvTripOp;

  public ActivityTripAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRoot, @NonNull ImageView ivCommonBackBar,
      @NonNull ImageView ivTripSafe, @NonNull ImageView ivTripZoom,
      @NonNull LinearLayout llTripFragmentContainer, @NonNull MapView mvGd,
      @NonNull RelativeLayout rlTripOp, @NonNull TextView tvTripOp) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ivCommonBackBar = ivCommonBackBar;
    this.ivTripSafe = ivTripSafe;
    this.ivTripZoom = ivTripZoom;
    this.llTripFragmentContainer = llTripFragmentContainer;
    this.mvGd = mvGd;
    this.rlTripOp = rlTripOp;
    this.tvTripOp = tvTripOp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the RelativeLayout at the top of the layout,
    // which bind then casts; parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_trip_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    RelativeLayout contentRoot = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when every child exists. Children are then checked in order from
    // iv_common_back_bar to tv_trip_op, and id keeps the one being tried so a break reports it.
    int id;
    missingId: {
      id = R.id.iv_common_back_bar;
      ImageView ivCommonBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBackBar == null) {
        break missingId;
      }

      id = R.id.iv_trip_safe;
      ImageView ivTripSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivTripSafe == null) {
        break missingId;
      }

      id = R.id.iv_trip_zoom;
      ImageView ivTripZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivTripZoom == null) {
        break missingId;
      }

      id = R.id.ll_trip_fragment_container;
      LinearLayout llTripFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTripFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mv_gd;
      MapView mvGd = ViewBindings.findChildViewById(rootView, id);
      if (mvGd == null) {
        break missingId;
      }

      id = R.id.rl_trip_op;
      RelativeLayout rlTripOp = ViewBindings.findChildViewById(rootView, id);
      if (rlTripOp == null) {
        break missingId;
      }

      id = R.id.tv_trip_op;
      TextView tvTripOp = ViewBindings.findChildViewById(rootView, id);
      if (tvTripOp == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityTripAppointmentBinding((RelativeLayout) rootView, contentRoot,
          ivCommonBackBar, ivTripSafe, ivTripZoom, llTripFragmentContainer, mvGd, rlTripOp,
          tvTripOp);
    }
    // Converts the failing ID to its full resource name for the message, e.g. ending in :id/mv_gd
    // when the map view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
