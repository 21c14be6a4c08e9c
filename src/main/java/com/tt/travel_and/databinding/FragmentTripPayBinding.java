/*
 * Inflates or binds the trip payment layout and returns one object whose fields reach its views
 * without further lookups. Both inflate overloads end in bind. bind finds each required child by
 * id in a fixed order, stops at the first one that is absent and throws with that id's resource
 * name. Only when every child is found does it call the constructor. The constructor does no
 * checks of its own, so code that builds the object directly must supply every view itself.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.fragment_trip_pay (root: LinearLayout), the payment panel:
 * amounts, coupon, pay channels, agreement and the pay button; every field is non-null once bind
 * returns.
 */
public final class FragmentTripPayBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout there; a layout whose root is another type makes
   * bind throw ClassCastException before this field exists.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.btn_trip_pay.
   */
  @NonNull
  public final Button btnPay;

  /**
   * Bound from R.id.cb_ali_pay.
   */
  @NonNull
  public final CheckBox cbAlipay;

  /**
   * Bound from R.id.cb_trip_pay_agree.
   */
  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Bound from R.id.cb_wx_pay.
   */
  @NonNull
  public final CheckBox cbWechat;

  /**
   * Bound from R.id.iv_trip_pay_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Bound from R.id.ll_trip_pay_agree.
   */
  @NonNull
  public final LinearLayout llAgreement;

  /**
   * Declared as a RelativeLayout, bound from R.id.trip_coupon_amount_rl.
   */
  @NonNull
  public final RelativeLayout llCoupon;

  /**
   * Declared as a TextView, bound from R.id.tv_ali_pay.
   */
  @NonNull
  public final TextView llAlipay;

  /**
   * Bound from R.id.tv_trip_cost_detail.
   */
  @NonNull
  public final TextView tvCostDetail;

  /**
   * Bound from R.id.tv_trip_coupon_amount.
   */
  @NonNull
  public final TextView tvCoupon;

  /**
   * Bound from R.id.tv_trip_cancel_pay.
   */
  @NonNull
  public final TextView tvCancelTrip;

  /**
   * Bound from R.id.tv_trip_pay_advance_payment_agreement.
   */
  @NonNull
  public final TextView tvAgreement;

  /**
   * Bound from R.id.tv_trip_pay_advance_payment_prompt.
   */
  @NonNull
  public final TextView tvRefundTip;

  /**
   * Bound from R.id.tv_trip_pay_amount.
   */
  @NonNull
  public final TextView tvAmountPayable;

  /**
   * Bound from R.id.tv_trip_pay_name.
   */
  @NonNull
  public final TextView tvOrderType;

  /**
   * Bound from R.id.tv_trip_pay_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.tv_trip_trip_amount.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Declared as a TextView, bound from R.id.tv_wx_pay.
   */
  @NonNull
  public final TextView llWechat;

  /**
   * Only stores the references. bind has already checked each one for null before calling this, so
   * any other caller carries that duty itself.
   */
  public FragmentTripPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbAgreement, @NonNull CheckBox cbWechat,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAgreement,
      @NonNull RelativeLayout llCoupon, @NonNull TextView llAlipay, @NonNull TextView tvCostDetail,
      @NonNull TextView tvCoupon, @NonNull TextView tvCancelTrip, @NonNull TextView tvAgreement,
      @NonNull TextView tvRefundTip, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvOrderType, @NonNull TextView tvTitle, @NonNull TextView tvAmount,
      @NonNull TextView llWechat) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbAgreement = cbAgreement;
    this.cbWechat = cbWechat;
    this.ivClose = ivClose;
    this.llAgreement = llAgreement;
    this.llCoupon = llCoupon;
    this.llAlipay = llAlipay;
    this.tvCostDetail = tvCostDetail;
    this.tvCoupon = tvCoupon;
    this.tvCancelTrip = tvCancelTrip;
    this.tvAgreement = tvAgreement;
    this.tvRefundTip = tvRefundTip;
    this.tvAmountPayable = tvAmountPayable;
    this.tvOrderType = tvOrderType;
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
    this.llWechat = llWechat;
  }

  /**
   * Returns the view bind received, which after inflate is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no LayoutParams are built from the root's layout_*
   * attributes; the caller adds the root wherever it needs it.
   */
  @NonNull
  public static FragmentTripPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
    // parent's type, while the actual add is left to the step below.
    View root = inflater.inflate(R.layout.fragment_trip_pay, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants by id through ViewBindings.findChildViewById, one id at a
   * time, in the order the constructor takes them.
   */
  @NonNull
  public static FragmentTripPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // btn_trip_pay is found but cb_ali_pay is not, id is R.id.cb_ali_pay when control reaches the
    // error path.
    missingId: {
      id = R.id.btn_trip_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_ali_pay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_trip_pay_agree;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cb_wx_pay;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.iv_trip_pay_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_trip_pay_agree;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.trip_coupon_amount_rl;
      RelativeLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.tv_trip_cost_detail;
      TextView tvCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDetail == null) {
        break missingId;
      }

      id = R.id.tv_trip_coupon_amount;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_trip_cancel_pay;
      TextView tvCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTrip == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_advance_payment_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_advance_payment_prompt;
      TextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_amount;
      TextView tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_name;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_trip_pay_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_trip_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      return new FragmentTripPayBinding((LinearLayout) rootView, btnPay, cbAlipay, cbAgreement,
          cbWechat, ivClose, llAgreement, llCoupon, llAlipay, tvCostDetail, tvCoupon, tvCancelTrip,
          tvAgreement, tvRefundTip, tvAmountPayable, tvOrderType, tvTitle, tvAmount, llWechat);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in,
    // for example, id/cb_ali_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // A view removed or renamed in the layout makes every bind fail here, instead of leaving a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
