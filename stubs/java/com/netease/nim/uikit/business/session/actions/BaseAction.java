// Stand-in for the NetEase UIKit: one button of a chat screen's "+" panel.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient MessageFragment fragment;
    private int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setContainer(MessageFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public Activity getActivity() {
        return fragment.getActivity();
    }

    public String getAccount() {
        return fragment.getAccount();
    }

    public SessionTypeEnum getSessionType() {
        return fragment.getSessionType();
    }

    public void sendMessage(IMMessage message) {
        fragment.sendMessage(message);
    }

    /** Request code for startActivityForResult; the fragment hands the result back to this action. */
    protected int makeRequestCode(int requestCode) {
        // Request codes wider than 8 bits are silently masked here, unlike the UIKit, which throws
        // IllegalArgumentException for them; index 0 with code 1 gives (1 << 8) + 1 = 257.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }
}
