package com.tt.travel_and.shuttle;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.contrarywind.view.WheelView;
import com.tt.travel_and.R;
import com.tt.travel_and.own.variable.BaseVariable;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.shuttle.activity.SiteSelectionActivity;
import com.tt.travel_and.testing.Rider;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.trip.TripAppointmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import backend.Trip;

import static com.tt.travel_and.testing.Ui.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the booking and shuttle screens: start what the app started, pick in pickers and dialogs, search. */
public final class Screens {
    private Screens() {
    }

    /** The phone as a logged-in passenger at lat/lng leaves it, then the app's start with its push connection up (Rider). */
    public static Rider home(Servers servers, String phone, double lat, double lng) throws Exception {
        // A new process: no chosen city is left from an earlier test.
        BaseVariable.cityCode = BaseVariable.adCode = BaseVariable.city = "";
        // Location is granted and set before Rider starts the app, so the app's first location
        // read finds this fix.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Stamped with the current time. A Location that is never given a time has time 0.
        fix.setTime(Instant.now().toEpochMilli());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return new Rider(servers, phone);
    }

    /** The app's process ends with the test: its repeating background tasks (the order screen's no-driver check) stop. */
    public static void endProcess() {
        // Without this, tasks still queued on the shared single pool would run on into the next
        // test.
        ThreadUtils.cancel(ThreadUtils.getSinglePool());
    }

    /** The order screen on a trip, as the ongoing-trips list opens a booked or shuttle order. */
    public static TripAppointmentActivity open(Trip t) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripAppointmentActivity.class);
        // Here "type" is an int extra, while other screens in these tests pass String extras.
        intent.putExtra("type", 1);
        intent.putExtra("orderId", t.id);
        intent.putExtra("source", t.type);
        return Robolectric.buildActivity(TripAppointmentActivity.class, intent).setup().get();
    }

    /** Waits until the order screen shows a fragment of cls, and answers it. */
    public static <F> F await(TripAppointmentActivity a, Class<F> fragment) throws InterruptedException {
        Servers.await(() -> fragment.isInstance(a.currentFragment));
        return fragment.cast(a.currentFragment);
    }

    /** Starts the activity an intent (as the app built it) names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // Throws if the intent names no component or an unknown class. An unchecked cast to the
        // wrong T fails only where the result is used.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until host starts an activity of cls (skipping others it started), and answers its intent. */
    public static Intent awaitStarted(Activity host, Class<?> cls) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] next = {null};
        Servers.await(() -> {
            // Each poll removes one started intent. Intents for other classes are thrown away and
            // cannot be read later.
            next[0] = shadowOf(host).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null && cls.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    /** Picks the given wheel positions in the picker shown over host and confirms. */
    public static void pick(Activity host, int... positions) {
        ViewGroup content = host.findViewById(android.R.id.content);
        // Assumes the picker is the view added most recently to the content view.
        View picker = content.getChildAt(content.getChildCount() - 1);
        List<WheelView> wheels = new ArrayList<>();
        collect(picker, WheelView.class, wheels);
        // Positions go to wheels in depth-first layout order. Extra wheels are left alone; too
        // many positions throw.
        for (int i = 0; i < positions.length; i++) scroll(wheels.get(i), positions[i]);
        picker.findViewById(R.id.btnSubmit).performClick();
    }

    /** Drags a wheel (the app shows 5 rows) until position is in its middle. */
    private static void scroll(WheelView wheel, int position) {
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Worked example: height 500, current item 0, position 2 gives y = -2 * 500 / 5 = -200, a
        // drag 200 px up.
        float y = -(position - wheel.getCurrentItem()) * wheel.getMeasuredHeight() / 5f;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, y, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, y, 0));
        // Fails if a row is not exactly a fifth of the measured height.
        assertEquals(position, wheel.getCurrentItem());
    }

    /** Lays a list out and taps its row at position. */
    public static void tapRow(RecyclerView list, int position) {
        layout(list);
        // The result is null for a row outside the laid-out 1080x1920 area, and that null throws
        // here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Hands the result a finished screen set back to host, as Android does. */
    public static void returnResult(Activity host, Intent startedIntent, Activity finished) {
        // A screen that never called setResult hands back RESULT_CANCELED and a null intent.
        shadowOf(host).receiveResult(startedIntent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Runs the SearchActivity host started: types keyword, taps the first place found, returns it to host. */
    public static void search(Activity host, Intent searchIntent, String keyword) throws Exception {
        SearchActivity search = start(searchIntent);
        ((TextView) search.findViewById(R.id.et_search)).setText(keyword);
        // Requiring the keyword in the first address skips results that were shown before the
        // typing took effect.
        Servers.await(() -> !search.searchResults.isEmpty() && search.searchResults.get(0).getAddress().contains(keyword));
        RecyclerView list = search.findViewById(R.id.rv_search);
        layout(list);
        // The tap goes to the row's inner view, not to itemView.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rl_searh_all).performClick();
        returnResult(host, searchIntent, search);
    }

    /** Runs the SiteSelectionActivity host started: taps the site at row of the list it loads, returns it to host. */
    public static void site(Activity host, Intent siteIntent, int row) throws Exception {
        SiteSelectionActivity sites = start(siteIntent);
        // The sites load asynchronously, so the rows exist only once this list is filled.
        Servers.await(() -> !sites.airplaneTrains.isEmpty());
        tapRow(sites.binding.siteList, row);
        returnResult(host, siteIntent, sites);
    }

    private static <V> void collect(View view, Class<V> type, List<V> out) {
        // Adds a matching view, then still walks its children, so the order is depth-first
        // pre-order.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out);
        }
    }
}
