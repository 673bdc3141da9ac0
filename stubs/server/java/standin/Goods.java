// Stand-in for the app's backend server: store goods, shelving from the goods library, showcase goods, menus, new-goods input (BD) and community services.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static standin.StandInServer.*;
import static standin.Store.find;
import static standin.Store.need;

final class Goods {
    private Goods() {
    }

    static void register(StandInServer s) {
        s.on("E", "v/getStoreGoodsMenus.do", r -> ok("storeGoodsMenus", r.st.menuTree(1, null)));
        s.on("B", "GET menu/getStoreGoodsMenuBySmgStatusAndSort", r -> {
            int status = r.i("smgStatus", 1);
            String first = r.s("sgmfId");
            List<JsonObject> l = r.st.menuTree(1, sec -> !store(r.st, g -> intOf(g, "smgStatus") == status, sec).isEmpty());
            l.removeIf(m -> first != null && !first.equals(str(m, "sgmfid")));
            return ok("data", l);
        });
        s.on("B", "GET menu/getStoreMenuSorts", r -> {
            List<JsonObject> l = r.st.menuTree(1, null);
            l.removeIf(m -> r.s("parentId") != null && !r.s("parentId").equals(str(m, "sgmfid")));
            return ok("data", l);
        });
        s.on("B", "POST menu/changeStoreMenuSort", r -> {
            JsonArray sorts = r.arr("storeMenuSorts");
            if (sorts.size() == 0) throw new Fail(9000, "缺少参数 storeMenuSorts");
            int i = 0;
            for (JsonElement e : sorts) {
                JsonObject m = need(r.st.menus, "sgmfid", str(e.getAsJsonObject(), "sgmfid"), 8026, "二级菜单错误");
                m.addProperty("sgmfSort", ++i);
                JsonArray secs = e.getAsJsonObject().getAsJsonArray("seconds");
                int j = 0;
                if (secs != null) for (JsonElement se : secs) {
                    JsonObject sec = r.st.secondMenu(str(se.getAsJsonObject(), "sgmsid"));
                    if (sec != null) sec.addProperty("sgmsSort", ++j);
                }
            }
            return ok();
        });
        s.on("E", "v/getGoodsList.do", r -> {
            int type = r.i("type", 1);
            String menu = r.s("sgmsid", r.s("sgmfid"));
            List<JsonObject> l = store(r.st, g -> intOf(g, "smgStatus") == type, menu);
            return ok("merchantGoodsInfos", after(l, "sgiid", r.s("sgiid"), 20), "sgiids", r.st.shop.getAsJsonArray("imageGoods"));
        });
        s.on("E", "v/searchGoodsList.do", r -> {
            String q = r.need("searchContent");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : store(r.st, g -> true, null)) if (has(str(m, "sgiName"), q) || q.equals(str(m, "barCode"))) l.add(m);
            return ok("merchantGoodsInfos", after(l, "sgiid", r.s("sgiid"), 20));
        });
        s.on("E", "v/setMctGoodsStatus.do", r -> {
            JsonObject g = mine(r);
            int status = r.i("smgStatus", 9);
            if (status != 1 && status != 0 && status != -1) throw new Fail(9000, "参数格式错误 smgStatus");
            g.addProperty("smgStatus", status);
            if (status != 1) removeShow(r.st, str(g, "sgiid"));
            return ok();
        });
        s.on("E", "v/delMctGoodsStatus.do", r -> {
            JsonObject g = mine(r);
            r.st.goods.remove(g);
            removeShow(r.st, str(g, "sgiid"));
            return ok();
        });
        s.on("E", "v/getMerchantGoodsInfo.do", r -> ok("merchantGoodsInfo", r.st.mgi(r.st.lib(str(mine(r), "sgiid")))));
        s.on("E", "v/changeGoodsInfo.do", r -> {
            JsonObject g = mine(r);
            if (r.s("smgDescribe") != null && r.s("smgDescribe").length() > 30) throw new Fail(8001, "商品副标题格式错误");
            double price = r.d("smgPrice", num(g, "smgPrice")), inv = r.d("inventory", num(g, "inventory")), cost = r.d("avgCost", num(g, "avgCost"));
            if (price < 0 || price > 99999) throw new Fail(8002, "商品价格超限");
            if (inv < 0 || inv > 99999) throw new Fail(8036, "库存超出范围");
            if (cost < 0 || cost > 99999) throw new Fail(8032, "成本价超出范围");
            if (r.s("smgDescribe") != null) g.addProperty("smgDescribe", r.s("smgDescribe"));
            if (r.s("smgStandard") != null) g.addProperty("smgStandard", r.s("smgStandard"));
            g.addProperty("smgPrice", price);
            g.addProperty("inventory", inv);
            g.addProperty("avgCost", cost);
            return ok();
        });
        s.on("E", "v/getGoodsImageList.do", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : r.st.shop.getAsJsonArray("imageGoods")) l.add(r.st.mgi(r.st.lib(e.getAsString())));
            return ok("merchantGoodsInfos", l);
        });
        s.on("E", "v/setShowMerchantGoods.do", r -> {
            JsonObject g = mine(r);
            if (intOf(g, "smgStatus") != 1) throw new Fail(81008, "商品补货中或已下架");
            int at = r.i("number", 0) - 1;
            JsonArray show = r.st.shop.getAsJsonArray("imageGoods");
            if (at < 0 || at > show.size()) throw new Fail(9000, "参数格式错误 number");
            JsonPrimitive id = new JsonPrimitive(str(g, "sgiid"));
            if (at < show.size()) show.set(at, id);
            else show.add(id);
            for (int i = show.size() - 1; i >= 0; i--) if (i != Math.min(at, show.size() - 1) && show.get(i).equals(id)) show.remove(i);
            return ok();
        });
        s.on("E", "v/getOpenGoodsList.do", r -> {
            List<JsonObject> l = store(r.st, g -> intOf(g, "smgStatus") == 1, null);
            return ok("merchantGoodsInfos", l, "storeGoodsMenus", r.st.menuTree(1, sec -> l.stream().anyMatch(m -> sec.equals(str(m, "sgmsid")))));
        });
        s.on("E", "v/getOpenGoodsListByMenu.do", r -> ok("merchantGoodsInfos", store(r.st, g -> intOf(g, "smgStatus") == 1, r.s("sgmsid", r.s("sgmfid")))));
        s.on("E", "v/searchOpenGoodsList.do", r -> {
            List<JsonObject> l = store(r.st, g -> intOf(g, "smgStatus") == 1, null);
            l.removeIf(m -> !has(str(m, "sgiName"), r.need("searchContent")));
            return ok("merchantGoodsInfos", l);
        });
        s.on("E", "v/getGoodsListByMenu_v3", r -> ok("merchantGoodsInfos", libPage(r, library(r, lib -> r.st.inMenu(lib, r.s("sgmsid", r.s("sgmfid")))))));
        s.on("E", "v/searchGoodsListByName_v3", r -> {
            String q = r.need("searchContent");
            return ok("merchantGoodsInfos", libPage(r, library(r, lib -> has(str(lib, "sgiName"), q) || has(str(lib, "sgiBrand"), q) || q.equals(str(lib, "barCode")))));
        });
        s.on("E", "v/getGoodsDetails_v3_0.do", r -> {
            String id = r.s("sgiid"), code = r.s("barCode");
            if (id == null && code == null) throw new Fail(8030, "商品id为空");
            List<JsonObject> l = library(r, lib -> id != null ? id.equals(str(lib, "sgiid")) : code.equals(str(lib, "barCode")));
            if (l.isEmpty()) throw new Fail(8029, "仓库商品不存在");
            return ok("merchantGoodsInfos", l);
        });
        s.on("E", "v/addMerchantGoods.do", r -> {
            shelve(r.st, r.s("sgiid"), r.s("sellPrice"), r.s("costPrice"), r.s("inventory"), r.s("productionDate"), r.s("shelfLifeDays"),
                    r.s("smgDescribe"), r.s("smgStandard"));
            return ok();
        });
        s.on("E", "v/setTreasureList.do", r -> {
            for (JsonElement e : r.arr("merchantGoodsInfos")) {
                JsonObject m = e.getAsJsonObject();
                shelve(r.st, str(m, "sgiid"), str(m, "smgPrice"), str(m, "costPrice"), str(m, "inventory"), str(m, "productionDate"),
                        str(m, "shelfLifeDays"), str(m, "smgDescribe"), str(m, "smgStandard"));
            }
            return ok();
        });

        // ---- new goods for the goods library (BD) ----
        s.on("E", "vheader/getGoodsByBarCode", r -> {
            String code = r.s("barCode"), name = r.s("sgiName");
            if (code == null && name == null) throw new Fail(8027, "条形码错误");
            List<JsonObject> l = code == null ? new ArrayList<>() : library(r, null, lib -> code.equals(str(lib, "barCode")));
            return ok("goods1", l.isEmpty() && name != null ? library(r, null, lib -> has(str(lib, "sgiName"), name)) : l);
        });
        s.on("E", "vheader/confirmRelateGoodsOper", r -> ok("status", relate(r, r.s("barCode"))));
        s.on("E", "franchisee/vheader/confirmRelateGoodsOper", r -> ok("status", relate(r, r.s("barCode"))));
        s.on("E", "vheader/putStoreGoods", r -> {
            String code = r.s("barCode");
            if (code != null && find(r.st.library, "barCode", code) != null) throw new Fail(8027, "条形码错误");
            JsonObject lib = newGoods(r);
            lib.addProperty("sgiImg", r.need("sgiImg"));
            lib.addProperty("sgiIcon", r.need("sgiImg"));
            lib.addProperty("barCode", code);
            r.st.library.add(lib);
            List<JsonObject> out = new ArrayList<>();
            out.add(r.st.mgi(lib));
            return ok("goods1", out);
        });
        s.on("E", "franchisee/vheader/applyAddGoods", r -> {
            int type = r.i("type", 2);
            if (type == 2 && r.s("barCode") == null) throw new Fail(8027, "条形码错误");
            JsonObject a = newGoods(r);
            JsonObject sec = r.st.secondMenu(str(a, "sgmsid"));
            r.st.applications.add(0, obj("id", String.valueOf(r.st.nextId()), "type", type, "sgiName", str(a, "sgiName"),
                    "sgiBrand", str(a, "sgiBrand"), "sgiStandard", str(a, "sgiStandard"), "sgmsid", str(a, "sgmsid"),
                    "sgmsName", str(sec, "sgmsName"), "barCode", r.s("barCode"), "picUrl", r.s("picUrl"), "createTime", now(), "isCheck", 0));
            return ok();
        });
        s.on("E", "franchisee/vheader/queryNewGoodsApplyRecords", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : r.st.applications) if (intOf(a, "type") == r.i("type", 2)) l.add(a);
            return ok("data", page(l, r.i("pageNo", 1), 10));
        });
        s.on("E", "v/getCommonGoodsByName", r -> {
            String q = r.s("sgiName", r.s("goodsName", r.s("name", r.s("searchContent"))));
            if (q == null) throw new Fail(8022, "商品名称错误");
            return ok("data", libPage(r, library(r, lib -> has(str(lib, "sgiName"), q))));
        });
        s.on("E", "franchisee/vheader/submitGoodsCorrectSuggest", r -> {
            JsonObject lib = need(r.st.library, "sgiid", r.need("sgiid"), 8029, "仓库商品不存在");
            r.st.corrections.add(obj("id", r.st.nextId(), "sgiid", str(lib, "sgiid"), "content", r.need("content"), "createTime", now()));
            return ok();
        });

        // ---- community services ----
        s.on("E", "GET vheader/service/menus", r -> ok("data", r.st.menuTree(3, null)));
        s.on("E", "GET vheader/service/merchant/menus", r -> {
            int status = r.i("smgStatus", 1);
            return ok("data", r.st.menuTree(3, sec -> !services(r.st, true, status, sec).isEmpty()));
        });
        s.on("E", "GET vheader/service/merchant/service", r ->
                ok("data", page(services(r.st, true, r.i("smgStatus", 1), r.s("sgmsid", r.s("sgmfid"))), r.i("pageNo", 1), r.i("pageSize", 10))));
        s.on("E", "GET vheader/service", r ->
                ok("data", page(services(r.st, false, 0, r.s("sgmsid", r.s("sgmfid"))), r.i("pageNo", 1), r.i("pageSize", 10))));
        s.on("E", "POST vheader/service", r -> {
            String name = r.need("sgiName"), sec = r.need("sgmsid");
            JsonObject f = r.st.firstMenu(sec);
            if (f == null || intOf(f, "sgmfType") != 3 || sec.equals(str(f, "sgmfid"))) throw new Fail(8026, "二级菜单错误");
            r.st.serviceApplications.add(obj("id", r.st.nextId(), "sgiName", name, "picUrl", r.need("picUrl"), "sgmsid", sec,
                    "zoneCode", r.s("zoneCode"), "type", r.i("type", 1), "isCheck", 0, "createTime", now()));
            return ok();
        });
        s.on("E", "GET vheader/service/query", r -> {
            String q = r.need("sgiName");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject lib : r.st.library) if (r.st.isService(lib) && has(str(lib, "sgiName"), q)) l.add(r.st.mgi(lib));
            l.sort(Comparator.comparing((JsonObject m) -> !m.has("smgStatus")));
            return ok("data", page(l, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
    }

    /** The store's own goods (not services) passing keep, within category menu, newest first. */
    static List<JsonObject> store(Store st, Predicate<JsonObject> keep, String menu) {
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> gs = new ArrayList<>(st.goods);
        gs.sort(Comparator.comparing((JsonObject g) -> String.valueOf(str(g, "createDate"))).reversed());
        for (JsonObject g : gs) {
            JsonObject lib = st.lib(str(g, "sgiid"));
            if (lib != null && !st.isService(lib) && keep.test(g) && st.inMenu(lib, menu)) l.add(st.mgi(lib));
        }
        return l;
    }

    /** My services (mine true, in status; a taken-off service may be 0 or -1) or the platform's services not yet added. */
    private static List<JsonObject> services(Store st, boolean mine, int status, String menu) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject lib : st.library) {
            if (!st.isService(lib) || !st.inMenu(lib, menu)) continue;
            JsonObject g = st.good(str(lib, "sgiid"));
            if (mine ? g != null && (status == 1 ? intOf(g, "smgStatus") == 1 : intOf(g, "smgStatus") != 1) : g == null) l.add(st.mgi(lib));
        }
        return l;
    }

    /** Library goods (not services) passing keep, in the caller's zone. */
    private static List<JsonObject> library(StandInServer.Req r, Predicate<JsonObject> keep) {
        return library(r, r.s("zoneCode"), keep);
    }

    private static List<JsonObject> library(StandInServer.Req r, String zone, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject lib : r.st.library)
            if (!r.st.isService(lib) && inZone(lib, zone) && keep.test(lib))
                l.add(r.st.mgi(lib));
        return l;
    }

    private static List<JsonObject> libPage(StandInServer.Req r, List<JsonObject> l) {
        return r.s("sgiid") != null ? after(l, "sgiid", r.s("sgiid"), 20) : page(l, r.i("pageNo", 1), 20);
    }

    private static JsonObject mine(StandInServer.Req r) {
        return need(r.st.goods, "sgiid", r.need("sgiid"), 8021, "仓库中的商品不存在");
    }

    private static void removeShow(Store st, String sgiid) {
        JsonArray show = st.shop.getAsJsonArray("imageGoods");
        for (int i = show.size() - 1; i >= 0; i--) if (show.get(i).getAsString().equals(sgiid)) show.remove(i);
    }

    /** Puts library item sgiid on the store's shelf, or adds stock and updates it when already there. */
    static void shelve(Store st, String sgiid, String sell, String cost, String inventory, String production, String shelfLife,
                       String describe, String standard) {
        if (sgiid == null) throw new Fail(8030, "商品id为空");
        JsonObject lib = need(st.library, "sgiid", sgiid, 8029, "仓库商品不存在");
        JsonObject g = st.good(sgiid);
        if (g == null && sell == null) throw new Fail(8033, "销售价为空");
        double price = parse(sell, g == null ? 0 : num(g, "smgPrice"), 8034, "销售价超出范围");
        if (price <= 0 || price > 99999) throw new Fail(8034, "销售价超出范围");
        double add = parse(inventory, 0, 8036, "库存超出范围");
        if (add < 0 || add > 99999) throw new Fail(8036, "库存超出范围");
        double c = parse(cost, g == null ? 0 : num(g, "costPrice"), 8032, "成本价超出范围");
        if (c < 0 || c > 99999) throw new Fail(8032, "成本价超出范围");
        if (describe != null && describe.length() > 30) throw new Fail(8001, "商品副标题格式错误");
        if (production != null) {
            try {
                LocalDate.parse(production.replace('.', '-').substring(0, Math.min(10, production.length())));
            } catch (DateTimeParseException e) {
                throw new Fail(8037, "生产日期格式错误");
            }
            if (shelfLife == null) throw new Fail(8038, "保质期为空");
        }
        if (g == null) {
            g = obj("sgiid", sgiid, "smgStatus", 1, "inventory", 0.0, "avgCost", c, "smgSaleCount", 0, "createDate", now());
            st.goods.add(g);
        }
        double old = num(g, "inventory");
        if (cost != null && old + add > 0) g.addProperty("avgCost", (Math.max(old, 0) * num(g, "avgCost") + add * c) / (Math.max(old, 0) + add));
        g.addProperty("inventory", old + add);
        g.addProperty("smgPrice", price);
        g.addProperty("costPrice", c);
        if (intOf(g, "smgStatus") == 0 && old + add > 0 && !st.isService(lib)) g.addProperty("smgStatus", 1);
        if (describe != null) g.addProperty("smgDescribe", describe);
        if (standard != null) g.addProperty("smgStandard", standard);
        if (production != null) {
            g.addProperty("productionDate", production.replace('.', '-').substring(0, 10));
            g.addProperty("shelfLifeDays", (int) parse(shelfLife, 0, 8038, "保质期为空"));
        }
    }

    private static double parse(String v, double def, int code, String msg) {
        try {
            return v == null ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(code, msg);
        }
    }

    /** A new library item from the typed name, brand, spec and category. */
    private static JsonObject newGoods(StandInServer.Req r) {
        String name = r.s("sgiName", r.s("goodsName")), sec = r.s("sgmsid");
        if (name == null || name.length() > 30) throw new Fail(8022, "商品名称错误");
        if (r.s("sgiStandard") != null && r.s("sgiStandard").length() > 20) throw new Fail(8023, "商品规格错误");
        if (r.s("sgiBrand") != null && r.s("sgiBrand").length() > 20) throw new Fail(8024, "商品品牌错误");
        JsonObject f = sec == null ? null : r.st.firstMenu(sec);
        if (f == null || sec.equals(str(f, "sgmfid")) || intOf(f, "sgmfType") != 1) throw new Fail(8026, "二级菜单错误");
        JsonArray zones = new JsonArray();
        zones.add(r.need("zoneCode"));
        return obj("sgiid", String.valueOf(r.st.nextId()), "sgiName", name, "sgiBrand", r.s("sgiBrand"), "sgiStandard", r.s("sgiStandard"),
                "sgmsid", sec, "price", 0, "zones", zones);
    }

    /** Whether library item lib is offered in zone (no zones listed: everywhere). */
    private static boolean inZone(JsonObject lib, String zone) {
        JsonArray zones = lib.getAsJsonArray("zones");
        return zone == null || zones == null || zones.contains(new JsonPrimitive(zone));
    }

    /** Adds library item sgiid to the caller's zone, with the scanned barcode if it has none: 0 added now, 1 already there. */
    private static int relate(StandInServer.Req r, String code) {
        JsonObject lib = need(r.st.library, "sgiid", r.need("sgiid"), 8029, "仓库商品不存在");
        String zone = r.need("zoneCode");
        if (code != null && str(lib, "barCode") == null) lib.addProperty("barCode", code);
        if (inZone(lib, zone)) return 1;
        lib.getAsJsonArray("zones").add(zone);
        return 0;
    }
}
