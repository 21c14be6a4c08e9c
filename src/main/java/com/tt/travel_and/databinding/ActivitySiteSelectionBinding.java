/*
 * Binds activity_site_selection: an EditText filter, a RecyclerView, a cancel TextView and a
 * WaveSideBar, all under a LinearLayout root. Both inflate overloads delegate to bind, which
 * resolves the four ids in a fixed order. It either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and.R;

public final class ActivitySiteSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final RecyclerView siteList;

  @NonNull
  public final WaveSideBar sidebar;

  /**
   * Parameters run filterInput, siteList, cancelText, sidebar as bind supplies them, which differs
   * from the field declaration order. cancelText accepts any TextView, including an EditText, so
   * keep the order bind uses.
   */
  public ActivitySiteSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText filterInput, @NonNull RecyclerView siteList,
      @NonNull TextView cancelText, @NonNull WaveSideBar sidebar) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.filterInput = filterInput;
    this.siteList = siteList;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root so the cast in bind holds; attachment
    // to parent follows and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_site_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_filter_site_selection;
      EditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = R.id.rv_data_site_selection;
      RecyclerView siteList = ViewBindings.findChildViewById(rootView, id);
      if (siteList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_site_selection;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.ws_sidebar_site_selection;
      WaveSideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // Only reached with all four lookups non-null; the root must be a LinearLayout.
      return new ActivitySiteSelectionBinding((LinearLayout) rootView, filterInput, siteList,
          cancelText, sidebar);
    }
    // If et_filter_site_selection is absent, the message names it and the remaining three ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
