/*
 * Builds and immediately shows a centered dialog titled with a chat room name, offering to join
 * that room. The constructor does all the work: it inflates the layout, sets the title and wires
 * both buttons. close only dismisses the dialog. success passes the id, name and image URL given
 * to the constructor to GroupUtil.joinChatRoomIntent. closeDialog lets the caller dismiss the
 * dialog later.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.netease.nim.uikit.MyLoge;

public class EnvelopesDialog {

    private Context mContext;
    private Dialog dialog;
    private ImageView img;
    private TextView title;
    private View success, close;

    /**
     * The img parameter is a URL string that is handed on to the join call; the img view is not
     * loaded from it here.
     */
    public EnvelopesDialog(Context context, String id, String name, String img) {
        mContext = context;
        initView(id, name, img);
    }


    private void initView(final String id, final String name, final String imgurl) {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Outside touches are ignored, so the dialog closes only through its buttons or
        // closeDialog.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.envelopes_layout, null);
        success = view.findViewById(R.id.success);
        close = view.findViewById(R.id.close);
        img = view.findViewById(R.id.img);
        title = view.findViewById(R.id.title);

        title.setText(name);

        MyLoge.addLoge("sdfawefwe", id + "  --  " + name + "  --  " + imgurl);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The join is started before the dismiss, with the same id, name and URL the
                // constructor received.
                GroupUtil.joinChatRoomIntent(mContext, id, name, imgurl);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        // Showing happens during construction, so creating an instance is enough to display it.
        if (dialog != null) {
            dialog.show();
        }
    }


    /**
     * 关闭弹窗
     */
    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
