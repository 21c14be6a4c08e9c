/*
 * Collects the eleven required child views of the driver-found panel into one object: driver
 * photo, call icon, three RelativeLayout actions and six texts. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind walks the IDs in a fixed
 * order, and the first one it cannot find stops the walk and becomes the subject of the thrown
 * NullPointerException. Field types follow the views bind finds, not the field names.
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
 * Typed view handles for R.layout.fragment_trip_appointment_found (root: LinearLayout), the
 * driver-found panel of a booked trip; every field is non-null once bind returns.
 */
public final class FragmentTripAppointmentFoundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivDriverAvatar;

  @NonNull
  public final ImageView ivCallDriver;

  /**
   * Typed as RelativeLayout because bind finds it under rl_trip_call_police; tvCancel and
   * tvCustomerService below are likewise RelativeLayouts, from rl_trip_cancel and
   * rl_trip_customer.
   */
  @NonNull
  public final RelativeLayout tvPolice;

  @NonNull
  public final RelativeLayout tvCancel;

  @NonNull
  public final RelativeLayout tvCustomerService;

  /**
   * bind fills this from tv_trip_car_color, and tvPlateNumber from tv_trip_car_num.
   */
  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvDriverStar;

  @NonNull
  public final TextView tvBoardingTip;

  /**
   * Assigns the eleven views as given and checks nothing; only bind makes sure they are non-null
   * and come from rootView.
   */
  public FragmentTripAppointmentFoundBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDriverAvatar, @NonNull ImageView ivCallDriver,
      @NonNull RelativeLayout tvPolice, @NonNull RelativeLayout tvCancel,
      @NonNull RelativeLayout tvCustomerService, @NonNull TextView tvVehicleInfo,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvDriverName,
      @NonNull TextView tvOrderCount, @NonNull TextView tvDriverStar,
      @NonNull TextView tvBoardingTip) {
    this.rootView = rootView;
    this.ivDriverAvatar = ivDriverAvatar;
    this.ivCallDriver = ivCallDriver;
    this.tvPolice = tvPolice;
    this.tvCancel = tvCancel;
    this.tvCustomerService = tvCustomerService;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvPlateNumber = tvPlateNumber;
    this.tvDriverName = tvDriverName;
    this.tvOrderCount = tvOrderCount;
    this.tvDriverStar = tvDriverStar;
    this.tvBoardingTip = tvBoardingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripAppointmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripAppointmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent serves only for layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_trip_appointment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripAppointmentFoundBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the shared throw, with id left on
    // the ID that failed; e.g. a layout without rl_trip_cancel reports that ID and never tries the
    // seven after it.
    missingId: {
      id = R.id.civ_trip_driver_profile;
      // The result is cast to CircleImageView; a different view type under this ID throws
      // ClassCastException rather than breaking out of the block.
      CircleImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_trip_driver_phone;
      ImageView ivCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDriver == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_police;
      RelativeLayout tvPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvPolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_cancel;
      RelativeLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.rl_trip_customer;
      RelativeLayout tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_color;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_num;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_order_num;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_star;
      TextView tvDriverStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStar == null) {
        break missingId;
      }

      id = R.id.tv_trip_msg;
      TextView tvBoardingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root must be a LinearLayout for
      // the cast to pass.
      return new FragmentTripAppointmentFoundBinding((LinearLayout) rootView, ivDriverAvatar,
          ivCallDriver, tvPolice, tvCancel, tvCustomerService, tvVehicleInfo, tvPlateNumber,
          tvDriverName, tvOrderCount, tvDriverStar, tvBoardingTip);
    }
    // getResourceName itself throws Resources.NotFoundException if id does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
