/*
 * Holds the pop_trip_more layout, a LinearLayout root with one RecyclerView, and builds it through
 * inflate or bind. bind throws when that RecyclerView's id is not found.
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

public final class PopTripMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView popRvMore;

  public PopTripMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView popRvMore) {
    this.rootView = rootView;
    this.popRvMore = popRvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTripMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no layout params, so a container that
    // adds it later applies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTripMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_trip_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTripMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single required child, the only id this block can report is pop_rv_more.
      id = R.id.pop_rv_more;
      RecyclerView popRvMore = ViewBindings.findChildViewById(rootView, id);
      if (popRvMore == null) {
        break missingId;
      }

      // The cast needs the bound view itself to be a LinearLayout, not a parent of one; otherwise
      // ClassCastException is thrown.
      return new PopTripMoreBinding((LinearLayout) rootView, popRvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
