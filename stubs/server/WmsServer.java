// A small stand-in for the WMS server, which can't be had here. It serves on 127.0.0.1 every path
// the app builds (see the README), answering in the JSON shapes of the app's model classes, from a
// small warehouse kept in memory and loaded from seed.json beside this file. Plain JDK + Gson.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Serves JSON replies over HTTP on the loopback address from tables held in one JsonObject, which
 * is read from the seed file at construction; getPort works only between start and stop. Each
 * request is parsed outside the lock and then routed under the instance monitor, so handlers read
 * and change the tables, the id counter and the print list one request at a time. Login maps a
 * random token to the user row. Every api/ or wmsapi/ path other than login needs that token in
 * Authorization (Bearer optional) or in access-token, or it gets a 401. Any exception becomes a
 * 500 JSON reply.
 */
public class WmsServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int requestedPort;
    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final List<JsonObject> prints = new ArrayList<>();
    private final Map<Integer, String> pushTokens = new ConcurrentHashMap<>();
    private final Map<Integer, String> images = new ConcurrentHashMap<>();
    private int nextId = 1000;
    private HttpServer server;

    public WmsServer(int port) throws IOException { this(port, defaultSeed()); }

    public WmsServer(int port, Path seed) throws IOException {
        this.requestedPort = port;
        this.db = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
    }

    /** seed.json beside this source file, or the path in the system property wms.seed. */
    static Path defaultSeed() {
        String p = System.getProperty("wms.seed");
        if (p != null) return Paths.get(p);
        Path here = Paths.get("stubs/server/seed.json");
        return Files.exists(here) ? here : Paths.get("seed.json");
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() { if (server != null) server.stop(0); server = null; }

    public int getPort() { return server.getAddress().getPort(); }

    /** Print requests received so far (for tests). */
    public synchronized List<JsonObject> getPrints() { return new ArrayList<>(prints); }

    /** Push tokens kept so far, by user id (for tests). */
    public Map<Integer, String> getPushTokens() { return new HashMap<>(pushTokens); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8069;
        WmsServer s = args.length > 1 ? new WmsServer(port, Paths.get(args[1])) : new WmsServer(port);
        s.start();
        System.out.println("WMS stand-in server on http://127.0.0.1:" + s.getPort() + "/");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    static final class Req {
        String path;
        String method;
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        Map<String, byte[]> parts = new HashMap<>();
        JsonObject user;
        String q(String k) { String v = q.get(k); return v == null ? "" : v; }
    }

    static final class Reply {
        int code = 200;
        String type = "application/json";
        byte[] bytes;
        Reply(int code, JsonElement json) { this.code = code; this.bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8); }
        Reply(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = parse(ex);
            synchronized (this) { reply = route(r, ex); }
        } catch (Exception e) {
            reply = new Reply(500, o("status", false, "message", "Server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(reply.bytes); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            r.q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        byte[] data = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/form-data")) {
            r.parts = multipart(data, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (data.length > 0) {
            JsonElement e = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) auth = ex.getRequestHeaders().getFirst("access-token");
        if (auth != null) r.user = tokens.get(auth.replaceFirst("^Bearer\\s+", "").trim());
        return r;
    }

    /** Parts of a multipart/form-data body, by field name. */
    static Map<String, byte[]> multipart(byte[] data, String boundary) {
        Map<String, byte[]> out = new HashMap<>();
        String s = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, h));
            if (!m.find()) continue;
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            out.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }

    private Reply route(Req r, HttpExchange ex) {
        switch (r.path) {
            case "web/database/list": return new Reply(200, o("jsonrpc", "2.0", "id", null, "result", arr(str(db, "database"))));
            case "api/auth/login": return login(r);
        }
        if (!r.path.startsWith("api/") && !r.path.startsWith("wmsapi/")) return new Reply(404, o("status", false, "message", "Not found: " + r.path));
        if (r.user == null) return new Reply(401, o("status", false, "message", "Invalid or expired access token"));
        boolean post = r.method.equals("POST");
        switch (r.path) {
            case "api/get_dashboard_today_stock_and_receipt": return ok(o("data", dashboard(), "count", 1, "status", true));
            case "api/sync_barcode_data": return list(barcodes());
            case "api/get_picking_detail": return list(pickings(r));
            case "api/get_product_detail": return list(products(r.q("barcode")));
            case "api/get_batch_detail": return list(batches(r.q("name")));
            case "api/get_location_detail": return list(locations(r.q("barcode")));
            case "api/get_product_packages": return list(packages(r.q("name")));
            case "api/get_package_sequence": return list(arr(packageSequence()));
            case "api/get_stock_quants": return list(stockQuants(r.q));
            case "api/post_stock_quants": return postStockQuants(r.body);
            case "wmsapi/post_stock_quants_relocate": return relocate(r.body);
            case "api/post_picking_validate": return validatePicking(r.body);
            case "api/post_batch_validate": return validateBatch(r.body);
            case "api/post_sync_move_line": return syncMoveLines(r.body);
            case "api/label/download": return label(r);
            case "api/post_printnode_print": return print(r);
            case "api/get_shipping_carrier_label": return carrierLabels(r);
            case "api/get_wms_search": return list(search(r.q("query"), r.q("category"), r.q.containsKey("limit") ? Integer.parseInt(r.q("limit")) : 10));
            case "api/user_detail": return post ? saveUser(r) : ok(userDetail(r.user));
            case "api/post_user_token": return pushToken(r);
            case "api/get_quality_dashboard": return ok(o("data", qualityDashboard(), "count", 1, "status", true));
            case "api/get_quality_details": return ok(o("data", qualityDetails(), "count", 1, "status", true));
            case "api/get_quality_alert_stage": return list(qualityStages());
            case "api/get_quality_checked_data": return qualityCheckedData(r.q("picking_id"));
            case "api/post_quality_state": return postQualityState(r.body);
            case "api/quality_check_upload_image": return uploadImage(r);
            default: return new Reply(404, o("status", false, "message", "Not found: " + r.path));
        }
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Object... items) { JsonArray a = new JsonArray(); for (Object i : items) a.add(GSON.toJsonTree(i)); return a; }

    static Reply ok(JsonObject j) { return new Reply(200, j); }

    static Reply list(JsonArray data) { return ok(o("data", data, "count", data.size(), "status", true)); }

    static String str(JsonObject j, String k) { JsonElement e = j.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static int num(JsonObject j, String k) { JsonElement e = j.get(k); return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt(); }

    static double dbl(JsonObject j, String k) { JsonElement e = j.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

    static boolean bool(JsonObject j, String k) { JsonElement e = j.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    static JsonArray array(JsonObject j, String k) { JsonElement e = j.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }

    static JsonObject obj(JsonObject j, String k) { JsonElement e = j.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }

    List<JsonObject> all(String table) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : array(db, table)) l.add(e.getAsJsonObject()); return l; }

    List<JsonObject> where(String table, Predicate<JsonObject> p) { List<JsonObject> l = new ArrayList<>(); for (JsonObject j : all(table)) if (p.test(j)) l.add(j); return l; }

    JsonObject byId(String table, int id) { for (JsonObject j : all(table)) if (num(j, "id") == id) return j; return null; }

    String name(String table, int id) { JsonObject j = byId(table, id); return j == null ? null : str(j, "name"); }

    /** A many2one value as the app reads it: ["id", "name"], or null when unset. */
    JsonArray m2o(String table, int id) { String n = name(table, id); return n == null ? null : arr(String.valueOf(id), n); }

    JsonArray m2o(int id, String name) { return name == null ? null : arr(String.valueOf(id), name); }

    static JsonArray jsonList(List<JsonObject> l) { JsonArray a = new JsonArray(); l.forEach(a::add); return a; }

    int newId() { return nextId++; }

    JsonObject company() { return obj(db, "company"); }

    JsonArray companyM2o() { return m2o(num(company(), "id"), str(company(), "name")); }

    JsonArray warehouseM2o() { JsonObject w = obj(db, "warehouse"); return m2o(num(w, "id"), str(w, "code")); }

    // ------------------------------------------------------------------ login and user

    private Reply login(Req r) {
        JsonObject b = r.body;
        String login = first(b, "login", "username", "user", "userName");
        String password = first(b, "password");
        String dbName = first(b, "db", "db_name", "dbName", "database");
        JsonObject user = null;
        for (JsonObject u : all("users")) if (str(u, "login").equals(login) && str(u, "password").equals(password)) user = u;
        if (user == null || (dbName != null && !dbName.isEmpty() && !dbName.equals(str(db, "database"))))
            return ok(o("status", false, "message", "Wrong username or password"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        int cid = num(company(), "id");
        return ok(o("uid", num(user, "id"), "access_token", token, "company_ids", arr(String.valueOf(cid)),
                "company_id", String.valueOf(cid), "company_name", str(company(), "name"), "country", "",
                "partner_id", String.valueOf(num(user, "partner_id")), "warehouse_id", arr(String.valueOf(num(obj(db, "warehouse"), "id"))),
                "user_context", o("lang", str(user, "lang"), "tz", str(user, "tz"), "uid", String.valueOf(num(user, "id"))),
                "contact_address", str(company(), "name"), "count", 1, "status", true, "message", "Login successful"));
    }

    static String first(JsonObject b, String... keys) {
        for (String k : keys) if (b.has(k) && !b.get(k).isJsonNull()) return b.get(k).getAsString();
        return null;
    }

    private JsonObject userDetail(JsonObject u) {
        JsonObject data = o("id", num(u, "id"), "name", str(u, "name"), "email", str(u, "email"), "login", str(u, "login"),
                "image", str(u, "image") == null ? "" : str(u, "image"), "warehouse_id", warehouseM2o(), "company_id", companyM2o(),
                "to_process_count", toProcessCount());
        return o("id", num(u, "id"), "status", true, "success", true, "message", "", "data", data);
    }

    private Reply saveUser(Req r) {
        JsonObject d = r.body.has("data") ? obj(r.body, "data") : r.body;
        for (Map.Entry<String, JsonElement> e : d.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            String k = e.getKey(), v = e.getValue().getAsString();
            // The profile's save sends the user's picture (Base64) as user_id.
            if (k.contains("image") || k.contains("avatar") || k.equals("user_id")) r.user.addProperty("image", v);
            else if (k.equals("name") && !v.isEmpty()) r.user.addProperty("name", v);
        }
        return ok(o("status", true, "message", "User details saved", "data", userDetail(r.user).get("data")));
    }

    private Reply pushToken(Req r) {
        String t = first(obj(r.body, "data"), "push_token");
        if (t == null) return ok(o("status", false, "count", 0, "data", o("message", "push_token missing")));
        pushTokens.put(num(r.user, "id"), t);
        return ok(o("status", true, "count", 1, "data", o("message", "Push token saved", "push_token", t)));
    }

    // ------------------------------------------------------------------ dashboard

    static boolean open(JsonObject p) { String s = str(p, "state"); return !"done".equals(s) && !"cancel".equals(s); }

    private JsonArray toProcessCount() {
        JsonArray a = new JsonArray();
        String today = java.time.LocalDate.now().toString();
        for (JsonObject t : all("operation_types")) {
            int id = num(t, "id");
            List<JsonObject> ps = where("pickings", p -> num(p, "type") == id && open(p));
            int ready = 0, waiting = 0, draft = 0, late = 0;
            for (JsonObject p : ps) {
                String s = str(p, "state");
                if ("assigned".equals(s)) ready++;
                else if ("waiting".equals(s) || "confirmed".equals(s)) waiting++;
                else if ("draft".equals(s)) draft++;
                if (String.valueOf(str(p, "scheduled_date")).compareTo(today) < 0) late++;
            }
            a.add(o("id", id, "name", str(t, "name"), "code", str(t, "code"), "sequence", num(t, "sequence"),
                    "count_picking", ps.size(), "count_picking_ready", ready, "count_picking_waiting", waiting,
                    "count_picking_draft", draft, "count_picking_late", late, "count_picking_backorders", 0));
        }
        return a;
    }

    private JsonObject dashboard() {
        JsonArray counts = toProcessCount();
        // Batches and waves are no operation type: they come with id 0, which the app lists first.
        for (boolean wave : new boolean[]{false, true}) {
            int n = where("batches", b -> bool(b, "is_wave") == wave && open(b)).size();
            counts.add(o("id", 0, "name", wave ? "Wave Transfers" : "Batch Transfers", "code", wave ? "wave" : "batch", "sequence", 0,
                    "count_picking", n, "count_picking_ready", n, "count_picking_waiting", 0, "count_picking_draft", 0,
                    "count_picking_late", 0, "count_picking_backorders", 0));
        }
        double available = 0, incoming = 0, outgoing = 0;
        for (JsonObject q : all("quants")) if ("internal".equals(str(byId("locations", num(q, "location_id")), "usage"))) available += dbl(q, "quantity");
        for (JsonObject p : where("pickings", WmsServer::open)) {
            String code = str(byId("operation_types", num(p, "type")), "code");
            for (JsonElement l : array(p, "lines")) {
                if ("incoming".equals(code)) incoming += dbl(l.getAsJsonObject(), "qty");
                if ("outgoing".equals(code)) outgoing += dbl(l.getAsJsonObject(), "qty");
            }
        }
        return o("sum_qty_available", available, "sum_incoming_qty", incoming, "sum_outgoing_qty", outgoing,
                "to_process_count", counts, "warehouse_id", warehouseM2o(), "quality_modules_installed", true,
                "wms_licensing_key", "", "quality_dashboard_sum", qualitySum());
    }

    // ------------------------------------------------------------------ products, lots, quants

    JsonObject product(int id) { return byId("products", id); }

    JsonArray productM2o(int id) { JsonObject p = product(id); return p == null ? null : arr(String.valueOf(id), "[" + str(p, "default_code") + "] " + str(p, "name")); }

    String lotName(JsonObject j) { return name("lots", num(j, "lot_id")); }

    private JsonObject quantJson(JsonObject q) {
        int pid = num(q, "product_id");
        double qty = dbl(q, "quantity"), reserved = reserved(q);
        return o("id", num(q, "id"), "product_id", productM2o(pid), "location_id", m2o("locations", num(q, "location_id")),
                "location_barcode", str(byId("locations", num(q, "location_id")), "barcode"),
                "lot_id", m2o("lots", num(q, "lot_id")), "package_id", m2o("packages", num(q, "package_id")),
                "owner_id", null, "product_uom_id", arr("1", "Units"), "user_id", null,
                "product_categ_id", arr("1", "All"), "quantity", qty, "reserved_quantity", reserved,
                "available_quantity", qty - reserved, "inventory_quantity", dbl(q, "inventory_quantity") == 0 ? qty : dbl(q, "inventory_quantity"),
                "inventory_diff_quantity", 0, "inventory_quantity_auto_apply", qty, "inventory_date", str(q, "inventory_date"));
    }

    /** Quantity of the quant's product/lot/location promised to open, ready pickings. */
    private double reserved(JsonObject q) {
        double r = 0;
        for (JsonObject p : where("pickings", p -> "assigned".equals(str(p, "state")) && num(p, "location_id") == num(q, "location_id")))
            for (JsonElement e : array(p, "lines")) {
                JsonObject l = e.getAsJsonObject();
                if (num(l, "product_id") == num(q, "product_id") && num(l, "lot_id") == num(q, "lot_id")) r += dbl(l, "qty");
            }
        return Math.min(r, dbl(q, "quantity"));
    }

    private JsonArray products(String barcode) {
        JsonArray a = new JsonArray();
        for (JsonObject p : all("products")) {
            int id = num(p, "id");
            List<String> lots = new ArrayList<>();
            for (JsonObject l : where("lots", l -> num(l, "product_id") == id)) lots.add(str(l, "name"));
            boolean match = barcode == null || barcode.isEmpty() || barcode.equals(str(p, "default_code")) || lots.contains(barcode);
            for (JsonElement b : array(p, "barcodes")) match |= b.getAsString().equals(barcode);
            for (JsonElement b : array(p, "rfid_tags")) match |= b.getAsString().equals(barcode);
            if (!match) continue;
            List<JsonObject> quants = where("quants", q -> num(q, "product_id") == id);
            double onHand = 0;
            JsonArray details = new JsonArray();
            for (JsonObject q : quants) { details.add(quantJson(q)); if ("internal".equals(str(byId("locations", num(q, "location_id")), "usage"))) onHand += dbl(q, "quantity"); }
            double in = 0, out = 0;
            for (JsonObject pk : where("pickings", pk -> !open(pk) && "done".equals(str(pk, "state"))))
                for (JsonElement e : array(pk, "lines")) if (num(e.getAsJsonObject(), "product_id") == id) {
                    String code = str(byId("operation_types", num(pk, "type")), "code");
                    if ("incoming".equals(code)) in += dbl(e.getAsJsonObject(), "done");
                    if ("outgoing".equals(code)) out += dbl(e.getAsJsonObject(), "done");
                }
            String firstLoc = quants.isEmpty() ? null : name("locations", num(quants.get(0), "location_id"));
            JsonArray codes = array(p, "barcodes").deepCopy();
            codes.addAll(array(p, "rfid_tags"));
            a.add(o("id", id, "product_name", str(p, "name"), "product_code", str(p, "default_code"), "barcode", codes,
                    "prod_barcode", array(p, "barcodes"), "rfid_tags", array(p, "rfid_tags"), "lot_serial_number", lots,
                    "tracking", str(p, "tracking"), "on_hand", onHand, "on_hand_details", details, "image", "",
                    "product_in", (int) in, "product_out", (int) out, "sold_unit", out, "purchase_unit", in, "variant", 1,
                    "storage_capacity", 0, "putaway", 0, "expiration_date", false, "inventory_location", firstLoc,
                    "product_variants", arr(o("id", id, "_template_id", id, "name", str(p, "name"), "barcode", array(p, "barcodes"), "variant_values", arr()))));
        }
        return a;
    }

    private JsonArray stockQuants(Map<String, String> q) {
        List<JsonObject> l = all("quants");
        for (Map.Entry<String, String> e : q.entrySet()) {
            final int id;
            try { id = Integer.parseInt(e.getValue()); } catch (NumberFormatException x) { continue; }
            String key = switch (e.getKey()) {
                case "product", "variant", "default_code", "product_id" -> "product_id";
                case "lot", "lot_id" -> "lot_id";
                case "location", "location_id" -> "location_id";
                case "package", "package_id" -> "package_id";
                default -> null;
            };
            if (key != null) l.removeIf(x -> num(x, key) != id);
        }
        JsonArray a = new JsonArray();
        l.forEach(x -> a.add(quantJson(x)));
        return a;
    }

    /** The quant of product/lot/package at a location, created empty when missing. */
    JsonObject quant(int product, int location, int lot, int pack) {
        for (JsonObject q : all("quants"))
            if (num(q, "product_id") == product && num(q, "location_id") == location && num(q, "lot_id") == lot && num(q, "package_id") == pack) return q;
        JsonObject q = o("id", newId(), "product_id", product, "location_id", location, "lot_id", lot == 0 ? null : lot, "package_id", pack == 0 ? null : pack, "quantity", 0);
        array(db, "quants").add(q);
        return q;
    }

    /** Moves qty of a product (and lot) from one location to another, taking from any package at the source. */
    void move(int product, int lot, double qty, int from, int to) {
        double left = qty;
        for (JsonObject q : where("quants", q -> num(q, "product_id") == product && num(q, "location_id") == from && (lot == 0 || num(q, "lot_id") == lot))) {
            double take = Math.min(left, dbl(q, "quantity"));
            if (take <= 0) continue;
            q.addProperty("quantity", dbl(q, "quantity") - take);
            left -= take;
        }
        if (left > 0) { JsonObject q = quant(product, from, lot, 0); q.addProperty("quantity", dbl(q, "quantity") - left); }
        JsonObject dest = quant(product, to, lot, 0);
        dest.addProperty("quantity", dbl(dest, "quantity") + qty);
    }

    int lotId(JsonElement lot, int product) {
        if (lot == null || lot.isJsonNull()) return 0;
        String s = lot.getAsString();
        for (JsonObject l : all("lots")) if (str(l, "name").equals(s) || String.valueOf(num(l, "id")).equals(s)) return num(l, "id");
        if (s.isEmpty() || s.equals("false")) return 0;
        JsonObject l = o("id", newId(), "name", s, "product_id", product);
        array(db, "lots").add(l);
        return num(l, "id");
    }

    private Reply postStockQuants(JsonObject b) {
        JsonArray items = array(b, "stock_quant");
        if (items.size() == 0) return ok(o("status", false, "message", "stock_quant is empty", "data", o("status", false, "message", "Nothing to count")));
        List<String> done = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            int pid = num(i, "product_id"), loc = num(i, "location_id");
            if (product(pid) == null || byId("locations", loc) == null)
                return ok(o("status", false, "message", "Unknown product or location", "data", o("status", false, "message", "Unknown product " + pid + " or location " + loc)));
            int pack = 0;
            if (i.has("package_id") && !i.get("package_id").isJsonNull()) for (JsonObject p : all("packages"))
                if (str(p, "name").equals(i.get("package_id").getAsString()) || String.valueOf(num(p, "id")).equals(i.get("package_id").getAsString())) pack = num(p, "id");
            JsonObject q = quant(pid, loc, lotId(i.get("lot_id"), pid), pack);
            q.addProperty("quantity", dbl(i, "inventory_quantity"));
            q.addProperty("inventory_date", str(i, "inventory_date"));
            done.add(str(product(pid), "name") + " @ " + name("locations", loc) + " = " + dbl(i, "inventory_quantity"));
        }
        String msg = "Stock updated: " + String.join("; ", done);
        return ok(o("status", true, "count", done.size(), "message", msg, "data", o("status", true, "message", msg)));
    }

    private Reply relocate(JsonObject b) {
        JsonObject d = obj(b, "data");
        int dest = num(d, "dest_location_id");
        if (byId("locations", dest) == null) return ok(o("status", false, "message", "Unknown destination location", "data", o("status", false, "message", "Unknown destination location " + dest)));
        int pack = num(d, "dest_package_id");
        String packName = str(d, "dest_package_name");
        if (pack == 0 && packName != null && !packName.isEmpty()) {
            for (JsonObject p : all("packages")) if (packName.equals(str(p, "name"))) pack = num(p, "id");
            if (pack == 0) {
                pack = newId();
                array(db, "packages").add(o("id", pack, "name", packName, "location_id", dest, "package_type", "Box", "shipping_weight", 0));
                JsonObject seq = obj(db, "package_sequence");
                if (packName.startsWith(String.valueOf(str(seq, "prefix")))) seq.addProperty("number_next", num(seq, "number_next") + num(seq, "number_increment"));
            }
        }
        int moved = 0;
        for (JsonElement e : array(d, "quant_ids")) {
            JsonObject q = byId("quants", e.getAsInt());
            if (q == null) continue;
            JsonObject to = quant(num(q, "product_id"), dest, num(q, "lot_id"), pack);
            if (to != q) { to.addProperty("quantity", dbl(to, "quantity") + dbl(q, "quantity")); q.addProperty("quantity", 0); }
            moved++;
        }
        if (pack != 0) byId("packages", pack).addProperty("location_id", dest);
        if (moved == 0) return ok(o("status", false, "message", "No quant to move", "data", o("status", false, "message", "No quant to move")));
        String msg = moved + " quant(s) moved to " + name("locations", dest);
        return ok(o("status", true, "count", moved, "message", msg, "data", o("status", true, "message", msg)));
    }

    // ------------------------------------------------------------------ locations, packages, barcodes, search

    private JsonArray locations(String barcode) {
        JsonArray a = new JsonArray();
        for (JsonObject l : all("locations")) {
            if (!barcode.isEmpty() && !barcode.equals(str(l, "barcode")) && !barcode.equals(str(l, "name"))) continue;
            int id = num(l, "id");
            JsonArray stock = new JsonArray();
            for (JsonObject q : where("quants", q -> num(q, "location_id") == id && dbl(q, "quantity") != 0)) {
                JsonObject p = product(num(q, "product_id"));
                stock.add(o("id", num(q, "id"), "product_id", num(q, "product_id"), "product", str(p, "name"), "product_code", str(p, "default_code"),
                        "barcode", array(p, "barcodes").size() > 0 ? array(p, "barcodes").get(0).getAsString() : null,
                        "lot_serial", lotName(q), "location", str(l, "name"), "on_hand_quantity", dbl(q, "quantity")));
            }
            String n = str(l, "name");
            a.add(o("id", id, "location_name", n, "barcode", str(l, "barcode"), "location_type", str(l, "usage"),
                    "parent_location", n.contains("/") ? n.substring(0, n.lastIndexOf('/')) : "", "company", str(company(), "name"),
                    "current_stock", stock, "is_scrap_location", false, "is_return_location", false, "removal_strategy", "fifo",
                    "storage_category", "", "inventory_frequency", 0, "last_inventory_date", "", "next_inventory_date", "", "comment", ""));
        }
        return a;
    }

    private JsonArray packages(String name) {
        JsonArray a = new JsonArray();
        for (JsonObject p : all("packages")) {
            if (!name.isEmpty() && !name.equals(str(p, "name"))) continue;
            int id = num(p, "id");
            JsonArray quants = new JsonArray();
            double weight = 0;
            for (JsonObject q : where("quants", q -> num(q, "package_id") == id && dbl(q, "quantity") != 0)) {
                quants.add(o("product_id", productM2o(num(q, "product_id")), "lot_id", m2o("lots", num(q, "lot_id")),
                        "product_uom_id", arr("1", "Units"), "quantity", dbl(q, "quantity")));
                weight += dbl(q, "quantity");
            }
            a.add(o("id", String.valueOf(id), "name", str(p, "name"), "display_name", str(p, "name"), "location_id", m2o("locations", num(p, "location_id")),
                    "company_id", companyM2o(), "warehouse_id", warehouseM2o(), "package_use", arr("disposable", "Disposable Box"),
                    "package_type_id", arr("1", str(p, "package_type")), "quant_ids", quants, "shipping_weight", dbl(p, "shipping_weight"),
                    "weight", weight, "weight_is_kg", true, "weight_uom_name", "kg", "weight_uom_rounding", 0.01));
        }
        return a;
    }

    private JsonObject packageSequence() {
        JsonObject s = obj(db, "package_sequence");
        return o("name", str(s, "name"), "code", str(s, "code"), "prefix", str(s, "prefix"), "suffix", str(s, "suffix"), "active", true,
                "is_mobile_app", true, "number_next", num(s, "number_next"), "number_next_actual", num(s, "number_next"),
                "number_increment", num(s, "number_increment"), "sequence_size", num(s, "sequence_size"));
    }

    private JsonArray barcodes() {
        JsonArray a = new JsonArray();
        for (JsonObject p : all("products")) for (JsonElement b : array(p, "barcodes")) a.add(o("barcode", b.getAsString(), "route", "product"));
        for (JsonObject l : all("locations")) a.add(o("barcode", str(l, "barcode"), "route", "location"));
        for (JsonObject p : all("pickings")) a.add(o("barcode", str(p, "name"), "route", "picking"));
        for (JsonObject b : all("batches")) a.add(o("barcode", str(b, "name"), "route", "batch_wave"));
        for (JsonObject p : all("packages")) a.add(o("barcode", str(p, "name"), "route", "product_packages"));
        for (JsonObject l : all("lots")) a.add(o("barcode", str(l, "name"), "route", "lot"));
        return a;
    }

    private JsonArray search(String query, String category, int limit) {
        String table = switch (category) {
            case "lot" -> "lots";
            case "location" -> "locations";
            case "package" -> "packages";
            default -> "products";
        };
        String needle = query.toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (JsonObject j : all(table)) {
            String label = category.equals("default_code") ? str(j, "default_code") : str(j, "name");
            String hay = (label + " " + str(j, "default_code") + " " + str(j, "barcode") + " " + array(j, "barcodes")).toLowerCase(Locale.ROOT);
            if (a.size() < limit && hay.contains(needle)) a.add(o("id", String.valueOf(num(j, "id")), "name", label));
        }
        return a;
    }

    // ------------------------------------------------------------------ pickings and batches

    private JsonArray pickings(Req r) {
        String name = r.q("name"), type = r.q("picking_type_id");
        JsonArray a = new JsonArray();
        for (JsonObject p : all("pickings")) {
            if (!name.isEmpty() && !name.equals(str(p, "name"))) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf(num(p, "type")))) continue;
            a.add(pickingJson(p));
        }
        return a;
    }

    private JsonObject pickingJson(JsonObject p) {
        int id = num(p, "id");
        JsonObject type = byId("operation_types", num(p, "type"));
        JsonArray moves = new JsonArray(), lines = new JsonArray();
        for (JsonElement e : array(p, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject pr = product(num(l, "product_id"));
            int src = num(p, "location_id"), pid = num(l, "product_id");
            moves.add(o("id", num(l, "id"), "product", str(pr, "name"), "product_code", str(pr, "default_code"),
                    "description_picking", str(pr, "name"), "product_uom_qty", dbl(l, "qty"), "state", str(p, "state")));
            JsonArray quantIds = new JsonArray();
            double onHand = 0;
            for (JsonObject q : where("quants", q -> num(q, "product_id") == pid && num(q, "location_id") == src)) {
                quantIds.add(o("id", num(q, "id"), "lot_serial", lotName(q), "location", name("locations", src), "on_hand_quantity", dbl(q, "quantity")));
                onHand += dbl(q, "quantity");
            }
            JsonArray packs = new JsonArray();
            for (JsonObject q : where("quants", q -> num(q, "product_id") == pid && num(q, "location_id") == src && num(q, "package_id") != 0)) packs.add(name("packages", num(q, "package_id")));
            lines.add(o("id", num(l, "id"), "product_id", pid, "product", str(pr, "name"), "product_code", str(pr, "default_code"),
                    "quantity_done", dbl(l, "done"), "product_uom_qty", dbl(l, "qty"), "lot_id", m2o("lots", num(l, "lot_id")),
                    "location_id", m2o("locations", src), "quant_ids", quantIds, "on_hand", onHand, "tracking", str(pr, "tracking"),
                    "product_packages", packs, "product_variants", arr(o("id", pid, "_template_id", pid, "name", str(pr, "name"), "barcode", array(pr, "barcodes")))));
        }
        List<JsonObject> checks = where("quality_checks", c -> num(c, "picking_id") == id);
        boolean todo = false, fail = false;
        for (JsonObject c : checks) { todo |= "none".equals(str(c, "quality_state")); fail |= "fail".equals(str(c, "quality_state")); }
        JsonArray user = m2o("users", 2);
        return o("id", id, "name", str(p, "name"), "state", str(p, "state"), "operation_type", str(type, "kind"),
                "operation_type_id", m2o(num(type, "id"), str(type, "name")), "location_id", m2o("locations", num(p, "location_id")),
                "location_dest_id", m2o("locations", num(p, "location_dest_id")), "partner_id", m2o("partners", num(p, "partner_id")),
                "source_doc", str(p, "origin"), "schedule_date", str(p, "scheduled_date"), "deadline", str(p, "scheduled_date"),
                "create_date", str(p, "scheduled_date"), "write_date", str(p, "date_done") == null ? str(p, "scheduled_date") : str(p, "date_done"),
                "done_date", "done".equals(str(p, "state")), "create_uid", user, "write_uid", user, "company", str(company(), "name"),
                "priority", "0", "shipping_policy", "direct", "rfid_tag", str(p, "rfid_tag") == null ? "" : str(p, "rfid_tag"), "sale_id", 0, "purchase_id", 0,
                "restrict_scan_source_location", "no", "restrict_scan_tracking_number", "optional",
                "move_ids", moves, "move_line_ids", lines, "check_ids", jsonList(checks.stream().map(this::checkData).toList()),
                "quality_check_todo", todo, "quality_check_fail", fail, "can_be_validated", open(p) && !todo);
    }

    /** Applies done quantities to a picking's lines, then (when validating) moves the stock and marks it done. */
    private String applyLines(JsonObject p, JsonArray done, boolean validate) {
        for (JsonElement e : done) {
            JsonObject d = e.getAsJsonObject();
            JsonObject line = null;
            for (JsonElement le : array(p, "lines")) {
                JsonObject l = le.getAsJsonObject();
                if (num(l, "id") == num(d, "id") || (num(d, "id") == 0 && num(l, "product_id") == num(d, "product_id"))) line = l;
            }
            if (line == null) {
                if (product(num(d, "product_id")) == null) continue;
                line = o("id", newId(), "product_id", num(d, "product_id"), "qty", 0);
                array(p, "lines").add(line);
            }
            line.addProperty("done", dbl(d, "quantity_done"));
            int lot = lotId(d.get("lot_id"), num(line, "product_id"));
            if (lot != 0) line.addProperty("lot_id", lot);
        }
        if (!validate) return str(p, "name") + ": quantities saved";
        for (JsonElement le : array(p, "lines")) {
            JsonObject l = le.getAsJsonObject();
            if (done.size() == 0 && !l.has("done")) l.addProperty("done", dbl(l, "qty"));
            move(num(l, "product_id"), num(l, "lot_id"), dbl(l, "done"), num(p, "location_id"), num(p, "location_dest_id"));
        }
        p.addProperty("state", "done");
        p.addProperty("date_done", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        // A picking waiting on this one becomes ready.
        for (JsonObject next : where("pickings", x -> "waiting".equals(str(x, "state")) && num(x, "location_id") == num(p, "location_dest_id")))
            next.addProperty("state", "assigned");
        return str(p, "name") + " validated";
    }

    private Reply validatePicking(JsonObject b) {
        JsonObject p = byId("pickings", num(b, "picking_id"));
        if (p == null) return ok(o("status", false, "message", "Picking " + num(b, "picking_id") + " not found"));
        if (!open(p)) return ok(o("status", false, "message", str(p, "name") + " is already " + str(p, "state"), "data", o("picking_id", num(p, "id"))));
        String msg = applyLines(p, array(b, "move_line_ids"), true);
        return ok(o("status", true, "count", 1, "message", msg, "data", o("picking_id", num(p, "id"), "picking_name", str(p, "name"), "state", "done",
                "barcode", str(b, "barcode"), "message", msg)));
    }

    private Reply syncMoveLines(JsonObject b) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(b, "data")) {
            JsonObject op = e.getAsJsonObject();
            JsonObject p = byId("pickings", num(op, "picking_id"));
            if (p == null) { out.add(o("picking_id", num(op, "picking_id"), "status", false, "message", "Picking not found")); continue; }
            if (!open(p)) { out.add(o("picking_id", num(p, "id"), "status", false, "message", str(p, "name") + " is already done")); continue; }
            out.add(o("picking_id", num(p, "id"), "status", true, "message", applyLines(p, array(op, "move_line_ids"), false)));
        }
        return ok(o("status", true, "count", out.size(), "message", out.size() + " operation(s) synced", "data", out));
    }

    private Reply validateBatch(JsonObject b) {
        // Accepts {batch_id, move_line_ids:[...]} or {data:[{batch_id|picking_id, move_line_ids}]}.
        List<JsonObject> groups = new ArrayList<>();
        if (b.has("data")) array(b, "data").forEach(e -> groups.add(e.getAsJsonObject())); else groups.add(b);
        JsonArray out = new JsonArray();
        int batchId = 0;
        for (JsonObject g : groups) {
            JsonObject found = byId("batches", num(g, "batch_id"));
            if (found == null && num(g, "picking_id") != 0) found = where("batches", x -> array(x, "picking_ids").contains(g.get("picking_id"))).stream().findFirst().orElse(null);
            if (found == null) return ok(o("status", false, "message", "Batch not found"));
            final JsonObject batch = found;
            batchId = num(batch, "id");
            Map<Integer, JsonArray> perPicking = new LinkedHashMap<>();
            for (JsonElement pe : array(batch, "picking_ids")) perPicking.put(pe.getAsInt(), new JsonArray());
            for (JsonElement le : array(g, "move_line_ids")) {
                JsonObject l = le.getAsJsonObject();
                int pid = num(l, "picking_id") != 0 ? num(l, "picking_id") : num(g, "picking_id") != 0 ? num(g, "picking_id") : pickingOfLine(num(l, "id"));
                perPicking.computeIfAbsent(pid, k -> new JsonArray()).add(l);
            }
            for (Map.Entry<Integer, JsonArray> e : perPicking.entrySet()) {
                JsonObject p = byId("pickings", e.getKey());
                if (p == null || !open(p)) continue;
                out.add(o("picking_id", e.getKey(), "code", "done", "message", applyLines(p, e.getValue(), true)));
            }
            if (where("pickings", p -> array(batch, "picking_ids").contains(p.get("id")) && open(p)).isEmpty()) batch.addProperty("state", "done");
        }
        String msg = out.size() + " picking(s) validated";
        return ok(o("status", true, "id", batchId, "batch_id", batchId, "count", out.size(), "message", msg, "data", o("batch_id", batchId, "message", msg)));
    }

    int pickingOfLine(int lineId) {
        for (JsonObject p : all("pickings")) for (JsonElement l : array(p, "lines")) if (num(l.getAsJsonObject(), "id") == lineId) return num(p, "id");
        return 0;
    }

    private JsonArray batches(String name) {
        JsonArray a = new JsonArray();
        for (JsonObject b : all("batches")) {
            if (!name.isEmpty() && !name.equals(str(b, "name"))) continue;
            JsonArray pickings = new JsonArray(), moves = new JsonArray(), lines = new JsonArray();
            for (JsonElement pe : array(b, "picking_ids")) {
                JsonObject p = byId("pickings", pe.getAsInt());
                JsonObject pj = pickingJson(p);
                for (String k : new String[]{"move_ids", "move_line_ids", "check_ids", "operation_type"}) pj.remove(k);
                pickings.add(pj);
                for (JsonElement le : array(p, "lines")) {
                    JsonObject l = le.getAsJsonObject(), pr = product(num(l, "product_id"));
                    moves.add(o("id", num(l, "id"), "picking_id", num(p, "id"), "product_id", num(l, "product_id"), "product", str(pr, "name"),
                            "product_code", str(pr, "default_code"), "description_picking", str(pr, "name"), "product_uom_qty", dbl(l, "qty"), "state", str(p, "state")));
                    JsonArray quants = new JsonArray();
                    for (JsonObject q : where("quants", q -> num(q, "product_id") == num(l, "product_id") && num(q, "location_id") == num(p, "location_id")))
                        quants.add(o("id", num(q, "id"), "lot_serial", lotName(q), "rfid_tag", "", "location", name("locations", num(q, "location_id")), "on_hand_quantity", dbl(q, "quantity")));
                    lines.add(o("id", num(l, "id"), "picking_id", num(p, "id"), "picking_name", str(p, "name"), "product_id", num(l, "product_id"),
                            "product", str(pr, "name"), "product_code", str(pr, "default_code"), "quantity_done", dbl(l, "done"),
                            "product_uom_qty", dbl(l, "qty"), "quant_ids", quants));
                }
            }
            JsonArray user = m2o("users", 2);
            a.add(o("id", num(b, "id"), "name", str(b, "name"), "is_wave", bool(b, "is_wave"), "state", str(b, "state"),
                    "schedule_date", str(b, "scheduled_date"), "create_date", str(b, "scheduled_date"), "write_date", str(b, "scheduled_date"),
                    "create_uid", user, "write_uid", user, "company", str(company(), "name"), "picking", pickings, "move", moves, "move_line", lines));
        }
        return a;
    }

    // ------------------------------------------------------------------ printing and labels

    private Reply label(Req r) {
        int id = num(o("id", r.q("picking_id")), "id");
        JsonObject p = byId("pickings", id);
        List<String> text = new ArrayList<>();
        if (p != null) {
            text.add("Picking " + str(p, "name") + "  (" + str(p, "state") + ")");
            text.add("From " + name("locations", num(p, "location_id")) + " to " + name("locations", num(p, "location_dest_id")));
            for (JsonElement e : array(p, "lines")) {
                JsonObject l = e.getAsJsonObject(), pr = product(num(l, "product_id"));
                text.add("[" + str(pr, "default_code") + "] " + str(pr, "name") + "  qty " + dbl(l, "qty") + "  done " + dbl(l, "done")
                        + (num(l, "lot_id") != 0 ? "  lot " + lotName(l) : ""));
            }
        } else {
            JsonObject b = byId("batches", id);
            if (b == null) return new Reply(404, o("status", false, "message", "No picking or batch with id " + id));
            text.add("Batch " + str(b, "name") + "  (" + str(b, "state") + ")");
            for (JsonElement e : array(b, "picking_ids")) text.add("Picking " + name("pickings", e.getAsInt()));
        }
        return new Reply("application/pdf", pdf(text));
    }

    /** A one-page PDF showing the given lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) content.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?")).append(") Tj T*\n");
        content.append("ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(pdf.length()); pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private Reply print(Req r) {
        JsonObject d = obj(r.body, "data");
        if (d.size() == 0) return ok(o("status", false, "message", "Nothing to print", "data", o("success", false, "notify", true, "title", "Print", "message", "Nothing to print")));
        String report = str(obj(d, "report_data"), "report_name");
        String what = bool(obj(d, "package_data"), "is_package") ? "package label(s)" : bool(obj(d, "shipping_data"), "is_shipping_label") ? "shipping label(s)" : report != null ? report : "label(s)";
        JsonObject job = o("id", prints.size() + 1, "user", str(r.user, "login"), "request", d);
        prints.add(job);
        String msg = "Print job " + num(job, "id") + " sent: " + what + (d.has("record_id") ? " for record " + num(d, "record_id") : "");
        return ok(o("status", true, "count", 1, "message", msg, "data", o("success", true, "notify", true, "title", "Print", "message", msg)));
    }

    private Reply carrierLabels(Req r) {
        JsonObject p = byId("pickings", num(o("id", r.q("picking_id")), "id"));
        JsonArray a = new JsonArray();
        if (p != null && "out_type".equals(str(byId("operation_types", num(p, "type")), "kind")))
            a.add(o("id", num(p, "id") * 10 + 1, "name", "Label-" + str(p, "name").replace('/', '-') + ".pdf", "mimetype", "application/pdf",
                    "res_model", r.q("model").isEmpty() ? "stock.picking" : r.q("model"), "res_name", str(p, "name")));
        return list(a);
    }

    // ------------------------------------------------------------------ quality

    private JsonObject point(JsonObject check) { return byId("control_points", num(check, "point_id")); }

    static String testTypeName(String t) {
        return switch (String.valueOf(t)) { case "picture" -> "Take a Picture"; case "measure" -> "Measure"; case "instructions" -> "Instructions"; default -> "Pass - Fail"; };
    }

    private JsonObject checkData(JsonObject c) {
        JsonObject pt = point(c);
        JsonObject team = array(db, "quality_teams").get(0).getAsJsonObject();
        return o("id", num(c, "id"), "name", str(c, "name"), "product_id", productM2o(num(c, "product_id")), "quality_state", str(c, "quality_state"),
                "team_id", m2o(num(team, "id"), str(team, "name")), "point_id", m2o(num(pt, "id"), str(pt, "title")),
                "test_type_id", arr(str(pt, "test_type"), testTypeName(str(pt, "test_type"))), "measure", c.has("measure") ? dbl(c, "measure") : null,
                "norm_unit", str(pt, "norm_unit"), "measure_on", str(pt, "measure_on"), "note", str(pt, "title"),
                "additional_note", str(c, "additional_note"), "picture", images.containsKey(num(c, "id")) ? "/web/image/quality.check/" + num(c, "id") + "/picture" : null,
                "control_date", str(c, "control_date"), "lot_id", str(c, "lot_id"));
    }

    private int qualitySum() {
        return where("quality_checks", c -> "none".equals(str(c, "quality_state"))).size()
                + where("quality_alerts", a -> !bool(byId("quality_stages", num(a, "stage_id")), "done")).size();
    }

    private JsonObject qualityDashboard() {
        return o("quality_check_count", where("quality_checks", c -> "none".equals(str(c, "quality_state"))).size(),
                "control_point_count", all("control_points").size(),
                "quality_alert_count", where("quality_alerts", a -> !bool(byId("quality_stages", num(a, "stage_id")), "done")).size(),
                "quality_dashboard_sum", qualitySum());
    }

    private JsonObject qualityDetails() {
        JsonArray checks = new JsonArray(), alerts = new JsonArray(), points = new JsonArray();
        JsonObject team = array(db, "quality_teams").get(0).getAsJsonObject();
        JsonArray teamM2o = m2o(num(team, "id"), str(team, "name")), user = m2o("users", 2);
        for (JsonObject c : all("quality_checks")) {
            JsonObject d = checkData(c), pt = point(c);
            d.add("picking_id", m2o("pickings", num(c, "picking_id")));
            JsonArray partner = m2o("partners", num(byId("pickings", num(c, "picking_id")), "partner_id"));
            d.add("partner_id", partner == null ? arr("False", "False") : partner);
            d.addProperty("title", str(pt, "title"));
            d.addProperty("test_type", str(pt, "test_type"));
            d.addProperty("measure", String.valueOf(dbl(c, "measure")));
            d.addProperty("tolerance_min", String.valueOf(dbl(pt, "tolerance_min")));
            d.addProperty("tolerance_max", String.valueOf(dbl(pt, "tolerance_max")));
            d.add("user_id", user);
            d.add("alert_ids", jsonList(where("quality_alerts", a -> num(a, "check_id") == num(c, "id")).stream().map(a -> o("id", num(a, "id"))).toList()));
            d.add("message_partner_ids", new JsonArray());
            checks.add(d);
        }
        for (JsonObject a : all("quality_alerts"))
            alerts.add(o("id", num(a, "id"), "name", str(a, "name"), "title", str(a, "title"), "display_name", str(a, "name"),
                    "description", str(a, "description"), "stage_id", m2o("quality_stages", num(a, "stage_id")), "team_id", teamM2o,
                    "product_id", productM2o(num(a, "product_id")), "picking_id", m2o("pickings", num(a, "picking_id")),
                    "product_tmpl_id", productM2o(num(a, "product_id")), "lot_id", arr("False", "False"), "workcenter_id", new JsonArray(), "reason_id", arr("False", "False"),
                    "check_id", m2o("quality_checks", num(a, "check_id")), "priority", str(a, "priority"), "user_id", user,
                    "message_partner_ids", new JsonArray(), "tag_ids", new JsonArray()));
        for (JsonObject p : all("control_points")) {
            JsonArray prods = new JsonArray();
            for (JsonElement e : array(p, "product_ids")) prods.add(o("id", e.getAsInt(), "name", name("products", e.getAsInt())));
            JsonObject t = byId("operation_types", num(p, "picking_type_id"));
            points.add(o("id", num(p, "id"), "name", str(p, "name"), "title", str(p, "title"), "test_type", str(p, "test_type"),
                    "measure_on", str(p, "measure_on"), "measure_frequency_type", "all", "norm", String.valueOf(dbl(p, "norm")), "norm_unit", str(p, "norm_unit"),
                    "tolerance_min", String.valueOf(dbl(p, "tolerance_min")), "tolerance_max", String.valueOf(dbl(p, "tolerance_max")),
                    "team", str(team, "name"), "company", str(company(), "name"), "products", prods,
                    "operations", arr(o("id", num(t, "id"), "name", str(t, "name"))), "product_categories", new JsonArray()));
        }
        return o("id", 1, "quality_check", checks, "quality_alert", alerts, "control_point", points,
                "quality_check_status", checks.size() > 0, "quality_alert_status", alerts.size() > 0, "control_point_status", points.size() > 0,
                "quality_check_message", checks.size() + " quality check(s)", "quality_alert_message", alerts.size() + " quality alert(s)",
                "control_point_message", points.size() + " control point(s)");
    }

    private JsonArray qualityStages() {
        JsonArray a = new JsonArray();
        for (JsonObject s : all("quality_stages")) {
            JsonArray teams = new JsonArray();
            for (JsonObject t : all("quality_teams")) teams.add(o("id", num(t, "id"), "name", str(t, "name")));
            a.add(o("id", num(s, "id"), "name", str(s, "name"), "sequence", String.valueOf(num(s, "sequence")),
                    "done", String.valueOf(bool(s, "done")), "folded", String.valueOf(bool(s, "folded")), "team", teams));
        }
        return a;
    }

    private Reply qualityCheckedData(String pickingId) {
        int id = pickingId.isEmpty() ? 0 : Integer.parseInt(pickingId);
        JsonObject p = byId("pickings", id);
        if (p == null) return ok(o("status", false, "count", 0, "message", "Picking " + id + " not found"));
        JsonObject pj = pickingJson(p);
        return ok(o("status", true, "count", array(pj, "check_ids").size(), "data", o("check_ids", pj.get("check_ids"),
                "quality_check_todo", pj.get("quality_check_todo"), "quality_check_fail", pj.get("quality_check_fail"),
                "can_be_validated", pj.get("can_be_validated"))));
    }

    private Reply postQualityState(JsonObject b) {
        JsonObject d = obj(b, "data");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(d, "quality_check")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject c = byId("quality_checks", num(i, "id"));
            String state = first(i, "quality_state", "state");
            if (c == null || state == null || !List.of("none", "pass", "fail").contains(state)) {
                out.add(o("record_id", num(i, "id"), "status", false, "message", c == null ? "Quality check not found" : "Unknown state " + state));
                continue;
            }
            boolean measured = i.has("measure") && !i.get("measure").isJsonNull() || c.has("measure");
            if (!"none".equals(state) && "measure".equals(str(point(c), "test_type")) && !measured) {
                out.add(o("record_id", num(c, "id"), "status", false, "message", str(c, "name") + ": a measure is required"));
                continue;
            }
            c.addProperty("quality_state", state);
            c.addProperty("control_date", java.time.LocalDate.now().toString());
            if (i.has("measure") && !i.get("measure").isJsonNull()) c.addProperty("measure", i.get("measure").getAsDouble());
            if (i.has("additional_note") && !i.get("additional_note").isJsonNull()) c.addProperty("additional_note", i.get("additional_note").getAsString());
            out.add(o("record_id", num(c, "id"), "status", true, "message", str(c, "name") + " set to " + state));
        }
        for (JsonElement e : array(d, "quality_alert")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject a = byId("quality_alerts", num(i, "id"));
            if (a == null || byId("quality_stages", num(i, "stage_id")) == null) { out.add(o("record_id", num(i, "id"), "status", false, "message", "Alert or stage not found")); continue; }
            a.addProperty("stage_id", num(i, "stage_id"));
            out.add(o("record_id", num(a, "id"), "status", true, "message", str(a, "name") + " moved to " + name("quality_stages", num(i, "stage_id"))));
        }
        boolean allOk = out.size() > 0;
        for (JsonElement e : out) allOk &= bool(e.getAsJsonObject(), "status");
        return ok(o("status", allOk, "code", 200, "count", out.size(), "message", allOk ? "Quality states saved" : "Some quality states were not saved", "data", out));
    }

    private Reply uploadImage(Req r) {
        byte[] id = r.parts.get("quality_check_id"), image = r.parts.get("image");
        JsonObject c = id == null ? null : byId("quality_checks", Integer.parseInt(new String(id, StandardCharsets.UTF_8).trim()));
        if (c == null || image == null || image.length == 0) return ok(o("status", false, "count", 0, "data", o("message", "quality_check_id and image are required")));
        images.put(num(c, "id"), java.util.Base64.getEncoder().encodeToString(image));
        String url = "/web/image/quality.check/" + num(c, "id") + "/picture";
        return ok(o("status", true, "count", 1, "data", o("message", image.length + " bytes stored for " + str(c, "name"), "picture_url", url)));
    }
}
