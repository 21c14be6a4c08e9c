/*
 * Drives TripActivity and the screens around it through whole ride stories against a backend
 * running in the same test, then checks both the views and the backend's trip record. Each test
 * first gets a logged-in Rider from the Servers rule, moves a trip on with TripApi's driver
 * actions where needed, and opens the screen the way the app would. Because answers and pushes
 * arrive on the main looper, each step that depends on them waits with Servers.await instead of
 * asserting at once. Ui.next consumes the intent it returns, so each started screen is read once,
 * in the order the app started them. The class config shadows NetworkUtils and instruments the
 * WeChat SDK package, so the pay and share tests can run that SDK's own code.
 */
package com.tt.travel_and.trip;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.databinding.FragmentTripPayBinding;
import com.tt.travel_and.databinding.FragmentTripTripBinding;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.testing.Rider;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.testing.ShadowNetworkUtils;
import com.tt.travel_and.trip.fragment.TripCancelFragment;
import com.tt.travel_and.trip.fragment.TripEvaluateFragment;
import com.tt.travel_and.trip.fragment.TripFindFragment;
import com.tt.travel_and.trip.fragment.TripPayFragment;
import com.tt.travel_and.trip.fragment.TripTripFragment;
import com.tt.travel_and_t1.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Trip;
import backend.TripApi;

import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The immediate ride: price, call, wait, ride, share, cancel, pay, rate. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNetworkUtils.class, instrumentedPackages = "com.tencent.mm.opensdk")
public class TripJobsTest {
    /**
     * A fresh backend and broker for each test; as a non-class rule it runs inside the Robolectric
     * sandbox, after the stores it clears are reachable.
     */
    @Rule
    public Servers servers = new Servers();
    /**
     * Built anew in setUp, so MainActivity, the push subscription and the EventBus are new for
     * every test.
     */
    private Rider rider;
    private TripApi trips;

