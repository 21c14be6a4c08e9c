/*
 * Binds the views of R.layout.activity_cancellation_reasons into final fields, so callers can
 * reach them without their own findViewById calls. The inflate overloads build the view tree and
 * pass its root to bind. bind can also be called directly on a root inflated elsewhere. bind looks
 * up twelve child ids in a fixed order and either builds the binding or throws, so every
 * constructed instance holds a view in every field. Fields are set once in the constructor and
 * never reassigned.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

public final class ActivityCancellationReasonsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.et_cancellation_reason_remark. Each field maps to the id looked up at the
   * matching step in bind.
   */
  @NonNull
  public final EditText remarkEditText;

  /**
   * reasonRadio1 to reasonRadio8 map to rb_cancellation_reasons1 to rb_cancellation_reasons8 in
   * the same order. All eight share one type, so swapping two ids in bind would compile and
   * quietly swap which field holds which button.
   */
  @NonNull
  public final RadioButton reasonRadio1;

  @NonNull
  public final RadioButton reasonRadio2;

  @NonNull
  public final RadioButton reasonRadio3;

  @NonNull
  public final RadioButton reasonRadio4;

  @NonNull
  public final RadioButton reasonRadio5;

  @NonNull
  public final RadioButton reasonRadio6;

  @NonNull
  public final RadioButton reasonRadio7;

  @NonNull
  public final RadioButton reasonRadio8;

  /**
   * Found under R.id.rg_cancellation_reasons and held as its own field. bind does not check that
   * the eight buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final SuperTextView subTextView;

  @NonNull
  public final TextView remarkNumText;

  public ActivityCancellationReasonsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remarkEditText, @NonNull RadioButton reasonRadio1,
      @NonNull RadioButton reasonRadio2, @NonNull RadioButton reasonRadio3,
      @NonNull RadioButton reasonRadio4, @NonNull RadioButton reasonRadio5,
      @NonNull RadioButton reasonRadio6, @NonNull RadioButton reasonRadio7,
      @NonNull RadioButton reasonRadio8, @NonNull RadioGroup reasonGroup,
      @NonNull SuperTextView subTextView, @NonNull TextView remarkNumText) {
    this.rootView = rootView;
    this.remarkEditText = remarkEditText;
    this.reasonRadio1 = reasonRadio1;
    this.reasonRadio2 = reasonRadio2;
    this.reasonRadio3 = reasonRadio3;
    this.reasonRadio4 = reasonRadio4;
    this.reasonRadio5 = reasonRadio5;
    this.reasonRadio6 = reasonRadio6;
    this.reasonRadio7 = reasonRadio7;
    this.reasonRadio8 = reasonRadio8;
    this.reasonGroup = reasonGroup;
    this.subTextView = subTextView;
    this.remarkNumText = remarkNumText;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent then
    // only supplies layout parameters, and the returned view is the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_cancellation_reasons, parent, false);
    // Attaches by hand after inflating. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationReasonsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the first in
    // this sequence. For example, a missing remark field is reported before any missing radio
    // button.
    missingId: {
      id = R.id.et_cancellation_reason_remark;
      EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      id = R.id.rb_cancellation_reasons1;
      RadioButton reasonRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio1 == null) {
        break missingId;
      }

      id = R.id.rb_cancellation_reasons2;
      RadioButton reasonRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio2 == null) {
        break missingId;
      }

      id = R.id.rb_cancellation_reasons3;
      RadioButton reasonRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio3 == null) {
        break missingId;
      }

      id = R.id.rb_cancellation_reasons4;
      RadioButton reasonRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio4 == null) {
        break missingId;
      }

      id = R.id.rb_cancellation_reasons5;
      RadioButton reasonRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio5 == null) {
        break missingId;
      }

      id = R.id.rb_cancellation_reasons6;
      RadioButton reasonRadio6 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio6 == null) {
        break missingId;
      }

      id = R.id.rb_cancellation_reasons7;
      RadioButton reasonRadio7 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio7 == null) {
        break missingId;
      }

      id = R.id.rb_cancellation_reasons8;
      RadioButton reasonRadio8 = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadio8 == null) {
        break missingId;
      }

      id = R.id.rg_cancellation_reasons;
      RadioGroup reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.stv_cancellation_reasons_sub;
      SuperTextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reason_remark_num;
      TextView remarkNumText = ViewBindings.findChildViewById(rootView, id);
      if (remarkNumText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, which is what keeps every @NonNull
      // field non-null.
      return new ActivityCancellationReasonsBinding((LinearLayout) rootView, remarkEditText,
          reasonRadio1, reasonRadio2, reasonRadio3, reasonRadio4, reasonRadio5, reasonRadio6,
          reasonRadio7, reasonRadio8, reasonGroup, subTextView, remarkNumText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built on this path, so no partly filled instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
