/*
 * Shows, in a three-column grid, the chat rooms returned for another user, whose id arrives as the
 * "uid" intent extra. addlayout reads the extra and binds the views; initView builds the adapter
 * and sends one POST with the User coordinates and that id. On status 200 the response replaces
 * the list held here, which is then handed to the adapter. Other statuses show the server message,
 * and errors are ignored.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.adapter.OtherListChatRoomAdapter;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GethisConversationMessageBean;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherListChatRoom extends BaseActivity {

    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OtherListChatRoomAdapter adapter;

    private List<GethisConversationMessageBean.ObjBean> list = new ArrayList<>();

    private Context context;
    private String uid;

    @Override
    public void addlayout() {

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_otherlistchatroom);
        context = this;
        ButterKnife.bind(this);

        // uid is null when the extra is absent, and it is sent as hisuserid unchanged.
        uid = getIntent().getStringExtra("uid");

    }

    @Override
    public void initView() {

        adapter = new OtherListChatRoomAdapter(context);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        initData();
        initListener();
    }

    private void initData() {

        HashMap<String, Object> map = new HashMap<>();

        // Coordinates come from the User singleton, not from a fresh fix.
        map.put("lat", User.getInstance().getLatitude());
        map.put("lon", User.getInstance().getLongitude());
        map.put("hisuserid", uid);
        MyEasyHttp.post("chat/hisConversationMessage", map, GethisConversationMessageBean.class,
                new MyEasyHttp.OnResult<GethisConversationMessageBean>() {
                    @Override
                    public void onSuccess(GethisConversationMessageBean result) {

                        if (result.getStatus() == 200) {

                            // Clearing before adding makes a repeated load replace the rooms
                            // rather than append them. The same list instance is passed to the
                            // adapter each time.
                            list.clear();
                            list.addAll(result.getObj());
                            adapter.setList(list);


                        } else {
                            MyToast.addToast(result.getMessage());
                        }

                    }

                    @Override
                    public void onError(String error) {

                    }
                });


    }

    private void initListener() {

        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });

    }

}
