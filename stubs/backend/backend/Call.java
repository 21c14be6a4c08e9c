// Stand-in backend (see Backend): one request as a handler sees it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class Call {
    public final Backend backend;
    public final HttpExchange exchange;
    final Backend.Handler handler;
    private final Map<String, String> pathParams;
    private JsonObject body;

    Call(Backend backend, HttpExchange exchange, Backend.Handler handler, Map<String, String> pathParams) {
        this.backend = backend;
        this.exchange = exchange;
        this.handler = handler;
        this.pathParams = pathParams;
    }

    /** The value of a {name} path segment. */
    public String path(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        JsonElement e = decode(exchange.getRequestURI().getRawQuery()).get(name);
        return e == null ? null : e.getAsString();
    }

    /** The JSON body, or the form fields as strings; empty when there is none. */
    public JsonObject body() throws IOException {
        if (body == null) {
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded")) body = decode(text);
            else body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        }
        return body;
    }

    /** A body field (JSON or form), else a query parameter; null when absent. */
    public String param(String name) throws IOException {
        JsonElement e = body().get(name);
        return e != null && !e.isJsonNull() ? e.getAsString() : query(name);
    }

    /** The logged-in member of the "token" header; ApiError 401 when absent or unknown. */
    public Member member() {
        List<String> tokens = exchange.getRequestHeaders().get("token");
        if (tokens != null) {
            for (String token : tokens) {
                Member m = backend.area(AccountApi.class).memberOf(token);
                if (m != null) return m;
            }
        }
        throw ApiError.unauthorized();
    }

    private static JsonObject decode(String raw) {
        JsonObject o = new JsonObject();
        if (raw == null || raw.isEmpty()) return o;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            o.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return o;
    }
}
