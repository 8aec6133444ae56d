package com.example.administrator.sondestreet.IM.IMMessage;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.event.CountRedNumberEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes the IM unread total into the message-centre counts and lets the red dots refresh.
 */
public class IMUnreadCountUtil {

    public static void notifyUnreadCount() {
        OrderData.rcloud_number = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        EventBus.getDefault().postSticky(new CommonAllNumberBean());
        EventBus.getDefault().post(new CountRedNumberEvent(OrderData.rcloud_number));
    }
}
