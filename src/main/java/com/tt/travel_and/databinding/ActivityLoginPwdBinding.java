/*
 * Binds the password login layout to typed fields: password input, show-password icon,
 * forgot-password text, submit button and container. The inflate overloads build
 * R.layout.activity_login_pwd and pass the root to bind. bind finds four children by ID and treats
 * the LinearLayout root itself as the container. It throws NullPointerException for the first
 * missing ID.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

/**
 * 登录输入密码界面
 */
public final class ActivityLoginPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; containerLayout holds the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton loginPwdNextButton;

  @NonNull
  public final ClearEditText pwdEditText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView pwdEyeImage;

  @NonNull
  public final TextView forgetPwdText;

  /**
   * Assigns fields unchecked; bind is where presence is enforced.
   */
  public ActivityLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton loginPwdNextButton, @NonNull ClearEditText pwdEditText,
      @NonNull LinearLayout containerLayout, @NonNull ImageView pwdEyeImage,
      @NonNull TextView forgetPwdText) {
    this.rootView = rootView;
    this.loginPwdNextButton = loginPwdNextButton;
    this.pwdEditText = pwdEditText;
    this.containerLayout = containerLayout;
    this.pwdEyeImage = pwdEyeImage;
    this.forgetPwdText = forgetPwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding manually keeps the inflated root as the view
    // passed to bind. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported below if that view is missing.
    int id;
    // Each lookup either succeeds or breaks to the throw below, so a binding is never built with a
    // null field.
    missingId: {
      id = R.id.btn_login_pwd_next;
      AppCompatButton loginPwdNextButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdNextButton == null) {
        break missingId;
      }

      id = R.id.cet_login_pwd;
      ClearEditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      // The root doubles as the container, so there is no lookup to fail. A root of another type
      // would throw ClassCastException instead.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.iv_login_pwd_eye;
      ImageView pwdEyeImage = ViewBindings.findChildViewById(rootView, id);
      if (pwdEyeImage == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_forget;
      TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText == null) {
        break missingId;
      }

      return new ActivityLoginPwdBinding((LinearLayout) rootView, loginPwdNextButton, pwdEditText,
          containerLayout, pwdEyeImage, forgetPwdText);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
