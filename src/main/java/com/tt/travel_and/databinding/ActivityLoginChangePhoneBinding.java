/*
 * Binds the views of the phone-number change layout, which has a ScrollView root, to typed final
 * fields. The inflate overloads build the tree from R.layout.activity_login_change_phone and pass
 * its root to bind. bind finds five children by ID in a fixed order and constructs the binding
 * only when all are present. Otherwise it throws NullPointerException naming the first missing ID.
 * The root is cast to ScrollView, so any other root type fails with ClassCastException.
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
 * 修改手机号
 */
public final class ActivityLoginChangePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is distinct from containerLayout, which is a child found by ID.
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
  public final ClearEditText forwardPhoneEditText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Assigns the views without validation; bind is what ensures they were all found.
   */
  public ActivityLoginChangePhoneBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton forgetPwdNextButton, @NonNull CountDownView verifyCodeCountDown,
      @NonNull ClearEditText forwardCodeEditText, @NonNull ClearEditText forwardPhoneEditText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.forgetPwdNextButton = forgetPwdNextButton;
    this.verifyCodeCountDown = verifyCodeCountDown;
    this.forwardCodeEditText = forwardCodeEditText;
    this.forwardPhoneEditText = forwardPhoneEditText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, and the view is added manually
    // afterwards. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChangePhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported below if that view is missing.
    int id;
    // A failed lookup breaks to the throw after this block, so no binding is built and the later
    // IDs are skipped. The order decides which missing ID gets reported.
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

      id = R.id.cet_login_forword_phone;
      ClearEditText forwardPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (forwardPhoneEditText == null) {
        break missingId;
      }

      // Unlike the login binding, the container here is a separate child with the shared container
      // ID, looked up like the other views.
      id = R.id.container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new ActivityLoginChangePhoneBinding((ScrollView) rootView, forgetPwdNextButton,
          verifyCodeCountDown, forwardCodeEditText, forwardPhoneEditText, containerLayout);
    }
    // Resolves the integer ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
