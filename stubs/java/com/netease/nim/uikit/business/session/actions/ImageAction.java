// Stand-in for the NetEase UIKit: sends a picture picked with the system picker.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class ImageAction extends PickFileAction {
    public ImageAction() {
        super(0, 0, "image/*");
    }

    @Override
    protected IMMessage createMessage(File file) {
        return MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
    }
}
