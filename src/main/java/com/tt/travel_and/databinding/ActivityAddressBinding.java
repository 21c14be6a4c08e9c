/*
 * Binding for activity_address: bind finds eight required child views by id, two of them
 * EasySwipeMenuLayout rows, and wraps them with the LinearLayout root. A view that cannot be found
 * stops the search with an exception naming it, and inflate builds the layout and then binds it.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.tt.travel_and.R;

/**
 * Holds the views of the common addresses page, each looked up once by id.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to rl_company_right.
   */
  @NonNull
  public final RelativeLayout clearCompanyButton;

  /**
   * Bound to rl_home_right.
   */
  @NonNull
  public final RelativeLayout clearHomeButton;

  /**
   * Bound to tv_company.
   */
  @NonNull
  public final TextView companyAddressText;

  /**
   * Bound to esml_address_company, a swipe-menu row from the EasySwipeMenuLayout library.
   */
  @NonNull
  public final EasySwipeMenuLayout companyStatusView;

  /**
   * Bound to tv_home.
   */
  @NonNull
  public final TextView homeAddressText;

  /**
   * Bound to esml_address_home, also an EasySwipeMenuLayout row.
   */
  @NonNull
  public final EasySwipeMenuLayout homeStatusView;

  /**
   * Bound to rl_company_content.
   */
  @NonNull
  public final RelativeLayout pickCompanyButton;

  /**
   * Bound to rl_home_content.
   */
  @NonNull
  public final RelativeLayout pickHomeButton;

  public ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clearCompanyButton,
      @NonNull RelativeLayout clearHomeButton,
      @NonNull TextView companyAddressText,
      @NonNull EasySwipeMenuLayout companyStatusView,
      @NonNull TextView homeAddressText,
      @NonNull EasySwipeMenuLayout homeStatusView,
      @NonNull RelativeLayout pickCompanyButton,
      @NonNull RelativeLayout pickHomeButton) {
    this.rootView = rootView;
    this.clearCompanyButton = clearCompanyButton;
    this.clearHomeButton = clearHomeButton;
    this.companyAddressText = companyAddressText;
    this.companyStatusView = companyStatusView;
    this.homeAddressText = homeAddressText;
    this.homeStatusView = homeStatusView;
    this.pickCompanyButton = pickCompanyButton;
    this.pickHomeButton = pickHomeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, each setting id first; the first null breaks out with id
    // still naming that view, so only the first absent view is reported even if several are
    // absent.
    missingId: {
      id = R.id.rl_company_right;
      RelativeLayout clearCompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCompanyButton == null) {
        break missingId;
      }

      id = R.id.rl_home_right;
      RelativeLayout clearHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (clearHomeButton == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView companyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressText == null) {
        break missingId;
      }

      id = R.id.esml_address_company;
      // findChildViewById takes its type from the variable, so a view with this id but another
      // class throws ClassCastException here rather than breaking out.
      EasySwipeMenuLayout companyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (companyStatusView == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView homeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressText == null) {
        break missingId;
      }

      id = R.id.esml_address_home;
      EasySwipeMenuLayout homeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (homeStatusView == null) {
        break missingId;
      }

      id = R.id.rl_company_content;
      RelativeLayout pickCompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (pickCompanyButton == null) {
        break missingId;
      }

      id = R.id.rl_home_content;
      RelativeLayout pickHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (pickHomeButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout for the cast
      // to pass.
      return new ActivityAddressBinding((LinearLayout) rootView, clearCompanyButton, clearHomeButton, companyAddressText, companyStatusView, homeAddressText, homeStatusView, pickCompanyButton, pickHomeButton);
    }
    // The id is turned into its resource name for the message; with tv_home absent, for example,
    // the exception names tv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
