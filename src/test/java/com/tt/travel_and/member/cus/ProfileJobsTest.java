/*
 * Robolectric tests of the member screens reached from MainActivity's side menu, run against the
 * test backend from the Servers rule. Before each test, login fetches the backend member record
 * and stores it through TravelSpUtils as the app's MemberBean. menu and setting walk the real
 * navigation: they click a view, take the intent that screen started and launch the target
 * activity from it. Dialog checks idle the main looper first so that a pending fragment is
 * showing. The avatar tests feed a generated PNG in through the chooser result or the upload
 * presenter. They then wait until the backend member's avatar is set and equals the stored copy.
 */
package com.tt.travel_and.member.cus;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.member.login.LoginChangePhoneActivity;
import com.tt.travel_and.member.login.LoginChangePwdActivity;
import com.tt.travel_and.member.login.LoginSetPwdActivity;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.member.msg.MemberCertifyActivity;
import com.tt.travel_and.member.msg.MemberMsgActivity;
import com.tt.travel_and.member.msg.event.MembermsgEvent;
import com.tt.travel_and.own.fileservice.upload.FileConfig;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.search.SearchOnlyActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.security.activity.EmergencyContactActivity;
import com.tt.travel_and.testing.Servers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.AccountApi;
import backend.Backend;
import backend.Member;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.tt.travel_and.shuttle.Screens.*;
import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, settings and upload jobs, each from the side menu of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @Rule
    public Servers servers = new Servers();
    private Member member;
    /**
     * A copy-on-write list, because EventBus's default thread mode calls onMemberMsg on whichever
     * thread posts, while the test thread reads the size.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onMemberMsg(MembermsgEvent event) {
        events.add(event);
    }

    /** Logged in by SMS, with the member record login stores, privacy accepted. */
    @Before
    public void login() throws Exception {
        // Tests later poll member.avatar and expect it to show the uploaded URL.
        member = servers.backend.area(AccountApi.class).memberOf(servers.login("13900000011"));
        // Round-trips the record through the backend's Gson JSON into the app's MemberBean, so the
        // app reads the same fields it would after a real login.
        TravelSpUtils.putMemberMsg(GsonUtils.fromJson(Backend.GSON.toJson(member), MemberBean.class));
        TravelSpUtils.put("privacyPolicy", 1);
    }

    /** Opens the side menu on the home screen, taps the item and starts the screen it opened. */
    private <T extends Activity> T menu(int item, Class<T> cls) throws Exception {
        // setup() takes the activity through create, start and resume before any clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_profile_main).performClick();
        // The menu item is looked up inside the menu fragment's view, after the profile icon has
        // opened the menu.
        main.menuFragment.binding.getRoot().findViewById(item).performClick();
        // started checks that the clicked screen requested cls; that intent is then launched as
        // the new activity.
        return start(started(main, cls));
    }

    private <T extends Activity> T setting(int row, Class<T> cls) throws Exception {
        // Every settings screen is reached through the side menu's settings item first.
        SettingActivity setting = menu(R.id.ll_home_menu_setting, SettingActivity.class);
        setting.findViewById(row).performClick();
        return start(started(setting, cls));
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_common_title_bar)).getText().toString();
    }

    /** The dialog shown last, once the fragment showing it is added. */
    private static String dialogText() {
        // The dialog is shown by a fragment transaction, so the looper must run before the latest
        // dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(dialog().getWindow().getDecorView());
    }

    /**
     * A blank 64×64 ARGB bitmap encoded as PNG, which is lossless, so the quality value of 100 has
     * no effect.
     */
    private static byte[] image() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Taps the avatar and hands the chooser's result back: the content Uri of a picked picture. */
    private void pickAvatar(MemberMsgActivity a, byte[] picture) {
        a.binding.civMemberProfile.performClick();
        // The avatar click must start a chooser for a result; the action check fails on any other
        // intent.
        ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A17");
        // With a null picture no stream is registered for the Uri, so the screen cannot read it;
        // unreadablePictureIsNotUploaded relies on this.
        if (picture != null) shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // The chosen picture comes back as the data Uri of a RESULT_OK result for the chooser's
        // request.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The file served at url, as Glide loads it. */
    private static byte[] fetch(String url) throws IOException {
        // A real HTTP GET through a new OkHttpClient; the whole body is read into memory.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    private void awaitAvatar() throws InterruptedException {
        // Polls until the backend member has an avatar, then requires the locally stored member to
        // hold the same URL.
        Servers.await(() -> !member.avatar.isEmpty());
        assertEquals(member.avatar, TravelSpUtils.getMemberMsg().getAvatar());
    }

    /** In native graphics, as the start command runs, the picked picture is decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeAvatar() throws Exception {
        MemberMsgActivity a = menu(R.id.ll_home_menu_msg, MemberMsgActivity.class);
        assertEquals("13900000011", a.binding.tvMemberMsgPhone.getText().toString());
        // Unregistering in finally keeps a failed assertion from leaving this test subscribed on
        // the shared default bus.
        EventBus.getDefault().register(this);
        try {
            pickAvatar(a, image());
            awaitAvatar();
            // Exactly one MembermsgEvent is expected for one upload.
            assertEquals(1, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The stored URL is the backend URL, then travel-files/PASSENGER_AVATAR/, then the member
        // id and a file name.
        assertTrue(member.avatar.startsWith(servers.backend.url() + "travel-files/PASSENGER_AVATAR/" + member.id + "/"));
        assertTrue(fetch(member.avatar).length > 0);
    }

    @Test
    public void unreadablePictureIsNotUploaded() throws Exception {
        MemberMsgActivity a = menu(R.id.ll_home_menu_msg, MemberMsgActivity.class);
        pickAvatar(a, null);
        assertEquals("上传失败，请重试", toast());
        // A failed read must leave the backend avatar empty as well as show the failure toast.
        assertEquals("", member.avatar);
    }

    @Test
    public void realNamePageAndPhoneRow() throws Exception {
        MemberMsgActivity a = menu(R.id.ll_home_menu_msg, MemberMsgActivity.class);
        a.binding.tvMemeberMsgVertify.performClick();
        assertEquals("实名认证", title(start(started(a, MemberCertifyActivity.class))));
        a.binding.tvMemberMsgPhone.performClick();
        // The phone dialog hides the middle four digits of the eleven-digit number: 139****0011.
        assertTrue(dialogText().contains("您当前的手机号为139****0011"));
        tapDialog("立即修改");
        started(a, LoginChangePhoneActivity.class);
    }

    @Test
    public void settingRowsOpenTheirScreens() throws Exception {
        SettingActivity s = menu(R.id.ll_home_menu_setting, SettingActivity.class);
        assertEquals("设置", title(s));
        // rows and screens are paired by index, so a row added to one array must be added to the
        // other at the same position.
        int[] rows = {R.id.rl_setting_address, R.id.rl_setting_acount, R.id.rl_setting_rule, R.id.rl_setting_premission,
                R.id.rl_setting_about, R.id.rl_setting_connect};
        Class<?>[] screens = {AddressActivity.class, AcountActivity.class, RuleActivity.class, PermissionActivity.class,
                AboutActivity.class, EmergencyContactActivity.class};
        for (int i = 0; i < rows.length; i++) {
            s.findViewById(rows[i]).performClick();
            started(s, screens[i]);
        }
    }

    @Test
    public void accountPageSetsPasswordWhenNoneIsSet() throws Exception {
        AcountActivity a = setting(R.id.rl_setting_acount, AcountActivity.class);
        // The member from login has no password, so the row offers to set one.
        assertEquals("设置密码", a.binding.passwordStatusText.getText().toString());
        a.binding.passwordRow.performClick();
        started(a, LoginSetPwdActivity.class);
        a.binding.phoneRow.performClick();
        started(a, LoginChangePhoneActivity.class);
        a.binding.cancelAccountButton.performClick();
        started(a, CancelActivity.class);
    }

    @Test
    public void accountPageChangesPasswordOnceSet() throws Exception {
        // The stored member is changed before the screen opens, so AcountActivity reads
        // hasPassword "1" and offers to change the password.
        MemberBean stored = TravelSpUtils.getMemberMsg();
        stored.setHasPassword("1");
        TravelSpUtils.putMemberMsg(stored);
        AcountActivity a = setting(R.id.rl_setting_acount, AcountActivity.class);
        assertEquals("修改密码", a.binding.passwordStatusText.getText().toString());
        a.binding.passwordRow.performClick();
        started(a, LoginChangePwdActivity.class);
    }

    @Test
    public void homeAddressPickedSavedShownAndDeleted() throws Exception {
        AddressActivity a = setting(R.id.rl_setting_address, AddressActivity.class);
        a.binding.pickHomeButton.performClick();
        Intent pick = started(a, SearchOnlyActivity.class);
        SearchOnlyActivity search = start(pick);
        assertEquals("请输入家的地址", search.binding.searchInput.getHint().toString());
        search.binding.searchInput.setText("春熙路");
        Servers.await(() -> !search.results.isEmpty());
        RecyclerView list = search.binding.searchList;
        // measure and layout at 1080×1920 make the RecyclerView bind its first rows; without them
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_rl_searh_all).performClick();
        // Hands the search screen's result back to the address screen for the pick request.
        returnResult(a, pick, search);
        Servers.await(() -> "春熙路".equals(a.binding.homeAddressText.getText().toString()));
        assertEquals("设置家地址成功", toast());
        // The saved home address is keyed by the login token plus "travel_address_home", so each
        // login has its own entry.
        String key = TravelSpUtils.getToken() + "travel_address_home";
        assertEquals("春熙路", TravelSpUtils.getObj(key, AddressBean.class).getAddress());

        // Reopening with the same intent checks that the address is loaded from storage, then
        // clears it from the new screen.
        AddressActivity again = start(new Intent(a.getIntent()));
        Servers.await(() -> "春熙路".equals(again.binding.homeAddressText.getText().toString()));
        again.binding.clearHomeButton.performClick();
        Servers.await(() -> again.binding.homeAddressText.getText().length() == 0);
        assertEquals("删除家地址成功", toast());
        assertNull(TravelSpUtils.getObj(key, AddressBean.class));
    }

    @Test
    public void deletingAnUnsetAddressPromptsRetry() throws Exception {
        AddressActivity a = setting(R.id.rl_setting_address, AddressActivity.class);
        a.binding.clearCompanyButton.performClick();
        // Clearing a company address that was never set must bring up a dialog saying the address
        // does not exist; the await polls until it shows.
        Servers.await(() -> dialogShows("地址不存在"));
        assertTrue(dialogText().contains("重试"));
    }

    private static boolean dialogShows(String text) {
        // No dialog may exist yet while the await is polling, hence the null check.
        return ShadowDialog.getLatestDialog() != null && dialogText().contains(text);
    }

    @Test
    public void rulesOpenTheirTerms() throws Exception {
        RuleActivity r = setting(R.id.rl_setting_rule, RuleActivity.class);
        // rows, titles and pages are paired by index; each page name becomes the URL's last path
        // segment plus ".html".
        int[] rows = {R.id.rl_rule_privacy, R.id.rl_rule_price, R.id.rl_rule_cancel, R.id.rl_rule_member};
        String[] titles = {"隐私协议", "计价规则", "取消协议", "用户协议"};
        String[] pages = {"intimate", "valuation", "unfollow", "carOnlineUserServiceAgreement"};
        for (int i = 0; i < rows.length; i++) {
            r.findViewById(rows[i]).performClick();
            Intent web = started(r, AgreementWebActivity.class);
            assertEquals(titles[i], web.getStringExtra("title"));
            assertEquals("https://agreement.service-host.example/t1/" + pages[i] + ".html", web.getStringExtra("url"));
        }
    }

    @Test
    public void permissionStatesAndSettingsAfterPermanentDenial() throws Exception {
        // Only the camera is granted, so the camera row shows allowed and the contacts row offers
        // to open the settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity p = setting(R.id.rl_setting_premission, PermissionActivity.class);
        assertEquals("已允许", p.binding.tvPermissionCamera.getText().toString());
        assertEquals("权限设置", p.binding.tvPermissionConnect.getText().toString());
        p.binding.tvPermissionConnect.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, asked.requestedPermissions);
        // The request is answered with a denial, and the screen must treat it as permanent and
        // show the matching dialog.
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(dialogText().contains("权限被永久拒绝"));
        tapDialog("确定");
        // Confirming the dialog opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(p).getNextStartedActivity().getAction());
        p.binding.tvPermissionDescription.performClick();
        assertTrue(started(p, AgreementWebActivity.class).getStringExtra("url").endsWith("/devicePermissions.html"));
    }

    @Test
    public void aboutPage() throws Exception {
        AboutActivity a = setting(R.id.rl_setting_about, AboutActivity.class);
        assertEquals("关于", title(a));
        assertTrue(texts(a.binding.getRoot()).contains(a.getString(R.string.app_name)));
    }

    @Test
    public void callCustomerService() throws Exception {
        CusServiceActivity c = menu(R.id.ll_home_menu_customer_service, CusServiceActivity.class);
        c.binding.callServiceButton.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(c).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // The permission is granted in the shadow as well as in the result array, so both agree
        // when the screen handles the result.
        shadowOf(c.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        c.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(dialogText().contains("确认拨打400-000-0000?"));
        tapDialog("确认");
        // Confirming the dialog places the call directly with ACTION_CALL on a tel: Uri.
        Intent call = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void recommendPage() throws Exception {
        RecommondActivity r = menu(R.id.ll_home_menu_recommend, RecommondActivity.class);
        assertTrue(texts(r.binding.getRoot()).contains("推荐有奖"));
    }

    @Test
    public void agreementPageLoadsItsUrl() throws Exception {
        RuleActivity r = setting(R.id.rl_setting_rule, RuleActivity.class);
        r.findViewById(R.id.rl_rule_member).performClick();
        AgreementWebActivity web = start(started(r, AgreementWebActivity.class));
        assertEquals("用户协议", title(web));
        assertEquals("https://agreement.service-host.example/t1/carOnlineUserServiceAgreement.html",
                shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void onlyWebLinksAreFollowed() throws Exception {
        RuleActivity r = setting(R.id.rl_setting_rule, RuleActivity.class);
        r.findViewById(R.id.rl_rule_price).performClick();
        AgreementWebActivity web = start(started(r, AgreementWebActivity.class));
        WebViewClient client = shadowOf(web.binding.webView).getWebViewClient();
        // A non-web link must be reported as handled and must not replace the loaded page, which
        // is still the pricing page.
        assertTrue(client.shouldOverrideUrlLoading(web.binding.webView, "tel:400-000-0000"));
        assertTrue(shadowOf(web.binding.webView).getLastLoadedUrl().endsWith("/valuation.html"));
        // The return value is not checked here; the https link only has to become the WebView's
        // last loaded URL.
        client.shouldOverrideUrlLoading(web.binding.webView, "https://agreement.service-host.example/t1/unfollow.html");
        assertTrue(shadowOf(web.binding.webView).getLastLoadedUrl().endsWith("/unfollow.html"));
    }

    @Test
    public void ossUploadWithStsCredentials() throws Exception {
        MemberMsgActivity a = menu(R.id.ll_home_menu_msg, MemberMsgActivity.class);
        File file = new File(a.getCacheDir(), "avatar.png");
        Files.write(file.toPath(), image());
        // Calls the presenter directly with a cache file, bypassing the chooser, so the upload
        // keeps the file's own name.
        a.fileUploadPresenter.fileUploadOss(file, FileConfig.PASSENGER_AVATAR);
        awaitAvatar();
        // The object key ends with the uploaded file's name, avatar.png, under the member's
        // folder.
        assertEquals(servers.backend.url() + "travel-files/PASSENGER_AVATAR/" + member.id + "/avatar.png", member.avatar);
        // The downloaded bytes must equal the local file byte for byte.
        assertArrayEquals(Files.readAllBytes(file.toPath()), fetch(member.avatar));
    }
}
