package com.netease.nim.uikit.bean;

import java.io.Serializable;

/**
 * The member picked for an @ mention in a chat room: app user id, IM account and name.
 */
public class AitResultBean implements Serializable {

    /**
     * Serializable so the whole result can be passed between screens. Any field added must be
     * Serializable as well, or writing it fails.
     */
    private String userId;
    private String account;
    private String name;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
