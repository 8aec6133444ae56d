/*
 * Screen showing one event. initView reads the ids from the intent, wires the edit and back
 * buttons, then calls getInfo. getInfo posts both ids to chat/getChatRoomActivityInfo and fills
 * the title, place, time range, head count, text and picture from the reply. The edit button
 * appears only when the intent's isHost extra is 1; it opens PublishHuodong with the same aid and
 * the room id as targetId, then closes this screen. roomId and aid are set once in initView and
 * read later by the click handler and by getInfo, so they must be read before either uses them.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetChatRoomActivityInfoBean;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * One event of a chat room ("roomId", "aid"): picture, title, place, time, people and text. The
 * room's host ("isHost" 1) can open it for editing.
 */
public class HuoDongDetailsActivity extends BaseActivity {
    /**
     * Both come from the intent in initView; if the caller left an extra out, that field is null
     * and getInfo puts the null into the request map.
     */
    private String roomId, aid;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_huodong_details);
    }

    @Override
    public void initView() {
        roomId = getIntent().getStringExtra("roomId");
        aid = getIntent().getStringExtra("aid");
        View edit = findViewById(R.id.edit);
        // A missing isHost defaults to 0, so the button stays hidden unless the extra is exactly
        // 1.
        edit.setVisibility(getIntent().getIntExtra("isHost", 0) == 1 ? View.VISIBLE : View.GONE);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HuoDongDetailsActivity.this, PublishHuodong.class);
                intent.putExtra("aid", aid);
                intent.putExtra("targetId", roomId);
                startActivity(intent);
                // Finishing here drops this screen, so pressing back in the editor does not come
                // back to it.
                finish();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs last, after roomId and aid are read, because the request map is built from them.
        getInfo();
    }

    private void getInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", roomId);
        map.put("aid", aid);
        MyEasyHttp.post("chat/getChatRoomActivityInfo", map, GetChatRoomActivityInfoBean.class, new MyEasyHttp.OnResult<GetChatRoomActivityInfoBean>() {
            @Override
            public void onSuccess(GetChatRoomActivityInfoBean bean) {
                // The reply may arrive after the user has left; when JudgeActivtiy.isUseable
                // returns false, nothing below runs.
                if (!JudgeActivtiy.isUseable(HuoDongDetailsActivity.this)) {
                    return;
                }
                // Only status 200 fills the views; any other status shows the server message as a
                // toast. The head count is numberTo, a slash, then numbers, or 不限制 ("no limit")
                // when numbers is -1. For example, 3 and 10 give "3/10", and 3 and -1 give
                // "3/不限制".
                if (bean.getStatus() == 200) {
                    ((TextView) findViewById(R.id.title)).setText(bean.getObj().getTitle());
                    ((TextView) findViewById(R.id.address)).setText(bean.getObj().getAddress());
                    ((TextView) findViewById(R.id.time)).setText(bean.getObj().getStartTime() + " - " + bean.getObj().getEndTime());
                    ((TextView) findViewById(R.id.people)).setText(bean.getObj().getNumberTo() + "/"
                            + (bean.getObj().getNumbers() == -1 ? "不限制" : bean.getObj().getNumbers() + ""));
                    ((TextView) findViewById(R.id.content)).setText(bean.getObj().getContent());
                    // Glide ties this load to the activity's lifecycle and puts the finished image
                    // into the img view.
                    Glide.with(HuoDongDetailsActivity.this).load(bean.getObj().getImg()).into((ImageView) findViewById(R.id.img));
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            // Errors are ignored: the views keep their layout defaults and no message is shown.
            @Override
            public void onError(String error) {

            }
        });
    }
}
