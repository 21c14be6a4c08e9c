/*
 * Collects the invoice layout's thirteen handles: a LinearLayout root, a Button, four EditTexts,
 * an ImageView and six TextViews. inflate produces the tree, bind resolves the twelve children by
 * id in a fixed order and hands them to the constructor, and getRoot returns that same root for
 * the caller to place on screen. bind keeps no state between calls; each call looks the views up
 * again and returns a new binding.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Binds the views of R.layout.activity_invoice.
 */
public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceNext;

  @NonNull
  public final EditText etInvoiceEmail;

  @NonNull
  public final EditText etInvoiceHeader;

  @NonNull
  public final EditText etInvoiceNumber;

  @NonNull
  public final EditText etInvoiceRemark;

  @NonNull
  public final ImageView ivInvoiceHeaderMenu;

  @NonNull
  public final TextView tvInvoiceEmailTag;

  @NonNull
  public final TextView tvInvoiceHeadTag;

  @NonNull
  public final TextView tvInvoiceNumberTag;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoicePriceUnit;

  @NonNull
  public final TextView tvInvoiceRemark;

  /**
   * The parameter order matches the order in which bind finds the views, and each argument is
   * stored as given in a final field, so the handles never change after construction.
   */
  public ActivityInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvoiceNext,
      @NonNull EditText etInvoiceEmail, @NonNull EditText etInvoiceHeader,
      @NonNull EditText etInvoiceNumber, @NonNull EditText etInvoiceRemark,
      @NonNull ImageView ivInvoiceHeaderMenu, @NonNull TextView tvInvoiceEmailTag,
      @NonNull TextView tvInvoiceHeadTag, @NonNull TextView tvInvoiceNumberTag,
      @NonNull TextView tvInvoicePrice, @NonNull TextView tvInvoicePriceUnit,
      @NonNull TextView tvInvoiceRemark) {
    this.rootView = rootView;
    this.btnInvoiceNext = btnInvoiceNext;
    this.etInvoiceEmail = etInvoiceEmail;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etInvoiceNumber = etInvoiceNumber;
    this.etInvoiceRemark = etInvoiceRemark;
    this.ivInvoiceHeaderMenu = ivInvoiceHeaderMenu;
    this.tvInvoiceEmailTag = tvInvoiceEmailTag;
    this.tvInvoiceHeadTag = tvInvoiceHeadTag;
    this.tvInvoiceNumberTag = tvInvoiceNumberTag;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoicePriceUnit = tvInvoicePriceUnit;
    this.tvInvoiceRemark = tvInvoiceRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so the layout is inflated
   * standalone, with no parent layout params applied to its root.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent, and bind would
    // then search and cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it is still in scope after a break, where it
    // holds the id whose lookup failed.
    int id;
    missingId: {
      // Each step below repeats one pattern: record the id, look it up under rootView, and leave
      // the block on null before any binding is built.
      id = R.id.btn_invoice_next;
      Button btnInvoiceNext = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceNext == null) {
        break missingId;
      }

      id = R.id.et_invoice_email;
      EditText etInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.et_invoice_header;
      EditText etInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.et_invoice_number;
      EditText etInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.et_invoice_remark;
      EditText etInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceRemark == null) {
        break missingId;
      }

      // ivInvoiceHeaderMenu must be an ImageView; a view of another type under this id makes the
      // assignment throw ClassCastException before the null check is reached.
      id = R.id.iv_invoice_header_menu;
      ImageView ivInvoiceHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceHeaderMenu == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email_tag;
      TextView tvInvoiceEmailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceEmailTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_head_tag;
      TextView tvInvoiceHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeadTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number_tag;
      TextView tvInvoiceNumberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumberTag == null) {
        break missingId;
      }

      // tvInvoicePrice and tvInvoicePriceUnit are separate lookups, so a layout that has only one
      // of them still ends in the exception below.
      id = R.id.tv_invoice_price;
      TextView tvInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_price_unit;
      TextView tvInvoicePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_invoice_remark;
      TextView tvInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceRemark == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every field of the result is
      // set; the root cast is the last check that can fail.
      return new ActivityInvoiceBinding((LinearLayout) rootView, btnInvoiceNext, etInvoiceEmail,
          etInvoiceHeader, etInvoiceNumber, etInvoiceRemark, ivInvoiceHeaderMenu,
          tvInvoiceEmailTag, tvInvoiceHeadTag, tvInvoiceNumberTag, tvInvoicePrice,
          tvInvoicePriceUnit, tvInvoiceRemark);
    }
    // For example, if et_invoice_header is absent, the block breaks with id set to that resource,
    // and the message ends in its package:id/et_invoice_header name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
