// Stand-in backend (see Backend): the passenger account area (SMS codes, login, password, phone, account info).
package backend;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountApi {
    /** The last SMS "sent" per phone, {type, code}: the SMS gateway stand-in. */
    private static final Map<String, String[]> SMS = new ConcurrentHashMap<>();
    private final Map<String, Member> members = new ConcurrentHashMap<>();
    /** token -> member id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();

    AccountApi(Backend b) {
        SMS.clear();
        b.route("POST", "message/sms/sendCodeSms", this::sendSms);
        b.route("POST", "passenger/account/smsLogin", this::smsLogin);
        b.route("POST", "passenger/account/login", this::login);
        b.route("GET", "passenger/account/info", Call::member);
        b.route("POST", "passenger/account/setPassword", this::setPassword);
        b.route("POST", "passenger/account/forgetPwd", this::forgetPwd);
        b.route("POST", "passenger/personal/changePassword", this::changePassword);
        b.route("POST", "passenger/personal/changeMobile", this::changeMobile);
        b.route("POST", "passenger/account/logout", this::logout);
        b.route("POST", "passenger/account/logoff", this::logoff);
    }

    /** The code of the last SMS sent to phone, as a person would read it off the phone; null if none. */
    public static String smsCode(String phone) {
        String[] sms = SMS.get(phone);
        return sms == null ? null : sms[1];
    }

    public Member memberOf(String token) {
        String id = tokens.get(token);
        return id == null ? null : members.get(id);
    }

    public Member byMobile(String mobile) {
        return members.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private Object sendSms(Call c) throws IOException {
        String phone = c.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(500, "手机号格式不正确");
        SMS.put(phone, new String[]{c.param("type"), String.format("%06d", random.nextInt(1000000))});
        return null;
    }

    /** Uses up the last SMS sent to phone for type; a wrong, stale or other-purpose code fails. */
    private static void checkCode(String phone, String type, String code) {
        String[] sms = phone == null ? null : SMS.get(phone);
        if (sms == null || !type.equals(sms[0]) || !sms[1].equals(code) || !SMS.remove(phone, sms)) {
            throw new ApiError(500, "验证码错误");
        }
    }

    private Object smsLogin(Call c) throws IOException {
        String mobile = c.param("mobile");
        checkCode(mobile, "login_passenger", c.param("smsCode"));
        Member m = byMobile(mobile);
        return issueToken(m != null ? m : register(mobile));
    }

    private Object login(Call c) throws IOException {
        Member m = byMobile(String.valueOf(c.param("mobile")));
        if (m == null || m.password == null || !m.password.equals(c.param("password"))) {
            throw new ApiError(500, "手机号或密码错误");
        }
        return issueToken(m);
    }

    private Map<String, String> issueToken(Member m) {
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

    private static void setPwd(Member m, String pwd) {
        if (pwd == null || pwd.isEmpty()) throw new ApiError(500, "密码不能为空");
        m.password = pwd;
        m.hasPassword = "1";
        m.warnPassword = "0";
    }

    private Object setPassword(Call c) throws IOException {
        setPwd(c.member(), c.param("newPwd"));
        return null;
    }

    private Object forgetPwd(Call c) throws IOException {
        String mobile = c.param("mobile");
        checkCode(mobile, "forgetPwd_passenger", c.param("smsCode"));
        Member m = byMobile(mobile);
        if (m == null) throw new ApiError(500, "该手机号未注册");
        setPwd(m, c.param("newPwd"));
        return null;
    }

    private Object changePassword(Call c) throws IOException {
        Member m = c.member();
        if (m.password == null || !m.password.equals(c.param("originalPassword"))) throw new ApiError(500, "原密码错误");
        if (!String.valueOf(c.param("newPassword")).equals(c.param("checkPassword"))) throw new ApiError(500, "两次密码不一致");
        setPwd(m, c.param("newPassword"));
        return null;
    }

    private Object changeMobile(Call c) throws IOException {
        Member m = c.member();
        String mobile = c.param("newMobile");
        if (!m.mobile.equals(c.param("originalMobile"))) throw new ApiError(500, "原手机号不正确");
        checkCode(mobile, "update_mobile_passenger", c.param("vCode"));
        if (byMobile(mobile) != null) throw new ApiError(500, "该手机号已被使用");
        m.mobile = mobile;
        return null;
    }

    private Object logout(Call c) {
        c.member();
        tokens.keySet().removeAll(c.exchange.getRequestHeaders().get("token"));
        return null;
    }

    private Object logoff(Call c) {
        Member m = c.member();
        members.remove(m.id);
        tokens.values().removeIf(m.id::equals);
        return null;
    }
}
