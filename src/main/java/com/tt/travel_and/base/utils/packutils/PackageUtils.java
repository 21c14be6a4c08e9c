package com.tt.travel_and.base.utils.packutils;

import android.content.Context;
import android.content.Intent;

/**
 * Brings an installed package to the foreground through its launcher intent.
 */
public class PackageUtils {

    public static void openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // This is null when the package is not installed or has no launcher activity; then nothing
        // is opened.
        if (intent == null) {
            return;
        }
        // Needed when started from a Service; reuses the running task instead of a new screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }
}
