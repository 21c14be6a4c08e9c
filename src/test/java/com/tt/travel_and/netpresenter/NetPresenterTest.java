/*
 * Tests NetPresenter's binding on a real LoginSetPwdActivity subclass: bind wires the activity's
 * @NetService fields, their calls reach the backend the Servers rule runs, and results return
 * through the host's Suc and Fail callbacks, which Host records. The cases cover success, a server
 * error, a 401 that posts a sticky ReLoginEvent, and unBind cancelling pending calls except those
 * keyed in notCancel.
 */
package com.tt.travel_and.netpresenter;

import android.os.Looper;

import com.tt.travel_and.event.ReLoginEvent;
import com.tt.travel_and.member.login.LoginSetPwdActivity;
import com.tt.travel_and.member.login.service.SetPwdService;
import com.tt.travel_and.own.bean.BaseDataBean;
import com.tt.travel_and.own.bean.TravelRequest;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.testing.Servers;
import com.tt.travel_and.testing.ShadowNetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.AccountApi;
import backend.Member;
import netpresenter.NetPresenter;
import netpresenter.NetBinder;
import netpresenter.annotations.NetService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNetworkUtils.class)
public class NetPresenterTest {
    @Rule
    public Servers servers = new Servers();

    /** A real host whose callbacks are recorded; its second field keeps "setPwd" on unBind. */
    public static class Host extends LoginSetPwdActivity {
        /**
         * Same service as the inherited mPwdService, but its setPwd call is kept when the binder
         * is unbound.
         */
        @NetService(value = "SetPwdService", notCancel = "setPwd")
        public SetPwdService keptPwdService;
        /**
         * One "tag code" entry per success, such as "setPwd 200".
         */
        final List<String> suc = new ArrayList<>();
        String[] fail;

        @Override
        public void getSetPwdServiceSuc(String tag, BaseDataBean<Object> bean) {
            suc.add(tag + " " + bean.getCode());
        }

        @Override
        public void getSetPwdServiceFail(String tag, String... errors) {
            fail = errors;
        }
    }

    private Host host;
    private NetBinder binder;

    @Before
    public void bind() {
        // The activity is only built, not set up; binding is done here by hand, and the binder is
        // kept for unBind.
        host = Robolectric.buildActivity(Host.class).get();
        binder = NetPresenter.bind(host);
    }

    private void setPwd(SetPwdService service, String pwd) {
        TravelRequest request = new TravelRequest();
        request.add("newPwd", pwd);
        service.setPwd(request.getFinalRequetBodyNoEncrypt());
    }

    @Test
    public void callReachesSuc() throws Exception {
        String token = servers.login("13800000001");
        setPwd(host.mPwdService, "abc123");
        Servers.await(() -> !host.suc.isEmpty());
        assertEquals("setPwd 200", host.suc.get(0));
        Member member = servers.backend.area(AccountApi.class).memberOf(token);
        assertEquals("abc123", member.password);
    }

    @Test
    public void failureReachesFail() throws Exception {
        servers.login("13800000002");
        // An empty password is refused; the errors arrive as code, then message.
        setPwd(host.mPwdService, "");
        Servers.await(() -> host.fail != null);
        assertArrayEquals(new String[]{"500", "密码不能为空"}, host.fail);
    }

    @Test
    public void code401PostsReLoginEvent() throws Exception {
        // With no token the call gets a 401; any sticky ReLoginEvent left by an earlier test is
        // removed first, so only this call can account for the one found.
        TravelSpUtils.setToken("");
        EventBus.getDefault().removeStickyEvent(ReLoginEvent.class);
        setPwd(host.mPwdService, "abc123");
        Servers.await(() -> host.fail != null);
        assertNotNull(EventBus.getDefault().getStickyEvent(ReLoginEvent.class));
    }

    @Test
    public void unBindCancelsAllButNotCancelKeys() throws Exception {
        servers.login("13800000003");
        CountDownLatch gate = new CountDownLatch(1);
        AtomicInteger arrived = new AtomicInteger();
        // Each setPassword request is counted, then held on the latch for up to ten seconds, so
        // both calls are still in flight when unBind runs.
        servers.backend.route("POST", "passenger/account/setPassword", c -> {
            arrived.incrementAndGet();
            gate.await(10, TimeUnit.SECONDS);
            return null;
        });
        setPwd(host.mPwdService, "a");
        setPwd(host.keptPwdService, "b");
        Servers.await(() -> arrived.get() == 2);
        NetPresenter.unBind(binder);
        // Released only after unBind, so just the notCancel call should deliver.
        gate.countDown();
        Servers.await(() -> !host.suc.isEmpty());
        // Gives the cancelled call time to report, if it would, before the successes are counted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.suc.size());
        // Called with null last; the test fails if this throws.
        NetPresenter.unBind(null);
    }
}
