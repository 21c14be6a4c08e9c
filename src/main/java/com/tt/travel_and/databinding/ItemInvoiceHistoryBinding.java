/*
 * Binds the invoice history list item layout to a SuperTextView for state and three text views for
 * time, amount and content under a RelativeLayout root. inflate creates the tree from
 * R.layout.item_invoice_history and delegates to bind. bind looks each child up by id, state
 * first, and either builds the binding or throws with the first missing id. The binding keeps
 * references and does no formatting.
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

import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

public final class ItemInvoiceHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the library's SuperTextView, so the view with this id in the layout must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final SuperTextView itemStvInvoiceHistoryState;

  @NonNull
  public final TextView itemTvHistoryTime;

  @NonNull
  public final TextView itemTvInvoiceHistoryAmount;

  @NonNull
  public final TextView itemTvInvoiceHistoryContent;

  public ItemInvoiceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView itemStvInvoiceHistoryState, @NonNull TextView itemTvHistoryTime,
      @NonNull TextView itemTvInvoiceHistoryAmount,
      @NonNull TextView itemTvInvoiceHistoryContent) {
    this.rootView = rootView;
    this.itemStvInvoiceHistoryState = itemStvInvoiceHistoryState;
    this.itemTvHistoryTime = itemTvHistoryTime;
    this.itemTvInvoiceHistoryAmount = itemTvInvoiceHistoryAmount;
    this.itemTvInvoiceHistoryContent = itemTvInvoiceHistoryContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes take no effect until the row is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so that bind receives the
    // row root and not the parent.
    View root = inflater.inflate(R.layout.item_invoice_history, parent, false);
    // attachToParent set with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_stv_invoice_history_state;
      // The state view is looked up first; its absence is reported before any text view is
      // checked.
      SuperTextView itemStvInvoiceHistoryState = ViewBindings.findChildViewById(rootView, id);
      if (itemStvInvoiceHistoryState == null) {
        break missingId;
      }

      // id is updated before each search so that a failed search leaves its own id for the
      // message.
      id = R.id.item_tv_history_time;
      TextView itemTvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHistoryTime == null) {
        break missingId;
      }

      id = R.id.item_tv_invoice_history_amount;
      TextView itemTvInvoiceHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInvoiceHistoryAmount == null) {
        break missingId;
      }

      id = R.id.item_tv_invoice_history_content;
      TextView itemTvInvoiceHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInvoiceHistoryContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException after all four
      // lookups succeed if the root is another type.
      return new ItemInvoiceHistoryBinding((RelativeLayout) rootView, itemStvInvoiceHistoryState,
          itemTvHistoryTime, itemTvInvoiceHistoryAmount, itemTvInvoiceHistoryContent);
    }
    // For example, with item_tv_history_time missing, id holds that id and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
