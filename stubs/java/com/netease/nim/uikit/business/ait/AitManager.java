// Stand-in for the NetEase UIKit's @-mention manager of a team chat: keeps whether this account
// hosts the team (no @-mention list is shown here).
package com.netease.nim.uikit.business.ait;

public class AitManager {
    private boolean host;

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isHost() {
        return host;
    }
}
