/*
 * Holds the pop_invoice_head layout: a LinearLayout root with an add Button, a close ImageView and
 * a RecyclerView. The inflate methods build the view tree and hand it to bind. bind fetches the
 * three children by id and either creates the holder or throws naming the first missing one.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class PopInvoiceHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceHeadAdd;

  @NonNull
  public final ImageView ivInvoiceHeadClose;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it shows no items until a
   * caller sets both.
   */
  @NonNull
  public final RecyclerView rvInvoiceHead;

  public PopInvoiceHeadBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvoiceHeadAdd,
      @NonNull ImageView ivInvoiceHeadClose, @NonNull RecyclerView rvInvoiceHead) {
    this.rootView = rootView;
    this.btnInvoiceHeadAdd = btnInvoiceHeadAdd;
    this.ivInvoiceHeadClose = ivInvoiceHeadClose;
    this.rvInvoiceHead = rvInvoiceHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate step below, which throws on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_invoice_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInvoiceHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_invoice_head_add;
      Button btnInvoiceHeadAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceHeadAdd == null) {
        break missingId;
      }

      id = R.id.iv_invoice_head_close;
      ImageView ivInvoiceHeadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceHeadClose == null) {
        break missingId;
      }

      id = R.id.rv_invoice_head;
      RecyclerView rvInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceHead == null) {
        break missingId;
      }

      return new PopInvoiceHeadBinding((LinearLayout) rootView, btnInvoiceHeadAdd,
          ivInvoiceHeadClose, rvInvoiceHead);
    }
    // Reached only through a break. With the button and close icon present but rv_invoice_head
    // absent, id holds R.id.rv_invoice_head and the thrown message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
