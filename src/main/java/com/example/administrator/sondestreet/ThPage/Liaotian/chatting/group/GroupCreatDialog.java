/*
 * Shows a centred, transparent-background dialog with two text lines, a close button and a go
 * button, and remembers the chat-room id, background and name handed to show(). The go button
 * dismisses the dialog and then posts the room id to chat/invateAddChatRoom. On a status-200 reply
 * it picks an image and link by the returned state and passes them, with the room data, to a
 * MyShareDialog builder. Any other status shows the server message as a toast. The instance is
 * meant for one showing: close() drops the Dialog, so a later show() only sets the texts.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.ShareAddChatRoomBean;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;

import java.util.HashMap;

public class GroupCreatDialog {
    private Context context;
    private Dialog dialog;
    private View view;
    private LinearLayout.LayoutParams layoutParams;
    private TextView text1;
    private TextView text2;

    /**
     * Filled from the last invite response and then handed to the share builder; shopPath keeps
     * its previous value when the state is not "1".
     */
    private String shopState, shopTitle, shopImg, shopInfo;
    private String shopUrl, shopPath;
    /**
     * Set by show() and read when go is tapped, so they must be set before the dialog is shown.
     */
    private String chatRoomId = "", chatRoomName = "", chatBg = "";
    /**
     * One map reused for every request and cleared first, so it carries only "_id".
     */
    private HashMap<String, Object> map = new HashMap<>();

    public GroupCreatDialog(Context context) {
        initview(context);
    }

    private void initview(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.mydialog);
        // Only the two buttons close the dialog, since touches outside are ignored.
        dialog.setCanceledOnTouchOutside(false);
        //填充对话框的布局
        view = LayoutInflater.from(context).inflate(R.layout.group_creat_dialog, null);
        text1 = view.findViewById(R.id.text1);
        text2 = view.findViewById(R.id.text2);
        View go = view.findViewById(R.id.go);
        View close = view.findViewById(R.id.close);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //将布局设置给Dialog
        dialog.addContentView(view, layoutParams);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);//设置边框透明
            dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//设置动画
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first is fine because getShard uses the stored context, not the
                // dialog.
                close();
                getShard(chatRoomId, chatBg, chatRoomName);
            }
        });
    }

    public void show(String s1, String s2, String id, String bg, String name) {
        this.chatRoomId = id;
        this.chatBg = bg;
        this.chatRoomName = name;
        text1.setText(s1);
        text2.setText(s2);
        this.chatRoomId = id;
        if (dialog != null) {
            dialog.show();
        }
    }

    //关闭dialog
    public void close() {
        // After the first close dialog is null, so later close() calls do nothing and show() can
        // no longer display anything.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void getShard(final String id, final String bg, final String name) {
        map.clear();
        map.put("_id", id);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("chat/invateAddChatRoom", map, ShareAddChatRoomBean.class, new YYHttp.OnSuccess<ShareAddChatRoomBean>() {
            @Override
            public void onSuccess(final ShareAddChatRoomBean shareAddChatRoomBean) {
                if (shareAddChatRoomBean.getStatus() == 200) {
                    shopState = shareAddChatRoomBean.getObj().getState();
                    shopTitle = shareAddChatRoomBean.getObj().getTitle();
                    shopImg = shareAddChatRoomBean.getObj().getImg();
                    shopInfo = shareAddChatRoomBean.getObj().getInfo();
                    shopUrl = shareAddChatRoomBean.getObj().getUrl();

                    // A missing state or any value other than "1" uses the old image and URL. Only
                    // "1" uses the new image and URL and sends the old URL as the mini path.
                    if (shopState == null || !(shopState.equals("1"))) {
                        shopImg = shareAddChatRoomBean.getObj().getOldImg();
                        shopUrl = shareAddChatRoomBean.getObj().getOldUrl();
                    } else {
                        shopImg = shareAddChatRoomBean.getObj().getImg();
                        shopUrl = shareAddChatRoomBean.getObj().getUrl();
                        shopPath = shareAddChatRoomBean.getObj().getOldUrl();
                    }
                    new MyShareDialog.Builder(context)
                            .setImgUrl(shopImg)
                            .setTitle(shopTitle)
                            .chatRoomId(id, bg, name)   //聊天室id
                            .setInfo(shopInfo)
                            .setState("" + shopState)
                            .setWebUrl(shopUrl)
                            .setMiniPath(shopPath)
                            .setQqUrl(shareAddChatRoomBean.getObj().getQqurl())
                            .isInviteFriend(true, 5,"")
                            .setAdvertising(shareAddChatRoomBean.getObj().getAdvertising())
                            .build();
                } else {
                    // A null message is shown as "null" because of the concatenation.
                    MyToast.addToast(context, "" + shareAddChatRoomBean.getMessage());
                }
            }
        });


    }

}
