/*
 * Binds the activity_invoice_history_list layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and hands it to bind, which finds both views by ID
 * and passes them with the root to the constructor. If either view is absent, bind throws a
 * NullPointerException that names the first one missing.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.R;

public final class ActivityInvoiceHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInvoiceHistoryList;

  @NonNull
  public final SmartRefreshLayout srlInvoiceHistoryList;

  public ActivityInvoiceHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInvoiceHistoryList,
      @NonNull SmartRefreshLayout srlInvoiceHistoryList) {
    this.rootView = rootView;
    this.rvInvoiceHistoryList = rvInvoiceHistoryList;
    this.srlInvoiceHistoryList = srlInvoiceHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to the parent only through the addView below and never through the inflater, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.activity_invoice_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both lookups search the whole tree under rootView, so the list is found even when it sits
      // inside the refresh layout. If the list is missing, the refresh layout is never looked up.
      id = R.id.rv_invoice_history_list;
      RecyclerView rvInvoiceHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceHistoryList == null) {
        break missingId;
      }

      id = R.id.srl_invoice_history_list;
      SmartRefreshLayout srlInvoiceHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (srlInvoiceHistoryList == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after both lookups, so a root of another type fails
      // with ClassCastException.
      return new ActivityInvoiceHistoryListBinding((LinearLayout) rootView, rvInvoiceHistoryList,
          srlInvoiceHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
