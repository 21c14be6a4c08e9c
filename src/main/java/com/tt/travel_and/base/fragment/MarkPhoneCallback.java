/*
 * Same adapter as CallPhoneCallback, but a grant is routed to RootFragment.confirmMarkedPhoneCall.
 * That shows the number masked by StringUtils.phoneMark in the prompt while still dialling the
 * full number.
 */
package com.tt.travel_and.base.fragment;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class MarkPhoneCallback implements OnPermissionCallback {

    public final RootFragment fragment;
    public final String phone;

    public MarkPhoneCallback(RootFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }


    @Override
    public void onDenied(List permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }

    @Override
    public final void onGranted(List permissionList, boolean allGranted) {
        RootFragment.confirmMarkedPhoneCall(this.fragment, this.phone, permissionList, allGranted);
    }
}
