package com.tt.travel_and.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the user sees and does, read and done the same way by every job test. */
public final class Ui {
    private Ui() {
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own; a plain text toast has none). */
    public static String toast() {
        // Idling first lets a toast posted to the main looper appear.
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        // A toast with a view of its own keeps its text in android.R.id.message. That view is cast
        // to TextView.
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The intent from started last (null when it started nothing since). */
    public static Intent next(Activity from) {
        // Getting the intent consumes it, so a second call gives the next start or null.
        // next(from, cls) only peeks, so started() can still take it.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The activity host started last, checked against cls. */
    public static Intent started(Activity host, Class<?> cls) {
        Intent intent = next(host);
        assertNotNull("nothing started", intent);
        // The intent must name a component. An implicit intent fails here with a
        // NullPointerException.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the screen from starts, checks it is cls and builds it from the intent it was started with. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        Servers.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        T screen = Robolectric.buildActivity(cls, started(from, cls)).setup().get();
        // Work the new screen posts while it is set up runs before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The dialog shown last. */
    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Whether a dialog is showing. */
    public static boolean dialogShown() {
        // Unlike dialog(), this does not idle, since it is polled inside Servers.await, which
        // idles each round.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /** The first shown view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        for (TextView v : views(root)) {
            // isShown() needs the view and all its ancestors visible. contentEquals compares
            // characters, so styled text matches its plain form.
            if (v.isShown() && text.contentEquals(v.getText())) return v;
        }
        return null;
    }

    /** Taps the shown view with text under root. */
    public static void tap(View root, String text) {
        TextView v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + texts(root));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog showing text, then taps text in it. */
    public static void tapDialog(String text) throws InterruptedException {
        // dialogShown() comes first so dialog() does not fail its not-null check while no dialog
        // exists.
        Servers.await(() -> dialogShown() && find(dialog().getWindow().getDecorView(), text) != null);
        tap(dialog().getWindow().getDecorView(), text);
    }

    /** All texts shown under root, one per line. */
    public static String texts(View root) {
        StringBuilder b = new StringBuilder();
        for (TextView v : views(root)) {
            // Views with empty text are left out of the listing.
            if (v.isShown() && v.getText().length() > 0) b.append(v.getText()).append('\n');
        }
        return b.toString();
    }

    private static List<TextView> views(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            // Views are walked depth-first in child order, and find() returns the first match in
            // that order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
