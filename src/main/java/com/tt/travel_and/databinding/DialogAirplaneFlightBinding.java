/*
 * Binds the dialog_airplane_flight layout, whose LinearLayout root holds a title and a subtitle
 * TextView and a RecyclerView. inflate creates the tree and passes it to bind. bind resolves the
 * three children by id and returns them together, or throws naming the first one it could not
 * find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

public final class DialogAirplaneFlightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView optionspickerSubtitle;

  @NonNull
  public final TextView optionspickerTitle;

  /**
   * An androidx RecyclerView; a framework ListView or other type under this id fails the typed
   * assignment in bind.
   */
  @NonNull
  public final RecyclerView rvDataAirplaneFlight;

  public DialogAirplaneFlightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionspickerSubtitle, @NonNull TextView optionspickerTitle,
      @NonNull RecyclerView rvDataAirplaneFlight) {
    this.rootView = rootView;
    this.optionspickerSubtitle = optionspickerSubtitle;
    this.optionspickerTitle = optionspickerTitle;
    this.rvDataAirplaneFlight = rvDataAirplaneFlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirplaneFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirplaneFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given; attachment is a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_airplane_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirplaneFlightBinding bind(@NonNull View rootView) {
    int id;
    // Subtitle is looked up before title. If both are absent, the error names
    // optionspicker_subtitle, since the first break leaves that id.
    missingId: {
      id = R.id.optionspicker_subtitle;
      TextView optionspickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optionspickerSubtitle == null) {
        break missingId;
      }

      id = R.id.optionspicker_title;
      TextView optionspickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionspickerTitle == null) {
        break missingId;
      }

      id = R.id.rv_data_airplane_flight;
      RecyclerView rvDataAirplaneFlight = ViewBindings.findChildViewById(rootView, id);
      if (rvDataAirplaneFlight == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogAirplaneFlightBinding((LinearLayout) rootView, optionspickerSubtitle,
          optionspickerTitle, rvDataAirplaneFlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
