// Stand-in for the NetEase IM SDK: observers of system notices (team invitations and the like).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {
    /**
     * Observers here are stored but never called.
     */
    private final ObserverList<Integer> unreadCountChange = new ObserverList<>();
    private final ObserverList<SystemMessage> receiveSystemMsg = new ObserverList<>();

    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        unreadCountChange.observe(observer, register);
    }

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        receiveSystemMsg.observe(observer, register);
    }
}
