/*
 * Binds the invoice list item layout, rooted in a RelativeLayout, to a checkbox and four text
 * views for amount, start, end and time. inflate creates the tree from R.layout.item_invoice and
 * always returns the result of bind on the new root. bind resolves the children in a fixed order
 * and stops at the first absent one. The root is exposed twice, as rootView and as itemLlInvoice,
 * and both fields point to the same object.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemCbInvoice;

  @NonNull
  public final RelativeLayout itemLlInvoice;

  @NonNull
  public final TextView itemTvAmountInvoice;

  @NonNull
  public final TextView itemTvEndInvoice;

  @NonNull
  public final TextView itemTvStartInvoice;

  @NonNull
  public final TextView itemTvTimeInvoice;

  /**
   * Callers who build the binding directly rather than through bind must pass the root itself as
   * itemLlInvoice to keep the two fields the same view.
   */
  public ItemInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox itemCbInvoice, @NonNull RelativeLayout itemLlInvoice,
      @NonNull TextView itemTvAmountInvoice, @NonNull TextView itemTvEndInvoice,
      @NonNull TextView itemTvStartInvoice, @NonNull TextView itemTvTimeInvoice) {
    this.rootView = rootView;
    this.itemCbInvoice = itemCbInvoice;
    this.itemLlInvoice = itemLlInvoice;
    this.itemTvAmountInvoice = itemTvAmountInvoice;
    this.itemTvEndInvoice = itemTvEndInvoice;
    this.itemTvStartInvoice = itemTvStartInvoice;
    this.itemTvTimeInvoice = itemTvTimeInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the item root; attaching to the parent
    // here would return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_cb_invoice;
      // The checkbox is looked up first, so when several views are missing, the error names
      // item_cb_invoice before any text view.
      AppCompatCheckBox itemCbInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemCbInvoice == null) {
        break missingId;
      }

      // The root itself stands in for itemLlInvoice. No lookup is done, so this step cannot fail
      // and leaves id at the checkbox id.
      RelativeLayout itemLlInvoice = (RelativeLayout) rootView;

      // id is reassigned before each lookup so that, on failure, it names the view just searched
      // for.
      id = R.id.item_tv_amount_invoice;
      TextView itemTvAmountInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAmountInvoice == null) {
        break missingId;
      }

      id = R.id.item_tv_end_invoice;
      TextView itemTvEndInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEndInvoice == null) {
        break missingId;
      }

      id = R.id.item_tv_start_invoice;
      TextView itemTvStartInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStartInvoice == null) {
        break missingId;
      }

      id = R.id.item_tv_time_invoice;
      TextView itemTvTimeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimeInvoice == null) {
        break missingId;
      }

      // Passes the same RelativeLayout in two arguments. A root of another type throws
      // ClassCastException at the earlier cast, before any later lookup runs.
      return new ItemInvoiceBinding((RelativeLayout) rootView, itemCbInvoice, itemLlInvoice,
          itemTvAmountInvoice, itemTvEndInvoice, itemTvStartInvoice, itemTvTimeInvoice);
    }
    // For example, if item_tv_end_invoice is absent, the amount lookup has already passed, and the
    // message ends with the resource name of item_tv_end_invoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
