// Stand-in for AppUpdate 3.x's OnDownloadListener: download progress, on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {

    void start();

    /** Bytes received so far out of max (-1 when the server sends no length). */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
