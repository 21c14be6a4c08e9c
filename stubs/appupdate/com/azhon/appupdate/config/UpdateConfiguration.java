// Stand-in for AppUpdate 3.x's UpdateConfiguration: the download listener, the forced flag and the update dialog's button colours.
package com.azhon.appupdate.config;

import android.graphics.Color;

import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {

    public OnDownloadListener onDownloadListener;
    public boolean forcedUpgrade;
    public int dialogButtonColor = Color.rgb(0x66, 0xA6, 0xFF);
    public int dialogButtonTextColor = Color.WHITE;

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        return this;
    }

    /** A forced upgrade's dialog can't be declined or dismissed. */
    public UpdateConfiguration setForcedUpgrade(boolean forced) {
        this.forcedUpgrade = forced;
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int color) {
        this.dialogButtonColor = color;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        this.dialogButtonTextColor = color;
        return this;
    }

    // The settings below style the real library's log, notification and toasts, which the stand-in does not show.

    public UpdateConfiguration setEnableLog(boolean enable) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean show) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean show) {
        return this;
    }
}
