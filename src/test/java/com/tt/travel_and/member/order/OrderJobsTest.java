/*
 * Drives the member's order screens end to end under Robolectric, against the backend the Servers
 * rule provides. Each test logs in its own phone number, makes trips for it with OrderTesting's
 * trip and paid helpers, then reaches OrderListActivity from the main menu and OrderDetailActivity
 * from a list row. Both screens load asynchronously, so the helpers wait with Servers.await before
 * reading views, and rows come through OrderTesting.row, which lays the RecyclerView out first.
 */
package com.tt.travel_and.member.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.order.fragment.OrderCancelFragment;
import com.tt.travel_and.member.order.fragment.OrderEvaluateFragment;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.trip.TripActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Trip;
import backend.TripApi;

import static com.tt.travel_and.member.order.OrderTesting.main;
import static com.tt.travel_and.member.order.OrderTesting.paid;
import static com.tt.travel_and.member.order.OrderTesting.row;
import static com.tt.travel_and.member.order.OrderTesting.trip;
import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @Rule
    public Servers servers = new Servers();

    /**
     * Token of the member the running test logged in; each test sets it before making trips.
     */
    private String token;

    /** The menu's "订单" entry: my trips, loaded. */
    private OrderListActivity orderList(int rows) throws Exception {
        MainActivity main = main();
        main.menuFragment.binding.orderMenu.performClick();
        OrderListActivity list = next(main, OrderListActivity.class);
        // rows is the exact count expected after the first load, so the caller must know how many
        // trips the first page holds.
        Servers.await(() -> list.orders.size() == rows);
        return list;
    }

    /**
     * The view with id in the row must be a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The detail of the list's row at position, loaded. */
    private OrderDetailActivity detail(OrderListActivity list, int position) throws Exception {
        row(list.binding.rvOrder, position).performClick();
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        // Which fragment the detail shows depends on the trip's state, so this waits for whichever
        // one it picked to be resumed.
        Servers.await(() -> detail.currentFragment != null && detail.currentFragment.isResumed());
        return detail;
    }

    /** The newest 20 trips, then "more" pages on; a running trip opens TripActivity, an ended one its detail. */
    @Test
    public void listMyTrips() throws Exception {
        // Twenty-one trips in all: the paid one first, nineteen cancelled, the accepted one last.
        // The list shows newest first and 20 at a time, so the paid trip only appears after
        // "more".
        token = servers.login("13900000171");
        Trip oldest = paid(servers, token, 39.95);
        for (int i = 0; i < 19; i++) trip(servers, token, 39.96, "cancel");
        Trip riding = trip(servers, token, 39.97, "accept");
        OrderListActivity list = orderList(20);
        // Row 0 is the accepted trip made last, row 1 the newest cancelled one.
        assertEquals("等待接驾", text(row(list.binding.rvOrder, 0), R.id.tv_order_status));
        assertEquals("已取消", text(row(list.binding.rvOrder, 1), R.id.tv_order_status));
        row(list.binding.rvOrder, 0).performClick();
        // A running trip starts TripActivity instead of the detail, with its id as orderId and
        // type 1.
        Intent trip = shadowOf(list).getNextStartedActivity();
        assertEquals(TripActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(riding.id, trip.getStringExtra("orderId"));
        assertEquals(1, trip.getIntExtra("type", 0));

        list.findViewById(R.id.tv_common_btn_right_bar).performClick();
        assertEquals(InvoiceListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The second page holds only the oldest, paid trip, at position 20; its row starts a
        // screen with the trip id under "id".
        list.binding.tvOrderMore.performClick();
        Servers.await(() -> list.orders.size() == 21);
        assertEquals("待评价", text(row(list.binding.rvOrder, 20), R.id.tv_order_status));
        row(list.binding.rvOrder, 20).performClick();
        assertEquals(oldest.id, shadowOf(list).getNextStartedActivity().getStringExtra("id"));
        // A third request finds nothing: the "more" button is hidden and the asserted toast is
        // shown.
        list.binding.tvOrderMore.performClick();
        Servers.await(() -> list.binding.tvOrderMore.getVisibility() == View.GONE);
        assertEquals("暂无更多数据", toast());
    }

    /** The detail draws the start and end markers and the driver's track, and shows the rating part. */
    @Test
    public void orderDetailAndRoute() throws Exception {
        token = servers.login("13900000172");
        // Accepted, reached and started; the loop then posts two driver positions due north of the
        // start, at latitudes 39.92 and 39.94, before the trip is ended and paid.
        Trip t = trip(servers, token, 39.95, "accept", "arrive", "start");
        TripApi trips = servers.backend.area(TripApi.class);
        for (double lat : new double[]{39.92, 39.94}) {
            JsonObject geo = new JsonObject();
            geo.addProperty("lat", lat);
            geo.addProperty("lng", 116.3975);
            trips.driver(t.id, "geo", geo);
        }
        trips.driver(t.id, "end", new JsonObject());
        trips.paid(t.id);
        OrderDetailActivity detail = detail(orderList(1), 0);
        // One marker for the start and one for the end; the end is at index 1, so its latitude
        // must equal latEnd.
        assertEquals(2, detail.aMap.getMapScreenMarkers().size());
        assertEquals(t.latEnd, detail.aMap.getMapScreenMarkers().get(1).getPosition().latitude, 1e-9);
        // The first polyline is the driver's track; with two positions posted the test expects
        // three points on it.
        assertEquals(3, detail.aMap.getPolylines().get(0).getPoints().size());
        assertTrue(detail.currentFragment instanceof OrderEvaluateFragment);
    }

    /** Two tags and four stars rate the trip; the list shows it rated, and the detail then shows the rating read-only. */
    @Test
    public void rateOrder() throws Exception {
        token = servers.login("13900000173");
        // paid leaves the trip at status 2200, waiting for its rating.
        Trip t = paid(servers, token, 39.95);
        OrderListActivity list = orderList(1);
        OrderDetailActivity detail = detail(list, 0);
        OrderEvaluateFragment rate = (OrderEvaluateFragment) detail.currentFragment;
        // The driver's name arrives after the fragment resumes, so it is awaited; the price must
        // match the trip's amountPaid text exactly.
        Servers.await(() -> "王师傅".equals(rate.binding.driverNick.getText().toString()));
        assertEquals(t.amountPaid, rate.binding.evaluatePrice.getText().toString());
        rate.binding.invoiceLayout.performClick();
        assertEquals(InvoiceListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The tags at positions 1 and 4 are picked; they must come back as the two names asserted
        // below, in that order.
        row(rate.binding.evaluateList, 1).performClick();
        row(rate.binding.evaluateList, 4).performClick();
        rate.binding.ratingBar.setRating(4);
        rate.binding.submitButton.performClick();
        // A good submit finishes the detail; the list activity, still the same object, has already
        // updated its first row.
        Servers.await(detail::isFinishing);
        assertEquals("评价订单成功", toast());
        assertEquals("已评价", text(row(list.binding.rvOrder, 0), R.id.tv_order_status));
        // t is read after the submit, so these checks see the stars and tags stored for it.
        assertEquals(4, t.appraiseStar);
        assertEquals(Arrays.asList("有礼貌", "认路准"), t.appraise);

        // Opening the same row again shows the stored rating read-only, with the submit button
        // gone.
        OrderEvaluateFragment rated = (OrderEvaluateFragment) detail(list, 0).currentFragment;
        assertEquals(Arrays.asList("有礼貌", "认路准"), rated.appraiseOptions);
        assertEquals(4, rated.binding.ratingBar.getRating(), 0);
        assertEquals(View.GONE, rated.binding.submitButton.getVisibility());
    }

    /** Rating with no stars is refused: the prompt says so and the trip stays unrated. */
    @Test
    public void ratingNeedsStars() throws Exception {
        token = servers.login("13900000174");
        Trip t = paid(servers, token, 39.95);
        OrderEvaluateFragment rate = (OrderEvaluateFragment) detail(orderList(1), 0).currentFragment;
        // Submits without touching the rating bar; the refusal comes as a dialog, found by its
        // text.
        rate.binding.submitButton.performClick();
        Servers.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择评分"));
        assertEquals("2200", t.status);
    }

    /** A cancelled trip shows who cancelled, and "再来一单" opens a trip with the same start and end. */
    @Test
    public void cancelledOrderAgain() throws Exception {
        token = servers.login("13900000175");
        // Accepted, then cancelled by the passenger through the app's cancel call, so the detail
        // shows the cancel fragment.
        Trip t = trip(servers, token, 39.95, "accept", "cancel");
        OrderCancelFragment cancelled = (OrderCancelFragment) detail(orderList(1), 0).currentFragment;
        assertEquals("乘客取消", cancelled.binding.whoCancel.getText().toString());
        assertEquals(t.areaEnd, cancelled.binding.cancelEnd.getText().toString());
        cancelled.binding.cancelRule.performClick();
        assertEquals("取消协议", shadowOf(cancelled.getActivity()).getNextStartedActivity().getStringExtra("title"));
        // "Again" starts TripActivity with start and end AddressBeans built from the cancelled
        // trip.
        cancelled.binding.cancelRetry.performClick();
        Intent again = shadowOf(cancelled.getActivity()).getNextStartedActivity();
        assertEquals(TripActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(t.areaStart, ((AddressBean) again.getParcelableExtra("start")).getAddress());
        assertEquals(t.latEnd, ((AddressBean) again.getParcelableExtra("end")).getLatitude(), 1e-9);
    }
}
