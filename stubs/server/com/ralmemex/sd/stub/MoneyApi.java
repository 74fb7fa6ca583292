package com.ralmemex.sd.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralmemex.sd.stub.Store.cents;
import static com.ralmemex.sd.stub.Store.str;
import static com.ralmemex.sd.stub.Store.yuan;
import static com.ralmemex.sd.stub.StubServer.map;

/**
 * 后台替身的钱的接口（stand-in for the backend）：收益、收益分项、账户明细、提现、银行卡、开户行、经纪人。
 * 每个列表、合计和分页都由用户的账户流水（Store.User.ledger）、他绑的卡和 data.json 算出。
 * 金额：流水和列表以元计；收益分项（ProfitCategory）和提现金额（applyCash 的 amount）以分计。
 * 参考数据（data.json）：bankProvs（省份和它的城市）、bankBranches（支行，parent 为总行 bankhq 的 key）。
 * 经纪人是推广码（dvpCode）为用户登录账号的那些用户。
 */
public final class MoneyApi {

    /** 用户 id → 他绑的卡（id、bankName、cardName、maskPan） */
    private static final Map<String, List<Map<String, Object>>> CARDS = new ConcurrentHashMap<>();
    private static final AtomicInteger CARD_IDS = new AtomicInteger(100);

    private MoneyApi() {
    }

    static void register(StubServer s) {
        s.on("/safe/account/profitList", MoneyApi::profitList);
        s.on("/safe/account/profitCategory", MoneyApi::profitCategory);
        s.on("/safe/account/acctTransList", MoneyApi::acctTransList);
        s.on("/safe/account/applyCash", MoneyApi::applyCash);
        s.on("/safe/account/queryBankCard", MoneyApi::queryBankCard);
        s.on("/safe/account/bindBankCard", MoneyApi::bindBankCard);
        s.on("/safe/account/unBindBankCard", MoneyApi::unBindBankCard);
        s.on("/safe/account/queryBankProv", MoneyApi::queryBankProv);
        s.on("/safe/account/queryCityCode", MoneyApi::queryCityCode);
        s.on("/safe/account/queryBank", MoneyApi::queryBank);
        s.on("/safe/account/profitIntrList", MoneyApi::profitIntrList);
        s.on("/safe/account/queryAgency", MoneyApi::queryAgency);
    }

    // ---- 流水 ----

    /** 用户某类流水，新的在前；type 为 null 时全部。按 startDate、endDate（yyyyMMdd，空为不限）筛选 */
    private static List<Store.Entry> entries(Store.User user, String type, Call call) {
        String from = call.str("startDate"), to = call.str("endDate");
        List<Store.Entry> list = new ArrayList<>();
        synchronized (user.ledger) {
            for (Store.Entry e : user.ledger) {
                String day = e.date.replace("-", "");
                if ((type == null || type.equals(e.type))
                        && (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || day.compareTo(to) <= 0)) {
                    list.add(e);
                }
            }
        }
        list.sort(Comparator.comparing((Store.Entry e) -> e.date).reversed());
        return list;
    }

    private static double number(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsDouble() : 0;
    }

    // ---- 收益 ----

