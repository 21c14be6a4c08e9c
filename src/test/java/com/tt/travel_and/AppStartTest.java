/*
 * Launches the app as the launcher would and checks the privacy prompt end to end. The first
 * launch must show a dialog, and clicking its agree view must close it and store 1 under
 * "privacyPolicy". After the recorded dialogs are cleared, a second launch must open no dialog.
 * The test also checks that the running application is MyApplication, and the Servers rule runs
 * around the test.
 */
package com.tt.travel_and;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.testing.Servers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public Servers servers = new Servers();

    /**
     * Asserts that the launcher intent resolves to MainActivity, then creates and resumes it with
     * that intent through setup().
     */
    private MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void launcherStartsMainWithPrivacyPromptUntilAccepted() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        launch();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.main_agree_tv).performClick();
        assertFalse(prompt.isShowing());
        // The stored flag is what suppresses the prompt on the next launch checked below.
        assertEquals(1, TravelSpUtils.getInt("privacyPolicy"));

        // Clears the recorded dialogs so that getLatestDialog returns null unless the second
        // launch opens a new one.
        ShadowDialog.reset();
        launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
