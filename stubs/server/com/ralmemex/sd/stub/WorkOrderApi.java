package com.ralmemex.sd.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralmemex.sd.stub.StubServer.map;

/**
 * 后台替身（stand-in for the backend）的工单接口：任务列表、任务详情、完成工单、上传照片、补录（新商户/新终端、结算账户）。
 *
 * <p>给商户区开工单（新商户、新终端）的入口：
 * <pre>
 *   public static String openTask(String loginId, String type, JsonObject merchant, JsonArray devices)
 * </pre>
 * loginId 是接单的服务人员的登录账号；type "0" 新增商户、"1" 新增终端；merchant 是商户字段（名字同 sdqfb.Merchant：
 * orgCode、channelOrgCode、merName、merAddr、merContact、merPhone、rate、d0Rate ……），按引用保存，补录写回它；
 * devices 是 [{id, num}]（名称、价格、图片取自 data.json 的 devices），没有 tidList 的每台配一个终端号。返回工单号。
 *
 * <p>工单按服务人员存在内存；data.json 的 workOrders 是种子（daysAgo 算出建单日期）。状态：1 新建、2 驳回，
 * 补录后为 4 待查询，modTaskStat 后为 9 已完成。列表的计数、筛选、分页都由这些工单算出。
 */
public final class WorkOrderApi {

    /** 服务人员的登录账号 → 他的工单（新的在前） */
    private static final Map<String, List<JsonObject>> TASKS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(5000);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** 照片类型 → 商户的照片字段 */
    private static final String[][] PICS = {{"01", "licensePic"}, {"02", "cardPicFront"}, {"03", "cardPicBack"},
            {"04", "bankCardFrontImg"}, {"05", "bankCardBackImg"}, {"06", "doorImg"}, {"07", "receptionDeskImg"},
            {"08", "certImg"}, {"09", "contractImg"}, {"10", "otherImg"}, {"11", "contractImg3"},
            {"12", "openPermitsImg"}, {"13", "orgCodeImg"}, {"14", "taxRegImg"}, {"15", "unincorporatedImg"},
            {"16", "certFrontImg"}, {"17", "certBackImg"}, {"20", "addProtocolImg"}};

    static {
        for (JsonObject seed : Store.list("workOrders")) {
            String id = openTask(seed.get("loginId").getAsString(), seed.get("type").getAsString(),
                    seed.getAsJsonObject("merchant"), seed.getAsJsonArray("devices"));
            JsonObject task = find(seed.get("loginId").getAsString(), id);
            task.addProperty("createDate", LocalDate.now().minusDays(seed.get("daysAgo").getAsInt()).format(DAY));
            for (String key : new String[]{"status", "remark", "respMsg", "qrcodeAmount"}) {
                if (seed.has(key)) {
                    task.add(key, seed.get(key));
                }
            }
        }
    }

    private WorkOrderApi() {
    }

    static void register(StubServer s) {
        s.on("/safe/appTask/taskList", WorkOrderApi::taskList);
        s.on("/safe/appTask/taskDetail", WorkOrderApi::taskDetail);
        s.on("/safe/appTask/modTaskStat", WorkOrderApi::modTaskStat);
        s.on("/safe/merchant/uploadFiles", WorkOrderApi::uploadFiles);
        s.on("/safe/merchant/merMessSupplement", WorkOrderApi::supplement);
        s.on("/safe/merchant/posMessSupplement", WorkOrderApi::supplement);
    }

    /** 给服务人员开一个新工单（状态 1），返回工单号 */
    public static synchronized String openTask(String loginId, String type, JsonObject merchant, JsonArray devices) {
        String id = String.valueOf(IDS.incrementAndGet());
        JsonObject task = new JsonObject();
        task.addProperty("id", id);
        task.addProperty("type", type);
        task.addProperty("status", "1");
        task.addProperty("createDate", LocalDate.now().format(DAY));
        for (String[] key : new String[][]{{"orgCode", "orgCode"}, {"channelOrgCode", "channelOrgCode"},
                {"merName", "merName"}, {"merAddress", "merAddr"}, {"contactName", "merContact"},
                {"contactMobile", "merPhone"}}) {
            if (merchant.has(key[1])) {
                task.add(key[0], merchant.get(key[1]));
            }
        }
        Store.User staff = Store.user(loginId);
        JsonObject company = staff == null ? null : Store.find("companies", "id", staff.companyId);
        if (company != null) {
            task.add("agencyName", company.get("name"));
            task.add("agencyMobile", company.get("phone"));
        }
        JsonArray posList = new JsonArray();
        int posCount = 0;
        for (JsonElement e : devices) {
            JsonObject device = e.getAsJsonObject().deepCopy();
            JsonObject catalogue = Store.find("devices", "id", device.get("id").getAsString());
            for (String key : new String[]{"name", "price", "url"}) {
                if (!device.has(key) && catalogue != null) {
                    device.add(key, catalogue.get(key));
                }
            }
            int num = device.has("num") ? device.get("num").getAsInt() : 1;
            if (!device.has("tidList")) {
                JsonArray tids = new JsonArray();
                for (int i = 0; i < num; i++) {
                    JsonObject tid = new JsonObject();
                    tid.addProperty("tid", "T" + IDS.incrementAndGet());
                    tid.addProperty("taskId", id);
                    tid.add("orgCode", task.get("orgCode"));
                    tid.addProperty("tidPrice", device.has("price") ? device.get("price").getAsInt() * 100 : 0);
                    tids.add(tid);
                }
                device.add("tidList", tids);
            }
            posCount += num;
            posList.add(device);
        }
        task.add("posList", posList);
        task.addProperty("posCount", posCount);
        task.addProperty("qrcodeAmount", 0);
        task.add("qrList", new JsonArray());
        task.add("merchant", merchant);
        TASKS.computeIfAbsent(loginId, k -> new CopyOnWriteArrayList<>()).add(0, task);
        return id;
    }

