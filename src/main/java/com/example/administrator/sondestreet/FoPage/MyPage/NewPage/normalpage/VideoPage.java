/*
 * Lists a user's videos in a two-column staggered grid, loading pages from users/findUserVideoList
 * for the "uid" argument or, without one, for the signed-in user. Every load goes through
 * findUserVideoList, which runs when the view is built, when scrolling reaches the bottom and when
 * an UpDataXcEven arrives on the main thread. Loads share requestSeq, pageSize and reloading. Each
 * request takes a new sequence number, only the newest response is applied, and pageSize moves to
 * the requested page only after a 200 reply.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetFindUserVideoListBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MyPagerVideoAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.UpDataXcEven;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPage extends BaseFragment {

    private MyPagerVideoAdapter adapter;
    private List<GetFindUserVideoListBean.ListBean> list = new ArrayList<>();
    private HashMap<String, Object> maps = new HashMap<>();

    private int pageSize;
    /**
     * Incremented once per request, and a reply is dropped unless the number it captured still
     * equals this.
     */
    private int requestSeq;
    /**
     * True from the start of a "down" load until a 200 reply to it is applied, so a failed reload
     * keeps it set.
     */
    private boolean reloading;
    private String uid;

    private Context context;

    private TextView no_data;
    private RecyclerView recycleView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mypager_video, null);
        // Guarded because onCreateView can run again for the same fragment while unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        if (this.getArguments() != null) {
            uid = this.getArguments().getString("uid");
        }
        initView(view);

        return view;
    }
    private void initView(View itemView){
        no_data=(TextView)itemView.findViewById(R.id.no_data);
        recycleView = itemView.findViewById(R.id.recycleview);
        adapter = new MyPagerVideoAdapter(getContext(),uid);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleView.setLayoutManager(staggeredGridLayoutManager);
        recycleView.setAdapter(adapter);
        findUserVideoList("down");
        initListener();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void initListener(){
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested on every scroll-state change that ends at the bottom.
                // Only the latest request is applied, and the page advances when it succeeds. While a
                // reload is still pending it is requested again instead.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    findUserVideoList(reloading ? "down" : "up");
                }
            }
        });
    }
    public void findUserVideoList(final String isDown) {
        if (isDown.equals("down")) {
            pageSize = 0;
            reloading = true;
        }
        // Example: with pageSize 2, "up" asks for page 3. If the bottom is reached twice before a
        // reply, both requests ask for page 3, but only the second (newer seq) is applied, so that
        // page is appended once.
        final int page = isDown.equals("down") ? 0 : pageSize + 1;
        final int seq = ++requestSeq;
        // maps is reused across requests, so it is emptied before this request's fields go in.
        maps.clear();
        maps.put("targetUser", uid==null?User.getInstance().getUserId():uid);
        maps.put("page", page);
        new YYHttp(context).post("users/findUserVideoList", maps, GetFindUserVideoListBean.class, new YYHttp.OnSuccess<GetFindUserVideoListBean>() {
            @Override
            public void onSuccess(GetFindUserVideoListBean bean) {
                // This also drops an "up" reply that arrives after a newer reload has started.
                if (seq != requestSeq) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    pageSize = page;
                    if (isDown.equals("down")) {
                        reloading = false;
                        list.clear();
                        // Visibility is decided only on reload, so an empty later page leaves the
                        // grid and the notice as they were.
                        if(bean.getList().size()==0){
                            recycleView.setVisibility(View.GONE);
                            no_data.setVisibility(View.VISIBLE);
                        }else{
                            recycleView.setVisibility(View.VISIBLE);
                            no_data.setVisibility(View.GONE);
                        }
                    }
                    list.addAll(bean.getList());
                    // The same list instance is passed each time, either cleared by the reload or
                    // with the new page appended.
                    adapter.setList(list);
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataXcEven(UpDataXcEven even) {
        // An incoming event always restarts from page 0 and replaces the grid's contents.
        findUserVideoList("down");
    }
}
