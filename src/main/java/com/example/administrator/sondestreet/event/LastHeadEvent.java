/*
 * Carries one string, lastHead, set at construction and replaceable by its setter; the value is
 * stored as given, with no null check.
 */
package com.example.administrator.sondestreet.event;

/**
 * webViewActivity返回EventBus
 * 用于填充用户信息个人资料的标签头像
 */

public class LastHeadEvent {
    private String lastHead;

    public LastHeadEvent(String lastHead) {
        this.lastHead = lastHead;
    }

    public String getLastHead() {
        return lastHead;
    }

    public void setLastHead(String lastHead) {
        this.lastHead = lastHead;
    }
}
