// Stand-in for the app's backend server: the state it keeps in memory, seeded from seed.json, and the views built from it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.StandInServer.*;

public final class Store {
    /** The merchant's store: profile, settings, hours, served cells, full-reduce tiers, showcase, balance base. */
    public final JsonObject shop;
    /** Accounts: the main account (roleId 0) and its sub accounts; each has phone, password (MD5 hex), guid, and after login token (the latest) and tokens (all valid). */
    public final List<JsonObject> users;
    /** Categories {sgmfid, sgmfName, sgmfType 1 goods / 3 services, sgmfSort, seconds:[{sgmsid, sgmsName, sgmsSort}]}. */
    public final List<JsonObject> menus;
    /** The platform goods library (and service catalogue): sgiid, sgiName, barCode, sgmsid, price, ... */
    public final List<JsonObject> library;
    /** The store's own goods and services: sgiid plus smgPrice, smgStatus, inventory, costs, dates. */
    public final List<JsonObject> goods;
    /** App goods orders (orderType 1), service orders (orderType 2) and cashier scan orders (scan true). */
    public final List<JsonObject> orders;
    public final List<JsonObject> parcels, promotions, discounts, plates, communities, regions, withdrawals, notices,
            storeNotices, suggestions, applications, corrections, serviceApplications, stockChecks, losses,
            suppliers, supplierMenus, supplierGoods, purchaseOrders, cooperShops, uploads, expressCompanies, expressSends;
    /** Uploaded pictures by their path under base_url ("upload/<id>.jpeg"). */
    public final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private long seq = 900000;

