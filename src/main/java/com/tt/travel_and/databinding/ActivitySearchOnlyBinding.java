/*
 * Binds activity_search_only, which carries the same input, list, cancel and city views as
 * activity_search under identical ids but without the home and company rows. inflate delegates to
 * bind, and bind resolves the four children in a fixed order before building the binding or
 * throwing for the first one absent.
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
import com.tt.travel_and.base.widget.ClearEditText;

public final class ActivitySearchOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Argument order is searchInput, searchList, cancelText, cityText, matching bind. cancelText and
   * cityText are both TextView, so swapping them compiles silently.
   */
  public ActivitySearchOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchInput, @NonNull RecyclerView searchList,
      @NonNull TextView cancelText, @NonNull TextView cityText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.cityText = cityText;
    this.searchInput = searchInput;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout itself so bind can cast it; attachment, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_search_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOnlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_search_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySearchOnlyBinding((LinearLayout) rootView, searchInput, searchList,
          cancelText, cityText);
    }
    // With id still R.id.tv_search_city after a failed last lookup, for example, the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
