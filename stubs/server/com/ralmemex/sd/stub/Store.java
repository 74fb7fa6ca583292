package com.ralmemex.sd.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * 后台替身的状态（stand-in for the backend），只在内存：参考数据（data.json，同包，从测试类路径读）、
 * 用户和他的账户流水、短信验证码、上传的文件。
 */
public final class Store {

    /** 一个用户：登录信息、资料、所属服务商、本次登录的令牌、账户流水 */
    public static final class User {
        public String id;
        public String loginId;
        public String pwd;
        public String payPwd;
        public String mobile;
        public String email;
        public String name;
        public String companyId;
        public String dvpCode;
        public boolean servicePersonal;
        /** 注册日期 yyyy-MM-dd */
        public String regDate = LocalDate.now().toString();
        /** 登录时发的令牌（32位十六进制）；null 表示未登录 */
        public String token;
        /** transient：data.json 的 ledger 由 Store 自己读 */
        public final transient List<Entry> ledger = new ArrayList<>();

        /** 某类流水的合计（分）；type 为 null 时全部，yesterday 时只算昨天的 */
        public long sum(String type, boolean yesterday) {
            String day = LocalDate.now().minusDays(1).toString();
            long cents = 0;
            synchronized (ledger) {
                for (Entry e : ledger) {
                    if ((type == null || type.equals(e.type)) && (!yesterday || day.equals(e.date))) {
                        cents += cents(e.amount);
                    }
                }
            }
            return cents;
        }
    }

    public static long cents(double yuan) {
        return Math.round(yuan * 100);
    }

    public static double yuan(long cents) {
        return cents / 100.0;
    }

    /** 对象里的一个字符串字段，没有时为 null */
    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /**
     * 账户流水的一笔：收益为正，提现等为负。type 如 profitMer（商户分润）、profitIntr（推荐收益）、cash（提现）；
     * date 为 yyyy-MM-dd；row 是 data.json 里这一笔的全部字段（各区的列表行从这里取）。
     */
    public static final class Entry {
        public final String type;
        public final String date;
        public final double amount;
        public final JsonObject row;

        public Entry(String type, String date, double amount, JsonObject row) {
            this.type = type;
            this.date = date;
            this.amount = amount;
            this.row = row;
        }
    }

    private static final String BASE = StubServer.readServerSetting();
    /** data.json，其中 ${server} 已换成服务器地址 */
    public static final JsonObject DATA = load();
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static final Map<String, File> UPLOADS = new ConcurrentHashMap<>();
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    private static volatile Integer upVer;
    /** 新用户和上传文件的编号（种子用户的 id 在它之下） */
    private static final AtomicInteger IDS = new AtomicInteger(2000);
    private static final Random RANDOM = new Random();
    private static File uploadDir;

    static {
        for (JsonElement e : DATA.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = StubServer.GSON.fromJson(u, User.class);
            if (u.has("daysAgo")) {
                user.regDate = LocalDate.now().minusDays(u.get("daysAgo").getAsInt()).toString();
            }
            if (u.has("ledger")) {
                for (JsonElement l : u.getAsJsonArray("ledger")) {
                    JsonObject row = l.getAsJsonObject();
                    String date = LocalDate.now().minusDays(row.get("daysAgo").getAsInt()).toString();
                    row.addProperty("date", date);
                    user.ledger.add(new Entry(row.get("type").getAsString(), date, row.get("amount").getAsDouble(), row));
                }
            }
            USERS.put(user.loginId, user);
        }
    }

    private Store() {
    }

    private static JsonObject load() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            String text = new String(StubServer.readAll(in), StandardCharsets.UTF_8);
            return new JsonParser().parse(text.replace("${server}", BASE)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 服务器地址，如 http://127.0.0.1:18080 */
    public static String base() {
        return BASE;
    }

    /** data.json 里的一个列表，如 list("companies") */
    public static List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : DATA.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** data.json 的列表里 key 字段等于 value 的一项，没有时为 null */
    public static JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    // ---- 用户 ----

    public static User user(String loginId) {
        return loginId == null ? null : USERS.get(loginId);
    }

    /** 推广码（dvpCode）为该登录账号的用户 */
    public static List<User> usersWithDvpCode(String loginId) {
        List<User> users = new ArrayList<>();
        for (User user : USERS.values()) {
            if (loginId.equals(user.dvpCode)) {
                users.add(user);
            }
        }
        return users;
    }

    public static User userById(String id) {
        for (User user : USERS.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    public static User userByMobile(String mobile) {
        for (User user : USERS.values()) {
            if (user.mobile != null && user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    public static User addUser(User user) {
        user.id = String.valueOf(IDS.incrementAndGet());
        USERS.put(user.loginId, user);
        return user;
    }

    /** 新的登录令牌：32位十六进制 */
    public static String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return sb.toString().toUpperCase();
    }

    // ---- 短信验证码 ----

    /** 发一个6位验证码：记下并打印在控制台 */
    public static String sendSmsCode(String mobile, String businessType) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SMS_CODES.put(mobile + "/" + businessType, code);
        System.out.println("[stub-sms] mobile " + mobile + " type " + businessType + " code " + code);
        return code;
    }

    /** 测试用：最近发给该手机、该业务类型的验证码（已用过或没发过为 null） */
    public static String smsCode(String mobile, String businessType) {
        return SMS_CODES.get(mobile + "/" + businessType);
    }

    static void dropSmsCode(String mobile, String businessType) {
        SMS_CODES.remove(mobile + "/" + businessType);
    }

    // ---- 版本 ----

    /** 服务器上的应用版本号：默认 data.json 的 upVer */
    public static int upVer() {
        return upVer != null ? upVer : DATA.get("upVer").getAsInt();
    }

    /** 测试用：改服务器上的应用版本号；null 恢复默认 */
    public static void setUpVer(Integer version) {
        upVer = version;
    }

    // ---- 静态内容 ----

    /** data.json 的 pages 里该路径的 html，没有时为 null */
    static String page(String path) {
        JsonObject pages = DATA.getAsJsonObject("pages");
        return pages.has(path) ? pages.get(path).getAsString() : null;
    }

    /** /static/*.png：按名字上色的一张图 */
    static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(720, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
        g.fillRect(0, 0, 720, 300);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** 存下一个上传的文件，返回它在 /files/ 下的名字 */
    static synchronized String saveUpload(String filename, byte[] content) {
        try {
            if (uploadDir == null) {
                uploadDir = Files.createTempDirectory("stub-uploads").toFile();
            }
            String name = IDS.incrementAndGet() + "_" + new File(filename).getName().replaceAll("[^\\w.-]", "_");
            File file = new File(uploadDir, name);
            Files.write(file.toPath(), content);
            UPLOADS.put(name, file);
            return name;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static File upload(String name) {
        return UPLOADS.get(name);
    }
}
