/*
 * Inflates the enterprise person layout and binds its LinearLayout root and one RecyclerView. Both
 * inflate overloads pass through bind, which either finds rv_enterprise_person and returns a
 * binding or throws a NullPointerException carrying that id's resource name.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Holds the views of the enterprise approver list page, each looked up once by id.
 */
public final class ActivityEnterprisePersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityEnterprisePersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the view joins it through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisePersonBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; a break here always means rv_enterprise_person was not found.
    missingId: {
      id = R.id.rv_enterprise_person;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unchecked cast of the root to LinearLayout.
      return new ActivityEnterprisePersonBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
