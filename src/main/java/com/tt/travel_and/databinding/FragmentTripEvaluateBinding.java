/*
 * Wraps the post-trip rating layout, whose root is a CoordinatorLayout, in thirteen single-letter
 * fields: rating bar, button, circular image, two images, a LinearLayout, three RelativeLayouts, a
 * RecyclerView and three texts. inflate builds the tree detached, attaches it when asked, and
 * passes it to bind. bind looks up each ID in a fixed order and either returns a binding with all
 * thirteen views or throws a NullPointerException naming the first ID it could not find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view handles for R.layout.fragment_trip_evaluate (root: CoordinatorLayout), the rating
 * sheet after a trip; ll_bottom_sheet carries a BottomSheetBehavior; every field is non-null once
 * bind returns.
 */
public final class FragmentTripEvaluateBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a CoordinatorLayout, which is the type getRoot
   * returns and bind casts to.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Fields follow bind's lookup order: b from arb_trip_eva, c from btn_trip_eva, d from
   * civ_trip_driver_profile, f and i from the two image IDs, j from ll_bottom_sheet, k to m from
   * the rl_ IDs, n from rv_trip_eva, o to q from the three text IDs.
   */
  @NonNull
  public final AppCompatRatingBar b;

  @NonNull
  public final Button c;

  @NonNull
  public final CircleImageView d;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final RelativeLayout k;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final RelativeLayout m;

  @NonNull
  public final RecyclerView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  /**
   * Stores the thirteen views without checks; only bind ensures each one is present under
   * rootView.
   */
  public FragmentTripEvaluateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatRatingBar b, @NonNull Button c, @NonNull CircleImageView d,
      @NonNull ImageView f, @NonNull ImageView i, @NonNull LinearLayout j,
      @NonNull RelativeLayout k, @NonNull RelativeLayout l, @NonNull RelativeLayout m,
      @NonNull RecyclerView n, @NonNull TextView o, @NonNull TextView p, @NonNull TextView q) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_trip_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves it naming the missing view; e.g. if
    // rv_trip_eva is absent the three text lookups after it never run.
    missingId: {
      id = R.id.arb_trip_eva;
      AppCompatRatingBar b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btn_trip_eva;
      Button c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.civ_trip_driver_profile;
      CircleImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.iv_trip_eva_allow;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.iv_trip_zoom;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different view type under ll_bottom_sheet throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.ll_bottom_sheet;
      LinearLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_cus;
      RelativeLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.rl_trip_call_police;
      RelativeLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.rl_trip_invoice;
      RelativeLayout m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      // Found and cast to RecyclerView; the binding gives no adapter or layout manager, so those
      // must be set elsewhere before it shows items.
      id = R.id.rv_trip_eva;
      RecyclerView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_car_num;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.tv_trip_driver_nick;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.tv_trip_eva_price;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeeded; the root must be a CoordinatorLayout or
      // the cast throws.
      return new FragmentTripEvaluateBinding((CoordinatorLayout) rootView, b, c, d, f, i, j, k, l,
          m, n, o, p, q);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
