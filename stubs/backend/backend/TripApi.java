// Stand-in backend (see Backend): the trip area (price checks, trips created from what the app posts, their statuses, fares, ratings, cancellations, payment) and the driver's side as control calls.
package backend;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Statuses: 1100 searching → accept → 1400 driver on the way → arrive → 1500 driver waiting →
 * start → 1600 riding → end → 1800 to pay (an enterprise trip, with a vettingId, goes to 2200) →
 * paid → 2200 to rate → appraise → 2300. A passenger cancel before 1600 gives 2700 (in 1500 with a
 * fee to pay). A face-to-face order waits in 1300 with its driver until a passenger confirms it
 * (then 1500). Pushes (MqttService's {type, content}): accept 1301, arrive 1401, start 1501,
 * end 1601 (1602 for enterprise), paid 1603, driver position 1101 {geo:{lat,lng}}.
 * The driver's side and payments are control calls for tests: POST _control/driver/{orderId}/{accept|
 * arrive|start|geo|end} (geo and accept take lat, lng), _control/pay/{orderId}, _control/ftf, or the
 * same Java methods driver(), paid(), faceToFace(). Fare: 10 yuan for 3 km and 10 min, then 2 a km
 * and 0.5 a minute; geodesic metres as AMapUtils.calculateLineDistance.
 */
public class TripApi {
    static final double BASE_FARE = 10, BASE_KM = 3, PER_KM = 2, BASE_MIN = 10, PER_MIN = 0.5, CANCEL_FEE = 5;
    /** Planned speed: 500 m a minute (30 km/h). */
    static final double METRES_PER_MIN = 500;
    static final List<String> CANCELLED = Arrays.asList("2500", "2600", "2700", "2900");

    private final Backend b;
    private final Map<String, Trip> trips = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    public final Driver driver = new Driver();

    TripApi(Backend b) {
        this.b = b;
        b.route("POST", "passenger/trip/check", c -> check(c.body()));
        b.route("POST", "passenger/trip/create", c -> created(create(c.member(), c.body())));
        b.route("POST", "passenger/trip/cancel", this::cancel);
        b.route("GET", "passenger/trip/detail", c -> mine(c, c.query("orderId")));
        b.route("GET", "passenger/trip/ordering", c -> trips(c.member().id).stream().filter(t -> ongoing(t.status)).collect(Collectors.toList()));
        b.route("GET", "passenger/trip/amount", c -> amount(mine(c, c.query("orderId"))));
        b.route("GET", "passenger/trip/driver", c -> driverOf(mine(c, c.query("orderId"))));
        b.route("GET", "passenger/trip/cancelCheck/{orderId}", c -> cancelCheck(mine(c, c.path("orderId"))));
        b.route("GET", "passenger/trip/amountDetail", c -> amountDetail(mine(c, c.query("orderId"))));
        b.route("POST", "passenger/trip/appraise", this::appraise);
        b.route("POST", "passenger/trip/cancelReason", this::cancelReason);
        b.route("POST", "passenger/trip/smsShare", this::smsShare);
        b.route("POST", "passenger/trip/FTF/confirmOrder", this::confirmFaceToFace);
        b.route("POST", "passenger/passenger/geo/upload", this::uploadGeo);
        b.route("POST", "trip/common/dialPrivatePhone/{orderId}", this::privatePhone);
        b.route("GET", "passenger/pay/token", this::payToken);
        b.route("POST", "passenger/pay/unifiedorder", this::unifiedOrder);
        b.route("POST", "_control/driver/{orderId}/{action}", c -> driver(c.path("orderId"), c.path("action"), c.body()));
        b.route("POST", "_control/pay/{orderId}", c -> paid(c.path("orderId")));
        b.route("POST", "_control/ftf", c -> faceToFace(c.body()));
    }

    /** The member's trips, newest first. */
    public List<Trip> trips(String memberId) {
        return trips.values().stream().filter(t -> memberId.equals(t.passengerId))
                .sorted((x, y) -> Long.compare(Long.parseLong(y.id), Long.parseLong(x.id))).collect(Collectors.toList());
    }

    public Trip trip(String id) {
        return id == null ? null : trips.get(id);
    }

