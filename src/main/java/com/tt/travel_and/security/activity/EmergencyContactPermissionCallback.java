/*
 * Passes a granted permission result from the permission library straight to the edit activity's
 * startPickContact, with the granted list and flag unchanged.
 */
package com.tt.travel_and.security.activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class EmergencyContactPermissionCallback implements OnPermissionCallback {

    public final EmergencyContactEditActivity activity;

    public EmergencyContactPermissionCallback(EmergencyContactEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List list, boolean z) {
        this.activity.startPickContact(list, z);
    }
}
