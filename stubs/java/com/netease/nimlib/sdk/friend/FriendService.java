// Stand-in for the NetEase IM SDK: in-memory black list and per-account notification switch.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.HashSet;
import java.util.Set;

public class FriendService {
    /**
     * Never consulted when messages arrive, unlike the SDK, where a blacklisted account cannot
     * message you.
     */
    private final Set<String> blackList = new HashSet<>();
    private final Set<String> muted = new HashSet<>();

    public InvocationFuture<Void> addToBlackList(String account) {
        blackList.add(account);
        return new InvocationFuture<>(null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        blackList.remove(account);
        return new InvocationFuture<>(null);
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (notify) {
            muted.remove(account);
        } else {
            muted.add(account);
        }
        return new InvocationFuture<>(null);
    }

    public boolean isNeedMessageNotify(String account) {
        return !muted.contains(account);
    }
}
