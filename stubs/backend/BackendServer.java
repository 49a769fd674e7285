/*
 * Stand-in for the services the app talks to over HTTP, which are not available here:
 *  - the app's backend web service: every HttpApi path (retrofitrxjava/HttpApi) under "<base>api/",
 *    plus MainActivity's raw GET of "api/getAllDictData?parentCode=XZQH";
 *  - the outside e-sign (SSQ) open API that service/SignUpUpSignService..V5 call under
 *    "<base>esign/openapi/v2/" (see ESignApi), with its signing/agreement/face pages;
 *  - uploaded files, served back under "<base>files/<id>", and tiny pages under "<base>web/...".
 * JDK com.sun.net.httpserver + Gson; all state in memory; seed data from the JSON files in
 * stubs/backend/seed (system property "bdhr.backend.seed" names another folder).
 * It binds 127.0.0.1 only. Tests: BackendServer.start(0), baseUrl(), lastSmsCode(phone),
 * review(phone, approve, reason) (the operator's review of real-name / onboarding applications), stop().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** A route body. Returns a JsonElement (sent as JSON), a String (sent as HTML) or a Raw. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Route {
        final Handler h;
        final boolean login;

        Route(Handler h, boolean login) {
            this.h = h;
            this.login = login;
        }
    }

    final Db db = new Db();
    /** Dictionaries by type code (seed/dicts.json) and the XZQH region tree (seed/regions.json). */
    JsonObject dicts = new JsonObject();
    JsonArray regions = new JsonArray();
    /** Other seed settings (seed/data.json "config"). */
    JsonObject config = new JsonObject();
    final Map<String, Raw> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Object lock = new Object();
    private HttpServer http;
    private ExecutorService pool;
    private String base;
    ESignApi esign;

    private BackendServer() {
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed data loaded. */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
            s.loadSeed();
            new AccountApi(s);
            new ResumeApi(s);
            new MarketApi(s);
            new StaffApi(s);
            s.esign = new ESignApi(s);
            s.http.createContext("/", s::exchange);
            s.pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** "http://127.0.0.1:<port>/"; the app's BASE_URL is this + "api/". */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS or voice code sent to a phone (what the phone would show), or null. */
    public String lastSmsCode(String phone) {
        synchronized (lock) {
            JsonObject c = db.one("sms", "phone", phone);
            return c == null ? null : Db.s(c, "code");
        }
    }

    /**
     * The operator's review: approves (or refuses with a reason) the pending real-name/partner
     * application and the pending onboarding of the user with this phone. Returns how many were
     * decided.
     */
    public int review(String phone, boolean approve, String reason) {
        synchronized (lock) {
            JsonObject u = db.one("users", "phone", phone);
            return u == null ? 0 : AccountApi.review(this, u, approve, reason == null ? "" : reason);
        }
    }

    /**
     * The HR side: enters a new hire (name, ID card, phone) of the company with this name (created on
     * first use; photo = clock-in needs a photo) and returns the 6-digit entry code HR hands over.
     */
    public String hire(String company, boolean photo, String name, String idCard, String phone) {
        synchronized (lock) {
            return StaffApi.hire(this, company, photo, name, idCard, phone);
        }
    }

    /** The HR side: sends a task (and its busType-21 message) to the onboarded employee with this phone; returns the task UUID. */
    public String assignTask(String phone, String content, String money) {
        synchronized (lock) {
            return StaffApi.assignTask(this, db.one("users", "phone", phone), content, money);
        }
    }

    /** The HR side: records a month's net pay (yyyy-MM) for the onboarded employee with this phone. */
    public void paySalary(String phone, String month, String net) {
        synchronized (lock) {
            JsonObject u = db.one("users", "phone", phone);
            db.add("salaries", Db.obj("companyuuid", Db.s(u, "cpyUUID"), "empuuid", Db.s(u, "empUUID"), "paytime", month, "shfgz", net));
        }
    }

    // ------------------------------------------------------------------ routing

    /** A route anyone may call; r.user is set when a valid token came with it. */
    void on(String key, Handler h) {
        routes.put(key, new Route(h, false));
    }

    /** A route for a logged-in user: without a valid token it answers state "-1". */
    void user(String key, Handler h) {
        routes.put(key, new Route(h, true));
    }

    static JsonObject unLogin() {
        return Db.obj("state", "-1", "success", false, "exist", false, "result_code", -1,
                "result_msg", "登录已失效，请重新登录", "msg", "登录已失效，请重新登录");
    }

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            Req r = new Req(this, ex);
            String key = r.path.replaceAll("^/+|/+$", "").replace("esign/openapi/v2/", "esign/");
            Route route = routes.get(key);
            synchronized (lock) {
                r.user = AccountApi.userOfToken(this, ex.getRequestHeaders().getFirst("X-Better-API-Auth-Token"));
                if (route != null) {
                    out = route.login && r.user == null ? unLogin() : route.h.handle(r);
                } else if (key.startsWith("files/")) {
                    out = files.get(key.substring(6));
                    if (out == null) code = 404;
                } else if (key.startsWith("web/") || key.equals("web")) {
                    out = page("页面 " + r.path, "<p>path: " + esc(r.path) + "</p><p>query: " + esc(r.rawQuery) + "</p>");
                } else {
                    code = 404;
                    out = Db.obj("state", "0", "success", false, "msg", "no such endpoint: " + r.path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = Db.obj("state", "-2", "success", false, "msg", String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).type;
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            bytes = String.valueOf(out == null ? "{}" : (JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Stores uploaded bytes and returns the file id; the file is served at base + "files/" + id. */
    String saveFile(byte[] bytes, String ext) {
        String id = Db.uuid() + (ext == null || ext.isEmpty() ? ".jpg" : ext.startsWith(".") ? ext : "." + ext);
        String e = id.substring(id.lastIndexOf('.') + 1).toLowerCase();
        String type = e.equals("png") ? "image/png" : e.equals("pdf") ? "application/pdf"
                : e.equals("jpg") || e.equals("jpeg") ? "image/jpeg" : "application/octet-stream";
        files.put(id, new Raw(bytes, type));
        return id;
    }

    String fileUrl(String id) {
        return base + "files/" + id;
    }

    // ------------------------------------------------------------------ seed

    private void loadSeed() throws IOException {
        Path dir = Paths.get(System.getProperty("bdhr.backend.seed", "stubs/backend/seed"));
        JsonObject data = Db.parse(read(dir, "data.json").replace("{base}", base));
        dicts = Db.parse(read(dir, "dicts.json").replace("{base}", base));
        regions = Db.parseArray(read(dir, "regions.json"));
        for (Map.Entry<String, JsonElement> t : data.entrySet()) {
            if (t.getKey().equals("config")) {
                config = t.getValue().getAsJsonObject();
                continue;
            }
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("pwd")) { // seed users carry a plain password; the store keeps its MD5
                    o.addProperty("password", Db.md5(Db.s(o, "pwd")));
                    o.remove("pwd");
                }
                db.add(t.getKey(), o);
            }
        }
    }

    private static String read(Path dir, String name) throws IOException {
        Path p = dir.resolve(name);
        if (Files.exists(p)) return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        try (InputStream in = BackendServer.class.getResourceAsStream("seed/" + name)) {
            if (in == null) throw new IOException("seed file not found: " + p.toAbsolutePath());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ------------------------------------------------------------------ request

    /** One request: path, query (first value of each name, URL-decoded), body, multipart parts. */
    static final class Req {
        final BackendServer srv;
        final String method;
        final String path;
        final String rawQuery;
        final Map<String, String> q = new LinkedHashMap<>();
        final byte[] body;
        final String contentType;
        JsonObject user;
        private Map<String, byte[]> parts;

        Req(BackendServer srv, HttpExchange ex) throws IOException {
            this.srv = srv;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath() == null ? "/" : URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            rawQuery = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                in.transferTo(bo);
                body = bo.toByteArray();
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            parseQuery(rawQuery);
            if (contentType.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8));
        }

        private void parseQuery(String s) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                String k = dec(eq < 0 ? kv : kv.substring(0, eq));
                if (!q.containsKey(k)) q.put(k, eq < 0 ? "" : dec(kv.substring(eq + 1)));
            }
        }

        private static String dec(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        /** Query value, "" when absent; Retrofit drops null @Query values. */
        String q(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        int qi(String k, int def) {
            try {
                return Integer.parseInt(q(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            return Db.parse(text());
        }

        String uid() {
            return user == null ? "" : Db.s(user, "uuid");
        }

        /** The multipart parts by name (the app's part name "file\"; filename=\"image.jpg" reads as "file"). */
        Map<String, byte[]> parts() {
            if (parts != null) return parts;
            parts = new LinkedHashMap<>();
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
            if (!bm.find()) return parts;
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int hdrEnd = indexOf(body, crlf2, start);
                if (hdrEnd < 0) break;
                int next = indexOf(body, delim, hdrEnd + 4);
                if (next < 0) break;
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                Matcher nm = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headers);
                String name = nm.find() ? nm.group(1) : "part" + parts.size();
                parts.put(name, Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2)));
                pos = next;
            }
            return parts;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int n = Math.max(0, from); n <= hay.length - needle.length; n++) {
                for (int m = 0; m < needle.length; m++) if (hay[n + m] != needle[m]) continue outer;
                return n;
            }
            return -1;
        }
    }
}
