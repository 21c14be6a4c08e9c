/*
 * Robolectric tests of booked rides, run against the fake backend that the Servers rule provides.
 * Each test starts from a rider on the home screen. book() drives the UI from the home screen's
 * booking button through choosing a time and places, while booked() creates the order directly in
 * the backend so the order screen can be opened on it. The driver's side is played through TripApi
 * calls, and each step waits for the activity to show the matching fragment or status before the
 * next call. Clock checks are triggered by backdating stored times, because Robolectric does not
 * advance the wall clock.
 */
package com.tt.travel_and.trip.appointment;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tt.travel_and.R;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.testing.Rider;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.testing.Ui;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.fragment.TripAppointmentCallFragment;
import com.tt.travel_and.trip.fragment.TripAppointmentFindFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import backend.Trip;
import backend.TripApi;

import static com.tt.travel_and.shuttle.Screens.*;
import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Booked rides: choose a time, price and call, follow the order, cancel, the no-driver prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {
    /**
     * As a JUnit rule it wraps every test, and its backend field is where the trip API below comes
     * from.
     */
    @Rule
    public Servers servers = new Servers();
    private Rider passenger;
    private TripApi trips;

    @Before
    public void setUp() throws Exception {
        // Every test starts from this rider's home screen; passenger.main is clicked in book() and
        // passenger.member identifies the rider to the backend.
        passenger = home(servers, "13900000055", 30.657420, 104.065840);
        // Used both to read what the app posted and to act as the driver and the payment side.
        trips = servers.backend.area(TripApi.class);
    }

    @After
    public void tearDown() {
        endProcess();
    }

    /** From the home screen's 预约 to the booking screen's intent (the picker's second day 09:00, 春熙路 to 宽窄巷子). */
    private Intent book() throws Exception {
        // The booking screen is reached only through this click, so the intent returned below is
        // the one the app itself builds.
        passenger.main.findViewById(R.id.tv_main_appoint).performClick();
        AppointmentActivity a = start(awaitStarted(passenger.main, AppointmentActivity.class));
        pick(a, 1, 9, 0);
        // Start before end: each place field opens its own SearchActivity, and search() returns
        // the chosen result to the booking screen before the next field is tapped.
        a.binding.startLayout.performClick();
        search(a, started(a, SearchActivity.class), "春熙路");
        a.binding.endLayout.performClick();
        search(a, started(a, SearchActivity.class), "宽窄巷子");
        // Returns the intent unstarted so one test can inspect its extras and the others can start
        // it through priced().
        return started(a, TripAppointmentActivity.class);
    }

    /** The booking screen on that intent, once its price check is shown. */
    private static TripAppointmentCallFragment priced(Intent booking) throws Exception {
        return await(start(booking), TripAppointmentCallFragment.class);
    }

    /** A ride booked for tomorrow 09:00 as the booking screen posts it. */
    private Trip booked() {
        JsonObject body = Rider.route("春熙路", 30.657100, 104.080700, "宽窄巷子", 30.663770, 104.055450);
        // LocalDate.toString gives yyyy-MM-dd, so the value has the form "<date> 09:00:00", the
        // same shape the booking screen sends.
        body.addProperty("planTime", LocalDate.now().plusDays(1) + " 09:00:00");
        body.addProperty("carpoolFlag", -1);
        // Bypassing the booking screen lets the order tests begin with an order that already
        // exists.
        return trips.create(passenger.member, body);
    }

    @Test
    public void bookingTimeAndPlacesOpenTheBookingScreen() throws Exception {
        Intent booking = book();
        // The intent carries the time without seconds, unlike the backend's "09:00:00" form
        // checked in the next test.
        assertTrue(booking.getStringExtra("planTime").endsWith(" 09:00"));
        assertEquals("1", booking.getStringExtra("source"));
    }

    @Test
    public void priceCheckAndCallBooksTheRide() throws Exception {
        TripAppointmentCallFragment call = priced(book());
        // This compares text, so the shown price must match String.valueOf of the checked amount
        // character for character.
        assertEquals(String.valueOf(call.tripCheck.getAmount()), call.binding.i.getText().toString());
        call.binding.b.performClick();
        TripAppointmentFindFragment find = await((TripAppointmentActivity) call.getActivity(), TripAppointmentFindFragment.class);
        // The first listed trip is taken as the one just booked. In the check below, the extra 4
        // minutes carry the rounding across midnight: at 21:57, adding 2 h gives 23:57, which
        // rounds up to 00:00 of the next day, and adding 2 h 04 gives 00:01 of that day too, so
        // the picker's first day is tomorrow and its 09:00 slot falls on the day after.
        Trip t = trips.trips(passenger.member.id).get(0);
        // The picker's second day: its first is the day of the earliest slot, two hours from now
        // rounded up to 5 minutes.
        assertEquals(LocalDateTime.now().plusHours(2).plusMinutes(4).toLocalDate().plusDays(1) + " 09:00:00", t.planTime);
        // The values are compared as numbers with a 0.001 tolerance, so "25" and "25.0" both pass.
        assertEquals(Double.parseDouble(t.amountPlan), Double.parseDouble(find.binding.tvAmount.getText().toString()), 0.001);
    }

    @Test
    public void callAfterTenMinutesAsksForANewTime() throws Exception {
        TripAppointmentCallFragment call = priced(book());
        // The screen reads the wall clock (java.util.Date), which Robolectric does not move: entered 11 minutes ago.
        call.setTimeOfEntry(new Date(Instant.now().minus(Duration.ofMinutes(11)).toEpochMilli()));
        call.binding.b.performClick();
        assertEquals("请重新选择用车时间", toast());
        // After the refusal, no order has reached the backend.
        assertTrue(trips.trips(passenger.member.id).isEmpty());
    }

    @Test
    public void bookedOrderFollowsItsStatuses() throws Exception {
        Trip t = booked();
        TripAppointmentActivity a = open(t);
        await(a, TripAppointmentFindFragment.class);
        // Only accept carries the driver's position; the later driver steps send an empty body.
        JsonObject at = new JsonObject();
        at.addProperty("lat", 30.6580);
        at.addProperty("lng", 104.0790);
        trips.driver(t.id, "accept", at);
        // Each step waits for the screen to react before the next driver call, so no status is
        // skipped.
        await(a, TripTripFragment.class);
        trips.driver(t.id, "arrive", new JsonObject());
        // Arrive and start are checked through the activity's orderStatus rather than a new
        // fragment.
        Servers.await(() -> "1500".equals(a.orderStatus));
        trips.driver(t.id, "start", new JsonObject());
        Servers.await(() -> "1600".equals(a.orderStatus));
        trips.driver(t.id, "end", new JsonObject());
        await(a, TripPayFragment.class);
        // Marking the trip paid in the backend is what moves the screen from payment to
        // evaluation.
        trips.paid(t.id);
        await(a, TripEvaluateFragment.class);
    }

    @Test
    public void cancelWhileWaitingAsksForTheReason() throws Exception {
        Trip t = booked();
        TripAppointmentActivity a = open(t);
        await(a, TripAppointmentFindFragment.class).binding.tvCancel.performClick();
        tapDialog("确定取消");
        Servers.await(a::isFinishing);
        // t is read without refetching, so this relies on the backend updating the same Trip
        // object that create returned.
        assertEquals("2700", t.status);
        // The finishing activity hands its order id to the reasons screen.
        assertEquals(t.id, started(a, CancellationReasonsActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void noDriverAfterThreeMinutesOffersToCancel() throws Exception {
        Trip t = booked();
        // The check reads the wall clock, which Robolectric does not move: booked 3 minutes ago.
        t.createTime = LocalDateTime.now().minusMinutes(3).minusSeconds(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        TripAppointmentActivity a = open(t);
        await(a, TripAppointmentFindFragment.class);
        // The prompt appears asynchronously, so the test waits for it before reading its texts.
        Servers.await(Ui::dialogShown);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("附近暂无司机，建议您取消订单，重新呼叫"));
        tapDialog("确定取消");
        Servers.await(a::isFinishing);
        assertEquals("2700", t.status);
    }
}
