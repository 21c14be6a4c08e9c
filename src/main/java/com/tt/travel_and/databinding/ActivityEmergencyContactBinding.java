/*
 * Holds typed references to the emergency contact screen layout, which has a LinearLayout root, a
 * RecyclerView list and a TextView. Both inflate overloads build the layout and hand its root to
 * bind. bind looks up each required child by id and throws if one is absent, so any instance that
 * bind returns has all fields set.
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

public final class ActivityEmergencyContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView addButton;

  /**
   * Stores the views without checking them; only bind verifies that they exist in the layout.
   */
  public ActivityEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull TextView addButton) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Adding is then done by hand, so bind always gets the layout's own
    // root rather than parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.rv_contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.tv_contacts_add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityEmergencyContactBinding((LinearLayout) rootView, contactsList, addButton);
    }
    // id still holds the lookup that failed. For example, if only the add button is absent, it is
    // R.id.tv_contacts_add, and the message ends with its full name of the form
    // package:id/tv_contacts_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
