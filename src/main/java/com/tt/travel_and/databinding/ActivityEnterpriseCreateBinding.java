/*
 * Inflates the enterprise-create layout and keeps typed references to fifteen children beneath its
 * LinearLayout root: one Button, one EditText, one LinearLayout, three RelativeLayouts and nine
 * TextViews. Callers use an inflate overload or bind directly; bind looks each child up by id in
 * alphabetical order of the id names and passes all fifteen to the constructor. If any is missing
 * it stops at the first, so with both ll_add and v_sub absent the exception names ll_add only.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Binds the views of R.layout.activity_enterprise_create.
 */
public final class ActivityEnterpriseCreateBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnterpriseSub;

  @NonNull
  public final TextView enterpriseRemarkTitleTv;

  @NonNull
  public final EditText etEnterpriseRemark;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout rlEnterpriseEndPlace;

  @NonNull
  public final RelativeLayout rlEnterprisePeople;

  @NonNull
  public final RelativeLayout rlEnterpriseStartPlace;

  @NonNull
  public final TextView tvEnterpriseEndPlace;

  @NonNull
  public final TextView tvEnterprisePerson;

  @NonNull
  public final TextView tvEnterpriseProcess;

  @NonNull
  public final TextView tvEnterpriseStartPlace;

  @NonNull
  public final TextView tvEnterpriseType;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView vAdd;

  @NonNull
  public final TextView vSub;

  /**
   * Stores the sixteen views exactly as passed with no null checks; only bind guarantees that
   * every one was found in the layout.
   */
  public ActivityEnterpriseCreateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterpriseSub, @NonNull TextView enterpriseRemarkTitleTv,
      @NonNull EditText etEnterpriseRemark, @NonNull LinearLayout llAdd,
      @NonNull RelativeLayout rlEnterpriseEndPlace, @NonNull RelativeLayout rlEnterprisePeople,
      @NonNull RelativeLayout rlEnterpriseStartPlace, @NonNull TextView tvEnterpriseEndPlace,
      @NonNull TextView tvEnterprisePerson, @NonNull TextView tvEnterpriseProcess,
      @NonNull TextView tvEnterpriseStartPlace, @NonNull TextView tvEnterpriseType,
      @NonNull TextView tvTimes, @NonNull TextView vAdd, @NonNull TextView vSub) {
    this.rootView = rootView;
    this.btnEnterpriseSub = btnEnterpriseSub;
    this.enterpriseRemarkTitleTv = enterpriseRemarkTitleTv;
    this.etEnterpriseRemark = etEnterpriseRemark;
    this.llAdd = llAdd;
    this.rlEnterpriseEndPlace = rlEnterpriseEndPlace;
    this.rlEnterprisePeople = rlEnterprisePeople;
    this.rlEnterpriseStartPlace = rlEnterpriseStartPlace;
    this.tvEnterpriseEndPlace = tvEnterpriseEndPlace;
    this.tvEnterprisePerson = tvEnterprisePerson;
    this.tvEnterpriseProcess = tvEnterpriseProcess;
    this.tvEnterpriseStartPlace = tvEnterpriseStartPlace;
    this.tvEnterpriseType = tvEnterpriseType;
    this.tvTimes = tvTimes;
    this.vAdd = vAdd;
    this.vSub = vSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but the view is not attached until
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCreateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: each null lookup breaks out with id still holding the
    // searched id, and the constructor call at the end is reached only when all fifteen lookups
    // succeed.
    missingId: {
      id = R.id.btn_enterprise_sub;
      Button btnEnterpriseSub = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterpriseSub == null) {
        break missingId;
      }

      id = R.id.enterprise_remark_title_tv;
      TextView enterpriseRemarkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseRemarkTitleTv == null) {
        break missingId;
      }

      id = R.id.et_enterprise_remark;
      // findChildViewById is generic, so the declared type here acts as the cast; if the view with
      // this id is not an EditText in the layout, this line throws ClassCastException rather than
      // taking the missing-view path.
      EditText etEnterpriseRemark = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseRemark == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_end_place;
      RelativeLayout rlEnterpriseEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterpriseEndPlace == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_people;
      RelativeLayout rlEnterprisePeople = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterprisePeople == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_start_place;
      RelativeLayout rlEnterpriseStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterpriseStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_end_place;
      TextView tvEnterpriseEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_person;
      TextView tvEnterprisePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprisePerson == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_process;
      TextView tvEnterpriseProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseProcess == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_start_place;
      TextView tvEnterpriseStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_type;
      TextView tvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseType == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.v_add;
      // v_add and v_sub are bound as TextViews while ll_add is a LinearLayout; changing a view's
      // class in the layout needs the matching type change here and in the field.
      TextView vAdd = ViewBindings.findChildViewById(rootView, id);
      if (vAdd == null) {
        break missingId;
      }

      id = R.id.v_sub;
      TextView vSub = ViewBindings.findChildViewById(rootView, id);
      if (vSub == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order;
      // because nine of them are TextViews, swapping two would still compile but put views in the
      // wrong fields.
      return new ActivityEnterpriseCreateBinding((LinearLayout) rootView, btnEnterpriseSub,
          enterpriseRemarkTitleTv, etEnterpriseRemark, llAdd, rlEnterpriseEndPlace,
          rlEnterprisePeople, rlEnterpriseStartPlace, tvEnterpriseEndPlace, tvEnterprisePerson,
          tvEnterpriseProcess, tvEnterpriseStartPlace, tvEnterpriseType, tvTimes, vAdd, vSub);
    }
    // Reached only by a break, so id is the first id in lookup order whose view was absent;
    // getResourceName turns it into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
