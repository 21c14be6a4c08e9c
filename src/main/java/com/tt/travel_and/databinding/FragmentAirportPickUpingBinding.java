/*
 * Resolves the eighteen handles of the shuttle reservation layout: a LinearLayout root, a
 * CircleImageView, five RelativeLayouts and eleven TextViews. inflate builds the tree and passes
 * its root to bind, which walks seventeen ids in a fixed order. bind stops at the first absent id
 * with a NullPointerException naming it, and otherwise feeds all the views to the constructor.
 * Several field names do not match the type or id they hold, so the lookups in bind are the
 * reliable map from id to field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view handles for R.layout.fragment_airport_pick_uping (root: LinearLayout), a booked
 * shuttle ride: trip, flight, driver and the help rows; every field is non-null once bind returns.
 */
public final class FragmentAirportPickUpingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library, found by
   * R.id.civ_shuttle_reserve_suc_driver_avatar.
   */
  @NonNull
  public final CircleImageView ivDriverAvatar;

  /**
   * Despite the tv prefix this is a RelativeLayout, bound to R.id.rl_shuttle_reserve_suc_cancel.
   */
  @NonNull
  public final RelativeLayout tvCancelTrip;

  @NonNull
  public final RelativeLayout layoutCallService;

  @NonNull
  public final RelativeLayout layoutDriver;

  @NonNull
  public final RelativeLayout layoutCallPolice;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvAreaEnd;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvRidingNotice;

  /**
   * Despite the layout prefix this is a TextView, bound to R.id.tv_shuttle_reserve_suc_notice2.
   */
  @NonNull
  public final TextView layoutNoDriver;

  @NonNull
  public final TextView tvBoardingTip;

  @NonNull
  public final TextView tvAreaStart;

  /**
   * Bound to R.id.tv_shuttle_reserve_suc_time, not to a title id.
   */
  @NonNull
  public final TextView tvTripTitle;

  /**
   * Bound to R.id.tv_shuttle_reserve_suc_time_of_arrival.
   */
  @NonNull
  public final TextView tvFlightStatus;

  /**
   * Takes eighteen views in bind's lookup order and stores them as given with no checks, so a
   * direct caller must supply non-null views itself.
   */
  public FragmentAirportPickUpingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivDriverAvatar, @NonNull RelativeLayout tvCancelTrip,
      @NonNull RelativeLayout layoutCallService, @NonNull RelativeLayout layoutDriver,
      @NonNull RelativeLayout layoutCallPolice, @NonNull RelativeLayout layoutShare,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvVehicleNumber,
      @NonNull TextView tvDriverName, @NonNull TextView tvAreaEnd, @NonNull TextView tvFlightInfo,
      @NonNull TextView tvRidingNotice, @NonNull TextView layoutNoDriver,
      @NonNull TextView tvBoardingTip, @NonNull TextView tvAreaStart, @NonNull TextView tvTripTitle,
      @NonNull TextView tvFlightStatus) {
    this.rootView = rootView;
    this.ivDriverAvatar = ivDriverAvatar;
    this.tvCancelTrip = tvCancelTrip;
    this.layoutCallService = layoutCallService;
    this.layoutDriver = layoutDriver;
    this.layoutCallPolice = layoutCallPolice;
    this.layoutShare = layoutShare;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvDriverName = tvDriverName;
    this.tvAreaEnd = tvAreaEnd;
    this.tvFlightInfo = tvFlightInfo;
    this.tvRidingNotice = tvRidingNotice;
    this.layoutNoDriver = layoutNoDriver;
    this.tvBoardingTip = tvBoardingTip;
    this.tvAreaStart = tvAreaStart;
    this.tvTripTitle = tvTripTitle;
    this.tvFlightStatus = tvFlightStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportPickUpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportPickUpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; with true it would return
    // parent, and bind would inspect the wrong view.
    View root = inflater.inflate(R.layout.fragment_airport_pick_uping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportPickUpingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the failing view for the
    // message below.
    int id;
    missingId: {
      // The avatar lookup comes first, so a layout missing both it and later views reports
      // civ_shuttle_reserve_suc_driver_avatar.
      id = R.id.civ_shuttle_reserve_suc_driver_avatar;
      CircleImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAvatar == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_cancel;
      RelativeLayout tvCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTrip == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_cus;
      RelativeLayout layoutCallService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallService == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_driver;
      RelativeLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.rl_shuttle_reserve_suc_police;
      RelativeLayout layoutCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallPolice == null) {
        break missingId;
      }

      id = R.id.rl_trip_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // Eleven TextView lookups follow from here, and each throws ClassCastException at assignment
      // if its id maps to a view of another type.
      id = R.id.tv_shuttle_reserve_suc_car_msg;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_car_num;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_end_area;
      TextView tvAreaEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaEnd == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_flight_num;
      TextView tvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfo == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_notice;
      TextView tvRidingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingNotice == null) {
        break missingId;
      }

      // notice2 is looked up separately from notice, and both must exist for bind to succeed.
      id = R.id.tv_shuttle_reserve_suc_notice2;
      TextView layoutNoDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDriver == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_prompt;
      TextView tvBoardingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTip == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_start_area;
      TextView tvAreaStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaStart == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_time;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tv_shuttle_reserve_suc_time_of_arrival;
      TextView tvFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightStatus == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast is then the last check
      // and requires a LinearLayout root.
      return new FragmentAirportPickUpingBinding((LinearLayout) rootView, ivDriverAvatar,
          tvCancelTrip, layoutCallService, layoutDriver, layoutCallPolice, layoutShare,
          tvVehicleInfo, tvVehicleNumber, tvDriverName, tvAreaEnd, tvFlightInfo, tvRidingNotice,
          layoutNoDriver, tvBoardingTip, tvAreaStart, tvTripTitle, tvFlightStatus);
    }
    // Only the first missing id is reported; once that one is restored, any later absences surface
    // one at a time on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
