/*
 * Stands in for the app's backend (BaseConfig.baseUrl), which cannot be reached here. A small HTTP
 * server on 127.0.0.1 that speaks the app's protocol: request parameters as the form or JSON field
 * "v" = AESCipher.aesEncryptString(JSON of the params) (StringUtils.getAesEncodeStr), the token in
 * the "frame-camera-app-token" header, answers as {"status","message","content"} with content the
 * AES of the JSON the caller parses (BaseResponse). It keeps users, tokens and per-user records in
 * memory, serves templates and the rest from backend-data.json, takes the Aliyun OSS SDK's uploads
 * (endpoint pointed here) and serves them back, generates cover PNGs and serves the web pages.
 * On the test class path only (stubs/backend), never compiled into the app.
 */
package com.briviza.photoframe.backend;

import com.briviza.photoframe.util.AESCipher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendStub {
    public static final String TOKEN_HEADER = "frame-camera-app-token";
    static final String BUCKET = "frame-oss";
    private static final String OSS_KEY_ID = "LOCALSTUBKEY";
    private static final byte[] OSS_SECRET = "local-stub-oss-secret".getBytes(StandardCharsets.UTF_8);

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Object lock = new Object();
    private HttpServer server;
    private ExecutorService executor;
    private String base = "";

    // templates built from the data file once the base URL is known
    private final Map<String, JsonObject> templatesByAlias = new LinkedHashMap<>();
    private final Map<String, JsonObject> templatesById = new HashMap<>();

    // state
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> lastTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private final Map<String, Integer> frameCounts = new LinkedHashMap<>();
    private final Set<String> anonymousDevices = new LinkedHashSet<>();
    private final List<String> anonymousPhotoInfos = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final Set<String> usedTransIds = new HashSet<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Set<String> ossPaths = new HashSet<>();
    private final Set<String> ossSignatures = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> ossObjects = new ConcurrentHashMap<>();
    private final Map<String, String> ossTypes = new ConcurrentHashMap<>();
    private int nextId = 1;

    /** One account as the server keeps it. */
    static class User {
        String id, visitorOpenId, nickName, headImg = "", deviceId, token, createTime;
        int vip, freeUsed, comments, rewardUnlocks;
        final Set<String> devices = new LinkedHashSet<>();
        final List<JsonObject> cameraParams = new ArrayList<>();
        final List<JsonObject> borderParams = new ArrayList<>();
        final List<JsonObject> avatars = new ArrayList<>();
        final List<JsonObject> brandIcons = new ArrayList<>();
        final List<String> photoInfos = new ArrayList<>();
        final Map<String, Integer> frameCounts = new LinkedHashMap<>();
    }

    /** An error answer: the envelope's status and the message the app shows. */
    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One decoded request. */
    static class Req {
        String method, path, token;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }
    }

    public BackendStub() {
        this(null);
    }

    /** Reads the data from dataFile, or by default from stubs/backend/backend-data.json. */
    public BackendStub(Path dataFile) {
        this.data = loadData(dataFile);
    }

    private static JsonObject loadData(Path dataFile) {
        try {
            Path path = dataFile;
            if (path == null && System.getProperty("photoframe.backend.data") != null) {
                path = Paths.get(System.getProperty("photoframe.backend.data"));
            }
            if (path == null) path = Paths.get("stubs/backend/backend-data.json");
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            }
            InputStream in = BackendStub.class.getResourceAsStream("/backend-data.json");
            if (in == null) throw new IllegalStateException("backend-data.json not found: " + path.toAbsolutePath());
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL "http://127.0.0.1:PORT/". */
    public String start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        buildTemplates();
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** Starts a stand-in and points the app at it through the system property photoframe.baseUrl. */
    public static BackendStub startForApp() {
        BackendStub stub = new BackendStub();
        System.setProperty("photoframe.baseUrl", stub.start());
        return stub;
    }

    public String baseUrl() {
        return base;
    }

    // ---- read-only inspection for tests ----

    /** The token header last sent on a path such as "app/auth/refresh" ("" when sent empty, null if never called). */
    public String lastToken(String path) {
        return lastTokens.get(path);
    }

    public int callCount(String path) {
        return calls.getOrDefault(path, 0);
    }

    /** A copy of the records kept for the user holding this token, or null. */
    public JsonObject userRecord(String token) {
        synchronized (lock) {
            User user = users.get(tokens.get(token));
            return user == null ? null : gson.toJsonTree(user).getAsJsonObject();
        }
    }

    public int userCount() {
        synchronized (lock) {
            return users.size();
        }
    }

    /** Saved frames counted per template alias over all users. */
    public Map<String, Integer> frameCounts() {
        synchronized (lock) {
            return new LinkedHashMap<>(frameCounts);
        }
    }

    public List<String> feedback() {
        synchronized (lock) {
            return new ArrayList<>(feedback);
        }
    }

    /** The bytes uploaded to the OSS stand-in under an object key, or null. */
    public byte[] ossObject(String key) {
        byte[] bytes = ossObjects.get(key);
        return bytes == null ? null : bytes.clone();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            // The token is noted before the call is counted, so a test that sees the count sees the token.
            String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
            if (token != null) lastTokens.put(path, token);
            calls.merge(path, 1, Integer::sum);
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith(BUCKET + "/")) {
                oss(ex, path.substring(BUCKET.length() + 1), body);
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", image(path, ex.getRequestURI().getRawQuery()));
            } else if (path.equals("app/agreement/android") || path.equals("app/aboutUs/view") || path.equals("app/suggest/index")) {
                Req req = decode(ex, path, body, false);
                send(ex, 200, "text/html; charset=utf-8", page(req).getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path, body);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        JsonObject envelope = new JsonObject();
        boolean plain = "GET".equals(ex.getRequestMethod());
        try {
            Req req = decode(ex, path, body, true);
            JsonElement content;
            synchronized (lock) {
                content = route(req);
            }
            envelope.addProperty("status", 200);
            envelope.addProperty("message", "success");
            // GET requests carry their parameters unencrypted, and their callers read content as
            // an object (OssUtil's AuthBean); every POST answer's content is the AES of the JSON.
            if (plain) envelope.add("content", content);
            else envelope.addProperty("content", AESCipher.aesEncryptString(gson.toJson(content)));
        } catch (ApiError e) {
            envelope.addProperty("status", e.status);
            envelope.addProperty("message", e.getMessage());
            envelope.addProperty("content", "");
        } catch (Exception e) {
            if (e instanceof IOException) throw (IOException) e;
            envelope.addProperty("status", 500);
            envelope.addProperty("message", "服务器错误：" + e.getMessage());
            envelope.addProperty("content", "");
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private Req decode(HttpExchange ex, String path, byte[] body, boolean api) {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = path;
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        req.token = req.headers.get(TOKEN_HEADER);
        parseQuery(ex.getRequestURI().getRawQuery(), req.params);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            json.entrySet().forEach(e -> req.params.put(e.getKey(), asText(e.getValue())));
        } else if (!text.isEmpty()) {
            parseQuery(text, req.params);
        }
        String v = req.params.remove("v");
        if (api && v != null && !v.isBlank()) {
            try {
                JsonObject json = JsonParser.parseString(AESCipher.aesDecryptString(v)).getAsJsonObject();
                json.entrySet().forEach(e -> req.params.put(e.getKey(), asText(e.getValue())));
            } catch (Exception e) {
                throw new ApiError(400, "请求参数解析失败");
            }
        }
        return req;
    }

    private static String asText(JsonElement e) {
        return e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---- routes ----

    private JsonElement route(Req r) {
        switch (r.path) {
            // auth
            case "app/auth/loginByVisitor": return loginByVisitor(r);
            case "app/auth/loginByWeiXin": throw new ApiError(500, "微信登录失败：本地服务未接入微信开放平台");
            case "app/auth/loginByHuaWei": throw new ApiError(500, "华为登录失败：本地服务未接入华为帐号服务");
            case "app/auth/bindWeiXin": need(r); throw new ApiError(500, "微信绑定失败：本地服务未接入微信开放平台");
            case "app/auth/bindHuaWei": need(r); throw new ApiError(500, "华为绑定失败：本地服务未接入华为帐号服务");
            case "app/auth/refresh": return userJson(need(r));
            case "app/auth/logOut": return logOut(need(r));
            case "app/auth/logOff": return logOff(need(r));
            case "app/user/edit": return editUser(r, need(r));
            case "app/user/writeComment": need(r).comments++; return new JsonObject();
            case "app/device/refresh": return refreshDevice(r);
            // app setup
            case "app/androidVersion/update": return resolved(data.getAsJsonObject("version"));
            case "app/setup/banner": return banners();
            case "app/setup/recommend": return resolved(data.getAsJsonObject("recommend"));
            case "app/openWin/android": return resolved(data.getAsJsonObject("popup"));
            // templates
            case "app/mediaBorderTemplate/typeList": return categories();
            case "app/mediaBorderTemplate/list": return page(r, templatesOfType(r.get("typeId")));
            case "app/mediaBorderTemplate/topicList": return page(r, topics());
            case "app/mediaBorderTemplate/topicDataList": return page(r, templatesOf(find(data.getAsJsonArray("topics"), "id", r.get("topicId"), "专题不存在")));
            case "app/mediaBorderTemplate/albumDataList": return albumGroups();
            case "app/home/albumList": return page(r, albumTemplates());
            case "app/mediaBorderTemplate/canvasOptions": return canvasOptions(r);
            case "app/mediaBorderTemplate/checkFunAuth": return checkFunAuth(r, need(r));
            case "app/cameraBorderTemplate/list": return switchGroups(data.getAsJsonArray("cameraGroups"));
            case "app/cameraFrame/functionAuth": return cameraFunctionAuth(r, need(r));
            case "app/editorTemplate/getConfig": return editConfig(r);
            case "app/editorTemplate/list": return editorTemplateGroups(r);
            // per-user editor records
            case "app/editorBrandIcon/list": return iconGroups(data.getAsJsonArray("brandGroups"), need(r).brandIcons, "99999", "自定义", false);
            case "app/editorBrandIcon/add": return addIcon(r, need(r).brandIcons);
            case "app/editorBrandIcon/del": return remove(need(r).brandIcons, r.get("id"), "图标不存在");
            case "app/editorUserAvatar/list": return iconGroups(data.getAsJsonArray("avatarGroups"), need(r).avatars, "77777", "我的", true);
            case "app/editorUserAvatar/add": return addIcon(r, need(r).avatars);
            case "app/editorUserAvatar/del": return remove(need(r).avatars, r.get("id"), "头像不存在");
            case "app/editorIllust/list": return iconGroups(data.getAsJsonArray("illustGroups"), null, null, null, false);
            case "app/editorCustomParam/list": return customParamList(r, need(r));
            case "app/editorCustomCameraParam/list": return copy(need(r).cameraParams);
            case "app/editorCustomCameraParam/add": return saveCameraParams(r, need(r), null);
            case "app/editorCustomCameraParam/update": return saveCameraParams(r, need(r), r.get("id"));
            case "app/editorCustomCameraParam/del": return remove(need(r).cameraParams, r.get("id"), "参数不存在");
            case "app/editorCustomBorderParam/add": return addBorderParams(r, need(r));
            case "app/editorCustomBorderParam/del": return remove(need(r).borderParams, r.get("id"), "参数不存在");
            // records
            case "app/statistics/frameCount": return countFrames(r);
            case "app/userPhotoInfo/add": return addPhotoInfo(r);
            case "app/position/reverseAddressBDC": return reverseAddress(r);
            case "app/ylhRewardAdsCall/verify": return verifyReward(r, need(r));
            // OSS
            case "app/oss/getPath": return ossPath(r, need(r));
            case "app/oss/sign": return ossSign(r);
            // VIP
            case "app/androidPayVip/mealInfo": return mealInfo(r);
            case "app/androidPayVip/inlet": return vipInlet(r);
            case "app/androidPayVip/wxUnifiedOrder": return wxOrder(r, need(r));
            case "app/androidPayVip/wxOrderQuery": return wxOrderQuery(r, need(r));
            default: throw new ApiError(404, "接口不存在：" + r.path);
        }
    }

    /** The logged-in user for the request's token: 401 when the token is missing or unknown. */
    private User need(Req r) {
        if (r.token == null || r.token.isBlank()) throw new ApiError(401, "请先登录");
        User user = users.get(tokens.get(r.token));
        if (user == null) throw new ApiError(401, "登录已失效，请重新登录");
        return user;
    }

    /** The user for the token if there is a valid one, else null (calls that also serve guests). */
    private User optional(Req r) {
        return r.token == null ? null : users.get(tokens.get(r.token));
    }

    // ---- auth and user ----

    private JsonElement loginByVisitor(Req r) {
        String openId = r.get("visitorOpenId");
        if (openId.isBlank()) throw new ApiError(400, "游客标识不能为空");
        User user = null;
        for (User u : users.values()) if (openId.equals(u.visitorOpenId)) user = u;
        if (user == null) {
            user = new User();
            user.id = String.valueOf(10000 + nextId++);
            user.visitorOpenId = openId;
            user.nickName = "游客" + user.id.substring(user.id.length() - 4);
            user.createTime = now();
            users.put(user.id, user);
        }
        String device = r.headers.get("device");
        if (device != null && !device.isBlank()) {
            user.deviceId = device;
            user.devices.add(device);
        }
        if (user.token != null) tokens.remove(user.token);
        user.token = hex(16);
        tokens.put(user.token, user.id);
        return userJson(user);
    }

    private JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.add("phone", null);
        o.addProperty("vip", user.vip);
        o.addProperty("id", user.id);
        o.addProperty("token", user.token);
        o.addProperty("vipStartTime", "");
        o.addProperty("vipEndTime", "");
        o.addProperty("intro", "");
        o.addProperty("nickName", user.nickName);
        o.addProperty("headImg", ossUrl(user.headImg));
        o.addProperty("renewal", 0);
        o.addProperty("deviceId", user.deviceId);
        o.addProperty("googleOpenId", "");
        o.addProperty("renewExpireTime", "");
        o.addProperty("weixinOpenId", "");
        o.addProperty("tickets", 0);
        o.addProperty("huaweiOpenId", "");
        return o;
    }

    private JsonElement logOut(User user) {
        tokens.remove(user.token);
        user.token = null;
        return new JsonObject();
    }

    private JsonElement logOff(User user) {
        users.remove(user.id);
        tokens.values().removeIf(user.id::equals);
        return new JsonObject();
    }

    private JsonElement editUser(Req r, User user) {
        String nickName = r.get("nickName").trim();
        if (!nickName.isEmpty()) user.nickName = nickName;
        String headImg = r.get("headImg");
        if (!headImg.isBlank()) {
            if (!headImg.startsWith("http") && !ossObjects.containsKey(headImg)) throw new ApiError(400, "头像文件不存在");
            user.headImg = headImg;
        }
        return new JsonObject();
    }

    private JsonElement refreshDevice(Req r) {
        String device = r.headers.getOrDefault("device", "");
        User user = optional(r);
        if (user != null) user.devices.add(device);
        else anonymousDevices.add(device);
        return new JsonObject();
    }

    // ---- templates ----

    private void buildTemplates() {
        templatesByAlias.clear();
        templatesById.clear();
        int id = 1001;
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!category.has("aliases")) continue;
            int sort = 1;
            for (JsonElement a : category.getAsJsonArray("aliases")) {
                String alias = a.getAsString();
                if (templatesByAlias.containsKey(alias)) continue;
                boolean video = alias.startsWith("video_");
                JsonObject t = new JsonObject();
                t.addProperty("id", String.valueOf(id++));
                t.addProperty("typeId", category.get("typeId").getAsString());
                t.addProperty("sort", sort);
                t.addProperty("title", category.get("title").getAsString() + String.format("%02d", sort++));
                t.addProperty("alias", alias);
                t.addProperty("intro", category.get("title").getAsString() + "边框");
                t.addProperty("coverWidth", video ? 360 : 600);
                t.addProperty("coverHeight", video ? 640 : 400);
                t.addProperty("coverUrl", base + "img/cover/" + alias + ".png?w=" + (video ? 180 : 300) + "&h=" + (video ? 320 : 200));
                templatesByAlias.put(alias, t);
                templatesById.put(t.get("id").getAsString(), t);
            }
        }
    }

    private JsonObject template(String alias) {
        JsonObject t = templatesByAlias.get(alias);
        if (t == null) throw new ApiError(404, "模板不存在：" + alias);
        return t;
    }

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            JsonObject o = new JsonObject();
            int typeId = category.get("typeId").getAsInt();
            o.addProperty("id", String.valueOf(typeId));
            o.addProperty("typeId", typeId);
            o.addProperty("title", category.get("title").getAsString());
            o.addProperty("headImgUrl", base + "img/type/" + typeId + ".png?w=64&h=64");
            o.addProperty("listStyle", category.has("listStyle") ? category.get("listStyle").getAsInt() : 1);
            o.addProperty("isDefault", category.has("isDefault") && category.get("isDefault").getAsBoolean());
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> templatesOfType(String typeId) {
        find(data.getAsJsonArray("categories"), "typeId", typeId, "分类不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : templatesByAlias.values()) if (t.get("typeId").getAsString().equals(typeId)) out.add(t);
        return out;
    }

    private List<JsonObject> templatesOf(JsonObject group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement a : group.getAsJsonArray("aliases")) out.add(template(a.getAsString()));
        return out;
    }

    private List<JsonObject> topics() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", topic.get("id").getAsString());
            o.addProperty("title", topic.get("title").getAsString());
            o.addProperty("intro", topic.get("intro").getAsString());
            o.addProperty("coverUrl", base + "img/topic/" + topic.get("id").getAsString() + ".png?w=345&h=150");
            o.addProperty("coverWidth", 690);
            o.addProperty("coverHeight", 300);
            o.addProperty("headImgUrl", o.get("coverUrl").getAsString());
            o.addProperty("sort", out.size() + 1);
            out.add(o);
        }
        return out;
    }

    private JsonArray albumGroups() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("albums")) out.add(templateGroup(e.getAsJsonObject(), out.size() + 1));
        return out;
    }

    /** A group as the app lists it: id, title, sort and its templates. */
    private JsonObject templateGroup(JsonObject group, int sort) {
        JsonObject o = new JsonObject();
        o.addProperty("id", group.get("id").getAsInt());
        o.addProperty("title", group.get("title").getAsString());
        o.addProperty("sort", sort);
        JsonArray list = new JsonArray();
        for (JsonObject t : templatesOf(group)) {
            JsonObject item = t.deepCopy();
            item.addProperty("id", t.get("id").getAsLong());
            item.addProperty("typeId", t.get("typeId").getAsLong());
            list.add(item);
        }
        o.add("templateList", list);
        return o;
    }

    private List<JsonObject> albumTemplates() {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("albums")) {
            for (JsonObject t : templatesOf(e.getAsJsonObject())) out.put(t.get("alias").getAsString(), t);
        }
        return new ArrayList<>(out.values());
    }

    /** One page of a list as base.ListBean: {"list":[...],"lastPage":bool}; pageNo starts at 1. */
    private JsonObject page(Req r, List<JsonObject> all) {
        int size = data.get("pageSize").getAsInt();
        int pageNo = Math.max(1, parseInt(r.get("pageNo"), 1));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.add("list", copy(all.subList(from, to)));
        o.addProperty("lastPage", to >= all.size());
        return o;
    }

    private JsonArray canvasOptions(Req r) {
        template(r.get("alias"));
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("canvasOptions")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("iconUrl", base + "img/ratio/" + o.get("width").getAsInt() + "x" + o.get("height").getAsInt() + ".png?w=48&h=48");
            out.add(o);
        }
        return out;
    }

    /** Editor themes for a template: the base theme, its family's overrides, then each colour variant (the family's own variants and edit actions follow the common ones). */
    private JsonObject editConfig(Req r) {
        String alias = r.get("alias");
        template(alias);
        JsonObject family = null;
        for (JsonElement e : data.getAsJsonArray("families")) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("prefixes")) {
                if (family == null && alias.startsWith(p.getAsString())) family = e.getAsJsonObject();
            }
        }
        float ratio = 0f;
        String[] wh = r.get("canvasRatio").split(":");
        if (wh.length == 2 && parseFloat(wh[1]) > 0) ratio = parseFloat(wh[0]) / parseFloat(wh[1]);
        JsonArray variants = data.getAsJsonArray("themeVariants").deepCopy();
        if (family != null && family.has("themeVariants")) variants.addAll(family.getAsJsonArray("themeVariants"));
        JsonArray themes = new JsonArray();
        for (JsonElement v : variants) {
            JsonObject variant = v.getAsJsonObject();
            JsonObject theme = data.getAsJsonObject("themeBase").deepCopy();
            if (family != null) merge(theme, family.getAsJsonObject("theme"));
            theme.addProperty("name", variant.get("name").getAsString());
            theme.addProperty("alias", variant.get("alias").getAsString());
            theme.addProperty("isDefault", variant.has("isDefault") && variant.get("isDefault").getAsBoolean());
            theme.addProperty("widthHeightRatio", ratio);
            JsonObject container = theme.getAsJsonObject("container");
            container.addProperty("bgType", variant.get("bgType").getAsString());
            container.addProperty("bgColor", variant.get("bg").getAsString());
            for (Map.Entry<String, JsonElement> e : theme.entrySet()) {
                if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("fontSize")) {
                    e.getValue().getAsJsonObject().addProperty("color", variant.get("fg").getAsString());
                }
            }
            themes.add(theme);
        }
        JsonObject o = new JsonObject();
        o.add("theme", themes);
        JsonArray actions = data.getAsJsonArray("editActions").deepCopy();
        if (family != null && family.has("editActions")) actions.addAll(family.getAsJsonArray("editActions"));
        o.add("editActions", actions);
        return o;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** Switch-template groups of the same medium (photo or video) as the alias being edited. */
    private JsonArray editorTemplateGroups(Req r) {
        boolean video = template(r.get("alias")).get("alias").getAsString().startsWith("video_");
        JsonArray groups = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!category.has("aliases")) continue;
            if (category.getAsJsonArray("aliases").get(0).getAsString().startsWith("video_") != video) continue;
            JsonObject group = category.deepCopy();
            group.addProperty("id", category.get("typeId").getAsInt());
            groups.add(group);
        }
        return switchGroups(groups);
    }

    private JsonArray switchGroups(JsonArray groups) {
        JsonArray out = new JsonArray();
        for (JsonElement e : groups) {
            JsonObject o = templateGroup(e.getAsJsonObject(), out.size() + 1);
            o.addProperty("headImgUrl", base + "img/group/" + o.get("id").getAsInt() + ".png?w=48&h=48");
            out.add(o);
        }
        return out;
    }

    /** Camera templates: status 0 lets the template be used, 1 asks for VIP. */
    private JsonObject cameraFunctionAuth(Req r, User user) {
        JsonObject t = templatesById.get(r.get("id"));
        if (t == null) throw new ApiError(404, "模板不存在");
        boolean vipOnly = data.getAsJsonArray("cameraVipAliases").contains(t.get("alias"));
        JsonObject o = new JsonObject();
        o.addProperty("status", vipOnly && user.vip == 0 ? 1 : 0);
        o.addProperty("tips", vipOnly && user.vip == 0 ? "升级会员，无限使用模板。" : "");
        o.addProperty("totalNum", 0);
        o.addProperty("duration", 0);
        return o;
    }

    /**
     * Saving: VIP users always may; others have a number of free saves (rules.freeSaves), counted
     * per photo; past it the answer is status 0 with the unlocks on offer (VIP, a rewarded video,
     * and a comment once per user).
     */
    private JsonObject checkFunAuth(Req r, User user) {
        template(r.get("alias"));
        int num = Math.max(1, parseInt(r.get("num"), 1));
        int free = data.getAsJsonObject("rules").get("freeSaves").getAsInt();
        JsonObject o = new JsonObject();
        JsonArray options = new JsonArray();
        if (user.vip > 0) {
            o.addProperty("status", 1);
            o.addProperty("tips", "会员无限保存");
        } else if (user.freeUsed + num <= free) {
            user.freeUsed += num;
            o.addProperty("status", 1);
            o.addProperty("tips", "剩余免费保存次数：" + (free - user.freeUsed));
        } else {
            o.addProperty("status", 0);
            o.addProperty("tips", "免费保存次数已用完");
            options.add(authOption("vip", "开通会员", "无限保存全部模板"));
            options.add(authOption("rewardAds", "观看视频", "看完视频解锁本次保存"));
            if (user.comments == 0) options.add(authOption("comment", "好评解锁", "去应用商店写评价，解锁本次保存"));
        }
        o.add("optionsList", options);
        return o;
    }

    private JsonObject authOption(String alias, String title, String intro) {
        JsonObject o = new JsonObject();
        o.addProperty("alias", alias);
        o.addProperty("title", title);
        o.addProperty("intro", intro);
        o.addProperty("iconUrl", base + "img/auth/" + alias + ".png?w=48&h=48");
        return o;
    }

    /** A rewarded-video transaction unlocks one save, once per transaction id. */
    private JsonObject verifyReward(Req r, User user) {
        String transId = r.get("transId");
        JsonObject o = new JsonObject();
        if (transId.isBlank() || !usedTransIds.add(transId)) {
            o.addProperty("status", 0);
            o.addProperty("tips", "广告验证失败");
        } else {
            user.rewardUnlocks++;
            o.addProperty("status", 1);
            o.addProperty("tips", "已解锁");
        }
        return o;
    }

    // ---- icons, avatars, stickers ----

    private JsonArray iconGroups(JsonArray groups, List<JsonObject> own, String ownId, String ownTitle, boolean ownFirst) {
        JsonArray out = new JsonArray();
        for (JsonElement e : groups) {
            JsonObject group = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            String gid = group.get("id").getAsString();
            o.addProperty("id", gid);
            o.addProperty("title", group.get("title").getAsString());
            o.addProperty("tips", group.has("tips") ? group.get("tips").getAsString() : "");
            JsonArray icons = new JsonArray();
            for (JsonElement a : group.getAsJsonArray("aliases")) {
                String alias = a.getAsString();
                JsonObject icon = new JsonObject();
                icon.addProperty("id", gid + "-" + alias);
                icon.addProperty("type", "net");
                icon.addProperty("title", alias);
                icon.addProperty("alias", alias);
                icon.addProperty("typeId", gid);
                icon.addProperty("coverUrl", base + "img/icon/" + alias + ".png?w=96&h=96");
                icon.addProperty("designUrl", base + "img/icon/" + alias + ".png?w=192&h=96");
                icon.addProperty("coverWidth", 500);
                icon.addProperty("coverHeight", 500);
                if (group.has("styles") && group.getAsJsonObject("styles").has(alias)) icon.add("style", group.getAsJsonObject("styles").get(alias));
                icons.add(icon);
            }
            o.add("iconList", icons);
            out.add(o);
        }
        if (own != null) {
            JsonObject mine = new JsonObject();
            mine.addProperty("id", ownId);
            mine.addProperty("title", ownTitle);
            mine.addProperty("tips", "上传的图片仅自己可见");
            mine.add("iconList", copy(own));
            if (ownFirst) {
                JsonArray withOwn = new JsonArray();
                withOwn.add(mine);
                withOwn.addAll(out);
                return withOwn;
            }
            out.add(mine);
        }
        return out;
    }

    private JsonElement addIcon(Req r, List<JsonObject> list) {
        String resUrl = r.get("resUrl");
        if (resUrl.isBlank()) throw new ApiError(400, "图片地址不能为空");
        if (!resUrl.startsWith("http") && !ossObjects.containsKey(resUrl)) throw new ApiError(400, "图片文件不存在");
        JsonObject icon = new JsonObject();
        icon.addProperty("id", String.valueOf(nextId++));
        icon.addProperty("type", "local");
        icon.addProperty("title", "");
        icon.addProperty("alias", r.get("alias"));
        icon.addProperty("coverUrl", ossUrl(resUrl));
        icon.addProperty("designUrl", ossUrl(resUrl));
        icon.addProperty("coverWidth", 500);
        icon.addProperty("coverHeight", 500);
        list.add(icon);
        return icon.deepCopy();
    }

    private JsonElement remove(List<JsonObject> list, String id, String missing) {
        if (!list.removeIf(o -> o.get("id").getAsString().equals(id))) throw new ApiError(404, missing);
        return new JsonObject();
    }

    // ---- custom parameters ----

    private JsonElement saveCameraParams(Req r, User user, String id) {
        JsonObject config = parseObject(r.get("config"));
        JsonObject params;
        if (id == null) {
            params = new JsonObject();
            params.addProperty("id", String.valueOf(nextId++));
            params.addProperty("friendAddTime", now());
            params.addProperty("userId", user.id);
            params.addProperty("platform", "android");
            user.cameraParams.add(params);
        } else {
            params = user.cameraParams.stream().filter(o -> o.get("id").getAsString().equals(id)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "参数不存在"));
        }
        params.addProperty("title", r.get("title"));
        params.add("config", config);
        return params.deepCopy();
    }

    private JsonElement addBorderParams(Req r, User user) {
        template(r.get("alias"));
        JsonObject params = new JsonObject();
        params.addProperty("id", String.valueOf(nextId++));
        params.addProperty("friendAddTime", now());
        params.addProperty("title", r.get("title"));
        params.addProperty("userId", user.id);
        params.addProperty("alias", r.get("alias"));
        params.add("config", parseObject(r.get("config")));
        user.borderParams.add(params);
        return params.deepCopy();
    }

    private JsonArray customParamList(Req r, User user) {
        JsonObject t = template(r.get("alias"));
        JsonObject o = new JsonObject();
        o.addProperty("alias", t.get("alias").getAsString());
        o.addProperty("title", t.get("title").getAsString());
        o.add("cameraList", copy(user.cameraParams));
        JsonArray border = new JsonArray();
        for (JsonObject p : user.borderParams) if (p.get("alias").getAsString().equals(r.get("alias"))) border.add(p.deepCopy());
        o.add("borderList", border);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    private static JsonObject parseObject(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "参数配置格式错误");
        }
    }

    // ---- records ----

    private JsonElement countFrames(Req r) {
        String alias = r.get("alias");
        template(alias);
        int num = parseInt(r.get("num"), 0);
        if (num <= 0) throw new ApiError(400, "数量无效");
        frameCounts.merge(alias, num, Integer::sum);
        User user = optional(r);
        if (user != null) user.frameCounts.merge(alias, num, Integer::sum);
        return new JsonObject();
    }

    private JsonElement addPhotoInfo(Req r) {
        String exif = r.get("exif");
        if (exif.isBlank()) throw new ApiError(400, "照片信息为空");
        User user = optional(r);
        (user != null ? user.photoInfos : anonymousPhotoInfos).add(exif);
        return new JsonObject();
    }

    /** The nearest place of the shipped table, with the distance to it in metres. */
    private JsonObject reverseAddress(Req r) {
        double lat = parseDouble(r.get("lat")), lng = parseDouble(r.get("lng"));
        if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new ApiError(400, "坐标无效");
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        JsonObject o = best.deepCopy();
        o.remove("lat");
        o.remove("lng");
        o.addProperty("distance", String.valueOf(Math.round(bestDistance)));
        o.addProperty("address", o.get("country").getAsString() + "-" + o.get("province").getAsString() + "-"
                + o.get("city").getAsString() + "-" + o.get("district").getAsString());
        return o;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // ---- OSS ----

    /** An object path for the user to upload to, with this server as the OSS endpoint. */
    private JsonObject ossPath(Req r, User user) {
        String dir;
        switch (r.get("type")) {
            case "1": dir = "head"; break;
            case "2": dir = "icon"; break;
            default: dir = "file";
        }
        String filename = dir + "/" + user.id + "/" + hex(8);
        ossPaths.add(filename);
        JsonObject o = new JsonObject();
        o.addProperty("endpoint", base.substring(0, base.length() - 1));
        o.addProperty("bucket", BUCKET);
        o.addProperty("filename", filename);
        o.addProperty("oss_view", base + BUCKET + "/");
        return o;
    }

    /** Signs the SDK's string to sign as "OSS keyId:base64(HMAC-SHA1)"; the PUT must carry a signature issued here. */
    private JsonObject ossSign(Req r) {
        String content = r.get("content");
        if (content.isEmpty()) throw new ApiError(400, "签名内容为空");
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(OSS_SECRET, "HmacSHA1"));
            String auth = "OSS " + OSS_KEY_ID + ":" + Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            ossSignatures.add(auth);
            JsonObject o = new JsonObject();
            o.addProperty("auth", auth);
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The OSS side: PUT /frame-oss/key stores an upload to an issued path; GET serves it back. */
    private void oss(HttpExchange ex, String key, byte[] body) throws IOException {
        key = URLDecoder.decode(key, StandardCharsets.UTF_8);
        if ("PUT".equals(ex.getRequestMethod())) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            int dot = key.lastIndexOf('.');
            String path = dot < 0 ? key : key.substring(0, dot);
            boolean allowed;
            synchronized (lock) {
                // Real Aliyun OSS recomputes the HMAC-SHA1 signature from the request and the
                // access key's secret. This stub only checks that the Authorization header equals
                // one issued by app/oss/sign, and that the key, with any extension after its last
                // dot removed, was issued by app/oss/getPath. Any issued signature is therefore
                // accepted for any issued path.
                allowed = auth != null && ossSignatures.contains(auth) && ossPaths.contains(path);
            }
            if (!allowed) {
                ex.getResponseHeaders().set("x-oss-request-id", hex(8));
                send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                        + "<Message>Signature or object path not issued</Message></Error>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            ossObjects.put(key, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            ossTypes.put(key, type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", hex(8));
            send(ex, 200, "text/plain", new byte[0]);
        } else {
            // Every method other than PUT is served as a read here, so a DELETE returns the object
            // instead of removing it, unlike OSS.
            byte[] bytes = ossObjects.get(key);
            // A missing key gets a plain-text 404 body here; real OSS answers NoSuchKey as an XML
            // error document.
            if (bytes == null) send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, ossTypes.get(key), bytes);
        }
    }

    private String ossUrl(String key) {
        return key == null || key.isEmpty() || key.startsWith("http") ? key : base + BUCKET + "/" + key;
    }

    // ---- VIP ----

    private JsonObject mealInfo(Req r) {
        JsonObject o = new JsonObject();
        o.add("mealList", data.getAsJsonArray("meals").deepCopy());
        JsonArray powers = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("powers")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("pic", base + "img/power/" + p.get("id").getAsString() + ".png?w=48&h=48");
            powers.add(p);
        }
        o.add("powerList", powers);
        User user = optional(r);
        o.add("user", user == null ? null : userJson(user));
        o.addProperty("tips", data.get("vipTips").getAsString());
        return o;
    }

    private JsonElement vipInlet(Req r) {
        User user = optional(r);
        return data.getAsJsonObject(user != null && user.vip > 0 ? "vipInletMember" : "vipInlet").deepCopy();
    }

    /** Creates an order for a meal; nothing here takes payment, so it stays unpaid. */
    private JsonObject wxOrder(Req r, User user) {
        JsonObject meal = find(data.getAsJsonArray("meals"), "id", r.get("mealId"), "套餐不存在");
        String prepayId = "wx" + hex(12);
        JsonObject order = new JsonObject();
        order.addProperty("prepayId", prepayId);
        order.addProperty("userId", user.id);
        order.addProperty("mealId", meal.get("id").getAsString());
        order.addProperty("paid", false);
        orders.put(prepayId, order);
        JsonObject o = new JsonObject();
        o.addProperty("appId", "");
        o.addProperty("partnerId", "");
        o.addProperty("prepayId", prepayId);
        o.addProperty("nonceStr", hex(8));
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("paySign", "");
        o.addProperty("packageStr", "Sign=WXPay");
        return o;
    }

    private JsonObject wxOrderQuery(Req r, User user) {
        JsonObject order = orders.get(r.get("prepayId"));
        if (order == null || !order.get("userId").getAsString().equals(user.id)) throw new ApiError(404, "订单不存在");
        JsonObject o = new JsonObject();
        boolean paid = order.get("paid").getAsBoolean();
        o.addProperty("status", paid ? 2 : 0);
        o.addProperty("ERR_CODE_DES", paid ? "" : "订单未支付");
        o.addProperty("prepayId", order.get("prepayId").getAsString());
        return o;
    }

    // ---- misc content ----

    private JsonArray banners() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = resolved(e.getAsJsonObject());
            b.addProperty("picUrl", base + "img/banner/" + b.get("id").getAsString() + ".png?w=345&h=66");
            out.add(b);
        }
        return out;
    }

    /** A copy with relative "app/..." links made absolute against this server. */
    private JsonObject resolved(JsonObject o) {
        JsonObject copy = o.deepCopy();
        for (String key : new String[]{"url", "linkUrl"}) {
            if (copy.has(key) && copy.get(key).getAsString().startsWith("app/")) copy.addProperty(key, base + copy.get(key).getAsString());
        }
        return copy;
    }

    /** Agreement, about and feedback pages; a POST to the feedback page records the text. */
    private String page(Req r) {
        JsonObject pages = data.getAsJsonObject("pages");
        String key;
        String extra = "";
        if (r.path.endsWith("agreement/android")) {
            key = "agreement-" + r.get("type").split("-")[0];
        } else if (r.path.endsWith("aboutUs/view")) {
            key = "about";
        } else {
            key = "feedback";
            if ("POST".equals(r.method)) {
                String text = r.get("content").trim();
                synchronized (lock) {
                    User user = r.token == null ? null : users.get(tokens.get(r.token));
                    if (!text.isEmpty()) feedback.add((user == null ? "guest" : user.id) + ": " + text);
                }
                extra = text.isEmpty() ? "<p>请填写反馈内容</p>" : "<p>感谢您的反馈！</p>";
            }
            extra += "<form method=\"post\"><textarea name=\"content\"></textarea><br>"
                    + "<input name=\"contact\" placeholder=\"联系方式\"><br><button type=\"submit\">提交</button></form>";
        }
        JsonObject page = pages.getAsJsonObject(key);
        if (page == null) page = pages.getAsJsonObject("agreement-1");
        String title = escape(page.get("title").getAsString());
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2><p>" + escape(page.get("body").getAsString())
                + "</p>" + extra + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A PNG of the requested size (w, h in the query) in a colour derived from the path, with a light bottom band. */
    static byte[] image(String path, String query) {
        Map<String, String> q = new HashMap<>();
        parseQuery(query, q);
        int w = Math.max(1, Math.min(1024, parseInt(q.getOrDefault("w", "96"), 96)));
        int h = Math.max(1, Math.min(1024, parseInt(q.getOrDefault("h", "96"), 96)));
        int hash = path.hashCode();
        int r = 64 + (hash & 0x7f), g = 64 + ((hash >> 8) & 0x7f), b = 64 + ((hash >> 16) & 0x7f);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    boolean band = y >= h * 4 / 5;
                    for (int x = 0; x < w; x++) {
                        z.write(band ? 245 : r);
                        z.write(band ? 245 : g);
                        z.write(band ? 245 : b);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = {(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                    (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
            chunk(png, "IHDR", ihdr);
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        int n = body.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---- helpers ----

    private JsonObject find(JsonArray array, String field, String value, String missing) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        throw new ApiError(404, missing);
    }

    private static JsonArray copy(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static float parseFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }
}
