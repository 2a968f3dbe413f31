package adkitserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad kit's ad server (an ad service, not rebuilt), listening on 127.0.0.1 on a
 * free port. It answers the register call in the format the ad kit reads: a POST of
 * {"init_request": {...}, "third_party_provider_info": {...}} to /register, with the attestation
 * header, is answered with a JSON object that names where ads are served from (this server, path
 * /ads), a pixel token and user data made from the request, and the time to live of the
 * registration. Each route is one context, so further ones (ads, media, tracking) are added the
 * same way.
 */
public final class AdServer implements Closeable {
    public static final String ATTESTATION_HEADER = "X-Snap-SDK-Client-Auth-Token";
    public static final String SERVE_PATH = "/ads";

    public final HttpServer server;
    public final long ttlSeconds;
    /** The register requests answered, in order. */
    public final List<JSONObject> registrations = Collections.synchronizedList(new ArrayList<>());

    public AdServer(long ttlSeconds) throws IOException {
        this.ttlSeconds = ttlSeconds;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/register", this::register);
        server.start();
    }

    /** The address the ad kit is pointed at. */
    public String baseUrl() {
        return "http://" + host() + "/";
    }

    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error("register is a POST"));
            return;
        }
        if (exchange.getRequestHeaders().getFirst(ATTESTATION_HEADER) == null) {
            answer(exchange, 401, error("no attestation"));
            return;
        }
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject app = request.getJSONObject("third_party_provider_info");
            JSONObject device = request.getJSONObject("init_request").getJSONObject("device");
            String appId = app.optString("app_id");
            if (appId.isEmpty() || app.optString("bundle_id").isEmpty()) {
                answer(exchange, 400, error("app_id and bundle_id are required"));
                return;
            }
            registrations.add(request);
            JSONObject userData = new JSONObject().put("app_id", appId).put("age", app.getInt("age"));
            answer(exchange, 200, new JSONObject()
                .put("serve_host", host())
                .put("serve_path", SERVE_PATH)
                .put("pixel_token", UUID.nameUUIDFromBytes((appId + device.optString("idfa")).getBytes(StandardCharsets.UTF_8)).toString())
                .put("user_data", Base64.getUrlEncoder().withoutPadding().encodeToString(userData.toString().getBytes(StandardCharsets.UTF_8)))
                .put("ttl_seconds", ttlSeconds));
        } catch (JSONException e) {
            answer(exchange, 400, error("malformed register request: " + e.getMessage()));
        }
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
