/*
 * Drives the login screens: the LoginActivity landing, SMS-code login in LoginCodeActivity,
 * password login in LoginPwdActivity, and the reset in LoginForgetPwdActivity. It checks toasts,
 * dialogs, which activity is started next, and what TravelSpUtils and the backend hold afterwards.
 * Tests that need an existing account create it with loggedIn. For password login they also clear
 * the local login message, so the app starts logged out while the backend member remains.
 * landing() and pwdScreen() are shared steps that enter PHONE and tick the agreement first,
 * because the landing screen refuses to continue without both.
 */
package com.tt.travel_and.member.login;

import android.view.View;

import com.tt.travel_and.MainActivity;
import com.tt.travel_and.R;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.testing.Servers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AccountApi;

import static com.tt.travel_and.member.login.LoginSteps.*;
import static com.tt.travel_and.testing.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login landing, SMS-code and password login, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Every test logs in or resets with this one number, and backend lookups by mobile use it.
     */
    private static final String PHONE = "13900000001";
    @Rule
    public Servers servers = new Servers();

    @Before
    public void start() {
        freshStart();
    }

    /** The landing screen with PHONE entered and the agreement ticked. */
    private LoginActivity landing() {
        LoginActivity login = open(LoginActivity.class);
        login.binding.phoneEditText.setText(PHONE);
        // Clicking the agreement text ticks the agreement. Without it, the landing screen's
        // actions only show the agreement toast.
        login.binding.agreementText.performClick();
        return login;
    }

    private LoginPwdActivity pwdScreen() throws Exception {
        LoginActivity login = landing();
        // On the landing screen this link opens LoginPwdActivity, as the type that open returns
        // shows.
        login.binding.forgetPwdText.performClick();
        return open(next(login));
    }

    /** MainActivity (logged out) -> login landing -> code screen; the SMS code logs in. */
    @Test
    public void smsCodeLogin() throws Exception {
        // Stored before MainActivity opens, so the flag is already set when the activity starts.
        TravelSpUtils.put("privacyPolicy", 1);
        MainActivity main = open(MainActivity.class);
        // Drops any intents MainActivity started while opening, so next(main) returns the login
        // screen that the profile click starts.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.iv_profile_main).performClick();
        LoginActivity login = open(next(main));
        login.binding.phoneEditText.setText(PHONE);
        login.binding.agreementText.performClick();
        login.binding.loginNextButton.performClick();
        LoginCodeActivity code = open(next(login));
        // The message becomes visible once the code has been sent, and at that point the countdown
        // starts from 60 seconds.
        Servers.await(() -> code.binding.verifyMsgText.getVisibility() == View.VISIBLE);
        assertEquals("60秒", code.binding.verifyCodeCountDown.getText().toString());
        // No button is pressed: completing the code in the serial layout submits it by itself.
        typeCode(code.binding.codeSerialLayout, AccountApi.smsCode(PHONE));
        Servers.await(code::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(code));
        // The code screen and the landing screen both finish, and MainActivity is started.
        assertTrue(login.isFinishing());
        assertEquals("登陆成功", toast());
        assertEquals(PHONE, TravelSpUtils.getMemberMsg().getMobile());
        assertNotNull(servers.backend.area(AccountApi.class).memberOf(TravelSpUtils.getToken()));
    }

    /** The agreement and a valid number come first; the help dialog; close goes to MainActivity. */
    @Test
    public void landingChecksAgreementAndNumber() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        login.binding.phoneEditText.setText(PHONE);
        login.binding.loginNextButton.performClick();
        assertEquals("请先阅读并同意《用户隐私政策》和《用户协议》", toast());
        login.binding.agreementText.performClick();
        // Seven digits is too short, so the request is refused with a toast and no screen starts:
        // next(login) stays null.
        login.binding.phoneEditText.setText("1390000");
        login.binding.forgetPwdText.performClick();
        assertEquals("请输入正确的手机号码", toast());
        assertNull(next(login));
        // The help link opens a dialog, and its confirm button closes it again.
        login.binding.pwdWarnText.performClick();
        assertNotNull(inDialog("收不到验证码？"));
        inDialog("确定").performClick();
        assertNull(inDialog("收不到验证码？"));
        // The back button on the landing screen starts MainActivity instead of only closing.
        login.findViewById(R.id.iv_common_back_bar).performClick();
        assertEquals(MainActivity.class.getName(), nextName(login));
    }

    /** The countdown ends after 60 s and offers a resend; a code it replaced no longer logs in. */
    @Test
    public void resendMakesOldCodeStale() throws Exception {
        LoginActivity login = landing();
        login.binding.loginNextButton.performClick();
        LoginCodeActivity code = open(next(login));
        Servers.await(() -> code.binding.verifyMsgText.getVisibility() == View.VISIBLE);
        // The first code is read before resending, so it can be tried after a new one has replaced
        // it.
        String first = AccountApi.smsCode(PHONE);
        // Advances the clock by 61 seconds, past the 60-second countdown, which hides the message
        // and offers a resend.
        letPass(61);
        assertEquals(View.GONE, code.binding.verifyMsgText.getVisibility());
        assertEquals("重新发送验证码", code.binding.verifyCodeCountDown.getText().toString());
        // Resending issues a new code. The first code is now stale, so typing it brings the
        // wrong-code toast and the screen stays open.
        code.binding.verifyCodeCountDown.performClick();
        Servers.await(() -> code.binding.verifyMsgText.getVisibility() == View.VISIBLE);
        typeCode(code.binding.codeSerialLayout, first);
        Servers.await(() -> "验证码错误".equals(toast()));
        assertFalse(code.isFinishing());
    }

    /** Password login from the landing screen. */
    @Test
    public void passwordLogin() throws Exception {
        // Creates the account with a password, then clears the local login so the app starts
        // logged out while the backend keeps the member.
        loggedIn(servers, PHONE, "abc123");
        TravelSpUtils.clearLoginMsg();
        LoginPwdActivity pwd = pwdScreen();
        pwd.binding.pwdEditText.setText("abc123");
        pwd.binding.loginPwdNextButton.performClick();
        Servers.await(pwd::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(pwd));
        assertEquals(PHONE, TravelSpUtils.getMemberMsg().getMobile());
        // Password login stores member data marking that a password exists.
        assertEquals("1", TravelSpUtils.getMemberMsg().getHasPassword());
    }

    /** A wrong password shows the server's message and stays. */
    @Test
    public void wrongPasswordFails() throws Exception {
        loggedIn(servers, PHONE, "abc123");
        TravelSpUtils.clearLoginMsg();
        LoginPwdActivity pwd = pwdScreen();
        pwd.binding.pwdEditText.setText("abc124");
        pwd.binding.loginPwdNextButton.performClick();
        Servers.await(() -> "手机号或密码错误".equals(toast()));
        // A refused password leaves the app logged out.
        assertFalse(TravelSpUtils.isLogin());
    }

    /** Forgotten password reset with an SMS code, from the password screen. */
    @Test
    public void forgetPassword() throws Exception {
        loggedIn(servers, PHONE, "abc123");
        LoginPwdActivity pwd = pwdScreen();
        pwd.binding.forgetPwdText.performClick();
        LoginForgetPwdActivity forget = open(next(pwd));
        forget.binding.forwardPhoneEditText.setText(PHONE);
        forget.binding.verifyCodeCountDown.performClick();
        // The countdown button is disabled only after the code is sent, so waiting on it lets
        // smsCode read the issued code.
        Servers.await(() -> !forget.binding.verifyCodeCountDown.isEnabled());
        forget.binding.forwardCodeEditText.setText(AccountApi.smsCode(PHONE));
        forget.binding.forwardNewPwdEditText.setText("new456");
        forget.binding.forwardConfirmNewPwdEditText.setText("new456");
        forget.binding.forgetPwdNextButton.performClick();
        Servers.await(forget::isFinishing);
        assertEquals("修改密码成功", toast());
        // The backend record found by PHONE now holds the reset password.
        assertEquals("new456", servers.backend.area(AccountApi.class).byMobile(PHONE).password);
    }

    /** A wrong code brings the retry prompt with the server's message. */
    @Test
    public void forgetPasswordWrongCode() throws Exception {
        loggedIn(servers, PHONE, "abc123");
        // Opened directly without requesting a code, so the server refuses it. The dialog offers a
        // retry and the old password is kept.
        LoginForgetPwdActivity forget = open(LoginForgetPwdActivity.class);
        forget.binding.forwardPhoneEditText.setText(PHONE);
        forget.binding.forwardCodeEditText.setText("12345");
        forget.binding.forwardNewPwdEditText.setText("new456");
        forget.binding.forwardConfirmNewPwdEditText.setText("new456");
        forget.binding.forgetPwdNextButton.performClick();
        Servers.await(() -> inDialog("验证码错误") != null);
        assertNotNull(inDialog("重试"));
        assertEquals("abc123", servers.backend.area(AccountApi.class).byMobile(PHONE).password);
    }
}
