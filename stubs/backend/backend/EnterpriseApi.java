// Stand-in backend (see Backend): the corporate travel area (enterprises, members, approvers, rules, applications).
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * One enterprise with its own rules; people join it by mobile through join() (the enterprise
 * administrator's side). An application (vetting) moves from 1 (pending) to 2 (passed) or 3
 * (rejected) by its approver, or to 4 (withdrawn) by its applicant; rules without approval pass at
 * once. The orders placed under a passed application (TripApi's trips with its vettingId) are its
 * uses.
 */
public class EnterpriseApi {
    static final String ENTERPRISE_ID = "1";
    static final String ENTERPRISE_NAME = "示例科技有限公司";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** An enterprise member, sent as the app's MemberBean. */
    static class Staff {
        String id;
        String mobile;
        String nick;
        transient boolean approver;
    }

    /** A car-use rule, sent as EnterpriseTypeBean; back "1" makes its applications round trips. */
    static class Rule {
        String id, ruleName, needApproval, mode, person, useArea, useNumber, needRemark, back;
        String type = "1", city = "1", useTime = "1";
        String areaSite, useStartAreaAxisLat, useStartAreaAxisLng, useStartAreaRadius;
        String endSite, useEndAreaAxisLat, useEndAreaAxisLng, useEndAreaRadius;

        Rule(String id, String ruleName, String needApproval, String mode, String person, String useArea,
             String useNumber, String needRemark, String back) {
            this.id = id;
            this.ruleName = ruleName;
            this.needApproval = needApproval;
            this.mode = mode;
            this.person = person;
            this.useArea = useArea;
            this.useNumber = useNumber;
            this.needRemark = needRemark;
            this.back = back;
        }
    }

    /** An application, sent as EnterpriseDetailBean. */
    static class Vetting {
        String id, ruleId, ruleName, enterpriseId = ENTERPRISE_ID, passengerId, name, mobile, reason;
        String createTime, startTime, endTime, status, mode, person, type, city, useArea, back;
        String useNumber, remaindNumber, goNumber, backNumber;
        transient String memberId;
        String useStartAreaName, useStartAreaAxisLat, useStartAreaAxisLng, useStartAreaRadius;
        String useEndAreaName, useEndAreaAxisLat, useEndAreaAxisLng, useEndAreaRadius;
        String firstId, firstName, firstMobile, firstStatus, firstTime, firstContent;
    }

    private final Backend b;
    private final Map<String, Staff> staff = new LinkedHashMap<>();
    private final List<Rule> rules = new ArrayList<>();
    private final Map<String, Vetting> vettings = new LinkedHashMap<>();
    private int ids;
    private int staffIds = 1000;

    EnterpriseApi(Backend b) {
        this.b = b;
        rules.add(new Rule("1", "加班用车", "1", "1", "1", "1", "2", "1", "0"));
        Rule airport = new Rule("2", "机场接送", "0", "2", "2", "2", "4", "0", "1");
        airport.useTime = "0";
        airport.areaSite = "公司总部";
        airport.useStartAreaAxisLat = "39.908823";
        airport.useStartAreaAxisLng = "116.397470";
        airport.useStartAreaRadius = "1500";
        airport.endSite = "首都机场";
        airport.useEndAreaAxisLat = "40.080111";
        airport.useEndAreaAxisLng = "116.584556";
        airport.useEndAreaRadius = "2000";
        rules.add(airport);
        b.route("GET", "passenger/account/inEnterpriseUser", this::inEnterpriseUser);
        b.route("POST", "passenger/account/exitEnterprise", this::exit);
        b.route("GET", "passenger/approval/rule/list", c -> {
            me(c);
            return rules;
        });
        b.route("GET", "passenger/approval/rule/detail", c -> {
            me(c);
            return rule(c.query("id"));
        });
        b.route("GET", "passenger/approval/systemApprovalInfo", this::systemApprovalInfo);
        b.route("GET", "passenger/passenger/enterprise/approval", c -> approvers(me(c)));
        b.route("POST", "passenger/approval/vetting/create", this::create);
        b.route("GET", "passenger/approval/vetting/page", c -> page(c, mine(me(c), v -> true)));
        b.route("GET", "passenger/approval/audit/page", c -> page(c, toApprove(me(c), v -> true)));
        b.route("GET", "passenger/approval/audit/todo", c -> toApprove(me(c), v -> "1".equals(v.status)).size());
        b.route("GET", "passenger/approval/vetting/passed", c -> mine(me(c), this::ready));
        b.route("GET", "passenger/approval/vetting/detail", this::detail);
        b.route("POST", "passenger/approval/vetting/withdraw", this::withdraw);
        b.route("POST", "passenger/approval/vetting/valid", this::valid);
    }

    /** Adds mobile to the enterprise (its administrator's side), as an approver or not; returns its id. */
    public synchronized String join(String mobile, String name, boolean approver) {
        Staff s = new Staff();
        s.id = String.valueOf(++staffIds);
        s.mobile = mobile;
        s.nick = name;
        s.approver = approver;
        staff.put(mobile, s);
        return s.id;
    }

    /**
     * Refuses an order under application vettingId (back: its return leg) that the member may not
     * place: "次数已用完" when that leg or the application has no use left.
     */
    public synchronized void check(Member m, String vettingId, boolean back) {
        Vetting v = vettings.get(vettingId);
        if (v == null || !m.id.equals(v.memberId) || !ready(counted(v))) throw new ApiError(500, "用车申请不可用");
        int total = Integer.parseInt(v.useNumber);
        int leg = "1".equals(v.back) && total != 1 ? total / 2 : total;
        if (total != -1 && Integer.parseInt(back ? v.backNumber : v.goNumber) >= leg) throw new ApiError(500, "次数已用完");
    }

    /** Counts the uses of v: the orders placed under it (TripApi's trips with its vettingId), not cancelled. */
    private Vetting counted(Vetting v) {
        int go = 0, ret = 0;
        for (Trip t : b.area(TripApi.class).trips(v.memberId)) {
            if (!v.id.equals(t.vettingId) || TripApi.CANCELLED.contains(t.status)) continue;
            if ("1".equals(t.back)) ret++;
            else go++;
        }
        v.goNumber = String.valueOf(go);
        v.backNumber = String.valueOf(ret);
        v.remaindNumber = "-1".equals(v.useNumber) ? null : String.valueOf(Integer.parseInt(v.useNumber) - go - ret);
        return v;
    }

    /** The caller's membership; ApiError when the caller is in no enterprise. */
    private synchronized Staff me(Call c) {
        Staff s = staff.get(c.member().mobile);
        if (s == null) throw new ApiError(500, "您未加入企业");
        return s;
    }

    private synchronized Object inEnterpriseUser(Call c) {
        Staff s = staff.get(c.member().mobile);
        JsonObject o = new JsonObject();
        o.addProperty("inEnterpriseUser", s == null ? "0" : ENTERPRISE_ID);
        if (s != null) {
            o.addProperty("enterpriseName", ENTERPRISE_NAME);
            o.addProperty("passengerName", s.nick);
        }
        return o;
    }

    private synchronized Object exit(Call c) {
        staff.remove(me(c).mobile);
        return null;
    }

    private Rule rule(String id) {
        return rules.stream().filter(r -> r.id.equals(id)).findFirst().orElseThrow(() -> new ApiError(500, "用车规则不存在"));
    }

    private synchronized List<Staff> approvers(Staff s) {
        return staff.values().stream().filter(x -> x.approver && x != s).collect(Collectors.toList());
    }

    /** The approver an application goes to by default; id "-1" when there is none. */
    private Object systemApprovalInfo(Call c) {
        List<Staff> list = approvers(me(c));
        JsonObject o = new JsonObject();
        o.addProperty("id", list.isEmpty() ? "-1" : list.get(0).id);
        o.addProperty("name", list.isEmpty() ? "" : list.get(0).nick);
        return o;
    }

    private synchronized Object create(Call c) throws IOException {
        Staff s = me(c);
        Rule r = rule(c.param("ruleId"));
        String reason = c.param("reason") == null ? "" : c.param("reason");
        if ("1".equals(r.needRemark) && reason.isEmpty()) throw new ApiError(500, "请填写用车事由");
        String firstId = c.param("firstId");
        Staff first = approvers(s).stream().filter(x -> x.id.equals(firstId)).findFirst().orElse(null);
        if (!"0".equals(r.needApproval) && first == null) throw new ApiError(500, "请选择审批人");
        int max = Integer.parseInt(r.useNumber);
        int number = c.param("useNumber") == null ? max : Integer.parseInt(c.param("useNumber"));
        if (max != -1 && (number < 1 || number > max)) throw new ApiError(500, "用车次数超出规则");
        Vetting v = new Vetting();
        if ("1".equals(r.useArea)) {
            for (String f : Arrays.asList("useStartAreaName", "useStartAreaAxisLat", "useStartAreaAxisLng", "useEndAreaName", "useEndAreaAxisLat", "useEndAreaAxisLng")) {
                if (c.param(f) == null || c.param(f).isEmpty()) throw new ApiError(500, "请选择起点和终点");
            }
            v.useStartAreaName = c.param("useStartAreaName");
            v.useStartAreaAxisLat = c.param("useStartAreaAxisLat");
            v.useStartAreaAxisLng = c.param("useStartAreaAxisLng");
            v.useEndAreaName = c.param("useEndAreaName");
            v.useEndAreaAxisLat = c.param("useEndAreaAxisLat");
            v.useEndAreaAxisLng = c.param("useEndAreaAxisLng");
        } else {
            v.useStartAreaName = r.areaSite;
            v.useStartAreaAxisLat = r.useStartAreaAxisLat;
            v.useStartAreaAxisLng = r.useStartAreaAxisLng;
            v.useStartAreaRadius = r.useStartAreaRadius;
            v.useEndAreaName = r.endSite;
            v.useEndAreaAxisLat = r.useEndAreaAxisLat;
            v.useEndAreaAxisLng = r.useEndAreaAxisLng;
            v.useEndAreaRadius = r.useEndAreaRadius;
        }
        LocalDateTime now = LocalDateTime.now();
        v.id = String.valueOf(++ids);
        v.ruleId = r.id;
        v.ruleName = r.ruleName;
        v.passengerId = s.id;
        v.memberId = c.member().id;
        v.name = s.nick;
        v.mobile = s.mobile;
        v.reason = reason;
        v.createTime = now.format(TIME);
        v.startTime = v.createTime;
        v.endTime = now.plusDays(7).format(TIME);
        v.mode = r.mode;
        v.person = r.person;
        v.type = r.type;
        v.city = r.city;
        v.useArea = r.useArea;
        v.back = r.back;
        v.useNumber = String.valueOf(number);
        v.firstId = first == null ? "-1" : first.id;
        v.firstName = first == null ? null : first.nick;
        v.firstMobile = first == null ? null : first.mobile;
        v.firstStatus = first == null ? "0" : "1";
        v.status = first == null ? "2" : "1";
        vettings.put(v.id, v);
        return null;
    }

    /** Passed, still in its validity window and with uses left: ready to place an order under. */
    private boolean ready(Vetting v) {
        return "2".equals(v.status) && LocalDateTime.parse(v.endTime, TIME).isAfter(LocalDateTime.now())
                && (v.remaindNumber == null || Integer.parseInt(v.remaindNumber) > 0);
    }

    /** The caller's applications matching which, newest first. */
    private synchronized List<Vetting> mine(Staff s, Predicate<Vetting> which) {
        List<Vetting> list = vettings.values().stream().filter(v -> v.mobile.equals(s.mobile) && which.test(counted(v))).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    /** The applications sent to the caller for approval matching which, newest first. */
    private synchronized List<Vetting> toApprove(Staff s, Predicate<Vetting> which) {
        List<Vetting> list = vettings.values().stream().filter(v -> v.firstId.equals(s.id) && which.test(counted(v))).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private static Object page(Call c, List<Vetting> all) {
        int size = Integer.parseInt(c.query("pageSize"));
        int from = Math.min(all.size(), (Integer.parseInt(c.query("pageNo")) - 1) * size);
        return Collections.singletonMap("list", all.subList(from, Math.min(all.size(), from + size)));
    }

    /** An application the caller applied for or is to approve. */
    private synchronized Vetting find(Staff s, String id) {
        Vetting v = id == null ? null : vettings.get(id);
        if (v == null || !(v.mobile.equals(s.mobile) || v.firstId.equals(s.id))) throw new ApiError(500, "申请不存在");
        return counted(v);
    }

    private Object detail(Call c) {
        return find(me(c), c.query("id"));
    }

    private synchronized Object withdraw(Call c) throws IOException {
        Staff s = me(c);
        Vetting v = find(s, c.param("id"));
        if (!v.mobile.equals(s.mobile)) throw new ApiError(500, "申请不存在");
        if (!"1".equals(v.status)) throw new ApiError(500, "申请已处理，无法撤销");
        v.status = "4";
        return null;
    }

    private synchronized Object valid(Call c) throws IOException {
        Staff s = me(c);
        Vetting v = find(s, c.param("id"));
        String status = c.param("status");
        if (!v.firstId.equals(s.id)) throw new ApiError(500, "您不是该申请的审批人");
        if (!"1".equals(v.status)) throw new ApiError(500, "该申请已处理");
        if (!"2".equals(status) && !"3".equals(status)) throw new ApiError(500, "审批状态错误");
        v.firstStatus = status;
        v.status = status;
        v.firstTime = LocalDateTime.now().format(TIME);
        v.firstContent = c.param("content");
        return null;
    }
}
