/*
 * Binds the enterprise trip screen, whose root is a DrawerLayout. The root contains a MapView,
 * start and end address areas, a bottom panel, several icons and a SuperTextView button. The
 * inflate overloads build the layout and call bind. bind casts the root, then resolves fourteen
 * children by id in a fixed order. It throws on the first missing one, so a returned binding has
 * every field filled.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.coorchice.library.SuperTextView;
import com.tt.travel_and.R;

public final class ActivityEnterpriseBinding implements ViewBinding {
  /**
   * rootView and rootDrawer hold the same DrawerLayout object; the root is exposed under both
   * names.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout rootDrawer;

  @NonNull
  public final SuperTextView nextButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView localIcon;

  @NonNull
  public final ImageView mapPointIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final TextView appointText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView mapText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView subCallText;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mapLine;

  /**
   * Fields are filled by position. Many parameters share types (ImageView, LinearLayout,
   * TextView), so swapped arguments compile without error.
   */
  public ActivityEnterpriseBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout rootDrawer, @NonNull SuperTextView nextButton,
      @NonNull ImageView backIcon, @NonNull ImageView localIcon, @NonNull ImageView mapPointIcon,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout startLayout,
      @NonNull MapView mapView, @NonNull RelativeLayout endLayout, @NonNull TextView appointText,
      @NonNull TextView endText, @NonNull TextView mapText, @NonNull TextView startText,
      @NonNull TextView subCallText, @NonNull View mapLine) {
    this.rootView = rootView;
    this.rootDrawer = rootDrawer;
    this.nextButton = nextButton;
    this.backIcon = backIcon;
    this.localIcon = localIcon;
    this.mapPointIcon = mapPointIcon;
    this.bottomLayout = bottomLayout;
    this.startLayout = startLayout;
    this.mapView = mapView;
    this.endLayout = endLayout;
    this.appointText = appointText;
    this.endText = endText;
    this.mapText = mapText;
    this.startText = startText;
    this.subCallText = subCallText;
    this.mapLine = mapLine;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params.
    // The separate addView attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can never trigger the missing-view
      // path. The cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException immediately.
      DrawerLayout rootDrawer = (DrawerLayout) rootView;

      // The lookup order below decides which id the exception names when several are absent.
      id = R.id.enterporise_next_stv;
      SuperTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_common_back_bar;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView localIcon = ViewBindings.findChildViewById(rootView, id);
      if (localIcon == null) {
        break missingId;
      }

      id = R.id.iv_main_map_point;
      ImageView mapPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapPointIcon == null) {
        break missingId;
      }

      id = R.id.ll_main_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_main_start;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.mv_gd;
      // The result is cast to MapView, so a view with this id of a different type throws
      // ClassCastException rather than being reported as missing.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_main_end;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.tv_main_appoint;
      TextView appointText = ViewBindings.findChildViewById(rootView, id);
      if (appointText == null) {
        break missingId;
      }

      id = R.id.tv_main_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_main_map;
      TextView mapText = ViewBindings.findChildViewById(rootView, id);
      if (mapText == null) {
        break missingId;
      }

      id = R.id.tv_main_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_main_sub_call;
      TextView subCallText = ViewBindings.findChildViewById(rootView, id);
      if (subCallText == null) {
        break missingId;
      }

      id = R.id.v_main_map_line;
      // The last check; reaching the return means all fourteen looked-up children exist.
      View mapLine = ViewBindings.findChildViewById(rootView, id);
      if (mapLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through rootDrawer, which refer to the
      // same object.
      return new ActivityEnterpriseBinding((DrawerLayout) rootView, rootDrawer, nextButton,
          backIcon, localIcon, mapPointIcon, bottomLayout, startLayout, mapView, endLayout,
          appointText, endText, mapText, startText, subCallText, mapLine);
    }
    // id holds the failing lookup. For example, if only tv_main_end is absent, the message ends
    // with a resource name of the form package:id/tv_main_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
