/*
 * Inflates or binds the start-point marker layout and returns its four child views as typed
 * fields. The structure matches the end marker binding, but the ids are the start ones. bind
 * checks them in order and throws NullPointerException with the resource name of the first one
 * absent, so no field is ever left null.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.item_amap_start_marker (root: LinearLayout), the map's start
 * marker: an address pill (addressLayout with addressText and tipLayout) or the plain label
 * infoLayout; every field is non-null once bind returns.
 */
public final class ItemAmapStartMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a RelativeLayout, bound from R.id.rl_amap_start_address.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Declared as a TextView, bound from R.id.tv_amap_start.
   */
  @NonNull
  public final TextView infoLayout;

  /**
   * Bound from R.id.tv_amap_start_address.
   */
  @NonNull
  public final TextView addressText;

  /**
   * Declared as a TextView, bound from R.id.tv_amap_start_msg.
   */
  @NonNull
  public final TextView tipLayout;

  public ItemAmapStartMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull TextView infoLayout,
      @NonNull TextView addressText, @NonNull TextView tipLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.infoLayout = infoLayout;
    this.addressText = addressText;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmapStartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmapStartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent if one is given; the root is added to it below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_amap_start_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmapStartMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the error path reports exactly the view that failed.
    // For example, a missing tv_amap_start_address gives a message ending in
    // id/tv_amap_start_address.
    missingId: {
      id = R.id.rl_amap_start_address;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.tv_amap_start;
      TextView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_amap_start_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_amap_start_msg;
      TextView tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemAmapStartMarkerBinding((LinearLayout) rootView, addressLayout, infoLayout,
          addressText, tipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
