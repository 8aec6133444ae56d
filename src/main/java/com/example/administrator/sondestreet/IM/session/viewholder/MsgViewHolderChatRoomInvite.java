/*
 * Displays a chat room invitation card and, after confirmation, joins the room. bindContentView
 * takes the ChatRoomInviteAttachment from the bound message, shows its title, and wires the invite
 * button to a two-button dialog. Only the right button continues to
 * GroupUtil.joinChatRoomInviteIntent, passing the attachment's id, name, picture URL, myUserid and
 * uuid.
 */
package com.example.administrator.sondestreet.IM.session.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.IM.session.extension.ChatRoomInviteAttachment;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 聊天邀请卡片
 */

public class MsgViewHolderChatRoomInvite extends MsgViewHolderBase {

    private TextView tv_getInvite;
    private FrameLayout ll_msg;
    private TextView title;
    /**
     * This field is reassigned on every bind and read again when confirm is pressed, so the join
     * uses whichever message the holder is bound to at that moment.
     */
    private ChatRoomInviteAttachment attachment;


    public MsgViewHolderChatRoomInvite(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tv_getInvite = (TextView) findViewById(R.id.tv_getInvite);
        ll_msg = (FrameLayout) findViewById(R.id.ll_msg);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    public void bindContentView() {

        // The cast assumes this holder only receives messages whose attachment is a
        // ChatRoomInviteAttachment; any other type throws ClassCastException.
        attachment = (ChatRoomInviteAttachment) message.getAttachment();
        title.setText(attachment.getTitleStr());

        // Setting the listener on each bind replaces the one installed for the previous message
        // shown in this recycled holder.
        tv_getInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ChatRoomAllDialog allDialog=new ChatRoomAllDialog(context);
                allDialog.isOneBtn(false);
                allDialog.setLeftBtnText("取消");
                // Colours are ARGB ints: 0x80ffffff is white at about half opacity for cancel, and
                // 0xffffffff is opaque white for confirm.
                allDialog.setLeftBtnTextColor(0x80ffffff);
                allDialog.setRightBtnText("确认");
                allDialog.setRightBtnTextColor(0xffffffff);
                allDialog.setContentText("是否加入聊天室");
                allDialog.show();

                //左边按钮
                allDialog.setOnLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        allDialog.close();
                    }
                });
                //右边按钮
                allDialog.setOnRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the join starts, and the title is not passed
                        // on.
                        allDialog.close();
                        //加入聊天室
                        GroupUtil.joinChatRoomInviteIntent(context,attachment.get_id(),attachment.getName(),attachment.getPictureUrl(),attachment.getMyUserid(),attachment.getUuid());
                    }
                });
            }
        });

    }

    @Override
    public int getContentResId() {
        return R.layout.item_invite_message;
    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }


}
