package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.fragment_airport_pickup (root: LinearLayout), the airport
 * pick-up form: flight number, terminal, destination, lead time and the agreement link; every
 * field is non-null once bind returns.
 */
public final class FragmentAirportPickupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFlightNumber;

  @NonNull
  public final LinearLayout startAddressView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final TextView tvEndSite;

  @NonNull
  public final TextView tvFlightQuery;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvPlanTime;

  public FragmentAirportPickupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFlightNumber, @NonNull LinearLayout startAddressView,
      @NonNull TextView agreementView, @NonNull TextView tvEndSite, @NonNull TextView tvFlightQuery,
      @NonNull TextView tvStartAddress, @NonNull TextView tvPlanTime) {
    this.rootView = rootView;
    this.etFlightNumber = etFlightNumber;
    this.startAddressView = startAddressView;
    this.agreementView = agreementView;
    this.tvEndSite = tvEndSite;
    this.tvFlightQuery = tvFlightQuery;
    this.tvStartAddress = tvStartAddress;
    this.tvPlanTime = tvPlanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_airport_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportPickupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_flight_name_airport_pickup;
      EditText etFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFlightNumber == null) {
        break missingId;
      }

      id = R.id.ll_start_point_airport_pickup;
      LinearLayout startAddressView = ViewBindings.findChildViewById(rootView, id);
      if (startAddressView == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_airport_pickup;
      TextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.tv_end_point_airport_pickup;
      TextView tvEndSite = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSite == null) {
        break missingId;
      }

      id = R.id.tv_flight_query_click;
      TextView tvFlightQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightQuery == null) {
        break missingId;
      }

      id = R.id.tv_start_point_airport_pickup;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time_airport_pickup;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      return new FragmentAirportPickupBinding((LinearLayout) rootView, etFlightNumber,
          startAddressView, agreementView, tvEndSite, tvFlightQuery, tvStartAddress, tvPlanTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
