/*
 * Binds R.layout.activity_city: a LinearLayout root with four required child views held as final
 * fields. inflate builds the tree and hands the root to bind. bind looks up et_city, lv_city,
 * sb_city and tv_city_cancel in that order and throws NullPointerException naming the first id it
 * cannot find. cityEditText and citySideBar use the app's own base.widget classes, so the layout
 * must declare those exact types at those ids.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;
import com.tt.travel_and.base.widget.side.SideBar;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.et_city. The other fields come from lv_city, sb_city and tv_city_cancel
   * respectively.
   */
  @NonNull
  public final ClearEditText cityEditText;

  @NonNull
  public final ListView cityListView;

  @NonNull
  public final SideBar citySideBar;

  @NonNull
  public final TextView cancelText;

  public ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText cityEditText,
      @NonNull ListView cityListView, @NonNull SideBar citySideBar, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.cityEditText = cityEditText;
    this.cityListView = cityListView;
    this.citySideBar = citySideBar;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root while the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // If the view at one of these ids has a different class than its field, the assignment fails
    // with ClassCastException rather than the missing-view error below.
    missingId: {
      id = R.id.et_city;
      ClearEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.lv_city;
      ListView cityListView = ViewBindings.findChildViewById(rootView, id);
      if (cityListView == null) {
        break missingId;
      }

      id = R.id.sb_city;
      SideBar citySideBar = ViewBindings.findChildViewById(rootView, id);
      if (citySideBar == null) {
        break missingId;
      }

      id = R.id.tv_city_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another type
      // fails here.
      return new ActivityCityBinding((LinearLayout) rootView, cityEditText, cityListView,
          citySideBar, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
