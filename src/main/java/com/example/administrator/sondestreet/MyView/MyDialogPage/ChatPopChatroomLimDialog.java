package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;

/**
 * Shown (at construction) when the chat room's red-packet rain has no packets left for the user.
 */
public class ChatPopChatroomLimDialog {

    public ChatPopChatroomLimDialog(Context context) {
        final ChatRoomAllDialog dialog = new ChatRoomAllDialog(context);
        dialog.isHaveTitle(true);
        dialog.setTitleText("提示");
        dialog.setContentText("本场红包已领完，下次早点来哦");
        // One-button mode hides the right button, so the left button takes the whole row and
        // carries the accent color.
        dialog.isOneBtn(true);
        dialog.setLeftBtnText("知道了");
        dialog.setLeftBtnTextColor(0xfff55050);
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });
        dialog.show();
    }
}
