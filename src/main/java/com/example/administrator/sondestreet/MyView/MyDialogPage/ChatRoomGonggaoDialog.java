package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomNotice;

/**
 * 群公告 popup shown (at construction) when a chat room has an unread notice: the notice text
 * with its time and readers; 查看 opens the notice page (which marks it read, and lets the host
 * delete it).
 */
public class ChatRoomGonggaoDialog {

    public ChatRoomGonggaoDialog(final Context context, final String time, final String content, final String read, final String id, final boolean isHost) {
        final ChatRoomAllDialog dialog = new ChatRoomAllDialog(context);
        dialog.isHaveTitle(true);
        dialog.setTitleText("群公告");
        // Null parts become empty text. For example, content "A", time "10:00" and read null give
        // "A\n\n10:00  ".
        dialog.setContentText((content == null ? "" : content) + "\n\n" + (time == null ? "" : time) + "  " + (read == null ? "" : read));
        dialog.setLeftBtnText("知道了");
        dialog.setRightBtnText("查看");
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });
        dialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
                // Values are passed unchanged, nulls included. The keys must match the ones
                // ChatRoomNotice reads.
                Intent intent = new Intent(context, ChatRoomNotice.class);
                intent.putExtra("text", content);
                intent.putExtra("time", time);
                intent.putExtra("read", read);
                intent.putExtra("id", id);
                intent.putExtra("isHost", isHost);
                context.startActivity(intent);
            }
        });
        dialog.show();
    }
}
