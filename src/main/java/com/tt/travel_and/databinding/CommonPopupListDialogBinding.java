/*
 * Binds the common_popup_list_dialog layout: a LinearLayout root holding a ListView, three Buttons
 * and a bottom LinearLayout. inflate overloads create the tree and pass it to bind. bind resolves
 * the five children in a fixed order and either returns a binding with every field set or throws,
 * naming the first child it could not find. getRoot returns the same root view given to bind, so a
 * caller can hand it to a dialog or window as its content.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class CommonPopupListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button cancelSingleButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llListpopBottom;

  public CommonPopupListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button cancelSingleButton,
      @NonNull Button confirmButton, @NonNull ListView listView,
      @NonNull LinearLayout llListpopBottom) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelSingleButton = cancelSingleButton;
    this.confirmButton = confirmButton;
    this.listView = listView;
    this.llListpopBottom = llListpopBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView so a null parent
    // is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.common_popup_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupListDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip to the throw while id keeps the id that
    // failed, e.g. an absent confirm_button reports confirm_button even though both cancel buttons
    // were found.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_single_button;
      Button cancelSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSingleButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This id is written listView rather than in underscore form, so a rename in the layout must
      // keep that exact spelling for the lookup to succeed.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_listpop_bottom;
      LinearLayout llListpopBottom = ViewBindings.findChildViewById(rootView, id);
      if (llListpopBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root changes type fails here with
      // ClassCastException.
      return new CommonPopupListDialogBinding((LinearLayout) rootView, cancelButton,
          cancelSingleButton, confirmButton, listView, llListpopBottom);
    }
    // Builds the message from the resource name of the id left by the failed lookup, so the error
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
