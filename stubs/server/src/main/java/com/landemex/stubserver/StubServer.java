// Stand-in for the app's backend (the real server is not available): a small working HTTP/JSON
// server written from the app's callers (com/landemex/api), for runs and tests.
package com.landemex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * HTTP server on 127.0.0.1 answering {@code POST /api/<path>} with {@code {"code","msg","data"}}.
 * Read-only content comes from {@code seed.json}; what the app writes lives in {@code state} (a JSON
 * tree) and is saved to the state file after every request that changed it.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private static final String[] COLLECTIONS = {"users", "hmt", "comments", "likes", "favs", "questions",
            "answers", "gold", "coupons", "invites", "messages", "uploads", "orders"};

    /** One endpoint: gets the parsed request, returns the {@code data} value (Gson-serialised). */
    interface Handler { Object handle(Req r) throws Exception; }

    /** A whole answer sent as it is, without the {code, msg, data} wrapper (it needs its own code and msg). */
    record Raw(JsonObject body) { }

    /** A refusal the app shows as a toast: code 1..499 with a Chinese message (500 for a refused reading, see Api). */
    static final class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final JsonObject seed;
    final JsonObject state;
    final Path uploadDir;
    private final Path stateFile;
    private String saved = "";
    private HttpServer http;

    private StubServer(Path seedFile, Path stateFile) throws IOException {
        this.seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        this.stateFile = stateFile;
        this.uploadDir = stateFile != null ? stateFile.toAbsolutePath().getParent().resolve("uploads")
                : Files.createTempDirectory("stub-uploads");
        if (stateFile != null && Files.exists(stateFile)) {
            state = JsonParser.parseString(Files.readString(stateFile)).getAsJsonObject();
            saved = GSON.toJson(state);
        } else {
            state = new JsonObject();
        }
        for (String c : COLLECTIONS) if (!state.has(c)) state.add(c, new JsonArray());
        if (!state.has("tokens")) state.add("tokens", new JsonObject());
        if (!state.has("sms")) state.add("sms", new JsonObject());
        if (!state.has("seq")) {
            state.addProperty("seq", 100);
            new Api(this).seedState();
        }
        new Api(this).register();
        new OldApi(this).register();
        new HospitalApi(this).register();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port); stateFile null = keep state in memory only. */
    public static StubServer start(int port, Path stateFile) throws IOException {
        Path seedFile = Paths.get(System.getProperty("stub.server.seed", "stubs/server/data/seed.json"));
        StubServer s = new StubServer(seedFile, stateFile);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("stub.server.port", 8183);
        String st = System.getProperty("stub.server.state", "stubs/server/data/state.json");
        StubServer s = start(port, st.isEmpty() ? null : Paths.get(st));
        System.out.println("[stub-server] listening on " + s.baseUrl() + "api/ (state: "
                + (st.isEmpty() ? "memory only" : st) + ")");
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** Test hook: the last SMS code issued for this phone (by any server in this JVM), or null. */
    public static String lastCode(String phone) { return LAST_CODES.get(phone); }

    static void rememberCode(String phone, String code) { LAST_CODES.put(phone, code); }

    /** Test hook: how many stored records of [collection] hold [value] under [key]. */
    public synchronized int count(String collection, String key, String value) {
        int n = 0;
        for (JsonObject o : list(state.getAsJsonArray(collection))) if (str(o, key).equals(value)) n++;
        return n;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("/api/")) {
                out = api(ex, path.substring(5), base).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/hospital/") || path.startsWith("/ai/") || path.startsWith("/amap/")) {
                // the hospital service, the AI inquiry service and AMap's search of the older screens, each under its prefix
                out = api(ex, path.substring(1), base).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/files/")) {
                String name = path.substring(7);
                Path up = uploadDir.resolve(name).normalize();
                if (!name.contains("/") && Files.isRegularFile(up)) out = Files.readAllBytes(up);
                else out = png(name);
                type = name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "image/png";
            } else if (path.startsWith("/pages/")) {
                out = page(path.substring(7)).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                status = 404;
                out = "not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private String api(HttpExchange ex, String name, String base) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String token = ex.getRequestHeaders().getFirst("Authorization");
        Req r = new Req(this, token == null ? "" : token.trim(), base);
        parseBody(r, ex.getRequestHeaders().getFirst("Content-Type"), bytes);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(r.body, query);
        JsonObject res = new JsonObject();
        synchronized (this) {
            Handler h = routes.get(name);
            int cut = name.lastIndexOf('/') + 1;
            if (h == null && cut > 0 && (h = routes.get(name.substring(0, cut))) != null) r.pathId = name.substring(cut);
            try {
                if (h == null) throw new Refusal(404, "接口不存在");
                Object out = h.handle(r);
                if (out instanceof Raw raw) {
                    raw.body().entrySet().forEach(e -> res.add(e.getKey(), e.getValue()));
                } else {
                    res.addProperty("code", 0);
                    res.addProperty("msg", "ok");
                    res.add("data", GSON.toJsonTree(out));
                }
                save();
            } catch (Refusal e) {
                res.addProperty("code", e.code);
                res.addProperty("msg", e.getMessage());
                res.add("data", JsonNull.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
                res.addProperty("code", 500);
                res.addProperty("msg", "服务器错误");
                res.add("data", JsonNull.INSTANCE);
            }
        }
        System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + res.get("code")
                + (res.get("code").getAsInt() != 0 ? " " + res.get("msg").getAsString() : ""));
        return GSON.toJson(res).replace("{base}", base);
    }

    /** JSON object, multipart (file part kept aside), form-encoded, or anything else as {}. */
    static void parseBody(Req r, String contentType, byte[] bytes) {
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
                String field = attr(head, "name");
                String file = attr(head, "filename");
                if (file != null) {
                    r.file = content.getBytes(StandardCharsets.ISO_8859_1);
                    r.fileName = file;
                } else if (field != null) {
                    r.body.addProperty(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            return;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                o.entrySet().forEach(e -> r.body.add(e.getKey(), e.getValue()));
            } catch (RuntimeException ignored) {
                // not JSON after all: treated as an empty body
            }
        } else if (text.contains("=")) {
            form(r.body, text);
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void form(JsonObject into, String text) {
        for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            String k = URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8);
            if (!into.has(k)) into.addProperty(k, URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Writes the state file when the state changed (atomically, through a temp file). */
    private void save() throws IOException {
        if (stateFile == null) return;
        String json = GSON.toJson(state);
        if (json.equals(saved)) return;
        Path dir = stateFile.toAbsolutePath().getParent();
        Files.createDirectories(dir);
        Path tmp = Files.createTempFile(dir, "state", ".tmp");
        Files.writeString(tmp, json);
        Files.move(tmp, stateFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        saved = json;
    }

    /** Small web page for a lesson or sport video url ({@code /pages/<id>}). */
    private String page(String id) {
        for (String c : new String[] {"lessons", "sports"}) {
            for (JsonObject o : list(seed.getAsJsonArray(c))) {
                if (id.equals(str(o, "id"))) {
                    String text = str(o, c.equals("lessons") ? "lessionDescribe" : "sportDescribe");
                    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(o, "title")
                            + "</title></head><body><h3>" + str(o, "title") + "</h3><p>" + text + "</p></body></html>";
                }
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>内容不存在</p></body></html>";
    }

    /** A small striped PNG whose colour follows the name: stands in for the seed's pictures. */
    static byte[] png(String name) throws IOException {
        int w = 160, h = 120, hash = name.hashCode();
        int[] rgb = {110 + (hash & 0x7f), 110 + ((hash >> 8) & 0x7f), 110 + ((hash >> 16) & 0x7f)};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) for (int c : rgb) raw.write((x + y) / 24 % 2 == 0 ? c : c - 40);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- JSON helpers

    static String now() { return LocalDateTime.now().format(TIME); }

    /** Builds an object from key/value pairs; values go through Gson (null stays null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The array's elements as objects (the objects are live: changing one changes the tree). */
    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray arr(Collection<?> c) { return GSON.toJsonTree(c).getAsJsonArray(); }

    /** Lenient read: strings as they are, numbers as written, null/missing as "". */
    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return (int) Math.round(Double.parseDouble(str(o, k)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Strings of an array, or of a comma-separated string. */
    static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return l;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isBlank()) l.add(x.getAsString().trim());
        } else {
            for (String s : e.getAsString().split(",")) if (!s.isBlank()) l.add(s.trim());
        }
        return l;
    }
}
