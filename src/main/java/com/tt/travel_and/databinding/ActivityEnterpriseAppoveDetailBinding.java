/*
 * Binds the enterprise approval detail layout. It gives typed access to two Buttons, two
 * LinearLayouts, an ImageView and ten TextViews under a LinearLayout root. Callers create it
 * through the inflate overloads, which inflate the layout and delegate to bind. bind can also be
 * called on a root inflated elsewhere. bind resolves the fifteen children one by one in a fixed
 * order and returns the binding only when all are found. Otherwise it reports the first missing id
 * through a NullPointerException, so a returned instance never holds a null view field.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class ActivityEnterpriseAppoveDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Pass and reject buttons are separate fields, so click handlers can be attached to each
   * independently.
   */
  @NonNull
  public final Button passButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final LinearLayout firstPersonLayout;

  @NonNull
  public final LinearLayout enterpriseLayout;

  @NonNull
  public final TextView applicantTelephoneText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  /**
   * The only ImageView in the layout; every other leaf besides the buttons is a TextView.
   */
  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final TextView personLevelText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tripText;

  /**
   * Parameters map to fields purely by position. Ten of them are TextViews, so a reordered call
   * still compiles and only shows up as text landing in the wrong view at run time.
   */
  public ActivityEnterpriseAppoveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button passButton, @NonNull Button rejectButton,
      @NonNull LinearLayout firstPersonLayout, @NonNull LinearLayout enterpriseLayout,
      @NonNull TextView applicantTelephoneText, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull TextView numText, @NonNull ImageView personIcon,
      @NonNull TextView personLevelText, @NonNull TextView reasonText, @NonNull TextView ruleText,
      @NonNull TextView stateText, @NonNull TextView timeText, @NonNull TextView tripText) {
    this.rootView = rootView;
    this.passButton = passButton;
    this.rejectButton = rejectButton;
    this.firstPersonLayout = firstPersonLayout;
    this.enterpriseLayout = enterpriseLayout;
    this.applicantTelephoneText = applicantTelephoneText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.numText = numText;
    this.personIcon = personIcon;
    this.personLevelText = personLevelText;
    this.reasonText = reasonText;
    this.ruleText = ruleText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.tripText = tripText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAppoveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached with
    // default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAppoveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while not attaching yields correct layout params for that
    // parent. The manual addView keeps the returned root equal to the layout root that bind
    // expects. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_enterprise_appove_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAppoveDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // The order here decides which id is reported when more than one is absent. For example, if
      // both buttons are absent, btn_enterprise_pass is named and btn_enterprise_reject is never
      // checked.
      id = R.id.btn_enterprise_pass;
      Button passButton = ViewBindings.findChildViewById(rootView, id);
      if (passButton == null) {
        break missingId;
      }

      id = R.id.btn_enterprise_reject;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.enterprise_detail_first_person_ll;
      LinearLayout firstPersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPersonLayout == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout enterpriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLayout == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_applicant_telephone;
      TextView applicantTelephoneText = ViewBindings.findChildViewById(rootView, id);
      if (applicantTelephoneText == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The lookup result is cast to ImageView. A view with this id of another type would throw
      // ClassCastException here, not a missing-view NullPointerException.
      id = R.id.tv_enterprise_detail_person_iv;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_person_level;
      TextView personLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personLevelText == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_rule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_detail_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fifteen children were found.
      id = R.id.tv_enterprise_detail_trip;
      TextView tripText = ViewBindings.findChildViewById(rootView, id);
      if (tripText == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter order. The root must be a LinearLayout
      // or the cast throws.
      return new ActivityEnterpriseAppoveDetailBinding((LinearLayout) rootView, passButton,
          rejectButton, firstPersonLayout, enterpriseLayout, applicantTelephoneText, dateText,
          nameText, numText, personIcon, personLevelText, reasonText, ruleText, stateText, timeText,
          tripText);
    }
    // id is the last id assigned before the break. For example, if only tv_enterprise_detail_state
    // is missing, the message ends with a resource name of the form
    // package:id/tv_enterprise_detail_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