    /** A trip from the body passenger/trip/create takes (TripCallFragment, TripAppointmentCallFragment). */
    public Trip create(Member m, JsonObject body) {
        Trip t = newTrip(body);
        t.passengerId = m.id;
        t.passengerNick = m.nick;
        t.passengerMobile = m.mobile;
        t.type = str(body, "tripType", "1");
        t.planTime = str(body, "planTime", null);
        t.businessType = t.planTime == null ? "1" : "2";
        t.vettingId = str(body, "vettingId", null);
        t.insteadName = str(body, "insteadName", null);
        t.insteadMobile = str(body, "insteadMobile", null);
        t.back = str(body, "back", "");
        if (t.vettingId != null) b.area(EnterpriseApi.class).check(m, t.vettingId, "1".equals(t.back));
        t.lineId = str(body, "lineId", null);
        t.carpoolFlag = Integer.parseInt(str(body, "carpoolFlag", "-1"));
        t.numberOfCarpools = Integer.parseInt(str(body, "numberOfCarpools", "0"));
        t.flightNo = str(body, "flightNo", null);
        t.flightDate = str(body, "flightDate", null);
        t.flightDep = str(body, "flightDep", null);
        t.flightArr = str(body, "flightArr", null);
        t.flightArrTimeReadyDate = str(body, "flightArrTimeReadyDate", null);
        t.useTime = str(body, "useTime", null);
        Map<String, Object> price = price(t.distance);
        t.amountPlan = t.carpoolFlag != 1 ? money((double) price.get("amount"))
                : money((double) price.get(t.numberOfCarpools >= 2 ? "doubleSpellPrice" : "singleSpellPrice"));
        t.status = "1100";
        if (t.type.matches("3[1-4]")) b.area(ShuttleApi.class).fixPrice(t);
        trips.put(t.id, t);
        return t;
    }

    /** The driver's side: accept, arrive, start, geo (body lat, lng), end; publishes the push. */
    public synchronized Object driver(String orderId, String action, JsonObject body) {
        Trip t = known(orderId);
        switch (action) {
            case "accept":
                move(t, "1400", "1100", "1200", "1250");
                assign(t);
                if (body.has("lat")) t.driverGeo.add(new Trip.Geo(body.get("lat").getAsDouble(), body.get("lng").getAsDouble()));
                push(t, "1301", "司机已接单");
                break;
            case "arrive":
                move(t, "1500", "1300", "1400");
                t.startTime = System.currentTimeMillis();
                t.driverGeo.add(new Trip.Geo(t.latStart, t.lngStart));
                push(t, "1401", "司机已到达");
                break;
            case "start":
                move(t, "1600", "1500");
                t.rideStart = System.currentTimeMillis();
                push(t, "1501", "行程开始");
                break;
            case "geo":
                if (!Arrays.asList("1400", "1500", "1600", "1650").contains(t.status)) throw new ApiError(500, "订单不在行程中");
                Trip.Geo g = new Trip.Geo(body.get("lat").getAsDouble(), body.get("lng").getAsDouble());
                if (t.status.startsWith("16") && !t.driverGeo.isEmpty()) t.mileage += metres(t.driverGeo.get(t.driverGeo.size() - 1), g);
                t.driverGeo.add(g);
                JsonObject content = new JsonObject();
                content.add("geo", Backend.GSON.toJsonTree(g));
                publish(t, "1101", content);
                break;
            case "end":
                move(t, t.vettingId == null ? "1800" : "2200", "1600", "1650");
                t.duration = t.mileage > 0 ? (int) Math.ceil((System.currentTimeMillis() - t.rideStart) / 60000.0) : plannedMinutes(t.distance);
                if (t.mileage == 0) t.mileage = t.distance;
                t.amount = fare(t.mileage, t.duration);
                t.amountPayable = money(t.amount - Double.parseDouble(t.amountCoupon));
                driver.orderNum++;
                push(t, t.vettingId == null ? "1601" : "1602", "行程结束");
                break;
            default:
                throw new ApiError(404, "no such action: " + action);
        }
        return t;
    }

    /** Gives the trip the fleet's driver and car. */
    public void assign(Trip t) {
        t.driverId = t.carId = driver.id;
        t.driverNick = t.driverName = driver.nick;
        t.driverMobile = driver.mobile;
        t.driverAvatar = driver.avatar;
        t.carNo = driver.vehicle.vehicleNumber;
        t.carBrand = driver.vehicle.brand;
        t.carSeries = driver.vehicle.vehicleType;
        t.carColor = driver.vehicle.vehicleColor;
    }

