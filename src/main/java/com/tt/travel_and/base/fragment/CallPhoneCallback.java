/*
 * Adapts a CALL_PHONE permission result to RootFragment: on grant it passes the fragment and
 * number to RootFragment.confirmPhoneCall, which shows the unmasked confirmation dialog. Denial
 * falls through to the interface's default handling.
 */
package com.tt.travel_and.base.fragment;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class CallPhoneCallback implements OnPermissionCallback {

    public final RootFragment fragment;
    public final String phone;

    public CallPhoneCallback(RootFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }


    @Override
    public void onDenied(List permissionList, boolean never) {
        OnPermissionCallback.super.onDenied(permissionList, never);
    }

    @Override
    public final void onGranted(List permissionList, boolean allGranted) {
        RootFragment.confirmPhoneCall(this.fragment, this.phone, permissionList, allGranted);
    }

}