    private static JsonObject find(String loginId, String taskId) {
        for (JsonObject task : TASKS.getOrDefault(loginId, new ArrayList<>())) {
            if (task.get("id").getAsString().equals(taskId)) {
                return task;
            }
        }
        return null;
    }

    /** 请求里 taskId 所指的、这个用户的工单 */
    private static JsonObject task(Call call) {
        JsonObject task = find(call.user().loginId, call.need("taskId"));
        if (task == null) {
            throw new Call.Refused("工单不存在");
        }
        return task;
    }

    private static String status(JsonObject task) {
        return task.get("status").getAsString();
    }

    /** 任务列表：商户名、建单日期（yyyyMMdd）筛选后计数，再按状态筛选、分页；新建的在前 */
    static Object taskList(Call call) {
        String merName = call.str("merName");
        String start = call.str("startDate");
        String end = call.str("endDate");
        String status = call.str("status");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject task : TASKS.getOrDefault(call.user().loginId, new ArrayList<>())) {
            String name = task.has("merName") ? task.get("merName").getAsString() : "";
            String day = task.get("createDate").getAsString();
            if ((merName == null || name.contains(merName))
                    && (start == null || start.isEmpty() || day.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || day.compareTo(end) <= 0)) {
                matched.add(task);
            }
        }
        matched.sort((a, b) -> b.get("createDate").getAsString().compareTo(a.get("createDate").getAsString()));
        int[] counts = new int[10];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject task : matched) {
            counts[Integer.parseInt(status(task))]++;
            if (status == null || status.isEmpty() || status.equals(status(task))) {
                rows.add(task);
            }
        }
        Map<String, Object> reply = call.page(rows);
        reply.put("notCompCnt", counts[1]);
        reply.put("rejectedCnt", counts[2]);
        reply.put("waitQueryCnt", counts[4]);
        reply.put("totalCompCnt", counts[9]);
        return reply;
    }

    /** 任务详情：补录表单要的商户、设备（含终端）、收款码 */
    static Object taskDetail(Call call) {
        JsonObject task = task(call);
        return map("type", task.get("type"), "status", task.get("status"), "orgCode", task.get("orgCode"),
                "contactName", task.get("contactName"), "contactMobile", task.get("contactMobile"),
                "qrCodeAmount", task.get("qrcodeAmount"), "qrList", task.get("qrList"),
                "rows", task.get("posList"), "merchant", task.get("merchant"));
    }

    /** 上传照片：文件存下，地址记在工单商户的照片字段上 */
    static Object uploadFiles(Call call) {
        JsonObject task = task(call);
        if (call.files.isEmpty()) {
            throw new Call.Refused("没有上传文件");
        }
        String picType = call.need("picType");
        String field = "pic" + picType;
        for (String[] pic : PICS) {
            if (pic[0].equals(picType)) {
                field = pic[1];
            }
        }
        task.getAsJsonObject("merchant").addProperty(field, call.files.get(0));
        return null;
    }

    /**
     * 补录（新商户的 merMessSupplement、新终端的 posMessSupplement、结算账户的 merMessSupplement）：
     * 只收状态 1、2 的工单；字段写回商户，终端按 tid 更新，收款码替换；工单转为 4 待查询
     */
    static Object supplement(Call call) {
        JsonObject task = task(call);
        if (!"1".equals(status(task)) && !"2".equals(status(task))) {
            throw new Call.Refused("该工单不需补录");
        }
        JsonObject merchant = task.getAsJsonObject("merchant");
        for (Map.Entry<String, JsonElement> e : call.json.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getKey().matches("taskId|loginId|intUserId|apiVerion")) {
                merchant.add(e.getKey(), e.getValue());
            }
        }
        if (call.json.has("tidInfo")) {
            for (JsonElement e : call.json.getAsJsonArray("tidInfo")) {
                JsonObject sent = e.getAsJsonObject();
                for (JsonElement d : task.getAsJsonArray("posList")) {
                    for (JsonElement t : d.getAsJsonObject().getAsJsonArray("tidList")) {
                        JsonObject tid = t.getAsJsonObject();
                        if (sent.has("tid") && tid.get("tid").equals(sent.get("tid"))) {
                            for (String key : new String[]{"sn", "tidSn", "simCard", "tidPrice"}) {
                                if (sent.has(key)) {
                                    tid.add(key, sent.get(key));
                                }
                            }
                        }
                    }
                }
            }
        }
        if (call.json.has("qrcodeInfo")) {
            task.add("qrList", call.json.get("qrcodeInfo"));
        }
        if (call.json.has("qrCodeAmount")) {
            task.add("qrcodeAmount", call.json.get("qrCodeAmount"));
        }
        if (call.json.has("merContact")) {
            task.add("contactName", call.json.get("merContact"));
        }
        if (call.json.has("merPhone")) {
            task.add("contactMobile", call.json.get("merPhone"));
        }
        task.addProperty("status", "4");
        task.remove("respMsg");
        merchant.remove("respMsg");
        return map("status", "4");
    }

    /** 完成工单：待查询（4）的工单转为已完成（9） */
    static Object modTaskStat(Call call) {
        JsonObject task = task(call);
        if (!"4".equals(status(task))) {
            throw new Call.Refused("工单尚未补录，不能完成");
        }
        task.addProperty("status", "9");
        return map("status", "9");
    }
}
