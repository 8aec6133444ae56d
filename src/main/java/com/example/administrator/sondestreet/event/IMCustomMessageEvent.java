/*
 * Wraps one nimlib SDK IMMessage reference so it can be passed to a receiver; the field has
 * package access in addition to its getter and setter.
 */
package com.example.administrator.sondestreet.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class IMCustomMessageEvent {
    IMMessage message;

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public IMCustomMessageEvent(IMMessage message) {
        this.message = message;
    }
}
