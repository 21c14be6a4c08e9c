/*
 * Binds R.layout.activity_contact_add: a LinearLayout root, one Button, two ClearEditText inputs
 * and three TextViews, each exposed as a final field. The inflate overloads inflate the layout and
 * defer to bind. bind resolves the six child ids in declaration order and either returns a fully
 * populated binding or throws NullPointerException naming the first missing id.
 * ActivityContactEditBinding looks up these same six ids against its own layout.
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
import com.tt.travel_and.base.widget.ClearEditText;

public final class ActivityContactAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.btn_confirm_add.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * connectEditText and connectNameEditText come from cet_connect and cet_connect_name. They share
   * a type, so swapping their ids in bind would compile but bind the wrong fields.
   */
  @NonNull
  public final ClearEditText connectEditText;

  @NonNull
  public final ClearEditText connectNameEditText;

  /**
   * The three TextViews map to tv_connect_prompt, tv_connect_share_title and tv_sub_call_connect
   * in that order.
   */
  @NonNull
  public final TextView connectPromptText;

  @NonNull
  public final TextView connectShareTitleText;

  @NonNull
  public final TextView subCallConnectText;

  public ActivityContactAddBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull ClearEditText connectEditText, @NonNull ClearEditText connectNameEditText,
      @NonNull TextView connectPromptText, @NonNull TextView connectShareTitleText,
      @NonNull TextView subCallConnectText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.connectEditText = connectEditText;
    this.connectNameEditText = connectNameEditText;
    this.connectPromptText = connectPromptText;
    this.connectShareTitleText = connectShareTitleText;
    this.subCallConnectText = subCallConnectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_contact_add, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAddBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // First lookup. If btn_confirm_add is missing, the message names it even when later views
      // are missing too.
      id = R.id.btn_confirm_add;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cet_connect;
      ClearEditText connectEditText = ViewBindings.findChildViewById(rootView, id);
      if (connectEditText == null) {
        break missingId;
      }

      id = R.id.cet_connect_name;
      ClearEditText connectNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (connectNameEditText == null) {
        break missingId;
      }

      id = R.id.tv_connect_prompt;
      TextView connectPromptText = ViewBindings.findChildViewById(rootView, id);
      if (connectPromptText == null) {
        break missingId;
      }

      id = R.id.tv_connect_share_title;
      TextView connectShareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (connectShareTitleText == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_connect;
      TextView subCallConnectText = ViewBindings.findChildViewById(rootView, id);
      if (subCallConnectText == null) {
        break missingId;
      }

      // Every argument here is a found view, and the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityContactAddBinding((LinearLayout) rootView, confirmButton, connectEditText,
          connectNameEditText, connectPromptText, connectShareTitleText, subCallConnectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
