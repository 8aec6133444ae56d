/*
 * Lists a chat room's members in a five-column grid, using the room id, host flag, member count,
 * name and image taken from the launching intent. initData posts to chat/getChatRoomUserList with
 * the room id, a page index and the search text. A "down" call restarts at page 0 and replaces the
 * list, and an "up" call appends the next page. Scrolling to the bottom requests the next page,
 * and each search-box edit starts a fresh load. Both triggers are gated by canHttp, so a new
 * request starts only after a response has arrived.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.MemberBean;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天室成员显示页面
 */

public class GroupMemberActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.public_icon_search)
    ImageView publicIconSearch;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.no_data)
    TextView noData;

    private List<MemberBean.ObjBean.ListBean> listBeans = new ArrayList<>();
    private String peoples = "";
    /**
     * Passed to the adapter on every update together with the member list.
     */
    private boolean isHost;

    private String _id = "";


    private String name = "群聊";
    private String backImg = "";
    private GroupAllMemberAdapter adapter;
    /**
     * Set true on every response, including a null body or an error, and cleared when a
     * scroll-triggered page request starts. This stops repeat page loads while one is pending.
     */
    private boolean canHttp;
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /**
     * Page index sent as "size". It is raised before a scroll request and lowered again on
     * failure, so after the initial load a scroll asks for page 1, and if that fails size drops
     * back to 0.
     */
    private int size;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_group_member);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        myLogeLoardingDialog = new MyLogeLoardingDialog(this, true);
        // Shown before the first request and closed only by a status-200 reply.
        myLogeLoardingDialog.show();
        initIn();
        initListener();
        MyLoge.addLoge("=-=-=-", "initView");
        initData("", "down");
    }

    private void initIn() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra. A missing "name" therefore replaces
            // the default "群聊" with null, and a missing "peoples" appears as "null" in the title.
            _id = intent.getStringExtra("_id");
            isHost = intent.getBooleanExtra("isHost", false);
            peoples = intent.getStringExtra("peoples");
            title.setText(String.format("聊天室成员(%s)", peoples));

            name = intent.getStringExtra("name");
            backImg = intent.getStringExtra("img");

        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new GroupAllMemberAdapter(GroupMemberActivity.this);
        // The room id, background and name reach the adapter before it is attached.
        adapter.setChatRoomId(_id);
        adapter.setChatBg(backImg);
        adapter.setChatName(name);
        recyclerview.setAdapter(adapter);
    }

    private void initData(String value, final String s) {
        // An empty search means the full list is shown, and the not-found message is suppressed.
        boolean isdisplaying = TextUtils.isEmpty(value);
        YYHttp yyHttp = new YYHttp(GroupMemberActivity.this);
        HashMap<String, Object> map = new HashMap<>();
        // a fresh load starts paging over from the first page
        if (s.equals("down")) {
            size = 0;
        }
        map.put("_id", _id);
        // "down" always asks for page 0. Otherwise the current size is sent, which the scroll
        // listener has already raised.
        map.put("size", s.equals("down") ? 0 : size);
        map.put("value", value);
        yyHttp.post("chat/getChatRoomUserList", map, MemberBean.class,
                new YYHttp.OnSuccess<MemberBean>() {
                    @Override
                    public void onSuccess(MemberBean memberBean) {
                        // Set before the null check, so a null body still unblocks later requests.
                        canHttp = true;
                        if (memberBean == null) {
                            return;
                        }
                        if (memberBean.getStatus() == 200) {
                            myLogeLoardingDialog.close();
                            if (memberBean.getObj() != null) {
                                // A fresh load replaces the list, while a page load appends to it.
                                if (s.equals("down")) {
                                    listBeans.clear();
                                }
                                listBeans.addAll(memberBean.getObj().getList());
                                // Only an empty result for a non-empty search hides the grid. An
                                // empty list with no search keeps the grid visible.
                                if (listBeans.size() == 0 && !isdisplaying) {
                                    noData.setText(String.format("没有找到“%s”用户", searchEdit.getText().toString()));
                                    noData.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                } else {
                                    noData.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.VISIBLE);
                                }
                                adapter.updata(listBeans, isHost, isdisplaying);
                            }

                        } else {
                            // A failed page rolls size back so the next scroll asks for the same
                            // page again. The floor is 0.
                            if (size > 0) {
                                size--;
                            }
                            MyToast.addToast(GroupMemberActivity.this, memberBean.getMessage());

                        }
                    }
                }, new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                canHttp = true;
                if (size > 0) {
                    size--;
                }
            }
        });
    }


    private void initListener() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canHttp is false until the first response arrives, so no page is requested
                // during the initial load.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    if (canHttp) {
                        canHttp = false;
                        size++;
                        MyLoge.addLoge("=-=-=-", "onScrolled");
                        // Sends the current search text so paging stays within the filtered
                        // results.
                        initData(searchEdit.getText().toString(), "up");
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made while a request is pending do not start a search. This path does not
                // clear canHttp.
                if (canHttp) {
                    MyLoge.addLoge("=-=-=-", "afterTextChanged");
                    initData(s.toString(), "down");
                }
            }
        });

    }

}
