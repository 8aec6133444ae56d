/*
 * Lets a user write a notice for a chat group and post it to the "chat/increaseChatRoomNotice"
 * endpoint. A text watcher on the input keeps the isClick flag and the commit icon in step with
 * whether the field holds any text, and the commit listener checks that flag before sending. The
 * request carries the group id taken from the launching intent and the typed text. A status of 200
 * closes the screen, any other status shows the server message, and transport errors are dropped.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetchatRoomNoticeInterfaceBean;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 *
 * 创建聊天室公告页面
 */
public class ChatRoomEditNotice extends BaseActivity{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;
    @BindView(R.id.edit)
    EditText edit;
    private Context context;
    /**
     * Read once in addlayout from the "groupId" extra and sent as "_id"; stays null if the caller
     * passed no such extra.
     */
    private String groupId;
    /**
     * Reused for every request, so increaseChatRoomNotice clears it before filling it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * False until the field holds at least one character, so a tap on the commit icon before
     * typing does nothing.
     */
    private boolean isClick;
    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_chatroomeditnotice);
        ButterKnife.bind(this);
        context = this;
        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    public void initView() {
        initListener();
    }

    private void initListener(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!isClick){
                    return;
                }
                 increaseChatRoomNotice();
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any length above zero enables commit: typing "a" sets isClick true and swaps in
                // the released icon, and deleting back to "" reverts both.
                if (s.length() > 0){
                    isClick = true;
                    ivCommit.setImageResource(R.drawable.chat_notice_btn_release_ed);
                }else {
                    isClick = false;
                    ivCommit.setImageResource(R.drawable.chat_notice_btn_release);
                }
            }
        });
    }

    private void increaseChatRoomNotice(){
        map.clear();
        map.put("_id",groupId);
        map.put("text",edit.getText().toString());
        MyEasyHttp.post("chat/increaseChatRoomNotice", map, GetchatRoomNoticeInterfaceBean.class, new MyEasyHttp.OnResult<GetchatRoomNoticeInterfaceBean>() {
            @Override
            public void onSuccess(GetchatRoomNoticeInterfaceBean getBaseBean) {
                if (getBaseBean.getStatus() == 200) {
                    // The reply can arrive after the screen was left, so finish only runs while
                    // the activity is still usable.
                    if (JudgeActivtiy.isUseable((Activity)context)) {
                        finish();
                    }
                } else {
                    MyToast.addToast(getBaseBean.getMessage());
                }
            }

            @Override
            public void onError(String manage) {

            }
        });
    }
}
