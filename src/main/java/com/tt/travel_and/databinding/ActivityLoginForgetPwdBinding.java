/*
 * Binds the forgotten-password layout, with a ScrollView root, to typed final fields: phone, code,
 * new password and confirmation inputs, a countdown view, the submit button and the container. The
 * inflate overloads build R.layout.activity_login_forget_pwd and pass its root to bind. bind looks
 * up seven child IDs in sequence. It builds the binding only after all seven succeed, and throws
 * NullPointerException for the first one that does not. Several IDs match those used by the
 * phone-change binding. Each lookup searches only the tree it is given, so the shared constants
 * resolve within this layout.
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
import com.tt.travel_and.base.widget.CountDownView;

/**
 * 忘记密码界面
 */
public final class ActivityLoginForgetPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; containerLayout is a child of it, found separately.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton forgetPwdNextButton;

  @NonNull
  public final CountDownView verifyCodeCountDown;

  @NonNull
  public final ClearEditText forwardCodeEditText;

  @NonNull
  public final ClearEditText forwardConfirmNewPwdEditText;

  @NonNull
  public final ClearEditText forwardNewPwdEditText;

  @NonNull
  public final ClearEditText forwardPhoneEditText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Takes the eight references as given; nothing here confirms they belong to the same tree, which
   * bind guarantees.
   */
  public ActivityLoginForgetPwdBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton forgetPwdNextButton, @NonNull CountDownView verifyCodeCountDown,
      @NonNull ClearEditText forwardCodeEditText,
      @NonNull ClearEditText forwardConfirmNewPwdEditText,
      @NonNull ClearEditText forwardNewPwdEditText, @NonNull ClearEditText forwardPhoneEditText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.forgetPwdNextButton = forgetPwdNextButton;
    this.verifyCodeCountDown = verifyCodeCountDown;
    this.forwardCodeEditText = forwardCodeEditText;
    this.forwardConfirmNewPwdEditText = forwardConfirmNewPwdEditText;
    this.forwardNewPwdEditText = forwardNewPwdEditText;
    this.forwardPhoneEditText = forwardPhoneEditText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not the parent. The manual addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForgetPwdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported below if that view is missing.
    int id;
    // This labeled block acts as an early exit: each null check breaks to the throw, skipping the
    // rest of the lookups. If both the phone and the code field were missing, only the code
    // field's ID would be reported, because it is checked first.
    missingId: {
      id = R.id.btn_login_forget_pwd_next;
      AppCompatButton forgetPwdNextButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdNextButton == null) {
        break missingId;
      }

      id = R.id.cdv_login_verify_code;
      CountDownView verifyCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeCountDown == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_code;
      ClearEditText forwardCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (forwardCodeEditText == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_confirm_new_pwd;
      ClearEditText forwardConfirmNewPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (forwardConfirmNewPwdEditText == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_new_pwd;
      ClearEditText forwardNewPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (forwardNewPwdEditText == null) {
        break missingId;
      }

      id = R.id.cet_login_forword_phone;
      ClearEditText forwardPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (forwardPhoneEditText == null) {
        break missingId;
      }

      // The container is a real child with its own ID here, not the root reused.
      id = R.id.container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ActivityLoginForgetPwdBinding((ScrollView) rootView, forgetPwdNextButton,
          verifyCodeCountDown, forwardCodeEditText, forwardConfirmNewPwdEditText,
          forwardNewPwdEditText, forwardPhoneEditText, containerLayout);
    }
    // The name of the failing ID goes into the message, which is clearer than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
