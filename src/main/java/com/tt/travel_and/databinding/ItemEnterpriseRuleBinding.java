/*
 * Binds the LinearLayout row from R.layout.item_enterprise_rule to its single rule TextView.
 * Inflating and binding an existing root both go through bind, which looks up that one ID and
 * throws a NullPointerException naming it if no such view exists under the root.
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

public final class ItemEnterpriseRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemTvEnterpriseRule;

  public ItemEnterpriseRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvEnterpriseRule) {
    this.rootView = rootView;
    this.itemTvEnterpriseRule = itemTvEnterpriseRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated row; parent, when non-null, only provides layout params for
    // it.
    View root = inflater.inflate(R.layout.item_enterprise_rule, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, so passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseRuleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // With only one lookup, a failure here always reports item_tv_enterprise_rule.
    missingId: {
      id = R.id.item_tv_enterprise_rule;
      TextView itemTvEnterpriseRule = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEnterpriseRule == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemEnterpriseRuleBinding((LinearLayout) rootView, itemTvEnterpriseRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
