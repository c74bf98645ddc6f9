/*
 * Every request passes through handle. It logs the path and merges the query string and any
 * form-encoded body into one parameter map. File paths are served directly, and all other paths go
 * to route while the server's lock is held. A null answer becomes 404, a JSON string is sent as
 * HTML, any other JSON is sent as JSON, and a RuntimeException becomes a 500. route resolves sid
 * and token to a User, tries openRoute first, then answers the user-only paths; when no valid
 * session exists, those paths get code 10. Answers come in two shapes: ok and fail with numeric
 * codes, and model and modelFail with string codes.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's backend, which can't be had here: a small working server on loopback
 * that serves every path of ApiService in the JSON shapes of the app's beans, and the media,
 * document, image and H5 files it names. Its state starts from seed.json beside it and changes
 * with each request: accounts (register needs the SMS code it issued and printed), logins,
 * collections, cart, orders, studies, comments and letters. Orders stay unpaid unless a test
 * calls markPaid; a free course unlocks through start-study.
 */
public class BackendServer {
    public static final String BASE_URL_PROPERTY = "elearns.base_url";
    private static BackendServer shared;
    private static final java.util.logging.Logger HTTP_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer http;
    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Random random = new Random();
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersBySid = new HashMap<>();
    private final Map<String, User> usersByOpenId = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> queries = Collections.synchronizedList(new ArrayList<String>());
    private JsonObject version;
    private int nextId = 1000;
    private boolean payNext;

    static class User {
        String sid;
        String token;
        String mobile;
        String password;
        String name;
        String avatar;
        String thirdParty;
        String openId;
        int periodId;
        int cityId;
        final Set<Integer> collections = new LinkedHashSet<>();
        final Set<Integer> cart = new LinkedHashSet<>();
        final Set<Integer> unlocked = new LinkedHashSet<>();
        final Map<Integer, Long> studies = new LinkedHashMap<>();
        final Set<Integer> educationCollections = new LinkedHashSet<>();
        final Set<Integer> readLetters = new LinkedHashSet<>();
    }

    static class Order {
        String bizSid;
        int bizType;
        String cashFee;
        User user;
        final List<Integer> courseIds = new ArrayList<>();
        int educationId;
        JsonObject combo;
        String mobile;
        boolean paid;
        long time = System.currentTimeMillis();
    }

