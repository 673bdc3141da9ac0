// Stand-in for the app's backend server: daily and monthly takings, sales reports, partner-shop collections and customer statistics, all computed from the orders.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.StandInServer.*;
import static standin.Store.isScan;

final class Finance {
    private Finance() {
    }

    /** Money and order counts of the completed orders in a period, split the ways the finance screens show them. */
    private static final class Sums {
        final Map<String, double[]> m = new LinkedHashMap<>();
        double income, cost, loss, fee;
        final Store st;

        Sums(Store st, Predicate<String> in) {
            this.st = st;
            for (String k : new String[]{"total", "online", "cod", "scan", "scanCash", "scanOnline", "goods", "service"}) m.put(k, new double[2]);
            for (JsonObject o : st.completed()) {
                if (!in.test(str(o, "completeTime"))) continue;
                double t = st.total(o);
                boolean service = intOf(o, "orderType") == 2, cash = intOf(o, "payType") == 1;
                add("total", t);
                if (isScan(o)) {
                    add("scan", t);
                    add(cash ? "scanCash" : "scanOnline", t);
                } else {
                    add(cash ? "cod" : "online", t);
                    add(service ? "service" : "goods", t);
                    fee += num(o, "smiDistribution");
                }
                if (!service) {
                    income += st.goodsSum(o);
                    cost += st.cost(o);
                }
            }
            for (JsonObject x : st.losses) if (in.test(str(x, "takeTime"))) loss += num(x, "costPrice") * num(x, "loseCount");
        }

        void add(String k, double v) {
            m.get(k)[0]++;
            m.get(k)[1] += v;
        }

        String n(String k) {
            return String.valueOf((int) m.get(k)[0]);
        }

        String v(String k) {
            return money(m.get(k)[1]);
        }

        double profit() {
            return m.get("service")[1] + income - cost - loss;
        }
    }

