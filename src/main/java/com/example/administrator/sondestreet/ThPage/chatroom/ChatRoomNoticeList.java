/*
 * Shows a paged list of notices for one chat group, whose id comes from the "id" extra. Each
 * onResume reloads from page 0 with a "down" request that replaces the list. Each scroll that
 * reaches the bottom asks for the next page with an "up" request that appends to it. The list
 * field holds every loaded row and is handed to the adapter after each successful response. When
 * the "isHost" extra is true, an edit icon opens ChatRoomEditNotice for the same group, and the
 * adapter is given the same flag.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.adapter.ChatRoomNoticeListAdapter;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetchatRoomNoticeInterfaceBean;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @explain 群公告列表
 */
public class ChatRoomNoticeList extends BaseActivity {
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChatRoomNoticeListAdapter adapter;
    /**
     * Request body reused for every call; chatRoomNoticeInterface clears it before filling in
     * "_id" and "size".
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String id;
    private boolean isHost;
    /**
     * Page index for loading more; it grows by one each time the list hits bottom and is
     * reset on refresh.
     */
    private int size;
    private Context context;
    /**
     * All rows loaded so far, across pages; only a successful "down" load empties it.
     */
    private List<GetchatRoomNoticeInterfaceBean.ObjBean> list = new ArrayList<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_chatroomnoticelist);
        // Fills the @BindView fields from the views just inflated, so it has to come after
        // setContentView.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Defaults to false, so without the extra the edit icon stays hidden.
        isHost = getIntent().getBooleanExtra("isHost", false);
        context = this;
    }

    @Override
    public void initView() {
        // Relies on addlayout having already set isHost and bound ivEdit.
        ivEdit.setVisibility(isHost ? View.VISIBLE : View.GONE);
        //初始化适配器
        adapter = new ChatRoomNoticeListAdapter(context, isHost);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and again on return from other screens such as the edit screen, so a
        // newly posted notice appears after a full reload from page 0.
        chatRoomNoticeInterface("down");
    }

    private void initListener() {
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatRoomEditNotice.class);
                intent.putExtra("groupId", id);
                startActivity(intent);
            }
        });
        //滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否触底
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    // Example: after the onResume load size is 0; the first bottom hit makes it 1
                    // and requests page 1, and the next makes it 2.
                    size++;
                    chatRoomNoticeInterface("up");
                }
            }
        });
        //关闭界面
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 查看群公告列表接口
     */
    private void chatRoomNoticeInterface(final String isDown) {
        map.clear();
        map.put("_id", id);
        if (isDown.equals("down"))
            size = 0;
        // A "down" call always sends 0; any other value sends the current page counter.
        map.put("size", isDown.equals("down") ? 0 : size);
        MyEasyHttp.post("chat/chatRoomNoticeInterface", map, GetchatRoomNoticeInterfaceBean.class, new MyEasyHttp.OnResult<GetchatRoomNoticeInterfaceBean>() {
            @Override
            public void onSuccess(GetchatRoomNoticeInterfaceBean data) {
                if (data.getStatus() == 200) {
                    // Only a fresh load discards old rows; "up" pages are appended behind them.
                    if (isDown.equals("down"))
                        list.clear();
                    list.addAll(data.getObj());
                    adapter.setList(list);
                    // The empty-state label is only updated on fresh loads, so an empty later page
                    // does not show it.
                    if (isDown.equals("down")) {
                        if (list.size() == 0)
                            noData.setVisibility(View.VISIBLE);
                        else
                            noData.setVisibility(View.GONE);
                    }
                } else {
                    MyToast.addToast(data.getMessage());
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

}
