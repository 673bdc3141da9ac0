// Stand-in for the app's backend server: login, home page, open/close, and the Mine tab (info, balance, withdraw, password, sub accounts, notices, uploads).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.ToDoubleFunction;

import static standin.StandInServer.*;
import static standin.Store.find;
import static standin.Store.isScan;

final class Account {
    private Account() {
    }

    static void register(StandInServer s) {
        s.onOpen("E", "login1", Account::login);
        s.on("E", "vheader/logout", r -> {
            JsonArray tokens = r.user.getAsJsonArray("tokens");
            for (int i = tokens.size() - 1; i >= 0; i--) if (tokens.get(i).getAsString().equals(r.token)) tokens.remove(i);
            return ok();
        });
        s.on("E", "v/getHomePageInfo.do", Account::home);
        s.on("E", "v/changeStoreOpenClose.do", r -> {
            r.st.shop.addProperty("smiSwitch", intOf(r.st.shop, "smiSwitch") == 1 ? 0 : 1);
            return ok("smiSwitch", intOf(r.st.shop, "smiSwitch"));
        });
        s.on("E", "v/getMyInfoBus.do", r -> {
            JsonObject sh = r.st.shop;
            return ok("openId", str(sh, "openId"), "smiPhone", str(sh, "smiPhone"), "inviteCode", str(sh, "inviteCode"),
                    "registerUserNum", str(sh, "registerUserNum"), "totalCompleteOrderNum", String.valueOf(r.st.completed().size()),
                    "aliAccount", str(sh, "aliAccount"), "roleId", intOf(r.user, "roleId"));
        });
        s.on("E", "v/getMyInfo.do", r -> ok("data", userData(r.st, r.user)));
        s.on("E", "GET vheader/finance/getBlance", r -> {
            boolean pending = false;
            for (JsonObject w : r.st.withdrawals) pending |= intOf(w, "applyStatus") == 0;
            return ok("data", obj("balance", balance(r.st), "timeInterval", str(r.st.shop, "timeInterval"), "hasWithdrawn", pending));
        });
        s.on("E", "GET vheader/finance", r -> {
            List<JsonObject> l = new ArrayList<>(r.st.withdrawals);
            l.sort(Comparator.comparing((JsonObject w) -> str(w, "createTime")).reversed());
            return ok("data", page(l, r.i("pageNo", 1), r.i("pageSize", 10)));
        });
        s.on("E", "POST vheader/finance", r -> {
            double sum = r.d("withdrawSum", 0), bal = balance(r.st);
            String account = r.need("smiAccount");
            if (sum <= 0) throw new Fail(8005, "金额小于等于0");
            if (sum > bal + 0.005) throw new Fail(9001, "提现金额超过可提现余额");
            r.st.withdrawals.add(obj("id", r.st.nextId(), "withdrawSum", sum, "withdrawType", r.i("withDrawType", 0), "smiAccount", account,
                    "applyStatus", 0, "createTime", now(), "updateTime", now()));
            return ok();
        });
        s.on("E", "v/getSMSCode.do", r -> {
            String code = String.format("%06d", (int) (Math.random() * 1000000));
            r.user.addProperty("smsCode", code);
            return ok();
        });
        s.on("E", "v/setUserPwd.do", r -> {
            String pwd = r.s("password", ""), code = r.s("code", "");
            if (pwd.length() < 6 || pwd.length() > 20) throw new Fail(1003, "密码格式不正确");
            if (!code.equals(str(r.user, "smsCode"))) throw new Fail(1022, "验证码错误");
            r.user.addProperty("password", Store.md5(pwd));
            r.user.remove("smsCode");
            JsonArray keep = new JsonArray();
            keep.add(r.token);
            r.user.add("tokens", keep);
            return ok();
        });
        s.on("E", "v/childAccountOper.do", Account::subAccount);
        s.on("E", "vheader/suggestin/getMySuggestions", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : r.st.suggestions) if (intOf(o, "guid") == intOf(r.user, "guid")) mine.add(o);
            return ok("data", mine);
        });
        s.on("E", "vheader/suggestin/saveSuggestions", r -> {
            r.st.suggestions.add(0, obj("id", r.st.nextId(), "content", r.need("content"), "createTime", now(), "guid", intOf(r.user, "guid")));
            return ok();
        });
        s.on("E", "v/getNotice.do", r -> ok("notices", r.st.notices));
        s.on("E", "v/getMerchantNotice.do", r -> ok("storeMerchantNotices", r.st.storeNotices));
        s.on("E", "v/getMonthOrderCount.do", r -> ok("orderCounts", monthly(r.st.completed(), "completeTime", "orderCount", o -> 1, true)));
        s.on("E", "v/getMonthTotalPrice.do", r -> ok("totalPrices", monthly(r.st.completed(), "completeTime", "totalPrice", r.st::total, false)));
        s.on("E", "v/getMonthExpressCount.do", r -> ok("expressCounts", monthly(r.st.parcels, "arrivedTime", "expressCount", o -> 1, true)));
        s.on("E", "v/fileUpload.do", Account::upload);
    }

    private static JsonObject login(StandInServer.Req r) {
        JsonObject u = find(r.st.users, "phone", r.need("phone"));
        if (u == null) throw new Fail(1007, "用户不存在");
        if (!str(u, "password").equalsIgnoreCase(r.s("password", ""))) throw new Fail(1008, "密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        if (!u.has("tokens")) u.add("tokens", new JsonArray());
        u.getAsJsonArray("tokens").add(token);
        List<String> cells = new ArrayList<>();
        for (JsonElement c : r.st.shop.getAsJsonArray("cells")) {
            JsonObject cell = find(r.st.communities, "ciid", c.getAsString());
            if (cell != null) cells.add(str(cell, "cellName"));
        }
        return ok("data", userData(r.st, u), "cellNames", cells, "notice", str(r.st.shop, "smiNotice"));
    }

    private static JsonObject userData(Store st, JsonObject u) {
        JsonObject sh = st.shop;
        return obj("guid", intOf(u, "guid"), "token", str(u, "token"), "smiid", intOf(sh, "smiid"), "shopName", str(sh, "smiName"),
                "realName", str(u, "realName"), "shopAvatar", str(sh, "smiAvatar"), "smiAddress", str(sh, "smiAddress"),
                "phone", str(u, "phone"), "roleId", intOf(u, "roleId"), "areaCode", str(sh, "areaCode"), "cityName", str(sh, "cityName"),
                "mctType", intOf(sh, "mctType"), "chatUserName", str(u, "chatUserName"), "chatPassword", str(u, "chatPassword"));
    }

    private static JsonObject home(StandInServer.Req r) {
        Store st = r.st;
        String today = LocalDate.now().toString();
        int todayCount = 0, pending = 0, waiting = 0;
        double money = 0;
        for (JsonObject o : st.orders) {
            int status = intOf(o, "sgoStatus");
            if (status == 5) waiting++;
            if (isScan(o) || intOf(o, "orderType") != 1) continue;
            if (has(str(o, "createTime"), today) && status != 1 && status != 2) todayCount++;
            if (status == 6 || status == 22 || status == 11) pending++;
        }
        for (JsonObject o : st.completed()) if (str(o, "completeTime").startsWith(today)) money += st.total(o);
        StringBuilder times = new StringBuilder();
        boolean inHours = false;
        LocalTime t = LocalTime.now();
        for (JsonElement e : st.shop.getAsJsonArray("storeShopHours")) {
            JsonObject h = e.getAsJsonObject();
            if (times.length() > 0) times.append(',');
            times.append(str(h, "startTime")).append('-').append(str(h, "endTime"));
            inHours |= !t.isBefore(Shop.hm(str(h, "startTime"))) && t.withSecond(0).withNano(0).compareTo(Shop.hm(str(h, "endTime"))) <= 0;
        }
        int sw = intOf(st.shop, "smiSwitch");
        return ok("nowTime", now(), "times", times.toString(), "shopName", str(st.shop, "smiName"), "status", sw == 1 && inHours ? 1 : 0,
                "smiSwitch", sw, "todayOrderCount", todayCount, "pendingOrderCount", pending, "notReceiveOrderCount", waiting,
                "todayTotalMoney", money(money));
    }

    /** Withdrawable: the seeded base plus online takings of completed orders, less what was asked for and not rejected. */
    static double balance(Store st) {
        double b = num(st.shop, "balanceBase");
        for (JsonObject o : st.completed()) if (intOf(o, "payType") != 1) b += st.total(o);
        for (JsonObject w : st.withdrawals) if (intOf(w, "applyStatus") != 2) b -= num(w, "withdrawSum");
        return Math.round(b * 100) / 100.0;
    }

    private static JsonObject subAccount(StandInServer.Req r) {
        Store st = r.st;
        String op = r.s("operation", "");
        if (intOf(r.user, "roleId") != 0) throw new Fail(810027, "您的账号为子账号");
        JsonObject sub = find(st.users, "guid", r.s("muid"));
        if ((op.equals("DELETE") || op.equals("UPDATE")) && (sub == null || intOf(sub, "roleId") == 0)) throw new Fail(810025, "子账号不存在");
        switch (op) {
            case "ADD": {
                String phone = r.need("childAccountPhone");
                JsonObject old = find(st.users, "phone", phone);
                if (old != null) throw intOf(old, "roleId") == 0 ? new Fail(810023, "该电话已经是店主") : new Fail(810028, "子账号已存在");
                if (subs(st).size() >= 10) throw new Fail(810024, "子账号最多为10个");
                st.users.add(obj("guid", (int) st.nextId(), "phone", phone, "password", r.need("password"), "roleId", r.i("roleId", 1),
                        "realName", phone, "parent", intOf(r.user, "guid")));
                break;
            }
            case "DELETE":
                st.users.remove(sub);
                break;
            case "UPDATE":
                if (r.s("password") != null) sub.addProperty("password", r.s("password"));
                if (r.s("roleId") != null) sub.addProperty("roleId", r.i("roleId", 1));
                sub.remove("tokens");
                break;
            default:
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : subs(st)) out.add(obj("phone", str(u, "phone"), "childAccountGuid", intOf(u, "guid"), "roleId", str(u, "roleId")));
        return ok("merchantUserResponses", out);
    }

    private static List<JsonObject> subs(Store st) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : st.users) if (intOf(u, "roleId") != 0) l.add(u);
        return l;
    }

    /** Per-month sums of value over items, keyed "yyyy-MM" from field dateKey, newest first. */
    private static List<JsonObject> monthly(List<JsonObject> items, String dateKey, String name, ToDoubleFunction<JsonObject> value, boolean whole) {
        Map<String, Double> m = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject o : items) {
            String d = str(o, dateKey);
            if (d != null) m.merge(d.substring(0, 7), value.applyAsDouble(o), Double::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        m.forEach((k, v) -> out.add(obj("statisticsDate", k, name, whole ? (Object) v.intValue() : money(v))));
        return out;
    }

    private static JsonObject upload(StandInServer.Req r) {
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(r.need("imageBuffer"));
        } catch (IllegalArgumentException e) {
            throw new Fail(810021, "文件缺损");
        }
        if (r.s("ByteSize") != null && r.i("ByteSize", 0) != img.length) throw new Fail(810021, "文件缺损");
        if (img.length > 2 * 1024 * 1024) throw new Fail(810020, "文件超过2M");
        long id = r.st.nextId();
        String name = "upload/" + id + "." + r.s("imageFormat", "jpeg"), url = r.base("base_url") + name;
        r.st.pictures.put(name, img);
        String type = r.s("imageType", ""), old = r.s("oldUrl");
        r.st.uploads.add(obj("id", id, "picUrl", url, "size", img.length, "imageType", type, "oldUrl", old, "createTime", now()));
        if (type.equals("HEAD")) r.st.shop.addProperty("smiAvatar", url);
        if (type.equals("SET")) {
            JsonArray live = r.st.shop.getAsJsonArray("liveActionUrls");
            int at = -1;
            for (int i = 0; i < live.size(); i++) if (live.get(i).getAsString().equals(old)) at = i;
            if (at >= 0) live.set(at, new JsonPrimitive(url));
            else live.add(url);
        }
        return ok("picUrl", url);
    }
}
