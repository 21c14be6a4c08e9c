/*
 * Forwards the result of a permission request to the trip screen. A grant passes the activity, the
 * granted permissions and the all-granted flag to TripActivity.openContactPicker, while a denial
 * only runs the interface's default handling.
 */
package com.tt.travel_and.trip;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/** Permission callback that forwards the result to the trip screen */
public final class TripPermissionCallback implements OnPermissionCallback {

    public final TripActivity activity;

    public TripPermissionCallback(TripActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        TripActivity.openContactPicker(activity, permissions, all);
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}
