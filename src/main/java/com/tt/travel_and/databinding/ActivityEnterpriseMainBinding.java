/*
 * Inflates the enterprise main layout, whose root is a DrawerLayout, and holds six views found
 * beneath it: one LinearLayout, one RelativeLayout, one RecyclerView and three TextViews. bind
 * takes the drawer from the root itself and then looks the six children up by id in alphabetical
 * order of id name, throwing a NullPointerException that names the first one absent.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Binds the views of R.layout.activity_enterprise_main; the root is the drawer itself, so rootView
 * and dlMain are the same object.
 */
public final class ActivityEnterpriseMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Filled by casting the root in bind rather than by an id search, so no missing-id error can
   * come from it.
   */
  @NonNull
  public final DrawerLayout dlMain;

  @NonNull
  public final LinearLayout enterpriseCarPendingLl;

  @NonNull
  public final TextView enterpriseCarPendingTv;

  @NonNull
  public final TextView enterpriseNameTv;

  @NonNull
  public final RelativeLayout rlEnterpriseOrdering;

  /**
   * Only the view is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvEnterpriseType;

  @NonNull
  public final TextView tvEnterpriseOrdering;

  public ActivityEnterpriseMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlMain, @NonNull LinearLayout enterpriseCarPendingLl,
      @NonNull TextView enterpriseCarPendingTv, @NonNull TextView enterpriseNameTv,
      @NonNull RelativeLayout rlEnterpriseOrdering, @NonNull RecyclerView rvEnterpriseType,
      @NonNull TextView tvEnterpriseOrdering) {
    this.rootView = rootView;
    this.dlMain = dlMain;
    this.enterpriseCarPendingLl = enterpriseCarPendingLl;
    this.enterpriseCarPendingTv = enterpriseCarPendingTv;
    this.enterpriseNameTv = enterpriseNameTv;
    this.rlEnterpriseOrdering = rlEnterpriseOrdering;
    this.rvEnterpriseType = rvEnterpriseType;
    this.tvEnterpriseOrdering = tvEnterpriseOrdering;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters during inflation; addView
    // attaches it afterwards and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast is the first step and runs before any lookup, so a root that is not a
      // DrawerLayout throws ClassCastException here without reaching the missing-view message.
      DrawerLayout dlMain = (DrawerLayout) rootView;

      // From here on each failed lookup breaks out with id holding the searched id; for example,
      // an absent rv_enterprise_type stops the block after four successful lookups.
      id = R.id.enterprise_car_pending_ll;
      LinearLayout enterpriseCarPendingLl = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCarPendingLl == null) {
        break missingId;
      }

      id = R.id.enterprise_car_pending_tv;
      TextView enterpriseCarPendingTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCarPendingTv == null) {
        break missingId;
      }

      id = R.id.enterprise_name_tv;
      TextView enterpriseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTv == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_ordering;
      RelativeLayout rlEnterpriseOrdering = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterpriseOrdering == null) {
        break missingId;
      }

      id = R.id.rv_enterprise_type;
      RecyclerView rvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseType == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_ordering;
      TextView tvEnterpriseOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseOrdering == null) {
        break missingId;
      }

      // The root is cast again for the first parameter; the other arguments follow the
      // constructor's order, which matches the lookup order.
      return new ActivityEnterpriseMainBinding((DrawerLayout) rootView, dlMain,
          enterpriseCarPendingLl, enterpriseCarPendingTv, enterpriseNameTv, rlEnterpriseOrdering,
          rvEnterpriseType, tvEnterpriseOrdering);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
