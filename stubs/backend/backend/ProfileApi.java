// Stand-in backend (see Backend): the profile area (avatar, saved home and company addresses, file upload and the OSS object store).
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ProfileApi {
    /** The bucket of every stored file; objects are served back at url()/BUCKET/key. */
    static final String BUCKET = "travel-files";
    private static final String OBJECT = BUCKET + "/{type}/{owner}/{name}";

    /** A saved place as the app's AdjectiveAddressBean reads it: type "1" home, "2" company. */
    static class Address {
        String type, address;
        double lat, lng;
    }

    /** Temporary OSS credentials: what getSts issued, for checking the SDK's signed PUT. */
    static class Sts {
        String secret, token, prefix;
        Instant expires;
    }

    /** member id -> type -> address */
    private final Map<String, Map<String, Address>> addresses = new ConcurrentHashMap<>();
    /** object key (type/owner/name) -> content */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** AccessKeyId -> credentials */
    private final Map<String, Sts> sts = new ConcurrentHashMap<>();

    ProfileApi(Backend b) {
        b.route("POST", "passenger/passenger/avatar", this::avatar);
        b.route("GET", "passenger/address/list", c -> new ArrayList<>(mine(c).values()));
        b.route("POST", "passenger/address/save", this::saveAddress);
        b.route("POST", "passenger/address/delete", this::deleteAddress);
        b.route("POST", "filesystem/oss/fileUpload", this::fileUpload);
        b.route("GET", "filesystem/sign/getSts", this::getSts);
        b.route("PUT", OBJECT, this::putObject);
        b.route("GET", OBJECT, this::getObject);
    }

    private Map<String, Address> mine(Call c) {
        return addresses.computeIfAbsent(c.member().id, id -> new TreeMap<>());
    }

    private Object avatar(Call c) throws IOException {
        Member m = c.member();
        String url = c.param("url");
        if (url == null || url.isEmpty()) throw new ApiError(500, "头像地址不能为空");
        m.avatar = url;
        return null;
    }

    private Object saveAddress(Call c) throws IOException {
        Address a = new Address();
        a.type = c.param("type");
        a.address = c.param("address");
        if (!"1".equals(a.type) && !"2".equals(a.type)) throw new ApiError(500, "地址类型错误");
        if (a.address == null || a.address.isEmpty() || c.param("lat") == null || c.param("lng") == null) {
            throw new ApiError(500, "请选择地址");
        }
        a.lat = Double.parseDouble(c.param("lat"));
        a.lng = Double.parseDouble(c.param("lng"));
        mine(c).put(a.type, a);
        return null;
    }

    private Object deleteAddress(Call c) throws IOException {
        if (mine(c).remove(String.valueOf(c.param("type"))) == null) throw new ApiError(500, "地址不存在");
        return null;
    }

    /** Multipart "uploadType" and "file": keeps the file under uploadType/member/name, answers its UploadBean. */
    private Object fileUpload(Call c) throws IOException {
        String owner = c.member().id;
        String type = String.valueOf(c.exchange.getRequestHeaders().getFirst("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String uploadType = null, name = null;
        byte[] content = null;
        String body;
        try (InputStream in = c.exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"uploadType\"")) uploadType = new String(value, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                name = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                content = value;
            }
        }
        if (uploadType == null || uploadType.isEmpty() || content == null || content.length == 0) {
            throw new ApiError(500, "上传文件不能为空");
        }
        String key = uploadType + "/" + owner + "/" + name;
        objects.put(key, content);
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("objectKey", key);
        bean.put("url", c.backend.url() + BUCKET + "/" + key);
        return bean;
    }

    /** STS credentials (an hour) for putting objects under uploadType/member/ straight to this stand-in's store. */
    private Object getSts(Call c) {
        String uploadType = c.query("uploadType");
        if (uploadType == null || uploadType.isEmpty()) throw new ApiError(500, "上传类型不能为空");
        Sts s = new Sts();
        s.secret = UUID.randomUUID().toString();
        s.token = UUID.randomUUID().toString();
        s.prefix = uploadType + "/" + c.member().id + "/";
        s.expires = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS);
        String id = "STS." + UUID.randomUUID().toString().replace("-", "");
        sts.put(id, s);
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("AccessKeyId", id);
        bean.put("AccessKeySecret", s.secret);
        bean.put("SecurityToken", s.token);
        bean.put("Expiration", s.expires.toString());
        bean.put("host", c.backend.url().replaceFirst("/$", ""));
        bean.put("bucketName", BUCKET);
        bean.put("uploadFilePath", s.prefix);
        bean.put("aliyunDomainDefault", c.backend.url() + BUCKET);
        return bean;
    }

    /** OSS PutObject, signed (V1) with credentials from getSts and limited to their prefix; answered as OSS does. */
    private Object putObject(Call c) throws Exception {
        HttpExchange ex = c.exchange;
        String key = c.path("type") + "/" + c.path("owner") + "/" + c.path("name");
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        Sts s = auth.startsWith("OSS ") && auth.contains(":") ? sts.get(auth.substring(4, auth.lastIndexOf(':'))) : null;
        if (s == null || !s.token.equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))
                || Instant.now().isAfter(s.expires) || !key.startsWith(s.prefix)) {
            return ossError(ex, 403, "AccessDenied", "You have no right to access this object.");
        }
        // The Date header is only signed, never checked against the clock, unlike OSS, which
        // refuses a request too far from its own time (RequestTimeTooSkewed).
        StringBuilder toSign = new StringBuilder("PUT\n");
        for (String h : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            toSign.append(ex.getRequestHeaders().getFirst(h) == null ? "" : ex.getRequestHeaders().getFirst(h)).append('\n');
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        ex.getRequestHeaders().forEach((h, v) -> {
            if (h.toLowerCase().startsWith("x-oss-")) ossHeaders.put(h.toLowerCase(), v.get(0));
        });
        ossHeaders.forEach((h, v) -> toSign.append(h).append(':').append(v).append('\n'));
        toSign.append('/').append(BUCKET).append('/').append(key);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(s.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        if (!auth.endsWith(":" + signature)) {
            return ossError(ex, 403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
        }
        // Unlike OSS, which refuses a body whose MD5 differs from its Content-MD5 header
        // (InvalidDigest), this stub stores the body unchecked; Content-MD5 only enters the signed
        // string.
        byte[] content;
        try (InputStream in = ex.getRequestBody()) {
            content = in.readAllBytes();
        }
        objects.put(key, content);
        StringBuilder etag = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(content)) etag.append(String.format("%02X", x));
        ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        return raw(ex, 200, null, new byte[0]);
    }

    private Object getObject(Call c) throws IOException {
        byte[] content = objects.get(c.path("type") + "/" + c.path("owner") + "/" + c.path("name"));
        if (content == null) return ossError(c.exchange, 404, "NoSuchKey", "The specified key does not exist.");
        // Always served as application/octet-stream, unlike OSS, which answers with the
        // Content-Type the object was stored with; the PUT's Content-Type is not kept here.
        return raw(c.exchange, 200, "application/octet-stream", content);
    }

    private static Object ossError(HttpExchange ex, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId(ex) + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        return raw(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers without the envelope (Backend leaves an answered exchange alone). */
    private static Object raw(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        requestId(ex);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        return null;
    }

    private static String requestId(HttpExchange ex) {
        if (!ex.getResponseHeaders().containsKey("x-oss-request-id")) {
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        }
        return ex.getResponseHeaders().getFirst("x-oss-request-id");
    }
}
