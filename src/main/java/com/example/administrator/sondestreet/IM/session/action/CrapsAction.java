package com.example.administrator.sondestreet.IM.session.action;

import com.example.administrator.sondestreet.IM.session.extension.CrapsAttachment;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;

/**
 * 骰子
 */

public class CrapsAction extends BaseAction {

    /**
     * Shows the expand icon with the edit label; tapping it throws the dice and sends the throw.
     */
    public CrapsAction() {
        super(R.drawable.expand_icon, R.string.edit);
    }

    @Override
    public void onClick() {
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), new CrapsAttachment()));
    }
}
