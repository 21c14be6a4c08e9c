/*
 * Binds the activity_invoice_list layout, whose LinearLayout root contains a Button, an
 * AppCompatCheckBox, a RecyclerView and a SmartRefreshLayout. The inflate overloads create the
 * tree and call bind. bind looks up the four views by ID in order and passes them, with the root,
 * to the constructor, whose fields then stay fixed. A view missing from the tree stops bind with a
 * NullPointerException naming its ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tt.travel_and.R;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceListNext;

  @NonNull
  public final AppCompatCheckBox cbInvoiceListAll;

  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final SmartRefreshLayout srlInvoiceList;

  /**
   * Assigns the five arguments without checks; only bind verifies that the four child views exist.
   */
  public ActivityInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInvoiceListNext, @NonNull AppCompatCheckBox cbInvoiceListAll,
      @NonNull RecyclerView rvInvoiceList, @NonNull SmartRefreshLayout srlInvoiceList) {
    this.rootView = rootView;
    this.btnInvoiceListNext = btnInvoiceListNext;
    this.cbInvoiceListAll = cbInvoiceListAll;
    this.rvInvoiceList = rvInvoiceList;
    this.srlInvoiceList = srlInvoiceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterward only on request, so a null parent
    // works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, control leaves this block with id still holding that view's ID.
    // For example, if btn_invoice_list_next and cb_invoice_list_all are found but rv_invoice_list
    // is not, the message names rv_invoice_list and srl_invoice_list is never searched.
    missingId: {
      id = R.id.btn_invoice_list_next;
      Button btnInvoiceListNext = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceListNext == null) {
        break missingId;
      }

      id = R.id.cb_invoice_list_all;
      AppCompatCheckBox cbInvoiceListAll = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceListAll == null) {
        break missingId;
      }

      id = R.id.rv_invoice_list;
      RecyclerView rvInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceList == null) {
        break missingId;
      }

      id = R.id.srl_invoice_list;
      SmartRefreshLayout srlInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (srlInvoiceList == null) {
        break missingId;
      }

      return new ActivityInvoiceListBinding((LinearLayout) rootView, btnInvoiceListNext,
          cbInvoiceListAll, rvInvoiceList, srlInvoiceList);
    }
    // getResourceName gives the readable resource name of the failed ID, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