    /** A payment made (a test's own call only): the trip moves on to rating. */
    public synchronized Trip paid(String orderId) {
        Trip t = known(orderId);
        move(t, "2200", "1800", "1900", "2100");
        t.amountPaid = t.amountPayable;
        if (t.payChannel == null) t.payChannel = "WECHAT";
        push(t, "1603", "支付成功");
        return t;
    }

    /** The driver's face-to-face order (body: the start and end as in create); answers the QR text the passenger scans. */
    public String faceToFace(JsonObject body) {
        Trip t = newTrip(body);
        t.type = "1";
        t.businessType = "1";
        t.amountPlan = money(fare(t.distance, plannedMinutes(t.distance)));
        t.status = "1100";
        trips.put(t.id, t);
        driver(t.id, "accept", new JsonObject());
        t.status = "1300";
        return "https://ftf.ride-platform.example/scan?d={\"type\":\"1\",\"info\":{\"id\":\"" + t.id + "\"}}";
    }

    public static double fare(double metres, int minutes) {
        return round(BASE_FARE + Math.max(0, metres / 1000 - BASE_KM) * PER_KM + Math.max(0, minutes - BASE_MIN) * PER_MIN);
    }

    static int plannedMinutes(double metres) {
        return (int) Math.ceil(metres / METRES_PER_MIN);
    }

    private Trip newTrip(JsonObject body) {
        for (String k : new String[]{"latStart", "lngStart", "latEnd", "lngEnd"}) {
            if (!body.has(k)) throw new ApiError(500, "请选择起点和终点");
        }
        Trip t = new Trip();
        t.id = String.valueOf(ids.incrementAndGet());
        t.tripNo = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + t.id;
        t.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        t.latStart = body.get("latStart").getAsDouble();
        t.lngStart = body.get("lngStart").getAsDouble();
        t.latEnd = body.get("latEnd").getAsDouble();
        t.lngEnd = body.get("lngEnd").getAsDouble();
        t.areaStart = str(body, "areaStart", "");
        t.areaEnd = str(body, "areaEnd", "");
        t.distance = Math.round(metres(new Trip.Geo(t.latStart, t.lngStart), new Trip.Geo(t.latEnd, t.lngEnd)));
        return t;
    }

    private Object check(JsonObject body) {
        for (String k : new String[]{"latStart", "lngStart", "latEnd", "lngEnd"}) {
            if (!body.has(k)) throw new ApiError(500, "请选择起点和终点");
        }
        long distance = Math.round(metres(new Trip.Geo(body.get("latStart").getAsDouble(), body.get("lngStart").getAsDouble()),
                new Trip.Geo(body.get("latEnd").getAsDouble(), body.get("lngEnd").getAsDouble())));
        if (distance < 100) throw new ApiError(500, "起点和终点太近");
        return price(distance);
    }

    /** TripCheckBean: the planned fare for the distance, and the carpool fares. */
    private static Map<String, Object> price(long distance) {
        double amount = fare(distance, plannedMinutes(distance));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("distance", distance);
        m.put("singleSpellPrice", round(amount * 0.8));
        m.put("doubleSpellPrice", round(amount * 0.6));
        m.put("discount", "0");
        return m;
    }

