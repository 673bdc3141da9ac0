// Stand-in for the app's backend server: shop settings, business hours, served communities, and the express station (parcels in, pickup, notices, sending).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static standin.StandInServer.*;
import static standin.Store.find;
import static standin.Store.need;

final class Shop {
    private Shop() {
    }

    private static final List<String> SHIPPING = Arrays.asList("19分钟", "29分钟", "45分钟", "59分钟", "1个半小时", "2小时", "3小时");

    static void register(StandInServer s) {
        s.on("E", "GET v2/getStoreShopInfo.do", r -> {
            JsonObject sh = r.st.shop;
            List<JsonObject> cells = new ArrayList<>();
            for (JsonElement c : sh.getAsJsonArray("cells")) {
                JsonObject cell = find(r.st.communities, "ciid", c.getAsString());
                if (cell != null) cells.add(obj("ciid", str(cell, "ciid"), "cellName", str(cell, "cellName")));
            }
            JsonObject bean = obj("smiid", str(sh, "smiid"), "smiName", str(sh, "smiName"), "smiNotice", str(sh, "smiNotice"),
                    "smiShippingTime", str(sh, "smiShippingTime"), "smiSendUp", str(sh, "smiSendUp"), "smiDistribution", str(sh, "smiDistribution"),
                    "maxSmiDistribution", str(sh, "maxSmiDistribution"), "smiWithFree", str(sh, "smiWithFree"), "serviceCharge", str(sh, "serviceCharge"),
                    "smiPhone", str(sh, "smiPhone"), "smiAddress", str(sh, "smiAddress"), "smiAvatar", str(sh, "smiAvatar"),
                    "smiGoodsCount", String.valueOf(Goods.store(r.st, g -> intOf(g, "smgStatus") == 1, null).size()),
                    "sgoSaleCount", String.valueOf(r.st.completed().size()), "newUserSendUpFree", sh.get("newUserSendUpFree"),
                    "newUserDistributionFree", sh.get("newUserDistributionFree"), "storeFullReduces", sh.get("storeFullReduces"),
                    "storeShopHours", sh.get("storeShopHours"), "cellInfos", cells, "liveActionUrls", sh.get("liveActionUrls"));
            return ok("storeShopInfoBean", bean);
        });
        s.on("E", "PUT v2/editStoreShopInfo.do", Shop::edit);
        s.on("E", "v/addShopHours.do", r -> {
            String start = r.s("startTime"), end = r.s("endTime");
            if (start == null || end == null) throw new Fail(8013, "商店运营时间为空（参数为空）");
            JsonArray hours = r.st.shop.getAsJsonArray("storeShopHours");
            if (hours.size() >= 3) throw new Fail(8012, "运营时间超出数量");
            LocalTime a = hm(start), b = hm(end);
            if (!b.isAfter(a)) throw new Fail(8014, "结束时间不能小于开始时间");
            for (JsonElement e : hours) {
                JsonObject h = e.getAsJsonObject();
                if (a.isBefore(hm(str(h, "endTime"))) && hm(str(h, "startTime")).isBefore(b)) throw new Fail(8015, "时间段重叠");
            }
            hours.add(obj("startTime", start, "endTime", end));
            List<JsonElement> sorted = new ArrayList<>();
            hours.forEach(sorted::add);
            sorted.sort(Comparator.comparing(e -> str(e.getAsJsonObject(), "startTime")));
            r.st.shop.add("storeShopHours", arr(sorted));
            return ok();
        });
        s.on("E", "v/delShopHours.do", r -> {
            JsonArray hours = r.st.shop.getAsJsonArray("storeShopHours");
            for (int i = 0; i < hours.size(); i++) {
                JsonObject h = hours.get(i).getAsJsonObject();
                if (str(h, "startTime").equals(r.s("startTime")) && str(h, "endTime").equals(r.s("endTime"))) {
                    hours.remove(i);
                    return ok();
                }
            }
            throw new Fail(8013, "商店运营时间为空（参数为空）");
        });
        s.on("E", "v/addMerchantCell.do", r -> {
            List<String> ids = r.all("ciids");
            if (ids.isEmpty()) throw new Fail(9000, "缺少参数 ciids");
            JsonArray cells = r.st.shop.getAsJsonArray("cells");
            for (String id : ids) {
                need(r.st.communities, "ciid", id, 9000, "没有这个小区 " + id);
                boolean there = false;
                for (JsonElement c : cells) there |= c.getAsString().equals(id);
                if (!there) cells.add(id);
            }
            return ok();
        });
        s.on("E", "v/delMerchantCell.do", r -> {
            JsonArray cells = r.st.shop.getAsJsonArray("cells");
            String id = r.need("ciid");
            for (int i = cells.size() - 1; i >= 0; i--) if (cells.get(i).getAsString().equals(id)) cells.remove(i);
            return ok();
        });
        s.on("E", "v/getCommunityList.do", r -> {
            if (r.s("longitude") == null) throw new Fail(8016, "经度参数为空");
            if (r.s("latitude") == null) throw new Fail(8018, "纬度参数为空");
            double lng = r.d("longitude", 0), lat = r.d("latitude", 0);
            if (lng < -180 || lng > 180) throw new Fail(8017, "经度参数错误");
            if (lat < -90 || lat > 90) throw new Fail(-10, "纬度参数错误");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.st.communities) if (km(lng, lat, num(c, "longitude"), num(c, "latitude")) <= 5) l.add(c);
            l.sort(Comparator.comparingDouble(c -> km(lng, lat, num(c, "longitude"), num(c, "latitude"))));
            return ok("communitys", cells(l));
        });
        s.on("E", "v/searchCommunityList.do", r -> {
            String q = r.need("searchContent");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.st.communities) if (has(str(c, "cellName"), q) || has(str(c, "address"), q)) l.add(c);
            return ok("communitys", cells(l));
        });
        s.on("E", "v/getCellRegion.do", r -> ok("cellRegions", r.st.regions));
        s.on("E", "v/getCellsByRegion.do", r -> {
            String crid = r.need("crid");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.st.communities) if (crid.equals(str(c, "crid"))) l.add(c);
            return ok("communitys", cells(l));
        });

        // ---- express station ----
        s.on("E", "GET vheader/expresses/count", r -> {
            int picked = 0, waiting = 0, problem = 0;
            for (JsonObject p : r.st.parcels) {
                if (intOf(p, "expressStatus") == 1) picked++;
                else {
                    waiting++;
                    if (intOf(p, "notifyStatus") == 1 || overdue(p)) problem++;
                }
            }
            return ok("data", obj("pickedCount", picked, "unpickedCount", waiting, "problemCount", problem));
        });
        s.on("E", "GET vheader/expresses/", r -> {
            int status = r.i("expressStatus", 0);
            boolean bad = "1".equals(r.s("isProblem")), old = r.i("dayBeforeToday", 0) > 0;
            String q = r.s("searchText");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : r.st.parcels) {
                if (intOf(p, "expressStatus") != status || bad && intOf(p, "notifyStatus") != 1 || old && !overdue(p)) continue;
                if (q == null || has(str(p, "receiverPhone"), q) || has(str(p, "expressNum"), q) || has(str(p, "receiverName"), q)) l.add(p);
            }
            String by = status == 1 ? "pickTime" : "arrivedTime";
            l.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, by))).reversed());
            int pageNo = r.i("pageNo", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : page(l, pageNo, r.i("pageSize", 10))) {
                JsonObject v = p.deepCopy();
                v.addProperty("smiid", str(r.st.shop, "smiid"));
                for (String k : new String[]{"arrivedTime", "pickTime"}) if (str(p, k) != null) v.addProperty(k, Promotions.shown(str(p, k)));
                out.add(v);
            }
            return ok("pageNo", pageNo, "data", out, "systemTime", Promotions.shown(now()));
        });
        s.on("E", "PUT vheader/expresses/", r -> {
            JsonObject p = parcel(r);
            if (!r.need("receiveCode").equals(str(p, "receiveCode"))) throw new Fail(9004, "取件码错误");
            pick(p, 0);
            return ok();
        });
        s.on("E", "POST vheader/expresses/", Shop::saveParcels);
        s.on("E", "POST vheader/expresses/resend", r -> {
            JsonObject p = parcel(r);
            String phone = r.s("receiveCode", str(p, "receiverPhone"));
            if (!phone.matches("1\\d{10}")) throw new Fail(4111, "收件人联系电话格式错误");
            p.addProperty("receiverPhone", phone);
            notifyParcel(p);
            return ok();
        });
        s.on("E", "POST vheader/expresses/resend_all", r -> {
            for (JsonObject p : r.st.parcels) if (intOf(p, "expressStatus") == 0 && intOf(p, "notifyStatus") == 1) notifyParcel(p);
            return ok();
        });
        s.on("E", "vheader/expresses/company", r -> ok("expCommName", company(r.st, r.s("orderNum", r.s("expressNum")))));
        s.on("E", "vheader/expresses/lisence", r -> {
            JsonObject p = parcel(r);
            String[] pics = {r.s("pic1", r.s("licensePickPic1", r.s("url01"))), r.s("pic2", r.s("licensePickPic2", r.s("url02"))),
                    r.s("pic3", r.s("licensePickPic3", r.s("url03")))};
            if (pics[0] == null && pics[1] == null && pics[2] == null) throw new Fail(9000, "缺少参数 pic1");
            for (int i = 0; i < 3; i++) if (pics[i] != null) p.addProperty("licensePickPic" + (i + 1), pics[i]);
            p.addProperty("licensePickComments", r.s("remark", r.s("licensePickComments", "")));
            pick(p, 1);
            return ok();
        });
        s.on("E", "vheader/expresses/detail", r -> {
            JsonObject p = parcel(r);
            return ok("data", obj("expressId", str(p, "expressId"), "licensePickComments", str(p, "licensePickComments"),
                    "licensePickPic1", str(p, "licensePickPic1"), "licensePickPic2", str(p, "licensePickPic2"), "licensePickPic3", str(p, "licensePickPic3")));
        });
        s.on("E", "v/getExpressArrival.do", r -> {
            long before = r.i("createTime", 0);
            List<JsonObject> days = new ArrayList<>();
            List<JsonObject> ps = new ArrayList<>(r.st.parcels);
            ps.sort(Comparator.comparing((JsonObject p) -> str(p, "arrivedTime")).reversed());
            for (JsonObject p : ps) {
                long day = Store.time(str(p, "arrivedTime").substring(0, 10) + " 00:00:00").atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
                if (before > 0 && day >= before) continue;
                if (days.isEmpty() || intOf(days.get(days.size() - 1), "createTime") != day) days.add(obj("createTime", day, "courierNumbers", new JsonArray()));
                days.get(days.size() - 1).getAsJsonArray("courierNumbers").add(str(p, "expressNum"));
            }
            return ok("expressArrivals", days);
        });
        s.on("E", "v/setExpressStorage.do", r -> {
            List<String> nums = r.all("courierNumbers");
            if (nums.isEmpty()) throw new Fail(4101, "快递单号为空");
            if (nums.size() > 50) throw new Fail(4102, "快递单号数量超限");
            for (String n : nums) {
                if (find(r.st.parcels, "expressNum", n) != null) throw new Fail(4117, "快递单号重复");
                r.st.parcels.add(newParcel(r.st, n, company(r.st, n), null, null));
            }
            return ok();
        });
        s.on("E", "v/getExpressSend.do", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : r.st.expressSends) if (str(e, "estid") == null) l.add(secs(e));
            return ok("expressSends", l);
        });
        s.on("E", "v/addExpressRemark.do", r -> {
            JsonObject e = need(r.st.expressSends, "esid", r.need("esid"), 4115, "呼叫发件不存在");
            String remark = r.s("adminRemark");
            if (remark == null) throw new Fail(4119, "发件备注为空");
            if (remark.length() > 50) throw new Fail(4120, "发件备注内容格式不正确");
            e.addProperty("adminRemark", remark);
            return ok();
        });
        s.on("E", "v/finishExpressSend.do", r -> {
            JsonObject e = need(r.st.expressSends, "esid", r.need("esid"), 4115, "呼叫发件不存在");
            if (str(e, "estid") != null) throw new Fail(4116, "完成手机失败");
            if (r.s("price") == null) throw new Fail(4104, "快递单价为空");
            if (r.d("price", 0) <= 0 || r.d("price", 0) > 9999) throw new Fail(4105, "快递单价超限");
            if (r.s("courierNumber") == null) throw new Fail(4106, "快递单号为空");
            if (r.s("logisticsCompany") == null) throw new Fail(4108, "快递公司为空");
            if (!r.s("recipientsPhone", "").matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new Fail(4111, "收件人联系电话格式错误");
            if (r.s("recipientsProvince") == null) throw new Fail(4112, "收件人省份参数为空");
            for (String k : new String[]{"price", "courierNumber", "logisticsCompany", "recipientsName", "recipientsPhone", "recipientsProvince", "recipientsAddress"})
                e.addProperty(k, r.s(k));
            e.addProperty("estid", String.valueOf(r.st.nextId()));
            // The send record is made now (its createTime, 发件时间) for the call made earlier (its sendTime, 呼叫时间).
            e.addProperty("sendTime", str(e, "createTime"));
            e.addProperty("createTime", now());
            return ok();
        });
        s.on("E", "v/getExpressSendRecord.do", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : r.st.expressSends) if (str(e, "estid") != null) l.add(e);
            l.sort(Comparator.comparing((JsonObject e) -> str(e, "createTime")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : after(l, "estid", r.s("estid"), 10)) out.add(secs(e));
            return ok("expressSendRecords", out);
        });
        s.on("E", "v/getExpressRecordDetails.do", r -> ok("expressSendRecord", secs(need(r.st.expressSends, "estid", r.need("estid"), 4115, "呼叫发件不存在"))));
    }

    /** A send request as the send screens read it: its times in epoch seconds. */
    private static JsonObject secs(JsonObject e) {
        JsonObject v = e.deepCopy();
        for (String k : new String[]{"createTime", "sendTime"})
            if (str(e, k) != null) v.addProperty(k, Store.time(str(e, k)).atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
        return v;
    }

    private static JsonObject edit(StandInServer.Req r) {
        JsonObject sh = r.st.shop;
        String notice = r.s("smiNotice"), time = r.s("smiShippingTime");
        if (notice != null && notice.length() > 100) throw new Fail(8006, "商家公告字符格式错误");
        if (time != null && !SHIPPING.contains(time)) throw new Fail(8007, "商家接单后确认送达时间错误");
        double sendUp = r.d("smiSendUp", num(sh, "smiSendUp")), fee = r.d("smiDistribution", num(sh, "smiDistribution")),
                free = r.d("smiWithFree", num(sh, "smiWithFree"));
        if (sendUp < 0 || sendUp > 999) throw new Fail(8008, "起送价超限");
        if (fee < 0 || fee > num(sh, "maxSmiDistribution")) throw new Fail(8009, "配送费超限");
        if (free < 0 || free > 9999) throw new Fail(8010, "满免费超限");
        if (fee == 0 && free > 0) throw new Fail(8011, "免配送费时不能设置满免");
        for (String k : new String[]{"smiNotice", "smiShippingTime", "smiSendUp", "smiDistribution", "smiWithFree", "smiPhone", "smiAddress", "smiAvatar"})
            if (r.s(k) != null) sh.addProperty(k, r.s(k));
        for (String k : new String[]{"newUserDistributionFree", "newUserSendUpFree"})
            if (r.s(k) != null) sh.addProperty(k, Boolean.parseBoolean(r.s(k)));
        return ok();
    }

    static LocalTime hm(String t) {
        try {
            return t.equals("24:00") ? LocalTime.MAX : LocalTime.parse(t);
        } catch (RuntimeException e) {
            throw new Fail(8013, "商店运营时间为空（参数为空）");
        }
    }

    private static double km(double lng1, double lat1, double lng2, double lat2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2)), y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371;
    }

    private static List<JsonObject> cells(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : l)
            out.add(obj("ciid", str(c, "ciid"), "cellName", str(c, "cellName"), "address", str(c, "address"), "peopleCount", intOf(c, "peopleCount")));
        return out;
    }

    private static boolean overdue(JsonObject p) {
        return intOf(p, "expressStatus") == 0 && str(p, "arrivedTime").compareTo(LocalDate.now().minusDays(3).toString()) < 0;
    }

    private static JsonObject parcel(StandInServer.Req r) {
        return need(r.st.parcels, "expressId", r.need("expressId"), 9003, "快递不存在");
    }

    private static void pick(JsonObject p, int type) {
        if (intOf(p, "expressStatus") == 1) throw new Fail(9005, "该快递已被领取");
        p.addProperty("expressStatus", 1);
        p.addProperty("pickType", type);
        p.addProperty("pickTime", now());
    }

    /** Sends the pickup SMS again: the parcel is no longer a failed-notice problem. */
    private static void notifyParcel(JsonObject p) {
        p.addProperty("notifyStatus", 0);
        p.addProperty("notifyTime", now());
    }

    /** The courier company of a waybill: from a parcel already taken in, else from its prefix. */
    private static String company(Store st, String num) {
        if (num == null) throw new Fail(4101, "快递单号为空");
        JsonObject p = find(st.parcels, "expressNum", num);
        if (p != null) return str(p, "expressCompany");
        for (JsonObject c : st.expressCompanies) if (num.toUpperCase().startsWith(str(c, "prefix"))) return str(c, "name");
        return "";
    }

    private static JsonObject newParcel(Store st, String num, String company, String phone, String name) {
        String code;
        do code = String.format("%06d", (int) (Math.random() * 1000000)); while (find(st.parcels, "receiveCode", code) != null);
        return obj("expressId", String.valueOf(st.nextId()), "receiveCode", code, "receiverName", name, "receiverPhone", phone,
                "expressCompany", company, "expressNum", num, "arrivedTime", now(), "expressStatus", 0, "notifyStatus", 0, "pickType", 0);
    }

    private static JsonObject saveParcels(StandInServer.Req r) {
        JsonArray in = r.anyArr();
        if (in.size() == 0 && r.s("expressNum") != null) in.add(r.json.size() > 0 ? r.json : obj("expressNum", r.s("expressNum"),
                "expressCompany", r.s("expressCompany"), "receiverPhone", r.s("receiverPhone"), "receiverName", r.s("receiverName")));
        if (in.size() == 0) throw new Fail(4101, "快递单号为空");
        List<JsonObject> add = new ArrayList<>();
        for (JsonElement e : in) {
            JsonObject x = e.getAsJsonObject();
            String num = str(x, "expressNum"), phone = str(x, "receiverPhone");
            if (num == null || num.isEmpty()) throw new Fail(4101, "快递单号为空");
            if (num.length() > 25 || !num.matches("[0-9A-Za-z]+")) throw new Fail(4107, "快递单号参数格式错误");
            if (find(r.st.parcels, "expressNum", num) != null || add.stream().anyMatch(p -> num.equals(str(p, "expressNum")))) throw new Fail(4117, "快递单号重复");
            if (str(x, "expressCompany") == null || str(x, "expressCompany").isEmpty()) throw new Fail(4108, "快递公司为空");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(4111, "收件人联系电话格式错误");
            add.add(newParcel(r.st, num, str(x, "expressCompany"), phone, str(x, "receiverName")));
        }
        r.st.parcels.addAll(add);
        return ok();
    }
}