    public BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        version = seed.getAsJsonObject("version");
        HTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        http.start(InetAddress.getLoopbackAddress(), 0);
    }

    /**
     * One server for the whole JVM; the app's base-URL setting points at it.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = new BackendServer();
            System.setProperty(BASE_URL_PROPERTY, shared.baseUrl());
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public void stop() throws IOException {
        http.shutdown();
    }

    /** The SMS code last sent to this mobile number, as the server printed it. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** The paths the server has answered, in order. */
    public List<String> requests() {
        return log;
    }

    /** The same requests with their query strings. */
    public List<String> queries() {
        return queries;
    }

    /** A test's own call: the next order made is paid at once, as if its user paid it. */
    public synchronized void payNextOrder() {
        payNext = true;
    }

    /** A test's own call: the order is paid (nothing else marks it). */
    public synchronized void markPaid(String bizSid) {
        Order order = orders.get(bizSid);
        order.paid = true;
        for (int id : order.courseIds) {
            order.user.unlocked.add(id);
            order.user.cart.remove(id);
            order.user.studies.put(id, System.currentTimeMillis());
        }
    }

    public synchronized List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    /** Publishes a newer app version, so /version reports an update. */
    public synchronized void publishVersion(String name, boolean force) {
        version = version.deepCopy();
        version.addProperty("version", name);
        version.addProperty("forceUpdate", force ? 1 : 0);
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private MockResponse handle(RecordedRequest request) {
        try {
            String target = request.getPath();
            int question = target.indexOf('?');
            String path = question < 0 ? target : target.substring(0, question);
            log.add(path);
            queries.add(target);
            byte[] body = request.getBody().readByteArray();
            Map<String, String> params = parse(question < 0 ? null : target.substring(question + 1));
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            if (path.startsWith("/files/") || path.startsWith("/img/") || path.startsWith("/h5/")
                    || path.startsWith("/bank/") || path.startsWith("/upload/")) {
                return serveFile(request, path, params);
            }
            JsonElement answer;
            synchronized (this) {
                answer = route(path, params, body, type);
            }
            if (answer == null) {
                return send(404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            } else if (answer.isJsonPrimitive()) {
                return send(200, "text/html; charset=utf-8", answer.getAsString().getBytes(StandardCharsets.UTF_8));
            }
            return send(200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return send(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return params;
    }

    private static MockResponse send(int status, String type, byte[] data) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type)
                .setBody(new Buffer().write(data));
    }

    /**
     * Media and documents are generated from their names, so their sizes and text are stable;
     * Range requests are honoured so downloads can resume.
     */
    private MockResponse serveFile(RecordedRequest request, String path, Map<String, String> params) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] data;
        String type;
        if (path.startsWith("/upload/")) {
            data = uploads.get(name);
            type = "image/png";
        } else if (path.startsWith("/img/")) {
            data = png(name);
            type = "image/png";
        } else if (path.startsWith("/h5/") || path.startsWith("/bank/")) {
            data = page(path, params).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (name.endsWith(".txt")) {
            String text = document(name);
            data = text == null ? null : ("《" + name + "》\n" + text).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            data = new byte[seed.getAsJsonObject("mediaSizes").has(name) ? seed.getAsJsonObject("mediaSizes").get(name).getAsInt() : 4096];
            new Random(name.hashCode()).nextBytes(data);
            type = name.endsWith(".apk") ? "application/vnd.android.package-archive" : "video/mp4";
        }
        if (data == null) {
            return send(404, "text/plain", new byte[0]);
        }
        String range = request.getHeader("Range");
        if (range != null && range.startsWith("bytes=")) {
            int from = Integer.parseInt(range.substring(6, range.indexOf('-')));
            byte[] rest = new byte[Math.max(0, data.length - from)];
            System.arraycopy(data, Math.min(from, data.length), rest, 0, rest.length);
            return throttle(path, send(206, type, rest)
                    .setHeader("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length));
        }
        return throttle(path, send(200, type, data));
    }

    /** A lesson's document from the seed, or a popular-education item's file made from its entry; null for none. */
    private String document(String name) {
        JsonElement text = seed.getAsJsonObject("documents").get(name);
        java.util.regex.Matcher education = java.util.regex.Pattern.compile("education-(\\d+)\\.txt").matcher(name);
        JsonObject item = education.matches() ? byId("educations", Integer.parseInt(education.group(1))) : null;
        return text != null ? text.getAsString() : item == null ? null : str(item, "name") + "\n" + str(item, "introduce");
    }

    /** Media and documents come at 80 KB a second, so a download takes a moment and can be paused. */
    private static MockResponse throttle(String path, MockResponse response) {
        return path.startsWith("/files/") ? response.throttleBody(4096, 50, java.util.concurrent.TimeUnit.MILLISECONDS) : response;
    }

    /** A small solid square whose colour follows the name, so pictures tell apart. */
    private static byte[] png(String name) {
        int size = 32;
        int rgb = name.hashCode() & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write((rgb >> 8) & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[8192];
        int length = deflater.deflate(buffer);
        chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, length));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(name);
        crc.update(data);
        int[] values = {data.length, (int) crc.getValue()};
        writeInt(out, values[0]);
        out.write(name, 0, 4);
        out.write(data, 0, data.length);
        writeInt(out, values[1]);
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write((value >>> 16) & 0xFF);
        out.write((value >>> 8) & 0xFF);
        out.write(value & 0xFF);
    }

    private String page(String path, Map<String, String> params) {
        if (path.startsWith("/bank/pay")) {
            JsonObject request = new JsonParser().parse(params.get("jsonRequestData")).getAsJsonObject();
            String orderNo = request.getAsJsonObject("reqData").get("orderNo").getAsString();
            Order order = orders.get(orderNo);
            if (order != null && order.paid) {
                return "<html><head><title>支付成功</title><meta http-equiv=\"refresh\" content=\"0;url="
                        + baseUrl() + "/bank/MB_EUserP_PayOK\"></head><body>支付成功</body></html>";
            }
            return "<html><head><title>一网通支付</title></head><body>订单 " + orderNo + " 未支付</body></html>";
        }
        return "<html><head><title>" + path.substring(path.lastIndexOf('/') + 1) + "</title></head><body>"
                + path + "</body></html>";
    }

    // ---------------------------------------------------------------------------------------
    // JSON helpers

    private static JsonObject obj(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            put(object, (String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    private static void put(JsonObject object, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else {
            object.addProperty(key, value.toString());
        }
    }

    /** BaseResponse-style answer: code 0. */
    private static JsonObject ok(Object... keyValues) {
        JsonObject object = obj(keyValues);
        object.addProperty("code", 0);
        return object;
    }

    private static JsonObject fail(String message) {
        return obj("code", 1, "errorInfo", message);
    }

    /** HttpModle answer: code "0" and data. */
    private static JsonObject model(Object data) {
        return obj("code", "0", "data", data);
    }

    private static JsonObject modelFail(String message) {
        return obj("code", "1", "errorInfo", message);
    }

    private static JsonObject list(Object items) {
        return obj("list", items);
    }

    private static int intParam(Map<String, String> params, String key, int fallback) {
        String value = params.get(key);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key);
    }

    private JsonObject byId(String key, int id) {
        for (JsonElement element : seedArray(key)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String url(String path) {
        return baseUrl() + path;
    }

    private static String str(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static int num(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsInt() : 0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    // ---------------------------------------------------------------------------------------
    // Routes

    private JsonElement route(String path, Map<String, String> p, byte[] body, String contentType) {
        User user = usersBySid.get(p.get("sid"));
        if (user != null && !user.token.equals(p.get("token"))) {
            user = null;
        }
        JsonElement open = openRoute(path, p, user);
        if (open != null) {
            return open;
        }
        if (user == null) {
            return path.startsWith("/member") || path.startsWith("/course/my") || path.startsWith("/course/add")
                    || path.startsWith("/course/cancel") || path.startsWith("/course/shop") || path.startsWith("/course/pre")
                    || path.startsWith("/course/start") || path.startsWith("/course/release") || path.startsWith("/direct")
                    || path.startsWith("/popular/education/collection") || path.startsWith("/popular/education/pre")
                    || path.startsWith("/my/") || path.startsWith("/oto/service/order") || path.startsWith("/pay")
                    || path.startsWith("/cmbbank") || path.startsWith("/order") || path.equals("/loginout")
                    || path.startsWith("/guoxue")
                    ? obj("code", 10, "errorInfo", "请先登录") : null;
        }
        switch (path) {
            case "/loginout":
                usersBySid.remove(user.sid);
                return model("");
            case "/member/configuration":
                return ok("data", obj("periodId", user.periodId));
            case "/member/index":
                return ok("memberIndexVo", obj("avatar", user.avatar, "name", user.name));
            case "/member/info/index":
                return ok("memberInfoIndexVo", obj("avatar", user.avatar, "name", user.name, "mobile", user.mobile,
                        "period", periodName(user.periodId), "thirdParty", user.thirdParty, "city", cityName(user.cityId)));
            case "/member/update/period":
                user.periodId = intParam(p, "period_id", 0);
                return model("");
            case "/member/update/city":
                user.cityId = intParam(p, "city_id", 0);
                return model("");
            case "/member/update/name":
                user.name = p.get("name");
                return model("");
            case "/member/add/userinfo":
                user.name = p.get("name");
                if (p.get("path") != null && !p.get("path").isEmpty()) {
                    user.avatar = p.get("path");
                }
                return model("");
            case "/member/upload/avatar":
            case "/member/update/avatar":
                return uploadAvatar(user, body, contentType, path.endsWith("update/avatar"));
            case "/member/third/party/info":
                return ok("name", user.name, "avatar", user.avatar, "path", user.avatar);
            case "/member/bind/thirdparty":
                return bindThirdParty(user, p);
            case "/member/bind/mobile":
            case "/member/change/mobile":
                return changeMobile(user, p, path.endsWith("bind/mobile") ? "bind" : "change");
            case "/guoxue/registorGuoxueUser":
                return model(user.mobile);
            case "/course/my/studys":
                return myStudies(user, p);
            case "/course/mycollections":
                return myCollections(user, p);
            case "/course/add/collection":
                user.collections.add(intParam(p, "course_id", 0));
                return model("1");
            case "/course/cancel/collection":
                user.collections.remove(intParam(p, "course_id", 0));
                return model("0");
            case "/course/add/shop/cart":
                return addToCart(user, intParam(p, "course_id", 0));
            case "/course/cancel/shop/cart":
                user.cart.remove(intParam(p, "course_id", 0));
                return model("");
            case "/course/shop/cart/list":
                return cart(user);
            case "/course/start/study":
                return startStudy(user, intParam(p, "courseId", 0));
            case "/course/release/comment":
                return releaseComment(user, p);
            case "/course/pre/order":
                return preOrder(user, p);
            case "/order/callback":
                Order order = orders.get(p.get("bizSid"));
                return order != null && order.user == user && order.paid ? model(order.bizSid) : modelFail("订单未支付");
            case "/pay/alipay/unifiedOrder":
            case "/pay/weixin/unifiedOrder":
            case "/cmbbank/pay":
                return pay(user, path, p);
            case "/direct/message/unread":
                return model(obj("count", unread(user)));
            case "/direct/message/list":
                return letters(user, p);
            case "/direct/message/detail":
                return letter(user, intParam(p, "id", 0));
            case "/popular/education/collection":
                user.educationCollections.add(intParam(p, "popular_education_id", 0));
                return ok();
            case "/popular/education/collection/cancel":
                user.educationCollections.remove(intParam(p, "popular_education_id", 0));
                return ok();
            case "/popular/education/collection/list":
                JsonArray collected = new JsonArray();
                for (int id : user.educationCollections) {
                    collected.add(educationBrief(byId("educations", id)));
                }
                return model(list(collected));
            case "/popular/education/pre/order":
                return educationPreOrder(user, intParam(p, "popular_education_id", 0));
            case "/my/popular/education":
                return myEducations(user);
            case "/oto/service/order/list":
                return otoOrders(user, p);
            default:
                return null;
        }
    }

    /** Paths that answer without a user (a logged-in user may still change the answer). */
    private JsonElement openRoute(String path, Map<String, String> p, User user) {
        switch (path) {
            case "/send/register/code":
                return usersByMobile.containsKey(p.get("mobile")) ? modelFail("该手机号已注册") : sendCode(p.get("mobile"));
            case "/send/forgotpassword/code":
                return usersByMobile.containsKey(p.get("mobile")) ? sendCode(p.get("mobile")) : modelFail("该手机号未注册");
            case "/send/bindmobile/code":
            case "/send/change/mobile/code":
                return usersByMobile.containsKey(p.get("mobile")) && user != null && !p.get("mobile").equals(user.mobile)
                        ? modelFail("该手机号已被绑定") : sendCode(p.get("mobile"));
            case "/oto/service/send/code":
                return sendCode(p.get("mobile"));
            case "/register":
                return register(p);
            case "/doLogin":
                return login(p);
            case "/third/party":
                return thirdPartyLogin(p);
            case "/forgot/password":
                return resetPassword(p);
            case "/getH5Url":
                return model(obj("h5Domain", baseUrl(), "protocol", url("/h5/protocol.html")));
            case "/version":
                boolean newer = compareVersions(str(version, "version"), p.get("version")) > 0;
                return model(obj("update", newer, "version", str(version, "version"), "forceUpdate", num(version, "forceUpdate"),
                        "updateLog", str(version, "updateLog"), "downloadUrl", url("/files/elearns-" + str(version, "version") + ".apk")));
            case "/common/period":
                JsonArray periods = new JsonArray();
                for (JsonElement period : seedArray("periods")) {
                    periods.add(obj("id", num(period.getAsJsonObject(), "id"), "name", str(period.getAsJsonObject(), "name"),
                            "priority", num(period.getAsJsonObject(), "id"), "type", "period"));
                }
                return ok("period", periods);
            case "/period/search/tag":
                JsonArray tags = new JsonArray();
                for (JsonElement period : seedArray("periods")) {
                    tags.add(obj("id", num(period.getAsJsonObject(), "id"), "name", str(period.getAsJsonObject(), "name")));
                }
                return ok("data", obj("period", tags));
            case "/index/preData":
                return indexMenu(user);
            case "/index/data":
                return indexData(intParam(p, "periodId", 0), intParam(p, "subjectId", 0));
            case "/start/page/banner":
                JsonObject advert = seed.getAsJsonObject("advert");
                return ok("bannerUrl", url(str(advert, "image")), "detailUrl", url(str(advert, "page")));
            case "/hot/city":
                return ok("data", seedArray("hotCities"));
            case "/sync/data":
                return syncData(intParam(p, "dataVersion", 0));
            case "/course/catalog/search":
                return searchCourses(p, null);
            case "/course/search":
                return searchCourses(p, p.get("name"));
            case "/course/hotSearch":
                JsonArray groups = new JsonArray();
                groups.add(obj("name", "历史搜索", "type", 0));
                groups.add(obj("name", "热门搜索", "type", 1, "HotKey", seedArray("hotSearchKeys")));
                return ok("data", groups);
            case "/course/detail":
                JsonObject course = byId("courses", intParam(p, "courseId", 0));
                return course == null ? modelFail("课程不存在") : model(courseDetail(course, user));
            case "/course/comment/list":
                return commentList(p);
            case "/share/content":
                return share(p);
            case "/popular/education":
                return educationList(intParam(p, "event_id", 0));
            case "/popular/education/detail":
                return educationDetail(user, intParam(p, "id", 0));
            case "/down/url":
                return downloadUrl(user, intParam(p, "popular_education_id", 0));
            case "/topic/homePage/data":
                return topicHome(intParam(p, "topicId", 0));
            case "/topic/subhead/data":
                return subhead(p);
            case "/micro/lesson/course/list":
            case "/nice/course/list":
                return microClass(path.startsWith("/micro") ? 4 : 2, p);
            case "/oto/service/course/list":
                return otoCourses(p);
            case "/oto/service/combo/detail":
                return comboDetail(intParam(p, "courseId", 0));
            case "/oto/service/combo/grades":
                return comboGrades(intParam(p, "courseId", 0), intParam(p, "programId", 0));
            case "/oto/service/combos":
                return combos(intParam(p, "courseId", 0), intParam(p, "gradeId", 0));
            default:
                return null;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = (b == null || b.isEmpty() ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int v = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (u != v) {
                return u - v;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------------------------------
    // Accounts

    private JsonObject sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return modelFail("手机号格式不正确");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return model("sms-" + UUID.randomUUID().toString().substring(0, 8));
    }

    private boolean checkCode(String mobile, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(mobile));
    }

    private User newUser() {
        User user = new User();
        user.periodId = seedArray("periods").get(0).getAsJsonObject().get("id").getAsInt();
        return user;
    }

    private JsonObject session(User user, int bizType) {
        if (user.sid != null) {
            usersBySid.remove(user.sid);
        }
        user.sid = "S" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersBySid.put(user.sid, user);
        return ok("sid", user.sid, "token", user.token, "mobile", user.mobile, "biz_type", bizType,
                "isBindMobile", user.mobile != null);
    }

    private JsonObject register(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (usersByMobile.containsKey(mobile)) {
            return fail("该手机号已注册");
        }
        if (!checkCode(mobile, p.get("code"))) {
            return fail("验证码错误");
        }
        String password = p.get("password");
        if (password == null || password.length() < 6) {
            return fail("密码至少6位");
        }
        User user = newUser();
        user.mobile = mobile;
        user.password = password;
        user.name = "用户" + mobile.substring(mobile.length() - 4);
        usersByMobile.put(mobile, user);
        codes.remove(mobile);
        return session(user, 0);
    }

    private JsonObject login(Map<String, String> p) {
        User user = usersByMobile.get(p.get("mobile"));
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (user.password == null || !user.password.equals(p.get("password"))) {
            return fail("密码错误");
        }
        return session(user, 0);
    }

    private JsonObject thirdPartyLogin(Map<String, String> p) {
        String key = p.get("type") + ":" + p.get("open_id");
        User user = usersByOpenId.get(key);
        boolean first = user == null;
        if (first) {
            user = newUser();
            user.openId = key;
            user.name = p.get("name");
            user.avatar = p.get("user_face");
            user.thirdParty = platformName(intParam(p, "type", 0));
            usersByOpenId.put(key, user);
        }
        return session(user, first ? 1 : 0);
    }

    private static String platformName(int type) {
        return type == 1 ? "微信" : type == 2 ? "QQ" : type == 3 ? "微博" : "";
    }

    private JsonObject resetPassword(Map<String, String> p) {
        User user = usersByMobile.get(p.get("mobile"));
        if (user == null) {
            return modelFail("该手机号未注册");
        }
        if (!checkCode(p.get("mobile"), p.get("code"))) {
            return modelFail("验证码错误");
        }
        String password = p.get("new_password");
        if (password == null || password.length() < 6) {
            return modelFail("密码至少6位");
        }
        user.password = password;
        codes.remove(p.get("mobile"));
        return model("");
    }

    private JsonObject changeMobile(User user, Map<String, String> p, String kind) {
        String mobile = p.get("mobile");
        if (!checkCode(mobile, p.get("code"))) {
            return modelFail("验证码错误");
        }
        User owner = usersByMobile.get(mobile);
        if (owner != null && owner != user) {
            return modelFail("该手机号已被绑定");
        }
        if (user.mobile != null) {
            usersByMobile.remove(user.mobile);
        }
        user.mobile = mobile;
        if ("bind".equals(kind) && p.get("password") != null && !p.get("password").isEmpty()) {
            user.password = p.get("password");
        }
        usersByMobile.put(mobile, user);
        codes.remove(mobile);
        return model(mobile);
    }

    private JsonObject bindThirdParty(User user, Map<String, String> p) {
        String key = p.get("type") + ":" + p.get("open_id");
        User owner = usersByOpenId.get(key);
        if (owner != null && owner != user) {
            return fail("该账号已绑定其他用户");
        }
        usersByOpenId.put(key, user);
        user.openId = key;
        user.thirdParty = platformName(intParam(p, "type", 0));
        return ok("thirdPartyName", user.thirdParty);
    }

    /** The image is the multipart body's only part; it is stored and served back by URL. */
    private JsonObject uploadAvatar(User user, byte[] body, String contentType, boolean setOnUser) {
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0) {
            return obj("code", 1, "errorInfo", "没有图片");
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf("\r\n--" + contentType.substring(boundaryAt + 9), start);
        if (start < 4 || end < start) {
            return obj("code", 1, "errorInfo", "没有图片");
        }
        byte[] image = new byte[end - start];
        System.arraycopy(body, start, image, 0, image.length);
        String name = user.sid + "-" + (nextId++) + ".png";
        uploads.put(name, image);
        String address = url("/upload/" + name);
        if (setOnUser) {
            user.avatar = address;
        }
        return obj("code", 0, "path", address, "url", address);
    }

    private String periodName(int id) {
        JsonObject period = byId("periods", id);
        return period == null ? "" : str(period, "name");
    }

    private String cityName(int id) {
        for (JsonElement city : seedArray("cities")) {
            if (num(city.getAsJsonObject(), "id") == id) {
                return str(city.getAsJsonObject(), "name");
            }
        }
        return id == 0 ? "" : String.valueOf(id);
    }

    // ---------------------------------------------------------------------------------------
    // Home and catalog

    private JsonObject indexMenu(User user) {
        int current = user == null ? seedArray("periods").get(0).getAsJsonObject().get("id").getAsInt() : user.periodId;
        JsonArray items = new JsonArray();
        for (JsonElement element : seedArray("periods")) {
            JsonObject period = element.getAsJsonObject();
            items.add(obj("id", num(period, "id"), "name", str(period, "name"), "select", num(period, "id") == current,
                    "sub", period.get("subjects")));
        }
        return ok("hotSearch", seedArray("hotSearchKeys").get(0).getAsString(), "currentPeriod", current, "data", items);
    }

    private boolean matches(JsonObject course, int periodId, int subjectId) {
        return (periodId <= 0 || periodId == ALL || num(course, "periodId") == periodId) && (subjectId <= 0 || num(course, "subjectId") == subjectId);
    }

    private JsonObject indexData(int periodId, int subjectId) {
        JsonArray banners = new JsonArray();
        for (JsonElement element : seedArray("banners")) {
            JsonObject banner = element.getAsJsonObject().deepCopy();
            if (banner.has("periodId") && !matches(banner, periodId, 0)) {
                continue;
            }
            banner.addProperty("picUrl", url(str(banner, "picUrl")));
            if (banner.has("url")) {
                banner.addProperty("url", url(str(banner, "url")));
            }
            banners.add(banner);
        }
        JsonArray events = new JsonArray();
        for (JsonElement element : seedArray("events")) {
            JsonObject event = element.getAsJsonObject().deepCopy();
            event.addProperty("picUrl", url("/img/event-" + num(event, "id") + ".png"));
            events.add(event);
        }
        JsonArray topics = new JsonArray();
        JsonArray hot = new JsonArray();
        JsonArray free = new JsonArray();
        JsonArray nice = new JsonArray();
        for (JsonElement element : seedArray("topics")) {
            JsonObject topic = element.getAsJsonObject();
            if (matches(topic, periodId, 0)) {
                topics.add(obj("id", num(topic, "id"), "name", str(topic, "name"), "periodId", num(topic, "periodId"),
                        "subjectId", num(topic, "subjectId"), "picUrl", url("/img/topic-" + num(topic, "id") + ".png")));
            }
        }
        for (JsonElement element : seedArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            if (!matches(course, periodId, subjectId)) {
                continue;
            }
            JsonObject item = obj("id", num(course, "id"), "name", str(course, "name"), "picUrl", picUrl(course),
                    "priceType", num(course, "priceType"), "price", str(course, "price"), "star", num(course, "star"),
                    "score", course.get("score").getAsDouble());
            (num(course, "priceType") == 0 ? free : num(course, "sentiment") >= 100 ? hot : nice).add(item);
        }
        return ok("data", obj("bannerList", banners, "eventList", events, "topicList", topics, "hotList", hot,
                "freeList", free, "niceList", nice));
    }

    private String picUrl(JsonObject course) {
        return url("/img/course-" + num(course, "id") + ".png");
    }

    private JsonObject syncData(int dataVersion) {
        int current = seed.get("dataVersion").getAsInt();
        if (dataVersion >= current) {
            return ok("dataVersion", current, "needUpdate", false);
        }
        JsonArray catalog = new JsonArray();
        for (JsonElement element : seedArray("periods")) {
            JsonObject period = element.getAsJsonObject();
            JsonArray grades = new JsonArray();
            for (JsonElement grade : period.getAsJsonArray("grades")) {
                JsonArray subjects = new JsonArray();
                for (JsonElement subject : period.getAsJsonArray("subjects")) {
                    subjects.add(obj("id", num(subject.getAsJsonObject(), "id"), "name", str(subject.getAsJsonObject(), "name"),
                            "super_id", num(grade.getAsJsonObject(), "id")));
                }
                grades.add(obj("id", num(grade.getAsJsonObject(), "id"), "name", str(grade.getAsJsonObject(), "name"),
                        "super_id", num(period, "id"), "sub", subjects));
            }
            catalog.add(obj("id", num(period, "id"), "name", str(period, "name"), "super_id", 0, "sub", grades));
        }
        JsonArray shanghai = new JsonArray();
        for (JsonElement element : catalog) {
            JsonObject period = element.getAsJsonObject().deepCopy();
            period.addProperty("name", str(period, "name") + "(上海)");
            shanghai.add(period);
        }
        return ok("dataVersion", current, "needUpdate", true, "data", obj("catalog", catalog, "catalog_shanghai", shanghai,
                "courseType", seedArray("courseTypes"), "priceType", seedArray("priceTypes")));
    }

    private JsonObject courseBrief(JsonObject course) {
        return obj("id", num(course, "id"), "name", str(course, "name"), "picUrl", picUrl(course), "price", str(course, "price"),
                "priceType", num(course, "priceType"), "scoreStr", String.valueOf(course.get("score").getAsDouble()),
                "score", course.get("score").getAsDouble(), "star", num(course, "star"), "sentiment", num(course, "sentiment"),
                "introduce", str(course, "introduce"), "showType", num(course, "showType"),
                "detailUrl", url("/h5/course-" + num(course, "id") + ".html"), "onlineUrl", url("/h5/consult.html"),
                "relativeUrl", "/course/" + num(course, "id"), "pageName", str(course, "name"));
    }

    /** Filters 0 or below mean "all"; pages start at 1. */
    private JsonObject searchCourses(Map<String, String> p, String name) {
        int periodId = intParam(p, "periodId", 0);
        int gradeId = intParam(p, "gradeId", 0);
        int subjectId = intParam(p, "subjectId", 0);
        int typeId = intParam(p, "courseTypeId", 0);
        int priceTypeId = intParam(p, "priceTypeId", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : seedArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            if ((periodId <= 0 || periodId == ALL || num(course, "periodId") == periodId) && (gradeId <= 0 || num(course, "gradeId") == gradeId)
                    && (subjectId <= 0 || subjectId == ALL || num(course, "subjectId") == subjectId)
                    && (typeId <= 0 || typeId == ALL || num(course, "courseTypeId") == typeId)
                    && (priceTypeId < 0 || priceTypeId == ALL || num(course, "priceType") == priceTypeId)
                    && (name == null || str(course, "name").contains(name))) {
                found.add(courseBrief(course));
            }
        }
        if (name != null) {
            // A keyword search also finds one-to-one courses (showType 2), which are paid and of no
            // course type, and popular education (3), by the same keyword and filters.
            for (JsonElement element : otoCourses(p).getAsJsonObject("data").getAsJsonArray("courseList")) {
                JsonObject item = element.getAsJsonObject();
                if ((typeId <= 0 || typeId == ALL) && (priceTypeId < 0 || priceTypeId == ALL || num(item, "priceType") == priceTypeId)
                        && str(item, "name").contains(name)) {
                    item.addProperty("showType", 2);
                    found.add(item);
                }
            }
            for (JsonElement element : seedArray("educations")) {
                JsonObject item = element.getAsJsonObject();
                if ((priceTypeId < 0 || priceTypeId == ALL || num(item, "priceType") == priceTypeId) && str(item, "name").contains(name)) {
                    JsonObject brief = educationBrief(item);
                    brief.addProperty("showType", 3);
                    found.add(brief);
                }
            }
        }
        Page page = page(found, p);
        return ok("isEnd", page.end, "total", found.size(), "data", page.items);
    }

    /** The filter value the app sends for "all periods", "all subjects", "all types" and "all prices". */
    private static final int ALL = 99;

    private static class Page {
        JsonArray items = new JsonArray();
        boolean end;
    }

    private static Page page(List<JsonObject> all, Map<String, String> p) {
        int size = intParam(p, "pageSize", 20);
        int number = intParam(p, "pageNo", 1);
        Page page = new Page();
        int from = Math.max(0, (number - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.items.add(all.get(i));
        }
        page.end = from + size >= all.size();
        return page;
    }

    // ---------------------------------------------------------------------------------------
    // Course detail, study, collections, comments

    private boolean unlocked(JsonObject course, User user) {
        return user != null && user.unlocked.contains(num(course, "id"));
    }

    private JsonObject courseDetail(JsonObject course, User user) {
        int id = num(course, "id");
        boolean open = unlocked(course, user);
        JsonArray catalog = new JsonArray();
        int index = 0;
        for (JsonElement chapterElement : course.getAsJsonArray("chapters")) {
            JsonObject chapter = chapterElement.getAsJsonObject();
            int chapterId = id * 100 + (++index);
            JsonArray lessons = new JsonArray();
            catalog.add(obj("id", chapterId, "level", 1, "superId", 0, "title", str(chapter, "title"), "itemType", 0,
                    "subList", lessons));
            int lesson = 0;
            for (JsonElement lessonElement : chapter.getAsJsonArray("lessons")) {
                JsonObject item = lessonElement.getAsJsonObject();
                JsonArray attachments = new JsonArray();
                if (item.has("file")) {
                    attachments.add(attachment(course, item, user));
                }
                lessons.add(obj("id", chapterId * 100 + (++lesson), "level", 2, "superId", chapterId,
                        "title", str(item, "title"), "itemType", 1, "attachmentVo", attachments));
            }
        }
        JsonArray screenshots = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            screenshots.add(obj("picUrl", url("/img/shot-" + id + "-" + i + ".png"), "picUrlSource", url("/img/shot-" + id + "-" + i + ".png")));
        }
        return obj("id", id, "name", str(course, "name"), "picUrl", picUrl(course), "courseType", courseTypeName(num(course, "courseTypeId")),
                "describe", str(course, "describe"), "introduce", str(course, "introduce"), "fitPerson", str(course, "fitPerson"),
                "score", course.get("score").getAsDouble(), "price", str(course, "price"), "priceType", num(course, "priceType"),
                "provider", str(course, "provider"), "buyed", open, "version", "1", "author", str(course, "author"),
                "screenshotVoList", screenshots, "courseCatalogVoList", catalog,
                "collected", user != null && user.collections.contains(id), "added", user != null && user.cart.contains(id),
                "star", num(course, "star"), "tags", course.get("tags"));
    }

    private String courseTypeName(int id) {
        JsonObject type = byId("courseTypes", id);
        return type == null ? "" : str(type, "name");
    }

    /**
     * Addresses are given for every item, as the app keeps a course's catalog rows when it unlocks;
     * the app itself disables the rows of a locked course ("buyed" false).
     */
    private JsonObject attachment(JsonObject course, JsonObject item, User user) {
        String file = str(item, "file");
        int type = num(item, "type");
        String attachmentId = num(course, "id") + "-" + file;
        String address = url("/files/" + file);
        int size = type == 2 ? 0 : seed.getAsJsonObject("mediaSizes").get(file).getAsInt();
        return obj("id", attachmentId, "title", str(item, "title"), "type", type, "attachmentSize", size,
                "thumbnailUrl", url("/img/thumb-" + file + ".png"), "duration", num(item, "duration"),
                "format", file.substring(file.lastIndexOf('.') + 1), "pageCount", num(item, "pageCount"),
                "mediaId", type == 2 ? null : attachmentId, "documentId", type == 2 ? "doc-" + attachmentId : null,
                "playUrl", type != 2 ? address : null, "host", type == 2 ? address : null,
                "token", user != null ? user.token : null, "courseId", String.valueOf(num(course, "id")));
    }

    private JsonObject startStudy(User user, int courseId) {
        JsonObject course = byId("courses", courseId);
        if (course == null) {
            return modelFail("课程不存在");
        }
        if (num(course, "priceType") != 0 && !user.unlocked.contains(courseId)) {
            return modelFail("请先购买课程");
        }
        user.unlocked.add(courseId);
        if (!user.studies.containsKey(courseId)) {
            user.studies.put(courseId, System.currentTimeMillis());
        }
        return model("");
    }

    private JsonObject myStudies(User user, Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : user.studies.entrySet()) {
            JsonObject course = byId("courses", entry.getKey());
            items.add(obj("courseId", entry.getKey(), "name", str(course, "name"), "picUrl", picUrl(course),
                    "price", str(course, "price"), "priceType", num(course, "priceType"),
                    "score", course.get("score").getAsDouble(), "star", num(course, "star"), "createdDate", entry.getValue()));
        }
        Collections.reverse(items);
        Page page = page(items, p);
        return ok("data", obj("isEnd", page.end, "courses", page.items));
    }

    private JsonObject myCollections(User user, Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (int id : user.collections) {
            items.add(courseBrief(byId("courses", id)));
        }
        Collections.reverse(items);
        Page page = page(items, p);
        return ok("isEnd", page.end, "courses", page.items);
    }

    private JsonObject releaseComment(User user, Map<String, String> p) {
        int courseId = intParam(p, "courseId", 0);
        String content = p.get("content");
        int score = intParam(p, "score", 0);
        if (!user.unlocked.contains(courseId)) {
            return modelFail("购买后才能评价");
        }
        if (content == null || content.trim().isEmpty() || score < 1 || score > 5) {
            return modelFail("请填写评价和评分");
        }
        JsonObject comment = obj("name", user.name, "avatar", user.avatar, "star", score,
                "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new java.util.Date()), "content", content.trim(),
                "millis", System.currentTimeMillis());
        List<JsonObject> list = comments.get(courseId);
        if (list == null) {
            list = new ArrayList<>();
            comments.put(courseId, list);
        }
        list.add(0, comment);
        return model(obj("commentVo", comment));
    }

    private JsonObject commentList(Map<String, String> p) {
        List<JsonObject> all = comments.get(intParam(p, "courseId", 0));
        Page page = page(all == null ? new ArrayList<JsonObject>() : all, p);
        return model(obj("commentVoList", page.items, "isEnd", page.end, "time", System.currentTimeMillis()));
    }

    private JsonObject share(Map<String, String> p) {
        JsonObject course = byId("courses", intParam(p, "id", 0));
        if (course == null) {
            return modelFail("内容不存在");
        }
        return model(obj("title", str(course, "name"), "content", str(course, "introduce"),
                "url", url("/h5/course-" + num(course, "id") + ".html"), "picUrl", picUrl(course)));
    }

    // ---------------------------------------------------------------------------------------
    // Cart, orders, pay

    private JsonObject addToCart(User user, int courseId) {
        JsonObject course = byId("courses", courseId);
        if (course == null || num(course, "priceType") == 0) {
            return modelFail("免费课程无需购买");
        }
        if (user.unlocked.contains(courseId)) {
            return modelFail("已购买该课程");
        }
        user.cart.add(courseId);
        return model("");
    }

    private JsonObject cart(User user) {
        JsonArray items = new JsonArray();
        for (int id : user.cart) {
            JsonObject course = byId("courses", id);
            items.add(obj("id", id, "name", str(course, "name"), "picUrl", picUrl(course), "price", str(course, "price"),
                    "isCollection", user.collections.contains(id)));
        }
        return ok("courses", items);
    }

    private Order newOrder(User user, int bizType, double fee) {
        Order order = new Order();
        order.bizSid = "O" + (nextId++);
        order.bizType = bizType;
        order.cashFee = money(fee);
        order.user = user;
        orders.put(order.bizSid, order);
        return order;
    }

    private JsonObject preOrderAnswer(Order order) {
        if (payNext) {
            payNext = false;
            markPaid(order.bizSid);
        }
        JsonArray channels = new JsonArray();
        channels.add(0);
        channels.add(1);
        channels.add(2);
        return model(obj("bizSid", order.bizSid, "bizType", order.bizType, "cashFee", order.cashFee, "payChammels", channels));
    }

    /** The fee is the sum of the courses' prices; a one-to-one order needs its combo and the code sent to its phone. */
    private JsonObject preOrder(User user, Map<String, String> p) {
        if (p.containsKey("comboId")) {
            JsonObject combo = findCombo(intParam(p, "comboId", 0));
            if (combo == null) {
                return modelFail("套餐不存在");
            }
            if (!checkCode(p.get("mobile"), p.get("code"))) {
                return modelFail("验证码错误");
            }
            Order order = newOrder(user, 3, combo.get("currentPrice").getAsDouble());
            order.combo = combo;
            order.mobile = p.get("mobile");
            codes.remove(p.get("mobile"));
            return preOrderAnswer(order);
        }
        double fee = 0;
        List<Integer> ids = new ArrayList<>();
        for (String part : String.valueOf(p.get("courseIds")).split(",")) {
            JsonObject course = part.trim().matches("\\d+") ? byId("courses", Integer.parseInt(part.trim())) : null;
            if (course == null || num(course, "priceType") == 0 || user.unlocked.contains(num(course, "id"))) {
                return modelFail("没有可购买的课程");
            }
            ids.add(num(course, "id"));
            fee += Double.parseDouble(str(course, "price"));
        }
        Order order = newOrder(user, 1, fee);
        order.courseIds.addAll(ids);
        return preOrderAnswer(order);
    }

    private JsonObject pay(User user, String path, Map<String, String> p) {
        Order order = orders.get(p.get("bizSid"));
        boolean known = order != null && order.user == user && order.cashFee.equals(p.get("cashFee"));
        if (path.startsWith("/cmbbank")) {
            if (!known) {
                return obj("code", -1, "errorInfo", "订单不存在");
            }
            JsonObject reqData = obj("merchantNo", "000001", "branchNo", "0000", "orderNo", order.bizSid,
                    "date", new java.text.SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date(order.time)),
                    "amount", order.cashFee, "returnUrl", url("/bank/return"), "payNoticeUrl", url("/bank/notice"));
            return ok("url", url("/bank/pay"), "reqParam", obj("charset", "UTF-8", "version", "1.0", "signType", "SHA-256",
                    "sign", Integer.toHexString(gson.toJson(reqData).hashCode()), "reqData", reqData));
        }
        if (!known) {
            return modelFail("订单不存在");
        }
        if (path.contains("alipay")) {
            return model(obj("sign", "out_trade_no=" + order.bizSid + "&total_amount=" + order.cashFee));
        }
        return model(obj("appid", "wx-local", "partnerid", "1000001", "prepayid", "prepay-" + order.bizSid,
                "package", "Sign=WXPay", "noncestr", Long.toHexString(random.nextLong()),
                "timestamp", String.valueOf(order.time / 1000), "sign", Integer.toHexString(order.bizSid.hashCode())));
    }

    // ---------------------------------------------------------------------------------------
    // Messages

    private int unread(User user) {
        int count = 0;
        for (JsonElement letter : seedArray("letters")) {
            if (!user.readLetters.contains(num(letter.getAsJsonObject(), "id"))) {
                count++;
            }
        }
        return count;
    }

    private JsonObject letterJson(User user, JsonObject letter) {
        return obj("id", num(letter, "id"), "title", str(letter, "title"), "content", str(letter, "content"),
                "url", url("/img/letter-" + num(letter, "id") + ".png"), "time", str(letter, "time"),
                "status", user.readLetters.contains(num(letter, "id")) ? 1 : 0);
    }

    private JsonObject letters(User user, Map<String, String> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement letter : seedArray("letters")) {
            all.add(letterJson(user, letter.getAsJsonObject()));
        }
        Page page = page(all, p);
        return ok("data", obj("isEnd", page.end, "list", page.items));
    }

    private JsonObject letter(User user, int id) {
        JsonObject letter = byId("letters", id);
        if (letter == null) {
            return fail("私信不存在");
        }
        user.readLetters.add(id);
        return ok("data", obj("directMessageVo", letterJson(user, letter)));
    }

    // ---------------------------------------------------------------------------------------
    // Popular education

    private JsonObject educationBrief(JsonObject item) {
        return obj("id", num(item, "id"), "name", str(item, "name"), "picUrl", url("/img/education-" + num(item, "id") + ".png"),
                "introduce", str(item, "introduce"), "sentiment", num(item, "sentiment"), "priceType", num(item, "priceType"),
                "price", str(item, "price"));
    }

    private JsonObject educationList(int eventId) {
        JsonArray items = new JsonArray();
        for (JsonElement element : seedArray("educations")) {
            if (num(element.getAsJsonObject(), "eventId") == eventId) {
                items.add(educationBrief(element.getAsJsonObject()));
            }
        }
        return model(list(items));
    }

    private boolean educationBought(User user, int id) {
        for (Order order : orders.values()) {
            if (order.user == user && order.educationId == id && order.paid) {
                return true;
            }
        }
        return false;
    }

    private JsonObject educationDetail(User user, int id) {
        JsonObject item = byId("educations", id);
        if (item == null) {
            return fail("内容不存在");
        }
        boolean bought = user != null && educationBought(user, id);
        return ok("data", obj("popularEducationDetailVo", obj("detailUrl", url("/h5/education-" + id + ".html"),
                "name", str(item, "name"), "showPayBar", num(item, "showPayBar"), "buy", bought,
                "collection", user != null && user.educationCollections.contains(id),
                "price", Double.parseDouble(str(item, "price")), "priceType", num(item, "priceType"))));
    }

    private JsonObject downloadUrl(User user, int id) {
        JsonObject item = byId("educations", id);
        if (item == null) {
            return modelFail("内容不存在");
        }
        if (num(item, "priceType") != 0 && (user == null || !educationBought(user, id))) {
            return modelFail("购买后才能下载");
        }
        return model(obj("url", url("/files/education-" + id + ".txt")));
    }

    private JsonObject educationPreOrder(User user, int id) {
        JsonObject item = byId("educations", id);
        if (item == null || num(item, "priceType") == 0) {
            return modelFail("免费内容无需购买");
        }
        Order order = newOrder(user, 2, Double.parseDouble(str(item, "price")));
        order.educationId = id;
        return preOrderAnswer(order);
    }

    private JsonObject myEducations(User user) {
        JsonArray items = new JsonArray();
        for (Order order : orders.values()) {
            if (order.user == user && order.educationId > 0 && order.paid) {
                JsonObject item = byId("educations", order.educationId);
                long expire = order.time + 365L * 24 * 3600 * 1000;
                items.add(obj("popuEducationId", order.educationId, "name", str(item, "name"),
                        "picUrl", url("/img/education-" + order.educationId + ".png"), "promoCode", "P" + order.bizSid,
                        "expireTime", new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date(expire)),
                        "expireStatus", expire > System.currentTimeMillis() ? 0 : 1, "useWay", num(item, "useWay"),
                        "useWayUrl", num(item, "useWay") == 1 ? url("/h5/useway-" + order.educationId + ".html") : null));
            }
        }
        return model(list(items));
    }

    // ---------------------------------------------------------------------------------------
    // Topics and micro class

    private JsonObject topicHome(int topicId) {
        JsonObject topic = byId("topics", topicId);
        if (topic == null) {
            return fail("专题不存在");
        }
        JsonArray subheads = new JsonArray();
        JsonArray courses = new JsonArray();
        for (JsonElement element : topic.getAsJsonArray("subheads")) {
            JsonObject subhead = element.getAsJsonObject();
            subheads.add(obj("id", num(subhead, "id"), "name", str(subhead, "name"), "topicId", topicId,
                    "introduce", str(subhead, "introduce"), "picUrl", url("/img/subhead-" + num(subhead, "id") + ".png"),
                    "priority", num(subhead, "id"), "status", 1));
        }
        for (JsonElement id : topic.getAsJsonArray("courseIds")) {
            courses.add(courseBrief(byId("courses", id.getAsInt())));
        }
        return ok("data", obj("subheadList", subheads, "courseList", courses), "total", courses.size(), "isEnd", true);
    }

    private JsonObject subhead(Map<String, String> p) {
        int subheadId = intParam(p, "topicSubheadId", 0);
        int typeId = intParam(p, "courseTypeId", 0);
        int priceType = intParam(p, "priceType", -1);
        String name = p.get("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement topic : seedArray("topics")) {
            for (JsonElement element : topic.getAsJsonObject().getAsJsonArray("subheads")) {
                if (num(element.getAsJsonObject(), "id") != subheadId) {
                    continue;
                }
                for (JsonElement id : element.getAsJsonObject().getAsJsonArray("courseIds")) {
                    JsonObject course = byId("courses", id.getAsInt());
                    if ((typeId <= 0 || num(course, "courseTypeId") == typeId) && (priceType < 0 || num(course, "priceType") == priceType)
                            && (name == null || name.isEmpty() || str(course, "name").contains(name))) {
                        found.add(courseBrief(course));
                    }
                }
            }
        }
        Page page = page(found, p);
        return ok("data", obj("isEnd", page.end, "total", found.size(), "courseList", page.items));
    }

    /** Micro lessons are the courses of course type 4, nice courses those of type 2. */
    private JsonObject microClass(int typeId, Map<String, String> p) {
        int periodId = intParam(p, "periodId", 0);
        String name = p.get("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : seedArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            if (num(course, "courseTypeId") == typeId && (periodId <= 0 || periodId == ALL || num(course, "periodId") == periodId)
                    && (name == null || name.isEmpty() || str(course, "name").contains(name))) {
                found.add(courseBrief(course));
            }
        }
        Page page = page(found, p);
        return ok("data", obj("isEnd", page.end, "total", found.size(), "courseList", page.items));
    }

    // ---------------------------------------------------------------------------------------
    // One-to-one

    private JsonObject otoCourses(Map<String, String> p) {
        int periodId = intParam(p, "periodId", 0);
        String name = p.get("name");
        JsonArray items = new JsonArray();
        for (JsonElement element : seedArray("otoCourses")) {
            JsonObject course = element.getAsJsonObject();
            if ((periodId <= 0 || periodId == ALL || num(course, "periodId") == periodId) && (name == null || name.isEmpty() || str(course, "name").contains(name))) {
                int id = num(course, "id");
                items.add(obj("id", id, "name", str(course, "name"), "picUrl", url("/img/oto-" + id + ".png"),
                        "price", str(course, "price"), "priceType", 1, "sentiment", num(course, "sentiment"), "star", 5,
                        "score", 5.0, "scoreStr", "5.0", "detailUrl", url("/h5/oto-" + id + ".html"),
                        "onlineUrl", url("/h5/consult.html"), "pageName", str(course, "name"), "relativeUrl", "/oto/" + id));
            }
        }
        return ok("data", obj("isEnd", true, "total", items.size(), "courseList", items));
    }

    private JsonObject otoCourse(int courseId) {
        for (JsonElement element : seedArray("otoCourses")) {
            if (num(element.getAsJsonObject(), "id") == courseId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject comboDetail(int courseId) {
        JsonObject course = otoCourse(courseId);
        if (course == null) {
            return fail("课程不存在");
        }
        JsonArray programs = new JsonArray();
        for (JsonElement element : course.getAsJsonArray("programs")) {
            JsonObject program = element.getAsJsonObject();
            programs.add(obj("id", num(program, "id"), "courseId", courseId, "name", str(program, "name"), "status", 1));
        }
        JsonObject first = course.getAsJsonArray("programs").get(0).getAsJsonObject();
        JsonArray grades = comboGrades(courseId, num(first, "id")).getAsJsonArray("data");
        JsonArray combos = combos(courseId, num(grades.get(0).getAsJsonObject(), "id")).getAsJsonArray("data");
        return ok("learnPrograms", programs, "comboGrades", grades, "combos", combos);
    }

    private JsonObject comboGrades(int courseId, int programId) {
        JsonObject course = otoCourse(courseId);
        JsonArray grades = new JsonArray();
        if (course != null) {
            for (JsonElement element : course.getAsJsonArray("programs")) {
                JsonObject program = element.getAsJsonObject();
                if (num(program, "id") == programId) {
                    for (JsonElement grade : program.getAsJsonArray("grades")) {
                        grades.add(obj("id", num(grade.getAsJsonObject(), "id"), "courseId", courseId, "learnProgramId", programId,
                                "name", str(grade.getAsJsonObject(), "name"), "status", 1));
                    }
                }
            }
        }
        return grades.size() == 0 ? fail("没有可选年级") : ok("data", grades);
    }

    private JsonObject findCombo(int comboId) {
        for (JsonElement course : seedArray("otoCourses")) {
            for (JsonElement program : course.getAsJsonObject().getAsJsonArray("programs")) {
                for (JsonElement grade : program.getAsJsonObject().getAsJsonArray("grades")) {
                    for (JsonElement combo : grade.getAsJsonObject().getAsJsonArray("combos")) {
                        if (num(combo.getAsJsonObject(), "id") == comboId) {
                            JsonObject found = combo.getAsJsonObject().deepCopy();
                            found.addProperty("courseId", num(course.getAsJsonObject(), "id"));
                            found.addProperty("gradeId", num(grade.getAsJsonObject(), "id"));
                            return found;
                        }
                    }
                }
            }
        }
        return null;
    }

    private JsonObject combos(int courseId, int gradeId) {
        JsonArray combos = new JsonArray();
        JsonObject course = otoCourse(courseId);
        if (course != null) {
            for (JsonElement program : course.getAsJsonArray("programs")) {
                for (JsonElement grade : program.getAsJsonObject().getAsJsonArray("grades")) {
                    if (num(grade.getAsJsonObject(), "id") == gradeId) {
                        for (JsonElement combo : grade.getAsJsonObject().getAsJsonArray("combos")) {
                            JsonObject item = combo.getAsJsonObject().deepCopy();
                            item.addProperty("courseId", courseId);
                            item.addProperty("gradeId", gradeId);
                            item.addProperty("status", 1);
                            combos.add(item);
                        }
                    }
                }
            }
        }
        return combos.size() == 0 ? fail("没有可选课时") : ok("data", combos);
    }

    private JsonObject otoOrders(User user, Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.user == user && order.combo != null && order.paid) {
                JsonObject course = otoCourse(num(order.combo, "courseId"));
                items.add(obj("courseId", num(course, "id"), "name", str(course, "name"), "picUrl", url("/img/oto-" + num(course, "id") + ".png"),
                        "comboDetail", num(order.combo, "hour") + "课时", "price", order.cashFee, "payFee", order.cashFee,
                        "paymentMethod", "在线支付", "mobile", order.mobile,
                        "payTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new java.util.Date(order.time)),
                        "detailUrl", url("/h5/oto-" + num(course, "id") + ".html"), "onlineUrl", url("/h5/consult.html")));
            }
        }
        Collections.reverse(items);
        Page page = page(items, p);
        return ok("data", obj("isEnd", page.end, "total", items.size(), "orderList", page.items));
    }
}
