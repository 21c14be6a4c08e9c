/*
 * Binds the password change layout, with a ScrollView root, to typed final fields for the old, new
 * and confirmation password inputs, the submit button and the container. The inflate overloads
 * build R.layout.activity_login_change_pwd and hand the root to bind. bind resolves five IDs in a
 * fixed order and returns the binding only if none is missing. The first missing one is reported
 * in a NullPointerException.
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
 * 修改密码
 */
public final class ActivityLoginChangePwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; containerLayout is a different view inside this ScrollView.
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
  public final ClearEditText oldPwdEditText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Stores the references unchecked; callers normally get instances from bind or inflate, which
   * verify every view.
   */
  public ActivityLoginChangePwdBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton changePwdNextButton, @NonNull ClearEditText confirmNewPwdEditText,
      @NonNull ClearEditText newPwdEditText, @NonNull ClearEditText oldPwdEditText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.changePwdNextButton = changePwdNextButton;
    this.confirmNewPwdEditText = confirmNewPwdEditText;
    this.newPwdEditText = newPwdEditText;
    this.oldPwdEditText = oldPwdEditText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root instead of the parent.
    // Attaching is done separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChangePwdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported below if that view is missing.
    int id;
    // Leaving this labeled block early means a view was not found; the code after it reports the
    // ID of that lookup.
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

      id = R.id.cet_login_change_old_pwd;
      ClearEditText oldPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdEditText == null) {
        break missingId;
      }

      // The container is a descendant found by ID, not the ScrollView root itself.
      id = R.id.container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ActivityLoginChangePwdBinding((ScrollView) rootView, changePwdNextButton,
          confirmNewPwdEditText, newPwdEditText, oldPwdEditText, containerLayout);
    }
    // Builds the exception message from the resource name of the last ID tried, which is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
