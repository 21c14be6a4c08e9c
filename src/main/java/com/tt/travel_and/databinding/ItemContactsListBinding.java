/*
 * Binds the RelativeLayout row from R.layout.item_contacts_list to its edit ImageView and item
 * TextView. Inflating and binding a given root both go through bind. bind checks the ImageView
 * first and then the TextView, and throws a NullPointerException naming the first one it cannot
 * find. Callers keep the returned binding and reach the row's views through its final fields.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemContactsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContactsEdit;

  @NonNull
  public final TextView tvContactsItem;

  public ItemContactsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContactsEdit, @NonNull TextView tvContactsItem) {
    this.rootView = rootView;
    this.ivContactsEdit = ivContactsEdit;
    this.tvContactsItem = tvContactsItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row itself, so bind receives the
    // RelativeLayout and not parent; attaching is done after inflation.
    View root = inflater.inflate(R.layout.item_contacts_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // With the edit icon present but the item text absent, id ends at tv_contacts_item and that
    // name goes into the exception message.
    missingId: {
      id = R.id.iv_contacts_edit;
      ImageView ivContactsEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsEdit == null) {
        break missingId;
      }

      id = R.id.tv_contacts_item;
      TextView tvContactsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemContactsListBinding((RelativeLayout) rootView, ivContactsEdit, tvContactsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
