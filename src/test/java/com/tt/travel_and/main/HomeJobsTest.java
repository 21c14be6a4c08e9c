/*
 * Exercises the launcher's home screen in Robolectric against the backend of the Servers rule:
 * locating the phone, permission and privacy prompts, which businesses are open where, choosing
 * pickup and destination, ongoing trips, scanning a driver's code, the side menu, leaving, session
 * expiry, the password reminder and updates. Home sets the phone up before each start (location
 * permission, last known location, logged-in member, earlier trips), and the tests then read the
 * screen's bindings, toasts, dialogs and started intents. Screen state fills in asynchronously, so
 * tests first wait on a signal: startAddress for a located pickup, the shuttle button for the
 * business list, or a dialog's text.
 */
package com.tt.travel_and.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.king.zxing.CaptureActivity;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.FragmentMenuBinding;
import com.tt.travel_and.member.coupon.CouponListActivity;
import com.tt.travel_and.member.cus.CusServiceActivity;
import com.tt.travel_and.member.cus.RecommondActivity;
import com.tt.travel_and.member.cus.SettingActivity;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.login.LoginActivity;
import com.tt.travel_and.member.login.LoginSetPwdActivity;
import com.tt.travel_and.member.msg.MemberMsgActivity;
import com.tt.travel_and.member.order.OrderListActivity;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.shuttle.Screens;
import com.tt.travel_and.shuttle.activity.ShuttleExpressActivity;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.testing.Ui;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.trip.TripAppointmentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;

import backend.MainApi;
import backend.Trip;
import backend.TripApi;

