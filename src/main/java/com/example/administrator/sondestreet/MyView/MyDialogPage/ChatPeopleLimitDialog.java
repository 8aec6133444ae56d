/*
 * Fills a titled, two-button ChatRoomAllDialog with fixed texts and shows it from inside the
 * constructor, so creating the object is all a caller needs to do. Both buttons close the box; the
 * right one also starts VipCertActivity with the given context.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.administrator.sondestreet.FoPage.vipCertPage.VipCertActivity;

/**
 * Shown (at construction) when today's quota of people to chat with is used up; 开通会员 opens
 * the VIP page.
 */
public class ChatPeopleLimitDialog {

    public ChatPeopleLimitDialog(final Context context) {
        final ChatRoomAllDialog dialog = new ChatRoomAllDialog(context);
        dialog.isHaveTitle(true);
        dialog.setTitleText("提示");
        dialog.setContentText("今日可聊天人数已用完，开通会员可与更多人聊天");
        dialog.setLeftBtnText("取消");
        dialog.setRightBtnText("开通会员");
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ChatRoomAllDialog turns off closing on outside taps, so each button must call
                // close() itself.
                dialog.close();
            }
        });
        dialog.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
                // The box is closed before the VIP page starts, so it does not stay over the page
                // the user returns to.
                context.startActivity(new Intent(context, VipCertActivity.class));
            }
        });
        dialog.show();
    }
}
