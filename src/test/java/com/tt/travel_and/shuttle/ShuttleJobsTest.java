/*
 * Robolectric tests of the shuttle booking flow, from the home screen's shuttle entry through the
 * booking screen and on to waiting for a driver. The shuttle screen reads the open modes from its
 * "orderType" extra and shows one of four tab pages; the helpers fill each page's pickers and
 * child screens with the Screens actions until the page starts the booking screen, whose intent
 * the tests check or start. Later tests skip the UI: they create trips through the backend's
 * TripApi, mark them paid or dispatched through ShuttleApi, and open the order screen to see which
 * fragment it shows. Each test begins as a logged-in passenger at a fixed GPS fix and ends by
 * cancelling the app's background pool.
 */
package com.tt.travel_and.shuttle;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.FragmentAdapter;
import com.tt.travel_and.search.SearchActivity;
import com.tt.travel_and.shuttle.activity.ShuttleExpressActivity;
import com.tt.travel_and.shuttle.activity.ShuttleExpressWebActivity;
import com.tt.travel_and.shuttle.activity.SiteSelectionActivity;
import com.tt.travel_and.shuttle.fragment.AirportDropOffFragment;
import com.tt.travel_and.shuttle.fragment.AirportPickUpingFragment;
import com.tt.travel_and.shuttle.fragment.AirportPickupFragment;
import com.tt.travel_and.shuttle.fragment.StationDropOffFragment;
import com.tt.travel_and.shuttle.fragment.StationPickUpFragment;
import com.tt.travel_and.testing.Rider;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.testing.Ui;
import com.tt.travel_and.trip.TripAppointmentActivity;
import com.tt.travel_and.trip.fragment.TripAppointmentCallFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import backend.ApiError;
import backend.ShuttleApi;
import backend.Trip;
import backend.TripApi;

import static com.tt.travel_and.shuttle.Screens.*;
import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The airport and station shuttle: modes, flights, sites, fixed prices, prepayment, waiting for the driver. */
@RunWith(RobolectricTestRunner.class)
public class ShuttleJobsTest {
    /**
     * Fake servers for each test; the backend's APIs and routes are reached through it.
     */
    @Rule
    public Servers servers = new Servers();
    /**
     * The logged-in passenger; its home screen and member record drive both the UI and the direct
     * backend calls.
     */
    private Rider passenger;
    /**
     * Used to mark trips paid and dispatched, which drives the order screen's state changes.
     */
    private ShuttleApi shuttles;

    @Before
    public void setUp() throws Exception {
        // Clears any chosen city, grants location, sets the last GPS fix to these coordinates,
        // then logs this number in and brings up the home screen.
        passenger = home(servers, "13900000014", 30.657420, 104.065840);
        shuttles = servers.backend.area(ShuttleApi.class);
    }

    @After
    public void tearDown() {
        // Cancels the pool the order screen's repeating no-driver check runs on, so that check
        // cannot outlive the test.
        endProcess();
    }

    /** The home screen's 穿梭快线, opened with the city's open shuttle modes. */
    private ShuttleExpressActivity shuttle() throws Exception {
        // The home screen's shuttle entry loads the city's open modes before it starts the shuttle
        // screen.
        passenger.main.findViewById(R.id.tv_main_shuttle_express).performClick();
        // awaitStarted skips any other activity started first; the shuttle screen is then built
        // from that intent, with the app's own extras.
        return start(awaitStarted(passenger.main, ShuttleExpressActivity.class));
    }

    /** A drop-off to 成都双流 T2 booked for tomorrow 10:00 from 春熙路, as the booking screen posts it. */
    private Trip booked() {
        JsonObject body = Rider.route("春熙路", 30.657100, 104.080700, "T2航站楼", 30.580100, 103.951900);
        // LocalDate.toString gives yyyy-MM-dd, so tomorrow becomes, say, "2030-01-02 10:00:00";
        // the no-driver test checks a time 30 minutes before this.
        body.addProperty("planTime", LocalDate.now().plusDays(1) + " 10:00:00");
        // tripType "32" matches the source the drop-off flow gives the booking screen.
        body.addProperty("tripType", "32");
        body.addProperty("lineId", "102");
        body.addProperty("carpoolFlag", -1);
        // The trip is posted directly, not through the screens, and comes back as the backend's
        // live record.
        return servers.backend.area(TripApi.class).create(passenger.member, body);
    }