    private static Map<String, String> created(Trip t) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("businessType", t.businessType);
        return m;
    }

    private Object cancel(Call c) throws IOException {
        cancel(mine(c, c.param("tripId")));
        return null;
    }

    /** The passenger's cancel: before the ride starts (in 1500 with a fee to pay), or a shuttle's unpaid prepayment. */
    public synchronized void cancel(Trip t) {
        boolean shuttlePrepay = t.type.startsWith("3") && Arrays.asList("1800", "1900", "2100").contains(t.status);
        if (t.status.compareTo("1600") >= 0 && !shuttlePrepay) throw new ApiError(500, "行程已开始，无法取消");
        if ("1500".equals(t.status)) {
            t.amount = CANCEL_FEE;
            t.amountPayable = money(CANCEL_FEE);
        }
        t.status = "2700";
    }

    private Object cancelCheck(Trip t) {
        if (t.status.compareTo("1600") >= 0) throw new ApiError(500, "行程已开始，无法取消");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("code", "1500".equals(t.status) ? "6" : "5");
        m.put("value", "1500".equals(t.status) ? "司机已到达上车点，取消将收取" + money(CANCEL_FEE) + "元取消费" : "确定取消吗?");
        return m;
    }

    private Object amount(Trip t) {
        double amount = t.status.startsWith("16") ? fare(t.mileage, (int) Math.ceil((System.currentTimeMillis() - t.rideStart) / 60000.0)) : t.amount;
        return Collections.singletonMap("amount", money(amount));
    }

    private Object driverOf(Trip t) {
        if (t.driverId == null) throw new ApiError(500, "司机未接单");
        return driver;
    }

    /** TripCostBean: the fare of the trip, group by group (base, mileage, time; a cancel fee). */
    private Object amountDetail(Trip t) {
        List<Map<String, Object>> groups = new ArrayList<>();
        if (CANCELLED.contains(t.status)) {
            if (t.amount > 0) groups.add(group("5", null, t.amount));
        } else {
            boolean ended = t.duration > 0;
            double metres = ended ? t.mileage : t.distance;
            int minutes = ended ? t.duration : plannedMinutes(t.distance);
            Map<String, Object> base = group("0", null, BASE_FARE);
            base.put("list", Arrays.asList(row("1", BASE_FARE, String.valueOf((int) BASE_KM), String.valueOf((int) BASE_MIN))));
            groups.add(base);
            double km = Math.max(0, metres / 1000 - BASE_KM);
            if (km > 0) {
                Map<String, Object> g = group("1", money(km) + "公里", km * PER_KM);
                g.put("list", Arrays.asList(row("3", km * PER_KM, money(km), null)));
                groups.add(g);
            }
            int extra = (int) Math.max(0, minutes - BASE_MIN);
            if (extra > 0) {
                Map<String, Object> g = group("2", extra + "分钟", extra * PER_MIN);
                g.put("list", Arrays.asList(row("2", extra * PER_MIN, null, extra + "分钟")));
                groups.add(g);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", money(t.duration > 0 || CANCELLED.contains(t.status) ? t.amount : Double.parseDouble(t.amountPlan)));
        m.put("amountCoupon", t.amountCoupon);
        m.put("amountPaid", t.amountPaid);
        m.put("amountPayable", t.amountPayable);
        m.put("payChannel", t.payChannel == null ? "" : t.payChannel);
        m.put("detail", groups);
        return m;
    }

    private static Map<String, Object> group(String type, String total, double amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("total", total);
        m.put("amount", money(amount));
        return m;
    }

    private static Map<String, Object> row(String type, double amount, String distance, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("amount", money(amount));
        m.put("distance", distance);
        m.put("time", time);
        return m;
    }

    private Object appraise(Call c) throws IOException {
        Trip t = mine(c, c.param("orderId"));
        int star = Integer.parseInt(str(c.body(), "star", "0"));
        if (!"2200".equals(t.status)) throw new ApiError(500, "订单不可评价");
        if (star < 1 || star > 5) throw new ApiError(500, "请选择评分");
        t.appraiseStar = star;
        JsonElement tags = c.body().get("appraises");
        if (tags != null && tags.isJsonArray()) tags.getAsJsonArray().forEach(e -> t.appraise.add(e.getAsString()));
        t.status = "2300";
        return null;
    }

    private Object cancelReason(Call c) throws IOException {
        Trip t = mine(c, c.param("tripId"));
        String reason = c.param("reason");
        if (!CANCELLED.contains(t.status)) throw new ApiError(500, "订单未取消");
        if (reason == null || reason.trim().isEmpty()) throw new ApiError(500, "请填写取消原因");
        t.cancelReason = reason;
        return null;
    }

    private Object smsShare(Call c) throws IOException {
        Trip t = mine(c, c.param("tripId"));
        t.smsShares.add(c.param("mobile"));
        return null;
    }

    private Object confirmFaceToFace(Call c) throws IOException {
        Member m = c.member();
        Trip t = known(c.param("orderId"));
        synchronized (this) {
            if (t.passengerId != null || !"1300".equals(t.status)) throw new ApiError(500, "订单已被确认");
            t.passengerId = m.id;
            t.passengerNick = m.nick;
            t.passengerMobile = m.mobile;
            t.status = "1500";
            t.startTime = System.currentTimeMillis();
        }
        return created(t);
    }

    private Object uploadGeo(Call c) throws IOException {
        Trip t = mine(c, c.query("orderId"));
        t.passengerGeo.add(new Trip.Geo(Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lng"))));
        return null;
    }

    private Object privatePhone(Call c) {
        Trip t = mine(c, c.path("orderId"));
        if (t.driverId == null || !ongoing(t.status)) throw new ApiError(500, "当前行程无法联系司机");
        return Collections.singletonMap("privatePhone", String.format("170%08d", Long.parseLong(t.id)));
    }

    private Object payToken(Call c) {
        c.member();
        return Collections.singletonMap("requestToken", UUID.randomUUID().toString().replace("-", ""));
    }

    private Object unifiedOrder(Call c) throws IOException {
        Trip t = mine(c, c.param("orderNo"));
        if (!Arrays.asList("1800", "1900", "2100").contains(t.status)) throw new ApiError(500, "订单无需支付");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> r = new LinkedHashMap<>();
        if ("ALIPAY".equals(c.param("channel"))) {
            r.put("orderStr", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + t.tripNo
                    + "&total_amount=" + t.amountPayable + "&subject=行程支付&nonce=" + nonce);
        } else if ("WECHAT".equals(c.param("channel"))) {
            r.put("appid", "YOUR_WECHAT_APP_ID");
            r.put("partnerid", "1900000109");
            r.put("prepayid", "wx" + nonce);
            r.put("noncestr", nonce);
            r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.put("package", "Sign=WXPay");
            r.put("sign", UUID.nameUUIDFromBytes((t.tripNo + nonce).getBytes()).toString());
        }
        t.payChannel = c.param("channel");
        return r;
    }

    /** A trip of the calling member (or a face-to-face order nobody has confirmed yet). */
    private Trip mine(Call c, String id) {
        String member = c.member().id;
        Trip t = known(id);
        if (t.passengerId != null && !t.passengerId.equals(member)) throw new ApiError(500, "订单不存在");
        return t;
    }

    private Trip known(String id) {
        Trip t = trip(id);
        if (t == null) throw new ApiError(500, "订单不存在");
        return t;
    }

    private static void move(Trip t, String to, String... from) {
        if (!Arrays.asList(from).contains(t.status)) throw new ApiError(500, "订单状态" + t.status + "不能变为" + to);
        t.status = to;
    }

    /** Publishes a status push of the trip to its passenger. */
    public void push(Trip t, String type, String msg) {
        JsonObject content = new JsonObject();
        content.addProperty("orderId", Long.parseLong(t.id));
        content.addProperty("passengerId", t.passengerId == null ? 0 : Long.parseLong(t.passengerId));
        content.addProperty("driverId", t.driverId == null ? 0 : Long.parseLong(t.driverId));
        content.addProperty("msg", msg);
        publish(t, type, content);
    }

    private void publish(Trip t, String type, JsonObject content) {
        if (t.passengerId == null) return;
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("content", content);
        b.publish(t.passengerId, o.toString());
    }

    /** Statuses of a trip the app still follows in TripActivity (up to the payment). */
    static boolean ongoing(String status) {
        return status.compareTo("1100") >= 0 && status.compareTo("2100") <= 0;
    }

    static double metres(Trip.Geo a, Trip.Geo z) {
        return AMapUtils.calculateLineDistance(new LatLng(a.lat, a.lng), new LatLng(z.lat, z.lng));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String str(JsonObject body, String key, String absent) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? absent : e.getAsString();
    }

    /** The one driver of the stand-in's fleet (TripDriverBean). */
    public static class Driver {
        public String id = "9001";
        public String nick = "王师傅";
        public transient String mobile = "13900009001";
        public String avatar = "";
        public String star = "4.9";
        public int orderNum = 128;
        public Vehicle vehicle = new Vehicle();
    }

    public static class Vehicle {
        public String vehicleNumber = "京A12345";
        public String vehicleColor = "白色";
        public String brand = "大众";
        public String vehicleType = "朗逸";
    }
}
