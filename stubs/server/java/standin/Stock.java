// Stand-in for the app's backend server: stock-taking (rounds, areas, counts, report, submit), low-stock alerts, soon-to-expire goods and loss reports.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.StandInServer.*;
import static standin.Store.find;
import static standin.Store.need;

final class Stock {
    private Stock() {
    }

    static void register(StandInServer s) {
        s.on("E", "stock/v2.0/checkStockIsChecking", r -> {
            JsonObject c = running(r.st);
            return ok("data", obj("stockIsChecking", c == null ? 0 : 1, "stockCheckId", c == null ? 0 : intOf(c, "stockCheckId")));
        });
        s.on("E", "stock/v2.0/startOrContinueCheckStock", Stock::start);
        s.on("E", "stock/v2.0/getStockCheckBlockInfo", r -> ok("data", check(r).getAsJsonArray("blocks")));
        s.on("E", "stock/v2.0/addStockCheckBlock", r -> {
            JsonObject c = check(r);
            if (intOf(r.user, "roleId") != 0) throw new Fail(810027, "您的账号为子账号");
            JsonArray blocks = c.getAsJsonArray("blocks");
            blocks.add(obj("sbId", (int) r.st.nextId(), "blockName", r.s("blockName", "区域" + (blocks.size() + 1)), "status", 0, "phone", ""));
            return ok();
        });
        s.on("E", "PUT stock/v2.0/updateStockCheckBlock", r -> {
            JsonObject c = check(r);
            int type = r.i("type", 0);
            if (type == 2) {
                JsonObject b = block(r, c);
                String phone = str(r.user, "phone");
                if (intOf(b, "status") != 0 && !phone.equals(str(b, "phone"))) throw new Fail(9002, "当前区域正在由其他人盘点！");
                b.addProperty("status", r.i("blockStatus", 1));
                b.addProperty("phone", phone);
            } else if (type == 3) {
                if (intOf(r.user, "roleId") != 0) throw new Fail(810027, "您的账号为子账号");
                for (JsonElement e : c.getAsJsonArray("blocks")) e.getAsJsonObject().addProperty("status", r.i("blockStatus", 2));
                c.addProperty("summarised", true);
            } else throw new Fail(9000, "参数格式错误 type");
            return ok();
        });
        s.on("E", "stock/v2.0/searchStockCheckBlockDetail_v3", r -> {
            JsonObject c = check(r);
            String q = r.s("barcode", r.s("barCode", r.s("content", r.s("searchContent"))));
            if (q == null) throw new Fail(9000, "缺少参数 barcode");
            String sb = r.s("sbId", r.s("id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : countable(r.st)) {
                JsonObject lib = r.st.lib(str(g, "sgiid"));
                if (q.equals(str(lib, "barCode")) || has(str(lib, "sgiName"), q)) l.add(cs(r.st, c, g, sb));
            }
            return ok("data", l);
        });
        s.on("E", "v2.0/ehu/menus/getAllMenus", r -> ok("data", r.st.menuTree(1, null)));
        s.on("E", "GET stock/v2.0/getCheckStockGoodsInfo", r -> {
            JsonObject c = check(r);
            String sb = r.s("sbId"), menu = r.s("sgmsid", r.s("sgmfid"));
            boolean onlyOpen = r.s("checkStatus") != null;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : countable(r.st)) {
                if (!r.st.inMenu(r.st.lib(str(g, "sgiid")), menu)) continue;
                JsonObject v = cs(r.st, c, g, sb);
                if (!onlyOpen || intOf(v, "checkStatus") == 0) l.add(v);
            }
            return ok("data", after(l, "sgiid", r.s("pageId"), 20));
        });
        s.on("E", "PUT stock/v2.0/updateCheckStockDetail", r -> {
            JsonObject c = check(r);
            JsonObject b = block(r, c);
            JsonObject g = need(r.st.goods, "sgiid", r.need("sgiid"), 8021, "仓库中的商品不存在");
            double after = r.d("afterStock", -1);
            if (after < 0 || after > 99999) throw new Fail(8036, "库存超出范围");
            detail(r.st, c, str(b, "sbId"), str(g, "sgiid")).addProperty("afterStock", after);
            return ok();
        });
        s.on("E", "stock/v2.0/queryStockInfo", Stock::info);
        s.on("E", "stock/v2.0/getMutiBlockGoodsInfo", r -> {
            JsonObject c = check(r);
            String id = r.need("sgiid");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                if (id.equals(str(d, "sgiid"))) l.add(blockDetail(r.st, c, d));
            }
            return ok("data", l);
        });
        s.on("E", "stock/vheader/updateSubStockDetailAtSummary", r -> {
            JsonObject c = check(r);
            String id = r.need("sgiid");
            for (JsonElement e : r.arr("subStockDetails")) {
                JsonObject in = e.getAsJsonObject();
                double after = num(in, "afterStock");
                if (after < 0) throw new Fail(8036, "库存超出范围");
                detail(r.st, c, str(in, "sbId"), id).addProperty("afterStock", after);
            }
            return ok();
        });
        s.on("E", "stock/vheader/setUnCheckGoodsStockEmpty", r -> {
            JsonObject c = check(r);
            JsonArray blocks = c.getAsJsonArray("blocks");
            String sb = blocks.size() > 0 ? str(blocks.get(0).getAsJsonObject(), "sbId") : "0";
            for (JsonObject g : countable(r.st)) if (counted(c, str(g, "sgiid")) == null) detail(r.st, c, sb, str(g, "sgiid")).addProperty("afterStock", 0);
            return ok();
        });
        s.on("E", "PUT stock/v2.0/submibStockCheck", r -> {
            JsonObject c = check(r);
            double before = 0, real = 0, lost = 0, cost = 0;
            for (JsonObject g : countable(r.st)) {
                Double after = counted(c, str(g, "sgiid"));
                if (after == null) continue;
                double b = before(c, g);
                before += b;
                real += after;
                if (after < b) {
                    lost += b - after;
                    cost += (b - after) * num(g, "avgCost");
                }
                g.addProperty("inventory", after);
            }
            // A check that counted less than the stock is one row of the loss list.
            if (lost > 0) r.st.losses.add(obj("id", r.st.nextId(), "stockCheckid", intOf(c, "stockCheckId"), "loseCount", lost,
                    "costPrice", cost / lost, "takeTime", now(), "checkTotalCount", Math.round(before), "realSubCount", Math.round(real)));
            c.addProperty("status", 2);
            c.addProperty("submitTime", now());
            return ok();
        });

