package com.tt.travel_and.testing;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.CanContionUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.AccountApi;
import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * JUnit rule: starts the backend stand-in and its MQTT broker on free 127.0.0.1 ports before each
 * test, points NetManager and MqttManager at them (travel.api.url, travel.mqtt.url), stops them after.
 * Use it as a (non-class) @Rule so it runs inside Robolectric's sandbox, as the app does.
 */
public class Servers extends ExternalResource {
    public Backend backend;

    @Override
    protected void before() throws IOException {
        // utilcode caches its preference stores statically, so they outlive Robolectric's per-test
        // reset; each test starts as a fresh install.
        SPUtils.getInstance(TravelSpUtils.SP_NAME).clear();
        SPUtils.getInstance().clear();
        SPUtils.getInstance("PermissionFrequency").clear();
        // A click time left from an earlier test is reset with the rest of the statics.
        CanContionUtils.lastClickTime = 0;
        backend = Backend.start();
        // The URLs carry the ports Backend.start() picked. They are set before any test code
        // builds the app's clients.
        System.setProperty("travel.api.url", backend.url());
        System.setProperty("travel.mqtt.url", backend.broker().url());
    }

    @Override
    protected void after() {
        // The backend is stopped before the properties go, so nothing reads a cleared URL while it
        // still runs.
        backend.stop();
        System.clearProperty("travel.api.url");
        System.clearProperty("travel.mqtt.url");
    }

    /** Logs phone in by SMS code, as the login screen does, and stores the token for the app. */
    public String login(String phone) throws IOException {
        // The code is requested first, as the login screen does, and smsCode(phone) then reads the
        // code the backend issued.
        post("message/sms/sendCodeSms", "{\"phone\":\"" + phone + "\",\"type\":\"login_passenger\"}");
        String answer = post("passenger/account/smsLogin", "{\"mobile\":\"" + phone + "\",\"smsCode\":\"" + AccountApi.smsCode(phone) + "\"}");
        // The token is read from data.access_token. An answer without that path throws here.
        String token = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        TravelSpUtils.setToken(token);
        return token;
    }

    private String post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        // A fresh OkHttpClient is used, so none of the app's interceptors take part. string()
        // reads and closes the body.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Runs the main looper, where answers are delivered, until done holds (at most 10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The first round of alarms is sent one second in, then once per second after.
        long alarms = System.currentTimeMillis() + 1000;
        while (!done.getAsBoolean()) {
            // done is checked before the deadline, so a condition that already holds never times
            // out.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            if (System.currentTimeMillis() > alarms) {
                // Robolectric's clock stands still, so the alarms the MQTT client's keep-alive pings
                // wait for never come due: they are sent each second of real time, as the device would.
                alarms += 1000;
                AlarmManager manager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
                    // Alarms set with a listener have no PendingIntent to send.
                    if (alarm.operation != null) {
                        try {
                            alarm.operation.send();
                        } catch (PendingIntent.CanceledException ignored) {
                            // a cancelled alarm has nothing to deliver
                        }
                    }
                }
            }
            // Idling runs what background threads posted to the main looper, answers and bus
            // events among them.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
