package com.example.administrator.sondestreet.IM.session.viewholder;

import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

/**
 * Tip message: a grey line of text in the middle of the chat ("content" of the remote extension
 * when present, else the message text).
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView notificationTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) findViewById(R.id.message_item_tips_label);
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        Map<String, Object> content = message.getRemoteExtension();
        if (content != null && content.get("content") != null) {
            text = String.valueOf(content.get("content"));
        }
        notificationTextView.setText(text);
    }
}