import static com.tt.travel_and.testing.Ui.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public Servers servers = new Servers();

    /**
     * Runs before each test so no permission-frequency count from an earlier test is seen.
     */
    @Before
    public void freshInstall() {
        Home.freshInstall();
    }

    private static MainActivity startAt(double[] at) throws InterruptedException {
        MainActivity main = Home.start(at);
        // startAddress is set once the screen has turned the last known location into a pickup.
        Servers.await(() -> main.startAddress != null);
        return main;
    }

    /** Logged in, started, and told which businesses are open there. */
    private MainActivity startLoggedIn(String phone, double[] at) throws Exception {
        // Logs in first so the app starts with a saved member and token.
        Home.login(servers, phone);
        MainActivity main = startAt(at);
        // The shuttle button shows at every tested location, so its visibility marks that the
        // business list has loaded.
        Servers.await(() -> main.binding.tvMainShuttleExpress.getVisibility() == View.VISIBLE);
        return main;
    }

    /** The map centres on the phone's fix, the city and the pickup show it, and it is saved. */
    @Test
    public void homeMapAtMyLocation() throws Exception {
        MainActivity main = startAt(Home.CHUNXI);
        // City name and pickup come from the last known location at 春熙路.
        assertEquals("成都市", main.binding.tvMianCityName.getText().toString());
        assertEquals("春熙路", main.binding.tvMainMap.getText().toString());
        assertEquals(Home.CHUNXI[0], main.aMap.getCameraPosition().target.latitude, 1e-6);
        // The location is also saved, together with its city code.
        assertEquals("028", TravelSpUtils.getLocation().getCityCode());
    }

    @Test
    public void noFixKeepsTheMapWaiting() {
        TravelSpUtils.put("privacyPolicy", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Home.LOCATION);
        MainActivity main = Home.launch();
        assertEquals(null, main.startAddress);
        assertEquals(null, TravelSpUtils.getLocation());
    }

    /** Disagreeing with the privacy policy closes the app (agreeing is AppStartTest's). */
    @Test
    public void disagreeWithPrivacyExits() throws InterruptedException {
        MainActivity main = Home.launch();
        // System.exit first asks the security manager for permission exitVM.<status>; throwing
        // there stops the exit so the test JVM keeps running.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
                if (perm.getName().startsWith("exitVM")) throw new SecurityException(perm.getName());
            }

            // The context variant lets every check through.
            @Override
            public void checkPermission(Permission perm, Object context) {
            }
        });
        try {
            Ui.tapDialog("不同意");
            // Reached only if tapping 不同意 did not call System.exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            // exitVM.0 means the app called System.exit(0).
            assertEquals("exitVM.0", e.getMessage());
        } finally {
            // The previous manager is restored in every case, so later tests run under it.
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
        // The policy flag is not stored as accepted.
        assertNotEquals(1, TravelSpUtils.getInt("privacyPolicy"));
    }

    /** On first launch the app asks for location; granted, it remembers that and shows the map at the fix. */
    @Test
    public void grantLocationOnFirstLaunch() throws Exception {
        // Location is not granted before launch, so the screen must request it.
        TravelSpUtils.put("privacyPolicy", 1);
        Home.locateAt(Home.CHUNXI);
        MainActivity main = Home.launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // All three location permissions are asked for in one request.
        assertEquals(Arrays.asList(Home.LOCATION), Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Home.LOCATION);
        // 0 is PackageManager.PERMISSION_GRANTED for each of the three; the shadow grants them
        // too, so later checks agree with the result.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, 0});
        Servers.await(() -> main.startAddress != null);
        assertEquals("成都市", main.binding.tvMianCityName.getText().toString());
        // isFirstEnter is cleared and the count stored under PermissionFrequency rises from 0 to
        // 1.
        assertFalse(SPUtils.getInstance().getBoolean("isFirstEnter", true));
        assertEquals(1, SPUtils.getInstance("PermissionFrequency").getInt("permission", 0));
    }

    @Test
    public void deniedLocationSendsToSettings() {
        TravelSpUtils.put("privacyPolicy", 1);
        MainActivity main = Home.launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED for all three; the app then points to the settings page.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
        assertEquals("请去设置页面权限管理打开应用所需权限,否则应用将无法使用", toast());
        assertFalse(SPUtils.getInstance().getBoolean("isFirstEnter", true));
        // A refusal leaves the count at 0 while still clearing isFirstEnter.
        assertEquals(0, SPUtils.getInstance("PermissionFrequency").getInt("permission", 0));
    }

    /** The businesses open where I am show their buttons, and a button opens its screen. */
    @Test
    public void openServicesAtMyLocation() throws Exception {
        MainActivity main = startLoggedIn("13800000104", Home.CHUNXI);
        // At 春熙路 the appointment and intercity buttons show besides the shuttle.
        assertEquals(View.VISIBLE, main.binding.tvMainAppoint.getVisibility());
        assertEquals(View.VISIBLE, main.binding.tvHomeIntercity.getVisibility());
        main.binding.tvMainShuttleExpress.performClick();
        Servers.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The shuttle screen is started with order types "1,2".
        assertEquals("1,2", Ui.started(main, ShuttleExpressActivity.class).getStringExtra("orderType"));
    }

    @Test
    public void businessNotOpenHereSaysSo() throws Exception {
        MainActivity main = startLoggedIn("13800000105", Home.TIANANMEN);
        // At 天安门广场 only the shuttle is open, so the appointment button is gone.
        assertEquals(View.GONE, main.binding.tvMainAppoint.getVisibility());
        main.binding.tvMainMap.performClick();
        // Tapping the pickup there shows a dialog pointing to the shuttle instead of opening a
        // search.
        Servers.await(() -> Ui.texts(Ui.dialog().getWindow().getDecorView()).contains("该业务暂未开放，请使用穿梭快线用车"));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void noServiceOutsideServedCities() throws Exception {
        Home.login(servers, "13800000107");
        // Starts at a point outside the served cities, where the toast says there is no data.
        Home.start(new double[]{31.230416, 121.473701});
        Servers.await(() -> "暂无数据".equals(toast()));
    }

    /** After I moved, the locate button makes the new fix the pickup and centres the map on it. */
    @Test
    public void recentreOnMe() throws Exception {
        MainActivity main = startAt(Home.CHUNXI);
        // The last known location moves to 天府广场 after start; only the locate button makes the
        // screen use it.
        Home.locateAt(Home.TIANFU);
        main.binding.ivLocal.performClick();
        Servers.await(() -> "天府广场".equals(main.startAddress.getAddress()));
        assertEquals("天府广场", main.binding.tvMainMap.getText().toString());
        // The camera's longitude, not only the label, follows the new location.
        assertEquals(Home.TIANFU[1], main.aMap.getCameraPosition().target.longitude, 1e-6);
    }

    /** Dragging the map makes the place under it the pickup; the pickup search picks another. */
    @Test
    public void pickThePickup() throws Exception {
        MainActivity main = startLoggedIn("13800000106", Home.CHUNXI);
        // Moving the camera is how the test drags the map; the place under the new centre becomes
        // the pickup once its name is looked up.
        main.aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(30.646260, 104.047870)));
        Servers.await(() -> "武侯祠".equals(main.binding.tvMainMap.getText().toString()));
        main.binding.tvMainMap.performClick();
        Servers.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Screens.search answers the search screen the tap started, choosing 宽窄巷子.
        Screens.search(main, shadowOf(main).getNextStartedActivity(), "宽窄巷子");
        // Runs the main-thread work the search result queued before the pickup is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("宽窄巷子", main.binding.tvMainMap.getText().toString());
        assertEquals(30.663770, main.startAddress.getLatitude(), 1e-6);
    }

    /** Picking a destination opens the immediate ride from my location to it. */
    @Test
    public void pickDestinationOpensRide() throws Exception {
        MainActivity main = startLoggedIn("13800000107", Home.CHUNXI);
        main.binding.llMainEnd.performClick();
        Servers.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent search = shadowOf(main).getNextStartedActivity();
        // The search is opened with end "1", marking it as a destination search.
        assertEquals("1", search.getStringExtra("end"));
        Screens.search(main, search, "武侯祠");
        Intent ride = Ui.started(main, TripActivity.class);
        // The ride starts at the located pickup and ends at the chosen place.
        assertEquals("春熙路", ride.<AddressBean>getParcelableExtra("start").getAddress());
        assertEquals("武侯祠", ride.<AddressBean>getParcelableExtra("end").getAddress());
    }

    /** Once a destination opened the ride, the next drag of the map still moves the pickup. */
    @Test
    public void dragAfterDestinationMovesThePickup() throws Exception {
        MainActivity main = startLoggedIn("13800000107", Home.CHUNXI);
        main.binding.llMainEnd.performClick();
        Servers.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Screens.search(main, shadowOf(main).getNextStartedActivity(), "武侯祠");
        Ui.started(main, TripActivity.class);
        // The drag comes after the ride screen was started, and the pickup label must still follow
        // it.
        main.aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(30.663770, 104.055450)));
        Servers.await(() -> "宽窄巷子".equals(main.binding.tvMainMap.getText().toString()));
    }

    /** A finished but unpaid trip is announced on opening, and the prompt leads to it. */
    @Test
    public void unfinishedTripPrompt() throws Exception {
        Home.login(servers, "13800000108");
        // accept, arrive, start and end take the trip through to finished, leaving it unpaid.
        Trip unpaid = Home.trip(servers, "13800000108", "accept", "arrive", "start", "end");
        MainActivity main = startAt(Home.CHUNXI);
        Servers.await(() -> main.binding.rlMainOrdering.getVisibility() == View.VISIBLE);
        // Besides the ongoing-trips bar, a dialog about the unfinished order appears.
        Servers.await(() -> Ui.texts(Ui.dialog().getWindow().getDecorView()).contains("您有未完成的订单"));
        Ui.tapDialog("去订单");
        // 去订单 opens TripAppointmentActivity with the trip's id and type 1.
        Intent open = Ui.started(main, TripAppointmentActivity.class);
        assertEquals(unpaid.id, open.getStringExtra("orderId"));
        assertEquals(1, open.getIntExtra("type", 0));
    }

    /** The ongoing-trips panel calls the driver through the masked number and opens a trip. */
    @Test
    public void ongoingTripsPanel() throws Exception {
        Home.login(servers, "13800000109");
        // CALL_PHONE is granted so the app can start a direct call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The driver has accepted, so the row carries a driver name and phone.
        Trip accepted = Home.trip(servers, "13800000109", "accept");
        MainActivity main = startAt(Home.CHUNXI);
        Servers.await(() -> main.binding.rlMainOrdering.getVisibility() == View.VISIBLE);
        main.binding.rlMainOrdering.performClick();
        RecyclerView rows = main.tripMorePop.binding.popRvMore;
        // Screens.tapRow opens the trip from row 0; the row is read again afterwards through its
        // holder.
        Screens.tapRow(rows, 0);
        Intent open = Ui.started(main, TripActivity.class);
        assertEquals(accepted.id, open.getStringExtra("orderId"));
        // The trip screen is started with source "1".
        assertEquals("1", open.getStringExtra("source"));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王师傅", ((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());
        row.findViewById(R.id.item_iv_phone).performClick();
        Servers.await(() -> Ui.texts(Ui.dialog().getWindow().getDecorView()).contains("确认拨打170****1"));
        Ui.tapDialog("确认");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is 170 followed by the trip id padded to eight digits: id 1 gives
        // tel:17000000001.
        assertEquals("tel:" + String.format("170%08d", Long.parseLong(accepted.id)), call.getDataString());
    }

    @Test
    public void noDriverYetNoCall() throws Exception {
        Home.login(servers, "13800000110");
        // No driver steps, so the trip has no driver and the phone icon can only refuse.
        Home.trip(servers, "13800000110");
        MainActivity main = startAt(Home.CHUNXI);
        Servers.await(() -> main.binding.rlMainOrdering.getVisibility() == View.VISIBLE);
        main.binding.rlMainOrdering.performClick();
        RecyclerView rows = main.tripMorePop.binding.popRvMore;
        Screens.tapRow(rows, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_iv_phone).performClick();
        Servers.await(() -> "当前行程无法联系司机".equals(toast()));
    }

    /** The driver's QR code, read by the scanner, opens the face-to-face ride. */
    @Test
    public void scanDriversCode() throws Exception {
        Home.login(servers, "13800000111");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JsonObject route = new JsonObject();
        route.addProperty("latStart", Home.CHUNXI[0]);
        route.addProperty("lngStart", Home.CHUNXI[1]);
        route.addProperty("latEnd", Home.TIANFU[0]);
        route.addProperty("lngEnd", Home.TIANFU[1]);
        // The backend makes a face-to-face code for a ride from 春熙路 to 天府广场 before the app starts.
        String code = servers.backend.area(TripApi.class).faceToFace(route);
        MainActivity main = startAt(Home.CHUNXI);
        main.binding.ivMainFace2Face.performClick();
        Intent scanner = Ui.started(main, CaptureActivity.class);
        assertEquals("扫码用车", scanner.getStringExtra("key_title"));
        // The scanner's result is delivered by hand, with the code under SCAN_RESULT.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        Intent ride = Ui.started(main, TripActivity.class);
        // The code ends with a JSON object holding the order id, and the ride screen receives that
        // id.
        assertTrue(code.endsWith("{\"id\":\"" + ride.getStringExtra("orderId") + "\"}}"));
        assertTrue(ride.getBooleanExtra("isFace2Face", false));
    }

    @Test
    public void unreadableCodeIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startAt(Home.CHUNXI);
        main.binding.ivMainFace2Face.performClick();
        Intent scanner = Ui.started(main, CaptureActivity.class);
        // A code not in that form is refused with a toast and no ride starts.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.com/?d=hello"));
        assertEquals("扫码失败，请稍后重试。", toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** The side menu shows my masked phone and opens each member screen, then closes. */
    @Test
    public void sideMenu() throws Exception {
        MainActivity main = startLoggedIn("13800000112", Home.CHUNXI);
        main.binding.ivProfileMain.performClick();
        // Draws frames for 500 ms so the drawer's opening slide can finish.
        Home.frames(main, 500);
        assertTrue(main.binding.mainDrawer.isDrawerOpen(Gravity.LEFT));
        FragmentMenuBinding menu = main.menuFragment.binding;
        assertEquals("138****0112", menu.phoneText.getText().toString());
        // Pairs of menu view and the screen it must start; Ui.started checks each class in turn.
        Object[][] items = {{menu.messageMenu, MemberMsgActivity.class}, {menu.orderMenu, OrderListActivity.class},
                {menu.couponMenu, CouponListActivity.class}, {menu.invoiceMenu, InvoiceListActivity.class},
                {menu.recommendMenu, RecommondActivity.class}, {menu.customerServiceMenu, CusServiceActivity.class},
                {menu.settingMenu, SettingActivity.class}};
        for (Object[] item : items) {
            ((View) item[0]).performClick();
            Ui.started(main, (Class<?>) item[1]);
        }
        // 1000 ms of frames lets the drawer finish closing after the items were tapped.
        Home.frames(main, 1000);
        assertFalse(main.binding.mainDrawer.isDrawerOpen(Gravity.LEFT));
    }

    /** The first back only warns, a second one within 2 s leaves. */
    @Test
    public void doubleBackExits() throws Exception {
        MainActivity main = startAt(Home.CHUNXI);
        // The first back only shows the toast and keeps the screen.
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // The second back follows at once, inside the 2 s window, and finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** An expired session (the backend answers 401) logs out and opens the login screen. */
    @Test
    public void expiredSessionForcesLogin() throws Exception {
        // A token the backend does not know gets a 401, which logs the member out.
        TravelSpUtils.setToken("expired-token");
        MainActivity main = startAt(Home.CHUNXI);
        Servers.await(main::isFinishing);
        Ui.started(main, LoginActivity.class);
        // The saved token is cleared to an empty string as the login screen opens.
        assertEquals("", TravelSpUtils.getToken());
        assertEquals("账户失效，请重新登录", toast());
    }

    /** After a login without a password the app suggests setting one, once. */
    @Test
    public void setPasswordReminder() throws Exception {
        Home.login(servers, "13800000115");
        MainActivity main = startAt(Home.CHUNXI);
        // The reminder shows right after start for a member whose saved warnPassword is "0".
        assertTrue(Ui.texts(Ui.dialog().getWindow().getDecorView()).contains("您还未设置登录密码，请前往设置"));
        assertEquals("0", TravelSpUtils.getMemberMsg().getWarnPassword());
        Ui.tapDialog("设置");
        Ui.started(main, LoginSetPwdActivity.class);
    }

    /** A newer release is offered with its notes (a forced one can't be declined); its button downloads it for the installer. */
    @Test
    public void updateDownloadsNewRelease() throws Exception {
        // Publishes release 2, "1.1", with notes, as forced; the returned bytes are the package
        // the app must download.
        byte[] apk = servers.backend.area(MainApi.class).release(2, "1.1", "修复若干问题", true);
        MainActivity main = startAt(Home.CHUNXI);
        // Waits for any dialog, then for the one carrying the notes.
        Servers.await(() -> Ui.dialogShown() && Ui.texts(Ui.dialog().getWindow().getDecorView()).contains("修复若干问题"));
        AlertDialog offer = (AlertDialog) Ui.dialog();
        String texts = Ui.texts(offer.getWindow().getDecorView());
        // The version shows and there is no 以后再说 (later) button; the dialog can't be cancelled
        // either.
        assertTrue(texts, texts.contains("1.1") && !texts.contains("以后再说"));
        assertFalse(shadowOf(offer).isCancelable());
        Button update = offer.getButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button's background is the app's blue colour.
        assertEquals(main.getColor(R.color.blue_66A6FF), ((ColorDrawable) update.getBackground()).getColor());
        update.performClick();
        // The package goes to external files if available, else internal files, as travel_cus.apk.
        File dir = main.getExternalFilesDir(null) != null ? main.getExternalFilesDir(null) : main.getFilesDir();
        File file = new File(dir, "travel_cus.apk");
        // A one-element array lets the lambda hand the found intent out.
        Intent[] install = {null};
        // The install intent is looked up on the application's shadow, not the activity's.
        Servers.await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // ACTION_VIEW with the Android package MIME type hands the file to the installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The saved file must match the published bytes exactly.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // A forced update keeps the dialog showing after the download.
        assertTrue(offer.isShowing());
    }
}
