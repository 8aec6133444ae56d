package com.example.administrator.sondestreet.IM.IMPluge.redpacket;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.event.RedPacketActionEven;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import org.greenrobot.eventbus.EventBus;

/**
 * "Red packet" button of the private chat's plus panel: the chat screen opens its red-packet
 * dialog on RedPacketActionEven.
 */
public class RedPacketAction extends BaseAction {

    public RedPacketAction() {
        super(R.drawable.chat_pic_red_envelopes_small, R.string.red_packet);
    }

    @Override
    public void onClick() {
        EventBus.getDefault().post(new RedPacketActionEven());
    }
}
