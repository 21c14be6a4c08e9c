/*
 * Binds the invoice head list item layout to an edit icon and two text views for company and
 * number under a LinearLayout root. inflate loads R.layout.item_invoice_head and delegates to
 * bind. bind finds the icon first, then the two text views, and either returns a full binding or
 * throws naming the first missing id. Every field is final and set once in the constructor.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemInvoiceHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvInvoiceHeadEdit;

  @NonNull
  public final TextView itemTvInvoiceHeadCompany;

  @NonNull
  public final TextView itemTvInvoiceHeadNum;

  public ItemInvoiceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIvInvoiceHeadEdit, @NonNull TextView itemTvInvoiceHeadCompany,
      @NonNull TextView itemTvInvoiceHeadNum) {
    this.rootView = rootView;
    this.itemIvInvoiceHeadEdit = itemIvInvoiceHeadEdit;
    this.itemTvInvoiceHeadCompany = itemTvInvoiceHeadCompany;
    this.itemTvInvoiceHeadNum = itemTvInvoiceHeadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are dropped until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to build matching layout params; attaching is done
    // separately so that bind receives the row root.
    View root = inflater.inflate(R.layout.item_invoice_head, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv_invoice_head_edit;
      // The ImageView is searched first; a layout without item_iv_invoice_head_edit fails here
      // even if both text views exist.
      ImageView itemIvInvoiceHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemIvInvoiceHeadEdit == null) {
        break missingId;
      }

      id = R.id.item_tv_invoice_head_company;
      TextView itemTvInvoiceHeadCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInvoiceHeadCompany == null) {
        break missingId;
      }

      id = R.id.item_tv_invoice_head_num;
      TextView itemTvInvoiceHeadNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInvoiceHeadNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ItemInvoiceHeadBinding((LinearLayout) rootView, itemIvInvoiceHeadEdit,
          itemTvInvoiceHeadCompany, itemTvInvoiceHeadNum);
    }
    // id still holds the id of the lookup that returned null, which getResourceName turns into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
