/*
 * Binds the emergency contact edit layout, which has a LinearLayout root. Its children are two
 * ClearEditText inputs, a prompt LinearLayout, a SuperTextView, a SwitchButton and three
 * TextViews. The inflate overloads create the layout and pass its root to bind. bind resolves all
 * eight children by id in a fixed order and then builds the instance. If any child is absent it
 * throws instead of returning a partly filled binding, so every field of an instance that bind
 * returns is non-null.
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

import com.coorchice.library.SuperTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

public final class ActivityEmergencyContactEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText subCallInput;

  @NonNull
  public final ClearEditText subCallNameInput;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final SuperTextView subText;

  @NonNull
  public final SwitchButton shareSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView promptText;

  /**
   * Arguments are assigned in declaration order. The three TextView parameters share a type, so
   * swapping titleText, connectText or promptText at a call site would compile and silently bind
   * the wrong views.
   */
  public ActivityEmergencyContactEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText subCallInput, @NonNull ClearEditText subCallNameInput,
      @NonNull LinearLayout promptLayout, @NonNull SuperTextView subText,
      @NonNull SwitchButton shareSwitch, @NonNull TextView titleText,
      @NonNull TextView connectText, @NonNull TextView promptText) {
    this.rootView = rootView;
    this.subCallInput = subCallInput;
    this.subCallNameInput = subCallNameInput;
    this.promptLayout = promptLayout;
    this.subText = subText;
    this.shareSwitch = shareSwitch;
    this.titleText = titleText;
    this.connectText = connectText;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left unattached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies the root's layout params. The explicit
    // addView then attaches it only when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_emergency_contact_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactEditBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in this order. When several views are absent, only the first one in this
      // sequence is reported, so removing cet_sub_call and tv_sub_call_prompt from the layout
      // would name only cet_sub_call.
      id = R.id.cet_sub_call;
      ClearEditText subCallInput = ViewBindings.findChildViewById(rootView, id);
      if (subCallInput == null) {
        break missingId;
      }

      id = R.id.cet_sub_call_name;
      ClearEditText subCallNameInput = ViewBindings.findChildViewById(rootView, id);
      if (subCallNameInput == null) {
        break missingId;
      }

      id = R.id.ll_contact_edit_prompt;
      LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.stv_contact_edit_sub;
      SuperTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.sw_contact_edit_share;
      // The generic lookup casts to the variable's type. A view with this id that is not a
      // SwitchButton would throw ClassCastException here rather than fall through to the
      // missing-view report.
      SwitchButton shareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareSwitch == null) {
        break missingId;
      }

      id = R.id.tv_contact_edit_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_connect;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_prompt;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityEmergencyContactEditBinding((LinearLayout) rootView, subCallInput,
          subCallNameInput, promptLayout, subText, shareSwitch, titleText, connectText, promptText);
    }
    // Turns the failing numeric id into its resource name, for example one ending in
    // id/tv_sub_call_connect, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
