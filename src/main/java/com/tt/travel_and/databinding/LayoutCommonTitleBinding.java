/*
 * Binds a LinearLayout-rooted title block that holds a main title and a small title. bind casts
 * the root first, then finds both text views. It returns a binding or throws with the name of the
 * first missing id.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, since bind fills it from the root cast rather than by
   * id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCommonSmallTitle;

  @NonNull
  public final TextView tvCommonTitle;

  public LayoutCommonTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvCommonSmallTitle, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvCommonSmallTitle = tvCommonSmallTitle;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is then added to it by
    // addView.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when both titles exist.
      LinearLayout root = (LinearLayout) rootView;

      // The small title is checked before the main title, so it is the one named if both are
      // missing.
      id = R.id.tv_common_small_title;
      TextView tvCommonSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding((LinearLayout) rootView, root, tvCommonSmallTitle,
          tvCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
