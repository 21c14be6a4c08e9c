/*
 * Binds the activity_setting layout's six RelativeLayout rows and one TextView under a
 * LinearLayout root. Construction goes through bind, reached directly or through either inflate
 * overload. bind looks up all seven ids in sequence and either returns a fully populated binding
 * or throws a NullPointerException naming the first one missing.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  /**
   * Set from the rl_setting_acount id, spelled as it stands in the layout.
   */
  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final TextView logoutText;

  /**
   * Set from the rl_setting_premission id.
   */
  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final RelativeLayout ruleLayout;

  /**
   * logoutText comes last in the parameter list though it is declared before permissionLayout. The
   * six RelativeLayout parameters share a type, so their order must match bind's call exactly.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout accountLayout,
      @NonNull RelativeLayout addressLayout, @NonNull RelativeLayout connectLayout,
      @NonNull RelativeLayout permissionLayout, @NonNull RelativeLayout ruleLayout,
      @NonNull TextView logoutText) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.accountLayout = accountLayout;
    this.addressLayout = addressLayout;
    this.connectLayout = connectLayout;
    this.logoutText = logoutText;
    this.permissionLayout = permissionLayout;
    this.ruleLayout = ruleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root, which bind casts to
    // LinearLayout; returning the parent instead would break that cast.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_setting_about;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      // If the layout lacks this id, id now holds R.id.rl_setting_acount and the thrown message
      // names it, even though aboutLayout was found.
      id = R.id.rl_setting_acount;
      RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting_address;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting_connect;
      RelativeLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting_premission;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting_rule;
      RelativeLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; views are passed in lookup order, matching the
      // constructor.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutLayout, accountLayout,
          addressLayout, connectLayout, permissionLayout, ruleLayout, logoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