    /** A pickup from flight CA4193 landing at 成都双流 T2 tomorrow 14:30, to 春熙路 20 minutes later, as the booking screen posts it. */
    private Trip flightPickup() {
        JsonObject body = Rider.route("T2航站楼", 30.580100, 103.951900, "春熙路", 30.657100, 104.080700);
        body.addProperty("flightNo", "CA4193");
        // useTime "20" plus the 14:30 landing gives the 14:50 boarding time the waiting test
        // checks.
        body.addProperty("useTime", "20");
        body.addProperty("flightArrTimeReadyDate", LocalDate.now().plusDays(1) + " 14:30:00");
        // tripType "31" matches the source the airport pickup flow produces.
        body.addProperty("tripType", "31");
        body.addProperty("lineId", "102");
        return servers.backend.area(TripApi.class).create(passenger.member, body);
    }

    /** Taps the tab at position and answers the page it shows. */
    @SuppressWarnings("unchecked")
    static <F> F tab(ShuttleExpressActivity a, int position) {
        CommonTabLayout tabs = a.findViewById(R.id.ctl_shuttle_express);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        ViewPager pager = a.findViewById(R.id.vp_shuttle_express);
        // Reads the page the pager is showing after the tap, not the tapped one, so a refused tab
        // returns the page that stayed; the unchecked cast fails only where the caller uses the
        // result as another fragment type.
        return (F) ((FragmentAdapter) pager.getAdapter()).fragments.get(pager.getCurrentItem());
    }

    /** Airport pickup up to the booking screen: flight CA4193 today, terminal T2, destination 春熙路. */
    static Intent airportPickup(ShuttleExpressActivity a, String flightNo) throws Exception {
        AirportPickupFragment f = tab(a, 0);
        f.binding.b.setText(flightNo);
        f.binding.f.performClick();
        // The picker's first wheel is set to position 0 and confirmed.
        pick(a, 0);
        // The flight list is filled by a server call, so the row tap waits for it.
        Servers.await(() -> !f.flightList.isEmpty());
        tapRow(f.bodyView.findViewById(R.id.rv_data_airplane_flight), 0);
        // No flight selected after the tap means the line refused it; null ends the helper before
        // the terminal picker.
        if (f.selectedFlight == null) return null;
        // Terminal position 1 must show the T2 label.
        pick(a, 1);
        assertEquals("T2航站楼", f.binding.g.getText().toString());
        f.binding.e.performClick();
        // The place the search screen picks is returned to the shuttle screen as its result.
        search(a, started(a, SearchActivity.class), "春熙路");
        return started(a, TripAppointmentActivity.class);
    }

    /** Airport drop-off up to the booking screen: from 春熙路 to 成都双流 T2, tomorrow 00:00. */
    static Intent airportDropOff(ShuttleExpressActivity a, String start) throws Exception {
        AirportDropOffFragment f = tab(a, 1);
        f.binding.startAddressView.performClick();
        // The start is chosen by typing the given keyword and taking the first match.
        search(a, started(a, SearchActivity.class), start);
        f.binding.tvEndSite.performClick();
        // Site row 1 is chosen; the picker that follows, at position 1, must give the T2 terminal.
        site(a, started(a, SiteSelectionActivity.class), 1);
        pick(a, 1);
        assertEquals("T2航站楼", f.binding.tvEndSite.getText().toString());
        f.binding.tvPlanTime.performClick();
        // Positions 1, 0 and 0 give a plan time ending " 00:00", as the drop-off test asserts.
        pick(a, 1, 0, 0);
        return started(a, TripAppointmentActivity.class);
    }

    @Test
    public void shuttleOpensOnAirportPickupWithAllModes() throws Exception {
        ShuttleExpressActivity a = shuttle();
        // The home screen opens the shuttle with modes "1,2"; tab 0 is the airport pickup page and
        // tab 2 the station pickup page.
        assertEquals("1,2", a.getIntent().getStringExtra("orderType"));
        assertTrue(tab(a, 0) instanceof AirportPickupFragment);
        assertTrue(tab(a, 2) instanceof StationPickUpFragment);
    }

