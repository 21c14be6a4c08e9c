/*
 * Maps the face-to-face call panel onto nine single-letter fields: two buttons, a circular driver
 * image and six texts. inflate creates the tree unattached, optionally adds it to the parent, then
 * lets bind look up every child in a fixed order. The first ID with no view in the tree ends the
 * lookup with a NullPointerException naming it; otherwise a fully populated binding is returned.
 */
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

  /**
   * Fields follow bind's order: b from btn_trip_cancel_call, c from btn_trip_confirm_call, d from
   * civ_trip_driver_profile, then j through o from tv_trip_car_color to tv_trip_price.
   */
  @NonNull
  public final Button b;

  @NonNull
  public final Button c;

  @NonNull
  public final CircleImageView d;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  /**
   * Stores the nine views unchecked; bind is what ensures each was found under rootView.
   */
  public FragmentTripCallFace2FaceBinding(@NonNull LinearLayout rootView, @NonNull Button b,
      @NonNull Button c, @NonNull CircleImageView d, @NonNull TextView j, @NonNull TextView k,
      @NonNull TextView l, @NonNull TextView m, @NonNull TextView n, @NonNull TextView o) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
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
    // parent is used only for layout params at inflation; attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_trip_call_face_2_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCallFace2FaceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id still set to its ID, which the
    // throw below turns into a resource name.
    missingId: {
      id = R.id.btn_trip_cancel_call;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btn_trip_confirm_call;
      Button c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.civ_trip_driver_profile;
      CircleImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_color;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_trip_car_num;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_order_num;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_star;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      // Ids such as tv_trip_price recur in other layouts; the search stays inside rootView, so
      // only this panel's view is found.
      id = R.id.tv_trip_price;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires a LinearLayout.
      return new FragmentTripCallFace2FaceBinding((LinearLayout) rootView, b, c, d, j, k, l, m, n,
          o);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
