/*
 * Binds the common_popup_list_item layout, a LinearLayout row with a selected-flag ImageView, a
 * title TextView and a divider-like plain View. Each inflate overload creates the row and passes
 * it to bind. bind checks all three children in order and throws on the first absent one, so a
 * binding never carries null fields.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class CommonPopupListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonListpopSelectedFlag;

  @NonNull
  public final TextView tvCommonListpopTitle;

  /**
   * Typed as plain View, so any widget carrying the v_common_listpop_line id satisfies the lookup.
   */
  @NonNull
  public final View vCommonListpopLine;

  public CommonPopupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonListpopSelectedFlag, @NonNull TextView tvCommonListpopTitle,
      @NonNull View vCommonListpopLine) {
    this.rootView = rootView;
    this.ivCommonListpopSelectedFlag = ivCommonListpopSelectedFlag;
    this.tvCommonListpopTitle = tvCommonListpopTitle;
    this.vCommonListpopLine = vCommonListpopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.common_popup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A failed one breaks to the throw with id still naming it, e.g.
    // an absent title reports tv_common_listpop_title and skips the line lookup.
    missingId: {
      id = R.id.iv_common_listpop_selected_flag;
      ImageView ivCommonListpopSelectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonListpopSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tv_common_listpop_title;
      TextView tvCommonListpopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonListpopTitle == null) {
        break missingId;
      }

      id = R.id.v_common_listpop_line;
      View vCommonListpopLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommonListpopLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CommonPopupListItemBinding((LinearLayout) rootView, ivCommonListpopSelectedFlag,
          tvCommonListpopTitle, vCommonListpopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
