/*
 * Checks that a launcher made by RootActivity.registerActivityLauncherWithExtra sends its extra to
 * the started screen and returns every kind of result to one callback. Screen both launches and
 * answers. answer starts a Screen, lets it finish with a code and a value, then hands the recorded
 * code and Intent to the caller through Robolectric's receiveResult. The second test shows that
 * going back with no result gives the callback null.
 */
package com.tt.travel_and.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.tt.travel_and.databinding.ActivityEmptyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RootActivityResultTest {

    /**
     * A minimal RootActivity whose launcher starts another Screen with extra "end" set to "1" and
     * adds each returned value to results.
     */
    public static class Screen extends RootActivity<ActivityEmptyBinding> {
        final List<Object> results = new ArrayList<>();
        /**
         * Created in a field initializer, so registration happens before the activity starts, as
         * the activity result API requires.
         */
        final ActivityResultLauncher launcher = registerActivityLauncherWithExtra(Screen.class, "end", "1", results::add);

        @Override
        public ActivityEmptyBinding createBinding() {
            return ActivityEmptyBinding.inflate(getLayoutInflater());
        }

        @Override
        public void initData(Bundle savedInstanceState) {
        }
    }

    /** Launches a Screen from the caller; it answers with code and result (RESULT_OK: a raw Intent, as the scanner does). */
    private static void answer(Screen caller, int code, Object result) {
        // Drains the caller's next started intent; each answer consumes exactly one launch, so the
        // calls must not overlap.
        caller.launcher.launch(null);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals("1", started.intent.getStringExtra("end"));
        Screen target = Robolectric.buildActivity(Screen.class, started.intent).setup().get();
        // RESULT_OK takes the plain setResult path with the Intent itself, while other codes go
        // through setResultAndFinish, and the caller is expected to get the original object back.
        if (code == Activity.RESULT_OK) {
            target.setResult(code, (Intent) result);
            target.finish();
        } else {
            target.setResultAndFinish(code, result);
        }
        ShadowActivity shadowTarget = shadowOf(target);
        // Delivers the target's recorded code and Intent to the caller as if the system had
        // returned them.
        shadowOf(caller).receiveResult(started.intent, shadowTarget.getResultCode(), shadowTarget.getResultIntent());
    }

    @Test
    public void eachResultKindReachesTheCallersCallback() {
        Screen caller = Robolectric.buildActivity(Screen.class).setup().get();
        Point point = new Point(3, 4);
        Date date = new Date(0);
        ArrayList<Point> points = new ArrayList<>(Arrays.asList(new Point(1, 2), point));
        Intent scan = new Intent().putExtra("SCAN_RESULT", "x?d={}");

        // Each of the codes 4609 to 4612 carries a different value type: a String, a Point, a Date
        // and an ArrayList of Points.
        answer(caller, 4609, "");
        answer(caller, 4610, point);
        answer(caller, 4611, date);
        answer(caller, 4612, points);
        answer(caller, Activity.RESULT_OK, scan);

        // Comparison uses equals, so equal Point and Date values pass even when the callback gets
        // new instances.
        assertEquals(Arrays.asList("", point, date, points), caller.results.subList(0, 4));
        // For RESULT_OK the callback receives the Intent itself, so the extra is read straight
        // from it.
        assertEquals("x?d={}", ((Intent) caller.results.get(4)).getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void backWithoutResultGivesNull() {
        Screen caller = Robolectric.buildActivity(Screen.class).setup().get();
        caller.launcher.launch(null);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // A cancel with no Intent must still call the callback once, passing null.
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, caller.results.size());
        assertNull(caller.results.get(0));
    }
}
