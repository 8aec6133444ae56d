// Stand-in for the NetEase IM server's delivery, through the backend stand-in (no token, like the IM
// server): a sent message goes to nim/sendMessage, which keeps it for its receivers (the account, or
// the members of the room); while an account is logged in, a thread asks nim/receiveMessages every
// half second for the messages kept for it and hands them, on the main thread, to MsgService as
// received ones (attachments read by the registered parser) while it has not stopped. It stops at logout and when the IM
// starts again (NIMClient.init, a new process of the app).
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MsgServer implements Runnable {
    private final MsgService service;
    private final String account;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Thread thread = new Thread(this, "im-receive");
    private volatile boolean running = true;

    MsgServer(MsgService service, String account) {
        this.service = service;
        this.account = account;
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops asking; returns once no answer is on its way. */
    void stop() {
        running = false;
        thread.interrupt();
        try {
            thread.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void run() {
        while (running) {
            try {
                final List<IMMessage> received = receive();
                if (!received.isEmpty()) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (running) { // not after a logout or another account's login
                                service.received(received);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // no answer this time: asked again
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private List<IMMessage> receive() throws Exception {
        List<IMMessage> out = new ArrayList<>();
        Map<?, ?> answer = post("nim/receiveMessages", "account=" + URLEncoder.encode(account, "UTF-8"));
        if (answer != null && answer.get("list") instanceof List) {
            for (Object o : (List<?>) answer.get("list")) {
                Map<?, ?> m = (Map<?, ?>) o;
                SessionTypeEnum sessionType = SessionTypeEnum.valueOf((String) m.get("sessionType"));
                MsgTypeEnum msgType = MsgTypeEnum.valueOf((String) m.get("msgType"));
                // a 1:1 message's session is the sender, a room's the room
                IMMessage message = new IMMessage(sessionType == SessionTypeEnum.P2P ? (String) m.get("from") : (String) m.get("to"), sessionType, msgType);
                message.setFromAccount((String) m.get("from"));
                message.setContent((String) m.get("content"));
                message.setAttachment(attachment(msgType, (String) m.get("attach")));
                if (m.get("ext") instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> ext = (Map<String, Object>) m.get("ext");
                    message.setRemoteExtension(ext);
                }
                if ("false".equals(m.get("unread"))) {
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    message.setConfig(config);
                }
                message.setTime(((Number) m.get("time")).longValue());
                message.setStatus(MsgStatusEnum.success);
                out.add(message);
            }
        }
        return out;
    }

    private MsgAttachment attachment(MsgTypeEnum type, String attach) throws Exception {
        if (attach == null) {
            return null;
        }
        if (type == MsgTypeEnum.custom) {
            MsgAttachmentParser parser = service.attachmentParser();
            return parser == null ? null : parser.parse(attach);
        }
        JSONObject json = new JSONObject(attach);
        if (type == MsgTypeEnum.location) {
            return new LocationAttachment(json.getDouble("lat"), json.getDouble("lng"), json.optString("title"));
        }
        return new FileAttachment(new File(json.getString("path")), json.optString("name"));
    }

    /** Hands a sent message to the IM server; false when it could not be reached. */
    static boolean send(IMMessage message) {
        try {
            String body = "from=" + URLEncoder.encode(message.getFromAccount(), "UTF-8")
                    + "&to=" + URLEncoder.encode(message.getSessionId(), "UTF-8")
                    + "&sessionType=" + message.getSessionType().name() + "&msgType=" + message.getMsgType().name()
                    + "&unread=" + (message.getConfig() == null || message.getConfig().enableUnreadCount);
            if (message.getContent() != null) {
                body += "&content=" + URLEncoder.encode(message.getContent(), "UTF-8");
            }
            if (message.getAttachment() != null) {
                body += "&attach=" + URLEncoder.encode(message.getAttachment().toJson(true), "UTF-8");
            }
            if (message.getRemoteExtension() != null) {
                body += "&ext=" + URLEncoder.encode(new Gson().toJson(message.getRemoteExtension()), "UTF-8");
            }
            return post("nim/sendMessage", body) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static Map<?, ?> post(String path, String body) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(HttpUrl.url + HttpUrl.versionUrl + path + "/").openConnection();
        con.setConnectTimeout(3000);
        con.setReadTimeout(3000);
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = con.getOutputStream()) {
            os.write(body.getBytes("UTF-8"));
        }
        return new Gson().fromJson(new InputStreamReader(con.getInputStream(), "UTF-8"), Map.class);
    }
}
