/*
 * Bridges the permission library's callback to ContactAddActivity. On a grant it hands the
 * permission list and the all-granted flag to pickContact on the activity given at construction. A
 * denial runs only the interface's default onDenied.
 */
package com.tt.travel_and.member.cus;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Forwards a permission grant to ContactAddActivity.pickContact with the activity it was built
 * for.
 */
public final class ContactAddPermissionCallback implements OnPermissionCallback {

    public final ContactAddActivity activity;

    public ContactAddPermissionCallback(ContactAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        activity.pickContact(permissions, allGranted);
    }

    @Override
    public void onDenied(List permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
    }

}