    /**
     * Permissions are granted before the Rider starts MainActivity, so no screen under test stops
     * at a runtime permission request.
     */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The constructor returns only after a ping push has come back, so the member's topic is
        // subscribed before any test moves a trip.
        rider = new Rider(servers, "13800138000");
        // The backend's trip area, used both to move trips as the driver would and to read the
        // record the app changed.
        trips = servers.backend.area(TripApi.class);
    }

    /** TripActivity for a new ride, as MainActivity starts it once start and end are picked. */
    static TripActivity ride() {
        // No orderId extra, so TripActivity starts as a new ride and shows the call screen rather
        // than loading an order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripActivity.class);
        intent.putExtra("start", TripActivity.toAddress("天安门", 39.9087, 116.3975));
        intent.putExtra("end", TripActivity.toAddress("北京西站", 39.8946, 116.3220));
        return Robolectric.buildActivity(TripActivity.class, intent).setup().get();
    }

    /** From 天安门 to 北京西站, as the app posts it. */
    private static JsonObject route() {
        JsonObject body = Rider.route("天安门", 39.9087, 116.3975, "北京西站", 39.8946, 116.3220);
        // tripType "1" is added on top of Rider.route's six fields; every trip created through
        // trip() and faceToFace uses this body.
        body.addProperty("tripType", "1");
        return body;
    }

    /** A trip of the rider moved on by the driver's actions (or "pay"). */
    private Trip trip(String... actions) throws InterruptedException {
        // The trip is created directly on the backend for the rider's member, without the call
        // screen.
        Trip t = trips.create(rider.member, route());
        for (String action : actions) {
            // "pay" marks the trip paid; every other word is passed to the backend as a driver
            // action at a point north of the start, e.g. ("accept", "arrive") accepts and then
            // arrives.
            if ("pay".equals(action)) trips.paid(t.id);
            else trips.driver(t.id, action, at(39.9150, 116.3975));
        }
        // Without this wait TripActivity could load the order before the status pushes arrive, and
        // the pushes would then change the screen mid-test.
        rider.awaitPushes(servers); // the pushes reached the app before the trip screen opens
        return t;
    }

    /**
     * The lat/lng body the driver actions take; "arrive" and "start" are sent with an empty object
     * instead.
     */
    private static JsonObject at(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    /** TripActivity on an order, as the order list and the ongoing-trips pop open it. */
    private static TripActivity open(Trip t) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripActivity.class);
        // type 1 with an orderId makes TripActivity load an existing order; source carries the
        // trip's own type.
        intent.putExtra("type", 1);
        intent.putExtra("orderId", t.id);
        intent.putExtra("source", t.type);
        TripActivity a = Robolectric.buildActivity(TripActivity.class, intent).setup().get();
        // orderDetail is set once the order answer has been handled, so callers can rely on it
        // before choosing a fragment to wait for.
        Servers.await(() -> a.orderDetail != null);
        return a;
    }

    /**
     * A fragment counts as shown only when it is current and its binding exists; reading binding
     * fields earlier would throw a NullPointerException.
     */
    private static void await(TripActivity a, Class<?> fragment) throws InterruptedException {
        Servers.await(() -> fragment.isInstance(a.currentFragment) && ((RootFragment<?>) a.currentFragment).binding != null);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Matches text as a substring of everything the dialog shows, whereas tapDialog needs a view
     * whose whole text equals it.
     */
    static void awaitDialog(String text) throws InterruptedException {
        Servers.await(() -> dialogShown() && texts(dialog().getWindow().getDecorView()).contains(text));
    }

    @Test
    public void priceAndCall() throws Exception {
        TripActivity trip = ride();
        Servers.await(() -> trip.callFragment != null && trip.callFragment.binding != null);
        // 19.26 is the backend's fare for this route; fareBreakdown splits it as 10.00 start fee +
        // 7.26 mileage + 2.00 time.
        assertEquals("19.26", text(trip.callFragment.binding.tvAmount));
        trip.callFragment.binding.tvPassenger.performClick();
        // The tap starts SubCallActivity for a result; its intent is taken here and reused below
        // to deliver the result back.
        Intent choose = next(trip);
        SubCallActivity sub = Robolectric.buildActivity(SubCallActivity.class, choose).setup().get();
        sub.binding.cetSubCallName.setText("李四");
        sub.binding.cetSubCall.setText("13900001111");
        sub.binding.btnSubNext.performClick();
        // Hands the sub screen's result to TripActivity as if it had finished, so the call screen
        // shows the other passenger's name.
        shadowOf(trip).receiveResult(choose, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        assertEquals("李四", text(trip.callFragment.binding.tvPassenger));
        trip.callFragment.binding.btnCall.performClick();
        await(trip, TripFindFragment.class);
        // orderId is filled from the call answer; the backend record must then hold the status
        // "1100" and this member as passenger.
        Trip t = trips.trip(trip.orderId);
        assertEquals("1100", t.status);
        assertEquals(rider.member.id, t.passengerId);
        assertEquals("19.26", text(trip.findFragment.binding.f));
    }

    @Test
    public void tooShortARideIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripActivity.class);
        intent.putExtra("start", TripActivity.toAddress("天安门", 39.9087, 116.3975));
        // Start and end are the same point, so the price request is refused and the dialog shows
        // why instead of a price.
        intent.putExtra("end", TripActivity.toAddress("天安门", 39.9087, 116.3975));
        Robolectric.buildActivity(TripActivity.class, intent).setup();
        awaitDialog("起点和终点太近");
    }

    @Test
    public void cancelWhileSearching() throws Exception {
        // No driver actions, so the opened order shows the searching screen.
        Trip t = trip();
        TripActivity trip = open(t);
        await(trip, TripFindFragment.class);
        trip.findFragment.binding.e.performClick();
        tapDialog("确定取消");
        // The toast is re-read on every await pass, since it appears only after the cancel answer
        // is handled.
        Servers.await(() -> "取消订单成功".equals(toast()));
        Intent reasons = next(trip);
        assertEquals(CancellationReasonsActivity.class.getName(), reasons.getComponent().getClassName());
        assertEquals(t.id, reasons.getStringExtra("orderId"));
        // After a cancel while searching, the trip screen closes and the reasons screen gets the
        // same orderId; the backend record then has status "2700".
        assertTrue(trip.isFinishing());
        assertEquals("2700", t.status);
    }

    @Test
    public void followTheDriverAndTheTrip() throws Exception {
        // The device location is set before the screen opens, so the map has a rider position from
        // the start.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location(39.9087, 116.3975));
        Trip t = trip("accept");
        TripActivity trip = open(t);
        await(trip, TripTripFragment.class);
        Servers.await(() -> trip.infoBean != null && trip.driverMarker.isInfoWindowShown());
        String far = trip.infoBean.getDistance();
        trips.driver(t.id, "geo", at(39.9140, 116.3975));
        // The second geo push moves the driver closer; the shown distance must change from the
        // first value.
        Servers.await(() -> !far.equals(trip.infoBean.getDistance()));
        // Robolectric's clock moves only when told; advancing it 5 s lets the timed map updates
        // run before the marker position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After those 5 s the marker is expected at the latitude of the simulated device location
        // set at the start of the test.
        assertEquals(39.9087, trip.driverMarker.getPosition().latitude, 1e-6);
        trips.driver(t.id, "arrive", new JsonObject());
        Servers.await(() -> "1500".equals(trip.orderStatus) && trip.tripFragment.binding != null && "司机已经到达".equals(text(trip.tripFragment.binding.tvTripStatus)));
        trips.driver(t.id, "start", new JsonObject());
        // The trip record's passengerGeo fills as the app reports positions during the ride, so
        // this waits for the started state and the first report.
        Servers.await(() -> "1600".equals(trip.orderStatus) && !t.passengerGeo.isEmpty());
        assertEquals("正在前往目的地", text(trip.tripFragment.binding.tvTripStatus));
        // Six driver positions, each 0.001 further south and 0.005 further west; i = 6 ends at
        // 39.9027, 116.3675, which gives the trip a mileage to price.
        for (int i = 1; i <= 6; i++) trips.driver(t.id, "geo", at(39.9087 - i * 0.001, 116.3975 - i * 0.005));
        Servers.await(() -> trip.tripAmount != null);
        // The amount the app shows must match the backend's fare for the mileage the geo points
        // built up.
        assertEquals(TripApi.fare(t.mileage, 1), Double.parseDouble(trip.tripAmount.getAmount()), 0.001);
    }

    private static Location location(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // A current time is set on the location so it is not taken as stale.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Test
    public void driverCardAndCalls() throws Exception {
        Trip t = trip("accept");
        TripActivity trip = open(t);
        await(trip, TripTripFragment.class);
        FragmentTripTripBinding b = trip.tripFragment.binding;
        // The driver card fills from a later answer than the fragment itself, so the name is
        // awaited before the other fields are read.
        Servers.await(() -> "王师傅".equals(text(b.tvDriverName)));
        assertEquals("4.9|128单|京A12345|白色大众朗逸", text(b.tvDriverStar) + "|" + text(b.tvOrderNum) + "|" + text(b.tvVehicleNumber) + "|" + text(b.tvVehicleInfo));
        b.btnCallDriver.performClick();
        awaitDialog("确认拨打");
        tapDialog("确认");
        // The driver number is expected as 170 followed by the trip id padded to eight digits,
        // e.g. id 42 gives tel:17000000042.
        assertEquals("tel:170" + String.format("%08d", Long.parseLong(t.id)), next(trip).getData().toString());
        // Each next(trip) takes the intent just started, so each call is checked before the
        // following button is tapped.
        b.btnCustomerService.performClick();
        tapDialog("确认");
        assertEquals("tel:400-000-0000", next(trip).getData().toString());
        b.btnCallPolice.performClick();
        tapDialog("确认");
        assertEquals("tel:110", next(trip).getData().toString());
    }

    @Test
    public void cancelAnAcceptedTrip() throws Exception {
        Trip t = trip("accept");
        TripActivity trip = open(t);
        await(trip, TripTripFragment.class);
        Servers.await(() -> "王师傅".equals(text(trip.tripFragment.binding.tvDriverName)));
        trip.tripFragment.binding.btnCancelTrip.performClick();
        // With the driver only accepted, the dialog has no fee line, and confirming closes the
        // trip screen.
        awaitDialog("确定取消吗?");
        tapDialog("确定取消");
        Servers.await(trip::isFinishing);
        assertEquals(CancellationReasonsActivity.class.getName(), next(trip).getComponent().getClassName());
        assertEquals("2700", t.status);
    }

    @Test
    public void cancelWithAFeeShowsTheCancelledState() throws Exception {
        // After "arrive" a cancel costs a fee: the dialog names 5.00, the screen stays open on the
        // cancelled state, and the record holds 2700 with 5.00 payable.
        Trip t = trip("accept", "arrive");
        TripActivity trip = open(t);
        await(trip, TripTripFragment.class);
        Servers.await(() -> "王师傅".equals(text(trip.tripFragment.binding.tvDriverName)));
        trip.tripFragment.binding.btnCancelTrip.performClick();
        awaitDialog("取消将收取5.00元取消费");
        tapDialog("确定取消");
        await(trip, TripCancelFragment.class);
        assertEquals("2700|5.00", t.status + "|" + t.amountPayable);
        assertTrue(!trip.isFinishing());
    }

    @Test
    public void shareTheTrip() throws Exception {
        // Registers the fake contacts provider under the contacts authority, so the picked contact
        // can be read.
        ContactsProvider.setUp();
        Trip t = trip("accept");
        TripActivity trip = open(t);
        await(trip, TripTripFragment.class);
        Servers.await(() -> "王师傅".equals(text(trip.tripFragment.binding.tvDriverName)));
        trip.tripFragment.binding.btnShare.performClick();
        trip.tripFragment.sharePop.binding.tvWeixinShare.performClick();
        // With no WeChat app present, the WeChat share only toasts; the share pop is opened again
        // for the SMS route.
        Servers.await(() -> "您还未安装微信客户端".equals(toast()));
        trip.tripFragment.binding.btnShare.performClick();
        trip.tripFragment.sharePop.binding.tvMessageShare.performClick();
        Intent pick = next(trip);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result points at contact 7; the provider answers with that id and a single
        // number.
        shadowOf(trip).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        Servers.await(() -> "短信分享成功".equals(toast()));
        // The provider gives "139 0000 1111"; the backend records it as 13900001111.
        assertEquals("[13900001111]", t.smsShares.toString());
    }

    @Test
    public void payTheFare() throws Exception {
        // The four driver actions bring the trip to the pay screen; the fare shown and the amount
        // payable are both 19.26, with no coupon row.
        Trip t = trip("accept", "arrive", "start", "end");
        TripActivity trip = open(t);
        await(trip, TripPayFragment.class);
        FragmentTripPayBinding b = trip.payFragment.binding;
        assertEquals("19.26|19.26", text(b.tvAmount) + "|" + text(b.tvAmountPayable));
        assertEquals(View.GONE, b.llCoupon.getVisibility());
        b.btnPay.performClick();
        // Paying before choosing a method ends in the failure toast; choosing WeChat then fails
        // because WeChat is not installed.
        Servers.await(() -> "支付失败,请重试".equals(toast()));
        b.llWechat.performClick();
        b.btnPay.performClick();
        Servers.await(() -> "没有安装微信,请先安装微信!".equals(toast()));
        // Failed pay attempts leave the record at "1800"; marking it paid on the backend moves the
        // screen to rating through the push.
        assertEquals("1800", t.status);
        trips.paid(t.id);
        await(trip, TripEvaluateFragment.class);
        assertEquals("19.26", t.amountPaid);
    }

    @Test
    public void rateTheDriver() throws Exception {
        // Paid already, so the opened order goes straight to the rating screen.
        Trip t = trip("accept", "arrive", "start", "end", "pay");
        TripActivity trip = open(t);
        await(trip, TripEvaluateFragment.class);
        Servers.await(() -> "王师傅".equals(text(trip.evaluateFragment.binding.p)));
        tap(trip.evaluateFragment.binding.n, "有礼貌");
        trip.evaluateFragment.binding.b.setRating(4);
        trip.evaluateFragment.binding.c.performClick();
        Servers.await(() -> "评价订单成功".equals(toast()));
        assertTrue(trip.isFinishing());
        // The backend must hold status 2300, four stars and the one tag tapped.
        assertEquals("2300|4|[有礼貌]", t.status + "|" + t.appraiseStar + "|" + t.appraise);
    }

    @Test
    public void cancellationReasonOtherNeedsARemark() throws Exception {
        Trip t = trip("accept");
        // The trip is cancelled on the backend first, so the reasons screen is opened on a
        // cancelled order.
        trips.cancel(t);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancellationReasonsActivity.class).putExtra("orderId", t.id);
        CancellationReasonsActivity a = Robolectric.buildActivity(CancellationReasonsActivity.class, intent).setup().get();
        a.binding.reasonRadio8.performClick();
        // The last reason keeps submit disabled until a remark is typed.
        assertTrue(!a.binding.subTextView.isEnabled());
        a.binding.remarkEditText.setText("行程有变");
        // The counter shows the remark's length out of 100; the four characters of 行程有变 give
        // 4/100.
        assertEquals("4/100", text(a.binding.remarkNumText));
        a.binding.subTextView.performClick();
        Servers.await(() -> "提交成功".equals(toast()));
        assertTrue(a.isFinishing());
        assertEquals("行程有变", t.cancelReason);
    }

    @Test
    public void fareBreakdown() throws Exception {
        Trip t = trip("accept", "arrive", "start", "end", "pay");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripCostDetailActivity.class).putExtra("id", t.id).putExtra("type", 1);
        TripCostDetailActivity a = Robolectric.buildActivity(TripCostDetailActivity.class, intent).setup().get();
        // costBean arrives from the backend; idling once more lets the list lay out its rows
        // before their texts are read.
        Servers.await(() -> a.costBean != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The rows sum to the fare: 10.00 start fee, 3.63 km at 7.26, and 4 minutes at 2.00 give
        // 19.26.
        assertTrue(texts(a.binding.rvTripCost).startsWith("起步费\n10.00元\n含里程3公里，时长+10分钟\n10.00元\n里程费 (3.63公里)\n7.26元\n普通时段 3.63公里\n7.26元\n时间费 (4分钟)\n2.00元\n"));
        assertEquals("19.26|微信支付", text(a.binding.tvTripCostAllPrice) + "|" + text(a.binding.tvTripCostType));
        a.binding.tvTripCostDetailRule.performClick();
        assertEquals(AgreementWebActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void faceToFaceAfterAScan() throws Exception {
        // The backend makes a face-to-face order for this route and returns the code a scan would
        // read.
        String code = trips.faceToFace(route());
        rider.main.binding.ivMainFace2Face.performClick();
        Intent scanner = next(rider.main);
        // The scanner's result is fed back to MainActivity; the second next() is then the
        // TripActivity it starts with isFace2Face set.
        shadowOf(rider.main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        Intent intent = next(rider.main);
        assertTrue(intent.getBooleanExtra("isFace2Face", false));
        TripActivity trip = Robolectric.buildActivity(TripActivity.class, intent).setup().get();
        Servers.await(() -> trip.face2FaceFragment != null && trip.face2FaceFragment.binding != null
                && "王师傅".equals(text(trip.face2FaceFragment.binding.l)));
        assertEquals("19.26|京A12345", text(trip.face2FaceFragment.binding.o) + "|" + text(trip.face2FaceFragment.binding.k));
        // Confirming binds the rider to the order, which the record's passengerId then shows, and
        // the trip screen opens with the driver already arrived.
        trip.face2FaceFragment.binding.c.performClick();
        await(trip, TripTripFragment.class);
        assertEquals("司机已经到达", text(trip.tripFragment.binding.tvTripStatus));
        assertEquals(rider.member.id, trips.trip(trip.orderId).passengerId);
    }

    @Test
    public void rideForSomeoneElse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCallActivity.class)
                .putExtra("start", TripActivity.toAddress("天安门", 39.9087, 116.3975));
        SubCallActivity sub = Robolectric.buildActivity(SubCallActivity.class, intent).setup().get();
        // A seven-digit number is refused with a toast before any screen is started.
        sub.binding.cetSubCall.setText("1390000");
        sub.binding.btnSubNext.performClick();
        assertEquals("请输入正确的电话号码", toast());
        sub.binding.cetSubCallName.setText("李四");
        sub.binding.cetSubCall.setText("13900001111");
        sub.binding.btnSubNext.performClick();
        SubCallDetailActivity detail = Robolectric.buildActivity(SubCallDetailActivity.class, next(sub)).setup().get();
        // The detail screen groups the number 3-4-4 after the name.
        assertEquals("李四  139 0000 1111", text(detail.binding.tvSubCallDetailConnect));
        detail.binding.rlSubCallDetailEnd.performClick();
        // Answers the end-picker started by the tap; the next intent from detail is then
        // TripActivity with start, end and the other passenger.
        shadowOf(detail).receiveResult(next(detail), 4610, new Intent().putExtra("result_flag", TripActivity.toAddress("北京西站", 39.8946, 116.3220)));
        TripActivity trip = Robolectric.buildActivity(TripActivity.class, next(detail)).setup().get();
        Servers.await(() -> trip.callFragment != null && trip.callFragment.binding != null);
        assertEquals("李四", text(trip.callFragment.binding.tvPassenger));
        trip.callFragment.binding.btnCall.performClick();
        await(trip, TripFindFragment.class);
        // Calling the ride closes both helper screens, and the order records the other passenger's
        // name and number.
        assertTrue(sub.isFinishing() && detail.isFinishing());
        assertEquals("李四|13900001111", trips.trip(trip.orderId).insteadName + "|" + trips.trip(trip.orderId).insteadMobile);
    }

    @Test
    public void weChatSendsThePayAndShareResults() throws Exception {
        Payments paid = new Payments();
        // The default bus was reset when the Rider was built, so only results posted in this test
        // reach the collector.
        EventBus.getDefault().register(paid);
        PayResp pay = new PayResp();
        pay.errCode = 0;
        WXPayEntryActivity a = fromWeChat(pay);
        // errCode 0 counts as a successful pay: the entry screen finishes and posts one
        // PayResponseBean.
        assertTrue(a.isFinishing() && paid.got.get(0).isPaySuc());
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        // errCode -2 on a share result ends in the share-failed toast.
        share.errCode = -2;
        fromWeChat(share);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    public static class Payments {
        final List<PayResponseBean> got = new ArrayList<>();

        @Subscribe
        public void on(PayResponseBean e) {
            got.add(e);
        }
    }

    /** The entry activity as WeChat starts it with a result. */
    private static WXPayEntryActivity fromWeChat(BaseResp resp) {
        // Sends the result through the WeChat SDK's own sender, so the intent carries what the
        // entry activity reads.
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // The sender's start is captured by the shadow application; the token is added under
        // wx_token_key before the activity is built from that intent.
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token);
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    /** The phone's address book: one contact (id 7) with one number. */
    public static class ContactsProvider extends ContentProvider {
        static void setUp() {
            Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Phone-number queries get one row with the spaced number; every other query is
            // answered as the contact whose id ends the URI.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                c.addRow(new Object[]{"139 0000 1111"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            // The id is echoed from the URI, so any picked contact id comes back named 李四.
            c.addRow(new Object[]{uri.getLastPathSegment(), "李四"});
            return c;
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up; returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
