package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.fragment_trip_appointment_call (root: LinearLayout), the booking
 * panel: time, passenger, car-pool seats, prices and the call button; every field is non-null once
 * bind returns.
 */
public final class FragmentTripAppointmentCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final CheckBox cbBlockSeat;

  @NonNull
  public final SuperTextView tvTime;

  @NonNull
  public final TextView tvBlockPeople;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvBlockSeatPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvBlockSeatTag;

  @NonNull
  public final TextView tvUnit;

  public FragmentTripAppointmentCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull CheckBox cbBlockSeat, @NonNull SuperTextView tvTime, @NonNull TextView tvBlockPeople,
      @NonNull TextView tvPassenger, @NonNull TextView tvPrice, @NonNull TextView tvBlockSeatPrice,
      @NonNull TextView tvTag, @NonNull TextView tvBlockSeatTag, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.cbBlockSeat = cbBlockSeat;
    this.tvTime = tvTime;
    this.tvBlockPeople = tvBlockPeople;
    this.tvPassenger = tvPassenger;
    this.tvPrice = tvPrice;
    this.tvBlockSeatPrice = tvBlockSeatPrice;
    this.tvTag = tvTag;
    this.tvBlockSeatTag = tvBlockSeatTag;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripAppointmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripAppointmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_appointment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripAppointmentCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_trip_confirm_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.cb_block_seat;
      CheckBox cbBlockSeat = ViewBindings.findChildViewById(rootView, id);
      if (cbBlockSeat == null) {
        break missingId;
      }

      id = R.id.stv_trip_call_time;
      SuperTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trip_block_people;
      TextView tvBlockPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockPeople == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_name;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_trip_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_price_block_seat;
      TextView tvBlockSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSeatPrice == null) {
        break missingId;
      }

      id = R.id.tv_trip_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_trip_tag_block_seat;
      TextView tvBlockSeatTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSeatTag == null) {
        break missingId;
      }

      id = R.id.tv_trip_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new FragmentTripAppointmentCallBinding((LinearLayout) rootView, btnCall, cbBlockSeat,
          tvTime, tvBlockPeople, tvPassenger, tvPrice, tvBlockSeatPrice, tvTag, tvBlockSeatTag,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
