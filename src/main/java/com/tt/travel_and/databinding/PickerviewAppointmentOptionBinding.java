/*
 * Holds the pickerview_appointment_option layout: a LinearLayout root with cancel and submit
 * buttons, three WheelView columns, an inner LinearLayout, and title and subtitle TextViews. The
 * two inflate methods inflate the layout and pass its root to bind. bind checks eight child ids in
 * a fixed order and either builds the holder from them or throws naming the first one absent.
 * Every field is final and set once in the constructor, so a holder always refers to the same
 * views.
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

import com.contrarywind.view.WheelView;
import com.tt.travel_and.R;

public final class PickerviewAppointmentOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView optionspickerSubtitle;

  @NonNull
  public final TextView optionspickerTitle;

  public PickerviewAppointmentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView optionspickerSubtitle,
      @NonNull TextView optionspickerTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.optionspickerSubtitle = optionspickerSubtitle;
    this.optionspickerTitle = optionspickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewAppointmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewAppointmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the returned view as the layout's
    // root. The optional addView below attaches it and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pickerview_appointment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewAppointmentOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in this order, buttons first and titles last. When several are missing,
      // the message names the earliest in this sequence, so btnCancel is reported before options2.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.optionspicker_subtitle;
      TextView optionspickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optionspickerSubtitle == null) {
        break missingId;
      }

      id = R.id.optionspicker_title;
      TextView optionspickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionspickerTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. A view of another type throws
      // ClassCastException here, and only after all child lookups have succeeded.
      return new PickerviewAppointmentOptionBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          options1, options2, options3, optionspicker, optionspickerSubtitle, optionspickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
