/*
 * Holds direct references to the four RelativeLayout rows of the activity_rule layout and to its
 * LinearLayout root, so callers can reach them without repeated lookups. Callers either inflate
 * the layout through one of the inflate overloads, both of which end in bind, or pass an already
 * inflated root to bind directly. bind resolves every required view by id and fails fast with a
 * NullPointerException naming the first one absent.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ruleCancel;

  @NonNull
  public final RelativeLayout ruleMember;

  @NonNull
  public final RelativeLayout rulePrice;

  @NonNull
  public final RelativeLayout rulePrivacy;

  public ActivityRuleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ruleCancel,
      @NonNull RelativeLayout ruleMember, @NonNull RelativeLayout rulePrice,
      @NonNull RelativeLayout rulePrivacy) {
    this.rootView = rootView;
    this.ruleCancel = ruleCancel;
    this.ruleMember = ruleMember;
    this.rulePrice = rulePrice;
    this.rulePrivacy = rulePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. Attaching is
    // done separately below so that bind always receives the layout's own root rather than the
    // parent, which inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_rule, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_rule_cancel;
      RelativeLayout ruleCancel = ViewBindings.findChildViewById(rootView, id);
      if (ruleCancel == null) {
        break missingId;
      }

      id = R.id.rl_rule_member;
      RelativeLayout ruleMember = ViewBindings.findChildViewById(rootView, id);
      if (ruleMember == null) {
        break missingId;
      }

      id = R.id.rl_rule_price;
      RelativeLayout rulePrice = ViewBindings.findChildViewById(rootView, id);
      if (rulePrice == null) {
        break missingId;
      }

      id = R.id.rl_rule_privacy;
      RelativeLayout rulePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rulePrivacy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException instead of returning.
      return new ActivityRuleBinding((LinearLayout) rootView, ruleCancel, ruleMember, rulePrice,
          rulePrivacy);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // rl_rule_cancel is found but rl_rule_member is not, the message names rl_rule_member in its
    // full package:type/entry resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
