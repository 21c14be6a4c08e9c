/*
 * Binds the enterprise apply layout. bind finds the RecyclerView and then the SmartRefreshLayout
 * under the LinearLayout root, throwing a NullPointerException with the resource name of whichever
 * is missing first. Otherwise the constructor stores them as b and c.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.fragment_enterprise_apply (root: LinearLayout), a
 * pull-to-refresh list of enterprise application records; every field is non-null once bind
 * returns.
 */
public final class FragmentEnterpriseApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the RecyclerView found by R.id.rv_enterprise_apply.
   */
  @NonNull
  public final RecyclerView b;

  /**
   * Holds the SmartRefreshLayout found by R.id.srl_enterprise_apply.
   */
  @NonNull
  public final SmartRefreshLayout c;

  public FragmentEnterpriseApplyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView b,
      @NonNull SmartRefreshLayout c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the inflated root that bind needs;
    // attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_enterprise_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the refresh layout, so if both are missing the message names
      // rv_enterprise_apply.
      id = R.id.rv_enterprise_apply;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.srl_enterprise_apply;
      SmartRefreshLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentEnterpriseApplyBinding((LinearLayout) rootView, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
