/*
 * Shows a dice message as plain text through the text view holder, appending "点！" to the
 * description of the attachment's value.
 */
package com.example.administrator.sondestreet.IM.session.viewholder;

import com.example.administrator.sondestreet.IM.session.extension.CrapsAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 骰子布局
 */

public class MsgViewHolderCrops extends MsgViewHolderText {

    public MsgViewHolderCrops(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        // The cast assumes this holder is only bound to messages carrying a CrapsAttachment.
        CrapsAttachment attachment = (CrapsAttachment) message.getAttachment();
        return attachment.getValue().getDesc() + "点！";
    }
}
