/*
 * Binds the item_trip_more layout, whose LinearLayout root holds a circular image, a phone icon, a
 * driver-message area, start and end texts, name, number, type and wait-pay time texts, and one
 * plain view. Either inflate overload leads to bind. bind resolves ten children in a fixed order
 * and returns a binding only when all ten are present. The first missing id ends the search and is
 * reported in a NullPointerException.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTripMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemCivMore;

  @NonNull
  public final ImageView itemIvPhone;

  @NonNull
  public final RelativeLayout itemRlDriverMsg;

  @NonNull
  public final TextView itemTvMoreEnd;

  @NonNull
  public final TextView itemTvMoreStart;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvNumber;

  @NonNull
  public final TextView itemTvType;

  @NonNull
  public final TextView itemTvWaitPayTime;

  @NonNull
  public final View itemVMore;

  /**
   * Takes views that are already resolved; callers using it directly must pass views from the same
   * inflated tree, since nothing here checks that.
   */
  public ItemTripMoreBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemCivMore,
      @NonNull ImageView itemIvPhone, @NonNull RelativeLayout itemRlDriverMsg,
      @NonNull TextView itemTvMoreEnd, @NonNull TextView itemTvMoreStart,
      @NonNull TextView itemTvName, @NonNull TextView itemTvNumber, @NonNull TextView itemTvType,
      @NonNull TextView itemTvWaitPayTime, @NonNull View itemVMore) {
    this.rootView = rootView;
    this.itemCivMore = itemCivMore;
    this.itemIvPhone = itemIvPhone;
    this.itemRlDriverMsg = itemRlDriverMsg;
    this.itemTvMoreEnd = itemTvMoreEnd;
    this.itemTvMoreStart = itemTvMoreStart;
    this.itemTvName = itemTvName;
    this.itemTvNumber = itemTvNumber;
    this.itemTvType = itemTvType;
    this.itemTvWaitPayTime = itemTvWaitPayTime;
    this.itemVMore = itemVMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the layout params, and the call returns
    // the inflated item root itself.
    View root = inflater.inflate(R.layout.item_trip_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Any break out of this block leaves id set to the view that was not found. The normal path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.item_civ_more;
      // findChildViewById is generic, so a view found under this id that is not a CircleImageView
      // fails with ClassCastException at this assignment rather than being reported as missing.
      CircleImageView itemCivMore = ViewBindings.findChildViewById(rootView, id);
      if (itemCivMore == null) {
        break missingId;
      }

      id = R.id.item_iv_phone;
      ImageView itemIvPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPhone == null) {
        break missingId;
      }

      id = R.id.item_rl_driver_msg;
      RelativeLayout itemRlDriverMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemRlDriverMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_more_end;
      TextView itemTvMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoreEnd == null) {
        break missingId;
      }

      id = R.id.item_tv_more_start;
      TextView itemTvMoreStart = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoreStart == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_number;
      TextView itemTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      id = R.id.item_tv_wait_pay_time;
      TextView itemTvWaitPayTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWaitPayTime == null) {
        break missingId;
      }

      id = R.id.item_v_more;
      View itemVMore = ViewBindings.findChildViewById(rootView, id);
      if (itemVMore == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemTripMoreBinding((LinearLayout) rootView, itemCivMore, itemIvPhone,
          itemRlDriverMsg, itemTvMoreEnd, itemTvMoreStart, itemTvName, itemTvNumber, itemTvType,
          itemTvWaitPayTime, itemVMore);
    }
    // Example: if item_tv_name is absent, id still holds R.id.item_tv_name here and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
