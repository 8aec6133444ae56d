/*
 * Shows a one-button notice whose body is the given list joined line by line. init builds the
 * dialog and must run before showDialog, because the dialog field stays null until then.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

/**
 * Notice shown when publishing opens: the lines the server sends for the publish window, one per
 * line, with 知道了.
 */
public class PubJjHintDialog {

    private final Context context;
    private final List<?> dataList;
    private ChatRoomAllDialog dialog;

    public PubJjHintDialog(Context context, List<?> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public PubJjHintDialog init() {
        dialog = new ChatRoomAllDialog(context);
        dialog.isHaveTitle(true);
        dialog.setTitleText("温馨提示");
        // TextUtils.join uses each element's toString with newlines between them, so three items
        // give three lines; a null list gives an empty body.
        dialog.setContentText(dataList == null ? "" : TextUtils.join("\n", dataList));
        dialog.isOneBtn(true);
        dialog.setLeftBtnText("知道了");
        dialog.setLeftBtnTextColor(0xfff55050);
        dialog.setOnLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });
        return this;
    }

    public void showDialog() {
        dialog.show();
    }
}
