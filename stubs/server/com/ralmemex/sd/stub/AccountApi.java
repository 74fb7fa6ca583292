package com.ralmemex.sd.stub;

import com.google.gson.JsonObject;

import java.util.Map;

import static com.ralmemex.sd.stub.Store.yuan;
import static com.ralmemex.sd.stub.StubServer.map;

/**
 * 后台替身（stand-in for the backend）的账户接口：版本参数、短信验证码、注册、登录、找回/修改登录密码、
 * 修改支付密码、账户信息、用户资料。
 */
final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer s) {
        s.on("/sys/version", AccountApi::version);
        s.on("/sm", AccountApi::sms);
        s.on("/usr/register", AccountApi::register);
        s.on("/usr/login", AccountApi::login);
        s.on("/usr/resetLoginPwd", AccountApi::resetLoginPwd);
        s.on("/usr/modifyLoginPwd", AccountApi::modifyLoginPwd);
        s.on("/safe/account/modifyAcctPwd", AccountApi::modifyAcctPwd);
        s.on("/safe/account/accountInfo", AccountApi::accountInfo);
        s.on("/safe/usr/userDetail", AccountApi::userDetail);
        s.on("/safe/usr/submitUserInfo", AccountApi::submitUserInfo);
    }

    /** 版本参数；客户端的 paramVersion 已是最新时不带 rows */
    static Object version(Call call) {
        JsonObject data = Store.DATA;
        String paramVersion = data.get("paramVersion").getAsString();
        Map<String, Object> reply = map("paramVersion", paramVersion, "tokenFlag", true,
                "upVer", Store.upVer(), "upType", data.get("upType").getAsInt(),
                "upUrl", data.get("upUrl").getAsString(), "upMsg", data.get("upMsg").getAsString());
        if (!paramVersion.equals(call.form("paramVersion"))) {
            reply.put("total", String.valueOf(data.getAsJsonArray("paramTypes").size()));
            reply.put("rows", data.getAsJsonArray("paramTypes"));
        }
        return reply;
    }

    /** 发短信验证码（替身只打印在控制台） */
    static Object sms(Call call) {
        String mobile = call.form("mobile");
        if (mobile == null || mobile.isEmpty() || call.form("businessType") == null) {
            throw new Call.Refused("缺少手机号或业务类型");
        }
        Store.sendSmsCode(mobile, call.form("businessType"));
        return map("respInfo", "验证码已发送");
    }

    /** 注册：验证码类型 01，手机号不能已注册 */
    static Object register(Call call) {
        String mobile = call.need("mobile");
        if (Store.user(call.need("loginId")) != null || Store.userByMobile(mobile) != null) {
            throw new Call.Refused("该手机号已注册");
        }
        call.checkCode(mobile, "01");
        Store.User user = new Store.User();
        user.loginId = call.need("loginId");
        user.mobile = mobile;
        user.pwd = call.decrypt(call.need("userPwd"));
        user.email = call.str("email");
        user.companyId = call.str("agentCompanyCode");
        user.dvpCode = call.str("dvpCode");
        Store.addUser(user);
        return map("respInfo", "注册成功", "id", user.id, "loginId", user.loginId, "mobile", user.mobile,
                "servicePersonal", user.servicePersonal);
    }

    /** 登录：核对密码，发新令牌 */
    static Object login(Call call) {
        Store.User user = Store.user(call.str("loginId"));
        if (user == null || !user.pwd.equals(call.decrypt(call.need("userPwd")))) {
            throw new Call.Refused("用户名或密码错误");
        }
        user.token = Store.newToken();
        return map("id", user.id, "loginId", user.loginId, "mobile", user.mobile,
                "servicePersonal", user.servicePersonal, "token", user.token);
    }

    /** 找回登录密码：验证码类型 05，发给所填的登录账号 */
    static Object resetLoginPwd(Call call) {
        Store.User user = Store.user(call.str("loginId"));
        if (user == null) {
            throw new Call.Refused("用户不存在");
        }
        call.checkCode(user.loginId, "05");
        user.pwd = call.decrypt(call.need("userNewPwd"));
        return map("respInfo", "密码已重置");
    }

    /** 修改登录密码：新旧密码用令牌加密，验证码类型 06，发给登录账号 */
    static Object modifyLoginPwd(Call call) {
        Store.User user = call.user();
        if (!user.pwd.equals(call.decryptWithToken(call.need("userPwd")))) {
            throw new Call.Refused("原密码错误");
        }
        call.checkCode(user.loginId, "06");
        user.pwd = call.decryptWithToken(call.need("userNewPwd"));
        return map("respInfo", "密码修改成功");
    }

    /** 修改支付密码：新密码用令牌加密，验证码类型 04，发给登录账号 */
    static Object modifyAcctPwd(Call call) {
        Store.User user = call.user();
        call.checkCode(user.loginId, "04");
        user.payPwd = call.decryptWithToken(call.need("newPayPwd"));
        return map("respInfo", "支付密码修改成功");
    }

    /** 账户信息：由流水算出余额、累计和昨日收益 */
    static Object accountInfo(Call call) {
        Store.User user = call.user();
        return map("currAmt", yuan(user.sum(null, false)),
                "profitMerAll", yuan(user.sum("profitMer", false)), "profitIntrAll", yuan(user.sum("profitIntr", false)),
                "profitMerYestoday", yuan(user.sum("profitMer", true)), "profitIntrYestoday", yuan(user.sum("profitIntr", true)));
    }

    /** 用户资料：姓名、手机、邮箱和所属服务商 */
    static Object userDetail(Call call) {
        Store.User user = call.user();
        JsonObject company = user.companyId == null ? null : Store.find("companies", "id", user.companyId);
        Map<String, Object> reply = map("name", user.name, "mobile", user.mobile, "email", user.email);
        if (company != null) {
            reply.put("agentName", company.get("name").getAsString());
            reply.put("agentAddr", company.get("addr").getAsString());
            reply.put("agentPhone", company.get("phone").getAsString());
        }
        return reply;
    }

    /** 保存用户资料 */
    static Object submitUserInfo(Call call) {
        Store.User user = call.user();
        user.name = call.str("name");
        user.email = call.str("email");
        user.mobile = call.str("mobile");
        return map("respInfo", "保存成功");
    }
}
