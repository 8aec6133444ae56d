/*
 * Stand-in for the app's backend (HttpUrl.url + HttpUrl.versionUrl + "<seg>/<name>/"), which can't be had here.
 * A plain JVM HTTP server on 127.0.0.1 with an in-memory store of records (filled from a JSON data file and from
 * what the app sends) and one table from each path the app calls to what it does on which collection.
 * Every answer is the app's envelope: {"status":200,"message":"...","obj":...} or with "list":[...];
 * 102 = no valid token on a path that needs a user. SMS codes are printed on the console (the phone is a device).
 * Payments: orders are created unpaid; only markPaid(orderId), called by a test in-process, marks one paid.
 * Start: java -cp <classes>:gson.jar backend.BackendServer <port> [stubs/server/data.json]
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
    static final Random random = new Random();
    static HttpServer server;
    static File uploadDir;
    static long seq = 100000;
    static int boundPort;

    public static void main(String[] args) throws Exception {
        int port = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        System.out.println("backend listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts on 127.0.0.1:port (0 = a free port), loading dataFile if given; returns the bound port. */
    public static synchronized int start(int port, String dataFile) throws Exception {
        db.clear();
        tokens.clear();
        smsCodes.clear();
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

    /** Test access to the store. */
    public static synchronized List<Map<String, Object>> records(String coll) {
        return new ArrayList<>(coll(coll));
    }

    // ---------------------------------------------------------------- http

    static void handle(HttpExchange ex) {
        try {
            String raw = ex.getRequestURI().getPath();
            if (raw.startsWith("/files/")) {
                File f = new File(uploadDir, new File(raw.substring(7)).getName());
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

    /** The record of coll that one of the request's id-like fields points at. */
    static Map<String, Object> target(String coll, Req q) {
        for (Map.Entry<String, Object> e : q.p.entrySet()) {
            if (e.getValue() instanceof String && e.getKey().toLowerCase().endsWith("id")) {
                Map<String, Object> r = byId(coll, (String) e.getValue());
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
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

    /** Paging: the app sends a 0-based page index as size/pageSize/page/start; 20 records a page, newest first. */
    static List<Map<String, Object>> page(Req q, List<Map<String, Object>> rs) {
        List<Map<String, Object>> all = new ArrayList<>(rs);
        java.util.Collections.reverse(all);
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
     * ops: add (store what was sent), list (records matching), get (record pointed at by an id field, else first
     * match), upd (merge what was sent into the record pointed at), del (remove it), ok (nothing stored);
     * a leading "+" on op marks the path usable without a token.
     */
    static final String[] TABLE = {
            "users/JMPushUserLog add pushLogs N",
            "users/addBlackList add blacks N",
            "users/addPhotos add photos O",
                        "users/baseGreeting add greetings N",
            "users/calculateDistance ok - O",
            "users/companyAddAuth add companyAuths O",
            "users/consumeAfterShare add shares N",
            "users/delPhotos del photos N",
            "users/findPhotos list photos L userid=userid",
            "users/findUserBtrendList +list notes L userid=targetUser",
            "users/findUserPhotoList list photos L userid=userid",
            "users/findUserVideoList list videos L userid=userid",
            "users/getBlackList list blacks OL userid=@me",
            "users/getCompanyAuthList list companyAuths L userid=@me",
            "users/getSchoolAuthList list schoolAuths L userid=@me",
            "users/updateSchoolInfo add schoolAuths N",
            "users/savePrivacyObject add privacy N",
            "users/findPrivacyObject get privacy O userid=@me",
            "users/saveGeo add geos N",
            "users/saveMileage add mileages O",
            "users/rongYunToDayPushMessage ok - N",
            "users/giveInvitePoint ok - N",
            "users/groupBookingSubsidy ok - N",
            "users/JMPushUserLog add pushLogs N",
            "users/getRecommendInfoList +list users O",
            "users/showNearByInterest +list users O",
            "users/showPeopleNearby +list users O",
            "users/nearByReferrer +list users O",
            "users/getComeToVisit list visits OL byuserid=@me",
            "users/findAllHotInfo ok - O",
            "users/findAllRedInfo ok - O",
            "users/identityAuthWindow ok - O",
            "users/pointWindowPage ok - O",
            "users/windowPageAddPoint ok - OS",
            "users/giveRedEnvelope ok - O",
            "users/getSetupArr get setups O userid=@me",
            "users/getMyMemberInfo ok - O",
            "users/personalCenterProduct list products OL",
            "users/inviteImge +ok - O",
            "users/shareMap +ok - O",
            "users/assumeRole ok - O",
            "users/finishWalletBtrendsMoneyTask ok - OS",
            "users/finishWalletPointTask ok - OS",
            "users/verifyHeadAndName ok - N",
            "users/signOutLogs ok - OS",
            "content/aaddVolids add volids N",
            "content/addColl add colls O",
            "content/deleteCollectByUId del colls O",
            "content/getBtrendsCollList list colls O userid=@me",
            "content/addLinkMan add linkMen N",
            "content/advertisingPop ok - O",
            "content/apkUrl +ok - OS",
            "content/attentionTopic add topicFollows N",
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
            "content/getCardCode ok - O",
            "content/getNewHotCircle +ok - O",
            "content/getHotSearchWord +list hotWords OL",
            "content/getNearbyTopSearch +ok - O",
            "content/getNewNearbyLatLon +list notes L",
            "content/mapNewGeoBtrendsData +list notes L",
            "content/keyWordNotes +list notes L",
            "content/getRemind list reminds L userid=@me",
            "content/getSearchRule +ok - OS",
            "content/getShareAdvBtrendsInfo ok - O",
            "content/getTopicByAddBtrends +list topics O",
            "content/getTopicInfo +get topics O",
            "content/homePagePop ok - O",
            "content/indexDataInfo +ok - O",
            "content/initPushBtrends +list topics O",
            "content/isGoWalletDialog ok - OS",
            "content/nearTopic +list topics O",
            "content/newFriendsInterfaceMore list friendApplies O byuserid=@me",
            "content/newReportFunction add reports N",
            "content/releaseBtrendsWindow ok - O",
            "content/megCommentInterface list comments O to_userid=@me",
            "content/replyInfoDisplay +list replies L r_id=_id",
            "content/replyDel del replies N",
            "content/praiseComRep add comPraises N",
            "content/rewardInterface list rewards O userid=@me",
            "content/rewardRed ok - O",
            "content/searchAssociated +list hotWords L",
            "content/searchCompany +list companies L",
            "content/searchCompanyHint +list companies L",
            "content/searchPosition +list positions L",
            "content/searchSchool +list schools L",
            "content/searchTrade +list trades L",
            "content/searchSynthesis +list notes L",
            "content/searchTopic +list topics L",
            "content/searchUser +list users L",
            "content/shareSpread ok - O",
            "content/shareTopic ok - O",
            "chat/addPrivacyChatRoom add roomApplies N",
            "chat/chatRoomNoticeInterface list roomNotices O ref=_id",
            "chat/deleteChatRoomNotice del roomNotices N",
            "chat/readChatRoomNotice ok - N",
            "chat/checkUserChatNums ok - O",
            "chat/conversationCopyWriting +ok - O",
            "chat/conversationIsTop add tops N",
            "chat/delChatRoomActivity del roomActivities O",
            "chat/pushChatRoomActivity add roomActivities N",
            "chat/getChatRoomActivityInfo get roomActivities O",
            "chat/getChatRoomActivityList list roomActivities OL ref=_id",
            "chat/delNewActivityBubble ok - O",
            "chat/findBundleMudle list bundles L",
            "chat/saveBundleMudleWar add bundles N",
            "chat/findBundleRankByPage list bundleRanks O",
            "chat/getMyGameRankInfo ok - O",
            "chat/shareGameRank ok - O",
            "chat/getPrivacyApplyList list roomApplies OL",
            "chat/yesPrivacyApply upd roomApplies N",
            "chat/hisConversationMessage list rooms O userid=userid",
            "chat/saveChatRoomBackground upd rooms N",
            "chat/updateChatRoomAddr upd rooms N",
            "chat/getChatRoomBackgroundImg get rooms O",
            "chat/getCharRoomQRCode get rooms O",
            "shop/addShopColl add shopColls N",
            "shop/delShopColl del shopColls N",
            "shop/findShopCollList list shopColls OL userid=@me",
            "shop/addReceiveAddr add addresses OS",
            "shop/updateReceiveAddr upd addresses N",
            "shop/delReceiveAddr del addresses N",
            "shop/findReceiveAddrByShop list addresses L userid=@me",
            "shop/applyCancelOrder upd orders N",
            "shop/applyRefundOrder upd orders N",
            "shop/findRefundOrCancelOrderInfo get orders O",
            "shop/getOrderInfo get orders O",
            "shop/showUserTakeOutOrder list orders O userid=@me",
            "shop/findAreaShopList +list shops O",
            "shop/findIndexShopList +list shops OL",
            "shop/findShopInfoById +get shops O",
                        "shop/getTakeOutClassList +list shopClasses L",
            "shop/shareStartOrder ok - O",
            "shop/getMyVoucher list vouchers OL userid=@me",
            "pay/addShopVoucher add shopVouchers N",
            "pay/getShopVoucher list shopVouchers O userid=@me",
            "pay/removeShopVoucher del shopVouchers N",
            "pay/getHistoryVoucher list vouchers O userid=@me",
            "pay/ShopMoneyVoucher get shopVouchers O",
            "pay/addShareLog add shares N",
            "pay/firstLoginAddAdmire ok - O",
            "pay/getBtrendsYDShareUrl +ok - O",
            "pay/getRedPacket ok - O",
            "pay/getRedPacketStatus ok - O",
            "pay/shareStore +ok - O",
            "pay/showAdmireMoney list admireMoney OL",
            "pay/verifyBorder get orders O",
            "pay/wordOfMouthInfo list shares O userid=@me",
            "other/findBshopInfoByMiShi +get shops O",
            "other/findBshopInfoByMiShiDown +list products L",
                        "other/getNewKefu +list kefu L",
            "other/visitKefu add kefuVisits N",
            "other/getPersonShareInfo ok - O",
            "other/getProductGrade +list grades O",
            "other/getVersion +get versions O",
            "other/quickIntoMiShi ok - OS",
            "user/clearRed list reminds L userid=@me",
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
    }

    static Object generic(Req q, String op, String coll, String shape, String[] filters) {
        List<Object> kv = new ArrayList<>();
        for (String f : filters) {
            String[] a = f.split("=");
            kv.add(a[0]);
            kv.add("@me".equals(a[1]) ? q.meId() : q.s(a[1]));
        }
        switch (op) {
            case "add":
                return shape(shape, view(add(coll, fields(q))));
            case "list": {
                List<Map<String, Object>> rs = page(q, where(coll, kv.toArray()));
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> r : rs) {
                    out.add("notes".equals(coll) ? note(q, r) : "users".equals(coll) ? userView(r) : view(r));
                }
                return shape(shape, out);
            }
            case "get": {
                Map<String, Object> r = target(coll, q);
                if (r == null) {
                    List<Map<String, Object>> rs = where(coll, kv.toArray());
                    r = rs.isEmpty() ? null : rs.get(0);
                }
                return r == null ? (filters.length > 0 ? shape(shape, map()) : err(404, "没有找到")) : shape(shape, view(r));
            }
            case "upd": {
                Map<String, Object> r = target(coll, q);
                if (r == null) {
                    return err(404, "没有找到");
                }
                Map<String, Object> f = fields(q);
                f.remove("userid");
                r.putAll(f);
                return shape(shape, view(r));
            }
            case "del": {
                Map<String, Object> r = target(coll, q);
                if (r == null) {
                    return err(404, "没有找到");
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
        on("users/getRongImToken", false, q -> {
            Map<String, Object> u = q.me;
            return ok("obj", map("accid", u.get("accid"), "token", u.get("imToken"), "userId", u.get("_id")));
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
            return ok("obj", String.valueOf(wallet(q.meId())));
        });
        on("users/changeName", false, q -> ok("obj", q.s("name") != null && !where("users", "name", q.s("name")).isEmpty() ? q.s("name") + random.nextInt(1000) : q.s("name")));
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
        on("users/giveRealUserHead", false, q -> ok("obj", map("real_head", q.me.get("head"))));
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
        on("users/cancleTheOthers", false, q -> ok());
        on("users/findInformationByUId", false, q -> userAnswer(q, "O"));
        on("users/findHeInformation", false, q -> userAnswer(q, "O"));
        on("users/findUserInfo", true, q -> {
            Map<String, Object> u = byId("users", q.s("userid") != null ? q.s("userid") : q.meId());
            if (u == null) {
                return err(404, "用户不存在");
            }
            Map<String, Object> v = userView(u);
            v.put("list", views(where("notes", "userid", u.get("_id"))));
            v.put("fansNumber", where("follows", "byuserid", u.get("_id")).size());
            v.put("followNumber", where("follows", "userid", u.get("_id")).size());
            v.put("isFans", q.me != null && !where("follows", "userid", q.meId(), "byuserid", u.get("_id")).isEmpty() ? 1 : 0);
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
            return ok("obj", map("list", page(q, notes), "first_guanzhu", mine.isEmpty() ? 1 : 0));
        });
        on("content/findGuanZhuListByNouser", true, q -> ok("obj", map("userLists", others(q))));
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
                if (where("roomUsers", "room", r.get("_id"), "userid", q.meId()).isEmpty()) {
                    add("roomUsers", map("room", r.get("_id"), "userid", q.meId()));
                }
                if (q.path.endsWith("ByCode")) {
                    Map<String, Object> v = view(r);
                    v.put("imgUrl", r.get("back_img"));
                    return ok("obj", v);
                }
                return ok("obj", r.get("_id"));
            });
        }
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
        on("chat/findEitChatRoomUsers", false, q -> ok("list", roomMembers(target("rooms", q))));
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
        on("chat/refreshChatRoomInfo", false, q -> {
            Map<String, Object> r = target("rooms", q);
            int n = r == null ? 0 : where("roomUsers", "room", r.get("_id")).size();
            return ok("obj", map("counts", n, "ecounts", n, "bundle_war", r == null ? null : r.get("bundle_war")));
        });
        // shop / orders / wallet
        on("shop/createOrder", false, q -> ok("obj", order(q)));
        on("other/findUserBorderMiShis", false, q -> {
            List<Map<String, Object>> os = views(where("orders", "userid", q.meId()));
            return ok("obj", map("bordersNum", os.size(), "borders", os));
        });
        on("shop/findProductInfo", true, q -> ok("obj", map("shopId", q.s("shopId"), "products", views(where("products", "shop_id", q.s("shopId"))),
                "classList", views(coll("shopClasses")), "total_takeOrder", where("orders", "shop_id", q.s("shopId")).size())));
        on("users/addUsersBackImg", false, q -> {
            add("backImgs", fields(q));
            return ok("obj", views(where("backImgs", "userid", q.meId())));
        });
        on("pay/buyBproductByMiShi", false, q -> ok("obj", order(q)));
        on("pay/transferMoneyApply", false, q -> {
            if (q.s("code") != null && !q.s("code").equals(smsCodes.get(q.s("tel")))) {
                return err(300, "验证码错误");
            }
            double amount = Double.parseDouble(q.s("money") != null ? q.s("money") : q.s("sum") != null ? q.s("sum") : "0");
            if (amount <= 0 || amount > wallet(q.meId())) {
                return err(300, "余额不足");
            }
            add("wallet", map("userid", q.meId(), "money", -amount, "title", "提现"));
            return ok();
        });
        on("users/myWallet", false, q -> ok("obj", map("money", wallet(q.meId()), "list", views(where("wallet", "userid", q.meId())))));
        on("content/getIndexGold", false, q -> ok("obj", map("gold", q.me.get("gold") == null ? 0 : q.me.get("gold"),
                "money", wallet(q.meId()), "lastHead", q.me.get("head"))));
        on("other/getBproductList", true, q -> ok("obj", map("goods", views(where("products", "bproductId", q.s("bproductId"))))));
        on("other/getBproductListByMiShi", true, q -> ok("obj", map("goods", views(where("products", "shop_id", q.s("shopId"))), "money", 0)));
        on("other/getSettingPush", false, q -> ok("obj", pushSetting(q)));
        on("other/settingUpPush", false, q -> {
            Map<String, Object> s = pushSetting(q);
            Map<String, Object> f = fields(q);
            f.remove("userid");
            s.putAll(f);
            return ok("obj", s);
        });
    }

    /** A new unpaid order and the pay-SDK fields for it (no pay service here: it stays unpaid). */
    static Map<String, Object> order(Req q) {
        Map<String, Object> o = add("orders", fields(q));
        o.put("orderId", o.get("_id"));
        o.put("pay_status", 0);
        o.put("is_pay", 0);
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
        add("users", u);
        u.put("alias", u.get("_id"));
        u.put("accid", "im" + u.get("_id"));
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
        v.put("comment", comments);
        v.put("commentNum", comments.size());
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
        List<Map<String, Object>> members = roomMembers(r);
        boolean in = !where("roomUsers", "room", r.get("_id"), "userid", q.meId()).isEmpty();
        return ok("obj", map("chatRoom", room, "chatUsers", members, "groupOwner", r.get("owner"),
                "type", in ? 1 : 0, "types", in ? 1 : 0, "gold", 0, "fans", followIds((String) r.get("owner"), false).size(),
                "isFans", followIds(q.meId(), true).contains(String.valueOf(r.get("owner"))) ? 1 : 0));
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
}
