/*
 * Forwards the result of a permission request to the appointment screen. A grant calls the
 * screen's startContactPicker with the granted permissions and the all-granted flag, while a
 * denial only runs the interface's default handling.
 */
package com.tt.travel_and.trip;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/** Permission callback that forwards the result to the appointment screen */
public final class TripAppointmentPermissionCallback implements OnPermissionCallback {

    public final TripAppointmentActivity activity;

    public TripAppointmentPermissionCallback(TripAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean all) {
        activity.startContactPicker(permissions, all);
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
    }
}
