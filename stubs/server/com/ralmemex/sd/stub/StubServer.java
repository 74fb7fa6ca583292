package com.ralmemex.sd.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 后台服务的替身（stand-in for the backend）：JDK HttpServer + Gson，状态只在内存（{@link Store}），
 * 每个回答都由状态和请求算出。地址取应用的设置：字符串资源 server（src/main/res/values/strings.xml）。
 *
 * <p>接口的登记处是 {@link #routes()}：每个区一个文件（AccountApi、MoneyApi ……），
 * 各有 {@code static void register(StubServer s)}，在 routes() 里各占一行。文件里用
 * {@link #on(String, Handler)} 登记路径，处理函数拿到 {@link Call}（表单、jsonObj、用户、分页），
 * 返回载荷（Map 或任何 Gson 能写的对象，字段放在顶层），拒绝时抛 {@link Call.Refused}。
 *
 * <p>每个回答是一个 JSON 对象：success、respCode（成功 "0000"）、respInfo（从不为空）和载荷字段。
 * /safe/ 下的请求若在 jsonObj 里指明用户（loginId，或只有 intUserId），他须已登录，否则 respCode "16"
 * （应用随即 App.reset()）；要用户的处理函数调 {@link Call#user()}，没指明用户时同样回 16。
 * 带 digest 的请求先核对摘要。未知路径回 404。GET/POST 也能取静态内容：
 * data.json 的 pages（html）、/static/*.png（现画的图）、/files/（上传的文件）。
 *
 * <p>启动：测试在 @BeforeClass 里调 {@link #ensureStarted()}（每个 JVM 一次；另一个 Robolectric 沙箱的替身
 * 会把端口交过来）；单独运行 main 则启动后一直等着。测试用的状态（短信验证码、upVer）见 {@link Store}。
 */
public class StubServer {

    /** 各区的接口登记：每个文件一行 */
    private void routes() {
        AccountApi.register(this);
        MerchantApi.register(this);
        MoneyApi.register(this);
        NoticeApi.register(this);
        WorkOrderApi.register(this);
    }

    /** 处理一个路径的请求；返回载荷，或 null（只回 success 等） */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final Gson GSON = new Gson();

    private static StubServer running;

    private final Map<String, Handler> handlers = new HashMap<>();
    private final String base = Store.base();
    private HttpServer http;

    private StubServer() {
        routes();
    }

    /** 登记一个路径 */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /**
     * 启动（每个 JVM 一次；每个类加载器一个持有者）。端口若被本 JVM 另一个类加载器（另一个 Robolectric
     * 沙箱）里的替身占着，请它交出端口，由本加载器的替身接着服务，测试读到的 Store 就是在服务的那个。
     * 端口被别的进程占着时当作已在运行。
     */
    public static synchronized void ensureStarted() {
        if (running != null) {
            return;
        }
        StubServer server = new StubServer();
        try {
            for (int tries = 0; ; tries++) {
                try {
                    server.start();
                    break;
                } catch (BindException e) {
                    if (tries == 50 || (tries == 0 && !askHandover(server.base))) {
                        System.out.println("[stub] " + server.base + " is bound by another process, taken as running"
                                + " (its state is not this JVM's)");
                        break;
                    }
                    Thread.sleep(100);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        running = server;
    }

    /** 停下（测“服务器连不上”和交出端口用；之后 ensureStarted 再起，内存状态保留） */
    public static synchronized void stop() {
        if (running != null && running.http != null) {
            running.http.stop(0);
        }
        running = null;
    }

    private void start() throws IOException {
        URI uri = URI.create(base);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        System.out.println("[stub] backend stand-in on " + base);
    }

    private static final String HANDOVER = "/stub/handover";
    private static final String JVM = ManagementFactory.getRuntimeMXBean().getName();

    /** 请占着端口的替身交出端口；只有同一个 JVM 里的替身答应 */
    private static boolean askHandover(String base) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + HANDOVER + "?jvm="
                    + URLEncoder.encode(JVM, "UTF-8")).openConnection();
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Handler handler = handlers.get(path);
            if (path.equals(HANDOVER)) {
                boolean same = ("jvm=" + URLEncoder.encode(JVM, "UTF-8")).equals(ex.getRequestURI().getRawQuery());
                send(ex, same ? 200 : 409, "text/plain", new byte[0]);
                if (same) {
                    new Thread(StubServer::stop).start();
                }
            } else if (handler != null) {
                byte[] body = readAll(ex.getRequestBody());
                String reply = answer(path, handler, ex.getRequestHeaders().getFirst("Content-Type"), body);
                send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if (!serveStatic(ex, path)) {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** 一个接口的回答：载荷加 success、respCode、respInfo */
    private String answer(String path, Handler handler, String contentType, byte[] body) {
        JsonObject reply;
        try {
            Call call = new Call(path, contentType, body);
            if (path.startsWith("/safe/") && call.namesUser()) {
                call.user();
            }
            Object payload = handler.handle(call);
            JsonElement tree = payload == null ? new JsonObject() : GSON.toJsonTree(payload);
            reply = tree.getAsJsonObject();
            reply.addProperty("success", true);
            if (!reply.has("respCode")) {
                reply.addProperty("respCode", "0000");
            }
            if (!reply.has("respInfo")) {
                reply.addProperty("respInfo", "成功");
            }
        } catch (Call.Refused e) {
            reply = failure(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = failure("9999", e.getMessage() != null ? e.getMessage() : e.toString());
        }
        return GSON.toJson(reply);
    }

    private static JsonObject failure(String code, String info) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("respCode", code);
        reply.addProperty("respInfo", info);
        return reply;
    }

    /** 静态内容：data.json 的 pages、/static/*.png、/files/ 下的上传文件 */
    private boolean serveStatic(HttpExchange ex, String path) throws IOException {
        String page = Store.page(path);
        if (page != null) {
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/static/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", Store.picture(path));
        } else if (path.startsWith("/files/") && Store.upload(path.substring(7)) != null) {
            send(ex, 200, "image/png", Files.readAllBytes(Store.upload(path.substring(7)).toPath()));
        } else {
            return false;
        }
        return true;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** 应用的设置：strings.xml 里的 server，如 http://127.0.0.1:18080 */
    static String readServerSetting() {
        try {
            String xml = new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()),
                    StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<string name=\"server\">([^<]+)</string>").matcher(xml);
            if (!m.find()) {
                throw new IllegalStateException("no string resource server");
            }
            return m.group(1).trim().replaceAll("/$", "");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 载荷：键值成对，如 map("rows", rows, "total", 3) */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** 单独运行：启动后一直等着 */
    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        new CountDownLatch(1).await();
    }
}
