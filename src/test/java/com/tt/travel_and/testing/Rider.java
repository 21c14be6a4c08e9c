package com.tt.travel_and.testing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.mqtt.MqttManager;
import com.tt.travel_and.mqtt.MqttService;
import com.tt.travel_and.own.sp.TravelSpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.AccountApi;
import backend.Member;

import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in passenger whose app runs as after the login screen: the member the login stored,
 * MainActivity started, and the push connection it starts served the way Android would (its
 * MqttService run, paho's service bound).
 */
public final class Rider {
    public final Member member;
    public final MainActivity main;
    private volatile boolean heard;

    public Rider(Servers servers, String phone) throws Exception {
        // A new process: no subscribers, sticky events or push client are left from an earlier test.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        MqttManager.client = null;
        TravelSpUtils.put("privacyPolicy", 1);
        String token = servers.login(phone);
        member = servers.backend.area(AccountApi.class).memberOf(token);
        // The JSON round trip maps the backend's Member onto the app's MemberBean field by field
        // name.
        MemberBean saved = GsonUtils.fromJson(GsonUtils.toJson(member), MemberBean.class);
        saved.setWarnPassword("0"); // the password prompt was seen at an earlier start
        TravelSpUtils.putMemberMsg(saved);
        Application app = RuntimeEnvironment.getApplication();
        // The paho service is bound before MainActivity is set up, so the push connection it opens
        // finds paho's binder through bindService.
        org.eclipse.paho.android.service.MqttService paho = Robolectric.setupService(org.eclipse.paho.android.service.MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, org.eclipse.paho.android.service.MqttService.class), paho.onBind(new Intent()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric only records the start MainActivity made. This creates the recorded
        // MqttService and runs its start command (flags 0, startId 1), so it must follow the setup
        // of main.
        Robolectric.buildService(MqttService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        awaitPushes(servers);
    }

    /**
     * Pings until the ping arrives: MainActivity has then subscribed to the member's topic, and every
     * push sent before has reached the app.
     */
    public void awaitPushes(Servers servers) throws InterruptedException {
        // A rider is reused across calls, so a ping heard earlier must not count.
        heard = false;
        // Registering before the first publish means the ping cannot arrive unheard. EventBus
        // throws on a second register of the same subscriber, hence the unregister below.
        EventBus.getDefault().register(this);
        JsonObject ping = new JsonObject();
        ping.addProperty("type", "0");
        ping.addProperty("content", "");
        // A one-slot array lets the lambda count polls. Tick 0 publishes at once, then every 20th
        // poll (each at least 10 ms apart) publishes again, since a ping sent before the
        // subscription is lost.
        int[] tick = {0};
        Servers.await(() -> {
            if (tick[0]++ % 20 == 0) servers.backend.publish(member.id, ping.toString());
            return heard;
        });
        EventBus.getDefault().unregister(this);
    }

    /** A trip's start and end as the app posts them to passenger/trip/create. */
    public static JsonObject route(String areaStart, double latStart, double lngStart, String areaEnd, double latEnd, double lngEnd) {
        JsonObject body = new JsonObject();
        body.addProperty("latStart", latStart);
        body.addProperty("lngStart", lngStart);
        body.addProperty("areaStart", areaStart);
        body.addProperty("latEnd", latEnd);
        body.addProperty("lngEnd", lngEnd);
        body.addProperty("areaEnd", areaEnd);
        return body;
    }

    @Subscribe
    public void onTripEvent(TripEvent<?> event) {
        // The |= keeps a heard ping when later events of other types arrive. The field is volatile
        // because the event may be posted on another thread than the one polling.
        heard |= "0".equals(event.getType());
    }
}
