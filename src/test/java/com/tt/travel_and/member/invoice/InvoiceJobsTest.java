/*
 * Drives the invoice screens under Robolectric against the backend that the Servers rule exposes.
 * Each test logs in with its own number and creates trips through the OrderTesting helpers. It
 * then reaches InvoiceListActivity, InvoiceActivity or InvoiceHeaderActivity by clicking bound
 * views, and checks both the text on screen and what the backend stored for that member. Loading
 * and submitting are asynchronous, so results are polled with Servers.await instead of asserted at
 * once. The token field ties each test's login to the later backend lookups done through member().
 */
package com.tt.travel_and.member.invoice;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.member.invoice.event.InvoiceEvent;
import com.tt.travel_and.testing.Servers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.AccountApi;
import backend.OrderApi;
import backend.Trip;

import static com.tt.travel_and.member.order.OrderTesting.main;
import static com.tt.travel_and.member.order.OrderTesting.paid;
import static com.tt.travel_and.member.order.OrderTesting.post;
import static com.tt.travel_and.member.order.OrderTesting.row;
import static com.tt.travel_and.member.order.OrderTesting.trip;
import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
    /**
     * The rule's backend field is what each test queries after a flow, to see what the screens
     * actually sent and stored.
     */
    @Rule
    public Servers servers = new Servers();

    /**
     * Set by each test's login. member() reads it, so member() only works after servers.login has
     * run in that test.
     */
    private String token;
    /**
     * Holds the InvoiceEvent objects delivered while this test object is registered on the default
     * EventBus. Only applyForInvoice registers, and it expects exactly one event.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus calls this only between the register and unregister calls in applyForInvoice. In
     * every other test the events list stays empty.
     */
    @Subscribe
    public void on(InvoiceEvent e) {
        events.add(e);
    }

    private String member() {
        // Maps the logged-in token to the member id that the backend's order area keys invoices
        // and headers by.
        return servers.backend.area(AccountApi.class).memberOf(token).id;
    }

    /** The menu's "发票" entry: the list of trips to invoice, loaded. */
    private InvoiceListActivity invoiceList(int rows) throws Exception {
        // Clicking the menu's invoice entry starts InvoiceListActivity. next(main, ...) then
        // builds that activity from the intent that main started.
        MainActivity main = main();
        main.menuFragment.binding.invoiceMenu.performClick();
        InvoiceListActivity list = next(main, InvoiceListActivity.class);
        // The list fills from the backend asynchronously, so this waits until it holds exactly
        // rows entries. Passing more rows than there are invoiceable trips leaves the wait
        // unsatisfied.
        Servers.await(() -> list.invoices.size() == rows);
        return list;
    }

    /** The apply screen for all the listed trips. */
    private InvoiceActivity applyAll(InvoiceListActivity list) throws InterruptedException {
        // Ticking select-all before Next means every listed trip is carried to the apply screen,
        // in list order.
        list.binding.cbInvoiceListAll.performClick();
        list.binding.btnInvoiceListNext.performClick();
        return next(list, InvoiceActivity.class);
    }

    private static String sum(Trip... trips) {
        BigDecimal sum = BigDecimal.ZERO;
        // Each amountPaid string is added as a BigDecimal so cents stay exact: 39.99 plus 39.95
        // gives 79.94. toPlainString keeps the result out of exponent form, so it compares equal
        // to the text the screens show.
        for (Trip t : trips) sum = sum.add(new BigDecimal(t.amountPaid));
        return sum.toPlainString();
    }

    private static void pullUp(View layout) {
        // One down time t is shared by all three events, so the layout treats them as a single
        // gesture.
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y coordinate, all at x 500. The finger goes down at y 1500,
        // moves to 1000 and lifts at 800, a 700-pixel upward drag on the refresh layout.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 1500}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 800}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 500, e[1], 0));
        }
    }

    /** The paid trips are listed, one or all are chosen, and the apply screen gets their ids and amount; pulling up finds no more. */
    @Test
    public void chooseTripsToInvoice() throws Exception {
        token = servers.login("13900000150");
        Trip older = paid(servers, token, 39.95);
        Trip newer = paid(servers, token, 39.99);
        // A trip left in the "accept" state is not paid, so only the two paid trips are expected
        // in the list.
        trip(servers, token, 39.97, "accept");
        InvoiceListActivity list = invoiceList(2);
        // Row 0 shows the newer trip, which means the list is ordered newest first.
        View first = row(list.binding.rvInvoiceList, 0);
        assertEquals(newer.amountPaid, ((TextView) first.findViewById(R.id.item_tv_amount_invoice)).getText().toString());
        // Ticking only the first row's checkbox selects just the newer trip, so the apply screen
        // gets one id and that trip's amount.
        first.findViewById(R.id.item_cb_invoice).performClick();
        list.binding.btnInvoiceListNext.performClick();
        InvoiceActivity one = next(list, InvoiceActivity.class);
        assertEquals(Arrays.asList(newer.id), one.tripIds);
        assertEquals(newer.amountPaid, one.binding.tvInvoicePrice.getText().toString());

        // The same list is reused with select-all, so both ids arrive newer first. The amount is
        // their exact sum.
        InvoiceActivity both = applyAll(list);
        assertEquals(Arrays.asList(newer.id, older.id), both.tripIds);
        assertEquals(sum(newer, older), both.amount);

        // Only two trips exist, so loading another page brings nothing: the pull-up yields the
        // no-more-data toast and the count stays 2.
        pullUp(list.binding.srlInvoiceList);
        Servers.await(() -> "暂无更多数据".equals(toast()));
        assertEquals(2, list.invoices.size());
    }

    /** Submitting with no trip chosen only prompts. */
    @Test
    public void invoiceNeedsATrip() throws Exception {
        token = servers.login("13900000151");
        paid(servers, token, 39.95);
        InvoiceListActivity list = invoiceList(1);
        // No checkbox is ticked, so Next only shows the prompt and starts no screen.
        list.binding.btnInvoiceListNext.performClick();
        assertEquals("请至少选择一个需要开票的发票", toast());
    }

    /** The invoice is stored for the chosen trips with their sum; InvoiceEvent empties the list of trips to invoice. */
    @Test
    public void applyForInvoice() throws Exception {
        token = servers.login("13900000152");
        Trip a = paid(servers, token, 39.95), b = paid(servers, token, 39.99);
        InvoiceListActivity list = invoiceList(2);
        InvoiceActivity apply = applyAll(list);
        // Registering after both screens are up means only the event caused by this submission is
        // recorded.
        EventBus.getDefault().register(this);
        apply.binding.etInvoiceHeader.setText("星河科技有限公司");
        apply.binding.etInvoiceNumber.setText("91110000MA01");
        apply.binding.etInvoiceEmail.setText("ap@xinghe.example");
        apply.binding.btnInvoiceNext.performClick();
        // Finishing the apply screen and emptying the list happen asynchronously after the server
        // answers, so both are awaited together.
        Servers.await(() -> apply.isFinishing() && list.invoices.isEmpty());
        EventBus.getDefault().unregister(this);
        assertEquals(1, events.size());
        // The stored invoice carries the exact sum of both trips, the typed email and the fixed
        // service-fee content.
        OrderApi.Invoice invoice = servers.backend.area(OrderApi.class).invoicesOf(member()).get(0);
        assertEquals(sum(a, b), invoice.amount);
        assertEquals("ap@xinghe.example", invoice.email);
        assertEquals("客运服务费", invoice.content);
    }

    /** A wrong email is refused on the screen: nothing is sent. */
    @Test
    public void invoiceNeedsAnEmail() throws Exception {
        token = servers.login("13900000153");
        paid(servers, token, 39.95);
        InvoiceActivity apply = applyAll(invoiceList(1));
        apply.binding.etInvoiceHeader.setText("张三");
        // The address has neither an @ sign nor a domain. The screen refuses it before posting, so
        // the backend holds no invoice for the member.
        apply.binding.etInvoiceEmail.setText("zhangsan");
        apply.binding.btnInvoiceNext.performClick();
        assertEquals("请填写正确的电子邮箱", toast());
        assertTrue(servers.backend.area(OrderApi.class).invoicesOf(member()).isEmpty());
    }

    /** "add" saves a company header that the popup then lists and fills in; the edit icon turns it personal. */
    @Test
    public void addPickAndEditHeader() throws Exception {
        token = servers.login("13900000154");
        paid(servers, token, 39.95);
        InvoiceActivity invoice = applyAll(invoiceList(1));
        // The header menu icon shows headerPop. It is empty at first, so its add button is used to
        // create a header.
        invoice.binding.ivInvoiceHeaderMenu.performClick();
        Servers.await(() -> invoice.headerPop.isShowing());
        invoice.headerPop.binding.btnInvoiceHeadAdd.performClick();
        InvoiceHeaderActivity add = next(invoice, InvoiceHeaderActivity.class);
        add.binding.etInvoiceHeader.setText("星河科技有限公司");
        add.binding.etInvoiceNumber.setText("91110000MA01");
        add.binding.etInvoiceBank.setText("工商银行");
        add.binding.btnInvoiceNext.performClick();
        // After saving, the add screen must finish and the popup must be shown again listing the
        // one new header. All three conditions are polled together.
        Servers.await(() -> add.isFinishing() && invoice.headerPop.isShowing() && invoice.headerPop.headers.size() == 1);
        // Clicking a header row fills its name and tax number into the apply form's fields.
        row(invoice.headerPop.binding.rvInvoiceHead, 0).performClick();
        assertEquals("星河科技有限公司", invoice.binding.etInvoiceHeader.getText().toString());
        assertEquals("91110000MA01", invoice.binding.etInvoiceNumber.getText().toString());

        invoice.binding.ivInvoiceHeaderMenu.performClick();
        Servers.await(() -> invoice.headerPop.isShowing());
        // The edit icon inside row 0, rather than the row itself, opens InvoiceHeaderActivity
        // prefilled with the saved header, bank included.
        row(invoice.headerPop.binding.rvInvoiceHead, 0).findViewById(R.id.item_iv_invoice_head_edit).performClick();
        InvoiceHeaderActivity edit = next(invoice, InvoiceHeaderActivity.class);
        assertEquals("工商银行", edit.binding.etInvoiceBank.getText().toString());
        // Ticking the personal box changes the header's type. After saving, the backend still
        // holds one header, now type "2", with the bank null and isDefault "1".
        edit.binding.cbInvoicePerson.performClick();
        edit.binding.etInvoiceHeader.setText("张三");
        edit.binding.btnInvoiceNext.performClick();
        Servers.await(edit::isFinishing);
        List<OrderApi.Header> saved = servers.backend.area(OrderApi.class).headersOf(member());
        assertEquals(1, saved.size());
        assertEquals("2", saved.get(0).type);
        assertEquals("张三", saved.get(0).header);
        assertNull(saved.get(0).bank);
        assertEquals("1", saved.get(0).isDefault);
    }

    /** A company header needs its tax number: the screen says so and saves nothing. */
    @Test
    public void companyHeaderNeedsTaxNumber() throws Exception {
        token = servers.login("13900000155");
        // Opened directly with no trip: a header can be saved without going through the invoice
        // flow.
        InvoiceHeaderActivity add = Robolectric.buildActivity(InvoiceHeaderActivity.class).setup().get();
        add.binding.etInvoiceHeader.setText("星河科技有限公司");
        // Only the company name is filled and the tax number is left empty, so the screen refuses
        // with a prompt.
        add.binding.btnInvoiceNext.performClick();
        assertEquals("请填写纳税人识别号", toast());
        assertTrue(servers.backend.area(OrderApi.class).headersOf(member()).isEmpty());
    }

    /** An invoice applied for the trips, as InvoiceActivity posts it. */
    private void invoiced(Trip... trips) throws Exception {
        // Builds the quoted, comma-separated ids for a JSON array. For ids x and y the result is
        // "x","y", with the comma skipped while the builder is still empty.
        StringBuilder ids = new StringBuilder();
        for (Trip t : trips) ids.append(ids.length() == 0 ? "" : ",").append('"').append(t.id).append('"');
        // Posts straight to the invoice write endpoint with the logged-in token, bypassing the UI.
        // The amounts that the history and detail screens show are checked against the trips'
        // amountPaid, not against this amount field.
        post(servers, token, "passenger/invoice/write", "{\"tripIds\":[" + ids + "],\"header\":\"张三\",\"dutyParagraph\":\"\","
                + "\"email\":\"zs@mail.example\",\"remark\":\"报销\",\"amount\":\"0\",\"content\":\"客运服务费\"}");
    }

    /** "开票历史" lists the invoices, newest first; a row opens its detail. */
    @Test
    public void invoiceHistory() throws Exception {
        token = servers.login("13900000156");
        Trip a = paid(servers, token, 39.95), b = paid(servers, token, 39.99);
        invoiced(a);
        invoiced(b);
        // Both trips are already invoiced, so the list of trips to invoice is expected to be
        // empty.
        InvoiceListActivity list = invoiceList(0);
        ((TextView) list.findViewById(R.id.tv_common_btn_right_bar)).performClick();
        // The list's right title-bar button opens the invoice history screen.
        InvoiceHistoryListActivity history = next(list, InvoiceHistoryListActivity.class);
        Servers.await(() -> history.invoiceHistories.size() == 2);
        View first = row(history.binding.rvInvoiceHistoryList, 0);
        // Row 0 is the invoice written last, for trip b, and shows the in-progress state.
        assertEquals("开票中", ((TextView) first.findViewById(R.id.item_stv_invoice_history_state)).getText().toString());
        assertEquals(b.amountPaid, ((TextView) first.findViewById(R.id.item_tv_invoice_history_amount)).getText().toString());
        first.performClick();
        // The id that row 0 should open is taken as the first invoice the backend returns for the
        // member.
        String id = servers.backend.area(OrderApi.class).invoicesOf(member()).get(0).invoiceId;
        // Under Robolectric the click only records the started intent. Its "id" extra must carry
        // that invoice id.
        assertEquals(id, shadowOf(history).getNextStartedActivity().getStringExtra("id"));
    }

    /** The detail shows the invoice and, unfolded, its trips. */
    @Test
    public void invoiceDetail() throws Exception {
        token = servers.login("13900000157");
        Trip a = paid(servers, token, 39.95), b = paid(servers, token, 39.99);
        invoiced(a, b);
        // The detail screen is opened directly with the same "id" extra key that a history row
        // puts in its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceHistroyDetailActivity.class)
                .putExtra("id", servers.backend.area(OrderApi.class).invoicesOf(member()).get(0).invoiceId);
        InvoiceHistroyDetailActivity detail = Robolectric.buildActivity(InvoiceHistroyDetailActivity.class, intent).setup().get();
        // The detail field stays null until the backend's answer arrives, so the screen is polled
        // until it is set.
        Servers.await(() -> detail.detail != null);
        assertEquals("开票中", detail.binding.tvInvoiceHisState.getText().toString());
        assertEquals("张三", detail.binding.tvInvoiceHisHead.getText().toString());
        assertEquals("一张发票，包含2个行程", detail.binding.tvTripNum.getText().toString());
        assertEquals(sum(a, b), detail.binding.tvInvoiceHisAmount.getText().toString());
        // The trip list is folded until llTripMore is clicked, which makes the RecyclerView
        // visible.
        detail.binding.llTripMore.performClick();
        assertEquals(View.VISIBLE, detail.binding.rvInvoiceHisTrip.getVisibility());
        // Row 1 is expected to be trip b, the second id posted by invoiced(a, b).
        View trip = row(detail.binding.rvInvoiceHisTrip, 1);
        assertEquals(b.areaEnd, ((TextView) trip.findViewById(R.id.tv_invoice_trip_end)).getText().toString());
        assertEquals(b.amountPaid, ((TextView) trip.findViewById(R.id.tv_invoice_trip_price)).getText().toString());
    }
}
