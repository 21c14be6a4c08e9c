/*
 * Robolectric tests that drive the safety centre, the emergency contact list and edit screens, the
 * older contact screens, the coupon list and the floating-window service through their real
 * activities and service, against the fake backend of the Servers rule. Every test starts from the
 * shared fresh-install setup, and each contact test logs in with its own number. The contact tests
 * follow one chain: open the list and wait for its adapter, tap add, fill in and save, wait for
 * the edit screen to finish, then wait for the list's contacts to change. The helpers lay lists
 * out at a fixed size so that rows exist, search view trees for text, and fake the phone's
 * contacts provider so that an ACTION_PICK can be answered.
 */
package com.tt.travel_and.security;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ActivityMainBinding;
import com.tt.travel_and.main.AgreementWebActivity;
import com.tt.travel_and.member.coupon.CouponDetailActivity;
import com.tt.travel_and.member.coupon.CouponListActivity;
import com.tt.travel_and.member.cus.ContactActivity;
import com.tt.travel_and.member.cus.ContactAddActivity;
import com.tt.travel_and.member.cus.ContactEditActivity;
import com.tt.travel_and.search.SearchJobsTest;
import com.tt.travel_and.security.activity.EmergencyContactActivity;
import com.tt.travel_and.security.activity.EmergencyContactEditActivity;
import com.tt.travel_and.security.activity.SecurityCenterActivity;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.window.FloatingWindowService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Safety centre and emergency contacts, legacy contacts, coupons, floating window. */
@RunWith(RobolectricTestRunner.class)
public class SafetyJobsTest {
    /**
     * Supplies the fake servers for each test; login and the static await used below come from
     * this rule.
     */
    @Rule
    public Servers servers = new Servers();

    /**
     * The Robolectric application, used to build intents and to reach the shadows for permissions,
     * the content resolver and started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstallInChengdu() {
        // Runs another test class's setup on a throwaway instance, so only the effects it leaves
        // outside that instance carry over to these tests.
        new SearchJobsTest().freshInstallInChengdu();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs the whole create-to-resume sequence before the screen is returned.
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the work the screen posted while starting, so assertions see the finished first
        // frame.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String firstText(View view) {
        // Returns a TextView's text even when it is empty; only a view tree with no TextView at
        // all gives null.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        // Searches depth-first in child order, so the first TextView in layout order wins; a
        // dialog's message is read this way when it comes before the buttons.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    private static View withText(View view, String text) {
        // Only an exact, whole-text match counts; when nothing matches the result is null, and a
        // caller's performClick on it fails with a NullPointerException.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lays a list out and gives its rows. */
    private static List<View> rows(RecyclerView list) {
        // Without an exact measure and layout the RecyclerView creates no child rows; only rows
        // that fit within 1920 px become children, so a row count is a count of what fits on that
        // area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * The id must name a TextView inside row, or the cast or the lookup fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private EmergencyContactActivity contacts() throws Exception {
        EmergencyContactActivity list = start(EmergencyContactActivity.class, new Intent(app, EmergencyContactActivity.class));
        // The list screen sets its adapter after loading, so the row checks that follow wait for
        // this rather than racing the load.
        Servers.await(() -> list.adapter != null);
        return list;
    }

    private static EmergencyContactEditActivity add(EmergencyContactActivity list) throws InterruptedException {
        // next() from Ui gives the screen this click started, typed as the edit activity.
        list.binding.addButton.performClick();
        return next(list, EmergencyContactEditActivity.class);
    }

    private static void save(EmergencyContactEditActivity edit, String name, String mobile) throws Exception {
        edit.binding.subCallNameInput.setText(name);
        edit.binding.subCallInput.setText(mobile);
        // The save tap goes to the server, so the call blocks until the edit screen finishes; a
        // refused save never finishes, which is why the duplicate test taps submit itself.
        edit.binding.subText.performClick();
        Servers.await(edit::isFinishing);
    }

    /** The phone's contacts app holding one contact, as ACTION_PICK answers it. */
    private Intent pickedContact(String name, String number) {
        // The id "7" in the URI matches the _ID column of the one row returned for it.
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(List.of(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME));
        row.setResults(new Object[][]{{"7", name}});
        RoboCursor phones = new RoboCursor();
        phones.setColumnNames(List.of(ContactsContract.CommonDataKinds.Phone.NUMBER));
        phones.setResults(new Object[][]{{number}});
        // Any query on the contact URI returns row, and any query on the phone table returns
        // phones, whatever projection or selection the screen passes.
        shadowOf(app.getContentResolver()).setCursor(contact, row);
        shadowOf(app.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phones);
        // Granting READ_CONTACTS lets the screen read these cursors once the result arrives.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Only the data URI is set, as in the result a real picker returns.
        return new Intent().setData(contact);
    }

