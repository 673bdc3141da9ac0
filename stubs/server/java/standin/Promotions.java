// Stand-in for the app's backend server: promotions (store full-reduce, category discounts, the v2 goods activities with overlap checks, recommended plates).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import static standin.StandInServer.*;
import static standin.Store.find;
import static standin.Store.need;

final class Promotions {
    private Promotions() {
    }

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");
    private static final List<Integer> TYPES = Arrays.asList(1, 3, 4, 7, 8, 9);

    static void register(StandInServer s) {
        // ---- store-wide full reduce ----
        s.on("E", "v/getStoreFullReduce.do", r -> ok("storeFullReduces", r.st.shop.get("storeFullReduces")));
        s.on("E", "v/addStoreFullReduce.do", r -> {
            double full = r.d("fullAmount", 0), reduce = r.d("reduceAmount", 0);
            if (full <= 0 || reduce <= 0 || reduce >= full) throw new Fail(8005, "金额小于等于0");
            JsonArray tiers = r.st.shop.getAsJsonArray("storeFullReduces");
            for (JsonElement e : tiers) if (num(e.getAsJsonObject(), "fullAmount") == full) throw new Fail(8004, "满减金额相同");
            if (tiers.size() >= 3) throw new Fail(8003, "满减数量超限");
            List<JsonElement> l = new ArrayList<>();
            tiers.forEach(l::add);
            l.add(obj("fullAmount", full, "reduceAmount", reduce));
            l.sort(Comparator.comparingDouble(e -> num(e.getAsJsonObject(), "fullAmount")));
            r.st.shop.add("storeFullReduces", arr(l));
            return ok();
        });
        s.on("E", "v/delStoreFullReduce.do", r -> {
            JsonArray tiers = r.st.shop.getAsJsonArray("storeFullReduces");
            double full = r.d("fullAmount", -1);
            for (int i = tiers.size() - 1; i >= 0; i--) if (num(tiers.get(i).getAsJsonObject(), "fullAmount") == full) tiers.remove(i);
            return ok();
        });

        // ---- category discounts ----
        s.on("E", "v/getDiscountActivities.do", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : r.st.discounts) l.add(discount(r.st, d));
            l.sort(Comparator.comparingDouble((JsonObject d) -> -num(d, "activityid")));
            return ok("discountActivityResponses", after(l, "activityid", r.s("pageid"), 10));
        });
        s.on("E", "v/getAddOrUpdateActivityInfo.do", r -> {
            JsonObject d = r.s("activityid") == null ? null : need(r.st.discounts, "activityid", r.s("activityid"), 9003, "活动不存在");
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject m : r.st.menuTree(1, null)) {
                JsonObject det = d == null ? null : detail(d, str(m, "sgmfid"));
                cats.add(obj("activityid", d == null ? null : str(d, "activityid"), "sdadid", str(det, "sdadid"), "sgmfid", str(m, "sgmfid"),
                        "sgmfName", str(m, "sgmfName"), "discount", str(det, "discount"), "selected", det != null));
            }
            return ok("discountActivityResponse", d == null ? null : discount(r.st, d), "discountActivityDetailResponses", cats);
        });
        s.on("E", "v/discountAvtivityOper.do", Promotions::discountOper);

        // ---- v2 goods activities ----
        s.on("E", "GET v2.0/getPromotions", r -> {
            TreeSet<Integer> running = new TreeSet<>();
            if (r.st.shop.getAsJsonArray("storeFullReduces").size() > 0) running.add(-1);
            for (JsonObject a : r.st.promotions) if (status(a) == 1) running.add(intOf(a, "type"));
            for (JsonObject d : r.st.discounts) if (status(d) == 1) running.add(2);
            for (JsonObject p : r.st.plates) if (p.get("released").getAsBoolean()) running.add(11);
            return ok("data", running);
        });
        s.on("E", "GET v2.0/promotion/getPromotionInfoList", r -> {
            int type = r.i("type", 1);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : r.st.promotions) if (intOf(a, "type") == type) l.add(a);
            l.sort(Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : after(l, "activityId", r.s("pageId"), 10)) out.add(info(r.st, a, null));
            return ok("data", out);
        });
        s.on("E", "GET v2.0/promotion/getPromotionInfoDetails", r -> ok("data", info(r.st, activity(r), r.s("pageId"))));
        s.on("E", "POST v2.0/promotion/generatePromotionActivity", r -> {
            int type = r.i("type", 0);
            if (!TYPES.contains(type)) throw new Fail(9000, "参数格式错误 type");
            String name = r.need("activityName");
            JsonObject a = obj("activityId", String.valueOf(r.st.nextId()), "type", type, "activityName", name, "stopped", false, "createTime", now(),
                    "goods", new JsonArray());
            times(a, r.need("startTime"), r.need("endTime"));
            addGoods(r.st, a, r.arr("storePromotionGoodsRequests"));
            r.st.promotions.add(a);
            return overlaps(r.st, a);
        });
        s.on("E", "PUT v2.0/promotion/updatePromotionActivity", r -> {
            JsonObject a = activity(r);
            if (r.s("activityName") != null) a.addProperty("activityName", r.s("activityName"));
            if (r.s("startTime") != null || r.s("endTime") != null) times(a, r.s("startTime", str(a, "startTime")), r.s("endTime", str(a, "endTime")));
            if ("0".equals(r.s("status"))) a.addProperty("stopped", true);
            addGoods(r.st, a, r.arr("storePromotionGoodsRequests"));
            return overlaps(r.st, a);
        });
        s.on("E", "POST v2.0/promotion/addPromotionGoods", r -> {
            JsonObject a = activity(r);
            JsonArray in = r.arr("storePromotionGoodsRequests");
            if (in.size() == 0) throw new Fail(8019, "宝贝数量为空");
            addGoods(r.st, a, in);
            return overlaps(r.st, a);
        });
        s.on("E", "PUT v2.0/promotion/updatePromotionGoods", r -> {
            JsonObject a = activity(r);
            JsonObject g = need(list(a), "agid", r.need("agid"), 9003, "活动商品不存在");
            if ("0".equals(r.s("status"))) {
                a.getAsJsonArray("goods").remove(g);
                return ok();
            }
            if (r.json.has("input") && !r.json.get("input").isJsonNull() && !"null".equals(r.s("input"))) g.addProperty("input", input(r.json.get("input")));
            for (String k : new String[]{"quantity", "sendQuantity"}) if (r.s(k) != null) g.addProperty(k, r.i(k, 0));
            for (String k : new String[]{"sgiid", "sendSgiid"}) if (r.s(k) != null) g.addProperty(k, goodsId(r.st, r.s(k)));
            return ok();
        });
        s.on("E", "PUT v2.0/promotion/removeRepeatPromotionGoods", r -> {
            String agids = r.s("agids", "");
            for (String id : agids.split(","))
                for (JsonObject a : r.st.promotions) {
                    JsonObject g = find(list(a), "agid", id.trim());
                    if (g != null) a.getAsJsonArray("goods").remove(g);
                }
            return ok();
        });
        s.on("E", "GET v2.0/ehu/menus/getPromotionMenus", r -> {
            List<JsonObject> open = Goods.store(r.st, g -> intOf(g, "smgStatus") == 1, null);
            return ok("data", r.st.menuTree(1, sec -> open.stream().anyMatch(m -> sec.equals(str(m, "sgmsid")))));
        });
        s.on("E", "GET v2.0/promotion/getPromotionSelectGoodsByMenus", r ->
                ok("data", pick(r, Goods.store(r.st, g -> intOf(g, "smgStatus") == 1, r.s("sgmsid", r.s("sgmfid"))))));
        s.on("E", "GET v2.0/search/searchPromotionGoodsByContent", r -> {
            String q = r.need("searchContent");
            List<JsonObject> l = Goods.store(r.st, g -> intOf(g, "smgStatus") == 1, null);
            l.removeIf(m -> !has(str(m, "sgiName"), q) && !q.equals(str(m, "barCode")));
            return ok("data", pick(r, l));
        });
        s.on("E", "PUT vheader/activity/second_half", r -> {
            JsonObject a = activity(r);
            if (intOf(a, "type") != 3) throw new Fail(9003, "活动不存在");
            if (r.s("activityName") != null) a.addProperty("activityName", r.s("activityName"));
            if (r.s("startTime") != null || r.s("endTime") != null) times(a, r.s("startTime", str(a, "startTime")), r.s("endTime", str(a, "endTime")));
            if ("0".equals(r.s("status"))) a.addProperty("stopped", true);
            return ok();
        });

        // ---- shopkeeper-recommended plates ----
        s.on("E", "GET vheader/plate/getAvtivityList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : r.st.plates)
                l.add(obj("activityId", intOf(p, "activityId"), "name", str(p, "name"), "sort", intOf(p, "sort"), "goodsCount", p.getAsJsonArray("sgiids").size()));
            return ok("data", obj("activityList", l));
        });
        s.on("E", "GET vheader/plate/getAvtivityGoodsList", r -> {
            JsonObject p = need(r.st.plates, "activityId", r.need("activityId"), 9003, "活动不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("sgiids")) {
                JsonObject g = r.st.good(e.getAsString());
                if (g != null) l.add(cs(r.st, g, obj("activityId", str(p, "activityId"), "status", p.get("released").getAsBoolean() ? "1" : "0")));
            }
            return ok("data", obj("activityGoods", l));
        });
        s.on("E", "POST vheader/plate/releaseAvtivity", r -> plate(r, true));
        s.on("E", "POST vheader/plate/stopAvtivity", r -> plate(r, false));
    }

    // ---- helpers ----

    static LocalDateTime parse(String t) {
        try {
            String s = t.trim().replace('.', '-').replace('/', '-');
            if (s.length() == 10) s += " 00:00";
            return Store.time(s.substring(0, Math.min(19, s.length())));
        } catch (RuntimeException e) {
            throw new Fail(9000, "时间格式错误 " + t);
        }
    }

    static String shown(String t) {
        return t == null ? null : parse(t).format(SHOWN);
    }

    private static void times(JsonObject a, String start, String end) {
        if (!parse(start).isBefore(parse(end))) throw new Fail(8014, "结束时间不能小于开始时间");
        a.addProperty("startTime", shown(start));
        a.addProperty("endTime", shown(end));
    }

    /** 0 stopped or over, 1 running, 2 not yet started. */
    static int status(JsonObject a) {
        if (a.has("stopped") && a.get("stopped").getAsBoolean() || a.has("status") && intOf(a, "status") == 0) return 0;
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(parse(str(a, "startTime")))) return 2;
        return now.isAfter(parse(str(a, "endTime"))) ? 0 : 1;
    }

    private static List<JsonObject> list(JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("goods")) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject activity(StandInServer.Req r) {
        return need(r.st.promotions, "activityId", r.need("activityId"), 9003, "活动不存在");
    }

    private static String goodsId(Store st, String sgiid) {
        JsonObject g = st.good(sgiid);
        if (g == null || intOf(g, "smgStatus") != 1) throw new Fail(81008, "商品补货中或已下架");
        return sgiid;
    }

    /** The activity rule as the JSON text the app sends (its input may come as a string or an object). */
    private static String input(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void addGoods(Store st, JsonObject a, JsonArray in) {
        for (JsonElement e : in) {
            JsonObject x = e.getAsJsonObject();
            String id = goodsId(st, str(x, "sgiid"));
            JsonObject g = null;
            for (JsonObject old : list(a)) if (id.equals(str(old, "sgiid")) && intOf(a, "type") != 4) g = old;
            if (g == null) {
                g = obj("agid", String.valueOf(st.nextId()), "sgiid", id);
                a.getAsJsonArray("goods").add(g);
            }
            if (str(x, "input") != null && !str(x, "input").equals("null")) g.addProperty("input", input(x.get("input")));
            g.addProperty("quantity", intOf(x, "quantity"));
            g.addProperty("sendQuantity", intOf(x, "sendQuantity"));
            if (str(x, "sendSgiid") != null) g.addProperty("sendSgiid", goodsId(st, str(x, "sendSgiid")));
            if (str(x, "groupId") != null) g.addProperty("groupId", str(x, "groupId"));
        }
    }

    /** After a change to activity a: 80030 with the goods now also in another live activity at the same time, else 200. */
    private static JsonObject overlaps(Store st, JsonObject a) {
        List<JsonObject> res = new ArrayList<>();
        if (status(a) != 0) for (JsonObject g : list(a)) {
            JsonArray groups = new JsonArray();
            boolean other = false;
            for (JsonObject b : st.promotions) {
                if (status(b) == 0 || parse(str(b, "endTime")).isBefore(parse(str(a, "startTime"))) || parse(str(a, "endTime")).isBefore(parse(str(b, "startTime"))))
                    continue;
                for (JsonObject h : list(b)) {
                    if (!str(g, "sgiid").equals(str(h, "sgiid"))) continue;
                    other |= b != a;
                    JsonArray one = new JsonArray();
                    one.add(obj("agId", intOf(h, "agid"), "type", intOf(b, "type"), "startTime", shown(str(b, "startTime")), "endTime", shown(str(b, "endTime")),
                            "groupId", intOf(h, "groupId"), "isGroup", intOf(b, "type") == 4, "isGroupLast", true, "selected", false, "groups", new JsonArray()));
                    groups.add(one);
                }
            }
            if (other) {
                JsonObject lib = st.lib(str(g, "sgiid"));
                res.add(obj("sgiid", intOf(g, "sgiid"), "sgiName", str(lib, "sgiName"), "sgiIcon", str(lib, "sgiIcon"), "storeActivityResponses", groups));
            }
        }
        JsonObject out = ok("data", obj("activityId", str(a, "activityId"), "res", res));
        if (!res.isEmpty()) {
            out.addProperty("resultCode", 80030);
            out.addProperty("resultMessage", "有部分商品与其他活动中同商品发生时间重叠");
        }
        return out;
    }

    /** A goods item as the promotion screens read it (CheckStock), with extra fields from more. */
    private static JsonObject cs(Store st, JsonObject g, JsonObject more) {
        JsonObject lib = st.lib(str(g, "sgiid"));
        JsonObject o = obj("sgiid", str(g, "sgiid"), "sgiName", str(lib, "sgiName"), "sgiIcon", str(lib, "sgiIcon"),
                "smgPrice", money(num(g, "smgPrice")), "smgDescribe", str(g, "smgDescribe"), "subTitle", str(g, "smgDescribe"),
                "smiid", str(st.shop, "smiid"), "beforeStock", num(g, "inventory"));
        for (String k : more.keySet()) o.add(k, more.get(k));
        return o;
    }

    private static JsonObject info(Store st, JsonObject a, String pageId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject x : list(a)) {
            JsonObject g = st.good(str(x, "sgiid"));
            if (g == null) continue;
            JsonObject send = st.lib(str(x, "sendSgiid"));
            goods.add(cs(st, g, obj("agid", str(x, "agid"), "id", str(x, "agid"), "activityId", str(a, "activityId"), "status", "1",
                    "input", str(x, "input"), "quantity", intOf(x, "quantity"), "sendQuantity", intOf(x, "sendQuantity"),
                    "sendSgiid", str(x, "sendSgiid"), "sendSgiName", str(send, "sgiName"), "sendSgiIcon", str(send, "sgiIcon"), "groupId", str(x, "groupId"))));
        }
        return obj("activityId", str(a, "activityId"), "activityName", str(a, "activityName"), "startTime", shown(str(a, "startTime")),
                "endTime", shown(str(a, "endTime")), "status", status(a), "storePromotionGoodsResponses", after(goods, "agid", pageId, 20));
    }

    /** Goods offered for an activity; status "1" marks those already in it. */
    private static List<JsonObject> pick(StandInServer.Req r, List<JsonObject> mgis) {
        JsonObject a = r.s("activityId") == null ? null : find(r.st.promotions, "activityId", r.s("activityId"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : mgis) {
            boolean in = a != null && find(list(a), "sgiid", str(m, "sgiid")) != null;
            l.add(cs(r.st, r.st.good(str(m, "sgiid")), obj("activityId", r.s("activityId"), "status", in ? "1" : "0", "category", str(m, "sgmfName"))));
        }
        return after(l, "sgiid", r.s("pageId"), 20);
    }

    private static JsonObject plate(StandInServer.Req r, boolean release) {
        JsonObject p = need(r.st.plates, "activityId", r.need("activityId"), 9003, "活动不存在");
        List<String> ids = r.all("sgiids");
        if (ids.size() > 20) throw new Fail(9000, "推荐商品最多20个");
        JsonArray keep = new JsonArray();
        for (String id : ids) keep.add(release ? goodsId(r.st, id) : id);
        p.add("sgiids", keep);
        p.addProperty("released", release && keep.size() > 0);
        return ok();
    }

    private static JsonObject detail(JsonObject d, String sgmfid) {
        for (JsonElement e : d.getAsJsonArray("details")) if (sgmfid.equals(str(e.getAsJsonObject(), "sgmfid"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject discount(Store st, JsonObject d) {
        List<JsonObject> det = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("details")) {
            JsonObject x = e.getAsJsonObject();
            det.add(obj("activityid", str(d, "activityid"), "sdadid", str(x, "sdadid"), "sgmfid", str(x, "sgmfid"),
                    "sgmfName", str(st.firstMenu(str(x, "sgmfid")), "sgmfName"), "discount", str(x, "discount")));
        }
        return obj("activityid", str(d, "activityid"), "activityName", str(d, "activityName"),
                "activityPeriod", shown(str(d, "startTime")) + "~" + shown(str(d, "endTime")), "status", status(d),
                "restrictCount", str(d, "restrictCount"), "discountActivityDetailResponse", det);
    }

    private static JsonObject discountOper(StandInServer.Req r) {
        int type = r.i("type", 0);
        JsonArray rows = r.arr("discountActivityDetailRequests");
        if (r.s("discountActivityDetailRequest.sgmfid") != null || r.s("discountActivityDetailRequest.sdadid") != null)
            rows.add(obj("sdadid", r.s("discountActivityDetailRequest.sdadid"), "sgmfid", r.s("discountActivityDetailRequest.sgmfid"),
                    "discount", r.s("discountActivityDetailRequest.discount"), "status", r.s("discountActivityDetailRequest.status")));
        JsonObject d;
        if (type == 1) {
            d = obj("activityid", String.valueOf(r.st.nextId()), "activityName", r.need("activityName"), "status", 1, "details", new JsonArray());
            times(d, r.need("startTime"), r.need("endTime"));
            r.st.discounts.add(d);
        } else if (type == 2 || type == 3) {
            d = need(r.st.discounts, "activityid", r.need("activityid"), 9003, "活动不存在");
            if (r.s("activityName") != null) d.addProperty("activityName", r.s("activityName"));
            if (r.s("startTime") != null || r.s("endTime") != null) times(d, r.s("startTime", str(d, "startTime")), r.s("endTime", str(d, "endTime")));
            if ("0".equals(r.s("status"))) d.addProperty("status", 0);
        } else throw new Fail(9000, "参数格式错误 type");
        if (r.s("restrictCount") != null) d.addProperty("restrictCount", String.valueOf(r.i("restrictCount", 0)));
        JsonArray details = d.getAsJsonArray("details");
        for (JsonElement e : rows) {
            JsonObject x = e.getAsJsonObject();
            JsonObject old = str(x, "sdadid") != null ? find(list(details), "sdadid", str(x, "sdadid")) : detail(d, String.valueOf(str(x, "sgmfid")));
            if ("0".equals(str(x, "status")) || type == 3) {
                if (old != null) details.remove(old);
                continue;
            }
            double rate = num(x, "discount");
            if (rate <= 0 || rate >= 1) throw new Fail(9000, "折扣率需在0到1之间");
            if (old == null) {
                JsonObject f = r.st.firstMenu(str(x, "sgmfid"));
                if (f == null) throw new Fail(8026, "二级菜单错误");
                old = obj("sdadid", String.valueOf(r.st.nextId()), "sgmfid", str(f, "sgmfid"));
                details.add(old);
            }
            old.addProperty("discount", str(x, "discount"));
        }
        return ok("activityid", str(d, "activityid"));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }
}
