/*
 * Shows a paged list of followers in a pull-to-refresh RecyclerView. Without a "uid" extra it
 * loads the signed-in user's followers through MyEasyHttp from users/findFollowByUId; with one it
 * loads that user's followers through YYHttp from users/findOtherFollow. The uid field picks the
 * endpoint and the FansAdapter constructor, and every load path branches on it the same way. Both
 * loaders share list, pageSize and the refresh view: a "down" load replaces the list, an "up" load
 * appends, and each load ends the refresh spinner. onResume reloads from page 0, and the row
 * callbacks read list by position, so they act on whatever the last load left there.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SendGuanzhuBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.IUserRequest;
import com.example.administrator.sondestreet.ThPage.IViewRequest;
import com.example.administrator.sondestreet.ThPage.UserRequest;
import com.example.administrator.sondestreet.ThPage.adapter.FansAdapter;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @描述 粉丝ac
 */
public class SimpleFansAc  extends BaseActivity implements IViewRequest {
    private RecyclerView listView;
    private FansAdapter adapter;
    private Context context;
    /**
     * Handed to FansAdapter at construction and on every updateAdapter call, and row callbacks
     * index into it by adapter position, so it must stay in step with what the adapter shows.
     */
    private ArrayList<GetFansBean.ObjEntity.FollowListEntity> list = new ArrayList<>();
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    private SwipeRefreshPlus refreshPlus;
    /**
     * Zero-based page index, sent as a string inside SendGuanzhuBean. Pull-down and onResume reset
     * it to 0, and pull-up changes it before the request goes out.
     */
    private int pageSize;
    private IUserRequest IUserRequest;

    private RelativeLayout back;
    private TextView nullDataText;
    /**
     * Stays null unless the launching Intent carries a "uid" extra, and null selects the signed-in
     * user's own followers.
     */
    private String uid;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_simplefans);
        context=this;
    }

    @Override
    public void initView() {
        IUserRequest = new UserRequest(context,this);
        // Read before the refresh listener and adapter are set up, because both branch on uid.
        if (getIntent().getStringExtra("uid") != null) {
            uid = getIntent().getStringExtra("uid");
        }
        refreshPlus = (SwipeRefreshPlus) findViewById(R.id.refreshPlus);
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                pageSize = 0;

                if (uid == null) {
                    novateSet("down");
                } else {
                    otherFans("down");
                }
            }

            @Override
            public void onPullUpToRefresh() {
                // Pull-up advances only when rows are already loaded. With an empty list it asks
                // for page 0 again, so after an empty first load pageSize stays 0 instead of
                // moving to 1.
                if (list != null && list.size() != 0) {
                    pageSize++;
                } else {
                    pageSize = 0;
                }
                if (uid == null) {
                    novateSet("up");
                } else {
                    otherFans("up");
                }
            }
        });
        back = (RelativeLayout) findViewById(R.id.back);
        nullDataText = (TextView) findViewById(R.id.nullDataText);
        head.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        listView = (RecyclerView) findViewById(R.id.gzListView);
        if (uid == null) {
            adapter = new FansAdapter(this, list);
        } else {
            // The constructor that also takes uid is used only when viewing another user's
            // followers.
            adapter = new FansAdapter(this, list, uid);
        }
        listView.setLayoutManager( new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen starts again at page 0 and replaces the list, so pages
        // appended before leaving are not kept.
        pageSize = 0;

        if (uid == null) {
            novateSet("down");
        } else {

            otherFans("down");
        }
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnAddOrDelFans(new FansAdapter.OnAddOrDelFans() {
            @Override
            public void addOrDelFans(String s, int i, TextView fans) {

                // The tapped button's text decides the call. Exactly "关注" adds a follow for that
                // row's uid, and any other text deletes it; the row position goes along in both
                // cases.
                if (s.equals("关注")) {
                    IUserRequest.addFans(list.get(i).getUid(),i);
                } else {
                    IUserRequest.deleteFans(list.get(i).getUid(),i);
                }
            }
        });
        adapter.setOnItemClick(new FansAdapter.OnItemClick() {
            @Override
            public void itemClick(int i) {
                // A tap on the row body passes that row's uid to IMMessageSendUtil.intentP2P.
                IMMessageSendUtil.intentP2P(context,list.get(i).getUid());
            }
        });

        adapter.setOnHeadClick(new FansAdapter.OnHeadClick() {
            @Override
            public void headClick(int i) {

                if (list.get(i).getAuthType().equals("1")) {
                    if (User.getInstance().getUserId() != null) {
                        if (User.getInstance().getUserId().equals(list.get(i).getUid())) {
                        } else {
                        }
                    }

                } else {
                    // Rows whose authType is not "1" open IntentNormalPageUtil's page for that
                    // row's uid.
                    IntentNormalPageUtil.intentNormalPage(context,list.get(i).getUid());
                }
            }
        });
    }

    /**
     * isDown is "down" to replace the list or "up" to append one more page. The page sent is
     * whatever pageSize holds at call time.
     */
    private void novateSet(String isDown) {
        MyEasyHttp.json("users/findFollowByUId", new SendGuanzhuBean(pageSize + "", User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + ""), GetFansBean.class, new MyEasyHttp.OnResult<GetFansBean>() {
            @Override
            public void onSuccess(GetFansBean bean) {
                if (bean.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        // The list is cleared only after a 200 reply, so a failed reload leaves
                        // the previous rows on screen.
                        list.clear();
                    }
                    // setNoMore receives the direction and this page's rows before they are
                    // appended.
                    refreshPlus.setNoMore(isDown,bean.getObj().getFollowList());
                    list.addAll(bean.getObj().getFollowList());
                    adapter.updateAdapter(list);
                    // The empty notice appears only when a reload returns nothing. An empty
                    // pull-up page hides it instead.
                    if (isDown.equals("down") && list.size() == 0) {
                        nullDataText.setText("暂无粉丝！");
                        nullDataText.setVisibility(View.VISIBLE);
                    } else {
                        nullDataText.setVisibility(View.GONE);
                    }
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                // The spinner is stopped after every reply, non-200 ones included, and also in
                // onError below.
                refreshPlus.stopLoading();
            }

            @Override
            public void onError(String s) {
                refreshPlus.stopLoading();
            }
        });
    }

    private void otherFans(String isDown) {
        // Same body as novateSet plus the viewed uid, serialized with Gson because YYHttp.josn
        // takes a JSON string.
        SendGuanzhuBean bean = new SendGuanzhuBean(pageSize + "", User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "", uid);
        String s = new Gson().toJson(bean);
        new YYHttp(context).josn("users/findOtherFollow", s, GetFansBean.class, new YYHttp.OnSuccess<GetFansBean>() {
            @Override
            public void onSuccess(GetFansBean bean) {
                MyLoge.addLoge("fensi:", bean.toString());

                // Handling from here mirrors novateSet: clear on a 200 "down" reply, append,
                // toggle the empty notice, then stop the spinner.
                if (bean.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    refreshPlus.setNoMore(isDown,bean.getObj().getFollowList());
                    list.addAll(bean.getObj().getFollowList());
                    adapter.updateAdapter(list);
                    if (isDown.equals("down") && list.size() == 0) {
                        nullDataText.setText("暂无粉丝！");
                        nullDataText.setVisibility(View.VISIBLE);
                    } else {
                        nullDataText.setVisibility(View.GONE);
                    }
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                refreshPlus.stopLoading();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String results) {
                refreshPlus.stopLoading();
            }
        });
    }

    @Override
    public void addFansOver(int integer) {

    }

    @Override
    public void deleteOver(int integer) {

    }
}