    @Test
    public void stationOnlyOpensOnStationTabAndRefusesAirport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuttleExpressActivity.class);
        // Modes "2,3" without "1" make the pager start on item 2.
        intent.putExtra("orderType", "2,3");
        ShuttleExpressActivity a = Robolectric.buildActivity(ShuttleExpressActivity.class, intent).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_shuttle_express);
        assertEquals(2, pager.getCurrentItem());
        // Tapping the airport drop-off tab shows a not-open dialog, and the pager stays on item 2.
        tab(a, 1);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("该区域暂未开放"));
        assertEquals(2, pager.getCurrentItem());
        // Tab 3, the station drop-off page, is still allowed under these modes.
        assertTrue(tab(a, 3) instanceof StationDropOffFragment);
    }

    @Test
    public void airportOnlyOpensOnAirportPickup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShuttleExpressActivity.class);
        // Mode "1" alone opens on the airport pickup page.
        intent.putExtra("orderType", "1");
        ShuttleExpressActivity a = Robolectric.buildActivity(ShuttleExpressActivity.class, intent).setup().get();
        assertTrue(tab(a, 0) instanceof AirportPickupFragment);
    }

    @Test
    public void airportPickupByFlightOpensBooking() throws Exception {
        // The flight number is typed in lower case; the booking intent must carry it in upper
        // case.
        Intent booking = airportPickup(shuttle(), "ca4193");
        assertEquals("31", booking.getStringExtra("source"));
        assertEquals("CA4193", booking.getStringExtra("flightNum"));
        assertEquals("2", booking.getStringExtra("siteId"));
        // For a pickup, the planTime extra carries "20", the value the backend trip stores as
        // useTime, not a date.
        assertEquals("20", booking.getStringExtra("planTime"));
    }

    @Test
    public void airportPickupNewDestinationIsPricedForTheLanding() throws Exception {
        Intent booking = airportPickup(shuttle(), "CA4193");
        TripAppointmentActivity trip = start(booking);
        await(trip, TripAppointmentCallFragment.class);
        String[] planTime = new String[1];
        // Records the planTime posted to passenger/trip/check, then fails the call with a 500 so
        // the flow stops once it has been captured.
        servers.backend.route("POST", "passenger/trip/check", c -> {
            planTime[0] = c.body().get("planTime").getAsString();
            throw new ApiError(500, "checked");
        });
        // Tapping the end marker with null opens a search for a new destination.
        trip.onEndMarkerClick(null);
        search(trip, started(trip, SearchActivity.class), "宽窄巷子");
        Servers.await(() -> planTime[0] != null);
        // The re-priced trip must use the flight's landing time from the booking intent.
        assertEquals(booking.getStringExtra("flightLandTime"), planTime[0]);
    }

    @Test
    public void flightWithoutServiceIsRefused() throws Exception {
        // A flight the line does not serve returns null from the helper and shows the no-service
        // toast.
        assertEquals(null, airportPickup(shuttle(), "MU5408"));
        Servers.await(() -> "该目的地暂未开通服务".equals(toast()));
    }

    @Test
    public void airportDropOffOpensBooking() throws Exception {
        Intent booking = airportDropOff(shuttle(), "春熙路");
        assertEquals("32", booking.getStringExtra("source"));
        assertEquals("2", booking.getStringExtra("siteId"));
        // The drop-off time picker's positions 1, 0, 0 end the plan time in " 00:00".
        assertTrue(booking.getStringExtra("planTime").endsWith(" 00:00"));
    }

    @Test
    public void stationPickupOpensBooking() throws Exception {
        ShuttleExpressActivity a = shuttle();
        StationPickUpFragment f = tab(a, 2);
        f.binding.siteView.performClick();
        // Site row 2, then picker position 1, gives the west square exit label.
        site(a, started(a, SiteSelectionActivity.class), 2);
        pick(a, 1);
        assertEquals("西广场", f.binding.siteText.getText().toString());
        f.binding.endAddressText.performClick();
        search(a, started(a, SearchActivity.class), "春熙路");
        f.binding.timeText.performClick();
        // Positions 1, 8 and 3 end the plan time in " 08:30".
        pick(a, 1, 8, 3);
        Intent booking = started(a, TripAppointmentActivity.class);
        assertEquals("33", booking.getStringExtra("source"));
        // Station pickup gives source "33" and site id "13".
        assertEquals("13", booking.getStringExtra("siteId"));
        assertTrue(booking.getStringExtra("planTime").endsWith(" 08:30"));
    }

    @Test
    public void stationDropOffOpensBooking() throws Exception {
        ShuttleExpressActivity a = shuttle();
        StationDropOffFragment f = tab(a, 3);
        f.binding.startPointText.performClick();
        search(a, started(a, SearchActivity.class), "宽窄巷子");
        f.binding.endPointText.performClick();
        site(a, started(a, SiteSelectionActivity.class), 1);
        // After the site is chosen, a picker for the drop-off gate appears over the shuttle screen
        // before the time is set.
        assertTrue(texts(a.findViewById(android.R.id.content)).contains("选择送站口"));
        pick(a, 0);
        f.binding.timeText.performClick();
        pick(a, 1, 0, 0);
        Intent booking = started(a, TripAppointmentActivity.class);
        assertEquals("34", booking.getStringExtra("source"));
        // Station drop-off gives source "34" and site id "12".
        assertEquals("12", booking.getStringExtra("siteId"));
    }

    @Test
    public void fixedPriceBookingWithCarpoolAwaitsPrepayment() throws Exception {
        ShuttleExpressActivity shuttle = shuttle();
        TripAppointmentActivity trip = start(airportPickup(shuttle, "CA4193"));
        TripAppointmentCallFragment call = await(trip, TripAppointmentCallFragment.class);
        // The booking screen shows two fixed prices, 68.0 and 50.0, before carpool is turned on.
        assertEquals("68.0|50.0", call.binding.i.getText() + "|" + call.binding.h.getText());
        call.binding.c.setChecked(true);
        call.binding.e.performClick();
        // Carpool brings the shown price down to 45.0.
        assertEquals("45.0", call.binding.h.getText().toString());
        call.binding.b.performClick();
        TripPayFragment pay = await(trip, TripPayFragment.class);
        // The trip saved by the booking tap is this member's first trip on the backend.
        Trip t = servers.backend.area(TripApi.class).trips(passenger.member.id).get(0);
        assertEquals("31|102|CA4193|20|2|45.00", t.type + "|" + t.lineId + "|" + t.flightNo + "|" + t.useTime + "|" + t.numberOfCarpools + "|" + t.amountPayable);
        assertEquals("行程预付款|45.0", pay.binding.tvTitle.getText() + "|" + pay.binding.tvAmountPayable.getText());
        // Reaching payment finishes the shuttle screen behind it.
        assertTrue(shuttle.isFinishing());
    }

    @Test
    public void startOutsideTheLineAreaIsRefused() throws Exception {
        // A start outside the line's area shows an out-of-range dialog, and no fragment is ever
        // shown.
        TripAppointmentActivity trip = start(airportDropOff(shuttle(), "天府软件园"));
        Servers.await(Ui::dialogShown);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("该地址不在服务范围内"));
        assertEquals(null, trip.currentFragment);
    }

    @Test
    public void waitingForADriverThenItsCardAndCancel() throws Exception {
        Trip t = flightPickup();
        // Paid with no driver yet; awaitPushes lets the push connection catch up before the screen
        // opens.
        shuttles.paid(t.id);
        passenger.awaitPushes(servers);
        TripAppointmentActivity a = open(t);
        AirportPickUpingFragment waiting = await(a, AirportPickUpingFragment.class);
        Servers.await(() -> waiting.binding.layoutNoDriver.isShown());
        // substring(5) drops the year from yyyy-MM-dd, so the title reads the pickup label, then
        // MM-dd, then 14:30.
        assertEquals("接机 " + LocalDate.now().plusDays(1).toString().substring(5) + " 14:30", waiting.binding.tvTripTitle.getText().toString());
        // 14:30 landing plus 20 minutes of use time gives the 14:50 boarding time.
        assertTrue(waiting.binding.tvBoardingTip.getText().toString().contains("14:50前前往T2航站楼上车"));
        shuttles.dispatch(t.id);
        passenger.awaitPushes(servers);
        // A new order screen is opened after dispatch, so it loads the trip with its driver.
        TripAppointmentActivity b = open(t);
        AirportPickUpingFragment found = await(b, AirportPickUpingFragment.class);
        Servers.await(() -> found.binding.layoutDriver.isShown());
        // Status 3110 is what the dispatched trip reports to the screen.
        assertEquals("3110", b.orderStatus);
        assertEquals("王师傅|京A12345", found.binding.tvDriverName.getText() + "|" + found.binding.tvVehicleNumber.getText());
        found.binding.tvCancelTrip.performClick();
        Servers.await(() -> texts(dialog().getWindow().getDecorView()).contains("确定取消吗?"));
        // Confirming in the cancel dialog finishes the screen and sets the backend trip's status
        // to 2700.
        tapDialog("确定取消");
        Servers.await(b::isFinishing);
        // t is the backend's live record, so the cancel shows on it without a reload.
        assertEquals("2700", t.status);
    }

    @Test
    public void prepaymentNeedsTheAgreementAndAnswersUnpaid() throws Exception {
        Trip t = booked();
        TripAppointmentActivity a = open(t);
        TripPayFragment pay = await(a, TripPayFragment.class);
        // Paying before the agreement is ticked is refused with a toast asking to read it first.
        pay.binding.btnPay.performClick();
        assertEquals("请先阅读《预付款协议》", toast());
        pay.binding.tvAgreement.performClick();
        // The agreement link opens the web screen with type "2".
        assertEquals("2", started(a, ShuttleExpressWebActivity.class).getStringExtra("type"));
        pay.binding.cbAgreement.setChecked(true);
        pay.binding.btnPay.performClick();
        // With the agreement ticked, the payment fails and the trip stays at status 1900.
        Servers.await(() -> "支付失败,请重试".equals(toast()));
        assertEquals("1900", t.status);
        shuttles.paid(t.id);
        // Marking the trip paid moves the same open screen on to the waiting fragment without
        // reopening it.
        await(a, AirportPickUpingFragment.class);
    }

    @Test
    public void shuttleWithoutDriverTellsWhenItWillBeKnown() throws Exception {
        Trip t = booked();
        shuttles.paid(t.id);
        passenger.awaitPushes(servers);
        // The check reads the wall clock, which Robolectric does not move: booked 3 minutes ago.
        t.createTime = LocalDateTime.now().minusMinutes(3).minusSeconds(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        open(t);
        Servers.await(Ui::dialogShown);
        // The trip is booked for 10:00 tomorrow, and the dialog promises driver details by 09:30,
        // 30 minutes before.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("系统将会在 " + LocalDate.now().plusDays(1) + " 09:30 时间内告知司机信息"));
    }

    @Test
    public void siteListFiltersByKeyword() throws Exception {
        ShuttleExpressActivity a = shuttle();
        StationPickUpFragment f = tab(a, 2);
        f.binding.siteView.performClick();
        SiteSelectionActivity sites = start(started(a, SiteSelectionActivity.class));
        // The station site list loads four entries before filtering.
        Servers.await(() -> sites.airplaneTrains.size() == 4);
        sites.binding.filterInput.setText("东");
        // The filter runs on the keyboard's done action, not as each letter is typed.
        sites.binding.filterInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Servers.await(() -> sites.airplaneTrains.size() == 1);
        // "东" leaves one site, the eastern station.
        assertEquals("成都东站", sites.airplaneTrains.get(0).getName());
        sites.binding.filterInput.setText("上海");
        sites.binding.filterInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A keyword with no match shows the no-data toast.
        Servers.await(() -> "暂无数据".equals(toast()));
    }

    @Test
    public void shuttleNoticeOpensInWebPage() throws Exception {
        ShuttleExpressActivity a = shuttle();
        StationPickUpFragment f = tab(a, 2);
        // The notice link opens the shuttle web screen in the same way the agreement link does.
        f.binding.agreementView.performClick();
        ShuttleExpressWebActivity web = start(started(a, ShuttleExpressWebActivity.class));
        assertTrue(texts(web.findViewById(android.R.id.content)).contains("穿梭快线"));
        // The page's last loaded URL ends in /speediness.html.
        assertTrue(shadowOf(web.binding.webView).getLastLoadedUrl().endsWith("/speediness.html"));
    }
}
