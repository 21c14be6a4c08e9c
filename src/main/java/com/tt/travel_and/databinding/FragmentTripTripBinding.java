/*
 * Inflates or binds the in-trip layout and exposes its driver, vehicle, status and action views as
 * typed fields. Both inflate overloads end in bind. bind looks up each required child by id in
 * constructor order and throws NullPointerException naming the first one that is absent. Only when
 * all twelve children are found does it build the object.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view handles for R.layout.fragment_trip_trip (root: LinearLayout), the in-trip panel:
 * status, driver, vehicle and the help rows; every field is non-null once bind returns.
 */
public final class FragmentTripTripBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout there, so the layout root must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library, bound from R.id.civ_trip_driver_profile.
   */
  @NonNull
  public final CircleImageView ivDriverAvatar;

  /**
   * Declared as an ImageView, bound from R.id.iv_trip_driver_phone.
   */
  @NonNull
  public final ImageView btnCallDriver;

  /**
   * Declared as a RelativeLayout, bound from R.id.rl_trip_call_police.
   */
  @NonNull
  public final RelativeLayout btnCallPolice;

  /**
   * Declared as a RelativeLayout, bound from R.id.rl_trip_cancel.
   */
  @NonNull
  public final RelativeLayout btnCancelTrip;

  /**
   * Declared as a RelativeLayout, bound from R.id.rl_trip_customer.
   */
  @NonNull
  public final RelativeLayout btnCustomerService;

  /**
   * Declared as a RelativeLayout, bound from R.id.rl_trip_share.
   */
  @NonNull
  public final RelativeLayout btnShare;

  /**
   * Bound from R.id.tv_trip_car_color.
   */
  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * Bound from R.id.tv_trip_car_num.
   */
  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Bound from R.id.tv_trip_driver.
   */
  @NonNull
  public final TextView tvDriverName;

  /**
   * Bound from R.id.tv_trip_driver_order_num.
   */
  @NonNull
  public final TextView tvOrderNum;

  /**
   * Bound from R.id.tv_trip_driver_star.
   */
  @NonNull
  public final TextView tvDriverStar;

  /**
   * Bound from R.id.tv_trip_status.
   */
  @NonNull
  public final TextView tvTripStatus;

  /**
   * Stores the references as given; the null checks happen in bind, not here.
   */
  public FragmentTripTripBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDriverAvatar, @NonNull ImageView btnCallDriver,
      @NonNull RelativeLayout btnCallPolice, @NonNull RelativeLayout btnCancelTrip,
      @NonNull RelativeLayout btnCustomerService, @NonNull RelativeLayout btnShare,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvVehicleNumber,
      @NonNull TextView tvDriverName, @NonNull TextView tvOrderNum, @NonNull TextView tvDriverStar,
      @NonNull TextView tvTripStatus) {
    this.rootView = rootView;
    this.ivDriverAvatar = ivDriverAvatar;
    this.btnCallDriver = btnCallDriver;
    this.btnCallPolice = btnCallPolice;
    this.btnCancelTrip = btnCancelTrip;
    this.btnCustomerService = btnCustomerService;
    this.btnShare = btnShare;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvDriverName = tvDriverName;
    this.tvOrderNum = tvOrderNum;
    this.tvDriverStar = tvDriverStar;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from the root's layout_* attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutParams come from the parent's type; the
    // add happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_trip_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripTripBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and leaves id on the view just searched. For
    // example, a missing tv_trip_car_num makes the message name tv_trip_car_num, even though the
    // six views before it were found.
    missingId: {
      id = R.id.civ_trip_driver_profile;
      CircleImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_trip_driver_phone;
      ImageView btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_police;
      RelativeLayout btnCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_cancel;
      RelativeLayout btnCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTrip == null) {
        break missingId;
      }

      id = R.id.rl_trip_customer;
      RelativeLayout btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_trip_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_color;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_num;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_star;
      TextView tvDriverStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStar == null) {
        break missingId;
      }

      id = R.id.tv_trip_status;
      TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      return new FragmentTripTripBinding((LinearLayout) rootView, ivDriverAvatar, btnCallDriver,
          btnCallPolice, btnCancelTrip, btnCustomerService, btnShare, tvVehicleInfo,
          tvVehicleNumber, tvDriverName, tvOrderNum, tvDriverStar, tvTripStatus);
    }
    // Resolves the int id to its resource name so the exception says which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
