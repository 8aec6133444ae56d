/*
 * Shows the blacklist explanation as soon as the object is constructed. The dialog has a single
 * red 知道了 button that only closes it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;

/**
 * 黑名单说明, shown at construction.
 */
public class MyBlackMenuDialog {

    public MyBlackMenuDialog(Context context) {
        final ChatRoomAllDialog dialog = new ChatRoomAllDialog(context);
        dialog.isHaveTitle(true);
        dialog.setTitleText("黑名单说明");
        dialog.setContentText("加入黑名单后，对方将不能给你发消息，也看不到你的动态。\n在黑名单中移出后恢复。");
        // One-button mode, so only the left button's text, colour and listener are set.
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
