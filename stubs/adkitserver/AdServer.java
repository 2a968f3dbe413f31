package adkitserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AdRequestMessage;
import unnamed.AdServerResponse;
import unnamed.AppInfo2;
import unnamed.ContextHelper;
import unnamed.DemandSource;
import unnamed.DeviceInfo;
import unnamed.Message3;
import unnamed.ParsedResponse;
import unnamed.ProductMessage;
import unnamed.ProtoMessage;
import unnamed.ProtoSettings;
import unnamed.ResponseItem;
import unnamed.SettingsExtra;
import unnamed.ShareKind;
import unnamed.StringValue;
import unnamed.TopSnapSource;

/**
 * Stand-in for the ad kit's ad server (an ad service, not rebuilt), listening on 127.0.0.1 on a
 * free port or the one it is given. It answers the register call in the format the ad kit reads: a POST of
 * {"init_request": {...}, "third_party_provider_info": {...}} to /register, with the attestation
 * header, is answered with a JSON object that names where ads are served from (this server, path
 * /ads), a pixel token and user data made from the request, and the time to live of the
 * registration. Each route is one context: /ads answers a POST of an ad request (an
 * AdRequestMessage) with a ParsedResponse of one item per slot asked for, each with one ad, an
 * AdServerResponse whose render data (the project's own proto messages) points at media under
 * /media/, which this server serves too, as separate files or as one zip package. /track keeps the track requests (JSON) it
 * is sent. What the next ad is (its type, its media) is set through the public fields.
 */
public final class AdServer implements Closeable {
    public static final String ATTESTATION_HEADER = "X-Snap-SDK-Client-Auth-Token";
    public static final String SERVE_PATH = "/ads";
    public static final String MEDIA_PATH = "/media/";
    public static final String TRACK_PATH = "/track";
    public static final String ZIP_PACKAGE = "ad.zip";
    public static final String[] MEDIA = {"top.mp4", "first_frame.png", "icon.png"};

    public final HttpServer server;
    public final long ttlSeconds;
    /** The register requests answered, in order. */
    public final List<JSONObject> registrations = Collections.synchronizedList(new ArrayList<>());
    /** The track requests received, in order. */
    public final List<JSONObject> tracks = Collections.synchronizedList(new ArrayList<>());
    /** The next ad's type; NO_FILL answers that there is none. */
    public volatile ShareKind adKind = ShareKind.THREE_V;
    /** Whether the next ad's media come in one zip package rather than as separate files. */
    public volatile boolean zipped;
    /**
     * The next ad's top media and first frame, by name: a name this server has no media of is not
     * found, a null top media names no location, and a null first frame is left out.
     */
    public volatile String topMedia = MEDIA[0];
    public volatile String firstFrame = MEDIA[1];
    /** The ad requests answered, in order. */
    public final List<AdRequestMessage> adRequests = Collections.synchronizedList(new ArrayList<>());
    /** Status codes to answer the next ad requests with instead of ads, one each (204: no content). */
    public final Queue<Integer> adFailures = new ConcurrentLinkedQueue<>();

    public AdServer(long ttlSeconds) throws IOException {
        this(ttlSeconds, 0);
    }

