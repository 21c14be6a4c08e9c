/*
 * Shows one full-screen loading dialog and hides it again, keeping it in a static field that both
 * methods share. show cancels any earlier dialog, then builds a new one from the dialog_loading
 * layout. hieds cancels whatever dialog is stored. Both methods print and swallow any exception.
 */
package com.tt.travel_and.own.util.load;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.tt.travel_and.R;

public class LoadingUtils {

    /**
     * Cancelling does not clear this field, so later hieds calls cancel the same finished dialog
     * again.
     */
    public static Dialog dialog;

    public static void hieds() {
        try {
            if (dialog != null)
                dialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Context context) {
        try {
            // A fresh dialog every call; an earlier one still showing is cancelled first so it
            // does not stay on screen.
            hieds();
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_loading);
            if (!dialog.isShowing())
                dialog.show();
            // Background colour 0 is fully transparent, and MATCH_PARENT stretches the window over
            // the whole screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
