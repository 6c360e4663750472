// Stand-in for the app's backend (the server behind RetrofitManager's base URL): a small HTTP server
// with state in memory, seeded from seed.json. This file: start/stop, routing, envelope, auth, accounts.
package com.exam.wanghuolou.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class StandInServer {

    /** The last SMS code sent to each phone: what a user would read on the phone. */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    /** Captcha codes by Uuid: what a user would read off the picture. */
    private static final Map<String, String> CAPTCHA = new ConcurrentHashMap<>();

    public static String lastSmsCode(String phone) { return SMS.get(phone); }

    public static String captchaCode(String uuid) { return CAPTCHA.get(uuid); }

    /** The last body the app posted to an open-API endpoint of this kind ("StudentTrainees", "GraduateArchive"); null when none. */
    public JsonObject lastPosted(String kind) {
        synchronized (this) {
            for (int i = posted.size() - 1; i >= 0; i--) if (kind.equals(posted.get(i).get("Kind").getAsString())) return posted.get(i);
        }
        return null;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Random RANDOM = new Random();

    interface Route { Object call(Req r) throws Exception; }

    /** A refusal: the envelope gets this Status and Message with Success false. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    static final class Req {
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Map<String, byte[]> parts = new HashMap<>();
        JsonObject user;
        String token;
        String msg = "操作成功";

        String q(String k) { return query.getOrDefault(k, ""); }
        int qi(String k, int dflt) { return num(q(k), dflt); }
        String b(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
        int bi(String k) { return num(b(k), 0); }
    }

    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<JsonObject> units = new ArrayList<>(), staff = new ArrayList<>(), messages = new ArrayList<>(),
            approvals = new ArrayList<>(), enrolls = new ArrayList<>(), learns = new ArrayList<>(),
            papers = new ArrayList<>(), collects = new ArrayList<>(), certs = new ArrayList<>(),
            certRegs = new ArrayList<>(), invoices = new ArrayList<>(), posted = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    private int seq = 1000;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, task -> {
        Thread t = new Thread(task, "stand-in-backend");
        t.setDaemon(true);
        return t;
    });

    private StandInServer() throws Exception {
        try (InputStreamReader in = new InputStreamReader(
                StandInServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("units")) units.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("staff")) staff.add(e.getAsJsonObject());
        registerAccounts();
        HomeArea.register(this);
        MineArea.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A route anyone may call. */
    void pub(String key, Route r) { routes.put(key.toLowerCase(), r); open.add(key.toLowerCase()); }

    /** A route that needs the token of a logged-in account. */
    void auth(String key, Route r) { routes.put(key.toLowerCase(), r); }

    synchronized int nextId() { return ++seq; }

    /** The invoice issuer's turn: every invoice still being issued is issued (number and PDF). */
    public synchronized void issueInvoices() { MineArea.issueInvoices(this); }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith("/appwebapi/") ? path.substring(11) : path.substring(1);
            byte[] raw = ex.getRequestBody().readAllBytes();
            byte[] image;
            synchronized (this) { image = images.get(path); }
            if (image == null && path.startsWith("image/file/")) image = seedPicture(path.substring(11));
            if (image != null) {
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : "image/jpeg");
                ex.sendResponseHeaders(200, image.length);
                ex.getResponseBody().write(image);
                return;
            }
            JsonObject env;
            synchronized (this) { env = dispatch(ex, path, raw); }
            byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A picture the seed names (image/file/NAME), from the file beside seed.json; null when there is none. */
    private static byte[] seedPicture(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private JsonObject dispatch(HttpExchange ex, String path, byte[] raw) {
        String key = (ex.getRequestMethod() + " " + path).toLowerCase();
        Route route = routes.get(key);
        if (route == null) return envelope(404, "接口不存在：" + path, false, null);
        Req r = new Req();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) for (String kv : rawQuery.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            r.parts = multipart(raw, type.substring(type.indexOf("boundary=") + 9));
        } else if (raw.length > 0) {
            JsonElement b = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (b.isJsonObject()) r.body = b.getAsJsonObject();
        }
        String header = ex.getRequestHeaders().getFirst("Authorization");
        r.token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : r.query.get("token");
        Integer uid = r.token == null ? null : tokens.get(r.token);
        r.user = uid == null ? null : find(users, u -> u.get("Id").getAsInt() == uid);
        if (r.user == null && !open.contains(key)) return envelope(401, "无效的token", false, null);
        try {
            Object response = route.call(r); // may set r.msg
            return envelope(200, r.msg, true, response).deepCopy();
        } catch (Fail f) {
            return envelope(f.status, f.getMessage(), false, null);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(-1, String.valueOf(e), false, null);
        }
    }

    static JsonObject envelope(int status, String message, boolean success, Object response) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        o.addProperty("Success", success);
        o.add("Response", response instanceof JsonElement ? (JsonElement) response : GSON.toJsonTree(response));
        return o;
    }

    /** Multipart parts by name; the bytes are the part's content. */
    private static Map<String, byte[]> multipart(byte[] raw, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            int n = headers.indexOf("name=\"");
            String name = n < 0 ? "file" : headers.substring(n + 6, headers.indexOf('"', n + 6));
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    // ---------------------------------------------------------------- small helpers shared by the areas

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static int num(String s, int dflt) {
        try { return (int) Double.parseDouble(s.trim()); } catch (Exception e) { return dflt; }
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int int_(JsonObject o, String k) { return num(str(o, k), 0); }

    static double dbl(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (Exception e) { return 0; }
    }

    static boolean bool(JsonObject o, String k) { return "true".equals(str(o, k)); }

    static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    static List<JsonObject> all(JsonArray arr, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> all(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (p.test(o)) out.add(o);
        return out;
    }

    JsonArray seedList(String name) { return seed.getAsJsonArray(name); }

    JsonObject seedItem(String name, String idKey, int id) {
        for (JsonElement e : seedList(name)) if (int_(e.getAsJsonObject(), idKey) == id) return e.getAsJsonObject();
        return null;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * The bean a screen reads: every field in fields ("Name:t", t = s string, i int, d double, b boolean,
     * l list, a/o anything), taken from src when src has it, else the type's empty value (null for a/o).
     */
    static JsonObject shape(String fields, JsonObject src) {
        JsonObject o = new JsonObject();
        for (String f : fields.split(" ")) {
            String n = f.substring(0, f.length() - 2);
            JsonElement v = src == null ? null : src.get(n);
            if (v == null || v.isJsonNull()) switch (f.charAt(f.length() - 1)) {
                case 's': v = new JsonPrimitive(""); break;
                case 'i': v = new JsonPrimitive(0); break;
                case 'd': v = new JsonPrimitive(0.0); break;
                case 'b': v = new JsonPrimitive(false); break;
                case 'l': v = new JsonArray(); break;
                default: v = JsonNull.INSTANCE;
            }
            o.add(n, v);
        }
        return o;
    }

    static JsonArray shapes(String fields, List<JsonObject> src) {
        JsonArray a = new JsonArray();
        for (JsonObject o : src) a.add(shape(fields, o));
        return a;
    }

    /** A page of items as the paged beans have it: Data, DataCount, PageCount, PageIndex, PageSize. */
    static JsonObject page(JsonArray items, int index, int size) {
        index = Math.max(index, 1);
        size = size <= 0 ? 10 : size;
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(items.size(), index * size); i++) data.add(items.get(i));
        return obj("Data", data, "DataCount", items.size(), "PageCount", (items.size() + size - 1) / size,
                "PageIndex", index, "PageSize", size);
    }

    JsonObject userByPhone(String phone) { return find(users, u -> str(u, "PhoneNumber").equals(phone)); }

    /** Sends a message to the account's message list. */
    void notify(JsonObject user, String title, String content) {
        messages.add(obj("ID", nextId(), "StudentExamineeAccountID", int_(user, "Id"), "RecordName", title,
                "Content", content, "Name", str(user, "Name"), "PhoneNumber", str(user, "PhoneNumber"),
                "NoticeTime", now(), "CreateTime", now(), "IsRead", false, "NoticeStatus", 1));
    }

    /** Checks the SMS code last sent to phone and uses it up. */
    static void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(SMS.get(phone))) throw new Fail(201, "验证码错误");
        SMS.remove(phone);
    }

    // ---------------------------------------------------------------- login, register, SMS, captcha

    static final String RESPONSE_CODE = "ExpiresIn:d Success:b Token:s TokenType:s";
    static final String RESPONSE_SUCCESS = "CreateTime:s CreateUserID:a FirstLoginTime:s ID:i IsDeleted:b IsEnable:b "
            + "IsRegisterFromH5:i LoginPassword:s Name:s PhoneNumber:s Remarks:a RequestSource:s StudentExamineeIdentityId:i";

    private JsonObject issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, int_(user, "Id"));
        if (str(user, "FirstLoginTime").isEmpty()) user.addProperty("FirstLoginTime", now());
        return obj("Token", token, "ExpiresIn", 7200.0, "Success", true, "TokenType", "Bearer");
    }

    private void registerAccounts() {
        pub("GET captcha/captchaImage", r -> {
            String code = String.valueOf(1000 + RANDOM.nextInt(9000)), uuid = UUID.randomUUID().toString();
            CAPTCHA.put(uuid, code);
            return obj("Img", captchaPng(code), "Uuid", uuid);
        });
        pub("POST login/getLoginCode", r -> {
            String phone = r.b("PhoneNumber");
            int type = r.bi("SendType");
            if (!phone.matches("1\\d{10}")) throw new Fail(201, "手机号码错误");
            if (!r.b("Uuid").isEmpty() && !r.b("Code").equals(CAPTCHA.remove(r.b("Uuid"))))
                throw new Fail(201, "图形验证码错误");
            JsonObject owner = userByPhone(phone);
            if (type == 5 && owner != null) throw new Fail(201, "该手机号已注册");
            if ((type == 0 || type == 7) && owner == null) throw new Fail(201, "该手机号未注册");
            if (type == 6 && owner != null && (r.user == null || owner != r.user)) throw new Fail(201, "该手机号已注册");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            SMS.put(phone, code);
            System.out.println("[stand-in backend] SMS to " + phone + ": " + code);
            r.msg = "验证码已发送";
            return true;
        });
        pub("POST studentAccount/registerStudentExamineeAccount", r -> {
            String phone = r.b("PhoneNumber");
            if (userByPhone(phone) != null) throw new Fail(200, "该手机号已注册");
            if (r.b("LoginPassword").length() < 6) throw new Fail(200, "密码至少6位");
            if (r.b("Code").isEmpty() || !r.b("Code").equals(SMS.get(phone))) throw new Fail(200, "验证码错误");
            SMS.remove(phone);
            JsonObject u = obj("Id", nextId(), "PhoneNumber", phone, "LoginPassword", r.b("LoginPassword"),
                    "Name", r.b("Name"), "CreateTime", now(), "ProjectId", 0, "IdType", 1, "IsEnable", true,
                    "RequestSource", "Android", "Status", 0, "SocialUnitId", 0);
            users.add(u);
            for (JsonElement n : seedList("notices"))
                notify(u, str(n.getAsJsonObject(), "RecordName"), str(n.getAsJsonObject(), "Content"));
            r.msg = "注册成功";
            return true;
        });
        pub("POST studentAccount/modifyStudentExamineeForgetPassword", r -> {
            JsonObject u = userByPhone(r.b("PhoneNumber"));
            if (u == null) throw new Fail(201, "该手机号未注册");
            if (r.b("NewPasswordOne").length() < 6 || !r.b("NewPasswordOne").equals(r.b("NewPasswordTwo")))
                throw new Fail(201, "两次输入的密码不一致或少于6位");
            checkCode(r.b("PhoneNumber"), r.b("Code"));
            u.addProperty("LoginPassword", r.b("NewPasswordOne"));
            r.msg = "密码已重置";
            return true;
        });
        pub("GET login/getStudentJwtToken", r -> {
            String number = r.q("number");
            JsonObject u = find(users, x -> !number.isEmpty()
                    && (number.equals(str(x, "PhoneNumber")) || number.equalsIgnoreCase(str(x, "CardNo"))));
            if (u == null || !str(u, "LoginPassword").equals(r.q("pwd"))) throw new Fail(201, "账号或密码错误");
            r.msg = "登录成功";
            return issueToken(u);
        });
        pub("GET login/studentLoginByCode", r -> {
            JsonObject u = userByPhone(r.q("number"));
            if (u == null) throw new Fail(201, "该手机号未注册");
            checkCode(r.q("number"), r.q("code"));
            r.msg = "登录成功";
            return issueToken(u);
        });
        pub("GET login/refreshTokenStudent", r -> {
            if (r.user == null) throw new Fail(401, "刷新token失败");
            // The old token stays valid, as a signed token does until it expires: the main screen
            // refreshes while its tabs are already calling with the token they read.
            return issueToken(r.user);
        });
        auth("GET studentAccount/getStudentExamineeAccountByToken", r -> {
            JsonObject src = r.user.deepCopy();
            src.add("ID", r.user.get("Id"));
            src.addProperty("StudentExamineeIdentityId", int_(r.user, "IdentityId"));
            return shape(RESPONSE_SUCCESS, src);
        });
    }

    /** The code drawn as a small black-on-white PNG (3x5 pixel digits scaled 4x), base64 without wrapping. */
    static String captchaPng(String code) throws Exception {
        int[] font = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};
        BufferedImage img = new BufferedImage(16 * code.length() + 4, 28, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xFFFFFF);
        for (int c = 0; c < code.length(); c++) {
            int bits = font[code.charAt(c) - '0'];
            for (int row = 0; row < 5; row++) for (int col = 0; col < 3; col++) {
                if ((bits >> (14 - row * 3 - col) & 1) == 0) continue;
                for (int dx = 0; dx < 4; dx++) for (int dy = 0; dy < 4; dy++)
                    img.setRGB(4 + c * 16 + col * 4 + dx, 4 + row * 4 + dy, 0x000000);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
