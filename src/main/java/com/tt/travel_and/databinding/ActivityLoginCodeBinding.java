/*
 * Binds the verification-code entry layout to typed fields: a countdown view, a library code-entry
 * layout, a message text and the container. The inflate overloads build
 * R.layout.activity_login_code and pass the root to bind. bind looks up three children by ID,
 * throwing NullPointerException for the first missing one. It reuses the LinearLayout root as the
 * container.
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

import com.example.gjylibrary.GjySerialnumberLayout;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.CountDownView;

/**
 * 登录输入验证码界面
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also stored again as containerLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CountDownView verifyCodeCountDown;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final GjySerialnumberLayout codeSerialLayout;

  @NonNull
  public final TextView verifyMsgText;

  /**
   * Does no checking of its own; bind supplies views it has already found.
   */
  public ActivityLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView verifyCodeCountDown, @NonNull LinearLayout containerLayout,
      @NonNull GjySerialnumberLayout codeSerialLayout, @NonNull TextView verifyMsgText) {
    this.rootView = rootView;
    this.verifyCodeCountDown = verifyCodeCountDown;
    this.containerLayout = containerLayout;
    this.codeSerialLayout = codeSerialLayout;
    this.verifyMsgText = verifyMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so bind always sees the layout root.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported below if that view is missing.
    int id;
    // Any null lookup jumps past the constructor to the error path. Only the first missing ID, in
    // this order, is reported.
    missingId: {
      id = R.id.cdv_login_verify_code;
      CountDownView verifyCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeCountDown == null) {
        break missingId;
      }

      // The cast cannot break out of the block, but a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.gsl_login_code;
      GjySerialnumberLayout codeSerialLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeSerialLayout == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_msg;
      TextView verifyMsgText = ViewBindings.findChildViewById(rootView, id);
      if (verifyMsgText == null) {
        break missingId;
      }

      return new ActivityLoginCodeBinding((LinearLayout) rootView, verifyCodeCountDown,
          containerLayout, codeSerialLayout, verifyMsgText);
    }
    // Maps the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
