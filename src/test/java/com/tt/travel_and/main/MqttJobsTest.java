/*
 * Robolectric tests of the passenger push channel, run against the test backend from the Servers
 * rule. Each test logs in, starts MainActivity and then builds MqttService from the start intent
 * MainActivity queued, with paho's service bound in-process. The tests check three things: the
 * connection and client id, a restart after the service is destroyed, and delivery of pushes to
 * EventBus subscribers and the home screen. setUp registers the Pushes recorder after a fresh
 * install, and tearDown unregisters it and destroys any service a test built. awaitSubscribed must
 * succeed before other pushes are asserted, because a publish sent before the subscription is in
 * place may never arrive.
 */
package com.tt.travel_and.main;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.mqtt.MqttManager;
import com.tt.travel_and.mqtt.MqttService;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.trip.event.TripDriverGeoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import backend.Trip;
import backend.TripApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MqttJobsTest {
    @Rule
    public Servers servers = new Servers();
    /**
     * Shared recorder. types keeps every event type in arrival order, while content holds only the
     * latest event's content.
     */
    private final Pushes pushes = new Pushes();
    /**
     * Stays null until runPushService or restartsWhenItDies builds the service.
     */
    private ServiceController<MqttService> push;

    /** The TripEvents the screens receive. */
    public static class Pushes {
        final List<String> types = new ArrayList<>();
        Object content;

        /**
         * The types list may repeat an entry, because awaitSubscribed publishes 1001 several
         * times.
         */
        @Subscribe
        public void on(TripEvent<?> event) {
            types.add(event.getType());
            content = event.getContent();
        }
    }

    @Before
    public void setUp() {
        Home.freshInstall();
        EventBus.getDefault().register(pushes);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(pushes);
        // The null check covers tests that never started the push service.
        if (push != null) push.destroy();
    }

    /** Android runs the push service MainActivity started, and binds paho's service for its client. */
    private void runPushService() {
        Application app = RuntimeEnvironment.getApplication();
        // paho's own service is created here so that a bindService call naming its component gets
        // its binder; without this, the client's bind never connects under Robolectric.
        org.eclipse.paho.android.service.MqttService paho = Robolectric.buildService(org.eclipse.paho.android.service.MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, paho.getClass()), paho.onBind(new Intent()));
        // Creates the service and delivers one start command with flags 0 and startId 1.
        push = Robolectric.buildService(MqttService.class, nextPushStart()).create().startCommand(0, 1);
    }

    /**
     * Takes started-service intents from the application's queue, skips those for other services
     * and returns the first one for MqttService; it fails if the queue runs out first.
     */
    private static Intent nextPushStart() {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the push service was not started", started);
        } while (!MqttService.class.getName().equals(started.getComponent().getClassName()));
        return started;
    }

    /** Sends a harmless push (1001, trip assigned) until the subscription delivers it. */
    private void awaitSubscribed(String memberId) throws InterruptedException {
        // Tries at most 50 times at 200 ms each, about ten seconds, and stops once a 1001 has been
        // recorded.
        for (int i = 0; i < 50 && !pushes.types.contains("1001"); i++) {
            servers.backend.publish(memberId, "{\"type\":\"1001\",\"content\":\"\"}");
            Thread.sleep(200);
            // Idling the main looper runs posts queued on the main thread, so pushes handed there
            // reach Pushes before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no push arrived", pushes.types.contains("1001"));
    }

    /** Logged in, the push service connects and subscribes to passenger/<memberId>. */
    @Test
    public void connectsAndSubscribesMyTopic() throws Exception {
        String memberId = Home.login(servers, "13800000201");
        Home.start(Home.CHUNXI);
        runPushService();
        // Waits for the static flag that MqttManager keeps while connected.
        Servers.await(() -> MqttManager.connected);
        // The client id must be "passenger-" plus the member id plus "-", followed by a suffix.
        assertTrue(MqttManager.clientId.startsWith("passenger-" + memberId + "-"));
        awaitSubscribed(memberId);
    }

    @Test
    public void restartsWhenItDies() throws Exception {
        Home.login(servers, "13800000202");
        Home.start(Home.CHUNXI);
        runPushService();
        Servers.await(() -> MqttManager.connected);
        // Destroying the service must lead to a fresh start request for MqttService; nextPushStart
        // fails if none is queued.
        push.destroy();
        push = Robolectric.buildService(MqttService.class, nextPushStart()).create().startCommand(0, 1);
        // The restarted service has to reach the connected state again.
        Servers.await(() -> MqttManager.connected);
    }

    /** Pushes reach the screens: 3002 reloads the ongoing trips, 1101 brings the driver's position. */
    @Test
    public void pushesReachTheScreens() throws Exception {
        String memberId = Home.login(servers, "13800000203");
        MainActivity main = Home.start(Home.CHUNXI);
        runPushService();
        awaitSubscribed(memberId);
        // No trip exists yet, so the ongoing-order panel starts hidden.
        assertEquals(View.GONE, main.binding.rlMainOrdering.getVisibility());
        // Creates a trip on the backend for this passenger, so the 3002 reload has something to
        // show.
        Trip trip = Home.trip(servers, "13800000203");
        servers.backend.publish(memberId, "{\"type\":\"3002\",\"content\":\"\"}");
        // A 3002 push makes the home screen reload its ongoing trips, which makes the panel
        // visible.
        Servers.await(() -> main.binding.rlMainOrdering.getVisibility() == View.VISIBLE);
        JsonObject at = new JsonObject();
        at.addProperty("lat", 30.650000);
        at.addProperty("lng", 104.070000);
        TripApi trips = servers.backend.area(TripApi.class);
        // The driver accepts the trip, then reports a position; the geo report is expected to
        // reach the passenger as a TripDriverGeoEvent.
        trips.driver(trip.id, "accept", new JsonObject());
        trips.driver(trip.id, "geo", at);
        Servers.await(() -> pushes.content instanceof TripDriverGeoEvent);
        // The latitude 30.65 must arrive unchanged, within a tolerance of 1e-6.
        assertEquals(30.65, ((TripDriverGeoEvent) pushes.content).getGeo().getLat(), 1e-6);
    }
}
