// Stand-in backend (see Backend): the home screen's area (open cities and their services, the app's releases and their APKs).
// The unfinished trips (passenger/trip/ordering) and masked phone numbers (trip/common/dialPrivatePhone) are TripApi's.
package backend;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MainApi {
    /** A city the platform serves: within radius metres of its centre, its businesses are open. */
    static class City {
        final String name;
        final double lat, lng, radius;
        /** ServiceOpenBean: businessType "1" ride-hailing, "2" intercity, "3" shuttle (orderType "1,2": to and from the airport). */
        final List<Map<String, String>> services = new ArrayList<>();

        City(String name, double lat, double lng, double radius, String... businessTypes) {
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.radius = radius;
            for (String type : businessTypes) {
                Map<String, String> s = new LinkedHashMap<>();
                s.put("businessType", type);
                s.put("orderType", "3".equals(type) ? "1,2" : null);
                services.add(s);
            }
        }
    }

    final List<City> cities = new ArrayList<>(Arrays.asList(
            new City("成都市", 30.657420, 104.065840, 80_000, "1", "2", "3"),
            new City("北京市", 39.903740, 116.397827, 80_000, "3")));
    /** UpdateBean of each release of the passenger app for Android (os 1, type 2), oldest first. */
    private final List<Map<String, String>> releases = new ArrayList<>();
    private final Map<String, byte[]> apks = new LinkedHashMap<>();

    MainApi(Backend b) {
        b.route("GET", "trip/common/openCity", this::openCity);
        b.route("GET", "system/app/version/checkNew", this::checkNew);
        b.route("GET", "system/app/download/{file}", this::download);
    }

    /** Publishes a new build (the operator's side); must makes every older build upgrade. */
    public synchronized byte[] release(int versionNum, String versionName, String content, boolean must) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(releases.size() + 1));
        r.put("os", "1");
        r.put("type", "2");
        r.put("versionNum", String.valueOf(versionNum));
        r.put("versionName", versionName);
        r.put("updateContent", content);
        r.put("mustUpgrade", must ? "1" : "0");
        r.put("versionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        r.put("file", "travel_cus_" + versionName + ".apk");
        releases.add(r);
        apks.put(r.get("file"), apk(versionName));
        return apks.get(r.get("file"));
    }

    private Object openCity(Call c) {
        if (c.query("lat") == null || c.query("lng") == null) throw new ApiError(500, "定位信息错误");
        LatLng at = new LatLng(Double.parseDouble(c.query("lat")), Double.parseDouble(c.query("lng")));
        for (City city : cities) {
            if (AMapUtils.calculateLineDistance(at, new LatLng(city.lat, city.lng)) <= city.radius) return city.services;
        }
        return new ArrayList<>();
    }

    /** The newest release above versionNum, forced when any release since is; null when up to date. */
    private synchronized Object checkNew(Call c) {
        int installed = Integer.parseInt(c.query("versionNum"));
        Map<String, String> newest = null;
        boolean must = false;
        for (Map<String, String> r : releases) {
            if (Integer.parseInt(r.get("versionNum")) <= installed) continue;
            newest = r;
            must |= "1".equals(r.get("mustUpgrade"));
        }
        if (newest == null) return null;
        Map<String, String> answer = new LinkedHashMap<>(newest);
        answer.put("mustUpgrade", must ? "1" : "0");
        answer.put("downloadUrl", c.backend.url() + "system/app/download/" + answer.remove("file"));
        return answer;
    }

    /** The APK file itself, answered raw (without the envelope). */
    private Object download(Call c) throws IOException {
        byte[] apk = apks.get(c.path("file"));
        if (apk == null) throw new ApiError(404, "文件不存在");
        c.exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        c.exchange.sendResponseHeaders(200, apk.length);
        try (OutputStream out = c.exchange.getResponseBody()) {
            out.write(apk);
        }
        return null;
    }

    /** An APK is a zip; the stand-in's carries only its version name. */
    private static byte[] apk(String versionName) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(versionName.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
