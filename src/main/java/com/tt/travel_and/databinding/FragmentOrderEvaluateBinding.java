/*
 * Binds the fragment_order_evaluate layout, whose root is a CoordinatorLayout, to typed fields for
 * fifteen views: a rating bar, a button, a round profile image, an image, a recycler list, several
 * relative layouts, a linear layout and text views. inflate builds the view tree and passes its
 * root to bind. bind resolves fourteen children by id in a fixed order and treats the root itself
 * as the fifteenth, then builds the binding. If any id is missing, it throws instead of returning
 * a partly filled object. The fields are final and set only by the constructor.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderEvaluateBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; coordinatorLayout refers to this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CircleImageView driverProfile;

  /**
   * Never looked up by id: bind assigns the root view here, so this field and rootView always hold
   * the same instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView allowIcon;

  /**
   * Declared as a TextView, so the view under iv_trip_eva_unit must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView unitText;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout callCustomerService;

  @NonNull
  public final RelativeLayout callPolice;

  /**
   * Declared as a TextView, so the view under rl_trip_coupon must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView couponText;

  @NonNull
  public final RelativeLayout invoiceLayout;

  @NonNull
  public final RecyclerView evaluateList;

  @NonNull
  public final TextView driverCarNumber;

  @NonNull
  public final TextView driverNick;

  @NonNull
  public final TextView evaluatePrice;

  /**
   * Stores all sixteen references unchecked; the only guarantee that none is null comes from bind.
   */
  public FragmentOrderEvaluateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull Button submitButton,
      @NonNull CircleImageView driverProfile, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView allowIcon, @NonNull TextView unitText, @NonNull LinearLayout bottomSheet,
      @NonNull RelativeLayout callCustomerService, @NonNull RelativeLayout callPolice,
      @NonNull TextView couponText, @NonNull RelativeLayout invoiceLayout,
      @NonNull RecyclerView evaluateList, @NonNull TextView driverCarNumber,
      @NonNull TextView driverNick, @NonNull TextView evaluatePrice) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.driverProfile = driverProfile;
    this.coordinatorLayout = coordinatorLayout;
    this.allowIcon = allowIcon;
    this.unitText = unitText;
    this.bottomSheet = bottomSheet;
    this.callCustomerService = callCustomerService;
    this.callPolice = callPolice;
    this.couponText = couponText;
    this.invoiceLayout = invoiceLayout;
    this.evaluateList = evaluateList;
    this.driverCarNumber = driverCarNumber;
    this.driverNick = driverNick;
    this.evaluatePrice = evaluatePrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so its return value is always the layout root that bind
   * expects; the root is added manually afterwards, and a true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static FragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is generic, and the result is cast to the local's declared type, so a view of the
   * wrong class under a known id fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public static FragmentOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to that lookup's id, so the first absent
    // view in order is the one reported and the later ones are not examined.
    missingId: {
      id = R.id.arb_trip_eva;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.btn_trip_eva;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.civ_trip_driver_profile;
      CircleImageView driverProfile = ViewBindings.findChildViewById(rootView, id);
      if (driverProfile == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // CoordinatorLayout fails with ClassCastException even when every child exists.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_trip_eva_allow;
      ImageView allowIcon = ViewBindings.findChildViewById(rootView, id);
      if (allowIcon == null) {
        break missingId;
      }

      id = R.id.iv_trip_eva_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_cus;
      RelativeLayout callCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_police;
      RelativeLayout callPolice = ViewBindings.findChildViewById(rootView, id);
      if (callPolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_coupon;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.rl_trip_invoice;
      RelativeLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.rv_trip_eva;
      RecyclerView evaluateList = ViewBindings.findChildViewById(rootView, id);
      if (evaluateList == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_car_num;
      TextView driverCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_nick;
      TextView driverNick = ViewBindings.findChildViewById(rootView, id);
      if (driverNick == null) {
        break missingId;
      }

      id = R.id.tv_trip_eva_price;
      TextView evaluatePrice = ViewBindings.findChildViewById(rootView, id);
      if (evaluatePrice == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as coordinatorLayout, which keeps the two
      // fields identical.
      return new FragmentOrderEvaluateBinding((CoordinatorLayout) rootView, ratingBar, submitButton,
          driverProfile, coordinatorLayout, allowIcon, unitText, bottomSheet, callCustomerService,
          callPolice, couponText, invoiceLayout, evaluateList, driverCarNumber, driverNick,
          evaluatePrice);
    }
    // Converts the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
