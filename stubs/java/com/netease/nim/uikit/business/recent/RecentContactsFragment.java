// Stand-in for the NetEase UIKit's recent-contacts list: the conversations of the in-memory IM
// (type 1: P2P and system, 2: teams, 0: all), the sessions pinned by addStickTopSession first, then
// those with the sticky tag, then the newest, refreshed when MsgServiceObserve reports a change.
// Built in code.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.recent.holder.IRecentContactTouchListener;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentContactsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    protected RecyclerView recyclerView;
    protected List<RecentContact> items = new ArrayList<>();
    protected RecentContactAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private RecentContactsCallback callback;
    private int type;

    /**
     * Any change re-queries the whole list here; the UIKit merges the changed contacts into items
     * instead.
     */
    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            refreshMessages(true);
        }
    };

    /**
     * A deletion, null included, also re-queries everything; the UIKit removes that one contact,
     * or clears the list on null.
     */
    private final Observer<RecentContact> recentContactDeletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            refreshMessages(true);
        }
    };

    public RecentContactsCallback getRecentCallBack() {
        return null;
    }

    public IRecentContactTouchListener getIRecentContactTouchListener() {
        return null;
    }

    public View getHeadView() {
        return null;
    }

    public void itemListSize(int size) {
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refreshLayout = new SwipeRefreshLayout(getContext());
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.addView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        return refreshLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callback = getRecentCallBack();
        adapter = new RecentContactAdapter(items);
        adapter.setTouchListener(getIRecentContactTouchListener());
        adapter.setCallback(callback);
        adapter.setHeaderView(getHeadView());
        recyclerView.setAdapter(adapter);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(recentContactDeletedObserver, true);
        refreshMessages(true);
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(recentContactDeletedObserver, false);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        refreshMessages(false);
        refreshLayout.setRefreshing(false);
    }

    public void refreshMessages(final boolean unreadChanged) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                items.clear();
                int unread = 0;
                for (RecentContact recent : recents) {
                    if (accepts(recent.getSessionType())) {
                        items.add(recent);
                        unread += recent.getUnreadCount();
                    }
                }
                Collections.sort(items, new Comparator<RecentContact>() {
                    @Override
                    public int compare(RecentContact a, RecentContact b) {
                        MsgService service = NIMClient.getService(MsgService.class);
                        boolean topA = service.isStickTopSession(a.getContactId(), a.getSessionType());
                        if (topA != service.isStickTopSession(b.getContactId(), b.getSessionType())) {
                            return topA ? -1 : 1;
                        }
                        boolean stickyA = CommonUtil.isStickyTagSet(a);
                        if (stickyA != CommonUtil.isStickyTagSet(b)) {
                            return stickyA ? -1 : 1;
                        }
                        return Long.compare(b.getTime(), a.getTime());
                    }
                });
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                itemListSize(items.size());
                if (unreadChanged && callback != null) {
                    callback.onUnreadCountChange(unread);
                }
            }
        });
    }

    private boolean accepts(SessionTypeEnum sessionType) {
        if (type == 1) {
            return sessionType == SessionTypeEnum.P2P || sessionType == SessionTypeEnum.System;
        }
        if (type == 2) {
            return sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM;
        }
        return true;
    }
}
