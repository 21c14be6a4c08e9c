/*
 * Binds R.layout.activity_contact, whose LinearLayout root holds a RecyclerView and a TextView
 * exposed as final fields. inflate creates the view tree and calls bind. bind looks up rv_contact,
 * then tv_contact_add, and throws NullPointerException with the resource name of the first one
 * that is absent.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.rv_contact. The binding only holds the view, so any adapter or layout manager
   * is set by the caller.
   */
  @NonNull
  public final RecyclerView contactRecyclerView;

  /**
   * Bound from R.id.tv_contact_add.
   */
  @NonNull
  public final TextView addText;

  public ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactRecyclerView, @NonNull TextView addText) {
    this.rootView = rootView;
    this.contactRecyclerView = contactRecyclerView;
    this.addText = addText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always sees the layout root. Attaching, if requested, happens
    // just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_contact;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_contact_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityContactBinding((LinearLayout) rootView, contactRecyclerView, addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
