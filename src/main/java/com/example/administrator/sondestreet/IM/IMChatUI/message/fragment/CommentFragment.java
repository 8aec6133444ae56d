/*
 * Shows a paged list of CommentsBean.ObjBean rows from content/megCommentInterface inside a
 * SwipeRefreshPlus. postHttp serves both gestures and shares size, maps and datas with its
 * callbacks: pull-down requests page 0 and replaces datas, and pull-up requests the next page and
 * appends. onCreateView starts the first load, zeroes OrderData.comment_number and posts
 * user/clearRed with type "comment".
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.CommentsAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommentsBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tab of HuDongActivity: CommentFragment1
 */
public class CommentFragment extends BaseFragment {
    private SwipeRefreshPlus refreshPlus;
    private RecyclerView recyclerview;
    private TextView noData;
    private CommentsAdapter adapter;
    /**
     * Page index sent as size, starting at 0; it moves forward before a pull-up and back after a
     * failed one.
     */
    private int size = 0;
    /**
     * Shared request body. postHttp clears it before filling size, lat and lon, so stale keys
     * never go out.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Holds every page loaded since the last pull-down; CommentsAdapter receives this list through
     * setList.
     */
    private List<CommentsBean.ObjBean> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        noData = view.findViewById(R.id.noData);
        refreshPlus = view.findViewById(R.id.refreshPlus);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommentsAdapter(getContext());
        recyclerview.setAdapter(adapter);
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Back to the first page, so a refresh rebuilds datas from scratch.
                size = 0;
                postHttp("down");
            }

            @Override
            public void onPullUpToRefresh() {
                size++;
                postHttp("up");
            }
        });
        postHttp("down");
        // Set to 0 before the server confirms. clearRed has an empty success callback, so nothing
        // restores the count if the call fails.
        OrderData.comment_number = 0;
        clearRed();
        return view;
    }

    private void clearRed() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "comment");
        map.put("userid", User.getInstance().getUserId());
        new YYHttp(getContext()).post("user/clearRed", map, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {

            }
        });
    }

    private void postHttp(final String type) {
        maps.clear();
        maps.put("size", size);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        new YYHttp(getContext()).post("content/megCommentInterface", maps, CommentsBean.class, new YYHttp.OnSuccess<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean bean) {
                // Guards against a reply landing after the fragment's views are gone; stopLoading
                // is skipped on this path.
                if (getActivity() == null || isDetached()) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    // Receives getObj() as is, even when null, since the null check comes after.
                    refreshPlus.setNoMore("up", bean.getObj());
                    if (type.equals("down")) {
                        datas.clear();
                    }
                    if (bean.getObj() != null) {
                        datas.addAll(bean.getObj());
                    }
                    // An empty pull-up page never shows the no-data view; only a pull-down that
                    // ends with no rows does.
                    noData.setVisibility(type.equals("down") && datas.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.setList(datas);
                } else if (size > 0) {
                    size--;
                }
                refreshPlus.stopLoading();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                // Network errors roll size back the same way before loading is stopped.
                if (size > 0) {
                    size--;
                }
                refreshPlus.stopLoading();
            }
        });
    }
}
