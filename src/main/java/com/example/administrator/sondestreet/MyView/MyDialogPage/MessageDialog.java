/*
 * An action menu for one conversation, with three buttons: pin or unpin, delete and clear. Each
 * button reports a code to RecentContactCallBack (1 for pin, 2 for delete, 3 for clear) and then
 * closes the menu. The pin button also posts the conversation id and a type, derived from the
 * current sticky state, to the conversationIsTop endpoint. setRecentContact should run before
 * show, so that the pin label, targetId and the state read by initConversation all refer to the
 * same contact.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatList.MyIRecentContactTouchListener;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;

public class MessageDialog{
    private long recordTime;
    private Context context;
    private Dialog dialog;
    private MyIRecentContactTouchListener.RecentContactCallBack callBack;
    private TextView top, delete, clear;

    public MessageDialog(Context context, MyIRecentContactTouchListener.RecentContactCallBack recentContactCallBack) {
        this.context = context;
        callBack = recentContactCallBack;

        init();
    }

    private void init() {
        dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.message_dialog, null);
        initView(view);
        // The width is MATCH_PARENT, so the menu spans the dialog window rather than wrapping its
        // text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(view, params);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.DialogOutAndInStyle);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        // cancel() is used rather than dismiss(), so an OnCancelListener on the dialog would also
        // run.
        if (dialog != null)
            dialog.cancel();
    }

    private void initView(View view) {

        top = view.findViewById(R.id.top);
        delete = view.findViewById(R.id.delete);
        clear = view.findViewById(R.id.clear);
        initListener();

    }

    /**
     * setRecentContact overwrites this with the contact's id, so a value set through setTargetId
     * holds only until the next setRecentContact call.
     */
    private String targetId;
    public void setTargetId(String targetId){
        this.targetId=targetId;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
        this.targetId=recentContact.getContactId();
        // The label reflects the sticky state at the time the contact is set: a sticky contact
        // offers unpin, any other offers pin.
        if (CommonUtil.isStickyTagSet(recentContact))  top.setText("取消置顶");
        else top.setText("置顶会话");

    }

    private RecentContact recentContact;

    private void initListener() {
        top.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The request is started first, and callBack.doWhat(1) follows right away without
                // waiting for the response.
                initConversation(targetId);
                callBack.doWhat(1);
                close();
            }
        });
        delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                callBack.doWhat(2);
                close();

            }
        });
        clear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                callBack.doWhat(3);
                close();

            }
        });
    }

    public void initConversation(String uuid) {
        YYHttp yyHttp = new YYHttp(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("_id", uuid);
        // The sticky tag is read at click time. A conversation that is currently sticky sends "1",
        // and one that is not sends "2". recentContact must already be set, because isStickyTagSet
        // receives it here.
        params.put("type", CommonUtil.isStickyTagSet(recentContact) ? "1" : "2");
        yyHttp.post("chat/conversationIsTop", params, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // A null response ends the callback with nothing else done.
                if (bean == null) {
                    return;
                }
                bean.getStatus();
            }
        });
    }

}
