/*
 * Wraps an inflated station pick-up layout so its five required child views are reached through
 * typed fields instead of repeated lookups. A caller either inflates, which builds the view tree
 * and hands it straight to bind, or calls bind on a tree it already holds. bind looks up each
 * child once, in a fixed order, and returns a populated binding or throws on the first ID it
 * cannot find.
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
 * Typed view handles for R.layout.fragment_station_pick_up (root: LinearLayout), the station
 * pick-up form: station, destination, plan time and the agreement link; every field is non-null
 * once bind returns.
 */
public final class FragmentStationPickUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout siteView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final TextView endAddressText;

  @NonNull
  public final TextView siteText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores the handles as given and checks none of them; only bind guarantees that each one was
   * really found under rootView.
   */
  public FragmentStationPickUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout siteView, @NonNull TextView agreementView,
      @NonNull TextView endAddressText, @NonNull TextView siteText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.siteView = siteView;
    this.agreementView = agreementView;
    this.endAddressText = endAddressText;
    this.siteText = siteText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, with parent passed only so that matching layout params
    // are generated; attaching is done by hand below. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_station_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationPickUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // ID tried last, so the message names the first missing view; if tv_end_point_station_pick_up
    // is absent, the two IDs after it are never tried.
    missingId: {
      id = R.id.ll_start_point_station_pick_up;
      LinearLayout siteView = ViewBindings.findChildViewById(rootView, id);
      if (siteView == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_station_pick_up;
      TextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.tv_end_point_station_pick_up;
      TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endAddressText == null) {
        break missingId;
      }

      id = R.id.tv_start_point_station_pick_up;
      TextView siteText = ViewBindings.findChildViewById(rootView, id);
      if (siteText == null) {
        break missingId;
      }

      id = R.id.tv_time_station_pick_up;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Assumes the root itself is a LinearLayout; a view of another type fails here with a
      // ClassCastException.
      return new FragmentStationPickUpBinding((LinearLayout) rootView, siteView, agreementView,
          endAddressText, siteText, timeText);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
