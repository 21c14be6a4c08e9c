/*
 * Holds the pop_trip_share layout, a LinearLayout root with three TextViews: tvCancelShare,
 * tvMessageShare and tvWeixinShare. Both inflate methods pass the inflated root to bind. bind
 * finds the three children by id and either builds the holder or throws naming the first id it
 * could not find.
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

public final class PopTripShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvMessageShare;

  @NonNull
  public final TextView tvWeixinShare;

  public PopTripShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelShare,
      @NonNull TextView tvMessageShare, @NonNull TextView tvWeixinShare) {
    this.rootView = rootView;
    this.tvCancelShare = tvCancelShare;
    this.tvMessageShare = tvMessageShare;
    this.tvWeixinShare = tvWeixinShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTripShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTripShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself. The addView
    // below is the only attachment, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_trip_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTripShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so a layout missing all three views reports tv_cancel_share.
      id = R.id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = R.id.tv_message_share;
      TextView tvMessageShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageShare == null) {
        break missingId;
      }

      id = R.id.tv_weixin_share;
      TextView tvWeixinShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinShare == null) {
        break missingId;
      }

      // Arguments follow the lookup order. All three are TextViews, so swapping two would compile
      // yet bind the wrong views.
      return new PopTripShareBinding((LinearLayout) rootView, tvCancelShare, tvMessageShare,
          tvWeixinShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
