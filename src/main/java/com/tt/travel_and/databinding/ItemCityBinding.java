/*
 * Holds typed references to the LinearLayout row from R.layout.item_city and its two TextViews,
 * the context and header fields. Callers either inflate a new row, optionally adding it to a
 * parent, or hand an existing root to bind. Both paths end in bind, which looks up each child by
 * ID and stops at the first absent one, reporting its resource name.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemTvCitysContext;

  @NonNull
  public final TextView itemTvCitysHeader;

  public ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvCitysContext,
      @NonNull TextView itemTvCitysHeader) {
    this.rootView = rootView;
    this.itemTvCitysContext = itemTvCitysContext;
    this.itemTvCitysHeader = itemTvCitysHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated row rather than parent, while parent, if given,
    // still supplies layout params; any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The lookup order decides which name is reported: when both views are absent, only
    // item_tv_citys_context is named.
    missingId: {
      id = R.id.item_tv_citys_context;
      TextView itemTvCitysContext = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCitysContext == null) {
        break missingId;
      }

      id = R.id.item_tv_citys_header;
      TextView itemTvCitysHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCitysHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemCityBinding((LinearLayout) rootView, itemTvCitysContext, itemTvCitysHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
