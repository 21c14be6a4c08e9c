/*
 * Binds the fragment_station_drop_off layout: a RelativeLayout root holding one LinearLayout and
 * four text views. inflate creates the tree and passes its root to bind. bind finds the five
 * children in a fixed order and returns a binding only when all of them exist, otherwise it throws
 * and names the first missing id.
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

import com.tt.travel_and.R;

public final class FragmentStationDropOffBinding implements ViewBinding {
  /**
   * The layout root, given back by getRoot and obtained in bind by casting the passed view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout startPointLayout;

  @NonNull
  public final TextView copywritingText;

  @NonNull
  public final TextView endPointText;

  @NonNull
  public final TextView startPointText;

  @NonNull
  public final TextView timeText;

  /**
   * Sets the fields as given; bind is the path that guarantees they are non-null.
   */
  public FragmentStationDropOffBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout startPointLayout, @NonNull TextView copywritingText,
      @NonNull TextView endPointText, @NonNull TextView startPointText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.startPointLayout = startPointLayout;
    this.copywritingText = copywritingText;
    this.endPointText = endPointText;
    this.startPointText = startPointText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no container layout params and stays detached.
   */
  @NonNull
  public static FragmentStationDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater never attaches, bind always gets the layout root; parent must be non-null
   * whenever attachToParent is true, since the root is then added to it.
   */
  @NonNull
  public static FragmentStationDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_station_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationDropOffBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id pointing at it, so, for example, a layout missing
    // only tv_time_station_drop_off fails after the other four lookups succeed.
    missingId: {
      id = R.id.ll_start_point_station_drop_off;
      LinearLayout startPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPointLayout == null) {
        break missingId;
      }

      id = R.id.tv_copywriting_station_drop_off;
      TextView copywritingText = ViewBindings.findChildViewById(rootView, id);
      if (copywritingText == null) {
        break missingId;
      }

      id = R.id.tv_end_point_station_drop_off;
      TextView endPointText = ViewBindings.findChildViewById(rootView, id);
      if (endPointText == null) {
        break missingId;
      }

      id = R.id.tv_start_point_station_drop_off;
      TextView startPointText = ViewBindings.findChildViewById(rootView, id);
      if (startPointText == null) {
        break missingId;
      }

      id = R.id.tv_time_station_drop_off;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentStationDropOffBinding((RelativeLayout) rootView, startPointLayout,
          copywritingText, endPointText, startPointText, timeText);
    }
    // The last id tried is turned into its resource name so that the NullPointerException states
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
