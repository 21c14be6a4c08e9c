package com.tt.travel_and.member.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.gjylibrary.GjySerialnumberLayout;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.own.util.CanContionUtils;
import com.tt.travel_and.testing.Servers;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import backend.AccountApi;
import backend.Backend;
import backend.Member;

import static com.tt.travel_and.testing.Ui.find;
import static com.tt.travel_and.testing.Ui.next;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the login and account job tests. */
final class LoginSteps {
    private LoginSteps() {
    }

    /**
     * The app starts as a new install: no SMS code requested yet (CanContionUtils' throttle is static)
     * and travel_sp empty (SPUtils keeps its instances, and their data, across tests).
     */
    static void freshStart() {
        CanContionUtils.lastClickTime = 0;
        SPUtils.getInstance(TravelSpUtils.SP_NAME).clear();
    }

    /** Lets seconds pass on both clocks: the looper's, and the wall clock the throttle reads. */
    static void letPass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Moving the throttle's last click back by the same span makes the wall clock seem to
        // advance; letPass(60) shifts it by 60000 ms, and the L keeps the product from overflowing
        // int.
        CanContionUtils.lastClickTime -= seconds * 1000L;
    }

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, and the caller's T must match that class or the cast
        // fails where the result is used.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Null when from started nothing.
     */
    static String nextName(Activity from) {
        Intent intent = next(from);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * One character per child EditText, in child order, so code must not be longer than the
     * layout's child count.
     */
    static void typeCode(GjySerialnumberLayout input, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** The view of the showing dialog whose text is text, or null. */
    static View inDialog(String text) {
        // Idling first lets a dialog posted to the main looper be shown before it is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /** A user logged in by SMS earlier (token and member saved as the app saves them), with a password if not null. */
    static Member loggedIn(Servers servers, String phone, String password) throws IOException {
        Member member = servers.backend.area(AccountApi.class).memberOf(servers.login(phone));
        // Only the backend's member changes; the saved copy below is made afterwards, so it
        // carries the password too.
        if (password != null) {
            member.password = password;
            member.hasPassword = "1";
            member.warnPassword = "0";
        }
        // Round-trips through Backend's Gson into the app's MemberBean so the saved member has the
        // shape the app writes.
        TravelSpUtils.putMemberMsg(GsonUtils.fromJson(Backend.GSON.toJson(member), MemberBean.class));
        return member;
    }
}
