/*
 * Binds the dialog_enterprise_travel layout. A LinearLayout root holds two parallel groups, each a
 * LinearLayout with start, end and frequency TextViews, plus a close ImageView. The inflate
 * overloads create the tree and pass it to bind. bind resolves all nine children in alphabetical
 * field order and only then builds the binding, so either every field is set or a
 * NullPointerException names the first absent id. The fields are public and final, so callers read
 * and update the views directly, and they stay tied to one root for the binding's life.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class DialogEnterpriseTravelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView enterpriseTravelBackEndTv;

  @NonNull
  public final TextView enterpriseTravelBackFrequencyTv;

  @NonNull
  public final LinearLayout enterpriseTravelBackLl;

  @NonNull
  public final TextView enterpriseTravelBackStartTv;

  /**
   * Typed ImageView despite its name; the view under enterprise_travel_close_tv must be an
   * ImageView or subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView enterpriseTravelCloseTv;

  @NonNull
  public final TextView enterpriseTravelGoEndTv;

  @NonNull
  public final TextView enterpriseTravelGoFrequencyTv;

  @NonNull
  public final LinearLayout enterpriseTravelGoLl;

  @NonNull
  public final TextView enterpriseTravelGoStartTv;

  /**
   * The parameters follow alphabetical field order. Seven of the nine children are TextViews, so
   * passing two of them in swapped positions still compiles and silently binds the wrong view;
   * bind is the only caller shown, and it keeps this order.
   */
  public DialogEnterpriseTravelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterpriseTravelBackEndTv,
      @NonNull TextView enterpriseTravelBackFrequencyTv,
      @NonNull LinearLayout enterpriseTravelBackLl,
      @NonNull TextView enterpriseTravelBackStartTv,
      @NonNull ImageView enterpriseTravelCloseTv, @NonNull TextView enterpriseTravelGoEndTv,
      @NonNull TextView enterpriseTravelGoFrequencyTv,
      @NonNull LinearLayout enterpriseTravelGoLl,
      @NonNull TextView enterpriseTravelGoStartTv) {
    this.rootView = rootView;
    this.enterpriseTravelBackEndTv = enterpriseTravelBackEndTv;
    this.enterpriseTravelBackFrequencyTv = enterpriseTravelBackFrequencyTv;
    this.enterpriseTravelBackLl = enterpriseTravelBackLl;
    this.enterpriseTravelBackStartTv = enterpriseTravelBackStartTv;
    this.enterpriseTravelCloseTv = enterpriseTravelCloseTv;
    this.enterpriseTravelGoEndTv = enterpriseTravelGoEndTv;
    this.enterpriseTravelGoFrequencyTv = enterpriseTravelGoFrequencyTv;
    this.enterpriseTravelGoLl = enterpriseTravelGoLl;
    this.enterpriseTravelGoStartTv = enterpriseTravelGoStartTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, addView requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_enterprise_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseTravelBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence. A break leaves id on the one that failed. For example, if only
    // enterprise_travel_go_ll is absent, the first seven succeed, the eighth breaks, and the
    // message names go_ll while go_start_tv is never searched.
    missingId: {
      id = R.id.enterprise_travel_back_end_tv;
      TextView enterpriseTravelBackEndTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelBackEndTv == null) {
        break missingId;
      }

      id = R.id.enterprise_travel_back_frequency_tv;
      TextView enterpriseTravelBackFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelBackFrequencyTv == null) {
        break missingId;
      }

      id = R.id.enterprise_travel_back_ll;
      LinearLayout enterpriseTravelBackLl = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelBackLl == null) {
        break missingId;
      }

      id = R.id.enterprise_travel_back_start_tv;
      TextView enterpriseTravelBackStartTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelBackStartTv == null) {
        break missingId;
      }

      id = R.id.enterprise_travel_close_tv;
      ImageView enterpriseTravelCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelCloseTv == null) {
        break missingId;
      }

      id = R.id.enterprise_travel_go_end_tv;
      TextView enterpriseTravelGoEndTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelGoEndTv == null) {
        break missingId;
      }

      id = R.id.enterprise_travel_go_frequency_tv;
      TextView enterpriseTravelGoFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelGoFrequencyTv == null) {
        break missingId;
      }

      id = R.id.enterprise_travel_go_ll;
      LinearLayout enterpriseTravelGoLl = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelGoLl == null) {
        break missingId;
      }

      id = R.id.enterprise_travel_go_start_tv;
      TextView enterpriseTravelGoStartTv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTravelGoStartTv == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogEnterpriseTravelBinding((LinearLayout) rootView, enterpriseTravelBackEndTv,
          enterpriseTravelBackFrequencyTv, enterpriseTravelBackLl, enterpriseTravelBackStartTv,
          enterpriseTravelCloseTv, enterpriseTravelGoEndTv, enterpriseTravelGoFrequencyTv,
          enterpriseTravelGoLl, enterpriseTravelGoStartTv);
    }
    // Converts the failing numeric id into its resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
