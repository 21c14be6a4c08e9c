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

/**
 * Typed view handles for R.layout.fragment_trip_evaluate (root: CoordinatorLayout), the rating
 * sheet after a trip; bottomSheet carries a BottomSheetBehavior; every field is non-null once bind
 * returns.
 */
public final class FragmentTripEvaluateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CircleImageView driverProfile;

  @NonNull
  public final ImageView allowIcon;

  @NonNull
  public final ImageView zoomIcon;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout callCustomerService;

  @NonNull
  public final RelativeLayout callPolice;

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

  public FragmentTripEvaluateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull Button submitButton,
      @NonNull CircleImageView driverProfile, @NonNull ImageView allowIcon,
      @NonNull ImageView zoomIcon, @NonNull LinearLayout bottomSheet,
      @NonNull RelativeLayout callCustomerService, @NonNull RelativeLayout callPolice,
      @NonNull RelativeLayout invoiceLayout, @NonNull RecyclerView evaluateList,
      @NonNull TextView driverCarNumber, @NonNull TextView driverNick,
      @NonNull TextView evaluatePrice) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.driverProfile = driverProfile;
    this.allowIcon = allowIcon;
    this.zoomIcon = zoomIcon;
    this.bottomSheet = bottomSheet;
    this.callCustomerService = callCustomerService;
    this.callPolice = callPolice;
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

  @NonNull
  public static FragmentTripEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripEvaluateBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.iv_trip_eva_allow;
      ImageView allowIcon = ViewBindings.findChildViewById(rootView, id);
      if (allowIcon == null) {
        break missingId;
      }

      id = R.id.iv_trip_zoom;
      ImageView zoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon == null) {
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

      return new FragmentTripEvaluateBinding((CoordinatorLayout) rootView, ratingBar, submitButton,
          driverProfile, allowIcon, zoomIcon, bottomSheet, callCustomerService, callPolice,
          invoiceLayout, evaluateList, driverCarNumber, driverNick, evaluatePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
