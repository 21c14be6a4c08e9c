// Stand-in for AppUpdate 3.x's DownloadManager: downloads a newer APK into the app's files folder (installing is left out).
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.pm.PackageInfoCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static DownloadManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int apkVersionCode = Integer.MAX_VALUE;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Only a version code above the installed one is downloaded. */
    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    // Icon, version name and description are shown by the real library's dialog and notification only.

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            return;
        }
        OnDownloadListener listener = configuration.onDownloadListener;
        File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        File apk = new File(dir, apkName);
        String url = apkUrl;
        new Thread(() -> {
            mainHandler.post(listener::start);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int max = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int progress = 0;
                    int reported = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        progress += n;
                        int percent = max > 0 ? (int) (progress * 100L / max) : progress >> 16;
                        if (percent != reported) {
                            reported = percent;
                            int received = progress;
                            mainHandler.post(() -> listener.downloading(max, received));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                mainHandler.post(() -> listener.done(apk));
            } catch (Exception e) {
                mainHandler.post(() -> listener.error(e));
            }
        }, "appupdate-download").start();
    }

    private long installedVersionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
