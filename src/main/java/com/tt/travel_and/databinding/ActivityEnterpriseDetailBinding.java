/*
 * Inflates the enterprise detail layout and holds one Button and ten TextViews under its
 * LinearLayout root. The field names do not follow the layout id names, so the pairing of each
 * field with its id exists only in bind, which fetches the eleven children in alphabetical order
 * of id name and throws a NullPointerException naming the first one that is missing.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Holds the views of the enterprise application detail page, each looked up once by id.
 */
public final class ActivityEnterpriseDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a Button and filled from btn_enterprise_detail.
   */
  @NonNull
  public final Button txvAction;

  /**
   * Filled from tv_enterprise_detail_date.
   */
  @NonNull
  public final TextView txvCreateTime;

  @NonNull
  public final TextView txvName;

  /**
   * Filled from tv_enterprise_detail_num.
   */
  @NonNull
  public final TextView txvUseNumber;

  /**
   * Filled from tv_enterprise_detail_person_level.
   */
  @NonNull
  public final TextView txvFirstStatus;

  /**
   * Filled from tv_enterprise_detail_person_name.
   */
  @NonNull
  public final TextView txvFirstApprover;

  @NonNull
  public final TextView txvReason;

  /**
   * Filled from tv_enterprise_detail_rule.
   */
  @NonNull
  public final TextView txvRuleName;

  /**
   * Filled from tv_enterprise_detail_state.
   */
  @NonNull
  public final TextView txvStatus;

  /**
   * Filled from tv_enterprise_detail_time.
   */
  @NonNull
  public final TextView txvUseTime;

  /**
   * Filled from tv_enterprise_detail_trip.
   */
  @NonNull
  public final TextView txvUseArea;

  /**
   * Assigns the views as given without checks; the bind path is what ensures none is null.
   */
  public ActivityEnterpriseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button txvAction,
      @NonNull TextView txvCreateTime,
      @NonNull TextView txvName,
      @NonNull TextView txvUseNumber,
      @NonNull TextView txvFirstStatus,
      @NonNull TextView txvFirstApprover,
      @NonNull TextView txvReason,
      @NonNull TextView txvRuleName,
      @NonNull TextView txvStatus,
      @NonNull TextView txvUseTime,
      @NonNull TextView txvUseArea) {
    this.rootView = rootView;
    this.txvAction = txvAction;
    this.txvCreateTime = txvCreateTime;
    this.txvName = txvName;
    this.txvUseNumber = txvUseNumber;
    this.txvFirstStatus = txvFirstStatus;
    this.txvFirstApprover = txvFirstApprover;
    this.txvReason = txvReason;
    this.txvRuleName = txvRuleName;
    this.txvStatus = txvStatus;
    this.txvUseTime = txvUseTime;
    this.txvUseArea = txvUseArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a lookup returns null the break leaves id naming that
    // view and the code after the block reports it.
    missingId: {
      // The Button comes first because its id name sorts before every tv_ id; if both this and a
      // TextView are missing, only this id is reported.
      id = R.id.btn_enterprise_detail;
      Button txvAction = ViewBindings.findChildViewById(rootView, id);
      if (txvAction == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_date;
      TextView txvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_name;
      TextView txvName = ViewBindings.findChildViewById(rootView, id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_num;
      TextView txvUseNumber = ViewBindings.findChildViewById(rootView, id);
      if (txvUseNumber == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_person_level;
      TextView txvFirstStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvFirstStatus == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_person_name;
      TextView txvFirstApprover = ViewBindings.findChildViewById(rootView, id);
      if (txvFirstApprover == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_reason;
      TextView txvReason = ViewBindings.findChildViewById(rootView, id);
      if (txvReason == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_rule;
      TextView txvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (txvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_state;
      TextView txvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txvStatus == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_time;
      TextView txvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (txvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_trip;
      TextView txvUseArea = ViewBindings.findChildViewById(rootView, id);
      if (txvUseArea == null) {
        break missingId;
      }

      // The eleven views go to the constructor in its parameter order, which here is also the
      // lookup order; the root is cast unchecked to LinearLayout.
      return new ActivityEnterpriseDetailBinding((LinearLayout) rootView, txvAction, txvCreateTime, txvName, txvUseNumber, txvFirstStatus, txvFirstApprover, txvReason, txvRuleName, txvStatus, txvUseTime, txvUseArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
