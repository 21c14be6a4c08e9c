/*
 * Collects typed references to the twenty views of the activity_invoice_header layout, held under
 * a LinearLayout root, so callers reach them without their own ID lookups. Both inflate overloads
 * build the view tree and hand it to bind, and a caller that already holds an inflated tree can
 * call bind directly. bind looks up each view by ID in a fixed order and passes the results to the
 * constructor, which only stores them, so each field is set once and never reassigned. If a lookup
 * finds nothing, bind throws instead of returning a partly filled object.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

public final class ActivityInvoiceHeaderBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout, so the layout's top element has to be one;
   * getRoot hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceNext;

  @NonNull
  public final AppCompatCheckBox cbInvoiceCompany;

  @NonNull
  public final AppCompatCheckBox cbInvoicePerson;

  @NonNull
  public final ClearEditText etInvoiceAccount;

  @NonNull
  public final ClearEditText etInvoiceAddress;

  @NonNull
  public final ClearEditText etInvoiceBank;

  @NonNull
  public final ClearEditText etInvoiceHeader;

  @NonNull
  public final ClearEditText etInvoiceNumber;

  @NonNull
  public final ClearEditText etInvoicePhone;

  @NonNull
  public final LinearLayout llInvoiceMore;

  @NonNull
  public final RelativeLayout rlInvoiceTaxNum;

  @NonNull
  public final SwitchButton swbInvoiceDefault;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvInvoiceAccountTag;

  @NonNull
  public final TextView tvInvoiceAddressTag;

  @NonNull
  public final TextView tvInvoiceBankTag;

  @NonNull
  public final TextView tvInvoiceHeadTag;

  @NonNull
  public final TextView tvInvoiceNumberTag;

  @NonNull
  public final TextView tvInvoicePhoneTag;

  @NonNull
  public final TextView tvInvoiceTitleTag;

  /**
   * Copies the twenty-one arguments into fields without checking them; bind is what guarantees
   * they are non-null, so a direct caller must supply every view itself.
   */
  public ActivityInvoiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvoiceNext,
      @NonNull AppCompatCheckBox cbInvoiceCompany, @NonNull AppCompatCheckBox cbInvoicePerson,
      @NonNull ClearEditText etInvoiceAccount, @NonNull ClearEditText etInvoiceAddress,
      @NonNull ClearEditText etInvoiceBank, @NonNull ClearEditText etInvoiceHeader,
      @NonNull ClearEditText etInvoiceNumber, @NonNull ClearEditText etInvoicePhone,
      @NonNull LinearLayout llInvoiceMore, @NonNull RelativeLayout rlInvoiceTaxNum,
      @NonNull SwitchButton swbInvoiceDefault, @NonNull TextView tvDefault,
      @NonNull TextView tvInvoiceAccountTag, @NonNull TextView tvInvoiceAddressTag,
      @NonNull TextView tvInvoiceBankTag, @NonNull TextView tvInvoiceHeadTag,
      @NonNull TextView tvInvoiceNumberTag, @NonNull TextView tvInvoicePhoneTag,
      @NonNull TextView tvInvoiceTitleTag) {
    this.rootView = rootView;
    this.btnInvoiceNext = btnInvoiceNext;
    this.cbInvoiceCompany = cbInvoiceCompany;
    this.cbInvoicePerson = cbInvoicePerson;
    this.etInvoiceAccount = etInvoiceAccount;
    this.etInvoiceAddress = etInvoiceAddress;
    this.etInvoiceBank = etInvoiceBank;
    this.etInvoiceHeader = etInvoiceHeader;
    this.etInvoiceNumber = etInvoiceNumber;
    this.etInvoicePhone = etInvoicePhone;
    this.llInvoiceMore = llInvoiceMore;
    this.rlInvoiceTaxNum = rlInvoiceTaxNum;
    this.swbInvoiceDefault = swbInvoiceDefault;
    this.tvDefault = tvDefault;
    this.tvInvoiceAccountTag = tvInvoiceAccountTag;
    this.tvInvoiceAddressTag = tvInvoiceAddressTag;
    this.tvInvoiceBankTag = tvInvoiceBankTag;
    this.tvInvoiceHeadTag = tvInvoiceHeadTag;
    this.tvInvoiceNumberTag = tvInvoiceNumberTag;
    this.tvInvoicePhoneTag = tvInvoicePhoneTag;
    this.tvInvoiceTitleTag = tvInvoiceTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params built for a
   * parent and the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to create layout params of the parent's type.
    // attachToRoot stays false so the addView below is the only place the view is attached, which
    // means passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the lines after the block report.
    int id;
    // A break skips the remaining lookups and the return and jumps to the throw below. For
    // example, if btn_invoice_next is found but cb_invoice_company is not, id already holds the
    // company checkbox ID when the break happens, so the message names that view. With several
    // views missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_invoice_next;
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null when rootView is not a ViewGroup, so such a root fails here on the first ID.
      Button btnInvoiceNext = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceNext == null) {
        break missingId;
      }

      id = R.id.cb_invoice_company;
      AppCompatCheckBox cbInvoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoiceCompany == null) {
        break missingId;
      }

      id = R.id.cb_invoice_person;
      AppCompatCheckBox cbInvoicePerson = ViewBindings.findChildViewById(rootView, id);
      if (cbInvoicePerson == null) {
        break missingId;
      }

      id = R.id.et_invoice_account;
      ClearEditText etInvoiceAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceAccount == null) {
        break missingId;
      }

      id = R.id.et_invoice_address;
      ClearEditText etInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.et_invoice_bank;
      ClearEditText etInvoiceBank = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBank == null) {
        break missingId;
      }

      id = R.id.et_invoice_header;
      ClearEditText etInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.et_invoice_number;
      ClearEditText etInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.et_invoice_phone;
      ClearEditText etInvoicePhone = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicePhone == null) {
        break missingId;
      }

      id = R.id.ll_invoice_more;
      LinearLayout llInvoiceMore = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceMore == null) {
        break missingId;
      }

      id = R.id.rl_invoice_tax_num;
      RelativeLayout rlInvoiceTaxNum = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceTaxNum == null) {
        break missingId;
      }

      id = R.id.swb_invoice_default;
      // The result is cast to the declared type on assignment, so a view with this ID that is not
      // a SwitchButton throws ClassCastException instead of breaking out.
      SwitchButton swbInvoiceDefault = ViewBindings.findChildViewById(rootView, id);
      if (swbInvoiceDefault == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_invoice_account_tag;
      TextView tvInvoiceAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAccountTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_address_tag;
      TextView tvInvoiceAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_bank_tag;
      TextView tvInvoiceBankTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBankTag == null) {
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

      id = R.id.tv_invoice_phone_tag;
      TextView tvInvoicePhoneTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePhoneTag == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title_tag;
      TextView tvInvoiceTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitleTag == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The lookups never checked rootView's own
      // class, so this cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityInvoiceHeaderBinding((LinearLayout) rootView, btnInvoiceNext,
          cbInvoiceCompany, cbInvoicePerson, etInvoiceAccount, etInvoiceAddress, etInvoiceBank,
          etInvoiceHeader, etInvoiceNumber, etInvoicePhone, llInvoiceMore, rlInvoiceTaxNum,
          swbInvoiceDefault, tvDefault, tvInvoiceAccountTag, tvInvoiceAddressTag, tvInvoiceBankTag,
          tvInvoiceHeadTag, tvInvoiceNumberTag, tvInvoicePhoneTag, tvInvoiceTitleTag);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
