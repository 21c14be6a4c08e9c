package com.tt.travel_and.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.testing.Rider;
import com.tt.travel_and.testing.Servers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import backend.AccountApi;
import backend.Trip;
import backend.TripApi;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/** How a user left the phone before opening the app (where it is, what it may do, who is logged in), and the app's start. */
final class Home {
    /**
     * The same three permissions MainActivity requests on first launch, in that order.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /** 春熙路 and 天府广场 in 成都 (every business open), 天安门广场 in 北京 (only the shuttle). */
    static final double[] CHUNXI = {30.657100, 104.080700}, TIANFU = {30.657420, 104.065840}, TIANANMEN = {39.903740, 116.397827};

    /**
     * Only static helpers, no instances.
     */
    private Home() {
    }

    /** A trip the member called earlier (TripApi), moved on by the driver's steps. */
    static Trip trip(Servers servers, String phone, String... driverSteps) {
        JsonObject body = Rider.route("春熙路", CHUNXI[0], CHUNXI[1], "成都东站", 30.628870, 104.141710);
        TripApi trips = servers.backend.area(TripApi.class);
        // The trip is created for the member found by mobile. With no steps, it waits for a
        // driver.
        Trip t = trips.create(servers.backend.area(AccountApi.class).byMobile(phone), body);
        // Steps are applied in the given order. accept, arrive, start, end leaves a finished trip.
        for (String step : driverSteps) trips.driver(t.id, step, new JsonObject());
        return t;
    }

    /** A fresh install: Servers clears the other preference stores utilcode keeps in memory across tests. */
    static void freshInstall() {
        SPUtils.getInstance("PermissionFrequency").clear();
    }

    /** Lets ms pass while the screen draws its frames (the drawer slides only as frames are drawn). */
    static void frames(Activity activity, int ms) {
        View decor = activity.getWindow().getDecorView();
        // The decor view must be laid out: a zero width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // One frame per 16 ms, so frames(activity, 500) draws 32 frames (t = 0 to 496).
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    /** The phone's last GPS fix. */
    static void locateAt(double[] at) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at[0]);
        fix.setLongitude(at[1]);
        fix.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Logged in by SMS with the member info saved, as the login screen leaves it; answers the member id. */
    static String login(Servers servers, String phone) throws IOException {
        String token = servers.login(phone);
        Request info = new Request.Builder().url(servers.backend.url() + "passenger/account/info").header("token", token).build();
        String answer = new OkHttpClient().newCall(info).execute().body().string();
        // The member sits under "data" in the backend's answer.
        MemberBean member = new Gson().fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data"), MemberBean.class);
        TravelSpUtils.putMemberMsg(member);
        return member.getId();
    }

    /** The launcher's start, with the privacy policy accepted earlier and location allowed at a fix. */
    static MainActivity start(double[] at) {
        // privacyPolicy 1 skips the consent dialog, and the granted permissions skip the request.
        TravelSpUtils.put("privacyPolicy", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        locateAt(at);
        return launch();
    }

    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the launcher's own intent for this package, so MainActivity starts as from the home
        // screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }
}
