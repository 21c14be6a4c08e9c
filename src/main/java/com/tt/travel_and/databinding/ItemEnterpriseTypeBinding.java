/*
 * Binds the RelativeLayout row from R.layout.item_enterprise_type to a SuperTextView status view
 * and a plain TextView type view. Callers inflate a row, optionally attaching it, or pass an
 * existing root to bind. bind resolves the status view and then the type view, and throws a
 * NullPointerException that names the first one absent.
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

import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

public final class ItemEnterpriseTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SuperTextView itemTvEnterpriseStatus;

  @NonNull
  public final TextView itemTvEnterpriseType;

  public ItemEnterpriseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView itemTvEnterpriseStatus, @NonNull TextView itemTvEnterpriseType) {
    this.rootView = rootView;
    this.itemTvEnterpriseStatus = itemTvEnterpriseStatus;
    this.itemTvEnterpriseType = itemTvEnterpriseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the row itself, so bind casts the layout's RelativeLayout and never
    // parent.
    View root = inflater.inflate(R.layout.item_enterprise_type, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseTypeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_tv_enterprise_status;
      // The result is assigned to SuperTextView, so the view under this ID must be that type, or
      // assignment throws ClassCastException.
      SuperTextView itemTvEnterpriseStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseStatus == null) {
        break missingId;
      }

      // Looked up only after the status view is found, so when both are absent,
      // item_tv_enterprise_status is the name reported.
      id = R.id.item_tv_enterprise_type;
      TextView itemTvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseType == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemEnterpriseTypeBinding((RelativeLayout) rootView, itemTvEnterpriseStatus,
          itemTvEnterpriseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
