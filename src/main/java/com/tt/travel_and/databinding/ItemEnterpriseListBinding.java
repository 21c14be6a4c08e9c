/*
 * Binds the LinearLayout row from R.layout.item_enterprise_list to six TextViews: create time,
 * end, start, status, time and type. Both inflate overloads funnel into bind, which resolves the
 * six IDs in that fixed order and builds the binding only when every one is found. On the first
 * missing view it throws a NullPointerException naming that view's resource ID. The fields are
 * final, so a binding always refers to the one row it was built from.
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

public final class ItemEnterpriseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEnterpriseListCreateTime;

  @NonNull
  public final TextView tvEnterpriseListEnd;

  @NonNull
  public final TextView tvEnterpriseListStart;

  @NonNull
  public final TextView tvEnterpriseListStatus;

  @NonNull
  public final TextView tvEnterpriseListTime;

  @NonNull
  public final TextView tvEnterpriseListType;

  public ItemEnterpriseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnterpriseListCreateTime, @NonNull TextView tvEnterpriseListEnd,
      @NonNull TextView tvEnterpriseListStart, @NonNull TextView tvEnterpriseListStatus,
      @NonNull TextView tvEnterpriseListTime, @NonNull TextView tvEnterpriseListType) {
    this.rootView = rootView;
    this.tvEnterpriseListCreateTime = tvEnterpriseListCreateTime;
    this.tvEnterpriseListEnd = tvEnterpriseListEnd;
    this.tvEnterpriseListStart = tvEnterpriseListStart;
    this.tvEnterpriseListStatus = tvEnterpriseListStatus;
    this.tvEnterpriseListTime = tvEnterpriseListTime;
    this.tvEnterpriseListType = tvEnterpriseListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself rather than parent, so bind always gets the
    // layout's LinearLayout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_enterprise_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order create time, end, start, status, time and type. For example, if
    // both status and type are absent, the block is left at the status lookup, so only
    // tv_enterprise_list_status is named.
    missingId: {
      id = R.id.tv_enterprise_list_create_time;
      TextView tvEnterpriseListCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseListCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_list_end;
      TextView tvEnterpriseListEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseListEnd == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_list_start;
      TextView tvEnterpriseListStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseListStart == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_list_status;
      TextView tvEnterpriseListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseListStatus == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_list_time;
      TextView tvEnterpriseListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseListTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_list_type;
      TextView tvEnterpriseListType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseListType == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order rather than the lookup order,
      // although for this layout the two happen to match.
      return new ItemEnterpriseListBinding((LinearLayout) rootView, tvEnterpriseListCreateTime,
          tvEnterpriseListEnd, tvEnterpriseListStart, tvEnterpriseListStatus, tvEnterpriseListTime,
          tvEnterpriseListType);
    }
    // id still holds the ID whose lookup failed, because each ID is assigned just before its own
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
