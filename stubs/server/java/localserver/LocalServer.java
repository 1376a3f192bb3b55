// Local stand-in for the app's server (part of stubs/, never shipped with the app).
// HTTP layer: JDK HttpServer on 127.0.0.1, form/query parsing, the signature check, the
// {"code","message","data"} envelope, image/web file serving and the public API for tests.
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class LocalServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern FILE_NAME = Pattern.compile("[A-Za-z0-9_.-]+");
    private static final Pattern RELATIVE_URL = Pattern.compile("(img|web)/[A-Za-z0-9_.-]+");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dataDir;
    private final State state;
    private final Routes routes;
    private final Catalog catalog;
    private final List<Map<String, String>> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    private LocalServer(HttpServer http, Path dataDir) {
        this.http = http;
        this.dataDir = dataDir;
        this.state = new State();
        this.catalog = new Catalog(dataDir);
        this.routes = new Routes(catalog, state);
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "localserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1:port (0 = any free port), serving the data set found by {@link #findDataDir()}. */
    public static LocalServer start(int port) {
        return start(port, findDataDir());
    }

    public static LocalServer start(int port, Path dataDir) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            LocalServer server = new LocalServer(http, dataDir);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("LocalServer listening on " + s.baseUrl() + " (data: " + s.dataDir + ")");
        Thread.currentThread().join();
    }

    /** Data dir: -Dlocalserver.data, else stubs/server/data or data below the working directory or its parents. */
    public static Path findDataDir() {
        String prop = System.getProperty("localserver.data");
        if (prop != null) return Paths.get(prop);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            for (String rel : new String[] {"stubs/server/data", "server/data", "data"}) {
                Path p = dir.resolve(rel);
                if (Files.isRegularFile(p.resolve("comics.json"))) return p;
            }
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dlocalserver.data=<dir>");
    }

    // ---- for tests ----

    /**
     * Adds n more comics of genre to the catalog, copies of its first comic there (ids "ID-N", names "NAME N",
     * popularity rising and update date falling with N), so a test can page through a list longer than a page.
     */
    public void addComics(String genre, int n) {
        synchronized (state) { catalog.addCopies(genre, n); }
    }

    // ---- read-only views for tests ----

    /** The verification code last sent to this email by cartoon/send/authCode, or null. */
    public String lastAuthCode(String email) {
        synchronized (state) {
            State.AuthCode c = state.authCodes.get(email.trim().toLowerCase());
            return c == null ? null : c.code();
        }
    }

    /** Every event received on event/up/trigger, oldest first (all fields except send_time/signature, plus path, user_id, device_id). */
    public List<Map<String, String>> events() {
        synchronized (state) { return copy(state.events); }
    }

    /** Every request received, oldest first: "path" (route or img/ file) plus the request's fields. */
    public List<Map<String, String>> requests() {
        synchronized (requests) { return copy(requests); }
    }

    /** Sets one field of the cartoon/init answer (e.g. evaluate_pop_status, which offers the rate-app pop-up). */
    public void setInitField(String key, int value) {
        synchronized (catalog) { catalog.cfg.getAsJsonObject("init").addProperty(key, value); }
    }

    /** Sets one field of the reader's ad model (cartoon/ad/read_frequencycontrol), e.g. see_ad_ignore_option. */
    public void setReadingAdField(String key, int value) {
        synchronized (catalog) { catalog.cfg.getAsJsonObject("reading_ad").addProperty(key, value); }
    }

    /** Sets one entry of the reader's ad model's ad_free_style (watch_ad, vip). */
    public void setAdFreeStyle(String key, int value) {
        synchronized (catalog) { catalog.cfg.getAsJsonObject("reading_ad").getAsJsonObject("ad_free_style").addProperty(key, value); }
    }

    /** Drops the configured home columns: cartoon/home then answers only a reader's History section. */
    public void clearHomeColumns() {
        synchronized (catalog) { catalog.cfg.add("home", new JsonArray()); }
    }

    /** Sets the label_color of every label of the comic. */
    public void setLabelColor(String comicId, String color) {
        synchronized (catalog) {
            for (JsonElement label : catalog.comic(comicId).labels) label.getAsJsonObject().addProperty("label_color", color);
        }
    }

    /** Every cartoon/content_report received, oldest first. */
    public List<Map<String, String>> contentReports() {
        synchronized (state) { return copy(state.reports); }
    }

    public boolean isFavourite(String token, String comicId) {
        synchronized (state) {
            State.Account a = state.byToken.get(token);
            return a != null && a.profile.favourites.containsKey(comicId);
        }
    }

    public boolean isVip(String token) {
        synchronized (state) {
            State.Account a = state.byToken.get(token);
            return a != null && a.vipUntil > System.currentTimeMillis();
        }
    }

    /** The email of the account this token signs in, or null (logged out, deleted or never issued). */
    public String emailOfToken(String token) {
        synchronized (state) {
            State.Account a = state.byToken.get(token);
            return a == null ? null : a.email;
        }
    }

    /** Whether an account uses this email. */
    public boolean hasAccount(String email) {
        synchronized (state) { return state.accounts.containsKey(email.trim().toLowerCase()); }
    }

    private static List<Map<String, String>> copy(List<Map<String, String>> list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : list) out.add(new LinkedHashMap<>(m));
        return out;
    }

    // ---- the signature rule (same as the app's SignUtils) ----

    /** Fields sorted by key, "key=value" joined with "&". */
    public static String joinParams(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /** Lowercase hex MD5 of the UTF-8 bytes. */
    public static String digest(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signature a POST form (including send_time, excluding signature) must carry. */
    public static String signature(Map<String, String> fieldsWithSendTime) {
        return digest(joinParams(fieldsWithSendTime));
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/+$", "");
            if (method.equals("GET") && (path.startsWith("img/") || path.startsWith("web/"))) {
                requests.add(Map.of("path", path));
                serveFile(ex, path);
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null || host.isBlank() ? baseUrl() : "http://" + host.trim() + "/";
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            Map<String, String> form = new LinkedHashMap<>();
            if (method.equals("POST")) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (type == null || type.toLowerCase().startsWith("application/x-www-form-urlencoded")) form = parseForm(body);
            }
            int status = 200;
            JsonObject env;
            Routes.Route route = routes.table.get(path);
            if (route == null) {
                status = 404;
                env = envelope(Routes.NO_ROUTE, "no such route: /" + path, null, base);
            } else if (!method.equals("POST") && !(method.equals("GET") && route.get())) {
                status = 405;
                env = envelope(Routes.BAD_METHOD, "method " + method + " not allowed on /" + path, null, base);
            } else if (method.equals("POST") && !signatureOk(form)) {
                env = envelope(Routes.BAD_SIGNATURE, "bad signature", null, base);
            } else {
                Map<String, String> params = new LinkedHashMap<>(query);
                params.putAll(form);
                Map<String, String> logged = new LinkedHashMap<>(params);
                logged.put("path", path);
                requests.add(logged);
                Routes.Req req = new Routes.Req(path, params, ex.getRequestHeaders());
                try {
                    Object data;
                    synchronized (state) { data = route.handler().handle(req); }
                    env = envelope(Routes.OK, "success", data, base);
                } catch (Routes.Fail f) {
                    env = envelope(f.code, f.getMessage(), null, base);
                }
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject env = envelope(500, "server error: " + e, null, baseUrl());
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A POST must carry send_time and signature = digest(joinParams(all body fields but signature)). */
    private static boolean signatureOk(Map<String, String> form) {
        String sig = form.get("signature");
        if (sig == null || !form.containsKey("send_time")) return false;
        Map<String, String> signed = new LinkedHashMap<>(form);
        signed.remove("signature");
        return signature(signed).equalsIgnoreCase(sig.trim());
    }

    /** x-www-form-urlencoded or query text; the first value of a repeated key wins (as the app signs it). */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.putIfAbsent(k, v);
        }
        return out;
    }

    private JsonObject envelope(int code, String message, Object data, String base) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.add("data", absolute(data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data), base));
        return env;
    }

    /** Rewrites relative "img/x.png" / "web/x.html" strings to absolute URLs on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && RELATIVE_URL.matcher(e.getAsString()).matches()) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String dir = path.substring(0, 3);
        String name = path.substring(4);
        Path file = dataDir.resolve(dir).resolve(name);
        if (!FILE_NAME.matcher(name).matches() || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
