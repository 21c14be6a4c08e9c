/*
 * Binds the activity_security_center layout: seven LinearLayout children plus the LinearLayout
 * root. The inflate overloads feed bind, which resolves the seven ids one after another and stops
 * at the first absent one. Because all seven share one type, the pairing of id to field is fixed
 * only by bind's locals and the constructor argument order.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emergencyContact;

  @NonNull
  public final LinearLayout privacyProtection;

  @NonNull
  public final LinearLayout recordingProtection;

  /**
   * Filled from the ll_safe_cus id, whose name differs from the field's.
   */
  @NonNull
  public final LinearLayout safeCustomer;

  @NonNull
  public final LinearLayout safePolice;

  @NonNull
  public final LinearLayout travelInsurance;

  @NonNull
  public final LinearLayout tripShare;

  /**
   * All parameters are LinearLayout, so the compiler cannot catch a reordering. Keep them in the
   * same order bind passes them, which is also the order the fields are assigned.
   */
  public ActivitySecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emergencyContact, @NonNull LinearLayout privacyProtection,
      @NonNull LinearLayout recordingProtection, @NonNull LinearLayout safeCustomer,
      @NonNull LinearLayout safePolice, @NonNull LinearLayout travelInsurance,
      @NonNull LinearLayout tripShare) {
    this.rootView = rootView;
    this.emergencyContact = emergencyContact;
    this.privacyProtection = privacyProtection;
    this.recordingProtection = recordingProtection;
    this.safeCustomer = safeCustomer;
    this.safePolice = safePolice;
    this.travelInsurance = travelInsurance;
    this.tripShare = tripShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts; a
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    // parent must be non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_emergency_contact;
      // Lookups run in alphabetical order of id name. The first null breaks out with id naming
      // that view, so later ids are not checked.
      LinearLayout emergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContact == null) {
        break missingId;
      }

      id = R.id.ll_privacy_protection;
      LinearLayout privacyProtection = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtection == null) {
        break missingId;
      }

      id = R.id.ll_recording_protection;
      LinearLayout recordingProtection = ViewBindings.findChildViewById(rootView, id);
      if (recordingProtection == null) {
        break missingId;
      }

      id = R.id.ll_safe_cus;
      LinearLayout safeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (safeCustomer == null) {
        break missingId;
      }

      id = R.id.ll_safe_police;
      LinearLayout safePolice = ViewBindings.findChildViewById(rootView, id);
      if (safePolice == null) {
        break missingId;
      }

      id = R.id.ll_travel_insurance;
      LinearLayout travelInsurance = ViewBindings.findChildViewById(rootView, id);
      if (travelInsurance == null) {
        break missingId;
      }

      id = R.id.ll_trip_share;
      LinearLayout tripShare = ViewBindings.findChildViewById(rootView, id);
      if (tripShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would fail this cast with ClassCastException, rather
      // than the NullPointerException used for missing views.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, emergencyContact,
          privacyProtection, recordingProtection, safeCustomer, safePolice, travelInsurance,
          tripShare);
    }
    // If both ll_safe_police and ll_trip_share were absent, only ll_safe_police is reported, since
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
