// Stand-in for the app's backend server: the supply base (supplier goods and menus, purchase orders, checking delivered goods into stock).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.StandInServer.*;
import static standin.Store.find;
import static standin.Store.need;

final class Supply {
    private Supply() {
    }

    static void register(StandInServer s) {
        s.on("S", "GET common/merchants/detail", r -> {
            JsonObject sh = r.st.shop;
            return ok("data", obj("merchantId", intOf(sh, "smiid"), "realName", str(r.user, "realName"), "smiName", str(sh, "smiName"),
                    "smiAddress", str(sh, "smiAddress"), "smiPhone", str(sh, "smiPhone")));
        });
        s.on("S", "GET supplier_goods/menus", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.st.supplierMenus) if (!goods(r.st, str(m, "firstMenuId"), null, null).isEmpty()) l.add(m);
            return ok("data", l);
        });
        s.on("S", "GET supplier_goods", r -> {
            List<JsonObject> l = goods(r.st, r.s("firstMenuId"), r.s("secondMenuId"), r.s("searchText"));
            return ok("data", obj("items", page(l, r.i("pageNo", 1), r.i("pageSize", 10))));
        });
        s.on("S", "GET suppliers/detail", r -> ok("data", need(r.st.suppliers, "supplierId", r.need("supplierId"), 9003, "供应商不存在")));
        s.on("S", "POST merchant/orders", Supply::order);
        s.on("S", "GET merchant/orders", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : r.st.purchaseOrders) l.add(view(r.st, o));
            l.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
            return ok("data", obj("items", page(l, r.i("pageNo", 1), r.i("pageSize", 10))));
        });
        s.on("S", "GET merchant/orders/detail", r -> ok("data", view(r.st, purchase(r))));
        s.on("S", "POST merchant/orders/check_goods", r -> {
            JsonObject o = purchase(r);
            if (intOf(o, "orderStatus") != 1) throw new Fail(82003, "订单状态有误");
            JsonArray in = r.arr("details");
            for (JsonElement e : in) {
                JsonObject x = e.getAsJsonObject();
                JsonObject d = need(list(o.getAsJsonArray("details")), "purchaseOrderDetailId", str(x, "detailId"), 9003, "订单明细不存在");
                int lack = intOf(x, "lackQuantity"), back = intOf(x, "returnQuantity");
                if (lack < 0 || back < 0 || lack + back > intOf(d, "orderQuantity")) throw new Fail(810012, "请求数据有误");
                d.addProperty("lackQuantity", lack);
                d.addProperty("returnQuantity", back);
            }
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject(), sg = find(r.st.supplierGoods, "goodsId", str(d, "goodsId"));
                int got = intOf(d, "orderQuantity") - intOf(d, "lackQuantity") - intOf(d, "returnQuantity");
                d.addProperty("actualQuantity", got);
                d.addProperty("orderDetailStatus", 1);
                JsonObject g = sg == null ? null : r.st.good(str(sg, "sgiid"));
                if (g != null) g.addProperty("inventory", num(g, "inventory") + got * Math.max(1, intOf(sg, "standardValue")));
            }
            o.addProperty("orderStatus", 2);
            o.addProperty("verifyStatus", 1);
            o.addProperty("updateTime", now());
            return ok();
        });
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** Supplier goods on sale in menu first/second (null or 0: all) or, with text, named like it. */
    private static List<JsonObject> goods(Store st, String first, String second, String text) {
        if ("0".equals(first)) first = null;
        if ("0".equals(second)) second = null;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : st.supplierGoods) {
            if (intOf(g, "delFlag") != 0 || intOf(g, "goodsStatus") != 0) continue;
            if (text != null ? has(str(g, "sgiName"), text) : (first == null || first.equals(str(g, "firstMenuId"))) && (second == null || second.equals(str(g, "secondMenuId"))))
                l.add(g);
        }
        return l;
    }

    private static JsonObject purchase(StandInServer.Req r) {
        return need(r.st.purchaseOrders, "purchaseOrderId", r.s("orderId", r.s("purchaseOrderId")), 81006, "订单不存在");
    }

    private static long millis(String time) {
        return Store.time(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject view(Store st, JsonObject o) {
        JsonObject sh = st.shop;
        JsonArray details = new JsonArray();
        int sum = 0;
        for (JsonElement e : o.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject().deepCopy(), sg = find(st.supplierGoods, "goodsId", str(d, "goodsId"));
            d.addProperty("purchaseOrderId", intOf(o, "purchaseOrderId"));
            d.addProperty("goodsName", str(sg, "sgiName"));
            d.addProperty("sgiIcon", str(sg, "sgiIcon"));
            d.addProperty("standard", str(sg, "standard"));
            d.addProperty("standardValue", intOf(sg, "standardValue"));
            sum += intOf(d, "orderQuantity");
            details.add(d);
        }
        JsonObject v = o.deepCopy();
        v.addProperty("createTime", millis(str(o, "createTime")));
        v.addProperty("updateTime", millis(str(o, "updateTime")));
        v.addProperty("goodsSum", sum);
        v.addProperty("smiName", str(sh, "smiName"));
        v.addProperty("smiPhone", str(sh, "smiPhone"));
        v.addProperty("smiAddress", str(sh, "smiAddress"));
        v.add("details", details);
        return v;
    }

    private static JsonObject order(StandInServer.Req r) {
        Store st = r.st;
        JsonObject sup = need(st.suppliers, "supplierId", r.need("supplierId"), 9003, "供应商不存在");
        JsonArray in = r.arr("details"), details = new JsonArray();
        if (in.size() == 0) throw new Fail(8019, "宝贝数量为空");
        double total = 0;
        for (JsonElement e : in) {
            JsonObject x = e.getAsJsonObject();
            JsonObject g = need(st.supplierGoods, "goodsId", str(x, "goodsId"), 81008, "商品补货中或已下架");
            int q = intOf(x, "orderQuantity");
            boolean special = intOf(g, "isSpecial") == 1;
            double price = num(g, "costPrice");
            if (!str(g, "supplierId").equals(str(sup, "supplierId")) || intOf(g, "goodsStatus") != 0) throw new Fail(81008, "商品补货中或已下架");
            if (q < Math.max(1, intOf(g, "minOrderQuantity")) || q > num(g, "inventory") || special && num(g, "restrictCount") > 0 && q > num(g, "restrictCount"))
                throw new Fail(810012, "请求数据有误");
            if (x.has("orderPrice") && Math.abs(num(x, "orderPrice") - price) > 0.005) throw new Fail(81009, "商品价格已更改");
            total += price * q;
            details.add(obj("purchaseOrderDetailId", (int) st.nextId(), "goodsId", intOf(g, "goodsId"), "orderQuantity", q, "actualQuantity", q,
                    "actualPrice", price, "lackQuantity", 0, "returnQuantity", 0, "orderDetailStatus", 0, "delFlag", 0));
        }
        if (Math.abs(total - r.d("orderTotalPrice", total)) > 0.005) throw new Fail(810015, "价格已更改");
        for (JsonElement e : in) {
            JsonObject g = find(st.supplierGoods, "goodsId", str(e.getAsJsonObject(), "goodsId"));
            g.addProperty("inventory", num(g, "inventory") - intOf(e.getAsJsonObject(), "orderQuantity"));
            g.addProperty("smgSaleCount", intOf(g, "smgSaleCount") + intOf(e.getAsJsonObject(), "orderQuantity"));
        }
        st.purchaseOrders.add(obj("purchaseOrderId", (int) st.nextId(), "merchantId", intOf(st.shop, "smiid"), "supplierId", intOf(sup, "supplierId"),
                "orderStatus", 0, "verifyStatus", 0, "payStatus", r.i("payStatus", 0), "delFlag", 0, "orderTotalPrice", total, "orderActualPrice", total,
                "personInCharge", r.s("personInCharge", str(r.user, "realName")), "realName", str(r.user, "realName"), "remark", r.s("remark", ""),
                "createTime", now(), "updateTime", now(), "details", details));
        return ok();
    }
}
