// Stand-in backend (see Backend): the passenger account area (SMS codes, login, account info).
package backend;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountApi {
    /** The last code "sent" per phone: the SMS gateway stand-in. */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private final Map<String, Member> members = new ConcurrentHashMap<>();
    /** token -> member id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();

    AccountApi(Backend b) {
        SMS.clear();
        b.route("POST", "message/sms/sendCodeSms", this::sendSms);
        b.route("POST", "passenger/account/smsLogin", this::smsLogin);
        b.route("GET", "passenger/account/info", Call::member);
        b.route("POST", "passenger/account/setPassword", this::setPassword);
    }

    /** The last code sent to phone, as a person would read it off the phone; null if none. */
    public static String smsCode(String phone) {
        return SMS.get(phone);
    }

    public Member memberOf(String token) {
        String id = tokens.get(token);
        return id == null ? null : members.get(id);
    }

    private Object sendSms(Call c) throws IOException {
        String phone = c.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(500, "手机号格式不正确");
        SMS.put(phone, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    private Object smsLogin(Call c) throws IOException {
        String mobile = c.param("mobile");
        String code = c.param("smsCode");
        if (mobile == null || code == null || !SMS.remove(mobile, code)) throw new ApiError(500, "验证码错误");
        Member m = members.values().stream().filter(x -> mobile.equals(x.mobile)).findFirst().orElseGet(() -> register(mobile));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.id);
        return Collections.singletonMap("access_token", token);
    }

    private synchronized Member register(String mobile) {
        Member m = new Member();
        m.id = String.valueOf(ids.incrementAndGet());
        m.mobile = mobile;
        m.nick = "乘客" + mobile.substring(mobile.length() - 4);
        members.put(m.id, m);
        return m;
    }

    private Object setPassword(Call c) throws IOException {
        Member m = c.member();
        String pwd = c.param("newPwd");
        if (pwd == null || pwd.isEmpty()) throw new ApiError(500, "密码不能为空");
        m.password = pwd;
        m.hasPassword = "1";
        m.warnPassword = "0";
        return null;
    }
}
