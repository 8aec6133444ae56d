// Stand-in for the NetEase UIKit: draws a message as a line of text.
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {
    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Returns 0 in this stub, and the text view is built in code instead, unlike the UIKit,
        // which inflates a text layout resource.
        return 0;
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setPadding(24, 12, 24, 12);
        return textView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        ((TextView) view).setText(getDisplayText());
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
