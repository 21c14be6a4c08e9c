/*
 * Binds the RelativeLayout row from R.layout.item_coupon to its name and unit TextViews. A row is
 * produced by inflate, with optional attaching to a parent, or an existing root is passed to bind.
 * bind resolves the name view, then the unit view, and throws a NullPointerException that carries
 * the resource name of the first view not found.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponUnit;

  public ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponUnit) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvCouponUnit = tvCouponUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves root as the coupon row itself; attaching, when asked for, happens in the
    // next step so the returned binding always wraps the row.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // When neither view exists, the break happens at tv_coupon_name, so only that name is
    // reported.
    missingId: {
      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_unit;
      TextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnit == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise a ClassCastException is thrown.
      return new ItemCouponBinding((RelativeLayout) rootView, tvCouponName, tvCouponUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
