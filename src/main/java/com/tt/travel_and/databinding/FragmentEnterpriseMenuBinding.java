/*
 * Holds typed references to the views of the fragment_enterprise_menu layout, so callers use final
 * fields instead of repeated id lookups. Callers either inflate the layout, which hands the new
 * root to bind, or call bind on a root they already have. bind resolves nine child views in a
 * fixed order and builds the instance only when every one of them is found. The root must be a
 * ScrollView, and each field is set once in the constructor.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class FragmentEnterpriseMenuBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the object given to bind, cast to
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llMenuAppove;

  @NonNull
  public final LinearLayout llMenuCustomerService;

  @NonNull
  public final LinearLayout llMenuQuit;

  @NonNull
  public final LinearLayout llMenuRule;

  @NonNull
  public final LinearLayout llMenuTrip;

  @NonNull
  public final RelativeLayout rlMenuMsg;

  @NonNull
  public final TextView tvMenuCompany;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuPhone;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees that none of them
   * is null.
   */
  public FragmentEnterpriseMenuBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llMenuAppove, @NonNull LinearLayout llMenuCustomerService,
      @NonNull LinearLayout llMenuQuit, @NonNull LinearLayout llMenuRule,
      @NonNull LinearLayout llMenuTrip, @NonNull RelativeLayout rlMenuMsg,
      @NonNull TextView tvMenuCompany, @NonNull TextView tvMenuName, @NonNull TextView tvMenuPhone) {
    this.rootView = rootView;
    this.llMenuAppove = llMenuAppove;
    this.llMenuCustomerService = llMenuCustomerService;
    this.llMenuQuit = llMenuQuit;
    this.llMenuRule = llMenuRule;
    this.llMenuTrip = llMenuTrip;
    this.rlMenuMsg = rlMenuMsg;
    this.tvMenuCompany = tvMenuCompany;
    this.tvMenuName = tvMenuName;
    this.tvMenuPhone = tvMenuPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentEnterpriseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself, so bind always receives the
   * layout root rather than the parent; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentEnterpriseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enterprise_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labeled block to the shared error path, and id still
    // holds the id that was last tried, so the error names the first missing view in lookup order;
    // a layout lacking ll_menu_rule and ll_menu_trip reports only ll_menu_rule.
    missingId: {
      id = R.id.ll_menu_appove;
      LinearLayout llMenuAppove = ViewBindings.findChildViewById(rootView, id);
      if (llMenuAppove == null) {
        break missingId;
      }

      id = R.id.ll_menu_customer_service;
      LinearLayout llMenuCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_menu_quit;
      LinearLayout llMenuQuit = ViewBindings.findChildViewById(rootView, id);
      if (llMenuQuit == null) {
        break missingId;
      }

      id = R.id.ll_menu_rule;
      LinearLayout llMenuRule = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRule == null) {
        break missingId;
      }

      id = R.id.ll_menu_trip;
      LinearLayout llMenuTrip = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTrip == null) {
        break missingId;
      }

      id = R.id.rl_menu_msg;
      RelativeLayout rlMenuMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuMsg == null) {
        break missingId;
      }

      id = R.id.tv_menu_company;
      TextView tvMenuCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCompany == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tv_menu_phone;
      TextView tvMenuPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentEnterpriseMenuBinding((ScrollView) rootView, llMenuAppove,
          llMenuCustomerService, llMenuQuit, llMenuRule, llMenuTrip, rlMenuMsg, tvMenuCompany,
          tvMenuName, tvMenuPhone);
    }
    // Converts the numeric id into its resource name, in the form package:type/entry, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
