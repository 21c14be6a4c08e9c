/*
 * Covers the account-security flows: setting and changing the password, changing the phone,
 * logging out and deleting the account. Each test first resets through freshStart, then logs a
 * member in with LoginSteps.loggedIn, which returns the backend's Member record. Screens are
 * reached with open and next, and the toast, the locally stored login state in TravelSpUtils, and
 * that Member's fields are checked afterwards. The returned Member object is read after each flow,
 * so its password and mobile reflect what the backend changed.
 */
package com.tt.travel_and.member.login;

import com.tt.travel_and.member.cus.AcountActivity;
import com.tt.travel_and.member.cus.CancelActivity;
import com.tt.travel_and.member.cus.SettingActivity;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.testing.Servers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AccountApi;
import backend.Member;

import static com.tt.travel_and.member.login.LoginSteps.*;
import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Set or change the password, change the phone, log out, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * All tests share this number. byMobile(PHONE) and the unchanged-mobile check both refer back
     * to it.
     */
    private static final String PHONE = "13900000002";
    @Rule
    public Servers servers = new Servers();

    @Before
    public void start() {
        // Runs before every test, ahead of the loggedIn call each test makes.
        freshStart();
    }

    /** Settings -> account and security. */
    private AcountActivity account() throws Exception {
        // The account row in settings starts the account screen. next(setting) gives its intent,
        // and open builds that activity.
        SettingActivity setting = open(SettingActivity.class);
        setting.binding.accountLayout.performClick();
        return open(next(setting));
    }

    /** An account without a password sets one. */
    @Test
    public void setPassword() throws Exception {
        // Logging in with a null password makes the account screen label the password row as
        // set-password, and that row leads to LoginSetPwdActivity.
        Member member = loggedIn(servers, PHONE, null);
        AcountActivity account = account();
        assertEquals("设置密码", account.binding.passwordStatusText.getText().toString());
        account.binding.passwordRow.performClick();
        LoginSetPwdActivity set = open(next(account));
        set.binding.newPwdEditText.setText("abc123");
        set.binding.confirmNewPwdEditText.setText("abc123");
        set.binding.changePwdNextButton.performClick();
        // The screen finishes only after the server accepts the new password, so the checks that
        // follow see the saved state.
        Servers.await(set::isFinishing);
        assertEquals("设置密码成功", toast());
        // Local member data now says a password exists (hasPassword "1") with no warning
        // (warnPassword "0"). The backend Member holds the new password.
        assertEquals("1", TravelSpUtils.getMemberMsg().getHasPassword());
        assertEquals("0", TravelSpUtils.getMemberMsg().getWarnPassword());
        assertEquals("abc123", member.password);
    }

    /** Two different entries are refused before anything is sent. */
    @Test
    public void setPasswordMismatch() throws Exception {
        Member member = loggedIn(servers, PHONE, null);
        // Opened directly: the mismatch check must refuse before any request is made.
        LoginSetPwdActivity set = open(LoginSetPwdActivity.class);
        set.binding.newPwdEditText.setText("abc123");
        set.binding.confirmNewPwdEditText.setText("abc124");
        set.binding.changePwdNextButton.performClick();
        assertEquals("两次密码不一致,请重新填写", toast());
        // The password is still null, which shows nothing reached the backend.
        assertNull(member.password);
    }

    /** Change the password; the original must match. */
    @Test
    public void changePassword() throws Exception {
        // An existing password makes the row read change-password and open LoginChangePwdActivity
        // instead.
        Member member = loggedIn(servers, PHONE, "abc123");
        AcountActivity account = account();
        assertEquals("修改密码", account.binding.passwordStatusText.getText().toString());
        account.binding.passwordRow.performClick();
        LoginChangePwdActivity change = open(next(account));
        // The first submit uses a wrong old password. The server refuses it and the screen stays
        // open, so only the old field is corrected before retrying.
        change.binding.oldPwdEditText.setText("abc124");
        change.binding.newPwdEditText.setText("xyz789");
        change.binding.confirmNewPwdEditText.setText("xyz789");
        change.binding.changePwdNextButton.performClick();
        Servers.await(() -> "原密码错误".equals(toast()));
        change.binding.oldPwdEditText.setText("abc123");
        change.binding.changePwdNextButton.performClick();
        Servers.await(change::isFinishing);
        assertEquals("修改密码成功", toast());
        assertEquals("xyz789", member.password);
    }

    /** Change the bound phone with a code sent to the new number; login opens again. */
    @Test
    public void changePhone() throws Exception {
        Member member = loggedIn(servers, PHONE, null);
        AcountActivity account = account();
        account.binding.phoneRow.performClick();
        LoginChangePhoneActivity change = open(next(account));
        change.binding.forwardPhoneEditText.setText("13900000003");
        change.binding.verifyCodeCountDown.performClick();
        // The countdown button is disabled once the code has been sent. Waiting for that ensures
        // smsCode returns the code issued for the new number.
        Servers.await(() -> !change.binding.verifyCodeCountDown.isEnabled());
        change.binding.forwardCodeEditText.setText(AccountApi.smsCode("13900000003"));
        change.binding.forgetPwdNextButton.performClick();
        Servers.await(() -> "修改手机号成功".equals(toast()));
        // A successful change starts LoginActivity, and the backend Member now carries the new
        // number.
        assertEquals(LoginActivity.class.getName(), nextName(change));
        assertEquals("13900000003", member.mobile);
    }

    /** A wrong code brings the retry prompt and keeps the number. */
    @Test
    public void changePhoneWrongCode() throws Exception {
        Member member = loggedIn(servers, PHONE, null);
        LoginChangePhoneActivity change = open(LoginChangePhoneActivity.class);
        change.binding.forwardPhoneEditText.setText("13900000003");
        // No code was ever requested, so the server refuses this one. Its message shows in a
        // dialog and the mobile stays PHONE.
        change.binding.forwardCodeEditText.setText("12345");
        change.binding.forgetPwdNextButton.performClick();
        Servers.await(() -> inDialog("验证码错误") != null);
        assertEquals(PHONE, member.mobile);
    }

    /** Log out from the settings screen; the token no longer works. */
    @Test
    public void logout() throws Exception {
        loggedIn(servers, PHONE, null);
        // Read before logout, because logging out clears the local login. Afterwards the backend
        // must no longer map this token to a member.
        String token = TravelSpUtils.getToken();
        SettingActivity setting = open(SettingActivity.class);
        setting.binding.logoutText.performClick();
        Servers.await(() -> !TravelSpUtils.isLogin());
        assertEquals(LoginActivity.class.getName(), nextName(setting));
        assertNull(servers.backend.area(AccountApi.class).memberOf(token));
    }

    /** Delete the account after the confirm dialog. */
    @Test
    public void deleteAccount() throws Exception {
        loggedIn(servers, PHONE, null);
        AcountActivity account = account();
        account.binding.cancelAccountButton.performClick();
        CancelActivity cancel = open(next(account));
        cancel.binding.cancelButton.performClick();
        // The cancel button only opens a confirm dialog. Pressing the dialog's confirm button is
        // what deletes the account.
        inDialog("注销").performClick();
        Servers.await(() -> "注销成功".equals(toast()));
        assertFalse(TravelSpUtils.isLogin());
        assertEquals(LoginActivity.class.getName(), nextName(cancel));
        // byMobile returns null once the account is gone from the backend.
        assertNull(servers.backend.area(AccountApi.class).byMobile(PHONE));
    }
}
