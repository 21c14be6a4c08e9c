/*
 * Binds the layout_common_small_bar layout, whose fields match the regular bar binding one for
 * one: a back image, a right image, an inner RelativeLayout, a right text button, a title text and
 * the root. Either inflate overload inflates that layout and passes it to bind, and bind may also
 * be called on a view inflated elsewhere. rl is the root cast to RelativeLayout rather than a
 * child found by id.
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

public final class LayoutCommonSmallBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBackBar;

  @NonNull
  public final ImageView ivCommonImageRightBar;

  @NonNull
  public final RelativeLayout rlCommonBar;

  /**
   * Points at the same RelativeLayout as rootView, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCommonBtnRightBar;

  @NonNull
  public final TextView tvCommonTitleBar;

  public LayoutCommonSmallBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonBackBar, @NonNull ImageView ivCommonImageRightBar,
      @NonNull RelativeLayout rlCommonBar, @NonNull RelativeLayout rl,
      @NonNull TextView tvCommonBtnRightBar, @NonNull TextView tvCommonTitleBar) {
    this.rootView = rootView;
    this.ivCommonBackBar = ivCommonBackBar;
    this.ivCommonImageRightBar = ivCommonImageRightBar;
    this.rlCommonBar = rlCommonBar;
    this.rl = rl;
    this.tvCommonBtnRightBar = tvCommonBtnRightBar;
    this.tvCommonTitleBar = tvCommonTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSmallBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSmallBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params at inflate time; the returned view is the bar root
    // whether or not it is attached next.
    View root = inflater.inflate(R.layout.layout_common_small_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSmallBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Breaking out of this block skips the return, leaving id on the child that could not be
    // found.
    missingId: {
      id = R.id.iv_common_back_bar;
      ImageView ivCommonBackBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBackBar == null) {
        break missingId;
      }

      id = R.id.iv_common_image_right_bar;
      ImageView ivCommonImageRightBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonImageRightBar == null) {
        break missingId;
      }

      id = R.id.rl_common_bar;
      RelativeLayout rlCommonBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonBar == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_common_btn_right_bar;
      TextView tvCommonBtnRightBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBtnRightBar == null) {
        break missingId;
      }

      id = R.id.tv_common_title_bar;
      TextView tvCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleBar == null) {
        break missingId;
      }

      return new LayoutCommonSmallBarBinding((RelativeLayout) rootView, ivCommonBackBar,
          ivCommonImageRightBar, rlCommonBar, rl, tvCommonBtnRightBar, tvCommonTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
