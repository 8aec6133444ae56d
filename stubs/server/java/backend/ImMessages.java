/*
 * Stand-in for the IM server's part in delivering messages (the app's IM stand-in, com.netease.nimlib.sdk.msg.MsgServer,
 * sends and receives through here, with no token, like the IM server). A message sent to an account is kept for that
 * account; one sent to a room (team id: the room's id) for the room's members other than the sender (IM accounts: the
 * MD5 of the user id). nim/receiveMessages hands an account the messages kept for it that it has not had yet.
 * The server's own notices: a take-out order's buyer gets one from the official account of orders when the order is
 * created or its state is set, with pushKey and code (the order id) in its remote extension (IMMessageClickUtil).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ImMessages {
    /** The app's GlobalVariable.ID_OFFICIAL[1] (MyConstant.SYSTEM_MESSAGE_ID2): the account whose messages open orders. */
    static final String ORDERS_ACCOUNT = "tanjie_user_1.0_2019";

    static void routes() {
        BackendServer.on("nim/sendMessage", true, q -> {
            String from = q.s("from");
            List<String> to = new ArrayList<>();
            if ("Team".equals(q.s("sessionType"))) {
                for (Map<String, Object> ru : BackendServer.where("roomUsers", "room", q.s("to"))) {
                    String account = BackendServer.md5(String.valueOf(ru.get("userid")));
                    if (!account.equals(from) && !to.contains(account)) {
                        to.add(account);
                    }
                }
            } else {
                to.add(q.s("to"));
            }
            for (String account : to) {
                keep(account, from, q.s("to"), q.s("sessionType"), q.s("msgType"), q.s("content"), q.s("attach"),
                        q.p.get("ext") == null ? null : BackendServer.GSON.fromJson(q.s("ext"), Map.class), q.s("unread"));
            }
            return BackendServer.ok();
        });
        BackendServer.on("nim/receiveMessages", true, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : BackendServer.where("imMessages", "account", q.s("account"), "delivered", 0)) {
                m.put("delivered", 1);
                out.add(m);
            }
            return BackendServer.ok("list", out);
        });
    }

    /** Keeps a message for account: "to" is what the sender addressed (an account or a room's id). */
    static void keep(String account, String from, String to, String sessionType, String msgType, String content, String attach,
                     Object ext, String unread) {
        BackendServer.add("imMessages", BackendServer.map("account", account, "from", from, "to", to, "sessionType", sessionType,
                "msgType", msgType, "content", content, "attach", attach, "ext", ext, "unread", unread,
                "time", System.currentTimeMillis(), "delivered", 0));
    }

    /** The notice of a take-out order (one with a shop) to its buyer, when it is created or its state is set. */
    static void orderNotice(Map<String, Object> o, String text) {
        if (o == null || o.get("shop_id") == null || o.get("userid") == null) {
            return;
        }
        Object shop = o.get("shop_name") == null ? "" : o.get("shop_name");
        keep(BackendServer.md5(String.valueOf(o.get("userid"))), ORDERS_ACCOUNT, null, "P2P", "text", shop + text, null,
                BackendServer.map("pushKey", "order", "code", String.valueOf(o.get("_id"))), "true");
    }
}
