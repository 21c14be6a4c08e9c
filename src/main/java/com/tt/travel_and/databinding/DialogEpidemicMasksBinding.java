/*
 * Binds the dialog_epidemic_masks layout: a RelativeLayout root containing a single ImageView.
 * inflate creates the view and calls bind, which requires that ImageView and throws naming its id
 * if it is absent. getRoot returns the RelativeLayout, for a caller to use as the dialog content.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class DialogEpidemicMasksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogEpidemicMasks;

  public DialogEpidemicMasksBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogEpidemicMasks) {
    this.rootView = rootView;
    this.ivDialogEpidemicMasks = ivDialogEpidemicMasks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpidemicMasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEpidemicMasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added with addView only on request, so a null parent works
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_epidemic_masks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpidemicMasksBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so the labeled block can break only with iv_dialog_epidemic_masks in id.
    missingId: {
      id = R.id.iv_dialog_epidemic_masks;
      ImageView ivDialogEpidemicMasks = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogEpidemicMasks == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new DialogEpidemicMasksBinding((RelativeLayout) rootView, ivDialogEpidemicMasks);
    }
    // getResourceName gives the readable package:id/name form of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
