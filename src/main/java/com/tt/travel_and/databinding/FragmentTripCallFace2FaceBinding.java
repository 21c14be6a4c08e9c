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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view handles for R.layout.fragment_trip_call_face_2_face (root: LinearLayout), the
 * face-to-face call panel: the scanned driver, the price and the confirm button; every field is
 * non-null once bind returns.
 */
public final class FragmentTripCallFace2FaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final CircleImageView ivDriverAvatar;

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
  public final TextView tvAmount;

  public FragmentTripCallFace2FaceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCall, @NonNull CircleImageView ivDriverAvatar,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvDriverName, @NonNull TextView tvOrderCount,
      @NonNull TextView tvDriverStar, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCall = btnCall;
    this.ivDriverAvatar = ivDriverAvatar;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvPlateNumber = tvPlateNumber;
    this.tvDriverName = tvDriverName;
    this.tvOrderCount = tvOrderCount;
    this.tvDriverStar = tvDriverStar;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCallFace2FaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCallFace2FaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_call_face_2_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCallFace2FaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_trip_cancel_call;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_trip_confirm_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.civ_trip_driver_profile;
      CircleImageView ivDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverAvatar == null) {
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

      id = R.id.tv_trip_price;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new FragmentTripCallFace2FaceBinding((LinearLayout) rootView, btnCancel, btnCall,
          ivDriverAvatar, tvVehicleInfo, tvPlateNumber, tvDriverName, tvOrderCount, tvDriverStar,
          tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
