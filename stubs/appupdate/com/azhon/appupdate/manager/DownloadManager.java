// Stand-in for AppUpdate 3.x's DownloadManager: offers a newer APK in a dialog, downloads it into the app's files folder
// and hands it to the system's installer.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.core.content.FileProvider;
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

    /** The screen that asked last: the update dialog shows over it. */
    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private String apkVersionName = "";
    private String apkDescription = "";
    private int apkVersionCode = Integer.MAX_VALUE;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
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

    /** The icon is shown by the real library's notification only. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Offers the update; its button starts the download. Only an upgrade that isn't forced can be declined. */
    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            return;
        }
        boolean forced = configuration.forcedUpgrade;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", null);
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        update.setBackgroundColor(configuration.dialogButtonColor);
        update.setTextColor(configuration.dialogButtonTextColor);
        update.setOnClickListener(v -> {
            // A forced upgrade's dialog stays over the app while the download runs.
            if (forced) {
                update.setEnabled(false);
            } else {
                dialog.dismiss();
            }
            start(update);
        });
    }

    private void start(Button update) {
        Context context = this.context.getApplicationContext();
        OnDownloadListener listener = configuration.onDownloadListener;
        File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        File apk = new File(dir, apkName);
        String url = apkUrl;
        // The download runs on a plain thread with no notification and no way to stop it, and the
        // listener's cancel() is never called. The library instead runs it in a service that can
        // be cancelled.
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
                mainHandler.post(() -> {
                    listener.done(apk);
                    install(context, apk);
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    update.setEnabled(true);
                    listener.error(e);
                });
            }
        }, "appupdate-download").start();
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private long installedVersionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
