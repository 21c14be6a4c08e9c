/*
 * On a grant, passes the permission list and the all-granted flag straight to startContactPicker
 * on the activity given at construction. A denial runs only the interface's default onDenied, so
 * this class calls nothing on the edit screen then.
 */
package com.tt.travel_and.member.cus;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Same forwarding as the add callback, but aimed at ContactEditActivity.startContactPicker.
 */
public final class ContactEditPermissionCallback implements OnPermissionCallback {

  public final ContactEditActivity activity;

  public ContactEditPermissionCallback(ContactEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGranted(List permissions, boolean allGranted) {
    activity.startContactPicker(permissions, allGranted);
  }

  @Override
  public void onDenied(List permissions, boolean doNotAskAgain) {
    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
  }
}
