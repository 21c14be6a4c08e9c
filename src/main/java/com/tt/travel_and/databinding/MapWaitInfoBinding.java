/*
 * Holds the map_wait_info layout, a LinearLayout root with two TextViews, as final fields. Both
 * inflate methods end in bind, which looks up each child by id and either builds the holder or
 * throws naming the first id it could not find.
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

public final class MapWaitInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvWaitTimeTag;

  public MapWaitInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWaitTime,
      @NonNull TextView tvWaitTimeTag) {
    this.rootView = rootView;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTimeTag = tvWaitTimeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWaitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWaitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attaching is left to the next step.
    // If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.map_wait_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWaitInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_wait_time;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_time_tag;
      TextView tvWaitTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTimeTag == null) {
        break missingId;
      }

      return new MapWaitInfoBinding((LinearLayout) rootView, tvWaitTime, tvWaitTimeTag);
    }
    // If tv_wait_time is found but tv_wait_time_tag is not, id still holds the latter, so the
    // message ends with its full resource name, in the form package:id/tv_wait_time_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
