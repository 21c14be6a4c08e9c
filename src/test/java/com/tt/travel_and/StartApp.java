/*
 * Launches MainActivity from the launcher intent and drains the main looper. It then walks the
 * window's view tree to print every visible non-empty text, and renders the window to a PNG. A
 * dialog that is still showing afterwards gets the same text dump and picture. print recurses
 * through child views. save lays out a view that has no size yet, draws it into an ARGB bitmap and
 * returns the file's absolute path.
 */
package com.tt.travel_and;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tt.travel_and.testing.Servers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command runs this (it is no test: surefire's default pattern skips it):
 * the backend stand-in and the MQTT broker come up on 127.0.0.1, then the app starts under
 * Robolectric as Android starts it (MyApplication, then the launcher intent's activity). It prints
 * what the first screen shows and writes a picture of it to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Runs around start(), so the servers are up while the app launches.
     */
    @Rule
    public Servers servers = new Servers();

    @Test
    public void start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs the tasks queued on the main thread, so work posted during launch has happened
        // before the views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        File dir = new File("target/start");
        // mkdirs leaves an existing directory alone and its result is not checked, so a failure
        // would only surface when the file is opened.
        dir.mkdirs();
        System.out.println("== " + activity.getClass().getName() + " shows:");
        print(activity.getWindow().getDecorView());
        System.out.println("== picture: " + save(activity.getWindow().getDecorView(), new File(dir, "main.png")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing is dumped; a dismissed one returned by getLatestDialog is
        // passed over.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog shows:");
            print(dialog.getWindow().getDecorView());
            System.out.println("== picture: " + save(dialog.getWindow().getDecorView(), new File(dir, "dialog.png")));
        }
    }

    private static void print(View view) {
        // An invisible or gone view stops the walk, so none of its children print even if they are
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons extend TextView, so their labels print too; views with empty text are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static String save(View view, File file) throws IOException {
        // A view that was never laid out has zero width, so it is measured at exactly 1080 wide
        // and at most 1920 tall, then laid out at that size before the bitmap is made.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // With the class in NATIVE graphics mode, this draw produces real pixels in the bitmap.
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
