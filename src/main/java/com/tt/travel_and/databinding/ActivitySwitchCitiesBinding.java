/*
 * Gives typed access to the views of the activity_switch_cities layout: an EditText, a
 * RecyclerView, a TextView and a WaveSideBar under a LinearLayout root. inflate turns the layout
 * into views and hands the root to bind. bind fetches the four children by ID in a fixed order and
 * throws on the first absent one instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and.R;

public final class ActivitySwitchCitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSwitchCities;

  @NonNull
  public final RecyclerView rvSwitchCitiesData;

  @NonNull
  public final TextView tvSwitchCitiesCancel;

  @NonNull
  public final WaveSideBar wsSwitchCitiesSidebar;

  public ActivitySwitchCitiesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSwitchCities, @NonNull RecyclerView rvSwitchCitiesData,
      @NonNull TextView tvSwitchCitiesCancel, @NonNull WaveSideBar wsSwitchCitiesSidebar) {
    this.rootView = rootView;
    this.etSwitchCities = etSwitchCities;
    this.rvSwitchCitiesData = rvSwitchCitiesData;
    this.tvSwitchCitiesCancel = tvSwitchCitiesCancel;
    this.wsSwitchCitiesSidebar = wsSwitchCitiesSidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when requested, so bind always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_switch_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCitiesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // Checks run in field order: et_switch_cities, rv_switch_cities_data, tv_switch_cities_cancel,
    // ws_switch_cities_sidebar; if the first two are both missing, only et_switch_cities is
    // reported.
    missingId: {
      id = R.id.et_switch_cities;
      EditText etSwitchCities = ViewBindings.findChildViewById(rootView, id);
      if (etSwitchCities == null) {
        break missingId;
      }

      id = R.id.rv_switch_cities_data;
      RecyclerView rvSwitchCitiesData = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchCitiesData == null) {
        break missingId;
      }

      id = R.id.tv_switch_cities_cancel;
      TextView tvSwitchCitiesCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCitiesCancel == null) {
        break missingId;
      }

      id = R.id.ws_switch_cities_sidebar;
      WaveSideBar wsSwitchCitiesSidebar = ViewBindings.findChildViewById(rootView, id);
      if (wsSwitchCitiesSidebar == null) {
        break missingId;
      }

      // All four lookups succeeded; rootView must itself be a LinearLayout or this cast throws.
      return new ActivitySwitchCitiesBinding((LinearLayout) rootView, etSwitchCities,
          rvSwitchCitiesData, tvSwitchCitiesCancel, wsSwitchCitiesSidebar);
    }
    // The failing ID is named in package:id/entry form, such as one ending in
    // :id/ws_switch_cities_sidebar when the side bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
