/*
 * Binds the sub point list item layout to its single text view under a RelativeLayout root.
 * inflate loads R.layout.item_search_subpoi and hands the root to bind. bind either returns the
 * binding or throws with the name of the one id it checks.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ItemSearchSubpoiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvSearchSubpoi;

  public ItemSearchSubpoiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvSearchSubpoi) {
    this.rootView = rootView;
    this.itemTvSearchSubpoi = itemTvSearchSubpoi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSubpoiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout_* attributes on the root until the row is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSubpoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_search_subpoi, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSubpoiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_tv_search_subpoi;
      // There is only one lookup, so a failure always reports item_tv_search_subpoi.
      TextView itemTvSearchSubpoi = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchSubpoi == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new ItemSearchSubpoiBinding((RelativeLayout) rootView, itemTvSearchSubpoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
