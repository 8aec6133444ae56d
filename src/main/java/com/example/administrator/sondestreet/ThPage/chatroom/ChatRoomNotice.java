/*
 * Shows one chat group notice whose text, time, read label and id all come from intent extras, and
 * lets the host delete it. Opening the screen also posts the id to "chat/readChatRoomNotice" and
 * ignores the reply. The delete link is visible only when the "isHost" extra is true. Tapping it
 * posts the id to "chat/deleteChatRoomNotice", which closes the screen with the server message on
 * status 200 and only shows the message otherwise.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class ChatRoomNotice extends BaseActivity{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String text;
    private String time;
    private String read;
    private String id;
    private Context context;
    /**
     * Defaults to false when the extra is absent, which hides the delete link.
     */
    private boolean isHost;
    /**
     * Shared by both requests; each clears it and puts only "_id".
     */
    private HashMap<String,Object> map = new HashMap<>();
    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_chatroomnotice);
        ButterKnife.bind(this);
        context = this;
        text = getIntent().getStringExtra("text");
        time = getIntent().getStringExtra("time");
        read = getIntent().getStringExtra("read");
        id = getIntent().getStringExtra("id");
        isHost = getIntent().getBooleanExtra("isHost",false);
    }

    @Override
    public void initView() {
        tvDelete.setVisibility(isHost?View.VISIBLE:View.GONE);
        tvContent.setText(text);
        tvRead.setText(read);
        tvTime.setText(time);
        // Fires on every open, host or not, with no user action.
        readChatRoomNotice();
        initListener();
    }

    private void deleteChatRoomNotice(){
        map.clear();
        map.put("_id",id);
        MyEasyHttp.post("chat/deleteChatRoomNotice", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                if (getBaseBean.getStatus() == 200) {
                    // Finishing and toasting are skipped if the activity is no longer usable when
                    // the reply arrives; a failed status still shows its message either way.
                    if (JudgeActivtiy.isUseable((Activity)context)) {
                        finish();
                        MyToast.addToast(getBaseBean.getMessage());
                    }
                } else {
                    MyToast.addToast(getBaseBean.getMessage());
                }
            }

            // Transport errors leave the screen open with no message.
            @Override
            public void onError(String manage) {

            }
        });

    }

    private void readChatRoomNotice(){
        map.clear();
        map.put("_id",id);
        MyEasyHttp.post("chat/readChatRoomNotice", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {

            }

            @Override
            public void onError(String manage) {

            }
        });
    }

    private void initListener(){
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                deleteChatRoomNotice();

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
