/*
 * Binding for activity_acount: bind finds four required child views by id and wraps them with the
 * LinearLayout root, or throws an exception naming the first one it could not find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Holds the views of the account and security page, each looked up once by id.
 */
public final class ActivityAcountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from their ids: cancelAccountButton is rl_acount_cancel, passwordRow is
   * rl_acount_change_pwd, passwordStatusText is tv_acount_pwd and phoneRow is rl_acount_phone.
   */
  @NonNull
  public final RelativeLayout cancelAccountButton;

  @NonNull
  public final RelativeLayout passwordRow;

  @NonNull
  public final TextView passwordStatusText;

  @NonNull
  public final RelativeLayout phoneRow;

  public ActivityAcountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancelAccountButton,
      @NonNull RelativeLayout passwordRow,
      @NonNull TextView passwordStatusText,
      @NonNull RelativeLayout phoneRow) {
    this.rootView = rootView;
    this.cancelAccountButton = cancelAccountButton;
    this.passwordRow = passwordRow;
    this.passwordStatusText = passwordStatusText;
    this.phoneRow = phoneRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out of the labeled block, so after the
    // block id names the view not found; reaching the return inside means all four were found.
    missingId: {
      id = R.id.rl_acount_cancel;
      RelativeLayout cancelAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountButton == null) {
        break missingId;
      }

      id = R.id.rl_acount_change_pwd;
      RelativeLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRow == null) {
        break missingId;
      }

      id = R.id.tv_acount_pwd;
      TextView passwordStatusText = ViewBindings.findChildViewById(rootView, id);
      if (passwordStatusText == null) {
        break missingId;
      }

      id = R.id.rl_acount_phone;
      RelativeLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAcountBinding((LinearLayout) rootView, cancelAccountButton, passwordRow, passwordStatusText, phoneRow);
    }
    // getResourceName turns the numeric id into its readable name for the message; with
    // tv_acount_pwd absent, for example, the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
