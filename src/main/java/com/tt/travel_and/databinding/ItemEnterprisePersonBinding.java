/*
 * Binds the LinearLayout row from R.layout.item_enterprise_person to an AppCompatCheckBox and a
 * title TextView. Callers inflate a row, optionally attaching it to a parent, or pass an existing
 * root to bind. bind finds the checkbox first and the title second, and throws a
 * NullPointerException naming the first one it cannot find. The checkbox field is typed as
 * AppCompatCheckBox, so the view behind that ID must be one.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemEnterprisePersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemCbEnterprisePerson;

  @NonNull
  public final TextView itemTvEnterprisePersonTitle;

  public ItemEnterprisePersonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemCbEnterprisePerson,
      @NonNull TextView itemTvEnterprisePersonTitle) {
    this.rootView = rootView;
    this.itemCbEnterprisePerson = itemCbEnterprisePerson;
    this.itemTvEnterprisePersonTitle = itemTvEnterprisePersonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterprisePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterprisePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row, so the cast in bind targets the layout's
    // own LinearLayout.
    View root = inflater.inflate(R.layout.item_enterprise_person, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterprisePersonBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_cb_enterprise_person;
      // The lookup result is assigned to an AppCompatCheckBox, so a view of another type under
      // this ID fails with ClassCastException instead of the missing-view message.
      AppCompatCheckBox itemCbEnterprisePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemCbEnterprisePerson == null) {
        break missingId;
      }

      // Searched only after the checkbox is found; when both are absent, the checkbox ID alone is
      // reported.
      id = R.id.item_tv_enterprise_person_title;
      TextView itemTvEnterprisePersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterprisePersonTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemEnterprisePersonBinding((LinearLayout) rootView, itemCbEnterprisePerson,
          itemTvEnterprisePersonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
