/*
 * Binds the activity_search layout to typed fields: a ClearEditText input, a RecyclerView list,
 * two LinearLayout rows and four TextViews, all under a LinearLayout root. Both inflate overloads
 * funnel into bind, which looks up each child in turn and either builds the binding or throws a
 * NullPointerException naming the first missing id. Every field is final and set once by the
 * constructor, so a binding stays tied to the one view tree it was created from.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order. Several share the
   * TextView or LinearLayout type, so a swapped argument still compiles but binds the wrong view.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText searchInput,
      @NonNull LinearLayout companyLayout, @NonNull LinearLayout homeLayout,
      @NonNull RecyclerView searchList, @NonNull TextView cancelText, @NonNull TextView cityText,
      @NonNull TextView companyText, @NonNull TextView homeText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.cityText = cityText;
    this.companyLayout = companyLayout;
    this.companyText = companyText;
    this.homeLayout = homeLayout;
    this.homeText = homeText;
    this.searchInput = searchInput;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, whereas attaching here would
    // return parent itself and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // attachToParent true with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      // The search covers rootView's descendants, not rootView itself, and a null result sends
      // control to the throw below.
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ll_search_company;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_home;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_search_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_search_company;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.tv_search_home;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, searchInput, companyLayout,
          homeLayout, searchList, cancelText, cityText, companyText, homeText);
    }
    // Only the break path gets here. With id last set to, say, R.id.rv_search, the exception reads
    // "Missing required view with ID: " followed by that id's full resource name, and no binding
    // is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
