// Stand-in for the NetEase IM SDK: a system notice such as a team invitation.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    private final String targetId;
    private final String fromAccount;

    public SystemMessage(String targetId, String fromAccount) {
        this.targetId = targetId;
        this.fromAccount = fromAccount;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getFromAccount() {
        return fromAccount;
    }
}
