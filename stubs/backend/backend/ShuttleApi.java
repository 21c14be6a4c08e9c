// Stand-in backend (see Backend): the airport and station shuttle area (flights, sites, lines with fixed prices, range checks).
package backend;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShuttleApi {

    /** An airport or railway station as the app's AirplaneTrainBean reads it; places come from the AMap stand-in's PlaceList. */
    static class Site {
        final String initial, name, siteId;
        final List<Detail> siteDetails = new ArrayList<>();
        final transient boolean airport;
        final transient PlaceList.Place place;

        Site(String siteId, String initial, String name) {
            this.siteId = siteId;
            this.initial = initial;
            this.name = name;
            this.place = place(name);
            this.airport = place.type.endsWith("飞机场");
            for (PlaceList.Place p : place.subs.isEmpty() ? Arrays.asList(place) : place.subs) {
                siteDetails.add(new Detail(location(p), p.name));
            }
        }
    }

    static class Detail {
        final String location, siteName;

        Detail(String location, String siteName) {
            this.location = location;
            this.siteName = siteName;
        }
    }

    /** A fixed-price line between a site and the city area around centre (radius in metres), sent as CheckRangeResBean. */
    public static class Line {
        public final String id, siteId;
        public final double price, singleSpellPrice, doubleSpellPrice;
        final transient PlaceList.Place centre;
        final transient double radius;

        Line(String id, String siteId, String centre, double radius, double price, double single, double dbl) {
            this.id = id;
            this.siteId = siteId;
            this.centre = place(centre);
            this.radius = radius;
            this.price = price;
            this.singleSpellPrice = single;
            this.doubleSpellPrice = dbl;
        }
    }

    /** A daily flight: number, company, the two airports (cities and names), local plan times. */
    static class Schedule {
        final String no, company, depCity, depAirport, depCode, arrCity, arrAirport, arrCode, dep, arr;

        Schedule(String no, String company, String depCity, String depAirport, String depCode, String dep,
                 String arrCity, String arrAirport, String arrCode, String arr) {
            this.no = no;
            this.company = company;
            this.depCity = depCity;
            this.depAirport = depAirport;
            this.depCode = depCode;
            this.dep = dep;
            this.arrCity = arrCity;
            this.arrAirport = arrAirport;
            this.arrCode = arrCode;
            this.arr = arr;
        }
    }

    final Map<String, Site> sites = new LinkedHashMap<>();
    final Map<String, Line> lines = new LinkedHashMap<>();
    private final List<Schedule> flights = Arrays.asList(
            new Schedule("CA4193", "中国国航", "北京", "北京首都国际机场", "PEK", "08:00", "成都", "成都双流国际机场", "CTU", "10:55"),
            new Schedule("3U8886", "四川航空", "北京", "北京首都国际机场", "PEK", "14:30", "成都", "成都天府国际机场", "TFU", "17:35"),
            new Schedule("CA1405", "中国国航", "成都", "成都双流国际机场", "CTU", "09:00", "北京", "北京首都国际机场", "PEK", "11:45"),
            new Schedule("MU5408", "东方航空", "成都", "成都天府国际机场", "TFU", "19:00", "上海", "上海虹桥国际机场", "SHA", "21:40"));

    private final Backend b;

    ShuttleApi(Backend b) {
        this.b = b;
        for (Site s : Arrays.asList(new Site("1", "B", "北京首都国际机场"), new Site("2", "C", "成都双流国际机场"),
                new Site("3", "C", "成都天府国际机场"), new Site("11", "B", "北京南站"), new Site("12", "C", "成都站"),
                new Site("13", "C", "成都东站"), new Site("14", "C", "成都南站"))) {
            sites.put(s.siteId, s);
        }
        // Each line serves the city within 12 km of its centre (inside the ring road).
        for (Line l : Arrays.asList(new Line("101", "1", "天安门广场", 12000, 120, 90, 80),
                new Line("102", "2", "天府广场", 12000, 68, 50, 45), new Line("103", "3", "天府广场", 12000, 158, 118, 99),
                new Line("111", "11", "天安门广场", 12000, 45, 35, 30), new Line("112", "12", "天府广场", 12000, 38, 28, 25),
                new Line("113", "13", "天府广场", 12000, 40, 30, 26), new Line("114", "14", "天府广场", 12000, 36, 27, 24))) {
            lines.put(l.id, l);
        }
        b.route("GET", "passenger/air/detail", this::flights);
        b.route("GET", "trip/common/site/airport", c -> sites(c, true));
        b.route("GET", "trip/common/site/railwayStation", c -> sites(c, false));
        b.route("POST", "trip/common/line/checkRange", this::checkRange);
    }

    /** The line of lineId (what a booked shuttle trip sends), or null. */
    public Line line(String lineId) {
        return lineId == null ? null : lines.get(lineId);
    }

    private static PlaceList.Place place(String name) {
        for (PlaceList.Place p : PlaceList.PLACES) {
            if (p.name.equals(name)) return p;
        }
        throw new IllegalArgumentException(name);
    }

    /** "lng,lat", as the app splits a site location. */
    private static String location(PlaceList.Place p) {
        LatLonPoint point = p.point();
        return point.getLongitude() + "," + point.getLatitude();
    }

    private Object sites(Call c, boolean airports) {
        c.member();
        String keyword = c.query("keyword");
        List<Site> found = new ArrayList<>();
        for (Site s : sites.values()) {
            if (s.airport == airports && (keyword == null || s.name.contains(keyword))) found.add(s);
        }
        found.sort((x, y) -> x.initial.compareTo(y.initial));
        return found;
    }

    private Object flights(Call c) {
        c.member();
        String no = String.valueOf(c.query("flightNo")).toUpperCase();
        LocalDate date;
        try {
            date = LocalDate.parse(String.valueOf(c.query("date")));
        } catch (DateTimeParseException e) {
            throw new ApiError(500, "航班日期格式错误");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Schedule f : flights) {
            if (!f.no.equals(no)) continue;
            Site site = null;
            for (Site s : sites.values()) {
                if (s.name.equals(f.arrAirport)) site = s;
            }
            LocalDate arrDate = f.arr.compareTo(f.dep) < 0 ? date.plusDays(1) : date;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("FlightNo", f.no);
            m.put("FlightCompany", f.company);
            m.put("FlightDep", f.depCity);
            m.put("FlightArr", f.arrCity);
            m.put("FlightDepAirport", f.depAirport);
            m.put("FlightArrAirport", f.arrAirport);
            m.put("FlightDepcode", f.depCode);
            m.put("FlightArrcode", f.arrCode);
            m.put("FlightDeptimePlanDate", date + " " + f.dep + ":00");
            m.put("FlightArrtimePlanDate", arrDate + " " + f.arr + ":00");
            m.put("FlightArrtimeReadyDate", arrDate + " " + f.arr + ":00");
            m.put("FlightState", "计划");
            m.put("trafficService", site != null);
            List<Map<String, String>> points = new ArrayList<>();
            if (site != null) {
                for (PlaceList.Place p : site.place.subs) {
                    Map<String, String> point = new LinkedHashMap<>();
                    point.put("name", p.name);
                    point.put("location", location(p));
                    point.put("address", p.address);
                    point.put("siteId", site.siteId);
                    points.add(point);
                }
            }
            m.put("boardingPoint", points);
            found.add(m);
        }
        return found;
    }

    /** The line of the site whose area holds the point (the end for pickups 31/33, the start for drop-offs 32/34). */
    private Object checkRange(Call c) throws IOException {
        c.member();
        String tripType = String.valueOf(c.param("tripType"));
        Site site = sites.get(String.valueOf(c.param("siteId")));
        if (site == null || !tripType.matches(site.airport ? "3[12]" : "3[34]")) throw new ApiError(500, "该站点暂未开通此服务");
        LatLonPoint point = new LatLonPoint(Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lng")));
        for (Line l : lines.values()) {
            if (l.siteId.equals(site.siteId) && l.centre.metresTo(point) <= l.radius) return l;
        }
        throw new ApiError(500, "该地址不在服务范围内");
    }

    // --- Shuttle trips on TripApi's trip model: the fixed price, the prepayment (1900), then paid (1250)
    // and a driver dispatched (1300). ---

    /** A new shuttle trip (TripApi's create, tripType 31-34) takes its line's fixed price and waits for the prepayment. */
    void fixPrice(Trip t) {
        Line line = line(t.lineId);
        if (line == null) throw new ApiError(500, "请重新选择站点");
        t.amountPlan = t.amountPayable = TripApi.money(t.carpoolFlag != 1 ? line.price
                : t.numberOfCarpools >= 2 ? line.doubleSpellPrice : line.singleSpellPrice);
        t.businessType = "2";
        if (t.flightArrTimeReadyDate == null) t.flightArrTimeReadyDate = t.planTime;
        // The waiting screen's title: the kind of shuttle and the arrival or plan time, "MM-dd HH:mm".
        if (t.flightArrTimeReadyDate != null) {
            t.header = "接机 送机 接站 送站".split(" ")[Integer.parseInt(t.type) - 31] + " " + t.flightArrTimeReadyDate.substring(5, 16);
        }
        t.status = "1900";
    }

    /** The prepayment of a shuttle trip made (a test's own call): it waits for a driver. */
    public synchronized Trip paid(String orderId) {
        Trip t = shuttleTrip(orderId, "1900");
        t.status = "1250";
        t.amountPaid = t.amountPayable;
        if (t.payChannel == null) t.payChannel = "WECHAT";
        b.area(TripApi.class).push(t, "1603", "支付成功");
        return t;
    }

    /** The platform gives a paid shuttle trip its driver (TripApi's one driver). */
    public synchronized Trip dispatch(String orderId) {
        Trip t = shuttleTrip(orderId, "1250");
        t.status = "1300";
        b.area(TripApi.class).assign(t);
        b.area(TripApi.class).push(t, "1301", "司机已接单");
        return t;
    }

    private Trip shuttleTrip(String orderId, String status) {
        Trip t = b.area(TripApi.class).trip(orderId);
        if (t == null || !t.type.matches("3[1-4]") || !status.equals(t.status)) throw new ApiError(500, "订单状态错误");
        return t;
    }
}
