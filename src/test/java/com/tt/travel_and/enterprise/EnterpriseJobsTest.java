/*
 * Drives the enterprise travel screens in Robolectric against the backend held by the Servers
 * rule, from joining an enterprise through applying, approving and ordering rides. Each test first
 * shapes the backend directly, adding members through EnterpriseApi and posting JSON with a
 * member's token as that member's app would, then opens screens along the path a user takes: the
 * home tab, the enterprise home, its side menu and the lists and details behind them. Every screen
 * goes through open, which records its controller so tearDown can destroy it. Screens load over
 * the network, so checks first wait with Servers.await for a list size, a visibility or a
 * finishing flag.
 */
package com.tt.travel_and.enterprise;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.FragmentAdapter;
import com.tt.travel_and.databinding.ActivityMainBinding;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.databinding.FragmentEnterpriseMenuBinding;
import com.tt.travel_and.enterprise.bean.EnterpriseDetailBean;
import com.tt.travel_and.enterprise.fragment.EnterpriseApplyFragment;
import com.tt.travel_and.enterprise.fragment.EnterpriseAppoveFragment;
import com.tt.travel_and.enterprise.fragment.EnterpriseMenuFragment;
import com.tt.travel_and.member.cus.CusServiceActivity;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.TripActivity;
import com.tt.travel_and.testing.Servers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.AccountApi;
import backend.Backend;
import backend.EnterpriseApi;
import backend.TripApi;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs the activities in the JVM, with shadows giving access to granted permissions,
 * the location service and the intents screens start.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobsTest {
    /**
     * ME is the applicant and is logged in by join; BOSS joins as the enterprise's approver, so
     * these two are the members the backend knows in most tests.
     */
    static final String ME = "13900000001";
    static final String BOSS = "13900000002";

    /**
     * JUnit applies this rule around every test; the backend, its URL and SMS login all come from
     * it.
     */
    @Rule
    public Servers servers = new Servers();

    /**
     * Reaches the enterprise side of the backend directly, so members can be added without going
     * through any screen.
     */
    private EnterpriseApi api;
    /**
     * Filled by join with the approver's id and still null before it; tests pass it as firstId so
     * applications go to BOSS.
     */
    private String bossId;

    /**
     * Controllers in the order their screens were opened; only screens built through open are
     * recorded and closed after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        api = servers.backend.area(EnterpriseApi.class);
        // Marks the privacy policy as accepted so MainActivity starts without the agree/disagree
        // dialog that HomeJobsTest shows appearing otherwise.
        TravelSpUtils.put("privacyPolicy", 1);
        // All three location permissions are granted before any screen starts, so no permission
        // request interrupts the home screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // A GPS location in central Beijing, stamped with the current time, becomes the last known
        // one; the order helper's start coordinates lie next to it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Closes the screens a test opened, so none of them hears the next test's events. */
    @After
    public void tearDown() {
        // Walks backwards so the most recently opened screen is paused, stopped and destroyed
        // first, the way a back stack unwinds.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views are bound and
        // its first requests sent before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Logs phone in and stores the member, as the SMS login screen leaves them. */
    private String login(String phone) throws IOException {
        // servers.login answers the token; the member is then read through AccountApi and stored
        // so screens that read the saved member see it.
        String token = servers.login(phone);
        // The member object is written out with the backend's Gson and read back into the app's
        // MemberBean, since the two are separate classes.
        TravelSpUtils.putMemberMsg(GsonUtils.fromJson(Backend.GSON.toJson(
                servers.backend.area(AccountApi.class).memberOf(token)), MemberBean.class));
        return token;
    }

    /** Builds the activity from's last started, checking its class. */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // started answers the intent from last launched; opening it means the new screen gets
        // exactly the extras the app put in.
        return open(cls, started(from, cls));
    }

    /** Taps the enterprise tab of the home screen once the membership answer has set its action. */
    private Activity enterFromMain() throws InterruptedException {
        // No intent is passed, so MainActivity starts from a bare build rather than through the
        // launcher intent Home.launch uses.
        MainActivity main = open(MainActivity.class, null);
        View tab = ((ActivityMainBinding) main.binding).llTabEnterprise;
        // A click before a listener exists would do nothing, so the wait keeps the tap from
        // silently missing.
        Servers.await(tab::hasOnClickListeners);
        tab.performClick();
        return main;
    }

    /** An order as TripCallFragment places it, under application vettingId (back: its return leg). */
    private void order(String token, String vettingId, boolean back) throws IOException {
        // Both ends are fixed (公司总部 to 首都机场) and tripType is always "1"; back is "1" for the
        // return leg and an empty string otherwise.
        post(token, "passenger/trip/create", "{\"lngStart\":116.397,\"latStart\":39.908,\"areaStart\":\"公司总部\",\"lngEnd\":116.584,"
                + "\"latEnd\":40.080,\"areaEnd\":\"首都机场\",\"vettingId\":\"" + vettingId + "\",\"tripType\":\"1\",\"back\":\"" + (back ? "1" : "") + "\"}");
    }

    /** Sends what a member's own app would post, with that member's token. */
    private String post(String token, String path, String json) throws IOException {
        // The token header identifies the member; path is appended to the backend's base URL as it
        // stands.
        Request request = new Request.Builder().url(servers.backend.url() + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        // The call blocks until the answer arrives and returns its body text; the HTTP status is
        // not checked.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** An application as the form sends it: rule 1 with the employee's route, or rule 2 with the rule's. */
    private void apply(String token, String ruleId, String firstId) throws IOException {
        // useNumber is 2 and the start and end match the places applicationFormSendsToApprover
        // picks, so applications made here and through the form carry the same route, reason and
        // count.
        post(token, "passenger/approval/vetting/create", "{\"ruleId\":\"" + ruleId + "\",\"firstId\":\"" + firstId
                + "\",\"reason\":\"加班到深夜\",\"useNumber\":2,\"useStartAreaName\":\"公司\",\"useStartAreaAxisLat\":39.9,"
                + "\"useStartAreaAxisLng\":116.3,\"useEndAreaName\":\"家\",\"useEndAreaAxisLat\":39.95,\"useEndAreaAxisLng\":116.45}");
    }

    /** The row at position of a list, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // Measures at a fixed 1080x1920 and lays out, since a RecyclerView outside a real window
        // creates no view holders until laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only positions laid out in that area have a holder; for any other position
        // findViewHolderForAdapterPosition returns null and itemView throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** ME (张三) and BOSS (李经理, the approver) in the enterprise, ME logged in; answers ME's token. */
    private String join() throws IOException {
        // The approver joins first and its id is kept for apply; ME joins after as an ordinary
        // member.
        bossId = api.join(BOSS, "李经理", true);
        api.join(ME, "张三", false);
        // Only ME logs in, so the app acts as the applicant until a test calls login(BOSS).
        return login(ME);
    }

    /** The side menu of the enterprise home. */
    private static FragmentEnterpriseMenuBinding menu(EnterpriseMainActivity home) {
        // Finds the menu fragment by its tag; the cast and binding access throw if the home has
        // not added it.
        return ((EnterpriseMenuFragment) home.getSupportFragmentManager().findFragmentByTag("enterprise_menu")).binding;
    }

    /** The enterprise home as the logged-in user reaches it from the home screen. */
    private EnterpriseMainActivity enter() throws Exception {
        EnterpriseMainActivity home = next(enterFromMain(), EnterpriseMainActivity.class);
        // Waits for both of the enterprise's rules; until they arrive typeList is shorter and rule
        // rows are missing.
        Servers.await(() -> home.typeList.size() == 2);
        return home;
    }

    @Test
    public void memberEntersEnterpriseHome() throws Exception {
        join();
        EnterpriseMainActivity home = enter();
        // Entering stores the enterprise id and the member's name, besides showing them.
        assertEquals("1", TravelSpUtils.getEnterpriseId());
        assertEquals("张三", TravelSpUtils.getEnterprisePeopleName());
        assertEquals("示例科技有限公司", home.binding.enterpriseNameTv.getText().toString());
        assertEquals("加班用车", home.typeList.get(0).getRuleName());
    }

    @Test
    public void outsiderGetsNotInEnterprisePage() throws Exception {
        // Logged in but never joined, so the tab leads to the page for members outside any
        // enterprise.
        login(ME);
        EnterpriseNewActivity page = next(enterFromMain(), EnterpriseNewActivity.class);
        tap(page.getWindow().getDecorView(), "联系客服");
        // getNextStartedActivity consumes the intent, so a later call would not see it again.
        assertEquals(CusServiceActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredLoginShowsEnterpriseLoadError() throws Exception {
        // The token is not one the backend issued, so the enterprise lookup fails and only a toast
        // results.
        TravelSpUtils.setToken("expired");
        enterFromMain();
        assertEquals("获取企业信息失败,请重新打开app重试", toast());
    }

    @Test
    public void sideMenuShowsMemberAndOpensService() throws Exception {
        join();
        EnterpriseMainActivity home = enter();
        FragmentEnterpriseMenuBinding menu = menu(home);
        // Phone 13900000001 shows with its middle four digits masked: 139****0001.
        assertEquals("139****0001", menu.tvMenuPhone.getText().toString());
        assertEquals("示例科技有限公司", menu.tvMenuCompany.getText().toString());
        menu.llMenuCustomerService.performClick();
        assertEquals(CusServiceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quitLeavesEnterprise() throws Exception {
        join();
        EnterpriseMainActivity home = enter();
        menu(home).llMenuQuit.performClick();
        // Quitting asks for confirmation first; the quit only goes through after 确定 is tapped.
        tapDialog("确定");
        Servers.await(home::isFinishing);
        assertEquals("已退出企业", toast());
        // The stored enterprise id is cleared to an empty string, and next then shows the tab
        // leading to the outsider page.
        assertEquals("", TravelSpUtils.getEnterpriseId());
        next(enterFromMain(), EnterpriseNewActivity.class);
    }

    /** Opens the approval lists the way the side menu does, from home. */
    private EnterpriseAppoveListActivity lists(EnterpriseMainActivity home) {
        // Same path as a user: the menu's approval item starts the list screen, which next builds
        // from that intent.
        menu(home).llMenuAppove.performClick();
        return next(home, EnterpriseAppoveListActivity.class);
    }

    @Test
    public void applicationFormSendsToApprover() throws Exception {
        join();
        EnterpriseMainActivity home = enter();
        // Tapping rule row 0 starts the form only after a request completes, hence the wait for a
        // started intent.
        row(home.binding.rvEnterpriseType, 0).performClick();
        Servers.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        EnterpriseCreateActivity form = next(home, EnterpriseCreateActivity.class);
        // The form preselects BOSS, the only approver in this enterprise.
        assertEquals("李经理", form.binding.tvEnterprisePerson.getText().toString());
        // Each place row starts a picker for a result; the test answers it directly with an
        // AddressBean under result_flag, using the picker's own intent.
        form.binding.rlEnterpriseStartPlace.performClick();
        AddressBean start = new AddressBean();
        start.setAddress("公司");
        start.setLatitude(39.9);
        start.setLongitude(116.3);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 4610, new Intent().putExtra("result_flag", start));
        form.binding.rlEnterpriseEndPlace.performClick();
        AddressBean end = new AddressBean();
        end.setAddress("家");
        end.setLatitude(39.95);
        end.setLongitude(116.45);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 4610, new Intent().putExtra("result_flag", end));
        assertEquals("家", form.binding.tvEnterpriseEndPlace.getText().toString());
        form.binding.btnEnterpriseSub.performClick();
        // Submitting with an empty reason is refused with a toast asking for it, and nothing is
        // sent.
        assertEquals("请填写用车事由", toast());
        form.binding.etEnterpriseRemark.setText("加班到深夜");
        // One tap on vAdd; the stored application below then reads a use number of 2.
        form.binding.vAdd.performClick();
        form.binding.btnEnterpriseSub.performClick();
        Servers.await(form::isFinishing);
        assertEquals("申请已提交", toast());
        // Tab 0 of the list screen holds the member's own applications, tab 1 those waiting for
        // the member's approval.
        EnterpriseApplyFragment applied = (EnterpriseApplyFragment) ((FragmentAdapter) lists(home).binding.viewPager.getAdapter()).fragments.get(0);
        Servers.await(() -> applied.enterprises.size() == 1);
        EnterpriseDetailBean sent = applied.enterprises.get(0);
        // Joins the fields into one string so one assertion checks approver, route, count, reason
        // and status "1", the status of a fresh application.
        assertEquals("李经理 公司-家 2 加班到深夜 1", sent.getFirstName() + " " + sent.getUseStartAreaName() + "-" + sent.getUseEndAreaName()
                + " " + sent.getUseNumber() + " " + sent.getReason() + " " + sent.getStatus());
    }

    @Test
    public void approverChosenFromEnterpriseMembers() throws Exception {
        // A second approver joins before ME, so the picker lists two people and 王总 is row 0.
        api.join("13900000003", "王总", true);
        join();
        EnterpriseMainActivity home = enter();
        row(home.binding.rvEnterpriseType, 0).performClick();
        Servers.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        EnterpriseCreateActivity form = next(home, EnterpriseCreateActivity.class);
        form.binding.rlEnterprisePeople.performClick();
        // The picker's intent is kept so the same request can be answered with the picker's
        // result.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        EnterprisePersonActivity people = open(EnterprisePersonActivity.class, pick);
        Servers.await(() -> people.memberList.size() == 2);
        tap(people.getWindow().getDecorView(), "确定");
        // Confirming with nobody selected is refused with a toast.
        assertEquals("请选择审批人", toast());
        row(people.binding.recyclerView, 0).performClick();
        tap(people.getWindow().getDecorView(), "确定");
        // Robolectric does not pass results between screens by itself, so the picker's result code
        // and intent are delivered to the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        assertEquals("王总", form.binding.tvEnterprisePerson.getText().toString());
    }

    @Test
    public void applicationsAndApprovalsInTwoTabs() throws Exception {
        // join returns ME's token, so the application to BOSS exists before any screen opens.
        apply(join(), "1", bossId);
        EnterpriseMainActivity mine = enter();
        FragmentAdapter tabs = (FragmentAdapter) lists(mine).binding.viewPager.getAdapter();
        EnterpriseApplyFragment applied = (EnterpriseApplyFragment) tabs.fragments.get(0);
        Servers.await(() -> applied.enterprises.size() == 1);
        assertTrue(texts(row(applied.binding.b, 0)).startsWith("加班用车"));
        assertTrue(texts(row(applied.binding.b, 0)).contains("待审批"));
        // Stores BOSS as the member, so the next enter shows the approver's side of the same
        // enterprise.
        login(BOSS);
        EnterpriseMainActivity boss = enter();
        // The pending bar appears once the approver's count has loaded, here 1 for the single
        // application.
        Servers.await(() -> boss.binding.enterpriseCarPendingLl.getVisibility() == View.VISIBLE);
        assertEquals("您有1条用车申请待审批", boss.binding.enterpriseCarPendingTv.getText().toString());
        boss.binding.enterpriseCarPendingLl.performClick();
        EnterpriseAppoveListActivity list = next(boss, EnterpriseAppoveListActivity.class);
        // The bar opens the list on tab 1, the waiting approvals, not on the first tab.
        assertEquals(1, list.binding.viewPager.getCurrentItem());
        EnterpriseAppoveFragment waiting = (EnterpriseAppoveFragment) ((FragmentAdapter) list.binding.viewPager.getAdapter()).fragments.get(1);
        Servers.await(() -> waiting.enterprises.size() == 1);
        assertTrue(texts(row(waiting.binding.b, 0)).startsWith("张三"));
        row(waiting.binding.b, 0).performClick();
        assertEquals(EnterpriseAppoveDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** The application detail opened from the first row of the applicant's list. */
    private EnterpriseDetailActivity firstApplication(EnterpriseMainActivity home) throws InterruptedException {
        EnterpriseAppoveListActivity list = lists(home);
        EnterpriseApplyFragment applied = (EnterpriseApplyFragment) ((FragmentAdapter) list.binding.viewPager.getAdapter()).fragments.get(0);
        // Any number of applications will do; the helper takes the first row.
        Servers.await(() -> !applied.enterprises.isEmpty());
        row(applied.binding.b, 0).performClick();
        EnterpriseDetailActivity detail = next(list, EnterpriseDetailActivity.class);
        // The detail is only usable once its application has loaded into enterpriseDetail.
        Servers.await(() -> detail.enterpriseDetail != null);
        return detail;
    }

    @Test
    public void applicantWithdrawsPendingApplication() throws Exception {
        apply(join(), "1", bossId);
        EnterpriseDetailActivity detail = firstApplication(enter());
        assertEquals("申请中...", detail.binding.txvStatus.getText().toString());
        assertEquals("李经理", detail.binding.txvFirstApprover.getText().toString());
        // The action button withdraws a pending application after confirmation; the detail then
        // finishes.
        detail.binding.txvAction.performClick();
        tapDialog("确定");
        Servers.await(detail::isFinishing);
        assertEquals("撤销成功", toast());
        // Opening the same application again shows the withdrawn status, so the change reached the
        // backend.
        assertEquals("已撤回", firstApplication(enter()).binding.txvStatus.getText().toString());
    }

    @Test
    public void withdrawnApplicationReapplied() throws Exception {
        String me = join();
        apply(me, "1", bossId);
        // ME withdraws application "1" straight through the backend before any screen opens, so
        // the detail's action button offers reapplying.
        post(me, "passenger/approval/vetting/withdraw", "{\"id\":\"1\"}");
        // BOSS's token is taken for a later post; setToken then puts ME's token back for the
        // screens that follow.
        String boss = servers.login(BOSS);
        TravelSpUtils.setToken(me);
        EnterpriseDetailActivity detail = firstApplication(enter());
        // BOSS leaves the enterprise while the detail is open, so the reapply tap finds no
        // approver and is refused.
        post(boss, "passenger/account/exitEnterprise", "{}");
        detail.binding.txvAction.performClick();
        Servers.await(() -> "暂无审批人，无法申请用车，请联系企业管理员".equals(toast()));
        // With BOSS back as approver the same tap opens the form, filled from the withdrawn
        // application: reason, both places and the count of 2.
        api.join(BOSS, "李经理", true);
        detail.binding.txvAction.performClick();
        Servers.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        EnterpriseCreateActivity form = next(detail, EnterpriseCreateActivity.class);
        assertEquals("加班到深夜 公司 家 2", form.binding.etEnterpriseRemark.getText() + " "
                + form.binding.tvEnterpriseStartPlace.getText() + " " + form.binding.tvEnterpriseEndPlace.getText() + " " + form.binding.tvTimes.getText());
        // Submitting sends the refilled application as it is, and the applicant's first row is
        // pending again.
        form.binding.btnEnterpriseSub.performClick();
        Servers.await(form::isFinishing);
        assertEquals("申请中...", firstApplication(enter()).binding.txvStatus.getText().toString());
    }

    /** The approval detail opened from row position of the approver's waiting list. */
    private EnterpriseAppoveDetailActivity approval(int position) throws Exception {
        // Each call starts over from the enterprise home of the logged-in member.
        EnterpriseAppoveListActivity list = lists(enter());
        EnterpriseAppoveFragment waiting = (EnterpriseAppoveFragment) ((FragmentAdapter) list.binding.viewPager.getAdapter()).fragments.get(1);
        // The waiting tab still lists all three applications after some are handled, so the helper
        // always waits for 3 and rows keep their positions.
        Servers.await(() -> waiting.enterprises.size() == 3);
        row(waiting.binding.b, position).performClick();
        EnterpriseAppoveDetailActivity detail = next(list, EnterpriseAppoveDetailActivity.class);
        Servers.await(() -> detail.detailBean != null);
        return detail;
    }

    @Test
    public void approverPassesOrRejects() throws Exception {
        String me = join();
        // Three applications from ME to BOSS; the newest sits at position 0 of the waiting list,
        // the first at position 2.
        for (int i = 0; i < 3; i++) apply(me, "1", bossId);
        login(BOSS);
        EnterpriseAppoveDetailActivity third = approval(0);
        assertEquals("审批中... 张三", third.binding.stateText.getText() + " " + third.binding.nameText.getText());
        third.binding.passButton.performClick();
        Servers.await(third::isFinishing);
        assertEquals("审批成功", toast());
        EnterpriseAppoveDetailActivity second = approval(1);
        // Rejecting asks for confirmation; passing does not.
        second.binding.rejectButton.performClick();
        tapDialog("确定");
        Servers.await(second::isFinishing);
        EnterpriseAppoveDetailActivity first = approval(2);
        // The first application, open on the approver's screen, is withdrawn by ME meanwhile, so
        // passing it is refused as already handled.
        post(me, "passenger/approval/vetting/withdraw", "{\"id\":\"1\"}");
        first.binding.passButton.performClick();
        Servers.await(() -> "该申请已处理".equals(toast()));
        // Switches back to ME's token to read ME's own list.
        TravelSpUtils.setToken(me);
        EnterpriseApplyFragment applied = (EnterpriseApplyFragment) ((FragmentAdapter) lists(enter()).binding.viewPager.getAdapter()).fragments.get(0);
        Servers.await(() -> applied.enterprises.size() == 3);
        // Newest first in the applicant's list: the third passed, the second rejected, the first
        // withdrawn; each collected status text ends with a newline, so the expected string does
        // too.
        assertEquals("已通过\n已驳回\n已撤回\n", texts(row(applied.binding.b, 0).findViewById(R.id.tv_enterprise_list_status))
                + texts(row(applied.binding.b, 1).findViewById(R.id.tv_enterprise_list_status))
                + texts(row(applied.binding.b, 2).findViewById(R.id.tv_enterprise_list_status)));
    }

    @Test
    public void rulesAndTheirDetail() throws Exception {
        join();
        EnterpriseMainActivity home = enter();
        // The menu's rule item opens the rule list, which must load both rules before rows exist.
        menu(home).llMenuRule.performClick();
        EnterpriseRuleActivity rules = next(home, EnterpriseRuleActivity.class);
        Servers.await(() -> rules.ruleList.size() == 2);
        row(rules.binding.recyclerView, 1).performClick();
        EnterpriseRuleDetailActivity detail = next(rules, EnterpriseRuleDetailActivity.class);
        // tvMode filling in marks that the second rule's detail has loaded.
        Servers.await(() -> detail.binding.tvMode.getText().length() > 0);
        // Expects a rule with no approval, appointment mode, ride for others, 4 uses and no remark
        // needed.
        assertEquals("不需要审批 预约 代叫车 4次 无需备注", detail.binding.tvNeedApproval.getText() + " " + detail.binding.tvMode.getText()
                + " " + detail.binding.tvPerson.getText() + " " + detail.binding.tvUseNumber.getText() + " " + detail.binding.tvNeedRemark.getText());
        // The area follows the rule: start within 1.5 km of 公司总部, end within 2 km of 首都机场.
        assertEquals("按规则填写 起点:公司总部半径1.5公里 终点:首都机场半径2公里", detail.binding.tvUseArea.getText().toString());
    }

    /** The approved applications ready to depart, from the home's bar. */
    private EnterprisePassListActivity ready(EnterpriseMainActivity home) throws Exception {
        // The bar becomes visible once an approved application with uses left has loaded; its
        // count is 1 in every test using this helper.
        Servers.await(() -> home.binding.rlEnterpriseOrdering.getVisibility() == View.VISIBLE);
        assertEquals("待出发订单(1)", home.binding.tvEnterpriseOrdering.getText().toString());
        home.binding.rlEnterpriseOrdering.performClick();
        EnterprisePassListActivity list = next(home, EnterprisePassListActivity.class);
        // Exactly one approved application is expected.
        Servers.await(() -> list.passList.size() == 1);
        return list;
    }

    @Test
    public void roundTripLegChosenUntilUsedUp() throws Exception {
        String me = join();
        // A rule 2 application needs no approver, so firstId is null, and it shows as approved
        // without anyone acting on it.
        apply(me, "2", null);
        // One go-leg order under application "1": of its 2 uses one is taken, so the row shows
        // 剩余1次 (1 left).
        order(me, "1", false);
        EnterprisePassListActivity list = ready(enter());
        assertTrue(texts(row(list.binding.recyclerView, 0)).contains("剩余1次"));
        row(list.binding.recyclerView, 0).performClick();
        // Runs queued main-thread work so the leg dialog is shown and dialogView exists.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog counts uses per leg; the go leg reads 1/1, so the remaining use belongs to
        // the back leg.
        assertTrue(texts(list.dialogView).contains("去程 已使用：1/1"));
        list.dialogView.findViewById(R.id.enterprise_travel_go_ll).performClick();
        // A used-up leg is refused with a toast and starts nothing.
        assertEquals("次数已用完", toast());
        list.dialogView.findViewById(R.id.enterprise_travel_back_ll).performClick();
        Intent back = shadowOf(list).getNextStartedActivity();
        // The back leg is flagged with back=true and starts where the go order ended, at 首都机场, not
        // at the application's own start.
        assertTrue(back.getBooleanExtra("back", false));
        assertEquals("首都机场", ((EnterpriseDetailBean) back.getSerializableExtra("msg")).getUseStartAreaName());
    }

    @Test
    public void unlimitedRoundTripStartsEitherLeg() throws Exception {
        String me = join();
        apply(me, "2", null);
        // The same approved application with an unlimited use count, "-1".
        Request request = new Request.Builder().url(servers.backend.url() + "passenger/approval/vetting/passed").header("token", me).build();
        // Reads the approved list once as ME and keeps its data array.
        JsonArray passed = new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonArray("data");
        // useNumber "-1" marks unlimited uses on the first application.
        passed.get(0).getAsJsonObject().addProperty("useNumber", "-1");
        // From here the backend answers that GET with the edited array, so the app sees the
        // unlimited count.
        servers.backend.route("GET", "passenger/approval/vetting/passed", c -> passed);
        EnterprisePassListActivity list = ready(enter());
        row(list.binding.recyclerView, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no per-leg limit the go leg opens the ride screen directly.
        list.dialogView.findViewById(R.id.enterprise_travel_go_ll).performClick();
        assertEquals(EnterpriseActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void immediateRideOrderedUnderApplication() throws Exception {
        String me = join();
        apply(me, "1", bossId);
        // BOSS approves application "1" through the backend with status "2" and no comment, so it
        // becomes ready to depart.
        post(servers.login(BOSS), "passenger/approval/vetting/valid", "{\"id\":\"1\",\"status\":\"2\",\"content\":\"\"}");
        TravelSpUtils.setToken(me);
        // This go-leg order takes the first of its 2 uses, leaving 1.
        order(me, "1", false);
        EnterpriseMainActivity home = enter();
        EnterprisePassListActivity list = ready(home);
        row(list.binding.recyclerView, 0).performClick();
        EnterpriseActivity order = next(list, EnterpriseActivity.class);
        assertEquals("公司 家", order.binding.startText.getText() + " " + order.binding.endText.getText());
        // Under rule 1 ride for others and appointment are switched off, leaving only the
        // immediate ride behind nextButton.
        assertFalse(order.binding.subCallText.isEnabled());
        assertFalse(order.binding.appointText.isEnabled());
        order.binding.nextButton.performClick();
        TripActivity trip = next(order, TripActivity.class);
        // The trip screen adds its call fragment later; its binding must exist before the call
        // button can be tapped.
        Servers.await(() -> trip.callFragment != null && trip.callFragment.binding != null);
        trip.callFragment.binding.btnCall.performClick();
        Servers.await(() -> trip.orderId != null);
        // The backend's trip records the application it was ordered under.
        assertEquals("1", servers.backend.area(TripApi.class).trip(trip.orderId).vettingId);
        // Back on the enterprise home: the application's last use is taken, no order waits to depart.
        for (ActivityController<?> c : opened) if (c.get() == home) c.pause().resume();
        Servers.await(() -> home.binding.rlEnterpriseOrdering.getVisibility() == View.GONE);
    }

    @Test
    public void appointmentOrRideForOthersAsRuleAllows() throws Exception {
        apply(join(), "2", null);
        EnterprisePassListActivity list = ready(enter());
        row(list.binding.recyclerView, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.dialogView.findViewById(R.id.enterprise_travel_go_ll).performClick();
        EnterpriseActivity order = next(list, EnterpriseActivity.class);
        // Under rule 2 there is no immediate-ride button here, only appointment and ride for
        // others.
        assertEquals(View.GONE, order.binding.nextButton.getVisibility());
        order.binding.appointText.performClick();
        Intent appointment = shadowOf(order).getNextStartedActivity();
        // The appointment screen gets the application id "1" and source "1".
        assertEquals(AppointmentActivity.class.getName() + " 1 1", appointment.getComponent().getClassName() + " "
                + appointment.getStringExtra("vettingId") + " " + appointment.getStringExtra("source"));
        order.binding.subCallText.performClick();
        assertEquals(SubCallActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enterpriseTripsListed() throws Exception {
        String me = join();
        apply(me, "2", null);
        order(me, "1", false);
        // A second trip with no vettingId is an ordinary ride and must not appear in the
        // enterprise trip list.
        post(me, "passenger/trip/create", "{\"lngStart\":116.397,\"latStart\":39.908,\"areaStart\":\"天安门\",\"lngEnd\":116.45,"
                + "\"latEnd\":39.95,\"areaEnd\":\"国贸\",\"tripType\":\"1\",\"back\":\"\"}");
        EnterpriseMainActivity home = enter();
        menu(home).llMenuTrip.performClick();
        EnterPriseOrderListActivity trips = next(home, EnterPriseOrderListActivity.class);
        Servers.await(() -> !trips.orderList.isEmpty());
        // Only the trip ordered under the application is listed, the one to 首都机场.
        assertEquals(1, trips.orderList.size());
        assertTrue(texts(row(trips.binding.rvOrder, 0)).contains("首都机场"));
        row(trips.binding.rvOrder, 0).performClick();
        Intent open = shadowOf(trips).getNextStartedActivity();
        // Tapping the row opens the trip screen with that order's id.
        assertEquals(TripActivity.class.getName() + " " + trips.orderList.get(0).getId(), open.getComponent().getClassName() + " " + open.getStringExtra("orderId"));
    }
}
