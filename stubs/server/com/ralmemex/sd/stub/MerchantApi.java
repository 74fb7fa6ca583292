package com.ralmemex.sd.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralmemex.sd.stub.Store.str;
import static com.ralmemex.sd.stub.StubServer.map;

/**
 * 后台替身（stand-in for the backend）的商户接口：地区、服务商、新商户的设备、营业执照二维码、
 * 提交商户（两种报文）、新增终端（两种报文）、商户详情、我的商户、我的业务、购卡。
 *
 * <p>商户库：每个商户是一个 JsonObject，存着提交的全部字段，加 loginId（提交人）、status（0 审核中、
 * 1 通过、2 未通过）、orgCode（通过后才有）、respMsg（审核意见）、insertDate 和 rows（设备）。
 * 种子商户在 data.json 的 merchants。每次提交或新增终端记一份申请（我的业务，status 0 已提交），
 * 并经 WorkOrderApi.openTask 给服务人员开一张工单。
 */
final class MerchantApi {

    private MerchantApi() {
    }

    private static final List<JsonObject> MERCHANTS = new CopyOnWriteArrayList<>();
    private static final List<JsonObject> APPLIES = new CopyOnWriteArrayList<>();
    private static final List<JsonObject> ORDERS = new CopyOnWriteArrayList<>();
    private static final AtomicInteger IDS = new AtomicInteger(5000);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** 老报文的 tidType 对应的设备：03 移动机、01 固定机、04 智能机 */
    private static final Map<String, String> TID_DEVICES = new HashMap<>();