    /** Listens at port, or a free port for 0. */
    public AdServer(long ttlSeconds, int port) throws IOException {
        this.ttlSeconds = ttlSeconds;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/register", this::register);
        server.createContext(SERVE_PATH, this::ads);
        server.createContext(MEDIA_PATH, this::media);
        server.createContext(TRACK_PATH, this::track);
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

    private void ads(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error("an ad request is a POST"));
            return;
        }
        if (exchange.getRequestHeaders().getFirst(ATTESTATION_HEADER) == null) {
            answer(exchange, 401, error("no attestation"));
            return;
        }
        AdRequestMessage request = Message3.parseInto(new AdRequestMessage(), exchange.getRequestBody().readAllBytes());
        adRequests.add(request);
        Integer failure = adFailures.poll();
        if (failure != null && failure == 204) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        } else if (failure != null) {
            answer(exchange, failure, error("ad request refused"));
            return;
        }
        ParsedResponse answer = new ParsedResponse();
        answer.items = new ResponseItem[request.slots.length];
        for (int i = 0; i < request.slots.length; i++) {
            ResponseItem item = new ResponseItem();
            item.requestId = UUID.randomUUID().toString();
            item.ads = new AdServerResponse[] {ad()};
            item.viewUrl = baseUrl() + "track";
            answer.items[i] = item;
        }
        send(exchange, Message3.toByteArray(answer));
    }

    private AdServerResponse ad() {
        AdServerResponse response = new AdServerResponse();
        response.adKindValue = DemandSource.SNAP.ordinal();
        response.adRenderData = Message3.toByteArray(renderData());
        response.primaryUri = (baseUrl() + "ads/item").getBytes(StandardCharsets.UTF_8);
        response.trackingPayload = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        return response;
    }

    private ProtoMessage renderData() {
        ProtoMessage renderData = new ProtoMessage();
        renderData.kind = adKind.code();
        renderData.data = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        renderData.presence = 1 | 4;
        if (adKind == ShareKind.NO_FILL) {
            return renderData;
        }
        TopSnapSource top = new TopSnapSource();
        top.durationInMs = 3000L;
        top.baseMedia = media(topMedia, "VIDEO");
        top.firstFrame = firstFrame == null ? null : media(firstFrame, "IMAGE");
        ProtoSettings creative = new ProtoSettings();
        creative.data = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        creative.type = adKind.code();
        creative.name = "Brand";
        creative.description = "Headline";
        creative.bitField0 = 1 | 2 | 4 | 8;
        creative.nested = new ContextHelper().setTopSnapData(top);
        creative.nested.snapName = "Brand";
        SettingsExtra bottom = new SettingsExtra();
        if (adKind == ShareKind.APP_INSTALL) {
            AppInfo2 app = new AppInfo2();
            app.appId = "com.example.app";
            app.osVersion = "Example App";
            app.deviceInfo = media(MEDIA[2], "IMAGE");
            app.presenceBits = 1 | 4;
            bottom.setCard(app);
            bottom.count = 1;
        } else if (adKind == ShareKind.REMOTE_WEBPAGE) {
            ProductMessage page = new ProductMessage();
            page.details = new StringValue().setValue("Brand's page");
            page.name = "Brand";
            page.url = baseUrl() + "page";
            bottom.setProduct(page);
            bottom.count = 1;
        }
        creative.extra = bottom;
        renderData.items = new ProtoSettings[] {creative};
        return renderData;
    }

    /** A media of the next ad: its own file, or its entry in the zip package. */
    private DeviceInfo media(String name, String mediaType) {
        DeviceInfo media = new DeviceInfo();
        media.name = name == null ? "" : baseUrl() + "media/" + (zipped ? ZIP_PACKAGE + "#" + name : name);
        media.locale = zipped ? "ZIP" : "URL";
        media.region = mediaType;
        media.presenceMask = 1 | 4 | 8;
        return media;
    }

    /** Each media's bytes are its name's; the zip package holds every media under its name. */
    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(MEDIA_PATH.length());
        if (name.equals(ZIP_PACKAGE)) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                for (String media : MEDIA) {
                    out.putNextEntry(new ZipEntry(media));
                    out.write(media.getBytes(StandardCharsets.UTF_8));
                }
            }
            send(exchange, zip.toByteArray());
        } else if (Arrays.asList(MEDIA).contains(name)) {
            send(exchange, name.getBytes(StandardCharsets.UTF_8));
        } else {
            answer(exchange, 404, error("no media " + name));
        }
    }

    private void track(HttpExchange exchange) throws IOException {
        try {
            tracks.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            answer(exchange, 200, new JSONObject());
        } catch (JSONException e) {
            answer(exchange, 400, error("malformed track request: " + e.getMessage()));
        }
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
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
