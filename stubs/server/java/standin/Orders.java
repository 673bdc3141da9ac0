// Stand-in for the app's backend server: goods and service orders, status changes, the cashier's scan orders and their payment, the old fresh-delivery lists.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.*;
import static standin.Store.isScan;
import static standin.Store.need;

final class Orders {
    private Orders() {
    }

    /** Order statuses on each list tab: goods tabs 1-5 (tab 4 = paid in store) and service tabs 1-5. */
    private static final int[][] GOODS_TABS = {{5}, {6, 22, 11}, {12, 26}, {12, 26}, {3, 7, 9, 14, 24}};
    private static final int[][] SERVICE_TABS = {{5}, {6}, {23}, {12, 26}, {3, 7, 9, 14, 24}};

    static void register(StandInServer s) {
        s.on("P", "GET order/v/getStoreOrderList", r -> ok("data", list(r, 1, r.i("status", 1))));
        s.on("P", "order/v/getOrderList", r -> ok("data", list(r, r.i("orderType", 2), r.i("status", 1))));
        s.on("P", "order/v/getOrderDetail", r -> ok("data", r.st.orderView(order(r, r.need("foId")))));
        s.on("P", "order/v/updateGoodsOrderStatus", Orders::update);
        s.on("E", "v/getScanGoodsInfo_v3_0.do", Orders::scanGoods);
        s.on("E", "v/generateCrossScanOrder", Orders::scanOrder);
        s.on("EP", "order/v/getAfterGeneratorOrderInfo", r -> {
            JsonObject o = order(r, r.s("orderNo", r.s("sgoid")));
            String payType = r.s("payType", "ALIPAY");
            if (!payType.equals("ALIPAY") && !payType.equals("WECHATPAY")) throw new Fail(9000, "参数格式错误 payType");
            String qr = r.base("pay_point") + "order/v/customerPay?orderNo=" + str(o, "foId") + "&payType=" + payType
                    + "&amount=" + money(r.st.total(o));
            o.addProperty("qrCode", qr);
            return ok("data", obj("qrCode", qr));
        });
        s.on("EP", "market/orderPay/v/queryScanOrderStatus", r -> {
            JsonObject o = order(r, r.s("sgoid", r.s("orderNo")));
            if (!o.has("paidTime") || !Store.isDone(o)) throw new Fail(20001, "支付尚未完成");
            return ok("data", obj("sgoid", str(o, "foId"), "payOnline", str(o, "payOnline"), "totalPrice", r.st.total(o)));
        });
        // What a customer's phone calls after scanning the payment QR code.
        s.onOpen("P", "order/v/customerPay", r -> {
            JsonObject o = need(r.st.orders, "foId", r.need("orderNo"), 81006, "订单不存在");
            int st = intOf(o, "sgoStatus");
            if (!(isScan(o) ? st == 2 : st == 6 || st == 22 || st == 11)) throw new Fail(82003, "订单状态有误");
            if (Math.abs(r.d("amount", -1) - r.st.total(o)) > 0.005) throw new Fail(810015, "价格已更改");
            o.addProperty("payType", 2);
            o.addProperty("payOnline", r.need("payType").equals("WECHATPAY") ? "微信支付" : "支付宝");
            o.addProperty("paidTime", now());
            setStatus(r.st, o, 12, null);
            return ok();
        });
        s.on("E", "v/completeCashTrad.do", r -> {
            JsonObject o = order(r, r.need("sgoid"));
            if (intOf(o, "sgoStatus") != 2) throw new Fail(810018, "订单状态已更改");
            if (r.d("receiveAmount", 0) + 0.005 < r.st.total(o)) throw new Fail(9001, "收款金额不足");
            o.addProperty("receiveAmount", r.d("receiveAmount", 0));
            o.addProperty("oddChange", r.d("oddChange", 0));
            o.addProperty("payType", 1);
            setStatus(r.st, o, 12, null);
            return ok();
        });
        s.on("E", "v/getScanOrderInfoList.do", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : sorted(r.st)) if (isScan(o) && intOf(o, "sgoStatus") == r.i("status", 12)) l.add(scanInfo(r.st, o));
            int size = r.i("pageSize", 10);
            return ok("pageNum", r.i("pageNum", 1), "totalPage", (l.size() + size - 1) / size, "scanOrderInfoResponses", page(l, r.i("pageNum", 1), size));
        });
        s.on("E", "order/v/getStoreOrderList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : sorted(r.st)) if (!isScan(o) && intOf(o, "orderType") == 1 && intOf(o, "sgoStatus") == r.i("status", 5)) l.add(r.st.orderView(o));
            return ok("goodsOrderResponses", after(l, "foId", r.s("sgoid"), 10));
        });
        s.on("E", "v/sellerRecOrder.do", r -> change(r, r.need("sgoid"), r.i("oldStatus", 5), r.i("newStatus", 6), null));
        s.on("E", "v/sellerConfirmSendOrder.do", r -> change(r, r.need("sgoid"), r.i("oldStatus", 6), r.i("newStatus", 22), null));
        // The old fresh-delivery screens: app goods orders waiting for delivery by day, and done or cancelled ones a day at a time.
        s.on("E", "v/getWaitOrder.do", r -> {
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject o : sorted(r.st)) if (fresh(o) && waiting(o)) days.computeIfAbsent(day(o), k -> new JsonArray()).add(freshView(r.st, o));
            List<JsonObject> l = new ArrayList<>();
            days.forEach((d, a) -> l.add(obj("createTime", d, "freshOrders", a)));
            return ok("waitOrders", l);
        });
        s.on("E", "v/getHistoryOrder.do", r -> {
            long before = r.i("startTime", 0);
            JsonObject first = null;
            JsonArray a = new JsonArray();
            for (JsonObject o : sorted(r.st)) {
                if (!fresh(o) || !Store.isDone(o) && !closed(o) || before != 0 && dayStart(o) >= before) continue;
                if (first == null) first = o;
                if (day(first).equals(day(o))) a.add(freshView(r.st, o));
            }
            return first == null ? ok("startTime", 0) : ok("createTime", day(first), "startTime", dayStart(first), "freshOrders", a);
        });
        s.on("E", "v/getOrderDetails.do", r -> {
            JsonObject o = order(r, r.need("foid")), v = freshView(r.st, o);
            JsonArray details = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items"))
                details.add(obj("fiName", str(r.st.lib(str(e.getAsJsonObject(), "sgiid")), "sgiName"), "buyCount", intOf(e.getAsJsonObject(), "buyCount")));
            v.addProperty("allPrice", r.st.goodsSum(o) + num(o, "smiDistribution"));
            v.addProperty("payType", intOf(o, "payType"));
            v.add("orderDetails", details);
            return ok("freshOrder", v);
        });
        s.on("E", "v/confirmOrder.do", r -> {
            JsonObject o = order(r, r.need("foid"));
            if (!fresh(o) || !waiting(o)) throw new Fail(82003, "订单状态有误");
            setStatus(r.st, o, 12, null);
            return ok();
        });
        s.on("E", "v/addAdminRemark.do", r -> {
            order(r, r.need("foid")).addProperty("adminRemark", r.s("adminRemark", ""));
            return ok();
        });
    }

    private static boolean fresh(JsonObject o) {
        return intOf(o, "orderType") == 1 && !isScan(o);
    }

    private static boolean waiting(JsonObject o) {
        int st = intOf(o, "sgoStatus");
        return st == 6 || st == 22 || st == 11;
    }

    private static boolean closed(JsonObject o) {
        return Arrays.stream(GOODS_TABS[4]).anyMatch(w -> w == intOf(o, "sgoStatus"));
    }

    private static String day(JsonObject o) {
        return str(o, "createTime").substring(0, 10);
    }

    /** Start of the order's day in epoch seconds: the cursor the history list pages back from. */
    private static long dayStart(JsonObject o) {
        return Store.time(str(o, "createTime")).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static JsonObject freshView(Store st, JsonObject o) {
        String time = str(o, "appointmentTime");
        return obj("foid", (long) num(o, "foId"), "linkman", str(o, "linkname"), "phone", (long) num(o, "linknamePhone"),
                "receiveAddress", str(o, "receiveAddress"), "receiveType", 2, "content", time != null ? time : str(st.shop, "smiShippingTime"),
                "totalPrice", st.total(o), "cancel", closed(o) ? 1 : 0, "adminRemark", str(o, "adminRemark"));
    }

    static JsonObject order(StandInServer.Req r, String foId) {
        return need(r.st.orders, "foId", foId, 81006, "订单不存在");
    }

    static List<JsonObject> sorted(Store st) {
        List<JsonObject> l = new ArrayList<>(st.orders);
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return l;
    }

    private static List<JsonObject> list(StandInServer.Req r, int type, int tab) {
        if (tab < 1 || tab > 5) throw new Fail(9000, "参数格式错误 status");
        int[] want = (type == 2 ? SERVICE_TABS : GOODS_TABS)[tab - 1];
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : sorted(r.st)) {
            boolean scanTab = type == 1 && tab == 4;
            if (intOf(o, "orderType") != type || isScan(o) != scanTab) continue;
            if (Arrays.stream(want).anyMatch(w -> w == intOf(o, "sgoStatus"))) l.add(r.st.orderView(o));
        }
        return page(l, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    private static JsonObject update(StandInServer.Req r) {
        return change(r, r.need("foId"), r.i("beforeStatus", -1), r.i("afterStatus", -1), r.s("reason"));
    }

    private static JsonObject change(StandInServer.Req r, String foId, int before, int after, String reason) {
        JsonObject o = order(r, foId);
        int cur = intOf(o, "sgoStatus");
        if (before != cur) throw new Fail(810018, "订单状态已更改");
        boolean service = intOf(o, "orderType") == 2, scan = isScan(o), goods = !service && !scan;
        boolean out = cur == 6 || cur == 22 || cur == 11;
        boolean allowed;
        switch (after) {
            case 6: allowed = cur == 5; break;
            case 22: allowed = goods && cur == 6; break;
            case 23: allowed = service && cur == 6; break;
            case 26: allowed = goods && out || service && cur == 23; break;
            case 12: allowed = scan && cur == 2 || goods && out; break;
            case 3: allowed = cur == 2; break;
            case 14: case 24: allowed = cur == 5 || cur == 6 || cur == 22 || cur == 23; break;
            default: allowed = false;
        }
        if (!allowed) throw new Fail(82003, "订单状态有误");
        if ((after == 14 || after == 24) && (reason == null || reason.trim().isEmpty())) throw new Fail(9000, "缺少参数 reason");
        setStatus(r.st, o, after, reason);
        return ok();
    }

    /** Moves o to status; completion records the time and takes the goods out of stock, cancelling keeps the reason. */
    static void setStatus(Store st, JsonObject o, int status, String reason) {
        o.addProperty("sgoStatus", status);
        o.addProperty("updateTime", now());
        if (reason != null) o.addProperty("reason", reason);
        if (status == 12 || status == 26) {
            o.addProperty("completeTime", now());
            if (intOf(o, "orderType") == 1)
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject(), g = st.good(str(it, "sgiid"));
                    if (g == null) continue;
                    g.addProperty("inventory", num(g, "inventory") - num(it, "buyCount"));
                    g.addProperty("smgSaleCount", intOf(g, "smgSaleCount") + (int) num(it, "buyCount"));
                }
        }
    }

    static JsonObject scanInfo(Store st, JsonObject o) {
        String paid = intOf(o, "payType") == 1 ? "现金" : str(o, "payOnline") == null ? "线上支付" : str(o, "payOnline");
        return obj("sgoid", str(o, "foId"), "totalPrice", money(st.total(o)), "payType", paid, "serviceFee", 0,
                "updateTime", str(o, "updateTime"), "totalCount", String.valueOf(st.count(o)));
    }

    private static JsonObject scanGoods(StandInServer.Req r) {
        String code = r.s("barCode"), name = r.s("goodsName");
        if (code == null && name == null) throw new Fail(9000, "缺少参数 barCode");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : r.st.goods) {
            JsonObject lib = r.st.lib(str(g, "sgiid"));
            if (lib == null || intOf(g, "smgStatus") == -1 || r.st.isService(lib)) continue;
            if (code != null ? code.equals(str(lib, "barCode")) : has(str(lib, "sgiName"), name))
                l.add(obj("sgiid", str(g, "sgiid"), "sgiName", str(lib, "sgiName"), "sgiIcon", str(lib, "sgiIcon"),
                        "sgiPrice", money(num(g, "smgPrice")), "smgDescribe", str(g, "smgDescribe"), "count", "0",
                        "saleTotalCount", String.valueOf(intOf(g, "smgSaleCount")), "totalPrice", "0", "isFocus", false));
        }
        return code != null && l.isEmpty() ? ok() : ok("goodsInfoResponses", l);
    }

    private static JsonObject scanOrder(StandInServer.Req r) {
        String payType = r.need("payType");
        if (!payType.equals("1") && !payType.equals("2")) throw new Fail(9000, "参数格式错误 payType");
        JsonArray lines = r.arr("goodsOrderDetailsRequests"), items = new JsonArray();
        if (lines.size() == 0) throw new Fail(810012, "请求数据有误");
        double sum = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject(), g = r.st.good(str(l, "sgiid"));
            if (g == null) throw new Fail(81008, "商品补货中或已下架");
            double price = num(l, "smgPrice"), count = num(l, "buyTotalCount");
            if (Math.abs(price - num(g, "smgPrice")) > 0.005) throw new Fail(81009, "商品价格已更改");
            if (count <= 0) throw new Fail(810012, "请求数据有误");
            sum += price * count;
            items.add(obj("sgiid", str(l, "sgiid"), "smgPrice", price, "buyCount", count));
        }
        if (Math.abs(sum - r.d("totalPrice", -1)) > 0.005) throw new Fail(810015, "价格已更改");
        String id = String.valueOf(r.st.nextId());
        r.st.orders.add(obj("foId", id, "orderType", 1, "scan", true, "sgoStatus", 2, "payType", Integer.parseInt(payType),
                "createTime", now(), "updateTime", now(), "operator", intOf(r.user, "guid"), "items", items));
        return ok("sgoid", id);
    }
}