    static Store load() {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IllegalStateException("seed.json is not on the class path");
        return new Store(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    Store(JsonObject seed) {
        dates(seed);
        shop = seed.getAsJsonObject("shop");
        users = list(seed, "users");
        menus = list(seed, "menus");
        library = list(seed, "library");
        goods = list(seed, "goods");
        orders = list(seed, "orders");
        parcels = list(seed, "parcels");
        promotions = list(seed, "promotions");
        discounts = list(seed, "discounts");
        plates = list(seed, "plates");
        communities = list(seed, "communities");
        regions = list(seed, "regions");
        withdrawals = list(seed, "withdrawals");
        notices = list(seed, "notices");
        storeNotices = list(seed, "storeNotices");
        suggestions = list(seed, "suggestions");
        applications = list(seed, "applications");
        corrections = list(seed, "corrections");
        serviceApplications = list(seed, "serviceApplications");
        stockChecks = list(seed, "stockChecks");
        losses = list(seed, "losses");
        suppliers = list(seed, "suppliers");
        supplierMenus = list(seed, "supplierMenus");
        supplierGoods = list(seed, "supplierGoods");
        purchaseOrders = list(seed, "purchaseOrders");
        cooperShops = list(seed, "cooperShops");
        uploads = list(seed, "uploads");
        expressCompanies = list(seed, "expressCompanies");
        expressSends = list(seed, "expressSends");
    }

    private static List<JsonObject> list(JsonObject seed, String name) {
        List<JsonObject> l = new ArrayList<>();
        if (seed.has(name)) for (JsonElement e : seed.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }

    private static final Pattern DAY = Pattern.compile("@([+-]?\\d+)(?: (\\d\\d:\\d\\d))?");

    /** Seed dates are written relative to today: "@-2" is a date two days ago, "@0 09:30" today at 09:30. */
    private static void dates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) a.set(i, date(v.getAsString()));
                else dates(v);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) f.setValue(date(v.getAsString()));
                else dates(v);
            }
        }
    }

    private static JsonPrimitive date(String s) {
        Matcher m = DAY.matcher(s);
        if (!m.matches()) return new JsonPrimitive(s);
        LocalDate d = LocalDate.now().plusDays(Integer.parseInt(m.group(1)));
        return new JsonPrimitive(m.group(2) == null ? d.toString() : d + " " + m.group(2) + ":00");
    }

    public long nextId() {
        return ++seq;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value != null) for (JsonObject o : list) if (value.equals(str(o, key))) return o;
        return null;
    }

    static JsonObject need(List<JsonObject> list, String key, String value, int code, String msg) {
        JsonObject o = find(list, key, value);
        if (o == null) throw new Fail(code, msg);
        return o;
    }

    public JsonObject lib(String sgiid) {
        return find(library, "sgiid", sgiid);
    }

    public JsonObject good(String sgiid) {
        return find(goods, "sgiid", sgiid);
    }

    public JsonObject order(String foId) {
        return find(orders, "foId", foId);
    }

    /** The first-level menu holding second-level menu sgmsid, or the first-level menu sgmfid itself. */
    JsonObject firstMenu(String id) {
        for (JsonObject m : menus) {
            if (id != null && id.equals(str(m, "sgmfid"))) return m;
            for (JsonElement s : m.getAsJsonArray("seconds")) if (id != null && id.equals(str(s.getAsJsonObject(), "sgmsid"))) return m;
        }
        return null;
    }

    JsonObject secondMenu(String sgmsid) {
        JsonObject f = firstMenu(sgmsid);
        if (f != null) for (JsonElement s : f.getAsJsonArray("seconds")) if (sgmsid.equals(str(s.getAsJsonObject(), "sgmsid"))) return s.getAsJsonObject();
        return null;
    }

    /** Whether library item g sits in category id (first or second level; null matches all). */
    boolean inMenu(JsonObject g, String id) {
        if (id == null || id.equals("0") || id.equals(str(g, "sgmsid"))) return true;
        JsonObject f = firstMenu(str(g, "sgmsid"));
        return f != null && id.equals(str(f, "sgmfid"));
    }

    boolean isService(JsonObject libItem) {
        JsonObject f = firstMenu(str(libItem, "sgmsid"));
        return f != null && intOf(f, "sgmfType") == 3;
    }

    /** Menus of the given type in the store's sort order, seconds sorted too; keep (may be null) filters seconds. */
    List<JsonObject> menuTree(int type, java.util.function.Predicate<String> keep) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> firsts = new ArrayList<>(menus);
        firsts.sort(Comparator.comparingInt(m -> intOf(m, "sgmfSort")));
        for (JsonObject m : firsts) {
            if (intOf(m, "sgmfType") != type) continue;
            List<JsonObject> secs = new ArrayList<>();
            for (JsonElement s : m.getAsJsonArray("seconds")) {
                JsonObject so = s.getAsJsonObject();
                if (keep == null || keep.test(str(so, "sgmsid")))
                    secs.add(obj("sgmsid", str(so, "sgmsid"), "sgmsName", str(so, "sgmsName"), "sgmsSort", intOf(so, "sgmsSort"), "menuSortId", intOf(so, "sgmsSort")));
            }
            secs.sort(Comparator.comparingInt(s -> intOf(s, "sgmsSort")));
            if (keep != null && secs.isEmpty()) continue;
            out.add(obj("sgmfid", str(m, "sgmfid"), "sgmfName", str(m, "sgmfName"), "sgmfSort", intOf(m, "sgmfSort"),
                    "menuSortId", intOf(m, "sgmfSort"), "sgmfIcon", str(m, "sgmfIcon"), "seconds", arr(secs)));
        }
        return out;
    }

    /** A goods item as the app reads it (MerchantGoodsInfoModel): library data joined with the store's own. */
    JsonObject mgi(JsonObject lib) {
        String id = str(lib, "sgiid");
        JsonObject g = good(id), f = firstMenu(str(lib, "sgmsid")), s = secondMenu(str(lib, "sgmsid"));
        JsonObject o = obj("sgiid", id, "id", id, "sgiName", str(lib, "sgiName"), "sgiStandard", str(lib, "sgiStandard"),
                "sgiBrand", str(lib, "sgiBrand"), "barCode", str(lib, "barCode"), "sgiIcon", str(lib, "sgiIcon"), "sgiImg", str(lib, "sgiImg"),
                "sgmfid", str(f, "sgmfid"), "sgmsid", str(lib, "sgmsid"), "sgmfName", str(f, "sgmfName"), "sgmsName", str(s, "sgmsName"));
        if (g == null) {
            o.addProperty("smgPrice", money(num(lib, "price")));
            o.addProperty("smgStandard", str(lib, "sgiStandard"));
            o.addProperty("inventory", 0.0);
            o.addProperty("smgSaleCount", 0);
            return o;
        }
        o.addProperty("smgPrice", money(num(g, "smgPrice")));
        o.addProperty("smgStatus", intOf(g, "smgStatus"));
        o.addProperty("smgStandard", str(g, "smgStandard") != null ? str(g, "smgStandard") : str(lib, "sgiStandard"));
        o.addProperty("smgDescribe", str(g, "smgDescribe"));
        o.addProperty("inventory", num(g, "inventory"));
        o.addProperty("avgCost", money(num(g, "avgCost")));
        o.addProperty("costPrice", money(num(g, "costPrice")));
        o.addProperty("smgSaleCount", intOf(g, "smgSaleCount"));
        o.addProperty("createDate", str(g, "createDate"));
        String pd = str(g, "productionDate");
        int days = intOf(g, "shelfLifeDays");
        if (pd != null && days > 0) {
            LocalDate exp = LocalDate.parse(pd.substring(0, 10)).plusDays(days);
            o.addProperty("productionDate", pd.substring(0, 10));
            o.addProperty("shelfLifeDays", String.valueOf(days));
            o.addProperty("shelfLife", days + "天");
            o.addProperty("expirationDate", exp.toString());
            o.addProperty("expiredAlarmsDate", exp.minusDays(Math.max(1, days / 3)).toString());
        }
        return o;
    }

    /** How an order was paid online as details name it: ALIPAY or WECHATPAY, as the app's payment codes. */
    static String payCode(JsonObject o) {
        return str(o, "payOnline") == null ? null : "支付宝".equals(str(o, "payOnline")) ? "ALIPAY" : "WECHATPAY";
    }

    /** The store as order details show it (merchantResponse). */
    JsonObject merchant() {
        return obj("smiid", intOf(shop, "smiid"), "smiName", str(shop, "smiName"), "smiAvatar", str(shop, "smiAvatar"),
                "smiPhone", str(shop, "smiPhone"), "mctType", intOf(shop, "mctType"), "smiStatus", intOf(shop, "smiSwitch"),
                "smiDistribution", num(shop, "smiDistribution"), "smiWithFree", num(shop, "smiWithFree"), "smiSendUp", num(shop, "smiSendUp"),
                "smiShippingTime", str(shop, "smiShippingTime"), "smiGoodsCount", goods.size(), "sgoSaleCount", completed().size(),
                "newUserSendUpFree", shop.get("newUserSendUpFree"), "newUserDistributionFree", shop.get("newUserDistributionFree"));
    }

    // ---- orders ----

    static boolean isDone(JsonObject o) {
        int s = intOf(o, "sgoStatus");
        return s == 12 || s == 26;
    }

    static boolean isScan(JsonObject o) {
        return o.has("scan") && o.get("scan").getAsBoolean();
    }

    /** Completed orders, newest completion first. */
    public List<JsonObject> completed() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) if (isDone(o) && str(o, "completeTime") != null) l.add(o);
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "completeTime")).reversed());
        return l;
    }

    double goodsSum(JsonObject o) {
        double t = 0;
        for (JsonElement e : o.getAsJsonArray("items")) t += num(e.getAsJsonObject(), "smgPrice") * num(e.getAsJsonObject(), "buyCount");
        return t;
    }

    int count(JsonObject o) {
        int c = 0;
        for (JsonElement e : o.getAsJsonArray("items")) c += intOf(e.getAsJsonObject(), "buyCount");
        return c;
    }

    /** What the customer pays: goods plus delivery fee, less the full-reduce discount and red packet. */
    public double total(JsonObject o) {
        return Math.max(0, goodsSum(o) + num(o, "smiDistribution") - num(o, "reduceAmount") - num(o, "urpPrice"));
    }

    /** Cost of the goods sold in order o, at the store's average cost. */
    double cost(JsonObject o) {
        double c = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject g = good(str(e.getAsJsonObject(), "sgiid"));
            c += num(g, "avgCost") * num(e.getAsJsonObject(), "buyCount");
        }
        return c;
    }

    static String statusDes(JsonObject o) {
        int s = intOf(o, "sgoStatus");
        boolean service = intOf(o, "orderType") == 2;
        switch (s) {
            case 1: return "已提交";
            case 2: return "待付款";
            case 4: return "已付款";
            case 5: return "待接单";
            case 6: return service ? "待服务" : "待配送";
            case 7: return "退款中";
            case 9: return "已退款";
            case 11: return "已送达";
            case 12: case 26: return "已完成";
            case 22: return "配送中";
            case 23: return "服务中";
            default: return "已取消";
        }
    }

    /** An order as the app's order list and detail screens read it. */
    JsonObject orderView(JsonObject o) {
        JsonArray details = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject(), lib = lib(str(it, "sgiid"));
            double p = num(it, "smgPrice"), c = num(it, "buyCount");
            details.add(obj("sgiid", intOf(it, "sgiid"), "sgiName", str(it, "sgiName") != null ? str(it, "sgiName") : str(lib, "sgiName"),
                    "sgiIcon", str(lib, "sgiIcon"), "smgPrice", p, "buyCount", c, "totalPrice", p * c, "allPrice", p * c,
                    "type", intOf(it, "type"), "isSpecial", intOf(it, "isSpecial"), "activityName", str(it, "activityName"),
                    "sgoid", str(o, "foId"), "smiid", intOf(shop, "smiid")));
        }
        double all = goodsSum(o) + num(o, "smiDistribution"), total = total(o);
        JsonObject sub = obj("sgoid", str(o, "foId"), "smiid", intOf(shop, "smiid"), "smiName", str(shop, "smiName"),
                "smiAddress", str(shop, "smiAddress"), "sgoRemark", str(o, "remark"), "totalCount", count(o), "totalPrice", total,
                "allPrice", all, "fullAmount", num(o, "fullAmount"), "reduceAmount", num(o, "reduceAmount"), "urpPrice", num(o, "urpPrice"),
                "appointmentTime", str(o, "appointmentTime"), "merchantResponse", merchant(), "goodsOrderDetailsResponses", details);
        JsonArray subs = new JsonArray();
        subs.add(sub);
        return obj("foId", str(o, "foId"), "guid", intOf(o, "guid"), "orderType", intOf(o, "orderType"), "sgoStatus", intOf(o, "sgoStatus"),
                "statusDes", statusDes(o), "payType", intOf(o, "payType"), "payOnline", payCode(o), "totalPrice", total,
                "allPrice", all, "urpPrice", num(o, "urpPrice"), "smiDistribution", num(o, "smiDistribution"), "linkname", str(o, "linkname"),
                "linknamePhone", str(o, "linknamePhone"), "receiveAddress", str(o, "receiveAddress"), "createTime", str(o, "createTime"),
                "time", str(o, "createTime"), "appointmentTime", str(o, "appointmentTime"), "smiShippingTime", str(shop, "smiShippingTime"),
                "smiConfirmArrive", 0, "ciid", intOf(o, "ciid"), "smiid", intOf(shop, "smiid"), "isEvaluate", 0,
                "refundReason", str(o, "reason"), "orderDetailCount", details.size(), "totalCount", count(o), "sgoRemark", str(o, "remark"),
                "completeTime", str(o, "completeTime"), "goodsInfoResponses", details, "goodsOrderSubResponses", subs);
    }

    static LocalDateTime time(String s) {
        return LocalDateTime.parse(s.length() == 16 ? s + ":00" : s, TIME);
    }
}
