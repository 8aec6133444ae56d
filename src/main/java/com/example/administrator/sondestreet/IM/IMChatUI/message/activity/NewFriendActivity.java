/*
 * initView wires the list adapter, the back and apply buttons and the invite callback, then loads
 * the list through httpData. httpData posts an empty map to "content/newFriendsInterface",
 * replaces the contents of the shared list in place and refreshes the adapter. An invite posts
 * "users/addFans" with the row's user id and reloads the list only for type 4 with status "200";
 * errors are ignored everywhere.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.NewFriendsAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.NewFriendsInterfaceMoreBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * New friends: the people the user may know, with their friend state; "邀请"/"提醒" follows them.
 * The top row opens the incoming friend requests.
 */
public class NewFriendActivity extends BaseActivity {
    private TextView noData;
    private NewFriendsAdapter adapter;
    /**
     * Shared with NewFriendsAdapter by reference; httpData clears and refills it rather than
     * assigning a new list, so the adapter sees the new rows.
     */
    private List<NewFriendsInterfaceMoreBean.ObjBean.ByuserListBean> list = new ArrayList<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_new_friend);
    }

    @Override
    public void initView() {
        noData = findViewById(R.id.noData);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewFriendsAdapter(this, list);
        recyclerview.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.apply_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewFriendActivity.this, FriendsApplyActivity.class));
            }
        });
        adapter.setInviteCallBack(new NewFriendsAdapter.OnInviteCallBack() {
            @Override
            public void onInvite(int position, final int type) {
                // 邀请 follows back a fan; once both follow each other the list gives the row as friends (2)
                MyEasyHttp.json("users/addFans", new SendAddFansBean(list.get(position).getUserid()), GetAddFansBean.class, new MyEasyHttp.OnResult<GetAddFansBean>() {
                    @Override
                    public void onSuccess(GetAddFansBean bean) {
                        // Status is compared as the string "200"; for other types, or any other
                        // status, the list is not reloaded and the row keeps its old state until
                        // the next load.
                        if (type == 4 && "200".equals(bean.getStatus())) {
                            httpData();
                        }
                    }

                    @Override
                    public void onError(String e) {

                    }
                });
            }
        });
        httpData();
    }

    private void httpData() {
        MyEasyHttp.post(this, "content/newFriendsInterface", new HashMap<String, Object>(), NewFriendsInterfaceMoreBean.class, new MyEasyHttp.OnResult<NewFriendsInterfaceMoreBean>() {
            @Override
            public void onSuccess(NewFriendsInterfaceMoreBean bean) {
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    list.clear();
                    list.addAll(bean.getObj().getByuserList());
                    adapter.notifyDataSetChanged();
                }
                // Runs after any successful response, even a non-200 one: the empty-state view
                // shows whenever the list is empty, e.g. on a first load with a failed status.
                // onError leaves both views as they were.
                noData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String e) {

            }
        });
    }
}