    static void register(StandInServer s) {
        s.on("E", "v/queryFinancialListPageV2.do", r -> {
            String cursor = day(r.s("day"));
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (JsonObject o : r.st.completed()) {
                String d = str(o, "completeTime").substring(0, 10);
                if (cursor == null || d.compareTo(cursor) < 0) days.computeIfAbsent(d, k -> new ArrayList<>()).add(o);
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) {
                if (out.size() == 15) break;
                double t = 0, fee = 0;
                for (JsonObject o : e.getValue()) {
                    t += r.st.total(o);
                    fee += num(o, "smiDistribution");
                }
                out.add(obj("completeTime", e.getKey(), "dayTotalMoney", money(t), "dayTotalCount", e.getValue().size(),
                        "totalDeliverFee", money(fee), "firstOrderReward", 0, "isMonth", false));
            }
            return ok("everyDayTotalResponse", out);
        });
        s.on("E", "v/getEveryFinanceDetail220.do", r -> {
            String day = day(r.need("day"));
            Sums x = new Sums(r.st, t -> t != null && t.startsWith(day));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : r.st.completed()) if (str(o, "completeTime").startsWith(day)) orders.add(orderRow(r.st, o));
            return ok("completeTime", day, "dayTotalMoney", x.v("total"), "dayTotalCount", x.n("total"),
                    "dayPayOnlineTotalMoney", x.v("online"), "dayPayOnlineCount", x.n("online"),
                    "dayNotScanPayOfflineTotalMoney", x.v("cod"), "dayNotScanPayOfflineCount", x.n("cod"),
                    "dayScanPayOfflineTotalMoney", x.v("scan"), "dayScanPayOfflineCount", x.n("scan"),
                    "scanCashTotalMoney", x.v("scanCash"), "scanCashTotalCount", x.n("scanCash"),
                    "scanOnlineTotalMoney", x.v("scanOnline"), "scanOnlineTotalCount", x.n("scanOnline"),
                    "totalGoodsOrderMoney", x.m.get("goods")[1], "totalGoodsOrderCount", (int) x.m.get("goods")[0],
                    "totalServiceOrderMoney", x.m.get("service")[1], "totalServiceOrderCount", (int) x.m.get("service")[0],
                    "totalDeliverFee", money(x.fee), "goodsSaleIncome", money(x.income), "goodsCostExpend", money(x.cost),
                    "dayProfit", money(x.profit()), "dayLossExpend", x.loss, "dayReward", "0.00", "firstOrderReward", "0.00",
                    "pageNum", 1, "totalPage", 1, "refreshFlag", 1, "goodsOrderResponses", orders);
        });
        s.on("E", "v/queryEvDayFinanceCrossOrderDetail.do", r -> {
            String day = day(r.need("day"));
            boolean scan = r.i("tradeType", 1) == 2;
            double rate = num(r.st.shop, "serviceCharge") / 100;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : r.st.completed()) {
                if (!str(o, "completeTime").startsWith(day) || isScan(o) != scan) continue;
                double t = r.st.total(o);
                // Orders here are never merged, so each row is one order; the app reads the time as "MM-dd HH:mm".
                JsonObject row = scan ? Orders.scanInfo(r.st, o) : obj("sgoid", str(o, "foId"), "orderType", intOf(o, "orderType"), "status", intOf(o, "sgoStatus"),
                        "payType", intOf(o, "payType"), "totalPrice", money(t), "serviceFee", Math.round(t * rate * 100) / 100.0,
                        "smiDistribution", money(num(o, "smiDistribution")), "linkname", str(o, "linkname"), "receiveAddress", str(o, "receiveAddress"),
                        "smiid", intOf(r.st.shop, "smiid"), "ehuOrderCount", 1);
                row.addProperty("updateTime", str(o, "completeTime").substring(5, 16));
                l.add(row);
            }
            int size = r.i("pageSize", 10), pageNum = r.i("pageNum", 1);
            return ok("pageNum", pageNum, "totalPage", (l.size() + size - 1) / size, scan ? "scanOrderInfoResponses" : "goodsOrderResponses", page(l, pageNum, size));
        });
        s.on("E", "v/querySaleInfo.do", r -> {
            Predicate<String> in = period(r);
            String menu = r.s("sgmsid", r.s("sgmfid"));
            List<JsonObject> l = sales(r.st, in, menu);
            int size = r.i("pageSize", 10), pageNum = r.i("pageNum", 1);
            return ok("totalCount", l.size(), "totalPage", (l.size() + size - 1) / size, "pageNum", pageNum, "goodsInfoResponses", page(l, pageNum, size));
        });
        s.on("E", "v/queryMonthlyTotalV220.do", r -> {
            YearMonth ym = YearMonth.parse(r.need("month").replace('.', '-').substring(0, 7));
            String month = ym.toString();
            Sums x = new Sums(r.st, t -> t != null && t.startsWith(month));
            JsonArray profits = new JsonArray(), incomes = new JsonArray();
            for (int d = 1; d <= ym.lengthOfMonth(); d++) {
                String day = ym.atDay(d).toString();
                Sums y = new Sums(r.st, t -> t != null && t.startsWith(day));
                profits.add((float) y.profit());
                incomes.add((float) y.m.get("total")[1]);
            }
            return ok("timeInterval", ym.atDay(1).toString().replace('-', '.') + "-" + ym.atEndOfMonth().toString().replace('-', '.'),
                    "monthTotalMoney", x.v("total"), "monthTotalCount", x.n("total"), "payOnlineTotalMoney", x.v("online"), "payOnlineCount", x.n("online"),
                    "monthNotScanPayOfflineTotalMoney", x.v("cod"), "monthNotScanPayOfflineCount", x.n("cod"),
                    "monthScanPayOfflineTotalMoney", x.v("scan"), "monthScanPayOfflineCount", x.n("scan"),
                    "scanCashTotalMoney", x.v("scanCash"), "scanCashTotalCount", x.n("scanCash"),
                    "scanOnlineTotalMoney", x.v("scanOnline"), "scanOnlineTotalCount", x.n("scanOnline"),
                    "totalGoodsOrderMoney", x.m.get("goods")[1], "totalGoodsOrderCount", (int) x.m.get("goods")[0],
                    "totalServiceOrderMoney", x.m.get("service")[1], "totalServiceOrderCount", (int) x.m.get("service")[0],
                    "totalDeliverFee", money(x.fee), "monthProfit", money(x.profit()), "monthLossExpend", money(x.loss), "monthReward", "0.00",
                    "everyDayProfits", profits, "everyDaySaleIncomes", incomes);
        });
        s.on("E", "GET v2.0/ehu/menus/getSaleGoodsMenus", r -> {
            if (r.s("time") == null) return ok("data", r.st.menuTree(1, sec -> !Goods.store(r.st, g -> true, sec).isEmpty()));
            List<JsonObject> sold = sales(r.st, period(r), null);
            return ok("data", r.st.menuTree(1, sec -> sold.stream().anyMatch(g -> sec.equals(str(r.st.lib(str(g, "sgiid")), "sgmsid")))));
        });
        s.on("E", "GET franchisee/vheader/getCooperShops", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.st.cooperShops) l.add(obj("smiid", intOf(c, "smiid"), "smiName", str(c, "smiName")));
            return ok("data", l);
        });
        s.on("E", "GET franchisee/vheader/getCrossShopDailyFinaces", r -> {
            JsonObject c = Store.need(r.st.cooperShops, "smiid", r.need("crossSmiid"), 9003, "没有这个合作店铺");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("days")) l.add(e.getAsJsonObject());
            l.sort(Comparator.comparing((JsonObject d) -> str(d, "completeTime")).reversed());
            return ok("data", page(l, r.i("pageNo", 1), r.i("pageSize", 31)));
        });
        s.on("E", "GET v/getUserConsumeStatistics", Finance::consumers);
        s.on("E", "v/getWarterMoney.do", r -> {
            long start = r.i("startTime", 0), to = start == 0 ? LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() : start, from = to - 7 * 86400;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : Orders.sorted(r.st)) {
                long t = seconds(str(o, "createTime"));
                if (isScan(o) || t < from || t >= to) continue;
                l.add(obj("foid", str(o, "foId"), "createTime", t, "linkman", str(o, "linkname"), "allPrice", r.st.goodsSum(o) + num(o, "smiDistribution"),
                        "totalPrice", r.st.total(o), "cancel", Store.statusDes(o).equals("已取消") ? 1 : 0));
            }
            return ok("orderCount", l.size(), "startTime", from, "endTime", to, "orders", l);
        });
        s.on("E", "v/getWeekTotal.do", r -> {
            long from = r.i("startTime", 0), to = r.i("endTime", Integer.MAX_VALUE);
            int n = 0, cancel = 0;
            double amount = 0;
            for (JsonObject o : r.st.orders) {
                long t = seconds(str(o, "createTime"));
                if (isScan(o) || t < from || t > to) continue;
                n++;
                if (Store.statusDes(o).equals("已取消")) cancel++;
                else if (Store.isDone(o)) amount += r.st.total(o);
            }
            return ok("weekTotal", obj("orderCount", n, "amount", money(amount), "cancelCount", cancel));
        });
    }

    /** A day "yyyy-MM-dd" from the app's "yyyy.MM.dd", "yyyy-MM-dd" or unpadded "yyyy-M-d". */
    private static String day(String d) {
        return d == null ? null : LocalDate.parse(d.replace('.', '-').replace('/', '-').split(" ")[0], DateTimeFormatter.ofPattern("y-M-d")).toString();
    }

    private static long seconds(String time) {
        return Store.time(time).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** The day or month named by the call (day, month, or time with timeType 1 day / 2 month). */
    private static Predicate<String> period(StandInServer.Req r) {
        String d = r.s("day"), m = r.s("month"), t = r.s("time");
        if (t != null && r.i("timeType", 1) == 2) m = t;
        else if (t != null) d = t;
        if (d == null && m == null) throw new Fail(9000, "缺少参数 day");
        String p = d != null ? day(d) : m.replace('.', '-').substring(0, 7);
        return x -> x != null && x.startsWith(p);
    }

    private static JsonObject orderRow(Store st, JsonObject o) {
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items"))
            items.add(obj("sgiName", str(st.lib(str(e.getAsJsonObject(), "sgiid")), "sgiName"), "buyCount", (int) num(e.getAsJsonObject(), "buyCount")));
        return obj("sgoid", str(o, "foId"), "createTime", str(o, "createTime"), "linkname", str(o, "linkname"), "linknamePhone", str(o, "linknamePhone"),
                "status", intOf(o, "sgoStatus"), "totalPrice", money(st.total(o)), "totalCount", String.valueOf(st.count(o)), "payType", intOf(o, "payType"),
                "receiveAddress", str(o, "receiveAddress"), "updateTime", str(o, "completeTime"), "goodsOrderDetailsResponses", items);
    }

    /** Goods sold in completed orders within the period and category, best sellers first. */
    private static List<JsonObject> sales(Store st, Predicate<String> in, String menu) {
        Map<String, double[]> sold = new LinkedHashMap<>();
        for (JsonObject o : st.completed()) {
            if (intOf(o, "orderType") != 1 || !in.test(str(o, "completeTime"))) continue;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject lib = st.lib(str(it, "sgiid"));
                if (lib == null || !st.inMenu(lib, menu)) continue;
                double[] v = sold.computeIfAbsent(str(it, "sgiid"), k -> new double[2]);
                v[0] += num(it, "buyCount");
                v[1] += num(it, "buyCount") * num(it, "smgPrice");
            }
        }
        List<JsonObject> l = new ArrayList<>();
        sold.forEach((id, v) -> {
            JsonObject lib = st.lib(id), g = st.good(id);
            l.add(obj("sgiid", id, "sgiName", str(lib, "sgiName"), "sgiIcon", str(lib, "sgiIcon"), "sgiPrice", money(num(g, "smgPrice")),
                    "smgDescribe", str(g, "smgDescribe"), "saleTotalCount", String.valueOf((int) v[0]), "totalPrice", money(v[1]),
                    "count", String.valueOf((int) v[0]), "isFocus", false));
        });
        l.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "saleTotalCount")).reversed());
        return l;
    }

    private static JsonObject consumers(StandInServer.Req r) {
        String from = r.s("startTime") == null ? null : day(r.s("startTime")), to = r.s("endTime") == null ? null : day(r.s("endTime"));
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject o : r.st.completed()) {
            String phone = str(o, "linknamePhone"), d = str(o, "completeTime").substring(0, 10);
            if (phone == null || from != null && d.compareTo(from) < 0 || to != null && d.compareTo(to) > 0 || !has(phone, r.s("phone"))) continue;
            JsonObject c = by.computeIfAbsent(phone, p -> obj("nickName", str(o, "linkname"), "phone", p, "address", str(o, "receiveAddress"),
                    "totalConsume", 0.0, "totalCount", 0));
            c.addProperty("totalConsume", Math.round((num(c, "totalConsume") + r.st.total(o)) * 100) / 100.0);
            c.addProperty("totalCount", intOf(c, "totalCount") + 1);
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : by.values()) {
            double n = num(c, "totalCount"), m = num(c, "totalConsume");
            if (n < r.d("countLow", 0) || n > r.d("countUpp", Double.MAX_VALUE) || m < r.d("consumeLow", 0) || m > r.d("consumeUpp", Double.MAX_VALUE)) continue;
            l.add(c);
        }
        if (r.s("countAsc") != null) l.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "totalCount") * (r.s("countAsc").equals("true") ? 1 : -1)));
        if (r.s("consumeAsc") != null) l.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "totalConsume") * (r.s("consumeAsc").equals("true") ? 1 : -1)));
        return ok("data", page(l, r.i("pageNo", 1), r.i("pageSize", 20)));
    }
}