    /** 商户收益：按商户名称（包含）和日期筛选，表头为累计和昨日收益 */
    static Object profitList(Call call) {
        Store.User user = call.user();
        String merName = call.str("merName");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Entry e : entries(user, "profitMer", call)) {
            if (merName == null || str(e.row, "merName").contains(merName)) {
                rows.add(map("settleDate", e.date, "merName", str(e.row, "merName"), "mId", str(e.row, "mId"),
                        "amount", number(e.row, "tradeAmt"), "profit", e.amount));
            }
        }
        Map<String, Object> reply = call.page(rows);
        reply.put("profitMerAll", yuan(user.sum("profitMer", false)));
        reply.put("profitMerYestoday", yuan(user.sum("profitMer", true)));
        return reply;
    }

    /** 一个商户一天的收益按支付方式分项（分）：流水行的 modes */
    static Object profitCategory(Call call) {
        Store.User user = call.user();
        String mid = call.need("mid"), settleDate = call.need("settleDate");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Entry e : entries(user, "profitMer", call)) {
            if (mid.equals(str(e.row, "mId")) && settleDate.equals(e.date) && e.row.has("modes")) {
                for (JsonElement m : e.row.getAsJsonArray("modes")) {
                    JsonObject mode = m.getAsJsonObject();
                    rows.add(map("payModeId", str(mode, "payModeId"), "payModeName", str(mode, "payModeName"),
                            "mid", mid, "settleDate", settleDate, "merName", str(e.row, "merName"),
                            "amount", cents(number(mode, "amount")), "profit", cents(number(mode, "profit"))));
                }
            }
        }
        return map("rows", rows);
    }

    /** 账户明细：transType "1" 只列提现；表头为累计收益和余额 */
    static Object acctTransList(Call call) {
        Store.User user = call.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Entry e : entries(user, "1".equals(call.str("transType")) ? "cash" : null, call)) {
            String name = "cash".equals(e.type) ? "提现" : "profitIntr".equals(e.type) ? "推荐收益" : "商户收益";
            rows.add(map("transDate", e.date, "transName", name, "amount", e.amount));
        }
        Map<String, Object> reply = call.page(rows);
        reply.put("profitAll", yuan(user.sum("profitMer", false) + user.sum("profitIntr", false)));
        reply.put("currAmt", yuan(user.sum(null, false)));
        return reply;
    }

    /** 提现到绑定的卡：金额为分（整数），不能超过余额；支付密码用令牌加密 */
    static Object applyCash(Call call) {
        Store.User user = call.user();
        if (card(user, call.need("bkId")) == null) {
            throw new Call.Refused("银行卡不存在");
        }
        if (!call.decryptWithToken(call.need("payPasswd")).equals(user.payPwd)) {
            throw new Call.Refused("支付密码错误");
        }
        String amount = call.need("amount");
        if (!amount.matches("[1-9][0-9]*")) {
            throw new Call.Refused("提现金额格式错误");
        }
        long cents = Long.parseLong(amount);
        synchronized (user.ledger) {
            if (cents > user.sum(null, false)) {
                throw new Call.Refused("提现金额大于账户余额");
            }
            JsonObject row = new JsonObject();
            row.addProperty("bkId", call.str("bkId"));
            user.ledger.add(new Store.Entry("cash", LocalDate.now().toString(), -yuan(cents), row));
        }
        return map("respInfo", "提现申请已提交");
    }

    // ---- 银行卡 ----

    private static List<Map<String, Object>> cards(Store.User user) {
        return CARDS.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private static Map<String, Object> card(Store.User user, String id) {
        for (Map<String, Object> card : cards(user)) {
            if (card.get("id").equals(id)) {
                return card;
            }
        }
        return null;
    }

    static Object queryBankCard(Call call) {
        return map("rows", cards(call.user()));
    }

    /**
     * 绑卡：验证码发给登录账号（类型 02），支付密码须对，开户行须是所选总行的支行；只能绑一张
     */
    static Object bindBankCard(Call call) {
        Store.User user = call.user();
        call.checkCode(user.loginId, "02");
        if (!call.decryptWithToken(call.need("payPasswd")).equals(user.payPwd)) {
            throw new Call.Refused("支付密码错误");
        }
        JsonObject branch = Store.find("bankBranches", "bankNo", call.need("issuerId"));
        if (branch == null || !str(branch, "parent").equals(call.need("bankId"))) {
            throw new Call.Refused("开户行不存在");
        }
        String cardNo = call.decryptWithToken(call.need("cardNo"));
        if (!cardNo.matches("[0-9]{12,19}")) {
            throw new Call.Refused("银行卡号错误");
        }
        if (!cards(user).isEmpty()) {
            throw new Call.Refused("您已经有提现账户");
        }
        cards(user).add(map("id", String.valueOf(CARD_IDS.incrementAndGet()), "bankName", call.need("bankName"),
                "cardName", str(branch, "bankName"),
                "maskPan", cardNo.substring(0, 6) + "******" + cardNo.substring(cardNo.length() - 4)));
        return map("respInfo", "绑定成功");
    }

    static Object unBindBankCard(Call call) {
        Store.User user = call.user();
        if (!cards(user).remove(card(user, call.need("id")))) {
            throw new Call.Refused("银行卡不存在");
        }
        return map("respInfo", "解绑成功");
    }

    // ---- 开户行 ----

    /** 有该总行支行的城市代码 */
    private static List<String> branchCities(String bankId) {
        List<String> cities = new ArrayList<>();
        for (JsonObject b : Store.list("bankBranches")) {
            if (bankId == null || str(b, "parent").equals(bankId)) {
                cities.add(str(b, "cityCode"));
            }
        }
        return cities;
    }

    /** 该总行有支行的省份 */
    static Object queryBankProv(Call call) {
        List<String> cities = branchCities(call.need("bankId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject p : Store.list("bankProvs")) {
            for (JsonElement c : p.getAsJsonArray("cities")) {
                if (cities.contains(str(c.getAsJsonObject(), "cityCode"))) {
                    rows.add(map("provCode", str(p, "provCode"), "provName", str(p, "provName")));
                    break;
                }
            }
        }
        return map("rows", rows);
    }

    /** 一个省份里有支行的城市 */
    static Object queryCityCode(Call call) {
        String provCode = call.need("provCode");
        List<String> withBranch = branchCities(null);
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject p : Store.list("bankProvs")) {
            if (str(p, "provCode").equals(provCode)) {
                for (JsonElement c : p.getAsJsonArray("cities")) {
                    if (withBranch.contains(str(c.getAsJsonObject(), "cityCode"))) {
                        rows.add(c);
                    }
                }
            }
        }
        return map("rows", rows);
    }

    /** 一个城市里该总行的支行 */
    static Object queryBank(Call call) {
        String cityCode = call.need("cityCode"), parent = call.need("parentBankNo");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject b : Store.list("bankBranches")) {
            if (str(b, "cityCode").equals(cityCode) && str(b, "parent").equals(parent)) {
                rows.add(map("bankNo", str(b, "bankNo"), "bankName", str(b, "bankName")));
            }
        }
        return map("rows", rows);
    }

    // ---- 经纪人 ----

    /** 用户发展的经纪人：推广码（dvpCode）为他的登录账号的用户（name、mobile、regDate），新加入的在前 */
    private static List<Map<String, Object>> agents(Store.User user) {
        List<Store.User> users = Store.usersWithDvpCode(user.loginId);
        users.sort(Comparator.comparing((Store.User u) -> u.regDate).reversed().thenComparing(u -> u.loginId));
        List<Map<String, Object>> agents = new ArrayList<>();
        for (Store.User u : users) {
            agents.add(map("name", u.name, "mobile", u.mobile, "regDate", u.regDate));
        }
        return agents;
    }

    /** 经纪人收益：按经纪人手机号和日期筛选，表头为人数、累计和昨日推荐收益 */
    static Object profitIntrList(Call call) {
        Store.User user = call.user();
        String mobile = call.str("mobile");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Entry e : entries(user, "profitIntr", call)) {
            if (mobile == null || mobile.isEmpty() || mobile.equals(str(e.row, "mobile"))) {
                rows.add(map("settleDate", e.date, "name", str(e.row, "name"), "amtAll", number(e.row, "amtAll"),
                        "profitAll", e.amount, "amtNoLimit", number(e.row, "amtNoLimit"),
                        "profitNoLimit", number(e.row, "profitNoLimit"), "cntLimit", (int) number(e.row, "cntLimit"),
                        "profitLimit", number(e.row, "profitLimit")));
            }
        }
        Map<String, Object> reply = call.page(rows);
        reply.put("agentCount", agents(user).size());
        reply.put("profitIntrAll", yuan(user.sum("profitIntr", false)));
        reply.put("profitIntrYestoday", yuan(user.sum("profitIntr", true)));
        return reply;
    }

    /** 经纪人名单，分页 */
    static Object queryAgency(Call call) {
        List<Map<String, Object>> agents = agents(call.user());
        Map<String, Object> reply = call.page(agents);
        reply.put("agentCount", agents.size());
        return reply;
    }
}
