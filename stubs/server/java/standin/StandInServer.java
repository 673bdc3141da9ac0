// Stand-in for the app's backend server: HTTP on 127.0.0.1, the four bases, routing, envelope, login check and uploaded pictures.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** One call as the app sends it: form fields, query, JSON body and headers, read alike. */
    public static final class Req {
        public final String method;
        public final JsonObject json;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final HttpExchange x;
        final Store st;
        JsonObject user;
        String token;

        Req(HttpExchange x, Store st) throws IOException {
            this.x = x;
            this.st = st;
            method = x.getRequestMethod();
            parseForm(x.getRequestURI().getRawQuery());
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject j = new JsonObject();
            if (body.startsWith("{") || body.startsWith("[")) {
                JsonElement e = new JsonParser().parse(body);
                if (e.isJsonObject()) j = e.getAsJsonObject();
                else j.add("list", e);
            } else parseForm(body);
            json = j;
        }

        private void parseForm(String s) {
            if (s == null) return;
            for (String p : s.split("&")) {
                if (p.isEmpty()) continue;
                int i = p.indexOf('=');
                String k = dec(i < 0 ? p : p.substring(0, i)), v = i < 0 ? "" : dec(p.substring(i + 1));
                form.computeIfAbsent(k, n -> new ArrayList<>()).add(v);
            }
        }

        private static String dec(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        public String header(String k) {
            return x.getRequestHeaders().getFirst(k);
        }

        /** The value of k from the JSON body, the form or the query; null when absent, empty or "null". */
        public String s(String k) {
            String v = null;
            JsonElement e = json.get(k);
            if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            else if (form.containsKey(k)) v = form.get(k).get(0);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        public String s(String k, String def) {
            String v = s(k);
            return v == null ? def : v;
        }

        public String need(String k) {
            String v = s(k);
            if (v == null) throw new Fail(9000, "缺少参数 " + k);
            return v;
        }

        public double d(String k, double def) {
            String v = s(k);
            try {
                return v == null ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(9000, "参数格式错误 " + k);
            }
        }

        public int i(String k, int def) {
            return (int) d(k, def);
        }

        /** Every value of k: repeated form keys or a JSON array. */
        public List<String> all(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) out.add(v.getAsString());
            else if (e != null && !e.isJsonNull()) out.add(e.getAsString());
            if (form.containsKey(k)) for (String v : form.get(k)) if (!v.isEmpty()) out.add(v);
            return out;
        }

        /** A list of objects under k: a JSON array (or a JSON string holding one), or form keys k[i].field. */
        public JsonArray arr(String k) {
            JsonElement e = json.get(k);
            if (e != null && e.isJsonPrimitive()) e = new JsonParser().parse(e.getAsString());
            if (e != null && e.isJsonArray()) return e.getAsJsonArray();
            Pattern p = Pattern.compile(Pattern.quote(k) + "\\[(\\d+)]\\.(\\w+)");
            TreeMap<Integer, JsonObject> rows = new TreeMap<>();
            for (Map.Entry<String, List<String>> f : form.entrySet()) {
                Matcher m = p.matcher(f.getKey());
                if (m.matches()) rows.computeIfAbsent(Integer.parseInt(m.group(1)), n -> new JsonObject())
                        .addProperty(m.group(2), f.getValue().get(0));
            }
            JsonArray out = new JsonArray();
            rows.values().forEach(out::add);
            return out;
        }

        /** The first list of objects in the call, whatever its name. */
        public JsonArray anyArr() {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) if (e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
            for (String f : form.keySet()) if (f.matches("\\w+\\[\\d+]\\.\\w+")) return arr(f.substring(0, f.indexOf('[')));
            return new JsonArray();
        }

        /** The server address as the app reached it, for URLs handed back. */
        public String base(String key) {
            return "http://127.0.0.1:" + x.getLocalAddress().getPort() + PREFIX.get(key);
        }
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    /** An error answer: resultCode and resultMessage. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson G = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Map<String, String> PREFIX = new LinkedHashMap<>();
    static final Map<Character, String> LETTER = new HashMap<>();

    static {
        PREFIX.put("end_point", "/merchant/");
        PREFIX.put("pay_point", "/pay/");
        PREFIX.put("supply_point", "/supply/");
        PREFIX.put("base_url", "/goods/");
        LETTER.put('E', "end_point");
        LETTER.put('P', "pay_point");
        LETTER.put('S', "supply_point");
        LETTER.put('B', "base_url");
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<Handler> open = Collections.newSetFromMap(new IdentityHashMap<>());

    private StandInServer(int port) throws IOException {
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        Account.register(this);
        Orders.register(this);
        Goods.register(this);
        Stock.register(this);
        Finance.register(this);
        Shop.register(this);
        Promotions.register(this);
        Supply.register(this);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The four base URLs under the app's SharedPreferences keys; each ends with '/'. */
    public Map<String, String> bases() {
        Map<String, String> m = new LinkedHashMap<>();
        PREFIX.forEach((k, p) -> m.put(k, "http://127.0.0.1:" + port() + p));
        return m;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.bases().forEach((k, v) -> System.out.println(k + "=" + v));
        Thread.currentThread().join();
    }

    /** Registers h for each base letter in bases (E, P, S, B); route is "path" or "METHOD path". */
    void on(String bases, String route, Handler h) {
        String key = route.contains(" ") ? route : "* " + route;
        for (char b : bases.toCharArray()) routes.put(b + " " + key, h);
    }

    /** Like on, for calls made without a login. */
    void onOpen(String bases, String route, Handler h) {
        open.add(h);
        on(bases, route, h);
    }

    private void serve(HttpExchange x) throws IOException {
        JsonObject out;
        try {
            String path = x.getRequestURI().getRawPath(), rel = null;
            char base = 0;
            for (Map.Entry<Character, String> b : LETTER.entrySet()) {
                String p = PREFIX.get(b.getValue());
                if (path.startsWith(p)) {
                    base = b.getKey();
                    rel = path.substring(p.length());
                }
            }
            if (rel != null && base == 'B' && rel.startsWith("ehu-goods/")) rel = rel.substring(10);
            if (base == 'B' && store.pictures.containsKey(rel)) {
                send(x, "image/jpeg", store.pictures.get(rel));
                return;
            }
            Handler h = rel == null ? null : routes.get(base + " " + x.getRequestMethod() + " " + rel);
            if (h == null && rel != null) h = routes.get(base + " * " + rel);
            if (h == null) throw new Fail(404, "没有这个接口: " + path);
            Req r = new Req(x, store);
            synchronized (store) {
                if (!open.contains(h)) r.user = login(r);
                out = h.handle(r);
            }
            if (out == null) out = ok();
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage());
        } catch (RuntimeException e) {
            out = envelope(500, String.valueOf(e));
        }
        send(x, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    /** The account whose guid and a token it was given at login the call carries, in headers or parameters. */
    private JsonObject login(Req r) {
        String guid = r.header("guid"), token = r.header("token");
        if (guid == null || token == null) {
            guid = r.s("guid");
            token = r.s("token");
        }
        r.token = token;
        for (JsonObject u : store.users)
            if (guid != null && token != null && guid.equals(str(u, "guid")) && u.has("tokens") && u.getAsJsonArray("tokens").contains(new JsonPrimitive(token)))
                return u;
        throw new Fail(400, "未登录");
    }

    // ---- helpers shared by the handlers ----

    static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMessage", msg);
        o.addProperty("systemTime", System.currentTimeMillis());
        return o;
    }

    /** A success answer with the given name/value pairs at its top level. */
    static JsonObject ok(Object... kv) {
        JsonObject o = envelope(200, "操作成功");
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String v = str(o, k);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int intOf(JsonObject o, String k) {
        return (int) num(o, k);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static boolean has(String text, String part) {
        return part == null || text != null && text.contains(part);
    }

    /** The items of list from the one after cursor (matched on field key), at most size of them. */
    static List<JsonObject> after(List<JsonObject> list, String key, String cursor, int size) {
        int from = 0;
        if (cursor != null && !cursor.equals("0"))
            for (int i = 0; i < list.size(); i++) if (cursor.equals(str(list.get(i), key))) from = i + 1;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    /** Page pageNo (1-based) of list. */
    static List<JsonObject> page(List<JsonObject> list, int pageNo, int size) {
        int from = Math.max(0, (pageNo - 1) * size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }
}
