/*
 * Gives typed access to the views of the activity_sub_call_detail layout: a LinearLayout root and
 * eight children, namely two LinearLayouts, a RelativeLayout, a SuperTextView and four TextViews.
 * inflate creates the tree and forwards its root to bind. bind resolves the eight IDs one after
 * another and builds the binding only when every one is present; otherwise it throws with the name
 * of the first absent ID.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

public final class ActivitySubCallDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubCallDetailStart;

  @NonNull
  public final LinearLayout llSubCallTime;

  @NonNull
  public final RelativeLayout rlSubCallDetailEnd;

  /**
   * bind assigns the looked-up view to this type, so an element of another class in the layout
   * fails in bind with ClassCastException rather than reaching this field.
   */
  @NonNull
  public final SuperTextView subCallDetailNextStv;

  @NonNull
  public final TextView tvSubCallDetailConnect;

  @NonNull
  public final TextView tvSubCallDetailEnd;

  @NonNull
  public final TextView tvSubCallDetailStart;

  @NonNull
  public final TextView tvSubCallTime;

  public ActivitySubCallDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubCallDetailStart, @NonNull LinearLayout llSubCallTime,
      @NonNull RelativeLayout rlSubCallDetailEnd, @NonNull SuperTextView subCallDetailNextStv,
      @NonNull TextView tvSubCallDetailConnect, @NonNull TextView tvSubCallDetailEnd,
      @NonNull TextView tvSubCallDetailStart, @NonNull TextView tvSubCallTime) {
    this.rootView = rootView;
    this.llSubCallDetailStart = llSubCallDetailStart;
    this.llSubCallTime = llSubCallTime;
    this.rlSubCallDetailEnd = rlSubCallDetailEnd;
    this.subCallDetailNextStv = subCallDetailNextStv;
    this.tvSubCallDetailConnect = tvSubCallDetailConnect;
    this.tvSubCallDetailEnd = tvSubCallDetailEnd;
    this.tvSubCallDetailStart = tvSubCallDetailStart;
    this.tvSubCallTime = tvSubCallTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached and receives no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so root is the layout's own top view; with it true, inflate
    // would return parent and bind would receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_sub_call_detail, parent, false);
    if (attachToParent) {
      // The view is appended as parent's last child, keeping the layout params that inflate
      // generated from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCallDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // Each step records the ID in id before searching, so on a break id names exactly the view
    // that failed, e.g. ll_sub_call_time when ll_sub_call_detail_start exists but ll_sub_call_time
    // does not.
    missingId: {
      id = R.id.ll_sub_call_detail_start;
      LinearLayout llSubCallDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (llSubCallDetailStart == null) {
        break missingId;
      }

      id = R.id.ll_sub_call_time;
      LinearLayout llSubCallTime = ViewBindings.findChildViewById(rootView, id);
      if (llSubCallTime == null) {
        break missingId;
      }

      id = R.id.rl_sub_call_detail_end;
      RelativeLayout rlSubCallDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCallDetailEnd == null) {
        break missingId;
      }

      id = R.id.sub_call_detail_next_stv;
      SuperTextView subCallDetailNextStv = ViewBindings.findChildViewById(rootView, id);
      if (subCallDetailNextStv == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_detail_connect;
      TextView tvSubCallDetailConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallDetailConnect == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_detail_end;
      TextView tvSubCallDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallDetailEnd == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_detail_start;
      TextView tvSubCallDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallDetailStart == null) {
        break missingId;
      }

      id = R.id.tv_sub_call_time;
      TextView tvSubCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCallTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the root cast needs the layout's top
      // element to be a LinearLayout.
      return new ActivitySubCallDetailBinding((LinearLayout) rootView, llSubCallDetailStart,
          llSubCallTime, rlSubCallDetailEnd, subCallDetailNextStv, tvSubCallDetailConnect,
          tvSubCallDetailEnd, tvSubCallDetailStart, tvSubCallTime);
    }
    // getResourceName gives the full package:id/entry name; an ID not in the resource table makes
    // it throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
