/*
 * Binds the search result list item layout to a NoScrollGridView, two address text views and a
 * plain View under a RelativeLayout root. inflate loads R.layout.item_search and passes the root
 * to bind. bind resolves the grid first, takes the root itself as itemRlSearch, then resolves the
 * rest, throwing with the first missing id. rootView and itemRlSearch end up as the same object.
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
import com.tt.travel_and.base.widget.NoScrollGridView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view with this id must be the project's NoScrollGridView, or the assignment in bind fails.
   */
  @NonNull
  public final NoScrollGridView itemNsgSearchSubPoint;

  @NonNull
  public final RelativeLayout itemRlSearch;

  @NonNull
  public final TextView itemTvSearchAddress;

  @NonNull
  public final TextView itemTvSearchSubaddress;

  @NonNull
  public final View itemVSearch;

  public ItemSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollGridView itemNsgSearchSubPoint, @NonNull RelativeLayout itemRlSearch,
      @NonNull TextView itemTvSearchAddress, @NonNull TextView itemTvSearchSubaddress,
      @NonNull View itemVSearch) {
    this.rootView = rootView;
    this.itemNsgSearchSubPoint = itemNsgSearchSubPoint;
    this.itemRlSearch = itemRlSearch;
    this.itemTvSearchAddress = itemTvSearchAddress;
    this.itemTvSearchSubaddress = itemTvSearchSubaddress;
    this.itemVSearch = itemVSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so bind always receives the row root; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_nsg_search_sub_point;
      NoScrollGridView itemNsgSearchSubPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemNsgSearchSubPoint == null) {
        break missingId;
      }

      // The root serves as itemRlSearch with no lookup, so this step cannot fail and id keeps the
      // grid id.
      RelativeLayout itemRlSearch = (RelativeLayout) rootView;

      id = R.id.item_tv_search_address;
      TextView itemTvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchAddress == null) {
        break missingId;
      }

      id = R.id.item_tv_search_subaddress;
      TextView itemTvSearchSubaddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchSubaddress == null) {
        break missingId;
      }

      // itemVSearch is checked last and typed as a plain View.
      id = R.id.item_v_search;
      View itemVSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemVSearch == null) {
        break missingId;
      }

      // The same RelativeLayout fills two fields. A root of another type throws ClassCastException
      // at the earlier cast before any address lookup runs.
      return new ItemSearchBinding((RelativeLayout) rootView, itemNsgSearchSubPoint, itemRlSearch,
          itemTvSearchAddress, itemTvSearchSubaddress, itemVSearch);
    }
    // For example, if item_tv_search_subaddress is absent, id holds that id and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
