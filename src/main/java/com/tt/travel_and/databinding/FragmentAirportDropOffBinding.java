/*
 * Binds the drop-off form layout. inflate creates the tree, bind looks up five children in a fixed
 * order under the LinearLayout root, and the constructor only stores them. Callers read the nested
 * container and the four TextViews through the public final fields after bind returns.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Typed view handles for R.layout.fragment_airport_drop_off (root: LinearLayout), the airport
 * drop-off form: boarding address, terminal, plan time and the agreement link; every field is
 * non-null once bind returns.
 */
public final class FragmentAirportDropOffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.ll_start_point_airport_drop_off; unlike tvStartAddress, it is a LinearLayout
   * container, not a TextView.
   */
  @NonNull
  public final LinearLayout startAddressView;

  /**
   * Bound to R.id.tv_copywriting_airport_drop_off; the field name and the id name differ, so
   * search by id when editing the layout.
   */
  @NonNull
  public final TextView agreementView;

  @NonNull
  public final TextView tvEndSite;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvPlanTime;

  public FragmentAirportDropOffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout startAddressView, @NonNull TextView agreementView,
      @NonNull TextView tvEndSite, @NonNull TextView tvStartAddress, @NonNull TextView tvPlanTime) {
    this.rootView = rootView;
    this.startAddressView = startAddressView;
    this.agreementView = agreementView;
    this.tvEndSite = tvEndSite;
    this.tvStartAddress = tvStartAddress;
    this.tvPlanTime = tvPlanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachToParent is true, addView below does it, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_airport_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportDropOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up first, so if it and any TextView are both missing, the error
      // names ll_start_point_airport_drop_off.
      id = R.id.ll_start_point_airport_drop_off;
      LinearLayout startAddressView = ViewBindings.findChildViewById(rootView, id);
      if (startAddressView == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_airport_drop_off;
      TextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.tv_end_point_airport_drop_off;
      TextView tvEndSite = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSite == null) {
        break missingId;
      }

      id = R.id.tv_start_point_airport_drop_off;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_time_airport_drop_off;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      // The fields are passed in bind's lookup order, and the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentAirportDropOffBinding((LinearLayout) rootView, startAddressView,
          agreementView, tvEndSite, tvStartAddress, tvPlanTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
