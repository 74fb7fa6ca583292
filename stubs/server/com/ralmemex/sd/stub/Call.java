package com.ralmemex.sd.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.presentation.util.IOUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台替身的一次请求（stand-in for the backend）：表单字段（urlencoded 或 multipart）、解析好的 jsonObj、
 * 上传的文件、登录用户、解密、短信验证码和分页。构造时核对 digest（请求带了它时）。
 */
public class Call {

    /** 拒绝请求：success=false，respInfo 为原因 */
    public static class Refused extends RuntimeException {
        final String code;

        public Refused(String message) {
            this("9999", message);
        }

        public Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final String path;
    /** 表单字段 */
    public final Map<String, String> form = new LinkedHashMap<>();
    /** jsonObj 字段（没有时为空对象） */
    public final JsonObject json;
    /** 上传文件的地址（/files/...） */
    public final List<String> files = new ArrayList<>();

    Call(String path, String contentType, byte[] body) throws UnsupportedEncodingException {
        this.path = path;
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9), body);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String jsonObj = form.get("jsonObj");
        json = jsonObj == null ? new JsonObject() : new JsonParser().parse(jsonObj).getAsJsonObject();
        String digest = form.get("digest");
        if (digest != null && !digest.equalsIgnoreCase(mac(jsonObj))) {
            throw new Refused("报文摘要校验失败");
        }
    }

    /** multipart：普通字段进 form，文件存下来，地址进 files */
    private void parseMultipart(String boundary, byte[] body) {
        // ISO-8859-1 一字节一字符，下标即字节位置
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf("\r\n" + delimiter, start);
            int headEnd = all.indexOf("\r\n\r\n", start);
            if (next < 0 || headEnd < 0) {
                break;
            }
            String head = all.substring(start, headEnd);
            byte[] content = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename != null) {
                files.add(Store.base() + "/files/" + Store.saveUpload(filename, content));
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return new String(head.substring(from, head.indexOf('"', from)).getBytes(StandardCharsets.ISO_8859_1),
                StandardCharsets.UTF_8);
    }

    /** 表单字段 */
    public String form(String name) {
        return form.get(name);
    }

    /** jsonObj 里的字段（字符串形式），没有时为 null */
    public String str(String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** jsonObj 里必须有的字段 */
    public String need(String name) {
        String value = str(name);
        if (value == null || value.isEmpty()) {
            throw new Refused("缺少参数 " + name);
        }
        return value;
    }

    /** jsonObj 是否指明了用户（loginId 或 intUserId） */
    boolean namesUser() {
        return str("loginId") != null || str("intUserId") != null;
    }

    /** jsonObj 的 loginId（没有时 intUserId）对应的已登录用户；否则 respCode 16 */
    public Store.User user() {
        Store.User user = str("loginId") != null ? Store.user(str("loginId")) : Store.userById(str("intUserId"));
        if (user == null || user.token == null) {
            throw new Refused("16", "登录已失效，请重新登录");
        }
        return user;
    }

    /** 解开 crypt3des（应用密钥）加密的字段 */
    public String decrypt(String hex) {
        return decrypt(hex, UseCase.APP_KEY);
    }

    /** 解开 crypt3desWithToken（登录令牌）加密的字段 */
    public String decryptWithToken(String hex) {
        return decrypt(hex, user().token);
    }

    private static String decrypt(String hex, String key) {
        byte[] plain = hex == null ? null
                : IOUtils.cryptDat_3des(IOUtils.strTobcdhex(hex, 0), IOUtils.strTobcdhex(key, 1), 1);
        if (plain == null) {
            throw new Refused("密文无法解开");
        }
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** digest 的算法：应用密钥的 3DES CBC-MAC */
    private static String mac(String jsonObj) {
        if (jsonObj == null) {
            return null;
        }
        return IOUtils.bytes2Hex(IOUtils.des3CbcMac(jsonObj.getBytes(StandardCharsets.UTF_8),
                IOUtils.strTobcdhex(UseCase.APP_KEY, 0), IOUtils.strTobcdhex(UseCase.MAC_IV, 0)));
    }

    /** 核对表单的 validateCode 与发给该手机、该业务的短信验证码；对上后作废 */
    public void checkCode(String mobile, String businessType) {
        String expected = Store.smsCode(mobile, businessType);
        if (expected == null || !expected.equals(form("validateCode"))) {
            throw new Refused("验证码错误");
        }
        Store.dropSmsCode(mobile, businessType);
    }

    /** 第几页（curPageNo，从1起） */
    public int pageNo() {
        String no = form("curPageNo");
        return no == null ? 1 : Integer.parseInt(no);
    }

    public int pageSize() {
        String size = form("pageSize");
        return size == null ? 30 : Integer.parseInt(size);
    }

    /** 分页：{total, rows}，rows 为本页；处理函数可再往里放计数 */
    public Map<String, Object> page(List<?> rows) {
        int from = Math.min((pageNo() - 1) * pageSize(), rows.size());
        int to = Math.min(from + pageSize(), rows.size());
        return StubServer.map("total", rows.size(), "rows", new ArrayList<>(rows.subList(from, to)));
    }
}
