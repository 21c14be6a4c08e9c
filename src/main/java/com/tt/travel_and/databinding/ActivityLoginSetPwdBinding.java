/*
 * Binds the set-password layout, with a ScrollView root, to typed fields for the new password, its
 * confirmation, the submit button and the container. It uses the same ID constants as the password
 * change binding, minus the old-password field. The inflate overloads build
 * R.layout.activity_login_set_pwd and pass the root to bind. bind checks four IDs in order and
 * throws NullPointerException for the first missing one.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

/**
 * 设置密码
 */
public final class ActivityLoginSetPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; the container is a separate descendant.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton changePwdNextButton;

  @NonNull
  public final ClearEditText confirmNewPwdEditText;

  @NonNull
  public final ClearEditText newPwdEditText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Stores the given references; use bind or inflate to get verified ones.
   */
  public ActivityLoginSetPwdBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton changePwdNextButton, @NonNull ClearEditText confirmNewPwdEditText,
      @NonNull ClearEditText newPwdEditText, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.changePwdNextButton = changePwdNextButton;
    this.confirmNewPwdEditText = confirmNewPwdEditText;
    this.newPwdEditText = newPwdEditText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attachment after inflation keeps bind working on the layout root. It needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetPwdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported below if that view is missing.
    int id;
    // A break from this block skips the constructor and reaches the error path with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.btn_login_change_pwd_next;
      AppCompatButton changePwdNextButton = ViewBindings.findChildViewById(rootView, id);
      if (changePwdNextButton == null) {
        break missingId;
      }

      id = R.id.cet_login_change_confirm_new_pwd;
      ClearEditText confirmNewPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwdEditText == null) {
        break missingId;
      }

      id = R.id.cet_login_change_new_pwd;
      ClearEditText newPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEditText == null) {
        break missingId;
      }

      // The container is looked up by ID rather than taken from the root, so a layout without it
      // fails here.
      id = R.id.container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ActivityLoginSetPwdBinding((ScrollView) rootView, changePwdNextButton,
          confirmNewPwdEditText, newPwdEditText, containerLayout);
    }
    // Turns the failing ID into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
