// Stand-in backend (see Backend): the orders and invoices area (trip lists, invoiceable trips, invoice headers, invoices).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class OrderApi {
    /** An invoice header as InvoiceHeaderDetailBean reads it; type "1" company, "2" personal. */
    public static class Header {
        public String id, type, header, dutyParagraph, address, mobile, bank, account, isDefault;
        transient String memberId;
    }

    /** An invoice; status "-1" failed, "0" in progress, "1" issued. */
    public static class Invoice {
        public String invoiceId, status = "0", time, amount, content, header, dutyParagraph, email, address, mobile, remark;
        transient String memberId;
        transient List<String> tripIds;
    }

    /** How many of the newest trips list/near answers; list/more pages on from there. */
    static final int NEAR = 20;
    private final Backend b;
    private final List<Header> headers = new CopyOnWriteArrayList<>();
    private final List<Invoice> invoices = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();

    OrderApi(Backend b) {
        this.b = b;
        b.route("GET", "passenger/trip/list/near", c -> slice(orders(c), 1, NEAR));
        b.route("GET", "passenger/trip/list/more", c -> slice(orders(c), Integer.parseInt(c.query("page")), Integer.parseInt(c.query("limit"))));
        b.route("GET", "passenger/invoice/invoicedOrder", c -> page(c, invoiceable(c.member().id)));
        b.route("GET", "passenger/invoice/commonHeader", c -> headersOf(c.member().id));
        b.route("POST", "passenger/invoice/saveHeader", c -> saveHeader(c, new Header()));
        b.route("POST", "passenger/invoice/updateHeader", c -> saveHeader(c, header(c, c.param("id"))));
        b.route("GET", "passenger/invoice/headerInfo/{id}", c -> header(c, c.path("id")));
        b.route("POST", "passenger/invoice/write", this::write);
        b.route("GET", "passenger/invoice/history", c -> page(c, invoicesOf(c.member().id)));
        b.route("GET", "passenger/invoice/detail/{id}", this::detail);
    }

    /** The member's personal (enterprise=0) or enterprise-paid (1) trips, newest first. */
    private List<Trip> orders(Call c) {
        boolean enterprise = "1".equals(c.query("enterprise"));
        return b.area(TripApi.class).trips(c.member().id).stream()
                .filter(t -> (t.vettingId != null) == enterprise).collect(Collectors.toList());
    }

    /** Trips the member paid (2200 to rate, 2300 rated, 2400 done) in no invoice yet, newest first, as InvoiceBean reads them. */
    public List<Map<String, Object>> invoiceable(String memberId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Trip t : b.area(TripApi.class).trips(memberId)) {
            if (t.vettingId != null || !t.status.matches("2[234]00") || invoices.stream().anyMatch(i -> i.tripIds.contains(t.id))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", t.id);
            row.put("areaStart", t.areaStart);
            row.put("areaEnd", t.areaEnd);
            row.put("time", t.createTime);
            row.put("amount", new BigDecimal(t.amountPaid));
            rows.add(row);
        }
        return rows;
    }

    /** A trip of an invoice as InvoiceHistoryTripsBean reads it. */
    private Map<String, Object> invoiceTrip(String id) {
        Trip t = b.area(TripApi.class).trip(id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", t.type);
        row.put("businessType", t.businessType);
        row.put("orderStatus", t.status);
        row.put("time", t.createTime);
        row.put("startPointName", t.areaStart);
        row.put("endPointName", t.areaEnd);
        row.put("orderAmount", t.amountPaid);
        return row;
    }

    public List<Header> headersOf(String memberId) {
        return headers.stream().filter(h -> h.memberId.equals(memberId)).collect(Collectors.toList());
    }

    public List<Invoice> invoicesOf(String memberId) {
        List<Invoice> mine = invoices.stream().filter(i -> i.memberId.equals(memberId)).collect(Collectors.toList());
        Collections.reverse(mine);
        return mine;
    }

    private Header header(Call c, String id) {
        String memberId = c.member().id;
        return headers.stream().filter(h -> h.memberId.equals(memberId) && h.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(500, "发票抬头不存在"));
    }

    private Object saveHeader(Call c, Header h) throws IOException {
        String type = c.param("type"), title = c.param("header"), number = c.param("dutyParagraph");
        if (!"1".equals(type) && !"2".equals(type)) throw new ApiError(500, "抬头类型有误");
        if (empty(title)) throw new ApiError(500, "请填写发票抬头");
        if ("1".equals(type) && empty(number)) throw new ApiError(500, "请填写纳税人识别号");
        boolean company = "1".equals(type);
        h.type = type;
        h.header = title;
        h.dutyParagraph = company ? number : null;
        h.address = company ? c.param("address") : null;
        h.mobile = company ? c.param("mobile") : null;
        h.bank = company ? c.param("bank") : null;
        h.account = company ? c.param("account") : null;
        h.isDefault = "1".equals(c.param("isDefault")) ? "1" : "0";
        if (h.id == null) {
            h.memberId = c.member().id;
            h.id = String.valueOf(ids.incrementAndGet());
            headers.add(h);
        }
        List<Header> mine = headersOf(h.memberId);
        if ("1".equals(h.isDefault)) mine.forEach(o -> o.isDefault = o == h ? "1" : "0");
        else if (mine.stream().noneMatch(o -> "1".equals(o.isDefault))) mine.get(0).isDefault = "1";
        return null;
    }

    private synchronized Object write(Call c) throws IOException {
        String memberId = c.member().id;
        JsonObject body = c.body();
        List<String> tripIds = new ArrayList<>();
        if (body.has("tripIds")) for (JsonElement e : body.getAsJsonArray("tripIds")) tripIds.add(e.getAsString());
        List<Map<String, Object>> open = invoiceable(memberId);
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : tripIds) {
            Map<String, Object> trip = open.stream().filter(t -> id.equals(t.get("id"))).findFirst()
                    .orElseThrow(() -> new ApiError(500, "行程不可开票"));
            sum = sum.add((BigDecimal) trip.get("amount"));
        }
        if (tripIds.isEmpty()) throw new ApiError(500, "请至少选择一个需要开票的行程");
        String email = c.param("email");
        if (empty(c.param("header"))) throw new ApiError(500, "请填写发票抬头");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(500, "请填写正确的电子邮箱");
        Invoice i = new Invoice();
        i.memberId = memberId;
        i.invoiceId = String.valueOf(ids.incrementAndGet());
        i.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        i.tripIds = tripIds;
        i.amount = sum.toPlainString();
        i.header = c.param("header");
        i.dutyParagraph = c.param("dutyParagraph");
        i.content = c.param("content");
        i.email = email;
        i.remark = c.param("remark");
        headersOf(memberId).stream().filter(h -> h.header.equals(i.header)).findFirst().ifPresent(h -> {
            i.address = h.address;
            i.mobile = h.mobile;
        });
        invoices.add(i);
        return null;
    }

    private Object detail(Call c) {
        String memberId = c.member().id;
        Invoice i = invoices.stream().filter(x -> x.memberId.equals(memberId) && x.invoiceId.equals(c.path("id"))).findFirst()
                .orElseThrow(() -> new ApiError(500, "发票不存在"));
        JsonObject d = Backend.GSON.toJsonTree(i).getAsJsonObject();
        d.add("trips", Backend.GSON.toJsonTree(i.tripIds.stream().map(this::invoiceTrip).collect(Collectors.toList())));
        return d;
    }

    /** The rows of page (from 1) of size rows. */
    static <T> List<T> slice(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The paged answer {"list": [...]} of the query's pageNo and pageSize. */
    static Map<String, Object> page(Call c, List<?> rows) {
        return Collections.singletonMap("list", slice(rows, Integer.parseInt(c.query("pageNo")), Integer.parseInt(c.query("pageSize"))));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
