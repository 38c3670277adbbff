/*
 * Stand-in for the MobiSDK's ad service (org.telrarix), which is not rebuilt: a small HTTP server on 127.0.0.1 that
 * answers the SDK's ad requests (AdRequester, POST /ads) for the media it knows with placeholder material, serves
 * that material (/material/*.png) and records the tracking calls that the ads' tracking URLs make (/track/...),
 * sending nothing anywhere else. start() runs it once and points the SDK at it (system property mobi.ad_server).
 */
package adserve;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class MobiAdService {
    /** The media the service knows: its app id, and its key with the secret that signs its requests. */
    public static final String APP_ID = "rd-app-1";
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    /** The tracking calls received, in order, as "slot event?query". */
    public static final List<String> hits = Collections.synchronizedList(new ArrayList<>());

    /** An ad slot of the media: its format, its price (RMB cents), its material, whether its creative has text. */
    private static final class Slot {
        final String format;
        final int price;
        final String image;
        final boolean text;
        final int countDownStyle;

        Slot(String format, int price, String image, boolean text, int countDownStyle) {
            this.format = format;
            this.price = price;
            this.image = image;
            this.text = text;
            this.countDownStyle = countDownStyle;
        }
    }

    private static final Map<Integer, Slot> slots = new LinkedHashMap<>();

    static {
        slots.put(7001, new Slot("开屏", 1200, "mobi_portrait.png", true, 0));
        slots.put(7002, new Slot("横幅", 300, "mobi_landscape.png", false, 0));
        slots.put(7003, new Slot("原生", 500, "mobi_landscape.png", true, 0));
        slots.put(7004, new Slot("插屏", 800, "mobi_portrait.png", true, 0));
        slots.put(7005, new Slot("激励视频", 1500, "mobi_portrait.png", true, 0));
        slots.put(7006, new Slot("信息流模板", 600, "mobi_landscape.png", true, 0));
        slots.put(7007, new Slot("开屏", 1000, "mobi_portrait.png", true, 1));
    }

    private static final Gson gson = new Gson();
    private static String base;

    private MobiAdService() {
    }

    /** Starts the service (once), on a free port, and points the SDK at it. */
    public static synchronized String start() throws IOException {
        if (base == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/ads", MobiAdService::ads);
            server.createContext("/material/", MobiAdService::material);
            server.createContext("/track/", MobiAdService::track);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "mobi-ad-service");
                thread.setDaemon(true);
                return thread;
            }));
            // started from a daemon thread, so that its dispatcher thread is one too and lets the JVM end
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty("mobi.ad_server", base);
        return base;
    }

    private static void ads(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            answer(exchange, 400, "bad request", null);
            return;
        }
        String key = text(request, "publicKey");
        String sign = md5(key + (APP_KEY.equals(key) ? APP_SECRET : "") + text(request, "timeStamp"));
        String appId = request.has("appInfo") ? text(request.getAsJsonObject("appInfo"), "appId") : null;
        int posId = request.has("impInfo") && request.getAsJsonArray("impInfo").size() > 0
                ? request.getAsJsonArray("impInfo").get(0).getAsJsonObject().get("posId").getAsInt() : 0;
        if (!APP_KEY.equals(key) || !sign.equals(text(request, "apiToken"))) {
            answer(exchange, 401, "bad sign", null);
        } else if (!APP_ID.equals(appId)) {
            answer(exchange, 403, "unknown app: " + appId, null);
        } else if (!slots.containsKey(posId)) {
            answer(exchange, 404, "no ad for slot " + posId, null);
        } else {
            answer(exchange, 200, "ok", Collections.singletonList(ad(posId, slots.get(posId))));
        }
    }

    /** The slot's ad: its placeholder material, the advertiser's app, and tracking URLs with the SDK's macros. */
    private static Map<String, Object> ad(int posId, Slot slot) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("price", slot.price);
        if (slot.text) {
            ad.put("title", slot.format + "广告 · 广告位 " + posId);
            ad.put("description", "占位素材，由广告服务的替身提供");
            Map<String, Object> app = new LinkedHashMap<>();
            app.put("name", "示例游戏");
            app.put("version", "1.2.0");
            app.put("iconUrl", base + "/material/mobi_icon.png");
            app.put("corporation", "示例网络科技有限公司");
            app.put("packageName", "com.example.game");
            ad.put("app", app);
        }
        ad.put("featureType", 2);
        ad.put("materialUrl", base + "/material/" + slot.image);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("countDownStyle", slot.countDownStyle);
        info.put("shake", 0);
        info.put("isJustClick", 1);
        String common = "req=__REQUEST_ID__&ts=__TS__&price=__PRICE__&aid=__ANDROID_ID__&oaid=__OAID__";
        Map<String, List<String>> urls = new LinkedHashMap<>();
        for (String event : new String[]{"show", "closeAd", "startPlay", "endPlay", "endInstall"}) {
            urls.put(event, Collections.singletonList(trackUrl(posId, event, common)));
        }
        urls.put("click", Collections.singletonList(trackUrl(posId, "click",
                common + "&down=__clickDownX__,__clickDownY__&up=__clickUpX__,__clickUpY__&sld=__SLD__")));
        urls.put("winNotice", Collections.singletonList(trackUrl(posId, "winNotice", common + "&cost=__PRICE1__")));
        urls.put("failNotice", Collections.singletonList(trackUrl(posId, "failNotice", common + "&win=__PRICE1__")));
        info.put("trackUrls", urls);
        ad.put("adBaseInfo", info);
        return ad;
    }

    private static String trackUrl(int posId, String event, String query) {
        return base + "/track/" + posId + "/" + event + "?" + query;
    }

    private static void material(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/material/".length());
        try (InputStream in = MobiAdService.class.getResourceAsStream(name)) {
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, in == null ? 404 : 200, body);
        }
    }

    private static void track(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        hits.add(path[2] + " " + path[3] + "?" + exchange.getRequestURI().getRawQuery());
        send(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, gson.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
