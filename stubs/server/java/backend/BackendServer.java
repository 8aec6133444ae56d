/*
 * Stand-in for the app's backend (HttpUrl.url + HttpUrl.versionUrl + "<seg>/<name>/"), which can't be had here.
 * A plain JVM HTTP server on 127.0.0.1 with an in-memory store of records (filled from a JSON data file and from
 * what the app sends) and one table from each path the app calls to what it does on which collection.
 * Every answer is the app's envelope: {"status":200,"message":"...","obj":...} or with "list":[...];
 * 102 = no valid token on a path that needs a user. SMS codes are printed on the console (the phone is a device).
 * Payments: orders are created unpaid; only markPaid(orderId), called by a test in-process, marks one paid.
 * /files/<name> serves uploaded files, else the data file's files/ folder (default.png: the map's picture of a
 * user, room or shop that has none; the pages that the start-up data names).
 * Start: java -cp <classes>:gson-2.8.9.jar backend.BackendServer <port> [stubs/server/data.json]
 * Tests: start(0, dataFile) returns the bound port; smsCode(tel), markPaid(orderId), records(coll), stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

public class BackendServer {

    interface Handler {
        Object run(Req q);
    }

    static class Route {
        boolean open;
        Handler h;
    }

    /** One request: the path key ("users/signBySms"), all fields sent (query, form, JSON, multipart), the user. */
    static class Req {
        String path;
        Map<String, Object> p = new LinkedHashMap<>();
        Map<String, Object> me;

        String s(String k) {
            Object v = p.get(k);
            return v == null ? null : v instanceof Number && ((Number) v).doubleValue() == ((Number) v).longValue()
                    ? String.valueOf(((Number) v).longValue()) : String.valueOf(v);
        }

        String meId() {
            return me == null ? null : (String) me.get("_id");
        }
    }

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    static final Map<String, String> tokens = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Map<String, Route> routes = new HashMap<>();
    /** OSS: STS keys handed out by users/assumeRole (id -> secret, token, user) and the stored objects by path. */
    static final Map<String, String[]> ossKeys = new HashMap<>();
    static final Map<String, byte[]> ossObjects = new HashMap<>();
    static final Map<String, String> ossTypes = new HashMap<>();
    static final Random random = new Random();
    static HttpServer server;
    static File uploadDir;
    static File dataDir;
    static long seq = 100000;
    static int boundPort;

    public static void main(String[] args) throws Exception {
        int port = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        System.out.println("backend listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts on 127.0.0.1:port (0 = a free port), loading dataFile if given; returns the bound port. */
    public static synchronized int start(int port, String dataFile) throws Exception {
        stop();
        db.clear();
        tokens.clear();
        smsCodes.clear();
        ossKeys.clear();
        ossObjects.clear();
        if (dataFile != null) {
            String json = new String(Files.readAllBytes(new File(dataFile).toPath()), StandardCharsets.UTF_8);
            Map<String, List<Map<String, Object>>> data = GSON.fromJson(json,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> e : data.entrySet()) {
                for (Map<String, Object> r : e.getValue()) {
                    add(e.getKey(), r);
                    if ("users".equals(e.getKey()) && r.get("token") != null) {
                        tokens.put((String) r.get("token"), (String) r.get("_id"));
                    }
                }
            }
        }
        uploadDir = Files.createTempDirectory("backend-files").toFile();
        dataDir = dataFile == null ? null : new File(dataFile).getAbsoluteFile().getParentFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        boundPort = server.getAddress().getPort();
        return boundPort;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static int port() {
        return boundPort;
    }

    /** The last SMS code made for a phone (what the console shows). */
    public static synchronized String smsCode(String tel) {
        return smsCodes.get(tel);
    }

    /** Test-only: marks an order paid (no HTTP path does this). */
    public static synchronized boolean markPaid(String orderId) {
        Map<String, Object> o = byId("orders", orderId);
        if (o == null) {
            return false;
        }
        o.put("pay_status", 1);
        o.put("is_pay", 1);
        return true;
    }

    /** Test access to an object stored through the OSS API, e.g. ossObject("tanjie/2026/a.jpg"); null if none. */
    public static synchronized byte[] ossObject(String bucketAndKey) {
        return ossObjects.get("/" + bucketAndKey);
    }

    /** Test access to the store. */
    public static synchronized List<Map<String, Object>> records(String coll) {
        return new ArrayList<>(coll(coll));
    }

    // ---------------------------------------------------------------- http

    static void handle(HttpExchange ex) {
        try {
            String raw = ex.getRequestURI().getPath();
            if ("PUT".equals(ex.getRequestMethod()) || ossObjects.containsKey(raw)) {
                oss(ex, raw);
                return;
            }
            if (raw.startsWith("/files/")) {
                File f = new File(uploadDir, new File(raw.substring(7)).getName());
                if (!f.isFile() && dataDir != null) {
                    f = new File(dataDir, "files/" + f.getName());
                }
                byte[] b = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
                ex.sendResponseHeaders(f.isFile() ? 200 : 404, b.length == 0 ? -1 : b.length);
                ex.getResponseBody().write(b);
                ex.close();
                return;
            }
            Req q = new Req();
            String[] seg = raw.replaceAll("/+$", "").split("/+");
            q.path = seg.length >= 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : raw;
            readQuery(ex.getRequestURI().getRawQuery(), q.p);
            readBody(ex, q.p);
            Object answer;
            synchronized (BackendServer.class) {
                q.me = user(ex);
                Route r = routes.get(q.path);
                if (r == null) {
                    answer = err(404, "no such path: " + q.path);
                } else if (!r.open && q.me == null) {
                    answer = err(102, "登录已过期，请重新登录");
                } else {
                    answer = r.h.run(q);
                }
                answer = GSON.toJson(answer);
            }
            byte[] out = ((String) answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
            ex.close();
        }
    }

    /**
     * Aliyun OSS object API, path-style (/<bucket>/<key>, as the SDK sends it to an IP endpoint): PUT signed with keys
     * from users/assumeRole stores the body and answers its ETag; GET returns a stored object.
     */
    static void oss(HttpExchange ex, String path) throws Exception {
        byte[] b = ossObjects.get(path);
        int status = b == null ? 404 : 200;
        if ("PUT".equals(ex.getRequestMethod())) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) {
                bo.write(buf, 0, n);
            }
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            boolean allowed;
            synchronized (BackendServer.class) {
                // Only the key id taken from "OSS <id>:" and the x-oss-security-token header are
                // checked. The signature after the colon is never compared against the stored
                // secret, and the hour-long expiry handed out by users/assumeRole is never
                // checked. OSS itself rejects a PUT whose signature does not match or whose STS
                // token has expired.
                String[] key = auth.startsWith("OSS ") && auth.indexOf(':') > 0 ? ossKeys.get(auth.substring(4, auth.indexOf(':'))) : null;
                allowed = key != null && key[1].equals(ex.getRequestHeaders().getFirst("x-oss-security-token"));
                if (allowed) {
                    ossObjects.put(path, bo.toByteArray());
                    ossTypes.put(path, ex.getRequestHeaders().getFirst("Content-Type"));
                }
            }
            if (allowed) {
                StringBuilder md5 = new StringBuilder();
                for (byte d : java.security.MessageDigest.getInstance("MD5").digest(bo.toByteArray())) {
                    md5.append(String.format("%02X", d));
                }
                ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
                status = 200;
                b = new byte[0];
            } else {
                status = 403;
                b = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code><Message>The OSS Access Key Id you provided does not exist in our records.</Message></Error>"
                        .getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/xml");
            }
        } else if (b != null && ossTypes.get(path) != null) {
            ex.getResponseHeaders().set("Content-Type", ossTypes.get(path));
        }
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()).toUpperCase());
        ex.sendResponseHeaders(status, b == null || b.length == 0 ? -1 : b.length);
        if (b != null) {
            ex.getResponseBody().write(b);
        }
        ex.close();
    }

    static Map<String, Object> user(HttpExchange ex) {
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            for (String v : h.getValue()) {
                String id = tokens.get(v);
                if (id != null) {
                    return byId("users", id);
                }
            }
        }
        return null;
    }

    static void readQuery(String s, Map<String, Object> p) throws Exception {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            p.put(k, v);
        }
    }

    static void readBody(HttpExchange ex, Map<String, Object> p) throws Exception {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        byte[] body = bo.toByteArray();
        if (body.length == 0) {
            return;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonElement el = JsonParser.parseString(text);
            p.putAll(GSON.fromJson(el, new TypeToken<Map<String, Object>>() { }.getType()));
        } else if (!text.startsWith("[")) {
            readQuery(text, p);
        }
    }

    /** Multipart: text parts become fields; a file part is saved and its field holds the file's URL. */
    static void readMultipart(byte[] body, String boundary, Map<String, Object> p) throws Exception {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String data = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                String fn = System.nanoTime() + "_" + new File(file.group(1)).getName();
                FileOutputStream fo = new FileOutputStream(new File(uploadDir, fn));
                fo.write(data.getBytes(StandardCharsets.ISO_8859_1));
                fo.close();
                p.put(name.group(1), "http://127.0.0.1:" + boundPort + "/files/" + fn);
            } else {
                p.put(name.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- store

    static List<Map<String, Object>> coll(String name) {
        List<Map<String, Object>> c = db.get(name);
        if (c == null) {
            c = new ArrayList<>();
            db.put(name, c);
        }
        return c;
    }

    static Map<String, Object> add(String coll, Map<String, Object> r) {
        if (r.get("_id") == null) {
            r.put("_id", String.valueOf(++seq));
        }
        r.put("id", r.get("_id"));
        if (r.get("ctime") == null) {
            r.put("ctime", now());
        }
        coll(coll).add(r);
        return r;
    }

    static long parseTime(String t) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static Map<String, Object> byId(String coll, String id) {
        if (id == null) {
            return null;
        }
        for (Map<String, Object> r : coll(coll)) {
            if (id.equals(String.valueOf(r.get("_id")))) {
                return r;
            }
        }
        return null;
    }

    /**
     * The record of coll that one of the request's id-like fields points at: by its own id, else the caller's record
     * holding the same value in the same field (e.g. the collect entry of note "tid").
     */
    static Map<String, Object> target(String coll, Req q) {
        for (Map.Entry<String, Object> e : q.p.entrySet()) {
            if (e.getKey().toLowerCase().endsWith("id") && byId(coll, q.s(e.getKey())) != null) {
                return byId(coll, q.s(e.getKey()));
            }
        }
        for (Map.Entry<String, Object> e : q.p.entrySet()) {
            String k = e.getKey();
            if (k.toLowerCase().endsWith("id") && !k.equals("userid") && q.s(k) != null) {
                List<Map<String, Object>> rs = where(coll, k, q.s(k), "userid", q.meId());
                if (!rs.isEmpty()) {
                    return rs.get(0);
                }
            }
        }
        return null;
    }

    static boolean notMine(Map<String, Object> r, Req q) {
        return r.get("userid") != null && !r.get("userid").equals(q.meId());
    }

    /** Records of coll whose fields equal the given values (a null value matches anything). */
    static List<Map<String, Object>> where(String coll, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : coll(coll)) {
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] != null && !String.valueOf(kv[i + 1]).equals(String.valueOf(r.get(kv[i])))) {
                    ok = false;
                }
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    /** What was sent, minus empty values, as a new record owned by the caller. */
    static Map<String, Object> fields(Req q) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : q.p.entrySet()) {
            Object v = e.getValue();
            if (v != null && !"".equals(v) && !"null".equals(v)) {
                r.put(e.getKey(), v);
            }
        }
        if (r.get("_id") != null) {
            r.put("ref", r.remove("_id"));
        }
        r.remove("id");
        if (q.me != null) {
            r.put("userid", q.meId());
        }
        return r;
    }

    /** A record with the name/head/sex of the user it belongs to, as list items show them. */
    static Map<String, Object> view(Map<String, Object> r) {
        Map<String, Object> v = new LinkedHashMap<>(r);
        Map<String, Object> u = byId("users", (String) r.get("userid"));
        if (u != null) {
            for (String k : new String[]{"name", "head", "sex", "user_role", "level"}) {
                if (!v.containsKey(k) && u.get(k) != null) {
                    v.put(k, u.get(k));
                }
            }
        }
        return v;
    }

    static List<Map<String, Object>> views(List<Map<String, Object>> rs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rs) {
            out.add(view(r));
        }
        return out;
    }

    /** Public fields of a user (no token). */
    static Map<String, Object> userView(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("token");
        v.remove("imToken");
        v.put("userid", u.get("_id"));
        v.put("uid", u.get("_id"));
        return v;
    }

    static List<Map<String, Object>> userViews(List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> u = byId("users", id);
            if (u != null) {
                out.add(userView(u));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- answers

    static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 200);
        m.put("message", "成功");
        return m;
    }

    static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> m = ok();
        m.put(key, value);
        return m;
    }

    static Map<String, Object> err(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Answer shape: N nothing, O obj, L list, OL obj{list}, OS obj as a string. */
    static Map<String, Object> shape(String shape, Object value) {
        switch (shape) {
            case "O":
                return ok("obj", value);
            case "L":
                return ok("list", value);
            case "OL":
                return ok("obj", map("list", value));
            case "OS":
                Object id = value instanceof Map ? ((Map) value).get("_id") : value;
                return ok("obj", id == null ? "0" : String.valueOf(id));
            default:
                return ok();
        }
    }

    /** Paging: the app sends a 0-based page index as size/pageSize/page/start; 20 records a page, in stored order. */
    static List<Map<String, Object>> page(Req q, List<Map<String, Object>> all) {
        for (String k : new String[]{"size", "pageSize", "page", "start", "pageNum"}) {
            String v = q.s(k);
            if (v != null && v.matches("\\d{1,4}")) {
                int from = Math.min(all.size(), Integer.parseInt(v) * 20);
                return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 20)));
            }
        }
        return all;
    }

    // ---------------------------------------------------------------- routes

    static void on(String path, boolean open, Handler h) {
        Route r = new Route();
        r.open = open;
        r.h = h;
        routes.put(path, r);
    }

    /**
     * Generic routes, one per line: "path op coll shape [field=param|field=@me ...]".
     * ops: add (store what was sent), list (records matching; field~param: field contains it), get (record pointed at by an id field, else first
     * match), upd (merge what was sent into the record pointed at), del (remove it), ok (nothing stored);
     * a leading "+" on op marks the path usable without a token.
     */
    static final String[] TABLE = {
            "users/JMPushUserLog add pushLogs N",
            "users/addPhotos add photos O",
                        "users/baseGreeting add greetings N",
            "users/consumeAfterShare add shares N",
            "users/delPhotos del photos N",
            "users/findPhotos list photos L userid=userid",
            "users/findUserBtrendList +list notes L userid=targetUser",
            "users/findUserPhotoList list photos L userid=targetUser",
            "users/findUserVideoList list videos L userid=userid",
            "users/getCompanyAuthList list companyAuths L userid=@me",
            "users/getSchoolAuthList list schoolAuths L userid=@me",
            "users/saveMileage add mileages O",
            "users/rongYunToDayPushMessage ok - N",
            "users/giveInvitePoint ok - N",
            "users/groupBookingSubsidy ok - N",
            "users/getRecommendInfoList +list users L",
            "users/showNearByInterest +list users O",
            "users/showPeopleNearby +list users O",
            "users/nearByReferrer +list users O",
            "users/findAllRedInfo ok - O",
            "users/identityAuthWindow ok - O",
            "users/pointWindowPage ok - O",
            "users/windowPageAddPoint ok - OS",
            "users/giveRedEnvelope ok - O",
            "users/getSetupArr get setups O userid=@me",
            "users/personalCenterProduct list products OL",
            "users/finishWalletBtrendsMoneyTask ok - OS",
            "users/verifyHeadAndName ok - N",
            "content/aaddVolids add volids N",
            "content/addColl add colls O",
            "content/deleteCollectByUId del colls O",
            "content/addLinkMan add linkMen N",
            "content/advertisingPop ok - O",
            "content/apkUrl +ok - OS",
            "content/cacheIndexShopping add shopCache N",
            "content/checkNewFriends ok - OS",
            "content/checkUserIsAdv ok - O",
            "content/commentCountClear ok - O",
            "content/deleteBtrendById del notes N",
            "content/findAreaChatRoom +list rooms L",
            "content/findIndexHomeChatRoom +list rooms L",
            "content/findBaseTabsBySearch +list tabs L",
            "content/findBaseTabsTuijian +list tabs L",
            "content/findBussMinArea +get areas O",
            "content/findEitBySerach list users L",
            "content/findFocusTopic list topicFollows O userid=@me",
            "content/findTrendsArea +list areas L",
            "content/findVideoBtrends +list notes O",
            "content/getHotSearchWord +list hotWords OL",
            "content/getNearbyTopSearch +ok - O",
            "content/mapNewGeoBtrendsData +list notes L",
            "content/keyWordNotes +list notes L",
            "content/getRemind list reminds L userid=@me",
            "content/getSearchRule +ok - OS",
            "content/getShareAdvBtrendsInfo ok - O",
            "content/getTopicByAddBtrends +list topics O",
            "content/homePagePop ok - O",
            "content/initPushBtrends +list topics O",
            "content/isGoWalletDialog ok - OS",
            "content/nearTopic +list topics O",
            "content/newFriendsInterfaceMore list friendApplies O byuserid=@me",
            "content/newReportFunction add reports N",
            "content/replyDel del replies N",
            "content/rewardInterface list rewards O userid=@me",
            "content/rewardRed ok - O",
            "content/searchCompany +list companies L",
            "content/searchCompanyHint +list companies L",
            "content/searchTrade +list trades L",
            "content/searchTopic +list topics L name~value",
            "content/searchUser +list users L name~value",
            "chat/addPrivacyChatRoom add roomApplies N",
            "chat/chatRoomNoticeInterface list roomNotices O ref=_id",
            "chat/deleteChatRoomNotice del roomNotices N",
            "chat/conversationCopyWriting +ok - O",
            "chat/conversationIsTop add tops N",
            "chat/delChatRoomActivity del roomActivities O",
            "chat/pushChatRoomActivity add roomActivities N",
            "chat/getChatRoomActivityInfo get roomActivities O",
            "chat/findBundleMudle list bundles L",
            "chat/saveBundleMudleWar add bundles N",
            "chat/findBundleRankByPage list bundleRanks O",
            "chat/getPrivacyApplyList list roomApplies OL",
            "chat/yesPrivacyApply upd roomApplies N",
            "chat/hisConversationMessage list rooms O userid=userid",
            "chat/saveChatRoomBackground upd rooms N",
            "chat/updateChatRoomAddr upd rooms N",
            "chat/getChatRoomBackgroundImg get rooms O",
            "chat/getCharRoomQRCode get rooms O",
            "shop/addShopColl add shopColls N",
            "shop/delShopColl del shopColls N",
            "shop/addReceiveAddr add addresses OS",
            "shop/updateReceiveAddr upd addresses N",
            "shop/delReceiveAddr del addresses N",
            "shop/findReceiveAddrByShop list addresses L userid=@me",
            "shop/findRefundOrCancelOrderInfo get orders O",
            "shop/findAreaShopList +list shops O",
            "shop/findIndexShopList +list shops OL",
            "shop/getMyVoucher list vouchers OL userid=@me",
            "pay/addShopVoucher add shopVouchers N",
            "pay/ShopMoneyVoucher get shopVouchers O",
            "pay/addShareLog add shares N",
            "pay/firstLoginAddAdmire ok - O",
            "pay/getRedPacket ok - O",
            "pay/getRedPacketStatus ok - O",
            "pay/verifyBorder get orders O",
            "pay/wordOfMouthInfo list shares O userid=@me",
            "other/findBshopInfoByMiShiDown +list products L",
                        "other/getNewKefu +list kefu L",
            "other/visitKefu add kefuVisits N",
            "other/getProductGrade +list grades O",
            "other/getVersion +get versions O",
    };

    static {
        for (String line : TABLE) {
            String[] t = line.split(" ");
            final boolean open = t[1].startsWith("+");
            final String op = t[1].replace("+", "");
            final String coll = t[2];
            final String shape = t[3];
            final String[] filters = new String[t.length - 4];
            System.arraycopy(t, 4, filters, 0, filters.length);
            on(t[0], open, q -> generic(q, op, coll, shape, filters));
        }
        special();
        screens();
        shaped();
        walletOrdersShopPage();
        imProfiles();
        ImMessages.routes();
        nearbyPeopleRow();
    }

    /** Collections whose records only their owner may read. */
    static final List<String> PRIVATE = java.util.Arrays.asList("orders", "addresses", "vouchers", "shopVouchers", "wallet", "privacy", "setups");

    static Object generic(Req q, String op, String coll, String shape, String[] filters) {
        List<Object> kv = new ArrayList<>();
        List<String[]> like = new ArrayList<>();
        for (String f : filters) {
            if (f.contains("~")) {
                like.add(f.split("~"));
                continue;
            }
            String[] a = f.split("=");
            kv.add(a[0]);
            kv.add("@me".equals(a[1]) ? q.meId() : q.s(a[1]));
        }
        switch (op) {
            case "add":
                return shape(shape, view(add(coll, fields(q))));
            case "list": {
                List<Map<String, Object>> rs = where(coll, kv.toArray());
                if ("users".equals(coll)) { // people to follow, meet or find: others than the one who asks
                    rs.removeIf(r -> String.valueOf(r.get("_id")).equals(q.meId()));
                }
                for (String[] a : like) {
                    String v = q.s(a[1]);
                    for (java.util.Iterator<Map<String, Object>> it = rs.iterator(); v != null && it.hasNext(); ) {
                        if (!String.valueOf(it.next().get(a[0])).contains(v)) {
                            it.remove();
                        }
                    }
                }
                rs = page(q, rs);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> r : rs) {
                    out.add("notes".equals(coll) ? note(q, r) : "users".equals(coll) ? userView(r) : view(r));
                    if ("users".equals(coll)) { // how far the person is from the place the app sent
                        out.get(out.size() - 1).put("distance", ro(q, r.get("lat"), r.get("lon")));
                    }
                    if ("topics".equals(coll)) {
                        // a topic's count: its notes, by topic id or title (as its map marker counts them)
                        int n = 0;
                        for (Map<String, Object> note : coll("notes")) {
                            if (String.valueOf(r.get("_id")).equals(String.valueOf(note.get("topic_id"))) || r.get("name") != null && r.get("name").equals(note.get("topic_title"))) {
                                n++;
                            }
                        }
                        out.get(out.size() - 1).put("counts", n);
                    }
                }
                return shape(shape, out);
            }
            case "get": {
                Map<String, Object> r = target(coll, q);
                if (r == null) {
                    List<Map<String, Object>> rs = where(coll, kv.toArray());
                    r = rs.isEmpty() ? null : rs.get(0);
                }
                if (r != null && notMine(r, q) && PRIVATE.contains(coll)) {
                    r = null;
                }
                return r == null ? (filters.length > 0 ? shape(shape, map()) : err(404, "没有找到")) : shape(shape, view(r));
            }
            case "upd": {
                Map<String, Object> r = target(coll, q);
                if (r == null) {
                    return err(404, "没有找到");
                }
                if (notMine(r, q) && !"roomApplies".equals(coll)) {
                    return err(300, "无权操作");
                }
                Map<String, Object> f = fields(q);
                f.remove("userid");
                // whether something is paid is never the client's to say
                f.remove("pay_status");
                f.remove("is_pay");
                r.putAll(f);
                return shape(shape, view(r));
            }
            case "del": {
                Map<String, Object> r = target(coll, q);
                if (r == null) {
                    return err(404, "没有找到");
                }
                if (notMine(r, q)) {
                    return err(300, "无权操作");
                }
                coll(coll).remove(r);
                return shape(shape, r);
            }
            default:
                return shape(shape, shape.equals("N") ? null : map());
        }
    }

    // ---------------------------------------------------------------- paths with their own logic

    static void special() {
        // SMS login: a code per phone, printed on the console.
        on("users/getSmsCode", true, q -> {
            String tel = q.s("tel");
            if (tel == null || !tel.matches("1\\d{10}")) {
                return err(300, "手机号码格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(tel, code);
            System.out.println("SMS code for " + tel + ": " + code);
            return ok("obj", map("tel", tel));
        });
        on("users/signBySms", true, q -> {
            String tel = q.s("tel");
            String code = q.s("code");
            if (tel == null || code == null || !code.equals(smsCodes.get(tel))) {
                return err(300, "验证码错误");
            }
            smsCodes.remove(tel);
            List<Map<String, Object>> found = where("users", "tel", tel);
            Map<String, Object> u = found.isEmpty() ? newUser(q, map("tel", tel)) : found.get(0);
            return login(u);
        });
        on("users/theOtherLogin", true, q -> {
            Map<String, Object> u = null;
            for (String k : new String[]{"qq_openid", "wb_openid", "unionid", "aoid"}) {
                if (u == null && q.s(k) != null && !q.s(k).isEmpty() && !"null".equals(q.s(k))) {
                    List<Map<String, Object>> f = where("users", k, q.s(k));
                    u = f.isEmpty() ? null : f.get(0);
                }
            }
            if (u == null) {
                u = newUser(q, map("name", q.s("name"), "head", q.s("img"), "tel", "", "qq_openid", q.s("qq_openid"),
                        "wb_openid", q.s("wb_openid"), "unionid", q.s("unionid"), "aoid", q.s("unionid")));
            }
            return login(u);
        });
        on("users/loginTokenVerify", true, q -> {
            // One-key login: the carrier's token stands for the phone number.
            String tel = q.s("tel") != null ? q.s("tel") : q.s("token");
            if (tel == null || tel.isEmpty()) {
                return err(300, "认证失败");
            }
            List<Map<String, Object>> found = where("users", "tel", tel);
            return login(found.isEmpty() ? newUser(q, map("tel", tel)) : found.get(0));
        });
        on("users/assumeRole", false, q -> {
            // STS: new temporary OSS keys for the logged-in user, good for an hour; the OSS paths accept them.
            String id = "STS." + java.util.UUID.randomUUID().toString().replace("-", "");
            String secret = java.util.UUID.randomUUID().toString().replace("-", "");
            String token = java.util.Base64.getEncoder().encodeToString(java.util.UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            ossKeys.put(id, new String[]{secret, token, q.meId()});
            java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            // The expiration is only reported to the client; nothing later reads it. In this stub
            // a key from here keeps working until the server restarts, unlike STS credentials,
            // which stop working once expired.
            return ok("obj", map("accessKeyId", id, "accessKeySecret", secret, "securityToken", token,
                    "expiration", iso.format(new java.util.Date(System.currentTimeMillis() + 3600 * 1000L))));
        });
        on("users/getRongImToken", false, q -> ok("obj", map("accid", q.me.get("accid"), "token", q.me.get("imToken"), "userId", q.me.get("_id"))));
        on("users/signByToken", true, q -> {
            // start-up data: the app's settings (data file "initDatas", its /files/ paths as URLs of this server), and
            // for a valid token the user and the IM account
            Map<String, Object> init = new LinkedHashMap<>();
            for (Map<String, Object> r : coll("initDatas")) {
                for (Map.Entry<String, Object> e : r.entrySet()) {
                    if (!java.util.Arrays.asList("_id", "id", "ctime").contains(e.getKey())) {
                        init.put(e.getKey(), String.valueOf(e.getValue()).startsWith("/files/")
                                ? "http://127.0.0.1:" + boundPort + e.getValue() : e.getValue());
                    }
                }
            }
            Map<String, Object> obj = map("init_datas", init);
            if (q.me != null) {
                obj.put("user", userView(q.me));
                obj.put("rongyun", map("accid", q.me.get("accid"), "token", q.me.get("imToken"), "userId", q.me.get("_id")));
            }
            return ok("obj", obj);
        });
        on("users/saveJiGuangAlias", false, q -> {
            q.me.put("registrationId", q.s("_id"));
            return ok();
        });
        on("other/checkFirstCache", false, q -> ok("obj", map("shop", q.me.get("shopDialog") == null ? 1 : q.me.get("shopDialog"),
                "bt", q.me.get("noteDialog") == null ? 1 : q.me.get("noteDialog"))));
        on("users/upload_file", false, q -> {
            for (Object v : q.p.values()) {
                if (String.valueOf(v).contains("/files/")) {
                    add("files", map("url", v, "userid", q.meId()));
                    return ok("obj", map("url", v));
                }
            }
            return err(300, "没有文件");
        });
        // profile
        on("users/finishUserInfo", false, q -> {
            Map<String, Object> f = fields(q);
            f.remove("userid");
            q.me.putAll(f);
            q.me.put("fullData", 0);
            // the new user's gift (newUserGift, fen) goes to the wallet once; the answer is it in yuan
            Map<String, Object> gift = coll("newUserGift").isEmpty() ? null : coll("newUserGift").get(0);
            if (gift == null) {
                return ok("obj", "0");
            }
            if (where("wallet", "userid", q.meId(), "gift", gift.get("_id")).isEmpty()) {
                add("wallet", map("userid", q.meId(), "money", num(gift.get("money")), "title", gift.get("title"), "gift", gift.get("_id")));
            }
            return ok("obj", new java.math.BigDecimal(num(gift.get("money"))).movePointLeft(2).stripTrailingZeros().toPlainString());
        });
        on("users/changeName", false, q -> {
            // a new nickname: a city and a tag of the store and a number, one that no user has yet
            List<Map<String, Object>> cities = coll("cities");
            List<Map<String, Object>> tabs = coll("tabs");
            String name;
            do {
                name = (cities.isEmpty() ? "" : String.valueOf(cities.get(random.nextInt(cities.size())).get("city")))
                        + (tabs.isEmpty() ? "" : String.valueOf(tabs.get(random.nextInt(tabs.size())).get("name"))) + (100 + random.nextInt(900));
            } while (!where("users", "name", name).isEmpty());
            return ok("obj", name);
        });
        on("users/updateNameByUid", false, q -> {
            // a remark name the caller gives another user
            Map<String, Object> u = byId("users", q.s("uid"));
            if (u == null) {
                return err(404, "用户不存在");
            }
            coll("remarks").removeAll(where("remarks", "userid", q.meId(), "uid", q.s("uid")));
            add("remarks", map("userid", q.meId(), "uid", q.s("uid"), "name", q.s("name")));
            Map<String, Object> v = userView(u);
            v.put("nickName", q.s("name"));
            return ok("obj", v);
        });
        on("users/updatePersonalByUIds", false, q -> updateMe(q, "N"));
        on("users/giveRealUserHead", false, q -> ok("obj", map("real_head", q.me.get("head") == null || "".equals(q.me.get("head")) ? "0" : "1")));
        on("users/bindTel", false, q -> {
            String tel = q.s("tel");
            if (tel == null || !String.valueOf(q.s("code")).equals(smsCodes.get(tel))) {
                return err(300, "验证码错误");
            }
            List<Map<String, Object>> other = where("users", "tel", tel);
            if (!other.isEmpty() && other.get(0) != q.me) {
                return map("status", 600, "message", "该手机号已绑定「" + other.get(0).get("name") + "」");
            }
            q.me.put("tel", tel);
            return map("status", 200, "message", "绑定成功");
        });
        on("users/delOldTel", false, q -> {
            for (Map<String, Object> u : where("users", "tel", q.s("tel"))) {
                u.put("tel", "");
            }
            q.me.put("tel", q.s("tel"));
            return ok("obj", userView(q.me));
        });
        routes.put("user/delOldTel", routes.get("users/delOldTel"));
        for (final String k : new String[]{"Qq", "Wb", "Wx"}) {
            final String field = k.equals("Wx") ? "aoid" : k.toLowerCase() + "_openid";
            on("users/bind" + k, false, q -> {
                q.me.put(field, q.s(field));
                q.me.put(k.toLowerCase() + "_name", q.s("bind_name"));
                return ok();
            });
            on("users/delBind" + k, false, q -> {
                q.me.remove(field);
                q.me.remove(k.toLowerCase() + "_name");
                return ok();
            });
        }
        on("users/calculateDistance", false, q -> {
            Map<String, Object> u = byId("users", q.s("userid"));
            double km = u == null ? 0 : distance(q.me, u);
            return ok("obj", map("distance", String.format("%.2f", km), "isTip", km < 1 ? 1 : 0));
        });
        on("users/getMyMemberInfo", false, q -> {
            Map<String, Object> v = userView(q.me);
            v.put("list", views(coll("memberPlans")));
            return ok("obj", v);
        });
        for (String p : new String[]{"content/shareSpread", "content/shareTopic", "chat/shareGameRank", "shop/shareStartOrder",
                "pay/getBtrendsYDShareUrl", "pay/shareStore", "other/getPersonShareInfo", "chat/delNewActivityBubble"}) {
            on(p, !p.startsWith("chat/") && !p.startsWith("shop/"), q -> ok("obj", share(q)));
        }
        for (String p : new String[]{"users/inviteImge", "users/shareMap"}) {
            on(p, true, q -> ok("obj", map("shop", share(q), "auth", map("state", q.me == null ? "0" : "1"))));
        }
        on("users/saveGeo", false, q -> updateMe(q, "N"));
        on("users/signOutLogs", false, q -> {
            tokens.values().removeIf(id -> id.equals(q.meId()));
            q.me.remove("token");
            return ok("obj", "0");
        });
        on("users/findAllHotInfo", false, q -> {
            // visits, praises, comments and shares on the caller's notes: today, yesterday and the last 30 days
            String[] names = {"visit", "praise", "comment", "share"};
            String[] colls = {"visits", "praises", "comments", "shares"};
            Map<String, Object> obj = map();
            long day = 24L * 3600 * 1000;
            for (String[] span : new String[][]{{"today", "hot_day_sum", "0", "1"}, {"yesday", "hot_yes_sum", "1", "2"}, {"month", "hot_month_sum", "0", "30"}}) {
                int sum = 0;
                for (int i = 0; i < 4; i++) {
                    int n = 0;
                    for (Map<String, Object> r : coll(colls[i])) {
                        Map<String, Object> note = byId("notes", String.valueOf(r.get(i == 2 ? "btid" : "tid")));
                        boolean mine = note != null ? q.meId().equals(note.get("userid")) : q.meId().equals(r.get("byuserid"));
                        long age = System.currentTimeMillis() - parseTime(String.valueOf(r.get("ctime")));
                        if (mine && age >= Long.parseLong(span[2]) * day && age < Long.parseLong(span[3]) * day) {
                            n++;
                        }
                    }
                    obj.put(span[0] + "_" + names[i], String.valueOf(n));
                    sum += n;
                }
                obj.put(span[1], String.valueOf(sum));
            }
            return ok("obj", obj);
        });
        on("chat/checkUserChatNums", false, q -> {
            String uid = q.s("byuserid") != null ? q.s("byuserid") : q.s("userid") != null ? q.s("userid") : q.s("targetId");
            boolean friend = followIds(q.meId(), true).contains(uid) && followIds(q.meId(), false).contains(uid);
            // the day's allowance for chats with strangers: members (level 2 and up) get more
            boolean member = q.me.get("level") instanceof Number && ((Number) q.me.get("level")).intValue() >= 2;
            boolean replied = followIds(q.meId(), false).contains(uid);
            int persons = member ? 50 : 5;
            // the app asks here each time a chat opens: each stranger opened today takes one person of the allowance
            // (messages sent it counts down itself and never reports)
            List<Object> today = new ArrayList<>();
            for (Map<String, Object> c : where("chatOpens", "userid", q.meId())) {
                if (String.valueOf(c.get("ctime")).startsWith(now().substring(0, 10)) && !today.contains(c.get("byuserid"))) {
                    today.add(c.get("byuserid"));
                }
            }
            boolean counted = uid != null && today.contains(uid);
            if (uid != null && !counted && !friend && !replied && today.size() < persons) {
                add("chatOpens", map("userid", q.meId(), "byuserid", uid));
            }
            return ok("obj", map("hadMsgNum", member ? 200 : 20, "hadPersonNum", Math.max(0, persons - today.size() + (counted ? 1 : 0)),
                    "isReply", replied ? 1 : 0, "isFriend", friend ? 1 : 0));
        });
        on("users/addBlackList", false, q -> {
            coll("blacks").removeAll(where("blacks", "userid", q.meId(), "byuserid", q.s("userid")));
            if (!"0".equals(q.s("status"))) {
                add("blacks", map("userid", q.meId(), "byuserid", q.s("userid")));
            }
            return ok();
        });
        on("users/getBlackList", false, q -> {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> b : where("blacks", "userid", q.meId())) {
                ids.add(String.valueOf(b.get("byuserid")));
            }
            return ok("obj", map("list", userViews(ids)));
        });
        on("content/getBtrendsCollList", false, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : where("colls", "userid", q.meId())) {
                Map<String, Object> n = byId("notes", String.valueOf(c.get("tid")));
                if (n != null) {
                    out.add(note(q, n));
                }
            }
            return ok("obj", page(q, out));
        });
        on("shop/findShopCollList", false, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : where("shopColls", "userid", q.meId())) {
                Map<String, Object> shop = byId("shops", String.valueOf(c.get("shopId")));
                if (shop != null) {
                    Map<String, Object> v = view(shop);
                    v.put("type", 1);  // a shop row (other types are group-play products)
                    v.put("distance", Math.max(0, (int) meters(q, shop.get("shop_lat"), shop.get("shop_lon"))));
                    out.add(v);
                }
            }
            return ok("obj", map("list", page(q, out), "ctime", now()));
        });
        on("users/companyAddAuth", false, q -> {
            // work records: type 2 (or none) adds one, type 1 updates the record _id, type 3 removes it
            Map<String, Object> r = q.s("_id") == null ? null : byId("companyAuths", q.s("_id"));
            if (r == null) {
                return "1".equals(q.s("type")) || "3".equals(q.s("type")) ? err(404, "没有找到") : ok("obj", view(add("companyAuths", fields(q))));
            }
            if (notMine(r, q)) {
                return err(300, "无权操作");
            }
            if ("3".equals(q.s("type"))) {
                coll("companyAuths").remove(r);
            } else {
                Map<String, Object> f = fields(q);
                f.remove("ref");
                r.putAll(f);
            }
            return ok();
        });
        on("users/updateSchoolInfo", false, q -> {
            // one path for school records: no _id adds one, an _id with type 0 removes it, else updates it
            Map<String, Object> r = q.s("_id") == null ? null : byId("schoolAuths", q.s("_id"));
            if (r == null) {
                add("schoolAuths", fields(q));
            } else if (notMine(r, q)) {
                return err(300, "无权操作");
            } else if ("0".equals(q.s("type"))) {
                coll("schoolAuths").remove(r);
            } else {
                Map<String, Object> f = fields(q);
                f.remove("ref");
                r.putAll(f);
            }
            return ok();
        });
        on("users/savePrivacyObject", false, q -> {
            // one choice per user (type: 1 work, 2 school, 3 industry): a new one replaces the old
            coll("privacy").removeAll(where("privacy", "userid", q.meId()));
            add("privacy", map("userid", q.meId(), "type", num(q.s("type"))));
            return ok();
        });
        on("users/findPrivacyObject", false, q -> {
            // the user's current choice (0 none yet) with the lines it chooses among, from his newest school and work records
            List<Map<String, Object>> p = where("privacy", "userid", q.meId());
            Map<String, Object> v = map("_id", q.meId());
            schoolWork(v);
            return ok("obj", map("type", p.isEmpty() ? 0 : num(p.get(0).get("type")), "industry", v.get("industry"), "company", v.get("company"), "school", v.get("school")));
        });
        on("users/cancleTheOthers", false, q -> ok());
        on("users/findInformationByUId", false, q -> {
            Map<String, Object> a = (Map<String, Object>) userAnswer(q, "O");
            if (a.get("obj") instanceof Map) {
                Map<String, Object> v = (Map<String, Object>) a.get("obj");
                Object prov = v.get("province") != null ? v.get("province") : v.get("provice");
                Object city = v.get("city_name") != null ? v.get("city_name") : v.get("city");
                v.put("province", prov == null ? "" : prov);
                v.put("city_name", city == null ? "" : city);
            }
            return a;
        });
        on("users/findHeInformation", false, q -> {
            Map<String, Object> a = (Map<String, Object>) userAnswer(q, "O");
            if (a.get("obj") instanceof Map) {
                schoolWork((Map<String, Object>) a.get("obj"));
            }
            return a;
        });
        on("users/getComeToVisit", false, q -> {
            // the user's visitors, newest visit first, one row each: who he is, his age and city, when he came, how far he is
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Map<String, Object> r : newest(where("visits", "byuserid", q.meId()))) {
                Map<String, Object> u = byId("users", String.valueOf(r.get("userid")));
                if (u == null || seen.contains(u.get("_id"))) {
                    continue;
                }
                seen.add(u.get("_id"));
                Map<String, Object> v = who(q, u.get("_id"));
                v.put("uid", u.get("_id"));
                v.put("sex", String.valueOf(u.get("sex")));
                v.put("vip", num(u.get("vip")));
                v.put("is_card", num(u.get("is_card")));
                v.put("content", u.get("content"));
                String birthday = String.valueOf(u.get("birthday"));
                v.put("age", birthday.matches("\\d{4}-\\d\\d-\\d\\d.*") ? String.valueOf(java.time.Period.between(java.time.LocalDate.parse(birthday.substring(0, 10)), java.time.LocalDate.now()).getYears()) : "");
                v.put("city", u.get("city_name") != null ? u.get("city_name") : u.get("city"));
                v.put("time", String.valueOf(r.get("ctime")).substring(5, 16));
                v.put("distance", ro(q, u.get("lat"), u.get("lon")));
                rows.add(v);
            }
            return ok("obj", map("list", page(q, rows), "headNumberText", "最近" + rows.size() + "人看过你"));
        });
        on("users/findUserInfo", true, q -> {
            Map<String, Object> u = byId("users", q.s("userid") != null ? q.s("userid") : q.meId());
            if (u == null) {
                return err(404, "用户不存在");
            }
            if (q.me != null && u != q.me) {
                add("visits", map("userid", q.meId(), "byuserid", u.get("_id")));
            }
            Map<String, Object> v = userView(u);
            v.put("list", views(where("notes", "userid", u.get("_id"))));
            v.put("fansNumber", where("follows", "byuserid", u.get("_id")).size());
            v.put("followNumber", where("follows", "userid", u.get("_id")).size());
            // the header's counts: fans, the notes and shops the user collected, visits to the user
            v.put("fans", String.valueOf(v.get("fansNumber")));
            v.put("collects", String.valueOf(where("colls", "userid", u.get("_id")).size() + where("shopColls", "userid", u.get("_id")).size()));
            v.put("visits", String.valueOf(where("visits", "byuserid", u.get("_id")).size()));
            v.put("isFans", q.me != null && !where("follows", "userid", q.meId(), "byuserid", u.get("_id")).isEmpty() ? 1 : 0);
            v.put("che_fans", String.valueOf(v.get("isFans")));
            v.put("chatUsers", chatHeads(String.valueOf(u.get("_id"))));
            // the interest tags saved by users/saveInterest ("a,b")
            v.put("interests", u.get("interest") == null ? new ArrayList<>() : java.util.Arrays.asList(String.valueOf(u.get("interest")).split(",")));
            v.put("backImgs", backImgs(u));
            schoolWork(v);
            return ok("obj", v);
        });
        on("users/personalCenter", false, q -> {
            Map<String, Object> v = userView(q.me);
            List<String> imgs = new ArrayList<>();
            for (Map<String, Object> n : where("notes", "userid", q.meId())) {
                if (n.get("img") != null) {
                    imgs.add(String.valueOf(n.get("img")));
                }
            }
            v.put("btrendsList", imgs);
            // the wallet row (money in fen), gold, unused coupons; the heads of the last visitors and of the nearest users
            v.put("money", (long) wallet(q.meId()));
            v.put("gold", num(q.me.get("gold")));
            v.put("voucher", where("vouchers", "userid", q.meId(), "state", 0).size());
            // the store keeps no money reward for posting (content_type 1, 2 claim or show one): 3, the entry opens the editor
            v.put("content_type", 3);
            List<Map<String, Object>> visits = newest(where("visits", "byuserid", q.meId()));
            List<Object> visitors = new ArrayList<>();
            List<Object> heads = new ArrayList<>();
            for (Map<String, Object> r : visits) {
                Map<String, Object> u = byId("users", String.valueOf(r.get("userid")));
                if (u != null && !visitors.contains(u.get("_id")) && visitors.size() < 5) {
                    visitors.add(u.get("_id"));
                    heads.add(u.get("head"));
                }
            }
            v.put("volids_list", heads);
            v.put("volids_number", visits.size());
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> u : coll("users")) {
                if (u != q.me && meters(q, u.get("lat"), u.get("lon")) >= 0) {
                    near.add(u);
                }
            }
            near.sort(java.util.Comparator.comparingDouble((Map<String, Object> u) -> meters(q, u.get("lat"), u.get("lon"))));
            List<Object> nearHeads = new ArrayList<>();
            for (Map<String, Object> u : near.subList(0, Math.min(5, near.size()))) {
                nearHeads.add(u.get("head"));
            }
            v.put("nearbyList", nearHeads);
            return ok("obj", v);
        });
        on("users/interestRecommend", true, q -> ok("obj", map("list", others(q), "state", 1)));
        on("users/showNearbyMan", true, q -> ok("list", others(q)));
        // follows / fans
        on("users/addFans", false, q -> follow(q, q.s("byuserid")));
        on("users/addKeyFans", false, q -> {
            List<?> list = idList(q.p.get("list"));
            for (Object id : list) {
                follow(q, String.valueOf(id));
            }
            return ok("obj", map("userLists", userViews(followIds(q.meId(), true))));
        });
        on("users/delFansByUid", false, q -> {
            coll("follows").removeAll(where("follows", "userid", q.meId(), "byuserid", q.s("byuserid")));
            return ok();
        });
        on("users/findFollowByUId", false, q -> {
            String uid = q.s("userid") != null ? q.s("userid") : q.meId();
            List<Map<String, Object>> fans = userViews(followIds(uid, false));
            return map("status", 200, "message", "成功", "number", fans.size(), "list", fans, "obj", map("followList", fans));
        });
        on("users/findOtherFollow", false, q -> {
            String uid = q.s("userid") != null ? q.s("userid") : q.meId();
            return ok("obj", map("followList", userViews(followIds(uid, true))));
        });
        on("users/findFollowFSByUId", false, q -> ok("list", userViews(followIds(q.s("userid") != null ? q.s("userid") : q.meId(), true))));
        on("users/getMyFriends", false, q -> {
            List<String> mine = followIds(q.meId(), true);
            List<String> friends = new ArrayList<>();
            for (String id : followIds(q.meId(), false)) {
                if (mine.contains(id)) {
                    friends.add(id);
                }
            }
            return map("status", 200, "message", "成功", "number", mine.size(), "fansNumber", followIds(q.meId(), false).size(), "list", userViews(friends));
        });
        on("content/findGuanZhuList", false, q -> {
            List<Map<String, Object>> notes = new ArrayList<>();
            List<String> mine = followIds(q.meId(), true);
            for (Map<String, Object> n : coll("notes")) {
                if (mine.contains(String.valueOf(n.get("userid")))) {
                    notes.add(note(q, n));
                }
            }
            return ok("obj", map("list", page(q, notes), "first_guanzhu", mine.isEmpty() ? 0 : 1));
        });
        on("content/findGuanZhuListByNouser", true, q -> ok("obj", map("userLists", others(q))));
        // the map: people (1), rooms (2), shops (3), notes (4) and topics (5) inside the box the app sees
        on("content/getCardCode", false, q -> {
            // the card of the user's city (cityCards), which asks for a school or work record: none (404) once the user has one
            Object city = q.me.get("city_name") != null ? q.me.get("city_name") : q.me.get("city");
            List<Map<String, Object>> cards = where("cityCards", "city", city);
            if (city == null || cards.isEmpty() || !where("schoolAuths", "userid", q.meId()).isEmpty() || !where("companyAuths", "userid", q.meId()).isEmpty()) {
                return err(404, "没有找到");
            }
            Map<String, Object> c = cards.get(0);
            return ok("obj", map("text_one", c.get("text_one"), "text_two", c.get("text_two"), "red_text", c.get("red_text")));
        });
        on("content/getNewNearbyLatLon", true, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // fans 2: only men, 3: only women (the map's sex filter)
            String sex = "2".equals(q.s("fans")) ? "1" : "3".equals(q.s("fans")) ? "0" : null;
            for (Map<String, Object> u : coll("users")) {
                if (!u.get("_id").equals(q.meId()) && (sex == null || sex.equals(String.valueOf(u.get("sex"))))) {
                    marker(q, out, 1, u, u.get("lat"), u.get("lon"), u.get("name"), u.get("head"), null);
                }
            }
            for (Map<String, Object> r : coll("rooms")) {
                Map<String, Object> m = marker(q, out, 2, r, r.get("lat"), r.get("lon"), r.get("name"), r.get("back_img"),
                        where("roomUsers", "room", r.get("_id")).size() + "人");
                if (m != null) {
                    m.put("chatRoom_type", "1".equals(String.valueOf(r.get("type"))) ? 1 : 0);
                }
            }
            for (Map<String, Object> s : coll("shops")) {
                Map<String, Object> m = marker(q, out, 3, s, s.get("shop_lat"), s.get("shop_lon"), s.get("shop_name"), s.get("shop_head"), null);
                if (m != null) {
                    m.put("bus_type", num(s.get("bus_type")));
                }
            }
            for (Map<String, Object> n : coll("notes")) {
                Map<String, Object> a = byId("users", String.valueOf(n.get("userid")));
                Map<String, Object> m = marker(q, out, 4, n, n.get("lat"), n.get("lon"), n.get("title"), a == null ? null : a.get("head"), null);
                if (m != null) {
                    m.put("btid", n.get("_id"));
                }
            }
            for (Map<String, Object> t : coll("topics")) {
                // a topic stands where its newest note is, with the number of its notes
                List<Map<String, Object>> ns = new ArrayList<>();
                for (Map<String, Object> n : coll("notes")) {
                    if (t.get("_id").equals(n.get("topic_id")) || t.get("name") != null && t.get("name").equals(n.get("topic_title"))) {
                        ns.add(n);
                    }
                }
                if (!ns.isEmpty()) {
                    Map<String, Object> n = ns.get(ns.size() - 1);
                    marker(q, out, 5, t, n.get("lat"), n.get("lon"), t.get("name"), null, String.valueOf(ns.size()));
                }
            }
            return ok("list", out);
        });
        on("content/searchSynthesis", true, q -> {
            // notes whose title or text holds the word, newest first; the message is the count the list head shows
            String value = q.s("value") == null ? "" : q.s("value");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> n : newest(coll("notes"))) {
                Object text = n.get("bcontents") instanceof Map ? ((Map) n.get("bcontents")).get("contxt") : n.get("contents");
                if (String.valueOf(n.get("title")).contains(value) || text != null && String.valueOf(text).contains(value)) {
                    Map<String, Object> v = note(q, n);
                    v.put("bid", n.get("_id"));
                    v.put("binfos", n.get("binfos") instanceof List ? n.get("binfos") : new ArrayList<>());
                    v.put("praiseNum", v.get("praise"));
                    v.put("praise", v.get("che_praise"));
                    v.put("content", text);
                    v.put("distance", ro(q, n.get("lat"), n.get("lon")));
                    all.add(v);
                }
            }
            Map<String, Object> a = ok("list", page(q, all));
            a.put("message", "共" + all.size() + "条相关动态");
            return a;
        });
        on("content/attentionTopic", false, q -> {
            // type 1 follows the topic _id, 2 ends the follow
            coll("topicFollows").removeAll(where("topicFollows", "userid", q.meId(), "ref", q.s("_id")));
            if ("1".equals(q.s("type"))) {
                add("topicFollows", fields(q));
            }
            return ok();
        });
        // topic page: the topic as head (with its note count), its notes as body
        on("content/getTopicInfo", true, q -> {
            Map<String, Object> t = byId("topics", q.s("_id"));
            if (t == null) {
                return err(404, "没有找到");
            }
            List<Map<String, Object>> notes = new ArrayList<>();
            for (Map<String, Object> n : coll("notes")) {
                // by topic_id or by the topic's title, as the map's topic marker counts them
                if (String.valueOf(t.get("_id")).equals(String.valueOf(n.get("topic_id"))) || t.get("name") != null && t.get("name").equals(n.get("topic_title"))) {
                    notes.add(note(q, n));
                }
            }
            Map<String, Object> head = view(t);
            head.put("counts", notes.size());
            head.put("fans", q.me != null && !where("topicFollows", "userid", q.meId(), "ref", t.get("_id")).isEmpty() ? 1 : 0);
            return ok("obj", map("head", head, "body", page(q, notes)));
        });
        on("content/findEitUsrs", false, q -> ok("obj", map("fansusers", userViews(followIds(q.meId(), false)), "lastlyusers", userViews(followIds(q.meId(), true)))));
        on("content/searchUsersByTrends", true, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String key = q.s("name") != null ? q.s("name") : q.s("keyWord");
            for (Map<String, Object> u : coll("users")) {
                if (key == null || String.valueOf(u.get("name")).contains(key)) {
                    out.add(userView(u));
                }
            }
            return ok("list", out);
        });
        // notes, praise, comments
        on("content/addBtrends", false, q -> {
            Map<String, Object> n = add("notes", fields(q));
            return ok("obj", map("btid", n.get("_id"), "isTodayFirst", where("notes", "userid", q.meId()).size() == 1 ? 1 : 0));
        });
        on("content/praise", false, q -> {
            String tid = q.s("tid");
            if (where("praises", "userid", q.meId(), "tid", tid).isEmpty()) {
                add("praises", map("userid", q.meId(), "tid", tid, "type", q.s("type")));
            }
            return ok("obj", map("count", where("praises", "tid", tid).size()));
        });
        on("content/praiseDel", false, q -> {
            coll("praises").removeAll(where("praises", "userid", q.meId(), "tid", q.s("tid")));
            return ok("obj", map("count", where("praises", "tid", q.s("tid")).size()));
        });
        on("content/replyInfoDisplay", true, q -> {
            // the replies sent with content/userReply that name this comment
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : coll("replies")) {
                Map<String, Object> f = new HashMap<>(r);
                f.remove("_id");
                f.remove("id");
                if (f.containsValue(q.s("_id"))) {
                    out.add(view(r));
                }
            }
            return ok("list", page(q, out));
        });
        on("content/userComment", false, q -> ok("obj", view(add("comments", fields(q)))));
        on("content/userReply", false, q -> ok("obj", view(add("replies", fields(q)))));
        // chat rooms
        on("chat/createChatRoom", false, q -> {
            Map<String, Object> r = add("rooms", fields(q));
            r.put("owner", q.meId());
            add("roomUsers", map("room", r.get("_id"), "userid", q.meId()));
            return ok("obj", r.get("_id"));
        });
        for (String p : new String[]{"chat/joinChatRoom", "chat/joinChatRoom_to", "chat/joinChatRoomByCode"}) {
            on(p, false, q -> {
                Map<String, Object> r = target("rooms", q);
                if (r == null) {
                    return err(404, "群聊不存在");
                }
                boolean in = !where("roomUsers", "room", r.get("_id"), "userid", q.meId()).isEmpty();
                // a private room (type 1) is joined by applying (chat/addPrivacyChatRoom), not directly
                if (!in && "1".equals(String.valueOf(r.get("type"))) && !q.path.endsWith("ByCode")) {
                    return err(300, "私密聊天室，需申请加入");
                }
                if (!in) {
                    add("roomUsers", map("room", r.get("_id"), "userid", q.meId()));
                }
                if (q.path.endsWith("ByCode")) {
                    Map<String, Object> v = view(r);
                    v.put("imgUrl", r.get("back_img"));
                    return ok("obj", v);
                }
                return map("status", in ? 201 : 200, "message", in ? "已在聊天室中" : "成功", "obj", r.get("_id"));
            });
        }
        on("chat/readChatRoomNotice", false, q -> {
            if (byId("roomNotices", q.s("_id")) != null && where("noticeReads", "userid", q.meId(), "notice", q.s("_id")).isEmpty()) {
                add("noticeReads", map("userid", q.meId(), "notice", q.s("_id")));
            }
            return ok();
        });
        on("chat/increaseChatRoomNotice", false, q -> {
            add("roomNotices", fields(q));
            return ok("obj", views(where("roomNotices", "ref", q.s("_id"))));
        });
        on("chat/saveChatRoomName", false, q -> {
            Map<String, Object> r = target("rooms", q);
            if (r == null) {
                return err(404, "群聊不存在");
            }
            r.put("name", q.s("name"));
            return ok("obj", views(where("roomNotices", "ref", r.get("_id"))));
        });
        on("chat/joinChatRoomList", false, q -> roomUsers(q, true));
        on("chat/invateAddChatRoom", false, q -> {
            Map<String, Object> r = target("rooms", q);
            return r == null ? err(404, "群聊不存在") : ok("obj", map("state", 1, "title", r.get("name"), "info", r.get("address"),
                    "img", r.get("back_img"), "url", "http://127.0.0.1:" + boundPort + "/room/" + r.get("_id")));
        });
        on("chat/removeChatRoomUserList", false, q -> roomUsers(q, false));
        on("chat/exitChatRoom", false, q -> {
            Map<String, Object> r = target("rooms", q);
            coll("roomUsers").removeAll(where("roomUsers", "room", r == null ? null : r.get("_id"), "userid", q.meId()));
            return ok("obj", r == null ? "" : r.get("_id"));
        });
        on("chat/dissovleChatRoom", false, q -> {
            Map<String, Object> r = target("rooms", q);
            if (r == null || !q.meId().equals(r.get("owner"))) {
                return err(300, "只有群主可以解散");
            }
            coll("rooms").remove(r);
            coll("roomUsers").removeAll(where("roomUsers", "room", r.get("_id")));
            return ok("obj", r.get("_id"));
        });
        on("chat/getChatRoomUserList", false, q -> {
            List<Map<String, Object>> us = roomMembers(target("rooms", q));
            return ok("obj", map("list", us, "userNumber", us.size()));
        });
        on("chat/getChatRoomAddList", false, q -> {
            List<Map<String, Object>> in = roomMembers(target("rooms", q));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : userViews(followIds(q.meId(), true))) {
                boolean member = false;
                for (Map<String, Object> m : in) {
                    member |= m.get("_id").equals(u.get("_id"));
                }
                if (!member) {
                    out.add(u);
                }
            }
            return ok("list", out);
        });
        on("chat/getRemoveChatRoomList", false, q -> ok("list", roomMembers(target("rooms", q))));
        on("chat/findEitChatRoomUsers", false, q -> {
            // the @ picker: members whose name holds the search text, grouped by their first letter
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> m : roomMembers(target("rooms", q))) {
                if (q.s("value") == null || String.valueOf(m.get("name")).contains(q.s("value"))) {
                    m.put("firstCode", m.get("chefirst"));
                    members.add(m);
                }
            }
            members.sort((a, b) -> String.valueOf(a.get("firstCode")).compareTo(String.valueOf(b.get("firstCode"))));
            return ok("list", members);
        });
        on("chat/getMyChatRoomAll", false, q -> {
            Map<String, Object> r = target("rooms", q);
            return r == null ? err(404, "群聊不存在") : ok("obj", view(r));
        });
        on("chat/conversationMessage", false, q -> {
            List<Map<String, Object>> created = views(where("rooms", "owner", q.meId()));
            List<Map<String, Object>> joined = new ArrayList<>();
            for (Map<String, Object> ru : where("roomUsers", "userid", q.meId())) {
                Map<String, Object> r = byId("rooms", String.valueOf(ru.get("room")));
                if (r != null && !q.meId().equals(r.get("owner"))) {
                    joined.add(view(r));
                }
            }
            return ok("obj", map("createChatRoom", created, "joinChatRoom", joined, "count", created.size() + joined.size(),
                    "createChatRoomCount", created.size(), "joinChatRoomCount", joined.size()));
        });
        on("chat/joinConversationRoomInterface", false, q -> roomInfo(q));
        on("chat/getChatRoomStatus", false, q -> roomInfo(q));
        on("chat/getChatRoomActivityList", false, q -> {
            // the room's events as list rows; role 1 lets the room owner create more
            Map<String, Object> r = target("rooms", q);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : page(q, where("roomActivities", "ref", q.s("_id")))) {
                Map<String, Object> v = view(a);
                v.put("info", a.get("content"));
                v.put("STime", a.get("startTime"));
                v.put("describe", "-1".equals(String.valueOf(a.get("number"))) ? "不限人数" : a.get("number") + "人");
                v.put("state", 1);
                v.put("headList", new ArrayList<>());
                out.add(v);
            }
            return ok("obj", map("role", r != null && q.meId().equals(r.get("owner")) ? 1 : 0, "list", out));
        });
        on("chat/refreshChatRoomInfo", false, q -> {
            Map<String, Object> r = target("rooms", q);
            int n = r == null ? 0 : where("roomUsers", "room", r.get("_id")).size();
            return ok("obj", map("counts", n, "ecounts", n, "bundle_war", r == null ? null : r.get("bundle_war"), "chatRoomCounts", n,
                    "chatUsers", roomMembers(r)));
        });
        // shop / orders / wallet
        on("shop/createOrder", false, q -> ok("obj", order(q)));
        on("shop/showUserTakeOutOrder", false, q -> {
            // type 1 all the user's orders, 2 those being cancelled or refunded with money to go back
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newest(where("orders", "userid", q.meId()))) {
                notAccepted(o);
                int state = num(o.get("state"));
                if (!"2".equals(q.s("type")) || state == 4 || state == 5 || state == 7 || state == 6 && num(o.get("refund_fee")) > 0) {
                    out.add(view(o));
                }
            }
            return ok("obj", page(q, out));
        });
        on("shop/getOrderInfo", false, q -> {
            // the order (the caller's); one waiting for the shop (1) with the seconds the shop has left to take it (countdownTime)
            Map<String, Object> o = byId("orders", q.s("orderId"));
            if (o == null || notMine(o, q)) {
                return err(404, "没有找到");
            }
            notAccepted(o);
            Map<String, Object> v = view(o);
            v.put("countdownTime", num(o.get("state")) == 1 ? acceptSecondsLeft(o) : 0);
            return ok("obj", v);
        });
        on("shop/applyCancelOrder", false, q -> {
            // before delivery: an unpaid order (1) is cancelled at once (6), a paid one (1, 2) waits for the shop (4) with its money to go back
            Map<String, Object> o = byId("orders", q.s("orderId"));
            if (o == null) {
                return err(404, "订单不存在");
            }
            if (notMine(o, q)) {
                return err(300, "无权操作");
            }
            int state = num(o.get("state"));
            if (state > 2) {
                return err(300, "订单当前状态不能取消");
            }
            boolean paid = num(o.get("pay_status")) == 1;
            o.put("reson", q.s("reson"));
            o.put("cancel_reson", q.s("reson"));
            o.put("apply_cancel_time", now());
            o.put("refund_fee", paid ? num(o.get("sum")) - num(o.get("voucher")) : 0);
            o.put("state", paid ? 4 : 6);
            if (!paid) {
                o.put("cancel_time", now());
            }
            ImMessages.orderNotice(o, "：订单状态已更新");
            return ok();
        });
        on("shop/applyRefundOrder", false, q -> {
            // after delivery (3): a paid order's refund of the chosen items waits for the shop (5)
            Map<String, Object> o = byId("orders", q.s("order_id"));
            if (o == null) {
                return err(404, "订单不存在");
            }
            if (notMine(o, q)) {
                return err(300, "无权操作");
            }
            if (num(o.get("state")) != 3 || num(o.get("pay_status")) != 1) {
                return err(300, "订单当前状态不能退款");
            }
            o.put("refund_reson", q.s("reson"));
            o.put("apply_refund_time", now());
            o.put("refund_fee", Math.min(num(q.s("sum")), num(o.get("sum")) - num(o.get("voucher"))));
            o.put("refund_list", q.p.get("list"));
            o.put("state", 5);
            ImMessages.orderNotice(o, "：订单状态已更新");
            return ok();
        });
        on("other/findUserBorderMiShis", false, q -> {
            List<Map<String, Object>> os = views(where("orders", "userid", q.meId()));
            return ok("obj", map("bordersNum", os.size(), "borders", os));
        });
        on("shop/findProductInfo", true, q -> {
            // the menu: the shop's products and the classes they are in (group-play products are in no menu class)
            List<Map<String, Object>> products = views(where("products", "shop_id", q.s("shopId")));
            products.removeIf(p -> p.get("class_id") == null);
            Map<Object, Map<String, Object>> classes = new LinkedHashMap<>();
            for (Map<String, Object> p : products) {
                classes.putIfAbsent(p.get("class_id"), map("class_id", p.get("class_id"), "class_name", p.get("class_name")));
            }
            return ok("obj", map("shopId", q.s("shopId"), "products", products, "classList", new ArrayList<>(classes.values()),
                    "total_takeOrder", where("orders", "shop_id", q.s("shopId")).size()));
        });
        on("shop/findShopInfoById", true, q -> {
            // the shop with the caller's distance to it in metres
            Map<String, Object> shop = byId("shops", q.s("shopId"));
            if (shop == null) {
                return err(404, "没有找到");
            }
            Map<String, Object> v = view(shop);
            v.put("distance", Math.max(0, (int) meters(q, shop.get("shop_lat"), shop.get("shop_lon"))));
            v.put("isColl", q.me != null && !where("shopColls", "userid", q.meId(), "shopId", shop.get("_id")).isEmpty() ? 1 : 0);
            // the caller's largest unused voucher of this shop (fen), none without one
            int voucher = 0;
            for (Map<String, Object> c : where("vouchers", "userid", q.meId(), "shop_id", shop.get("_id"), "state", 0)) {
                voucher = Math.max(voucher, num(c.get("money")));
            }
            if (q.me != null && voucher > 0) {
                v.put("voucher", map("money", voucher));
            }
            return ok("obj", v);
        });
        on("shop/getTakeOutClassList", true, q -> {
            // top classes (no parent), each with its sub-classes
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : coll("shopClasses")) {
                if (c.get("parent") == null) {
                    List<Map<String, Object>> subs = new ArrayList<>();
                    for (Map<String, Object> s : where("shopClasses", "parent", c.get("_id"))) {
                        subs.add(map("class2_id", s.get("_id"), "class2_name", s.get("name")));
                    }
                    out.add(map("class1_id", c.get("_id"), "class1_name", c.get("name"), "list", subs));
                }
            }
            return ok("list", out);
        });
        on("users/addUsersBackImg", false, q -> {
            // the whole photo wall as the app sends it
            q.me.put("wall", q.p.get("backImgs") == null ? new ArrayList<>() : new ArrayList<>(idList(q.p.get("backImgs"))));
            return ok("obj", backImgs(q.me));
        });
        on("pay/buyBproductByMiShi", false, q -> ok("obj", order(q)));
        on("pay/transferMoneyApply", false, q -> {
            if (q.s("code") != null && !q.s("code").equals(smsCodes.get(q.s("tel")))) {
                return err(300, "验证码错误");
            }
            // the sum asked (the fee included), not the net amount paid out
            double amount = Double.parseDouble(q.s("sum") != null ? q.s("sum") : q.s("money") != null ? q.s("money") : "0");
            if (amount <= 0 || amount > wallet(q.meId())) {
                return err(300, "余额不足");
            }
            add("wallet", map("userid", q.meId(), "money", -amount, "title", "提现"));
            return ok();
        });
        on("pay/showAdmireMoney", false, q -> {
            // the red packet amounts and limits of the store (fen), and what the user has paid in red packets today
            List<String> amounts = new ArrayList<>();
            for (Map<String, Object> a : coll("admireMoney")) {
                amounts.add(String.valueOf(num(a.get("money"))));
            }
            int sums = 0;
            for (Map<String, Object> r : where("rewards", "userid", q.meId(), "is_pay", 1)) {
                if (String.valueOf(r.get("ctime")).startsWith(now().substring(0, 10))) {
                    sums += num(r.get("money"));
                }
            }
            Map<String, Object> quota = coll("admireQuota").isEmpty() ? map() : coll("admireQuota").get(0);
            return ok("obj", map("list", amounts, "day_quota", num(quota.get("day_quota")), "single_quota", num(quota.get("single_quota")), "sums", sums));
        });
        // a shop's own vouchers (pay/addShopVoucher, in fen): getShopVoucher those still given out, getHistoryVoucher the ended ones
        for (final String p : new String[]{"pay/getShopVoucher", "pay/getHistoryVoucher"}) {
            on(p, false, q -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> v : newest(where("shopVouchers", "userid", q.meId()))) {
                    boolean open = v.get("removed") == null && String.valueOf(v.get("maxTime")).compareTo(now().substring(0, 10)) >= 0;
                    if (open == p.equals("pay/getShopVoucher")) {
                        out.add(map("vmid", v.get("_id"), "descr", v.get("descr"), "img", v.get("img"), "minMoney", String.valueOf(num(v.get("minMoney"))),
                                "maxMoney", "满" + num(v.get("maxMoney")) / 100 + "元可用", "stime", v.get("minTime") + "至" + v.get("maxTime"),
                                "number", String.valueOf(where("vouchers", "vmid", v.get("_id")).size()), "status", open ? "1" : "0"));
                    }
                }
                return ok("obj", page(q, out));
            });
        }
        on("pay/removeShopVoucher", false, q -> {
            Map<String, Object> v = byId("shopVouchers", q.s("code"));
            if (v == null) {
                return err(404, "没有找到");
            }
            if (notMine(v, q)) {
                return err(300, "无权操作");
            }
            v.put("removed", now());
            return ok();
        });
        on("users/myWallet", false, q -> {
            // the balance (fen), the points earned by tasks, and the tasks of the store with the user's state of each
            // (a one-time task whose points were taken is no longer listed)
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (Map<String, Object> t : coll("walletTasks")) {
                Map<String, Object> v = new LinkedHashMap<>(t);
                v.put("symbol", "+" + num(t.get("point")));
                v.put("status", taskState(q, t));
                if (num(v.get("status")) != 3 || "21".equals(t.get("_id"))) {
                    tasks.add(v);
                }
            }
            return ok("obj", map("money", wallet(q.meId()), "point", String.valueOf(points(q.meId())), "list", page(q, tasks)));
        });
        on("users/finishWalletPointTask", false, q -> {
            // a done task's points, once (a daily task once a day)
            Map<String, Object> t = byId("walletTasks", q.s("_id"));
            if (t == null || taskState(q, t) != 2) {
                return err(300, "任务未完成");
            }
            add("taskClaims", map("userid", q.meId(), "task", t.get("_id"), "point", num(t.get("point"))));
            return ok("obj", num(t.get("point")));
        });
        on("content/getIndexGold", false, q -> ok("obj", map("gold", q.me.get("gold") == null ? 0 : q.me.get("gold"),
                "money", java.math.BigDecimal.valueOf(wallet(q.meId())).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                "lastHead", q.me.get("head"))));  // money: the wallet's fen in yuan, the text the popups show
        on("other/getBproductList", true, q -> {
            // a category's list (code), or the list anchored on one product category (bproductId)
            String category = q.s("bproductId") != null ? q.s("bproductId") : q.s("code");
            List<Map<String, Object>> goods = views(where("products", "bproductId", category));
            for (Map<String, Object> g : goods) {
                Map<String, Object> shop = byId("shops", (String) g.get("shop_id"));
                g.put("distance", shop == null ? 0 : Math.max(0, (int) meters(q, shop.get("shop_lat"), shop.get("shop_lon"))));
            }
            return ok("obj", map("goods", goods));
        });
        on("other/getBproductListByMiShi", true, q -> {
            // the groups of a group-play category (code) not yet over: sortType 1 nearest first, else newest first
            List<Map<String, Object>> groups = groups(q, q.s("code"));
            if ("1".equals(q.s("sortType"))) {
                groups.sort(java.util.Comparator.comparingInt((Map<String, Object> g) -> num(g.get("distance"))));
            }
            return ok("obj", map("goods", page(q, groups), "money", 0));
        });
        on("other/quickIntoMiShi", false, q -> {
            // a group of the group-play categories that the user can join (not his, seats free, not begun); else 600 (none: start one)
            for (Map<String, Object> c : where("grades", "type", 3)) {
                for (Map<String, Object> g : groups(q, String.valueOf(c.get("code")))) {
                    if (num(g.get("isJoin")) == 0 && num(g.get("hadPeople")) < num(g.get("people")) && ((Number) g.get("over_time")).longValue() > System.currentTimeMillis()) {
                        return ok("obj", g.get("order_id"));
                    }
                }
            }
            return err(600, "附近暂无可加入的组局");
        });
        on("other/findBshopInfoByMiShi", true, q -> {
            // a group-play shop (bshop, distance in metres) and its products of the group-play categories (type 3), prices in fen,
            // time_out in hours (the page shows it ×60 in minutes; the data and the group lists keep minutes)
            Map<String, Object> s = byId("shops", q.s("shopId"));
            if (s == null) {
                return err(404, "没有找到");
            }
            Map<String, Object> shop = map("shop_lat", s.get("shop_lat"), "shop_lon", s.get("shop_lon"), "shop_tel", s.get("tel"), "shop_head", s.get("shop_head"),
                    "shop_name", s.get("shop_name"), "shop_addr", s.get("shop_addr") != null ? s.get("shop_addr") : s.get("address"),
                    "distance", String.valueOf(Math.max(0, (int) meters(q, s.get("shop_lat"), s.get("shop_lon")))));
            List<Map<String, Object>> products = new ArrayList<>();
            for (Map<String, Object> g : where("grades", "type", 3)) {
                for (Map<String, Object> p : where("products", "shop_id", s.get("_id"), "bproductId", g.get("code"))) {
                    Object price = p.get("price");
                    products.add(map("product_id", p.get("_id"), "product_name", p.get("name"), "mprice", String.valueOf(num(p.get("mprice") != null ? p.get("mprice") : price)),
                            "wprice", String.valueOf(num(p.get("wprice") != null ? p.get("wprice") : price)), "time_out", num(p.get("time_out")) / 60.0, "man", p.get("man"),
                            "woman", p.get("woman"), "tabs", p.get("tabs"), "product_content", p.get("product_content"), "imgs", p.get("imgs")));
                }
            }
            return ok("obj", map("bshop", shop, "bproducts", products));
        });
        on("other/getSettingPush", false, q -> ok("obj", pushSetting(q)));
        on("other/settingUpPush", false, q -> {
            // arg: which switch (1 comment, 2 @, 3 praise, 4 strangers, 5 follows); type: its new state
            Map<String, Object> s = pushSetting(q);
            String[] names = {null, "comment", "eit", "praise", "all", "guanzhu"};
            int arg = q.s("arg") == null || !q.s("arg").matches("[1-5]") ? 0 : Integer.parseInt(q.s("arg"));
            if (arg > 0 && q.s("type") != null) {
                s.put(names[arg], q.s("type"));
            }
            return ok("obj", s);
        });
    }

    // ---------------------------------------------------------------- note details, messages, wallet, rank, cities, group play

    static void screens() {
        on("content/btrendsInfo", true, q -> {
            Map<String, Object> n = byId("notes", q.s("btid"));
            if (n == null) {
                return err(404, "动态不存在或已删除");
            }
            add("visits", map("userid", q.meId(), "tid", n.get("_id")));
            Map<String, Object> v = view(n);
            v.put("fans", String.valueOf(where("follows", "byuserid", n.get("userid")).size()));
            v.put("contents", n.get("bcontents") instanceof Map ? ((Map) n.get("bcontents")).get("contxt") : n.get("contents"));
            v.put("views", String.valueOf(where("visits", "tid", n.get("_id")).size()));
            v.put("addr", n.get("addr") != null ? n.get("addr") : n.get("address"));
            // PublishWork: types 1 sends the images as binfos, any other types one video
            List<Object> imgs = new ArrayList<>();
            for (Object b : n.get("binfos") instanceof List ? (List<?>) n.get("binfos") : new ArrayList<>()) {
                imgs.add(((Map) b).get("url"));
            }
            if (!"1".equals(String.valueOf(n.get("types"))) && !imgs.isEmpty()) {
                v.put("video", imgs.get(0));
                imgs.clear();
            } else if (imgs.isEmpty() && n.get("img") != null) {
                imgs.add(n.get("img"));
            }
            v.put("imgs", imgs);
            List<Map<String, Object>> ps = where("praises", "tid", n.get("_id"));
            List<Map<String, Object>> heads = new ArrayList<>();
            for (Map<String, Object> p : ps) {
                Map<String, Object> w = who(q, p.get("userid"));
                heads.add(map("head", w.get("head"), "role", w.get("user_role"), "puid", p.get("userid")));
            }
            v.put("praise", byMe(ps, q) ? 1 : 0);
            v.put("praiseNum", ps.size());
            v.put("praiseList", heads);
            v.put("collect", byMe(where("colls", "tid", n.get("_id")), q) ? 1 : 0);
            List<Map<String, Object>> groom = new ArrayList<>();
            for (Map<String, Object> o : newest(where("notes", "userid", n.get("userid")))) {
                if (o != n && groom.size() < 6) {
                    groom.add(map("ro", ro(q, o.get("lat"), o.get("lon")), "title", o.get("title"), "ctime", o.get("ctime"), "img", noteImg(o), "_id", o.get("_id")));
                }
            }
            v.put("noteGroom", groom);
            return ok("obj", v);
        });
        on("content/commentsDisplay", true, q -> {
            // type 1: hot (praises + replies), else newest first
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> c : newest(where("comments", "btid", q.s("btid")))) {
                all.add(comment(q, c, false));
            }
            if ("1".equals(q.s("type"))) {
                all.sort(java.util.Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("praise_num") + (Integer) m.get("reply_num")).reversed());
            }
            List<Map<String, Object>> pg = page(q, all);
            boolean more = !pg.isEmpty() && all.indexOf(pg.get(pg.size() - 1)) < all.size() - 1;
            return ok("obj", map("commentsDisplays", pg, "comments_more", more ? 1 : 0, "count", all.size()));
        });
        on("content/findReplyInfoDisplay", true, q -> {
            Map<String, Object> c = byId("comments", q.s("code"));
            if (c == null) {
                return err(404, "评论不存在或已删除");
            }
            List<Map<String, Object>> rs = new ArrayList<>();
            for (Map<String, Object> r : where("replies", "comments", c.get("_id"))) {
                rs.add(comment(q, r, true));
            }
            Map<String, Object> cv = comment(q, c, false);
            cv.remove("comments_replyList");
            cv.put("reply_num", String.valueOf(rs.size()));
            return ok("obj", map("reply", rs, "comments", cv));
        });
        on("content/commentsDel", false, q -> {
            Map<String, Object> c = byId("comments", q.s("code"));
            if (c == null) {
                return err(404, "评论不存在或已删除");
            }
            if (notMine(c, q)) {
                return err(300, "无权操作");
            }
            coll("comments").remove(c);
            coll("replies").removeAll(where("replies", "comments", c.get("_id")));
            return ok();
        });
        on("content/praiseComRep", false, q -> {
            // type 1 a comment, 2 a reply; form 1 praise, 2 take it back
            coll("comPraises").removeAll(where("comPraises", "type", q.s("type"), "code", q.s("code"), "userid", q.meId()));
            if (!"2".equals(q.s("form"))) {
                add("comPraises", map("userid", q.meId(), "type", q.s("type"), "code", q.s("code")));
            }
            return map("status", 200, "message", "2".equals(q.s("form")) ? "已取消点赞" : "点赞成功");
        });
        on("content/megPraiseInterface", false, q -> {
            // froms 1: my note, 2: my comment, 3: my reply was praised
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : coll("praises")) {
                Map<String, Object> n = byId("notes", String.valueOf(p.get("tid")));
                if (n != null && q.meId().equals(n.get("userid")) && !q.meId().equals(p.get("userid"))) {
                    out.add(item(q, p, "1", "赞了你的动态", n.get("_id")));
                }
            }
            for (Map<String, Object> p : coll("comPraises")) {
                boolean reply = "2".equals(String.valueOf(p.get("type")));
                Map<String, Object> c = byId(reply ? "replies" : "comments", String.valueOf(p.get("code")));
                if (c == null || !q.meId().equals(c.get("userid")) || q.meId().equals(p.get("userid"))) {
                    continue;
                }
                Map<String, Object> top = reply ? byId("comments", String.valueOf(c.get("comments"))) : c;
                Map<String, Object> it = item(q, p, reply ? "3" : "2", reply ? "赞了你的回复" : "赞了你的评论", top == null ? null : top.get("btid"));
                tag(it, "2", c.get("userid"));
                if (reply) {
                    tag(it, "3", c.get("touid"));
                }
                it.put("reples", reply ? c.get("reples") : c.get("contents"));
                it.put("comments", top == null ? null : top.get("_id"));
                out.add(it);
            }
            out.sort(java.util.Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("time"))).reversed());
            return ok("obj", page(q, out));
        });
        on("content/megCommentInterface", false, q -> {
            // froms 1: a comment on my note or to me, 2: a reply to my comment, 3: a reply to my reply
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : coll("comments")) {
                Map<String, Object> n = byId("notes", String.valueOf(c.get("btid")));
                if (!q.meId().equals(c.get("userid")) && (q.meId().equals(c.get("to_userid")) || n != null && q.meId().equals(n.get("userid")))) {
                    Map<String, Object> it = item(q, c, "1", c.get("contents"), c.get("btid"));
                    it.put("comments", c.get("_id"));
                    it.put("id1", c.get("_id"));
                    out.add(it);
                }
            }
            for (Map<String, Object> r : coll("replies")) {
                Map<String, Object> c = byId("comments", String.valueOf(r.get("comments")));
                Map<String, Object> to = "2".equals(r.get("type")) ? byId("replies", String.valueOf(r.get("r_id"))) : null;
                if (c == null || q.meId().equals(r.get("userid")) || !q.meId().equals((to != null ? to : c).get("userid"))) {
                    continue;
                }
                Map<String, Object> it = item(q, r, to != null ? "3" : "2", r.get("reples"), c.get("btid"));
                tag(it, to != null ? "3" : "2", q.meId());
                if (to != null) {
                    tag(it, "4", to.get("touid"));
                }
                it.put("reples", to != null ? to.get("reples") : c.get("contents"));
                it.put("comments", c.get("_id"));
                it.put("id1", r.get("_id"));
                out.add(it);
            }
            out.sort(java.util.Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("time"))).reversed());
            return ok("obj", page(q, out));
        });
        on("user/clearRed", false, q -> {
            // the red dot of a message kind (praise, comment, at) counts what came after its last clearing
            coll("reds").removeAll(where("reds", "userid", q.meId(), "type", q.s("type")));
            add("reds", map("userid", q.meId(), "type", q.s("type")));
            return ok();
        });
        on("content/newFriendsInterface", false, q -> {
            // type 2 friends (both follow), 4 follows me (invite back), 5 I follow (waiting)
            List<Map<String, Object>> out = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Map<String, Object> f : newest(coll("follows"))) {
                Object uid = q.meId().equals(f.get("userid")) ? f.get("byuserid") : q.meId().equals(f.get("byuserid")) ? f.get("userid") : null;
                if (uid == null || seen.contains(uid) || byId("users", String.valueOf(uid)) == null) {
                    continue;
                }
                seen.add(uid);
                Map<String, Object> w = who(q, uid);
                int rel = (Integer) w.get("fans");
                w.put("type", rel == 3 ? 2 : rel == 2 ? 4 : 5);
                w.put("context", rel == 3 ? "你们已互相关注" : rel == 2 ? "关注了你" : "你关注了TA");
                out.add(w);
            }
            return ok("obj", map("byuserList", out));
        });
        on("pay/getMoneyDetail", false, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : newest(where("wallet", "userid", q.meId()))) {
                double m = Double.parseDouble(String.valueOf(w.get("money"))) / 100;  // the store keeps cents
                out.add(map("img", w.get("img") != null ? w.get("img") : q.me.get("head"), "type", w.get("title"), "time", w.get("ctime"),
                        "mid", w.get("_id"), "sum", (m > 0 ? "+" : "") + new java.math.BigDecimal(m).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
                        "color", m > 0 ? 1 : 0));
            }
            return ok("obj", map("list", page(q, out)));
        });
        on("content/getUserBtrendsRank", true, q -> {
            // today's notes of the user's city by hot (praises, comments, collects, views); the first 10 are "up"
            String uid = q.s("byUserid") != null ? q.s("byUserid") : q.s("userid") != null ? q.s("userid") : q.meId();
            Map<String, Object> u = byId("users", uid);
            Object city = u == null ? null : u.get("city") != null ? u.get("city") : u.get("city_name");
            List<Map<String, Object>> ranked = new ArrayList<>();
            for (Map<String, Object> n : coll("notes")) {
                if (String.valueOf(n.get("ctime")).startsWith(now().substring(0, 10)) && (city == null || city.equals(n.get("city")))) {
                    List<Map<String, Object>> colls = where("colls", "tid", n.get("_id"));
                    int hot = where("praises", "tid", n.get("_id")).size() + where("comments", "btid", n.get("_id")).size() + colls.size()
                            + where("visits", "tid", n.get("_id")).size();
                    List<String> tabs = new ArrayList<>();
                    for (String t : String.valueOf(n.get("tabs") == null ? "" : n.get("tabs")).split(",")) {
                        if (!t.trim().isEmpty()) {
                            tabs.add(t.trim());
                        }
                    }
                    ranked.add(map("btid", n.get("_id"), "userid", n.get("userid"), "img", noteImg(n), "content", n.get("title"), "tabs", tabs, "hot", hot,
                            "iscoll", byMe(colls, q) ? "1" : "0", "coll_number", String.valueOf(colls.size()),
                            "distance", String.valueOf((int) Math.max(0, meters(q, n.get("lat"), n.get("lon"))))));
                }
            }
            ranked.sort(java.util.Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("hot")).reversed());
            Map<String, Object> self = map("userid", uid, "head", u == null ? null : u.get("head"), "drank_msg", "今日发布动态即可参与排行");
            int have = 0;
            for (int i = 0; i < ranked.size(); i++) {
                Map<String, Object> r = ranked.get(i);
                r.put("up", i < 10 ? 1 : 0);
                if (have == 0 && String.valueOf(r.get("userid")).equals(uid)) {
                    have = 1;
                    int gap = i == 0 ? 0 : (Integer) ranked.get(i - 1).get("hot") - (Integer) r.get("hot") + 1;
                    self.putAll(map("btid", r.get("btid"), "content", r.get("content"), "tabs", r.get("tabs"), "hot", r.get("hot"), "rank", String.valueOf(i + 1),
                            "rank_msg", "今日热度第" + (i + 1) + "名", "drank_msg", i == 0 ? "你的动态今日热度第一" : "距离上一名还差" + gap + "热度",
                            "drank_msg_color", i == 0 ? null : java.util.Arrays.asList(String.valueOf(gap))));
                }
            }
            String area = (city == null ? "全国" : city) + "今日动态热度榜";
            return ok("obj", map("rank_area", area, "space_msg", area, "space_icon", city == null ? 5 : 3, "is_area", city == null ? 0 : 1,
                    "have_note", have, "userRank", self, "reuslt", page(q, ranked)));
        });
        on("other/findCityList", true, q -> {
            Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
            for (Map<String, Object> c : coll("cities")) {
                groups.computeIfAbsent(String.valueOf(c.get("letter")), k -> new ArrayList<>()).add(c);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : groups.entrySet()) {
                out.add(map("letter", e.getKey(), "city", e.getValue()));
            }
            return ok("obj", out);
        });
        on("users/saveInterest", false, q -> updateMe(q, "N"));
        on("other/findBshopListByMiShi", true, q -> {
            // the shops with products of category "type", nearest first, with their paid groups and players
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : coll("shops")) {
                Object sid = s.get("shop_id") != null ? s.get("shop_id") : s.get("_id");
                List<Object> pids = new ArrayList<>();
                for (Map<String, Object> p : where("products", "shop_id", sid, "bproductId", q.s("type"))) {
                    pids.add(p.get("_id"));
                }
                if (pids.isEmpty()) {
                    continue;
                }
                List<Object> groups = new ArrayList<>();
                List<Object> users = new ArrayList<>();
                List<Map<String, Object>> peoples = new ArrayList<>();
                for (Map<String, Object> o : where("orders", "pay_status", 1)) {
                    if (pids.contains(o.get("productId"))) {
                        if (!groups.contains(o.get("orderId"))) {
                            groups.add(o.get("orderId"));
                        }
                        if (!users.contains(o.get("userid"))) {
                            users.add(o.get("userid"));
                            peoples.add(map("head", who(q, o.get("userid")).get("head")));
                        }
                    }
                }
                out.add(map("shop_id", sid, "shop_name", s.get("shop_name"), "shop_head", s.get("shop_head"), "peoples", peoples,
                        "borders", String.valueOf(groups.size()), "bproducts", String.valueOf(pids.size()),
                        "distance", String.valueOf(Math.max(0, meters(q, s.get("shop_lat"), s.get("shop_lon"))))));
            }
            out.sort(java.util.Comparator.comparingDouble((Map<String, Object> m) -> Double.parseDouble((String) m.get("distance"))));
            return ok("list", page(q, out));
        });
        on("other/findBorderInfoByMiShi", true, q -> {
            // one group (its order id): its product (id, prices in fen), shop, end time and the players who paid (role 1 the one who opened it), then free seats
            Map<String, Object> o = byId("orders", q.s("orderId"));
            if (o == null) {
                return err(404, "组局不存在");
            }
            Map<String, Object> p = byId("products", q.s("productId") != null ? q.s("productId") : String.valueOf(o.get("productId")));
            Map<String, Object> s = p == null ? null : byId("shops", String.valueOf(p.get("shop_id")));
            List<Map<String, Object>> peoples = new ArrayList<>();
            for (Map<String, Object> r : where("orders", "orderId", o.get("orderId"), "pay_status", 1)) {
                Map<String, Object> w = who(q, r.get("userid"));
                peoples.add(map("userid", r.get("userid"), "role", r.get("_id").equals(r.get("orderId")) ? "1" : "0", "head", w.get("head"),
                        "name", w.get("name"), "sex", String.valueOf(w.get("sex"))));
            }
            int seats = p == null || p.get("people") == null ? 0 : (int) Double.parseDouble(String.valueOf(p.get("people")));
            while (peoples.size() < seats) {
                peoples.add(map());
            }
            List<Object> imgs = new ArrayList<>();
            if (p != null && p.get("imgs") instanceof List) {
                imgs.addAll((List<?>) p.get("imgs"));
            } else if (p != null && p.get("img") != null && !"".equals(p.get("img"))) {
                imgs.add(p.get("img"));
            }
            Object price = p == null ? null : p.get("price");
            return ok("obj", map("order_id", o.get("orderId"), "product_id", p == null ? null : p.get("_id"),
                    "mprice", p == null ? null : String.valueOf(num(p.get("mprice") != null ? p.get("mprice") : price)),
                    "wprice", p == null ? null : String.valueOf(num(p.get("wprice") != null ? p.get("wprice") : price)),
                    "product_name", p == null ? null : p.get("name"), "shop_name", s == null ? null : s.get("shop_name"),
                    "over_time", o.get("over_time"), "imgs", imgs, "peoples", peoples));
        });
    }

    /**
     * The groups of a group-play category, newest first: an opener's paid order (its own orderId) of a product of the category,
     * with the players who paid (orders of the same orderId), its start (over_time, ms) and end (time_out minutes later) not passed.
     */
    static List<Map<String, Object>> groups(Req q, String category) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : newest(where("orders", "pay_status", 1))) {
            Map<String, Object> p = byId("products", String.valueOf(o.get("productId")));
            if (p == null || !String.valueOf(p.get("bproductId")).equals(category) || !o.get("_id").equals(o.get("orderId"))) {
                continue;
            }
            long start = parseTime(String.valueOf(o.get("over_time")));
            if (start + num(p.get("time_out")) * 60000L < System.currentTimeMillis()) {
                continue;
            }
            List<Map<String, Object>> peoples = new ArrayList<>();
            boolean in = false;
            for (Map<String, Object> r : where("orders", "orderId", o.get("_id"), "pay_status", 1)) {
                peoples.add(map("head", who(q, r.get("userid")).get("head")));
                in = in || q.me != null && q.meId().equals(r.get("userid"));
            }
            Map<String, Object> shop = byId("shops", String.valueOf(p.get("shop_id")));
            out.add(map("order_id", o.get("_id"), "product_id", p.get("_id"), "product_name", p.get("name"), "imgs", p.get("img"),
                    "people", num(p.get("people")), "hadPeople", peoples.size(), "peoples", peoples, "isJoin", in ? 1 : 0,
                    "over_time", start, "time_out", num(p.get("time_out")),
                    "distance", shop == null ? 0 : Math.max(0, (int) meters(q, shop.get("shop_lat"), shop.get("shop_lon")))));
        }
        return out;
    }

    /** A user as the message and comment rows show him; fans: 1 I follow him, 2 he follows me, 3 both, 0 none. */
    static Map<String, Object> who(Req q, Object uid) {
        Map<String, Object> u = byId("users", String.valueOf(uid));
        Map<String, Object> m = map("userid", uid);
        for (String k : new String[]{"head", "name", "sex", "vip", "is_card"}) {
            m.put(k, u == null ? null : u.get(k));
        }
        m.put("user_role", String.valueOf(u == null || u.get("user_role") == null ? 0 : u.get("user_role")));
        boolean mine = q.me != null && uid != null && !where("follows", "userid", q.meId(), "byuserid", uid).isEmpty();
        boolean his = q.me != null && uid != null && !where("follows", "userid", uid, "byuserid", q.meId()).isEmpty();
        m.put("fans", mine && his ? 3 : mine ? 1 : his ? 2 : 0);
        return m;
    }

    /** Adds name<n>, userid<n>, user_role_<n> of a user to a message row. */
    static void tag(Map<String, Object> it, String n, Object uid) {
        Map<String, Object> u = byId("users", String.valueOf(uid));
        it.put("name" + n, u == null ? null : u.get("name"));
        it.put("userid" + n, uid);
        it.put("user_role_" + n, String.valueOf(u == null || u.get("user_role") == null ? 0 : u.get("user_role")));
    }

    /** A message row: who did it (record r), when, the kind, its text and the note it is about. */
    static Map<String, Object> item(Req q, Map<String, Object> r, String froms, Object contents, Object btid) {
        Map<String, Object> it = who(q, r.get("userid"));
        it.put("time", r.get("ctime"));
        it.put("froms", froms);
        it.put("contents", contents);
        Map<String, Object> n = byId("notes", String.valueOf(btid));
        it.put("btid", btid);
        if (n != null) {
            Map<String, Object> a = byId("users", String.valueOf(n.get("userid")));
            it.put("title", n.get("title"));
            it.put("img", noteImg(n));
            it.put("bname", a == null ? null : a.get("name"));
        }
        return it;
    }

    /** A comment (content/userComment) or a reply (content/userReply) as the note details show it. */
    static Map<String, Object> comment(Req q, Map<String, Object> c, boolean reply) {
        Map<String, Object> v = who(q, c.get("userid"));
        List<Map<String, Object>> ps = where("comPraises", "type", reply ? "2" : "1", "code", c.get("_id"));
        v.put("_id", c.get("_id"));
        v.put("time", c.get("ctime"));
        v.put("ro", ro(q, c.get("lat"), c.get("lon")));
        v.put("praise_num", ps.size());
        v.put("praise", byMe(ps, q) ? 1 : 0);
        v.put("del_comments", q.me != null && q.meId().equals(c.get("userid")) ? 1 : 0);
        if (reply) {
            Map<String, Object> to = byId("users", String.valueOf(c.get("touid")));
            v.put("reples", c.get("reples"));
            v.put("touid", c.get("touid"));
            v.put("to_name", to == null ? null : to.get("name"));
            return v;
        }
        List<Map<String, Object>> rs = where("replies", "comments", c.get("_id"));
        List<Map<String, Object>> first = new ArrayList<>();
        for (Map<String, Object> r : rs.subList(0, Math.min(3, rs.size()))) {
            Map<String, Object> w = who(q, r.get("userid"));
            first.add(map("name", w.get("name"), "reples", r.get("reples"), "userid", r.get("userid"), "user_role", w.get("user_role")));
        }
        v.put("contents", c.get("contents"));
        v.put("reply_num", rs.size());
        v.put("comments_replyList", first);
        return v;
    }

    static boolean byMe(List<Map<String, Object>> rs, Req q) {
        for (Map<String, Object> r : rs) {
            if (q.me != null && q.meId().equals(r.get("userid"))) {
                return true;
            }
        }
        return false;
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> rs) {
        List<Map<String, Object>> out = new ArrayList<>(rs);
        java.util.Collections.reverse(out);
        return out;
    }

    static Object noteImg(Map<String, Object> n) {
        Object b = n.get("binfos");
        return n.get("img") != null || !(b instanceof List) || ((List<?>) b).isEmpty() ? n.get("img") : ((Map) ((List<?>) b).get(0)).get("url");
    }

    /** Meters from the request's lat/lon to a point; -1 when either is unknown. */
    static double meters(Req q, Object lat, Object lon) {
        if (q.s("lat") == null || q.s("lon") == null || lat == null || lon == null) {
            return -1;
        }
        return distance(map("lat", q.s("lat"), "lon", q.s("lon")), map("lat", lat, "lon", lon)) * 1000;
    }

    /** The distance as rows show it: "850m", "1.2km", "" when unknown. */
    static String ro(Req q, Object lat, Object lon) {
        double m = meters(q, lat, lon);
        return m < 0 ? "" : m < 1000 ? (int) m + "m" : String.format("%.1fkm", m / 1000);
    }

    /** Seconds left of the shop's time to take an order (its accept_minutes from the order's creation), 0 when passed. */
    static int acceptSecondsLeft(Map<String, Object> o) {
        Map<String, Object> shop = byId("shops", String.valueOf(o.get("shop_id")));
        long end = parseTime(String.valueOf(o.get("ctime"))) + (shop == null ? 0 : num(shop.get("accept_minutes"))) * 60000L;
        return (int) Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    /** An order the shop did not take in its time (state 1) ends (6), as the order screen counts it down; paid money goes back. */
    static void notAccepted(Map<String, Object> o) {
        if (num(o.get("state")) != 1 || o.get("shop_id") == null || acceptSecondsLeft(o) > 0) {
            return;
        }
        o.put("refund_fee", num(o.get("pay_status")) == 1 ? num(o.get("sum")) - num(o.get("voucher")) : 0);
        o.put("cancel_time", now());
        o.put("state", 6);
        ImMessages.orderNotice(o, "：订单状态已更新");
    }

    /** A new unpaid order and the pay-SDK fields for it (no pay service here: it stays unpaid). */
    static Map<String, Object> order(Req q) {
        Map<String, Object> o = add("orders", fields(q));
        o.putIfAbsent("orderId", o.get("_id"));
        o.put("order_id", o.get("_id"));
        // unpaid, waiting for the shop: the state the order screens show as 待接单 (OrderDetails: 待付款，待接单)
        o.put("state", 1);
        o.put("billOrderInfoList", o.get("orderInfos"));
        Map<String, Object> shop = byId("shops", q.s("shop_id"));
        if (shop != null) {
            o.put("shop_name", shop.get("shop_name"));
            o.put("shop_head", shop.get("shop_head"));
            o.put("shop_tel", shop.get("tel"));
        }
        o.put("productEntityList", o.get("orderInfos"));
        o.put("create_time", o.get("ctime"));
        Map<String, Object> addr = byId("addresses", q.s("receive_addr_id"));
        if (addr != null) {
            o.put("addr", String.valueOf(addr.get("addr_name")) + (addr.get("addr_mark") == null ? "" : addr.get("addr_mark")));
            o.put("uname", addr.get("uname"));
            o.put("tel", addr.get("tel"));
            o.put("lat", addr.get("lat"));
            o.put("lon", addr.get("lon"));
        }
        o.put("pay_status", 0);
        o.put("is_pay", 0);
        ImMessages.orderNotice(o, "：订单已提交");
        // appid, partnerid, prepayid and sign are always empty strings here, and noncestr is
        // random, so the app's pay SDK gets nothing it could start a payment with. A real pay
        // service's order answer carries a prepay id and a signature over these fields. An order
        // here becomes paid only through markPaid.
        return map("orderId", o.get("_id"), "appid", "", "partnerid", "", "prepayid", "", "package", "Sign=WXPay", "packageValue", "Sign=WXPay",
                "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "");
    }

    static Map<String, Object> newUser(Req q, Map<String, Object> u) {
        for (String k : new String[]{"provice", "city", "district", "lat", "lon", "addr_name", "version", "down_channel"}) {
            if (q.s(k) != null) {
                u.put(k, q.s(k));
            }
        }
        u.put("sex", "0");
        u.put("fullData", 1);
        u.put("level", 0);
        u.put("user_role", 0);
        u.put("ishasAdv", 0);
        u.put("is_card", 0);
        u.put("name", u.get("name") == null ? "用户" + (seq + 1) : u.get("name"));
        // no head picture yet (the profile screens read an empty one)
        u.put("head", u.get("head") == null ? "" : u.get("head"));
        add("users", u);
        u.put("alias", u.get("_id"));
        u.put("accid", md5(String.valueOf(u.get("_id"))));
        u.put("imToken", Long.toHexString(random.nextLong()));
        u.put("chefirst", "#");
        return u;
    }

    static Map<String, Object> login(Map<String, Object> u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, (String) u.get("_id"));
        u.put("token", token);
        return map("status", 200, "message", "登录成功", "token", token, "user", userView(u));
    }

    static Object updateMe(Req q, String shape) {
        Map<String, Object> f = fields(q);
        f.remove("userid");
        q.me.putAll(f);
        return shape(shape, userView(q.me));
    }

    static Object userAnswer(Req q, String shape) {
        String id = q.s("userid") != null ? q.s("userid") : q.s("uid") != null ? q.s("uid") : q.meId();
        Map<String, Object> u = byId("users", id);
        return u == null ? err(404, "用户不存在") : shape(shape, userView(u));
    }

    static List<Map<String, Object>> others(Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : coll("users")) {
            if (!u.get("_id").equals(q.meId())) {
                out.add(userView(u));
            }
        }
        return page(q, out);
    }

    static Object follow(Req q, String uid) {
        if (byId("users", uid) == null) {
            return err(404, "用户不存在");
        }
        if (where("follows", "userid", q.meId(), "byuserid", uid).isEmpty()) {
            add("follows", map("userid", q.meId(), "byuserid", uid));
        }
        return ok("obj", map("isFans", 1));
    }

    /** mine=true: whom uid follows; false: who follows uid. */
    static List<String> followIds(String uid, boolean mine) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> f : where("follows", mine ? "userid" : "byuserid", uid)) {
            out.add(String.valueOf(f.get(mine ? "byuserid" : "userid")));
        }
        return out;
    }

    static Map<String, Object> note(Req q, Map<String, Object> n) {
        Map<String, Object> v = view(n);
        List<Map<String, Object>> comments = views(where("comments", "btid", n.get("_id")));
        v.put("praise", where("praises", "tid", n.get("_id")).size());
        v.put("che_praise", q.me != null && !where("praises", "tid", n.get("_id"), "userid", q.meId()).isEmpty() ? 1 : 0);
        // the user's own note list reads "comment" as a count, the feeds read it as the comments
        v.put("comment", "users/findUserBtrendList".equals(q.path) ? (Object) comments.size() : comments);
        v.put("commentNum", comments.size());
        // the topic page reads them as commentList; the rows show the distance from the place the app sent
        v.put("commentList", comments);
        v.put("distance", ro(q, n.get("lat"), n.get("lon")));
        // a note published without a place still has an (empty) address
        v.putIfAbsent("address", "");
        if ("users/findUserBtrendList".equals(q.path)) {
            v.put("photos", photos(n));
        }
        return v;
    }

    static Object roomUsers(Req q, boolean join) {
        Map<String, Object> r = target("rooms", q);
        if (r == null) {
            return err(404, "群聊不存在");
        }
        List<?> list = idList(q.p.get("userList"));
        for (Object id : list) {
            List<Map<String, Object>> has = where("roomUsers", "room", r.get("_id"), "userid", String.valueOf(id));
            if (join && has.isEmpty() && byId("users", String.valueOf(id)) != null) {
                add("roomUsers", map("room", r.get("_id"), "userid", String.valueOf(id)));
            } else if (!join) {
                coll("roomUsers").removeAll(has);
            }
        }
        return ok();
    }

    /** A list of ids sent as a JSON array, a JSON array in a string, or comma-separated text. */
    static List<?> idList(Object ids) {
        if (ids instanceof List) {
            return (List<?>) ids;
        }
        String s = String.valueOf(ids).trim();
        if (s.startsWith("[")) {
            return GSON.fromJson(s, List.class);
        }
        return java.util.Arrays.asList(s.split(","));
    }

    static List<Map<String, Object>> roomMembers(Map<String, Object> r) {
        List<String> ids = new ArrayList<>();
        if (r != null) {
            for (Map<String, Object> ru : where("roomUsers", "room", r.get("_id"))) {
                ids.add(String.valueOf(ru.get("userid")));
            }
        }
        return userViews(ids);
    }

    static Object roomInfo(Req q) {
        Map<String, Object> r = target("rooms", q);
        if (r == null) {
            return err(404, "群聊不存在");
        }
        Map<String, Object> room = view(r);
        room.put("userid", r.get("owner"));
        room.put("chatRoom_type", "1".equals(String.valueOf(r.get("type"))) ? 1 : 0);
        room.put("counts", where("roomUsers", "room", r.get("_id")).size());
        List<Map<String, Object>> members = roomMembers(r);
        boolean in = !where("roomUsers", "room", r.get("_id"), "userid", q.meId()).isEmpty();
        Map<String, Object> owner = byId("users", String.valueOf(r.get("owner")));
        // the room's newest notice, shown (isRead 1) to a member who has not read it yet
        List<Map<String, Object>> notices = where("roomNotices", "ref", r.get("_id"));
        Map<String, Object> notice = notices.isEmpty() ? null : notices.get(notices.size() - 1);
        boolean unread = notice != null && in && !q.meId().equals(notice.get("userid"))
                && where("noticeReads", "userid", q.meId(), "notice", notice.get("_id")).isEmpty();
        return ok("obj", map("chatRoom", room, "chatUsers", members, "groupOwner", owner == null ? null : owner.get("name"),
                "isRead", unread ? 1 : 0, "chatNotice", notice == null ? null : map("_id", notice.get("_id"), "text", notice.get("text"),
                        "ctime", notice.get("ctime"), "readers", String.valueOf(where("noticeReads", "notice", notice.get("_id")).size())),
                "type", 1, "types", in ? 1 : 0, "gold", 0, "fans", followIds((String) r.get("owner"), false).size(),
                "isFans", followIds(q.meId(), true).contains(String.valueOf(r.get("owner"))) ? 1 : 0));
    }

    /** What a share shows: the note, room, shop or user the request points at, with a link on this server. */
    static Map<String, Object> share(Req q) {
        Map<String, Object> r = null;
        for (String c : new String[]{"notes", "rooms", "shops", "orders", "users"}) {
            if (r == null) {
                r = target(c, q);
            }
        }
        if (r == null) {
            r = q.me == null ? map() : q.me;
        }
        Object title = r.get("title") != null ? r.get("title") : r.get("name") != null ? r.get("name") : r.get("shop_name");
        String url = "http://127.0.0.1:" + boundPort + "/share/" + r.get("_id");
        Object img = r.get("img") != null ? r.get("img") : r.get("head");
        return map("state", "1", "title", title, "info", r.get("content"), "img", img, "url", url, "oldUrl", url, "oldImg", img,
                "qqurl", url, "judgeIsShow", 1, "haveNote", r.get("btid") != null || r.get("types") != null);
    }

    static double distance(Map<String, Object> a, Map<String, Object> b) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(String.valueOf(a.get("lat"))));
            double la2 = Math.toRadians(Double.parseDouble(String.valueOf(b.get("lat"))));
            double dl = Math.toRadians(Double.parseDouble(String.valueOf(b.get("lon"))) - Double.parseDouble(String.valueOf(a.get("lon"))));
            return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double wallet(String uid) {
        double sum = 0;
        for (Map<String, Object> w : where("wallet", "userid", uid)) {
            sum += Double.parseDouble(String.valueOf(w.get("money")));
        }
        return sum;
    }

    static Map<String, Object> pushSetting(Req q) {
        List<Map<String, Object>> s = where("pushSettings", "userid", q.meId());
        return s.isEmpty() ? add("pushSettings", map("userid", q.meId(), "all", "0", "eit", "0", "comment", "0", "praise", "0", "guanzhu", "0")) : s.get(0);
    }

    // ---------------------------------------------------------------- answers whose shape the screens read

    static void shaped() {
        on("content/searchAssociated", true, q -> {
            // suggestions: the hot words that hold the typed text, each as the value the app shows
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : coll("hotWords")) {
                if (q.s("value") == null || String.valueOf(w.get("name")).contains(q.s("value"))) {
                    out.add(map("value", w.get("name")));
                }
            }
            return ok("list", page(q, out));
        });
        on("content/searchSchool", true, q -> {
            // type 1 schools, 2 the colleges of school sId, 3 the departments of college cId (each with its majors)
            String type = q.s("type") == null ? "1" : q.s("type");
            String parent = "1".equals(type) ? null : "2".equals(type) || q.s("cId") == null || q.s("cId").isEmpty() ? q.s("sId") : q.s("cId");
            return ok("list", page(q, tree("schools", parent, q.s("value"))));
        });
        on("content/searchPosition", true, q -> {
            String name = q.s("name");
            return ok("list", page(q, name == null || name.isEmpty() ? tree("positions", null, null) : tree("positions", "*", name)));
        });
        on("content/getNewHotCircle", true, q -> {
            // users of the asked user's city ranked by the praises and comments on their notes
            String uid = q.s("userid") != null ? q.s("userid") : q.meId();
            Map<String, Object> u = byId("users", uid);
            Object city = u == null ? null : u.get("city_name") != null ? u.get("city_name") : u.get("city");
            Map<Object, Integer> hots = new LinkedHashMap<>();
            for (Map<String, Object> n : coll("notes")) {
                if (city == null || city.equals(n.get("city"))) {
                    int h = where("praises", "tid", n.get("_id")).size() + where("comments", "btid", n.get("_id")).size();
                    hots.put(n.get("userid"), (hots.containsKey(n.get("userid")) ? hots.get(n.get("userid")) : 0) + h);
                }
            }
            List<Map.Entry<Object, Integer>> order = new ArrayList<>(hots.entrySet());
            order.sort((a, b) -> b.getValue() - a.getValue());
            int rankType = city == null ? 5 : 3;
            List<Map<String, Object>> up = new ArrayList<>();
            List<Map<String, Object>> rest = new ArrayList<>();
            Map<String, Object> self = null;
            for (int i = 0; i < order.size(); i++) {
                Map<String, Object> w = who(q, order.get(i).getKey());
                Map<String, Object> o = byId("users", String.valueOf(order.get(i).getKey()));
                int hot = order.get(i).getValue();
                Map<String, Object> r = map("rank", i + 1, "userid", w.get("userid"), "head", w.get("head"), "name", w.get("name"),
                        "sex", w.get("sex"), "level", o == null || o.get("level") == null ? 0 : o.get("level"), "user_role", w.get("user_role"), "role", w.get("user_role"),
                        "fans", w.get("fans"), "fire", fire(hot), "hot", String.valueOf(hot), "content", o == null ? null : o.get("content"),
                        "infor", o == null ? null : o.get("content"), "rank_type", rankType, "parent_rank", "0",
                        "distance", String.valueOf((int) Math.max(0, o == null ? 0 : meters(q, o.get("lat"), o.get("lon")))));
                (i < 3 ? up : rest).add(r);
                if (String.valueOf(order.get(i).getKey()).equals(uid)) {
                    int gap = i == 0 ? 0 : order.get(i - 1).getValue() - hot + 1;
                    self = map("rank", String.valueOf(i + 1), "hot", String.valueOf(hot), "fire", fire(hot),
                            "rank_msg", "热度第" + (i + 1) + "名", "drank_msg", i == 0 ? "当前排名第1名，热度" + hot : "当前排名第" + (i + 1) + "名，距离上一名还差" + gap + "热度",
                            "drank_msg_color", java.util.Arrays.asList(String.valueOf(i + 1), String.valueOf(i == 0 ? hot : gap)));
                }
            }
            if (self == null) {
                self = map("rank", String.valueOf(order.size() + 1), "hot", "0", "fire", 0, "rank_msg", "暂未上榜",
                        "drank_msg", "发布动态获得点赞和评论即可上榜", "drank_msg_color", java.util.Arrays.asList("发布动态", "上榜"));
            }
            self.putAll(map("btid", null, "rank_type", rankType, "rank_info", "按" + (city == null ? "全国" : city) + "用户动态获得的点赞和评论数排名",
                    "userid", uid, "head", u == null ? null : u.get("head"), "name", u == null ? null : u.get("name"),
                    "level", u == null || u.get("level") == null ? 0 : u.get("level"), "user_role", u == null || u.get("user_role") == null ? 0 : u.get("user_role")));
            String area = (city == null ? "全国" : city) + "热度榜";
            Map<String, Object> a = ok("obj", map("user_rank", self, "up_reuslt", up, "reuslt", page(q, rest), "role_img", null,
                    "space_msg", area, "rank_type", rankType));
            a.put("areaName", area);
            return a;
        });
        on("content/indexDataInfo", true, q -> {
            // the notes' tabs (type 1) and topics (type 2) with how many notes carry them; type 1 found, 2 no query, 3 none found
            Map<String, int[]> counts = new LinkedHashMap<>();
            for (Map<String, Object> n : coll("notes")) {
                if (q.s("city") != null && !q.s("city").isEmpty() && n.get("city") != null && !q.s("city").equals(n.get("city"))) {
                    continue;
                }
                for (String t : String.valueOf(n.get("tabs") == null ? "" : n.get("tabs")).split(",")) {
                    if (!t.trim().isEmpty()) {
                        counts.computeIfAbsent("1" + t.trim(), k -> new int[1])[0]++;
                    }
                }
                if (n.get("topic_title") != null && !"".equals(n.get("topic_title"))) {
                    counts.computeIfAbsent("2" + n.get("topic_title"), k -> new int[1])[0]++;
                }
            }
            for (Map<String, Object> t : coll("topics")) {
                counts.computeIfAbsent("2" + t.get("name"), k -> new int[1]);
            }
            String value = q.s("value") == null ? "" : q.s("value").trim();
            List<Map<String, Object>> all = new ArrayList<>();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map.Entry<String, int[]> e : counts.entrySet()) {
                Map<String, Object> k = map("tabs", e.getKey().substring(1), "count", String.valueOf(e.getValue()[0]), "type", Integer.parseInt(e.getKey().substring(0, 1)));
                all.add(k);
                if (!value.isEmpty() && e.getKey().substring(1).contains(value)) {
                    found.add(k);
                }
            }
            java.util.Comparator<Map<String, Object>> byCount = java.util.Comparator.comparingInt((Map<String, Object> m) -> Integer.parseInt((String) m.get("count"))).reversed();
            all.sort(byCount);
            found.sort(byCount);
            String type = value.isEmpty() ? "2" : found.isEmpty() ? "3" : "1";
            return ok("obj", map("keyWord", page(q, "1".equals(type) ? found : all), "type", type, "title", "热门搜索", "value", value));
        });
        on("content/releaseBtrendsWindow", false, q -> {
            // open once the user has published: the hint lists his notes' titles; else the guide shows
            List<Object> titles = new ArrayList<>();
            for (Map<String, Object> n : newest(where("notes", "userid", q.meId()))) {
                if (n.get("title") != null && titles.size() < 3) {
                    titles.add(n.get("title"));
                }
            }
            return ok("obj", map("is_open", titles.isEmpty() ? "0" : "1", "list", titles));
        });
        on("chat/getMyGameRankInfo", false, q -> {
            // the user's game records (chat/saveBundleMudleWar), best score first
            String uid = q.s("userid") != null ? q.s("userid") : q.meId();
            Map<String, Object> u = byId("users", uid);
            List<Map<String, Object>> games = new ArrayList<>(where("bundles", "userid", uid));
            games.sort(java.util.Comparator.comparingDouble((Map<String, Object> m) -> score(m)).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : games) {
                list.add(map("img", g.get("img"), "game_name", g.get("game_name") != null ? g.get("game_name") : g.get("name"), "rank", list.size() + 1,
                        "score", String.valueOf(g.get("score") == null ? 0 : g.get("score")), "code", g.get("code")));
            }
            return ok("obj", map("head", u == null ? null : u.get("head"), "name", u == null ? null : u.get("name"), "gold", 0,
                    "gameCount", String.valueOf(games.size()), "grade", "0%", "context", "", "type", 0, "list", page(q, list)));
        });
    }

    static double score(Map<String, Object> m) {
        try {
            return Double.parseDouble(String.valueOf(m.get("score")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int fire(int hot) {
        return hot >= 50 ? 3 : hot >= 10 ? 2 : hot > 0 ? 1 : 0;
    }

    /**
     * Records of coll under parent (null: the top ones, "*": any) whose name contains key, each with its children
     * (records whose "parent" is its id) as "list".
     */
    static List<Map<String, Object>> tree(String coll, String parent, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : coll(coll)) {
            Object p = r.get("parent");
            boolean under = "*".equals(parent) || (parent == null || parent.isEmpty() ? p == null || "".equals(p) : parent.equals(String.valueOf(p)));
            if (under && (key == null || key.isEmpty() || String.valueOf(r.get("name")).contains(key))) {
                Map<String, Object> v = map("id", r.get("_id"), "CId", r.get("_id"), "name", r.get("name"), "nameTo", r.get("name"), "select", false, "click", false);
                v.put("list", tree(coll, String.valueOf(r.get("_id")), null));
                out.add(v);
            }
        }
        return out;
    }

    /** The images of a note as {img, url, width, height}. */
    static List<Map<String, Object>> photos(Map<String, Object> n) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (n.get("binfos") instanceof List) {
            for (Object b : (List<?>) n.get("binfos")) {
                if (b instanceof Map) {
                    Map<?, ?> m = (Map<?, ?>) b;
                    out.add(map("img", m.get("url"), "url", m.get("url"), "width", m.get("width"), "height", m.get("height")));
                }
            }
        }
        if (out.isEmpty() && n.get("img") != null && !"".equals(n.get("img"))) {
            out.add(map("img", n.get("img"), "url", n.get("img")));
        }
        return out;
    }

    static int num(Object v) {
        try {
            return (int) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A map marker of kind type for record r, if lat/lon is inside the box the app sent (leftLat/leftLon one corner,
     * rightLat/rightLon the other); a record without a picture shows the default one of the data files.
     */
    static Map<String, Object> marker(Req q, List<Map<String, Object>> out, int type, Map<String, Object> r, Object lat, Object lon, Object name,
                                      Object head, Object counts) {
        double la;
        double lo;
        try {
            la = Double.parseDouble(String.valueOf(lat));
            lo = Double.parseDouble(String.valueOf(lon));
        } catch (NumberFormatException e) {
            return null;
        }
        double[] box = new double[4];
        String[] keys = {"leftLat", "rightLat", "leftLon", "rightLon"};
        for (int i = 0; i < 4; i++) {
            box[i] = q.s(keys[i]) == null ? 0 : Double.parseDouble(q.s(keys[i]));
        }
        if (box[0] != box[1] && box[2] != box[3] && (la > Math.max(box[0], box[1]) || la < Math.min(box[0], box[1])
                || lo > Math.max(box[2], box[3]) || lo < Math.min(box[2], box[3]))) {
            return null;
        }
        Map<String, Object> m = map("type", type, "_id", r.get("_id"), "lat", la, "lon", lo, "name", name,
                "head", head == null || "".equals(head) ? "http://127.0.0.1:" + boundPort + "/files/default.png" : head, "counts", counts,
                "sex", num(r.get("sex")), "vip", num(r.get("vip")), "face_icon", num(r.get("face_icon")), "fans", 0, "isGame", 0, "chatRoom_type", 0, "bus_type", 0);
        out.add(m);
        return m;
    }

    /** The photo wall of a user as {url, type}. */
    static List<Map<String, Object>> backImgs(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (u.get("wall") instanceof List) {
            for (Object url : (List<?>) u.get("wall")) {
                out.add(map("url", url, "type", "1"));
            }
        }
        return out;
    }

    /** The profile's school and work lines from the user's newest school and work records (users/updateSchoolInfo, users/companyAddAuth). */
    static void schoolWork(Map<String, Object> v) {
        List<Map<String, Object>> schools = where("schoolAuths", "userid", v.get("_id"));
        List<Map<String, Object>> works = where("companyAuths", "userid", v.get("_id"));
        if (!schools.isEmpty()) {
            Map<String, Object> s = schools.get(schools.size() - 1);
            v.put("school", s.get("school_name"));
            v.put("schoolContent", words(s.get("school_name"), s.get("college_name"), s.get("major_name")));
            v.put("school_cert", num(s.get("state")));
        }
        if (!works.isEmpty()) {
            Map<String, Object> c = works.get(works.size() - 1);
            v.put("company", c.get("company_name"));
            v.put("industry", c.get("industry_name"));
            v.put("position", c.get("position_name"));
            v.put("companyContent", words(c.get("company_name"), c.get("position_name")));
            v.put("company_cert", num(c.get("state")));
        }
    }

    static String words(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            if (p != null && !"".equals(p)) {
                sb.append(sb.length() == 0 ? "" : " ").append(p);
            }
        }
        return sb.toString();
    }

    /** A wallet task's state for the caller: 1 to do, 2 done (points to take), 3 taken (task 21 daily, 24 once). */
    static int taskState(Req q, Map<String, Object> t) {
        String today = now().substring(0, 10);
        boolean daily = "21".equals(t.get("_id"));
        for (Map<String, Object> c : where("taskClaims", "userid", q.meId(), "task", t.get("_id"))) {
            if (!daily || String.valueOf(c.get("ctime")).startsWith(today)) {
                return 3;
            }
        }
        if (daily) {
            for (Map<String, Object> n : where("notes", "userid", q.meId())) {
                if (String.valueOf(n.get("ctime")).startsWith(today)) {
                    return 2;
                }
            }
            return 1;
        }
        return "24".equals(t.get("_id")) && "0".equals(String.valueOf(q.me.get("fullData"))) ? 2 : 1;
    }

    static int points(String uid) {
        int sum = 0;
        for (Map<String, Object> c : where("taskClaims", "userid", uid)) {
            sum += num(c.get("point"));
        }
        return sum;
    }

    /** Up to 4 heads of the users uid shares a room with or is friends with (both follow). */
    static List<Object> chatHeads(String uid) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> ru : where("roomUsers", "userid", uid)) {
            for (Map<String, Object> o : where("roomUsers", "room", ru.get("room"))) {
                String id = String.valueOf(o.get("userid"));
                if (!id.equals(uid) && !ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        List<String> his = followIds(uid, false);
        for (String id : followIds(uid, true)) {
            if (his.contains(id) && !ids.contains(id)) {
                ids.add(id);
            }
        }
        List<Object> heads = new ArrayList<>();
        for (Map<String, Object> u : userViews(ids)) {
            if (heads.size() < 4) {
                heads.add(u.get("head"));
            }
        }
        return heads;
    }

    // ---------------------------------------------------------------- pay password, order review, legacy shop page

    static void walletOrdersShopPage() {
        // the pay password as the app sends it (already hashed), kept on the user
        on("pay/storagePassword", false, q -> {
            if (q.s("password") == null || q.s("password").isEmpty()) {
                return err(300, "请输入密码");
            }
            q.me.put("pay_password", q.s("password"));
            return ok();
        });
        // a review of an order (_id) for its seller (byuid)
        on("pay/evaluate", false, q -> {
            if (q.s("conts") == null || q.s("conts").trim().isEmpty()) {
                return err(300, "请输入评价内容");
            }
            add("evaluates", map("userid", q.meId(), "order_id", q.s("_id"), "byuid", q.s("byuid"),
                    "tabs", q.s("tabs"), "slevel", q.s("slevel"), "conts", q.s("conts")));
            return ok();
        });
        // one note (tid) as the legacy shop page reads it: author, place, distance from the caller, praises, text and images
        on("content/findTdsBytid", true, q -> {
            Map<String, Object> n = byId("notes", q.s("tid"));
            if (n == null) {
                return err(404, "没有找到");
            }
            Map<String, Object> v = view(n);
            List<Map<String, Object>> contents = new ArrayList<>();
            Object text = n.get("bcontents") instanceof Map ? ((Map<?, ?>) n.get("bcontents")).get("contxt") : n.get("contxt");
            contents.add(map("context", text == null ? "" : text, "tid", n.get("_id")));
            for (Map<String, Object> ph : photos(n)) {
                contents.add(map("images", ph.get("url"), "tid", n.get("_id")));
            }
            v.put("contents", contents);
            v.put("saddr", n.get("address") != null ? n.get("address") : n.get("addr_name"));
            double m = meters(q, n.get("lat"), n.get("lon"));
            v.put("distance", m < 0 ? "" : String.valueOf((int) m));
            v.put("except", String.valueOf(where("praises", "tid", n.get("_id")).size()));
            v.put("che_parse", q.me != null && !where("praises", "tid", n.get("_id"), "userid", q.meId()).isEmpty() ? "1" : "0");
            return ok("obj", v);
        });
    }

    /**
     * The IM's user profiles (the in-memory IM's UserService asks here): the users whose IM account, the MD5 of the
     * user id as IMMessageSendUtil opens sessions, is among "accounts" (comma-separated), with name, head and user id.
     */
    static void imProfiles() {
        on("nim/getUserInfos", true, q -> {
            List<?> accounts = idList(q.p.get("accounts"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : coll("users")) {
                String account = md5(String.valueOf(u.get("_id")));
                if (accounts.contains(account)) {
                    out.add(map("accid", account, "name", u.get("name"), "head", u.get("head"), "userid", String.valueOf(u.get("_id"))));
                }
            }
            for (Map<String, Object> a : coll("officialAccounts")) {  // the app's official accounts (GlobalVariable.ID_OFFICIAL)
                if (accounts.contains(a.get("_id"))) {
                    out.add(map("accid", a.get("_id"), "name", a.get("name"), "head", String.valueOf(a.get("head")).startsWith("/files/")
                            ? "http://127.0.0.1:" + boundPort + a.get("head") : a.get("head")));
                }
            }
            return ok("list", out);
        });
    }

    /**
     * The map feeds (content/mapNewGeoBtrendsData: NewsF, LocationNewsF) open their first page with a "nearby people" item
     * (types 15) when there are other users with a place inside the area the app sent (as the map's markers), nearest first.
     */
    @SuppressWarnings("unchecked")
    static void nearbyPeopleRow() {
        Handler notes = routes.get("content/mapNewGeoBtrendsData").h;
        on("content/mapNewGeoBtrendsData", true, q -> {
            Map<String, Object> a = (Map<String, Object>) notes.run(q);
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> u : coll("users")) {
                if (!u.get("_id").equals(q.meId()) && meters(q, u.get("lat"), u.get("lon")) >= 0
                        && marker(q, new ArrayList<>(), 1, u, u.get("lat"), u.get("lon"), null, null, null) != null) {
                    near.add(u);
                }
            }
            if (near.isEmpty() || q.s("size") != null && !"0".equals(q.s("size"))) {
                return a;
            }
            near.sort(java.util.Comparator.comparingDouble(u -> meters(q, u.get("lat"), u.get("lon"))));
            List<Map<String, Object>> people = new ArrayList<>();
            for (Map<String, Object> u : near) {
                List<Map<String, Object>> theirs = newest(where("notes", "userid", u.get("_id")));
                people.add(map("_id", u.get("_id"), "name", u.get("name"), "head", u.get("head"), "infor", u.get("content"),
                        "sex", num(u.get("sex")), "vip", num(u.get("vip")), "is_card", num(u.get("is_card")),
                        "distance", ro(q, u.get("lat"), u.get("lon")), "ctime", u.get("ctime"), "img", theirs.isEmpty() ? null : noteImg(theirs.get(0))));
            }
            ((List<Object>) a.get("list")).add(0, map("types", 15, "areaUsers", people));
            return a;
        });
    }
}
