package com.tt.travel_and.member.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.testing.Rider;
import com.tt.travel_and.testing.Servers;

import org.robolectric.Robolectric;

import java.io.IOException;

import backend.AccountApi;
import backend.Trip;
import backend.TripApi;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;


/** Test set-up for the order and invoice jobs: the member's trips (made through TripApi's create, its driver's control calls and its payment) and screen steps. */
public final class OrderTesting {

    /** A trip from 天安门 to a point at latEnd north of it, moved on by the actions (accept, arrive, start, end, pay, cancel). */
    public static Trip trip(Servers servers, String token, double latEnd, String... actions) throws IOException {
        TripApi trips = servers.backend.area(TripApi.class);
        // Start is fixed; the end's name is "北" plus latEnd, e.g. "北39.95", on the same longitude,
        // so trips differ only by end latitude.
        JsonObject body = Rider.route("天安门", 39.9087, 116.3975, "北" + latEnd, latEnd, 116.3975);
        Trip t = trips.create(servers.backend.area(AccountApi.class).memberOf(token), body);
        // Actions run in the given order; any name other than "pay" or "cancel" goes to the driver
        // as that action with an empty body.
        for (String action : actions) {
            // Cancel goes through the passenger's HTTP API with the token, not through TripApi.
            if ("pay".equals(action)) trips.paid(t.id);
            else if ("cancel".equals(action)) post(servers, token, "passenger/trip/cancel", "{\"tripId\":\"" + t.id + "\"}");
            else trips.driver(t.id, action, new JsonObject());
        }
        return t;
    }

    /** A trip ridden and paid: it waits for its rating (2200). */
    public static Trip paid(Servers servers, String token, double latEnd) throws IOException {
        return trip(servers, token, latEnd, "accept", "arrive", "start", "end", "pay");
    }

    /** Posts json to path as the member's app does. */
    public static void post(Servers servers, String token, String path, String json) throws IOException {
        Request request = new Request.Builder().url(servers.backend.url() + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        // The response is closed unread so its connection is released.
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The launcher screen, privacy accepted. */
    public static MainActivity main() {
        // Set before the activity is built, so it starts past the privacy prompt.
        TravelSpUtils.put("privacyPolicy", 1);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The row view at position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        // Scrolling, then measuring and laying out at 1080x1920, makes a view holder exist for
        // position; without one, .itemView below throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