        // ---- low stock, soon to expire, loss ----
        s.on("E", "stock/v/selectGoodInfoBefSetLowInvt.do", r -> {
            int limit = intOf(r.st.shop, "lowStockThreshold");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : countable(r.st)) {
                if (num(g, "inventory") > limit || intOf(g, "smgStatus") == -1) continue;
                JsonObject lib = r.st.lib(str(g, "sgiid"));
                l.add(obj("sgiid", intOf(g, "sgiid"), "sgiName", str(lib, "sgiName"), "sgiIcon", str(lib, "sgiIcon"), "inventory", num(g, "inventory"),
                        "smgDescribe", str(g, "smgDescribe"), "latestMonthSaleAmt", String.valueOf(monthSales(r.st, str(g, "sgiid")))));
            }
            return ok("goodInfoBefSetLowInvtList", l, "curtComnLowStockThresHold", limit);
        });
        s.on("E", "stock/v/setGoodsLowStockAlarmThresHold.do", r -> {
            String v = null;
            for (String k : new String[]{"curtComnLowStockThresHold", "lowStockThresHold", "thresHold", "threshold", "rStock", "stock"}) if (v == null) v = r.s(k);
            if (v == null) throw new Fail(9000, "缺少参数 curtComnLowStockThresHold");
            int t = (int) Double.parseDouble(v);
            if (t < 0 || t > 9999) throw new Fail(8036, "库存超出范围");
            r.st.shop.addProperty("lowStockThreshold", t);
            return ok();
        });
        s.on("E", "stock/v/getSoonToExpireGoods.do", r -> {
            List<JsonObject> soon = new ArrayList<>(), l = new ArrayList<>();
            String today = LocalDate.now().toString();
            for (JsonObject g : countable(r.st)) {
                JsonObject m = r.st.mgi(r.st.lib(str(g, "sgiid")));
                if (str(m, "expiredAlarmsDate") != null && str(m, "expiredAlarmsDate").compareTo(today) <= 0) soon.add(m);
            }
            soon.sort(Comparator.comparing(m -> str(m, "expirationDate")));
            for (JsonObject m : soon) {
                l.add(obj("sgiName", str(m, "sgiName"), "sgiIcon", str(m, "sgiIcon"), "smgDescribe", str(m, "smgDescribe"), "smgPrice", num(m, "smgPrice"),
                        "productionDate", str(m, "productionDate"), "shelfLife", str(m, "shelfLife"), "surplus", num(m, "inventory"),
                        "smgSaleCount", String.valueOf(intOf(m, "smgSaleCount"))));
            }
            int pageNum = r.i("pageNum", 1);
            return ok("pageNum", pageNum, "goodsInfoAndOrderDetails", page(l, pageNum, r.i("pageSize", 20)));
        });
        s.on("E", "stock/v/queryGoodsStockLossList.do", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.st.losses) {
                JsonObject lib = r.st.lib(str(x, "goodsId")), g = r.st.good(str(x, "goodsId"));
                l.add(obj("stockCheckid", intOf(x, "stockCheckid"), "goodsId", intOf(x, "goodsId"), "sgiName", str(lib, "sgiName"), "sgiIcon", str(lib, "sgiIcon"),
                        "smgDescribe", str(g, "smgDescribe"), "loseCount", str(x, "loseCount"), "costPrice", money(num(x, "costPrice")),
                        "takeTime", str(x, "takeTime"), "beforeLossInventory", str(x, "beforeLossInventory"),
                        "addBusinessCost", money(num(x, "costPrice") * num(x, "loseCount")), "checkTotalCount", str(x, "checkTotalCount"),
                        "realSubCount", str(x, "realSubCount")));
            }
            l.sort(Comparator.comparing((JsonObject o) -> str(o, "takeTime")).reversed());
            return ok("stockLossCombList", page(l, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)));
        });
        s.on("E", "stock/v/searchGoodsInfo_v3_0.do", r -> {
            String q = r.s("barCode", r.s("barcode", r.s("goodsName", r.s("searchContent", r.s("content")))));
            if (q == null) throw new Fail(9000, "缺少参数 barCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : countable(r.st)) {
                JsonObject lib = r.st.lib(str(g, "sgiid"));
                if (q.equals(str(lib, "barCode")) || has(str(lib, "sgiName"), q)) l.add(cs(r.st, null, g, null));
            }
            return ok("goodsInfoResponses", l);
        });
        s.on("E", "stock/v/reportGoodsStockLoss.do", r -> {
            JsonObject g = need(r.st.goods, "sgiid", r.s("sgiid", r.s("goodsId", r.s("id"))), 8021, "仓库中的商品不存在");
            double count = r.d("count", r.d("loseCount", 0)), before = num(g, "inventory");
            if (count <= 0 || count > before) throw new Fail(8036, "库存超出范围");
            g.addProperty("inventory", before - count);
            JsonObject loss = obj("id", r.st.nextId(), "stockCheckid", 0, "goodsId", str(g, "sgiid"), "loseCount", count, "costPrice", num(g, "avgCost"),
                    "takeTime", now(), "beforeLossInventory", before, "remark", r.s("remark"));
            r.st.losses.add(loss);
            return ok("data", loss);
        });
    }

    static JsonObject running(Store st) {
        for (JsonObject c : st.stockChecks) if (intOf(c, "status") == 1) return c;
        return null;
    }

    /** The round named by stockCheckId, or the running one. */
    private static JsonObject check(StandInServer.Req r) {
        String id = r.s("stockCheckId", r.s("stockCheckid"));
        JsonObject c = id != null && !id.equals("0") ? find(r.st.stockChecks, "stockCheckId", id) : running(r.st);
        if (c == null) throw new Fail(810031, "当前没有进行中的盘点");
        return c;
    }

    private static JsonObject block(StandInServer.Req r, JsonObject c) {
        String sb = r.need("sbId");
        for (JsonElement e : c.getAsJsonArray("blocks")) if (sb.equals(str(e.getAsJsonObject(), "sbId"))) return e.getAsJsonObject();
        throw new Fail(9000, "参数格式错误 sbId");
    }

    private static JsonObject start(StandInServer.Req r) {
        Store st = r.st;
        JsonObject c = running(st);
        if (r.i("isStart", 0) == 1) {
            if (c == null) throw new Fail(810031, "当前没有进行中的盘点");
        } else if (c == null) {
            if (intOf(r.user, "roleId") != 0) throw new Fail(810027, "您的账号为子账号");
            if (intOf(st.shop, "smiSwitch") == 1) throw new Fail(810037, "开启盘点需要先关闭店铺");
            JsonObject before = new JsonObject();
            for (JsonObject g : countable(st)) before.addProperty(str(g, "sgiid"), num(g, "inventory"));
            JsonArray blocks = new JsonArray();
            blocks.add(obj("sbId", (int) st.nextId(), "blockName", "区域1", "status", 0, "phone", ""));
            c = obj("stockCheckId", (int) st.nextId(), "status", 1, "createTime", now(), "before", before, "blocks", blocks, "details", new JsonArray());
            st.stockChecks.add(c);
        }
        return ok("data", obj("stockIsChecking", 1, "stockCheckId", intOf(c, "stockCheckId")));
    }

    /** Store goods that are counted: goods, not services. */
    private static List<JsonObject> countable(Store st) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : st.goods) if (st.lib(str(g, "sgiid")) != null && !st.isService(st.lib(str(g, "sgiid")))) l.add(g);
        return l;
    }

    private static double before(JsonObject c, JsonObject g) {
        JsonObject b = c.getAsJsonObject("before");
        if (b != null && b.has(str(g, "sgiid"))) return b.get(str(g, "sgiid")).getAsDouble();
        for (JsonElement e : c.getAsJsonArray("details"))
            if (str(g, "sgiid").equals(str(e.getAsJsonObject(), "sgiid")) && e.getAsJsonObject().has("beforeStock")) return num(e.getAsJsonObject(), "beforeStock");
        return num(g, "inventory");
    }

    /** The count of goods sgiid summed over all areas, or null when no area has counted it. */
    private static Double counted(JsonObject c, String sgiid) {
        Double t = null;
        for (JsonElement e : c.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            if (sgiid.equals(str(d, "sgiid")) && d.has("afterStock")) t = (t == null ? 0 : t) + num(d, "afterStock");
        }
        return t;
    }

    private static JsonObject detail(Store st, JsonObject c, String sbId, String sgiid) {
        for (JsonElement e : c.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject();
            if (sgiid.equals(str(d, "sgiid")) && String.valueOf(sbId).equals(str(d, "sbId"))) return d;
        }
        JsonObject d = obj("id", (int) st.nextId(), "sbId", sbId, "sgiid", sgiid);
        c.getAsJsonArray("details").add(d);
        return d;
    }

    private static JsonObject blockDetail(Store st, JsonObject c, JsonObject d) {
        String name = null;
        for (JsonElement e : c.getAsJsonArray("blocks")) if (str(d, "sbId").equals(str(e.getAsJsonObject(), "sbId"))) name = str(e.getAsJsonObject(), "blockName");
        return obj("id", str(d, "id"), "sbId", str(d, "sbId"), "blockName", name, "sgiid", str(d, "sgiid"), "smiid", str(st.shop, "smiid"),
                "beforeStock", before(c, st.good(str(d, "sgiid"))), "afterStock", num(d, "afterStock"));
    }

    /** A goods item as the stock screens read it (CheckStock); counts are this area's when sbId is given, else all areas'. */
    private static JsonObject cs(Store st, JsonObject c, JsonObject g, String sbId) {
        JsonObject lib = st.lib(str(g, "sgiid")), f = st.firstMenu(str(lib, "sgmsid"));
        Double after = null;
        if (c != null && sbId != null) {
            for (JsonElement e : c.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                if (str(g, "sgiid").equals(str(d, "sgiid")) && sbId.equals(str(d, "sbId")) && d.has("afterStock")) after = num(d, "afterStock");
            }
        } else if (c != null) after = counted(c, str(g, "sgiid"));
        double before = c == null ? num(g, "inventory") : before(c, g);
        return obj("sgiid", str(g, "sgiid"), "id", str(g, "sgiid"), "sgiName", str(lib, "sgiName"), "sgiIcon", str(lib, "sgiIcon"),
                "smgPrice", money(num(g, "smgPrice")), "smgDescribe", str(g, "smgDescribe"), "subTitle", str(g, "smgDescribe"),
                "category", str(f, "sgmfName"), "smiid", str(st.shop, "smiid"), "beforeStock", before, "afterStock", after,
                "checkStatus", after == null ? 0 : after == before ? 1 : after < before ? 2 : 3, "goodsStatus", str(g, "smgStatus"), "createTime", str(g, "createDate"));
    }

    private static JsonObject info(StandInServer.Req r) {
        int status = r.i("status", 1);
        List<JsonObject> out = new ArrayList<>();
        if (status == 3) {
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject c : r.st.stockChecks) if (intOf(c, "status") == 2) done.add(c);
            done.sort(Comparator.comparingInt((JsonObject c) -> intOf(c, "stockCheckId")).reversed());
            for (JsonObject c : after(done, "stockCheckId", r.s("stockCheckId", r.s("id")), 10)) out.add(report(r.st, c));
        } else {
            String id = r.s("stockCheckId", r.s("id"));
            JsonObject c = id != null && !id.equals("0") ? find(r.st.stockChecks, "stockCheckId", id) : running(r.st);
            if (c != null) out.add(report(r.st, c));
        }
        return ok("data", out);
    }

    /** The report of round c: goods grouped as uncounted (0), right (1), short (2) and over (3). */
    private static JsonObject report(Store st, JsonObject c) {
        List<List<JsonObject>> groups = new ArrayList<>();
        double[] diff = new double[4], money = new double[4];
        for (int i = 0; i < 4; i++) groups.add(new ArrayList<>());
        double cost = 0, price = 0;
        int all = 0, done = 0;
        for (JsonObject g : countable(st)) {
            Double after = counted(c, str(g, "sgiid"));
            if (intOf(c, "status") == 2 && after == null && (!c.has("before") || !c.getAsJsonObject("before").has(str(g, "sgiid")))) continue;
            double before = before(c, g);
            all++;
            int k = after == null ? 0 : after == before ? 1 : after < before ? 2 : 3;
            if (after != null) {
                done++;
                cost += after * num(g, "avgCost");
                price += after * num(g, "smgPrice");
            }
            diff[k] += k == 0 ? before : k == 1 ? after : Math.abs(after - before);
            money[k] += (k == 0 ? before : k == 1 ? after : Math.abs(after - before)) * num(g, "avgCost");
            groups.get(k).add(cs(st, c, g, null));
        }
        JsonArray resp = new JsonArray();
        // A finished round lists its short goods first and its uncounted goods, if any, last.
        for (int k : intOf(c, "status") != 2 ? new int[]{0, 1, 2, 3} : groups.get(0).isEmpty() ? new int[]{2, 3, 1} : new int[]{2, 3, 1, 0})
            resp.add(obj("checkStatus", k, "goodsTypeCount", groups.get(k).size(), "totalGoodsCount", money(diff[k]), "totalMoney", money(money[k]),
                    "percent", all == 0 ? "0%" : Math.round(groups.get(k).size() * 100.0 / all) + "%", "goodsInfoAndOrderDetails", groups.get(k)));
        return obj("stockCheckId", intOf(c, "stockCheckId"), "stockCompletePercent", all == 0 ? "0%" : Math.round(done * 100.0 / all) + "%",
                "createTime", str(c, "createTime"), "inventoryGoodsTotalCost", money(cost), "inventoryGoodsTotalPrice", money(price),
                "stockCheckTotalCount", all, "stockDetailResponses", resp);
    }

    /** Units of goods sgiid sold in completed orders of the last 30 days. */
    private static int monthSales(Store st, String sgiid) {
        String from = LocalDate.now().minusDays(30).toString();
        int n = 0;
        for (JsonObject o : st.completed()) {
            if (str(o, "completeTime").compareTo(from) < 0) continue;
            for (JsonElement e : o.getAsJsonArray("items")) if (sgiid.equals(str(e.getAsJsonObject(), "sgiid"))) n += (int) num(e.getAsJsonObject(), "buyCount");
        }
        return n;
    }
}
