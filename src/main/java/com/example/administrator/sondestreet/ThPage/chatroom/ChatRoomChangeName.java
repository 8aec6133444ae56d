/*
 * Lets the user rename a chat room: the screen opens with the current name from the intent, and
 * saving posts the edited text with the room id. On success it posts the room id, the unchanged
 * image URL from the intent and the new name on EventBus, then closes.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetchatRoomNoticeInterfaceBean;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.event.UpDataChatRoomDataEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChatRoomChangeName extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.save)
    TextView save;
    private Context context;
    private String id;
    /**
     * imgUrl is never edited here; it is only passed through so the event carries the room's image
     * along with the new name.
     */
    private String name, imgUrl;
    private HashMap<String, Object> map = new HashMap<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_chatroomchangename);
        ButterKnife.bind(this);
        context = this;
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        imgUrl = getIntent().getStringExtra("imgUrl");
    }

    @Override
    public void initView() {
        edit.setText(name);
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        save.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only an empty field is rejected; text made of spaces passes this length check
                // and is sent.
                if (edit.getText().toString().length() == 0) {
                    MyToast.addToast("请填写聊天室名称");
                    return;
                }
                saveChatRoomName();
            }
        });
    }

    private void saveChatRoomName() {
        map.clear();
        map.put("name", edit.getText().toString());
        map.put("_id", id);
        // The response is parsed as GetchatRoomNoticeInterfaceBean, but only its status and
        // message are read.
        MyEasyHttp.post("chat/saveChatRoomName", map, GetchatRoomNoticeInterfaceBean.class, new MyEasyHttp.OnResult<GetchatRoomNoticeInterfaceBean>() {
            @Override
            public void onSuccess(GetchatRoomNoticeInterfaceBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast("保存成功");
                    EventBus.getDefault().post(new UpDataChatRoomDataEven(id
                            , imgUrl
                            , edit.getText().toString()
                    ));
                    // The toast and the event are sent even if the screen is gone; only finish
                    // waits for a usable activity.
                    if (JudgeActivtiy.isUseable((Activity) context)) {
                        finish();
                    }
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            // A network error shows nothing and leaves the screen open for another try.
            @Override
            public void onError(String msg) {
            }
        });
    }
}
