/*
 * Binds the fragment_menu layout: a ScrollView root holding a round head image, seven LinearLayout
 * menu entries and two text views. inflate creates the view tree and passes its root to bind. bind
 * looks up the ten children in a fixed order and either returns a binding whose fields are all
 * non-null or throws, naming the first id it could not find. Each field is final and set only by
 * the constructor.
 */
package com.tt.travel_and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; it is the same object as the view passed to bind.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The head image is a CircleImageView from the hdodenhof library, so the layout must declare
   * that class for civ_home_menu_head.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout couponMenu;

  @NonNull
  public final LinearLayout customerServiceMenu;

  @NonNull
  public final LinearLayout invoiceMenu;

  @NonNull
  public final LinearLayout messageMenu;

  @NonNull
  public final LinearLayout orderMenu;

  @NonNull
  public final LinearLayout recommendMenu;

  @NonNull
  public final LinearLayout settingMenu;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView phoneText;

  /**
   * Stores the references without validation; bind is the path that ensures that every argument is
   * non-null.
   */
  public FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull CircleImageView headImage,
      @NonNull LinearLayout couponMenu, @NonNull LinearLayout customerServiceMenu,
      @NonNull LinearLayout invoiceMenu, @NonNull LinearLayout messageMenu,
      @NonNull LinearLayout orderMenu, @NonNull LinearLayout recommendMenu,
      @NonNull LinearLayout settingMenu, @NonNull TextView nickText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.couponMenu = couponMenu;
    this.customerServiceMenu = customerServiceMenu;
    this.invoiceMenu = invoiceMenu;
    this.messageMenu = messageMenu;
    this.orderMenu = orderMenu;
    this.recommendMenu = recommendMenu;
    this.settingMenu = settingMenu;
    this.nickText = nickText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attaching, so the returned root has no container
   * layout params.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so its result is always the layout root that bind expects; the
   * root is added by hand only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from the head image down to the phone text, and any null breaks out here with id
    // set to that lookup; if civ_home_menu_head is missing, the later ids are not checked at all.
    missingId: {
      id = R.id.civ_home_menu_head;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_coupon;
      LinearLayout couponMenu = ViewBindings.findChildViewById(rootView, id);
      if (couponMenu == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_customer_service;
      LinearLayout customerServiceMenu = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceMenu == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_invoice;
      LinearLayout invoiceMenu = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMenu == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_msg;
      LinearLayout messageMenu = ViewBindings.findChildViewById(rootView, id);
      if (messageMenu == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_order;
      LinearLayout orderMenu = ViewBindings.findChildViewById(rootView, id);
      if (orderMenu == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_recommend;
      LinearLayout recommendMenu = ViewBindings.findChildViewById(rootView, id);
      if (recommendMenu == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_setting;
      LinearLayout settingMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingMenu == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_nick;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or the cast fails with ClassCastException after all the
      // lookups have succeeded.
      return new FragmentMenuBinding((ScrollView) rootView, headImage, couponMenu,
          customerServiceMenu, invoiceMenu, messageMenu, orderMenu, recommendMenu, settingMenu,
          nickText, phoneText);
    }
    // The id left by the failed lookup becomes a readable resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
