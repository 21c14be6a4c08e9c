/*
 * Gives the booking panel's ten required child views typed, single-letter fields, filled in by one
 * pass of lookups over an inflated tree. inflate creates the tree detached, attaches it only on
 * request, then delegates to bind. bind tries the IDs in a set order and either builds the binding
 * from all ten results or throws a NullPointerException naming the first ID that has no matching
 * view.
 */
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

  /**
   * The single-letter fields take bind's lookup order: b comes from btn_trip_confirm_call, c from
   * cb_block_seat, d from stv_trip_call_time, and e through l from the next seven IDs, in turn.
   */
  @NonNull
  public final Button b;

  @NonNull
  public final CheckBox c;

  @NonNull
  public final SuperTextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  /**
   * Takes the views in the same order bind finds them and performs no checks; building the binding
   * directly skips the guarantee that every view came from rootView's tree.
   */
  public FragmentTripAppointmentCallBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull CheckBox c, @NonNull SuperTextView d, @NonNull TextView e, @NonNull TextView f,
      @NonNull TextView h, @NonNull TextView i, @NonNull TextView j, @NonNull TextView k,
      @NonNull TextView l) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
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
    // Inflates detached so parent only supplies layout params. With attachToParent true and parent
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trip_appointment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripAppointmentCallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to the ID just tried;
    // the throw after the block uses it, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_trip_confirm_call;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.cb_block_seat;
      CheckBox c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.stv_trip_call_time;
      // The declared type must match the view in the layout; findChildViewById's generic return is
      // cast to SuperTextView, so a different widget under this ID fails with a
      // ClassCastException.
      SuperTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_trip_block_people;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_trip_call_name;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tv_trip_price;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_trip_price_block_seat;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_trip_tag;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_trip_tag_block_seat;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tv_trip_unit;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast assumes the layout's top view
      // is a LinearLayout.
      return new FragmentTripAppointmentCallBinding((LinearLayout) rootView, b, c, d, e, f, h, i, j,
          k, l);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
