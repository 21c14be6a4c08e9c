/*
 * Binds the LinearLayout row from R.layout.item_enterprise_pass_list to six TextViews: end, model,
 * start, status, time and type. Inflating a new row or binding an existing root both end in bind.
 * bind resolves the IDs in a fixed order and returns a binding only once all six are found. The
 * first absent view stops the lookups and is named in a NullPointerException.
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

public final class ItemEnterprisePassListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemTvEnterpriseEnd;

  @NonNull
  public final TextView itemTvEnterpriseModel;

  @NonNull
  public final TextView itemTvEnterpriseStart;

  @NonNull
  public final TextView itemTvEnterpriseStatus;

  @NonNull
  public final TextView itemTvEnterpriseTime;

  @NonNull
  public final TextView itemTvEnterpriseType;

  public ItemEnterprisePassListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvEnterpriseEnd, @NonNull TextView itemTvEnterpriseModel,
      @NonNull TextView itemTvEnterpriseStart, @NonNull TextView itemTvEnterpriseStatus,
      @NonNull TextView itemTvEnterpriseTime, @NonNull TextView itemTvEnterpriseType) {
    this.rootView = rootView;
    this.itemTvEnterpriseEnd = itemTvEnterpriseEnd;
    this.itemTvEnterpriseModel = itemTvEnterpriseModel;
    this.itemTvEnterpriseStart = itemTvEnterpriseStart;
    this.itemTvEnterpriseStatus = itemTvEnterpriseStatus;
    this.itemTvEnterpriseTime = itemTvEnterpriseTime;
    this.itemTvEnterpriseType = itemTvEnterpriseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterprisePassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterprisePassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the row itself, so the LinearLayout cast in bind applies to
    // the layout root and not to parent.
    View root = inflater.inflate(R.layout.item_enterprise_pass_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterprisePassListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The order is end, model, start, status, time, type; if model and time are both absent,
    // item_tv_enterprise_model is the only name reported, and the views after it are never
    // searched.
    missingId: {
      id = R.id.item_tv_enterprise_end;
      TextView itemTvEnterpriseEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseEnd == null) {
        break missingId;
      }

      id = R.id.item_tv_enterprise_model;
      TextView itemTvEnterpriseModel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseModel == null) {
        break missingId;
      }

      id = R.id.item_tv_enterprise_start;
      TextView itemTvEnterpriseStart = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseStart == null) {
        break missingId;
      }

      id = R.id.item_tv_enterprise_status;
      TextView itemTvEnterpriseStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_enterprise_time;
      TextView itemTvEnterpriseTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseTime == null) {
        break missingId;
      }

      id = R.id.item_tv_enterprise_type;
      TextView itemTvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since all six are TextViews and a
      // swap would still compile but mix up the fields.
      return new ItemEnterprisePassListBinding((LinearLayout) rootView, itemTvEnterpriseEnd,
          itemTvEnterpriseModel, itemTvEnterpriseStart, itemTvEnterpriseStatus,
          itemTvEnterpriseTime, itemTvEnterpriseType);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
