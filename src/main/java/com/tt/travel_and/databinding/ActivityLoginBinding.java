/*
 * Binds the views of the phone-number login layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the tree from
 * R.layout.activity_login and pass its root to bind. bind looks up each required child by ID in a
 * fixed order and builds the binding only if every lookup succeeds. A missing view ends the search
 * and throws NullPointerException naming that ID. bind also casts the root to LinearLayout, so a
 * root of another type fails with ClassCastException.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

/**
 * 登录界面
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; containerLayout refers to this same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton loginNextButton;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final TextView pwdWarnText;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one was
   * actually found in the tree.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton loginNextButton, @NonNull AppCompatCheckBox agreeCheckBox,
      @NonNull ClearEditText phoneEditText, @NonNull LinearLayout containerLayout,
      @NonNull TextView agreementText, @NonNull TextView forgetPwdText,
      @NonNull TextView pwdWarnText) {
    this.rootView = rootView;
    this.loginNextButton = loginNextButton;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEditText = phoneEditText;
    this.containerLayout = containerLayout;
    this.agreementText = agreementText;
    this.forgetPwdText = forgetPwdText;
    this.pwdWarnText = pwdWarnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated without layout params from any container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then calls addView itself, so bind
    // receives the layout's root rather than the parent. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported below if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so construction is
    // skipped and the remaining IDs are not searched. When several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.btn_login_next;
      AppCompatButton loginNextButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNextButton == null) {
        break missingId;
      }

      id = R.id.cb_login_agree;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.cet_login_phone;
      ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as the container, so this step can never
      // break out.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_login_agreemennt;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_login_for_pwd;
      TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_warn;
      TextView pwdWarnText = ViewBindings.findChildViewById(rootView, id);
      if (pwdWarnText == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, loginNextButton, agreeCheckBox,
          phoneEditText, containerLayout, agreementText, forgetPwdText, pwdWarnText);
    }
    // Converts the numeric ID into its full resource name so the message shows a readable name,
    // not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