    /** Answers the contact picker the screen started with the picked contact. */
    private static void pick(Activity screen, Intent picked) {
        // Pops the last activity the screen started and checks it is the picker before answering.
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // Delivers RESULT_OK with the picked data to the screen's onActivityResult.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, picked);
    }

    @Test
    public void safetyCentrePagesAndCalls() throws InterruptedException {
        // The launcher's own entry intent, so the home screen starts as it would from the
        // launcher.
        MainActivity main = start(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ((ActivityMainBinding) main.binding).ivMainSecurityCenter.performClick();
        SecurityCenterActivity centre = next(main, SecurityCenterActivity.class);
        // The common title bar carries the screen's title text.
        assertEquals("安全中心", ((TextView) centre.findViewById(R.id.tv_common_title_bar)).getText().toString());
        centre.binding.recordingProtection.performClick();
        // Recording protection opens the web agreement page, with its title passed as an extra.
        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(AgreementWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("行程录音保护", page.getStringExtra("title"));
        centre.binding.emergencyContact.performClick();
        assertEquals(EmergencyContactActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        // Granted before the tap; the test expects a confirm dialog and then a direct ACTION_CALL,
        // not a dialler.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        centre.binding.safePolice.performClick();
        // The dialog is shown by posted work, so the looper runs before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认拨打110?", firstText(dialog.getWindow().getDecorView()));
        withText(dialog.getWindow().getDecorView(), "确认").performClick();
        // Confirming starts an ACTION_CALL to tel:110 from the centre screen.
        Intent call = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:110", call.getDataString());
    }

    @Test
    public void addTypedContactShowsInList() throws Exception {
        servers.login("13800002001");
        EmergencyContactActivity list = contacts();
        // A newly logged-in number starts with no contacts.
        assertTrue(rows(list.binding.contactsList).isEmpty());
        EmergencyContactEditActivity edit = add(list);
        // The add button passes type "1" to the edit screen.
        assertEquals("1", edit.getIntent().getStringExtra("type"));
        // Turning the share switch on is what makes the saved contact's autoShare "1".
        edit.binding.shareSwitch.setChecked(true);
        save(edit, "张三", "13900000001");
        assertEquals("保存成功", toast());
        // The list reloads after the edit screen closes, so the test waits for one contact before
        // checking its row.
        Servers.await(() -> list.contacts.size() == 1);
        // A row shows the name, two spaces, then the number.
        assertEquals("张三  13900000001", text(rows(list.binding.contactsList).get(0), R.id.tv_contacts_item));
        assertEquals("1", list.contacts.get(0).getAutoShare());
    }

    @Test
    public void addPickedFromPhoneContacts() throws Exception {
        servers.login("13800002002");
        EmergencyContactEditActivity edit = add(contacts());
        // The number is given with spaces; the edit screen must fill in "13900000002" with the
        // spaces removed.
        Intent picked = pickedContact("李四", "139 0000 0002");
        edit.binding.connectText.performClick();
        pick(edit, picked);
        assertEquals("李四", edit.binding.subCallNameInput.getText().toString());
        assertEquals("13900000002", edit.binding.subCallInput.getText().toString());
        // Submit becomes enabled once both fields hold valid values.
        assertTrue(edit.binding.subText.isEnabled());
    }

    @Test
    public void wrongAndDuplicateNumbersRefused() throws Exception {
        servers.login("13800002003");
        EmergencyContactActivity list = contacts();
        save(add(list), "张三", "13900000003");
        Servers.await(() -> list.contacts.size() == 1);
        EmergencyContactEditActivity edit = add(list);
        // Seven digits fail validation as the text changes: submit turns off and the prompt shows.
        edit.binding.subCallInput.setText("1390000");
        assertFalse(edit.binding.subText.isEnabled());
        assertEquals(View.VISIBLE, edit.binding.promptText.getVisibility());
        edit.binding.subCallInput.setText("13900000003");
        // A number already stored is refused on submit with a toast, and the screen stays open.
        edit.binding.subText.performClick();
        assertEquals("该紧急联系人已存在", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void addButtonHiddenAtThree() throws Exception {
        servers.login("13800002004");
        EmergencyContactActivity list = contacts();
        // The add button stays visible before each of the first three saves; the numbers end in
        // 11, 12 and 13, so no save is refused as a duplicate.
        for (int i = 1; i <= 3; i++) {
            assertEquals(View.VISIBLE, list.binding.addButton.getVisibility());
            save(add(list), "联系人" + i, "1390000001" + i);
            // A copy of i, because the lambda may only capture an effectively final variable.
            int n = i;
            Servers.await(() -> list.contacts.size() == n);
        }
        // After the third contact the add button is gone, and all three rows show.
        assertEquals(View.GONE, list.binding.addButton.getVisibility());
        assertEquals(3, rows(list.binding.contactsList).size());
    }

    @Test
    public void editThenDeleteContact() throws Exception {
        servers.login("13800002005");
        EmergencyContactActivity list = contacts();
        save(add(list), "张三", "13900000005");
        Servers.await(() -> list.contacts.size() == 1);
        // The row's edit icon opens the edit screen filled with that contact's number.
        rows(list.binding.contactsList).get(0).findViewById(R.id.iv_contacts_edit).performClick();
        EmergencyContactEditActivity edit = next(list, EmergencyContactEditActivity.class);
        assertEquals("13900000005", edit.binding.subCallInput.getText().toString());
        save(edit, "张三丰", "13900000006");
        // Saving an existing contact gives its own success toast, distinct from the one shown for
        // adding.
        assertEquals("编辑成功", toast());
        // The name check waits for the list to reload the edited contact.
        Servers.await(() -> "张三丰".equals(list.contacts.get(0).getName()));
        assertEquals("张三丰  13900000006", text(rows(list.binding.contactsList).get(0), R.id.tv_contacts_item));

        rows(list.binding.contactsList).get(0).findViewById(R.id.iv_contacts_edit).performClick();
        EmergencyContactEditActivity again = next(list, EmergencyContactEditActivity.class);
        // The right title-bar button deletes the contact; the screen finishes before the toast is
        // read.
        again.findViewById(R.id.tv_common_btn_right_bar).performClick();
        Servers.await(again::isFinishing);
        assertEquals("删除成功", toast());
        Servers.await(list.contacts::isEmpty);
    }

    @Test
    public void legacyContactScreensValidateAndPick() throws InterruptedException {
        // The older contact screen is opened without a login and shows three rows once laid out.
        ContactActivity contacts = start(ContactActivity.class, new Intent(app, ContactActivity.class));
        List<View> rows = rows(contacts.binding.contactRecyclerView);
        assertEquals(3, rows.size());
        rows.get(0).performClick();
        ContactEditActivity edit = next(contacts, ContactEditActivity.class);
        edit.binding.connectEditText.setText("1390000");
        // Here a bad number is caught on confirm, with a toast and a visible prompt, rather than
        // by disabling the button.
        edit.binding.confirmButton.performClick();
        assertEquals("请输入正确的电话号码", toast());
        assertEquals(View.VISIBLE, edit.binding.connectPromptText.getVisibility());

        contacts.binding.addText.performClick();
        ContactAddActivity add = next(contacts, ContactAddActivity.class);
        // The phone contacts are faked before the tap, so the picker's result can be read at once.
        Intent picked = pickedContact("王五", "139 0000 0009");
        add.binding.subCallConnectText.performClick();
        pick(add, picked);
        assertEquals("王五", add.binding.connectNameEditText.getText().toString());
        // As on the newer screen, the picked number arrives with its spaces removed.
        assertEquals("13900000009", add.binding.connectEditText.getText().toString());
        assertTrue(add.binding.confirmButton.isEnabled());
    }

    @Test
    public void couponListOpensDetail() throws InterruptedException {
        MainActivity main = start(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The coupon entry is reached by its view id on the home menu.
        main.findViewById(R.id.ll_home_menu_coupon).performClick();
        CouponListActivity coupons = next(main, CouponListActivity.class);
        List<View> rows = rows(coupons.binding.couponRecyclerView);
        // Six coupon rows fit in the laid-out area; the third row opens the detail screen.
        assertEquals(6, rows.size());
        rows.get(2).performClick();
        CouponDetailActivity detail = next(coupons, CouponDetailActivity.class);
        assertEquals("优惠券详情", ((TextView) detail.findViewById(R.id.tv_common_title_bar)).getText().toString());
    }

    @Test
    public void floatingBubbleTapBringsAppForward() {
        // With overlay permission granted, the service builds and attaches its floating layout.
        ShadowSettings.setCanDrawOverlays(true);
        FloatingWindowService service = Robolectric.buildService(FloatingWindowService.class, new Intent(app, FloatingWindowService.class))
                .create().startCommand(0, 1).get();
        assertTrue(service.mLayoutFloat.isAttachedToWindow());
        View bubble = service.mLayoutFloat.findViewById(R.id.layout_drag);
        // Down and up land at the same point, 500,900, 50 ms apart, with no move between them, so
        // the service sees a tap rather than a drag.
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 900, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 500, 900, 0));
        // The activity is started from the application context, which is why
        // FLAG_ACTIVITY_NEW_TASK must be set.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // After the tap, the window's x parameter equals the screen width.
        assertEquals(ScreenUtils.getScreenWidth(), service.mWmParams.x);
    }

    @Test
    public void floatingBubbleNeedsOverlayPermission() {
        // Without overlay permission the service leaves its layout null and does not mark the
        // window visible.
        ShadowSettings.setCanDrawOverlays(false);
        FloatingWindowService service = Robolectric.buildService(FloatingWindowService.class, new Intent(app, FloatingWindowService.class))
                .create().startCommand(0, 1).get();
        assertNull(service.mLayoutFloat);
        assertFalse(service.isFloatWindowVisible);
    }
}
