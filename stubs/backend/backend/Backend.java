// Stand-in for the ride platform's backend (NetManager's https://api.ride-platform.example/) and its
// MQTT broker: an HTTP server on 127.0.0.1 answering the app's paths with the {code, msg, data}
// envelope, keeping its state in memory, plus an in-process moquette broker.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class Backend {

    /**
     * Every API area: its constructor registers its routes with route(). Later areas are added here;
     * the driver's side (control routes that move a trip on and publish() its push) is in TripApi.
     */
    static final List<Function<Backend, Object>> AREAS = Arrays.asList(
            AccountApi::new,
            MainApi::new,
            ProfileApi::new,
            SearchApi::new,
            TripApi::new,
            ShuttleApi::new,
            OrderApi::new,
            EnterpriseApi::new,
            SafetyApi::new
    );

    public interface Handler {
        /** Returns the envelope's data (null for none); throws ApiError for a business failure. */
        Object handle(Call call) throws Exception;
    }

    public static final Gson GSON = new Gson();

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> areas = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private MqttBroker broker;

    /** Starts the HTTP server and the broker on free 127.0.0.1 ports. */
    public static Backend start() throws IOException {
        Backend b = new Backend();
        for (Function<Backend, Object> area : AREAS) {
            Object a = area.apply(b);
            b.areas.put(a.getClass(), a);
        }
        b.broker = MqttBroker.start();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        b.server.createContext("/", b::serve);
        b.executor = Executors.newCachedThreadPool();
        b.server.setExecutor(b.executor);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        broker.stop();
    }

    /** Base URL for NetManager, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public MqttBroker broker() {
        return broker;
    }

    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> cls) {
        return (T) areas.get(cls);
    }

    /**
     * Registers (or replaces) the handler of METHOD path; the path has no leading "/", and a
     * "{name}" segment matches any one segment, read back with Call.path(name). An exact path wins.
     */
    public void route(String method, String pattern, Handler handler) {
        routes.put(method + " " + pattern, handler);
    }

    /** Sends a push to passenger/memberId in the form MqttService parses: {"type":..,"content":..}. */
    public void publish(String memberId, String payloadJson) {
        broker.publish("passenger/" + memberId, payloadJson);
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            Call call = find(ex);
            if (call == null) {
                status = 404;
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "no such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            } else {
                Object data = call.handler.handle(call);
                if (ex.getResponseCode() != -1) return; // the handler answered raw, without the envelope
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "success");
                envelope.add("data", GSON.toJsonTree(data));
            }
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(e));
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Call find(HttpExchange ex) {
        String exact = ex.getRequestURI().getPath().replaceFirst("^/", "");
        Handler h = routes.get(ex.getRequestMethod() + " " + exact);
        if (h != null) return new Call(this, ex, h, new LinkedHashMap<>());
        String[] path = exact.split("/");
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            String[] key = r.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(ex.getRequestMethod()) || pattern.length != path.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
                else match = pattern[i].equals(path[i]);
            }
            if (match) return new Call(this, ex, r.getValue(), params);
        }
        return null;
    }
}
