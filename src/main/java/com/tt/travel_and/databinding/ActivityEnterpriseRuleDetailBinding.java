/*
 * Builds typed handles for the rule-detail layout: a LinearLayout root and nine TextViews. Either
 * inflate overload inflates the layout and defers to bind. bind finds the nine views one by one
 * and stops at the first absent one, throwing with its resource name; otherwise it passes all of
 * them to the constructor. Field names differ from the ids they are bound to, so map them through
 * bind, not by name.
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

/**
 * Holds the views of the enterprise rule detail page, each looked up once by id.
 */
public final class ActivityEnterpriseRuleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvUseNumber;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvUseArea;

  @NonNull
  public final TextView tvNeedApproval;

  @NonNull
  public final TextView tvNeedRemark;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvType;

  /**
   * Takes views that are already found and does no lookup or null check itself, so bind is the
   * usual way in.
   */
  public ActivityEnterpriseRuleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMode,
      @NonNull TextView tvCity,
      @NonNull TextView tvUseNumber,
      @NonNull TextView tvPerson,
      @NonNull TextView tvUseArea,
      @NonNull TextView tvNeedApproval,
      @NonNull TextView tvNeedRemark,
      @NonNull TextView tvUseTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvMode = tvMode;
    this.tvCity = tvCity;
    this.tvUseNumber = tvUseNumber;
    this.tvPerson = tvPerson;
    this.tvUseArea = tvUseArea;
    this.tvNeedApproval = tvNeedApproval;
    this.tvNeedRemark = tvNeedRemark;
    this.tvUseTime = tvUseTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and attaching happens afterwards only when the
    // caller asks for it, so both overloads give bind the same root view.
    View root = inflater.inflate(R.layout.activity_enterprise_rule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseRuleDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order below, so when several ids are missing only the first one
    // in this order reaches the exception message.
    missingId: {
      id = R.id.tv_enterprise_car;
      // The generic result takes its type from the variable, so if the view with this id is not a
      // TextView, this assignment throws ClassCastException instead of yielding null.
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_num;
      TextView tvUseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNumber == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_place;
      TextView tvUseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUseArea == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_process;
      TextView tvNeedApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedApproval == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_remark;
      TextView tvNeedRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRemark == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityEnterpriseRuleDetailBinding((LinearLayout) rootView, tvMode, tvCity, tvUseNumber, tvPerson, tvUseArea, tvNeedApproval, tvNeedRemark, tvUseTime, tvType);
    }
    // getResourceName turns the numeric id into its package:type/name form, and that form is what
    // the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