    static {
        TID_DEVICES.put("03", "D1");
        TID_DEVICES.put("01", "D2");
        TID_DEVICES.put("04", "D3");
        for (JsonObject seed : Store.list("merchants")) {
            JsonObject m = seed.deepCopy();
            m.addProperty("insertDate", LocalDateTime.now().minusDays(m.remove("daysAgo").getAsInt()).format(TIME));
            JsonArray rows = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("devices")) {
                rows.add(device(id.getAsString(), 1));
            }
            m.remove("devices");
            m.add("rows", rows);
            MERCHANTS.add(m);
        }
    }

    static void register(StubServer s) {
        s.on("/sys/queryArea", MerchantApi::queryArea);
        s.on("/sys/queryCompany", MerchantApi::queryCompany);
        s.on("/safe/merchant/newMerchant", MerchantApi::newMerchant);
        s.on("/safe/merchant/qrCode", MerchantApi::qrCode);
        s.on("/safe/merchant/submitMerchant", MerchantApi::submitMerchant);
        s.on("/safe/merchant/usedDeviceInfo", MerchantApi::usedDeviceInfo);
        s.on("/safe/merchant/addTerminal", MerchantApi::addTerminal);
        s.on("/safe/merchant/merchantDetail", MerchantApi::merchantDetail);
        s.on("/safe/merchant/merchantInfo", MerchantApi::merchantInfo);
        s.on("/safe/merchant/myBusiness", MerchantApi::myBusiness);
        s.on("/safe/merchant/myBusinessDetail", MerchantApi::myBusinessDetail);
        s.on("/safe/card/order", MerchantApi::order);
    }

    // ---- 地区和服务商 ----

    /**
     * 地区：parentId 的下一级；remarks 为 "1"（推荐城市）时是 parentId 之下有服务商的城市。
     */
    static Object queryArea(Call call) {
        String parentId = call.need("parentId");
        boolean recommend = "1".equals(call.str("remarks"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject area : Store.list("areas")) {
            String code = area.get("code").getAsString();
            boolean pick = recommend
                    ? Store.find("companies", "city", code) != null && under(code, parentId)
                    : parentId.equals(area.get("parentId").getAsString());
            if (pick) {
                rows.add(map("code", code, "name", area.get("name").getAsString()));
            }
        }
        return map("total", rows.size(), "rows", rows);
    }

    /** code 是否在 parentId 之下（任意层） */
    private static boolean under(String code, String parentId) {
        for (JsonObject area = Store.find("areas", "code", code); area != null;
             area = Store.find("areas", "code", area.get("parentId").getAsString())) {
            if (parentId.equals(area.get("parentId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 服务商：名称含 name，且 areaName 是它所在的城市或城市所属的省。
     */
    static Object queryCompany(Call call) {
        String name = call.str("name") == null ? "" : call.str("name");
        String areaName = call.need("areaName");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject company : Store.list("companies")) {
            JsonObject city = Store.find("areas", "code", company.get("city").getAsString());
            JsonObject prov = Store.find("areas", "code", city.get("parentId").getAsString());
            boolean inArea = areaName.equals(city.get("name").getAsString())
                    || prov != null && areaName.equals(prov.get("name").getAsString());
            if (inArea && company.get("name").getAsString().contains(name)) {
                rows.add(map("id", company.get("id").getAsString(), "name", company.get("name").getAsString()));
            }
        }
        return map("total", rows.size(), "rows", rows);
    }

    // ---- 进件 ----

    /** 新商户：分一个机构号，列出可选的设备 */
    static Object newMerchant(Call call) {
        call.user();
        return map("channelOrgCode", "CH" + IDS.incrementAndGet(), "rows", catalogue());
    }

    /**
     * 营业执照二维码：内容是 key=value 用 & 连起来（可带 URL 前缀，取 ? 之后），
     * 须有 merName 和 licenseNo；另可有 personName、licenseAddr、merCreatDate。
     */
    static Object qrCode(Call call) throws Exception {
        String info = call.need("qrCodeInfo");
        Map<String, Object> reply = new HashMap<>();
        for (String pair : info.substring(info.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && Arrays.asList("merName", "licenseNo", "personName", "licenseAddr", "merCreatDate")
                    .contains(pair.substring(0, eq))) {
                reply.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        if (!reply.containsKey("merName") || !reply.containsKey("licenseNo")) {
            throw new Call.Refused("未能识别营业执照二维码");
        }
        return reply;
    }

    /**
     * 提交商户。新报文（SubmitSdMerchantTask）带 merContact、devChoice；老报文（SubmitMerchantTask）
     * 带 contactName、tidInfo。机构号是本人一个未通过的商户时为重新提交，否则是新商户。
     */
    static Object submitMerchant(Call call) {
        Store.User user = call.user();
        String loginId = user.loginId;
        JsonObject m = call.json.deepCopy();
        boolean sd = m.has("merContact") || m.has("devChoice");
        for (String field : sd ? new String[]{"channelOrgCode", "merContact", "merPhone", "merOutName", "merAddr",
                "merName", "areaCode"} : new String[]{"channelOrgCode", "contactName", "contactMobile", "merName"}) {
            call.need(field);
        }
        if (sd) {
            m.addProperty("rate", Integer.parseInt(call.need("rate")));
            m.addProperty("d0Rate", Integer.parseInt(call.need("d0Rate")));
        } else {
            m.addProperty("merContact", call.str("contactName"));
            m.addProperty("merPhone", call.str("contactMobile"));
            m.addProperty("rate", (int) Math.round(m.get("smfFeeRate").getAsDouble()));
        }
        JsonObject old = merchant(loginId, "channelOrgCode", m.get("channelOrgCode").getAsString());
        if (old != null && !"2".equals(old.get("status").getAsString())) {
            throw new Call.Refused("该商户已提交，请勿重复提交");
        }
        m.add("rows", sd ? devices(m.getAsJsonArray("devChoice")) : tidDevices(m.getAsJsonArray("tidInfo")));
        m.remove("devChoice");
        m.remove("tidInfo");
        m.addProperty("loginId", loginId);
        m.addProperty("status", "0");
        m.addProperty("insertDate", now());
        if (old != null) {
            MERCHANTS.set(MERCHANTS.indexOf(old), m);
        } else {
            MERCHANTS.add(0, m);
        }
        apply(m, m.getAsJsonArray("rows"));
        openWorkOrder(user, "0", m, m.getAsJsonArray("rows"));
        return map("respInfo", old != null ? "重新提交成功，请等待审核" : "商户提交成功，请等待审核");
    }

    /** 可新增的设备 */
    static Object usedDeviceInfo(Call call) {
        call.user();
        return map("total", catalogue().size(), "rows", catalogue());
    }

    /**
     * 给一个已通过的商户新增终端。新报文带 merAddr、devChoice；老报文带 posCount、tidInfo。
     */
    static Object addTerminal(Call call) {
        Store.User user = call.user();
        JsonObject m = merchant(user.loginId, "orgCode", call.need("orgCode"));
        if (m == null || !"1".equals(m.get("status").getAsString())) {
            throw new Call.Refused("商户不存在或未审核通过");
        }
        JsonArray added = call.json.has("devChoice") ? devices(call.json.getAsJsonArray("devChoice"))
                : tidDevices(call.json.getAsJsonArray("tidInfo"));
        if (added.size() == 0) {
            throw new Call.Refused("终端设备不能为空");
        }
        JsonObject apply = m.deepCopy();
        if (call.str("merAddr") != null) {
            apply.addProperty("merAddr", call.str("merAddr"));
        }
        m.getAsJsonArray("rows").addAll(added);
        apply(apply, added);
        openWorkOrder(user, "1", m, added);
        return map("respInfo", "新增终端已提交");
    }

    /** 商户详情（SdMerchantDetail 和 MerchantDetail 两种读法的字段都在顶层） */
    static Object merchantDetail(Call call) {
        String loginId = call.user().loginId;
        JsonObject m = call.str("channelOrgCode") != null
                ? merchant(loginId, "channelOrgCode", call.str("channelOrgCode")) : null;
        if (m == null && call.str("orgCode") != null) {
            m = merchant(loginId, "orgCode", call.str("orgCode"));
        }
        if (m == null) {
            throw new Call.Refused("商户不存在");
        }
        JsonObject reply = m.deepCopy();
        reply.remove("loginId");
        reply.addProperty("provName", areaName(m, "areaProv"));
        reply.addProperty("cityName", areaName(m, "areaCity"));
        reply.addProperty("areaName", areaName(m, "areaCode"));
        reply.addProperty("total", String.valueOf(m.getAsJsonArray("rows").size()));
        return reply;
    }

    /** 我的商户：按名称筛选、分页，带各状态的数目 */
    static Object merchantInfo(Call call) {
        String loginId = call.user().loginId;
        String merName = call.str("merName") == null ? "" : call.str("merName");
        List<Map<String, Object>> rows = new ArrayList<>();
        int[] counts = new int[3];
        for (JsonObject m : MERCHANTS) {
            if (loginId.equals(m.get("loginId").getAsString())) {
                String status = m.get("status").getAsString();
                counts[Integer.parseInt(status)]++;
                if (m.get("merName").getAsString().contains(merName)) {
                    rows.add(map("orgCode", str(m, "orgCode"), "channelOrgCode", str(m, "channelOrgCode"),
                            "insertDate", str(m, "insertDate"), "merName", str(m, "merName"),
                            "merContact", str(m, "merContact"), "merPhone", str(m, "merPhone"),
                            "status", status, "rate", m.has("rate") ? m.get("rate").getAsDouble() : null));
                }
            }
        }
        Map<String, Object> reply = call.page(rows);
        reply.put("accessedMerNum", counts[1]);
        reply.put("refuseMerNum", counts[2]);
        reply.put("auditingMerNum", counts[0]);
        return reply;
    }

    /** 我的业务（申请）：按名称筛选、分页，带各状态的数目 */
    static Object myBusiness(Call call) {
        String merName = call.str("merName") == null ? "" : call.str("merName");
        int submit = 0, audit = 0, complete = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : applies(call.user().loginId)) {
            String status = a.get("status").getAsString();
            submit += "0".equals(status) ? 1 : 0;
            complete += "9".equals(status) ? 1 : 0;
            audit += "0".equals(status) || "2".equals(status) || "9".equals(status) ? 0 : 1;
            if (a.get("merName").getAsString().contains(merName)) {
                JsonObject row = a.deepCopy();
                row.remove("rows");
                row.remove("loginId");
                rows.add(row);
            }
        }
        Map<String, Object> reply = call.page(rows);
        reply.put("submitCompCnt", submit);
        reply.put("auditCompCnt", audit);
        reply.put("completeCompCnt", complete);
        return reply;
    }

    /** 一份申请的设备 */
    static Object myBusinessDetail(Call call) {
        String taskId = call.need("taskId");
        for (JsonObject a : applies(call.user().loginId)) {
            if (taskId.equals(a.get("id").getAsString())) {
                return map("rows", a.getAsJsonArray("rows"));
            }
        }
        throw new Call.Refused("申请不存在");
    }

    /** 购卡（saleType 0）或购券（1）：单位、联系人、电话和大于0的金额 */
    static Object order(Call call) {
        String loginId = call.user().loginId;
        String saleType = call.need("saleType");
        for (String field : new String[]{"company", "contactName", "contactPhone"}) {
            call.need(field);
        }
        if (!("0".equals(saleType) || "1".equals(saleType)) || Double.parseDouble(call.need("amount")) <= 0) {
            throw new Call.Refused("订购类型或金额不正确");
        }
        JsonObject order = call.json.deepCopy();
        order.addProperty("loginId", loginId);
        order.addProperty("insertDate", now());
        ORDERS.add(order);
        return map("status", "0", "respInfo", ("0".equals(saleType) ? "购卡" : "购券") + "申请已提交，我们会尽快与您联系");
    }

    // ---- 工单 ----

    /**
     * 为服务人员开一张工单（type "0" 新商户、"1" 新增终端），存在 WorkOrderApi 的工单库：提交人是服务人员时给他自己，
     * 否则给同一服务商的服务人员（data.json 的 users）。商户按引用交过去，补录写回商户库。
     */
    private static void openWorkOrder(Store.User by, String type, JsonObject merchant, JsonArray devices) {
        String staff = by.servicePersonal ? by.loginId : null;
        for (JsonObject u : Store.list("users")) {
            if (staff == null && "true".equals(str(u, "servicePersonal")) && by.companyId != null
                    && by.companyId.equals(str(u, "companyId"))) {
                staff = u.get("loginId").getAsString();
            }
        }
        if (staff != null) {
            WorkOrderApi.openTask(staff, type, merchant, devices);
        }
    }

    // ---- 帮手 ----

    /** 记一份申请（我的业务） */
    private static void apply(JsonObject m, JsonArray devices) {
        APPLIES.add(0, StubServer.GSON.toJsonTree(map("id", "T" + IDS.incrementAndGet(),
                "loginId", m.get("loginId").getAsString(), "createDate", now(), "merName", str(m, "merName"),
                "merAddress", str(m, "merAddr"), "contactName", str(m, "merContact"),
                "contactMobile", str(m, "merPhone"), "status", "0", "rows", devices)).getAsJsonObject());
    }

    private static List<JsonObject> applies(String loginId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : APPLIES) {
            if (loginId.equals(a.get("loginId").getAsString())) {
                list.add(a);
            }
        }
        return list;
    }

    /** 本人的商户里 key 字段等于 value 的一个 */
    private static JsonObject merchant(String loginId, String key, String value) {
        for (JsonObject m : MERCHANTS) {
            if (loginId.equals(m.get("loginId").getAsString()) && value.equals(str(m, key))) {
                return m;
            }
        }
        return null;
    }

    /** data.json 的设备目录 */
    private static List<JsonObject> catalogue() {
        return Store.list("devices");
    }

    /** 目录里的一种设备，num 台 */
    private static JsonObject device(String id, int num) {
        JsonObject d = Store.find("devices", "id", id);
        if (d == null) {
            throw new Call.Refused("没有设备 " + id);
        }
        d = d.deepCopy();
        d.addProperty("num", num);
        return d;
    }

    /** 选中的设备（devChoice），各1台 */
    private static JsonArray devices(JsonArray choice) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : choice == null ? new JsonArray() : choice) {
            rows.add(device(e.getAsJsonObject().get("id").getAsString(), 1));
        }
        return rows;
    }

    /** 老报文的终端（tidInfo），按 tidType 数台数 */
    private static JsonArray tidDevices(JsonArray tidInfo) {
        Map<String, Integer> nums = new HashMap<>();
        for (JsonElement e : tidInfo == null ? new JsonArray() : tidInfo) {
            String id = TID_DEVICES.get(e.getAsJsonObject().get("tidType").getAsString());
            nums.merge(id == null ? "D1" : id, 1, Integer::sum);
        }
        JsonArray rows = new JsonArray();
        nums.forEach((id, num) -> rows.add(device(id, num)));
        return rows;
    }

    private static String areaName(JsonObject m, String key) {
        JsonObject area = m.has(key) ? Store.find("areas", "code", m.get(key).getAsString()) : null;
        return area == null ? "" : area.get("name").getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
