// Stand-in for the NetEase IM SDK: store of profiles. Holds the ones it is given; other accounts'
// profiles it asks the backend stand-in for (nim/getUserInfos: the app's users, with the user id
// in the signature) and keeps.
package com.netease.nimlib.sdk.uinfo;

import com.google.gson.Gson;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    public void updateUserInfo(NimUserInfo info) {
        users.put(info.getAccount(), info);
    }

    public NimUserInfo getUserInfo(String account) {
        // Unlike the NIM SDK, whose getUserInfo only reads its local cache, this stub fetches a
        // missing profile over the network, blocking the caller.
        if (account != null && !users.containsKey(account)) {
            fetch(account);
        }
        return users.get(account);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            if (getUserInfo(account) != null) {
                list.add(users.get(account));
            }
        }
        return new InvocationFuture<>(list);
    }

    private void fetch(String account) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(HttpUrl.url + HttpUrl.versionUrl
                    + "nim/getUserInfos/?accounts=" + URLEncoder.encode(account, "UTF-8")).openConnection();
            con.setConnectTimeout(3000);
            con.setReadTimeout(3000);
            Map<?, ?> answer = new Gson().fromJson(new InputStreamReader(con.getInputStream(), "UTF-8"), Map.class);
            if (answer != null && answer.get("list") instanceof List) {
                for (Object o : (List<?>) answer.get("list")) {
                    Map<?, ?> u = (Map<?, ?>) o;
                    updateUserInfo(new NimUserInfo((String) u.get("accid"), (String) u.get("name"), (String) u.get("head"), (String) u.get("userid")));
                }
            }
        } catch (Exception e) {
            // no answer: the account stays without a profile
        }
    }
}
