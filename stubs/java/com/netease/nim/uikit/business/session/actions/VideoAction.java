// Stand-in for the NetEase UIKit: sends a video picked with the system picker.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class VideoAction extends PickFileAction {
    public VideoAction() {
        super(0, R.string.input_panel_video, "video/*");
    }

    @Override
    protected IMMessage createMessage(File file) {
        // Duration, width and height go out as 0 here; the UIKit's action reads them from the
        // video file.
        return MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, 0, 0, 0, file.getName());
    }
}
