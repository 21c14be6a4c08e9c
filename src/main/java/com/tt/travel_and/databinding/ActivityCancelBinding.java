/*
 * Inflates the cancel-account layout and exposes its LinearLayout root, one Button and one
 * TextView. bind looks up the Button before the TextView and throws a NullPointerException naming
 * the first id it cannot find, so bind never returns a binding with a null field.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

/**
 * Holds the views of the cancel-account page, each looked up once by id.
 */
public final class ActivityCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView phoneText;

  public ActivityCancelBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel, parent, false);
    // A null parent is only workable with attachToParent false, as the one-argument inflate
    // passes; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means the lookup just made returned null, and id still names that
    // view for the message below.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Unchecked cast: the layout's root must be a LinearLayout.
      return new ActivityCancelBinding((LinearLayout) rootView, cancelButton, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
