// Stand-in for AppUpdate 3.x's UpdateConfiguration: carries the download listener.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {

    public OnDownloadListener onDownloadListener;

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        return this;
    }

    // The settings below style the real library's update dialog, notification and toasts, which the stand-in does not show.

    public UpdateConfiguration setEnableLog(boolean enable) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean show) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean show) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forced) {
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int color) {
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        return this;
    }
}
