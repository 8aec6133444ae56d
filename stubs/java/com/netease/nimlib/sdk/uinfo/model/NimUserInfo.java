// Stand-in for the NetEase IM SDK: profile of an IM account; the app keeps its own user id in the
// signature.
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo implements UserInfo {
    private final String account;
    private final String name;
    private final String avatar;
    private final String signature;

    public NimUserInfo(String account, String name, String avatar, String signature) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.signature = signature;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }
}
