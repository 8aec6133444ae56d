/*
 * A recent-contacts list (type 2) that puts a header above the UI kit's conversation list, with
 * two horizontal lists of chat rooms: those the user created and those the user joined. When the
 * base class asks for getHeadView, it inflates the header and runs initData and initListener;
 * initData builds both adapters and loads page 0 through httpData. httpData posts the location and
 * a page index to chat/conversationMessage. A first page replaces the created rooms and the
 * counters, and every page adds joined rooms. EventBus events reload the header, remove a
 * conversation or copy a conversation's tag.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.IM.IMChatUI.IMGroup.IMCreatedGroupRoomAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.IMGroup.IMJoinedGroupRoomAdapter;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupEvent;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.GroupSwitchEvent;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.MyGroupBean;
import com.example.administrator.sondestreet.ThPage.chatroom.CreateChatRoomActivity;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnRecyclerViewScrollListener;
import com.example.administrator.sondestreet.event.NotifyRecentContactsEvent;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.recent.holder.IRecentContactTouchListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupRecentContactsFragment extends RecentContactsFragment {
    RecyclerView createdGroupRecyclerView;
    RecyclerView joinedGroupRecyclerView;
    private IMCreatedGroupRoomAdapter createdGroupRoomAdapter;
    private IMJoinedGroupRoomAdapter joinedGroupRoomAdapter;
    LinearLayout createdNoDataLayout;
    LinearLayout joinedNoDataLayout;
    TextView created;
    private TextView creating;
    /**
     * The server's limit on created rooms, set on each first-page load and 0 until then.
     */
    private int count;
    private List<MyGroupBean.ObjBean.CreateChatRoomBean> createChatRoomBeans = new ArrayList<>();
    /**
     * Joined rooms build up across pages; they are cleared only when a first page returns at least
     * one joined room.
     */
    private List<MyGroupBean.ObjBean.JoinChatRoomBean> joinChatRoomBeans = new ArrayList<>();
    /**
     * Running total of vertical scroll on the main list, compared with text_3's top to decide
     * whether the floating title shows.
     */
    private int scrolledY;
    private TextView topTextView;
    TextView text_1, text_2, text_3;
    private MyIRecentContactTouchListener recentContactTouchListener;
    private MyLogeLoardingDialog myLogeLoardingDialog;
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Page index sent to the server: 0 on a refresh, plus one on each load-more, minus one when a
     * page fails.
     */
    private int size;
    /**
     * True when no request is running; httpData does nothing while it is false, so only one
     * request runs at a time.
     */
    private boolean httpOver = true;
    /**
     * Set only by a load-more page with no joined rooms; a first page never sets it.
     */
    private boolean finished;

    @Override
    public RecentContactsCallback getRecentCallBack() {
        // Each call makes a new callback object.
        return new MyRecentContactsCallback();
    }

    @Override
    public IRecentContactTouchListener getIRecentContactTouchListener() {
        recentContactTouchListener = new MyIRecentContactTouchListener(this);
        return recentContactTouchListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The type is set before super.onActivityCreated runs, so it is in place before the base
        // class's setup.
        setType(2);
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens per view creation but is only undone in onDestroy, so a second
        // onCreateView without an intervening onDestroy keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    OnViewDisplayListener onViewDisplayListener;

    /**
     * The host supplies these views: creating is shown only when created rooms exist, topTextView
     * is the floating title, and the dialog is closed when each request ends.
     */
    public void setCreating(TextView creating) {
        this.creating = creating;
    }

    public void setTopTextView(TextView topTextView) {
        this.topTextView = topTextView;
    }

    public void setLoadLayout(MyLogeLoardingDialog loadingLayout) {
        this.myLogeLoardingDialog = loadingLayout;
    }

    /**
     * Public entry point for a create button in the host; it runs the same limit check as tapping
     * the header's created label.
     */
    public void createdMyGroup() {
        makeGroup();
    }

    private void makeGroup() {
        // Before the first page arrives, both values are 0, so this branch runs and only the toast
        // appears. With a limit of 3 and 3 rooms already created, the check also blocks.
        if (current_count >= count) {
            MyToast.addToast(getContext(), "最多只能创建" + count + "个聊天室");
        } else {
            startActivity(new Intent(getContext(), CreateChatRoomActivity.class));
        }

    }

    private void initData() {
        // A one-row horizontal grid, so each room list scrolls sideways.
        createdGroupRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        createdGroupRoomAdapter = new IMCreatedGroupRoomAdapter(getContext());
        createdGroupRecyclerView.setAdapter(createdGroupRoomAdapter);


        joinedGroupRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        joinedGroupRoomAdapter = new IMJoinedGroupRoomAdapter(getContext());
        joinedGroupRecyclerView.setAdapter(joinedGroupRoomAdapter);
        // Only the joined list snaps, so a fling stops with one item lined up.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(joinedGroupRecyclerView);
        // The first load is a refresh (down=true), which starts at page 0.
        httpData(true);
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made, with a guard, in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void itemListSize(int size) {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The text_3 heading shows if at least one team session remains after the refresh; an
        // empty list hides it.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSessionType() == SessionTypeEnum.Team) {
                text_3.setVisibility(View.VISIBLE);
                return;
            }
        }
        text_3.setVisibility(View.GONE);
    }

    @Override
    public View getHeadView() {
        // The header is inflated with no parent, so the root layout attributes in my_group_head
        // are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_group_head, null);
        createdGroupRecyclerView = view.findViewById(R.id.createdGroup);
        joinedGroupRecyclerView = view.findViewById(R.id.joinedGroup);
        created = view.findViewById(R.id.myCreated);
        createdNoDataLayout = view.findViewById(R.id.createdNoDataLayout);
        joinedNoDataLayout = view.findViewById(R.id.joinedNoDataLayout);
        text_1 = view.findViewById(R.id.text_1);
        text_2 = view.findViewById(R.id.text_2);
        text_3 = view.findViewById(R.id.text_3);
        // initListener adds a listener to the base class's recyclerView, so that list must already
        // exist when getHeadView runs.
        initData();
        initListener();
        return view;
    }

    private void initListener() {
        created.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeGroup();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy adds up across calls: three 40px scrolls give 120, and if text_3's top is
                // 100, the title then copies text_3's visibility.
                scrolledY += dy;
                if (scrolledY >= getHeightTop()) {
                    topTextView.setVisibility(text_3.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
                } else {
                    topTextView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Reaching the end of the joined list asks for the next page; httpData skips the call
        // while a request is running or after the last page.
        joinedGroupRecyclerView.addOnScrollListener(new OnRecyclerViewScrollListener(0) {
            @Override
            public void onBottom() {
                MyLoge.addLoge("MyGroupRecentContactsFragment", "滑动到底部");
                httpData(false);
            }
        });
    }

    private void httpData(boolean down) {
        // After an empty page, finished stays true until a down=true refresh starts again from
        // page 0.
        if (finished && !down) {
            return;
        }
        if (httpOver) {
            httpOver = false;
            if (down) {
                size = 0;
                finished = false;
            } else {
                size++;
            }

            // The map is reused between requests, so it is cleared before the new values go in.
            map.clear();
            map.put("lat", User.getInstance().getLatitude());
            map.put("lon", User.getInstance().getLongitude());
            map.put("size", size);
            MyEasyHttp.post(getContext(), "chat/conversationMessage", map, MyGroupBean.class, new MyEasyHttp.OnResult<MyGroupBean>() {
                @Override
                public void onSuccess(MyGroupBean myGroupBean) {
                    httpOver = true;
                    if (myLogeLoardingDialog != null) {
                        myLogeLoardingDialog.close();
                    }
                    // Only status 200 with a body counts as a page; any other reply lowers the
                    // page index so the next load-more asks for the same page again.
                    if (myGroupBean.getStatus() == 200 && myGroupBean.getObj() != null) {
                        if (down) {
                            if (myGroupBean.getObj().getCreateChatRoom().size() > 0) {
                                creating.setVisibility(View.VISIBLE);
                                createdNoDataLayout.setVisibility(View.GONE);
                                createdGroupRecyclerView.setVisibility(View.VISIBLE);
                                createChatRoomBeans.clear();
                                createChatRoomBeans.addAll(myGroupBean.getObj().getCreateChatRoom());
                                createdGroupRoomAdapter.upData(createChatRoomBeans);
                            } else {
                                creating.setVisibility(View.INVISIBLE);
                                createdNoDataLayout.setVisibility(View.VISIBLE);
                                createdGroupRecyclerView.setVisibility(View.GONE);
                            }
                            count = myGroupBean.getObj().getCount();
                            current_count = myGroupBean.getObj().getCreateChatRoomCount();
                            current_join_count = myGroupBean.getObj().getJoinChatRoomCount();
                            // The label shows the smaller of the created count and the limit: with
                            // a limit of 5, 7 created shows 5 and 2 created shows 2.
                            if (myGroupBean.getObj().getCreateChatRoomCount() >= count) {
                                text_1.setText(String.format("我创建的聊天室(%d)", count));
                            } else {
                                text_1.setText(String.format("我创建的聊天室(%d)", current_count));
                            }
                            text_2.setText(String.format("我加入的聊天室(%d)", current_join_count));

                            if (myGroupBean.getObj().getJoinChatRoom().size() > 0) {
                                joinChatRoomBeans.clear();
                                text_2.setVisibility(View.VISIBLE);
                                joinedGroupRecyclerView.setVisibility(View.VISIBLE);
                                joinedNoDataLayout.setVisibility(View.GONE);
                            } else {
                                // When no rooms are joined, both the list and its no-data layout
                                // are hidden, so the joined section is not shown at all.
                                text_2.setVisibility(View.GONE);
                                joinedGroupRecyclerView.setVisibility(View.GONE);
                                joinedNoDataLayout.setVisibility(View.GONE);
                            }

                        } else {
                            // A load-more page with no joined rooms ends paging until the next
                            // refresh.
                            if (myGroupBean.getObj().getJoinChatRoom().size() == 0) {
                                finished = true;
                            }

                        }

                        // Runs for both kinds of page: after a first-page clear this refills the
                        // list, and on later pages it adds to the end.
                        joinChatRoomBeans.addAll(myGroupBean.getObj().getJoinChatRoom());
                        joinedGroupRoomAdapter.upData(joinChatRoomBeans);
                    } else {
                        // The check keeps the index from going below 0, so a failed first page
                        // stays at page 0.
                        if (size > 0) {
                            size--;
                        }
                    }
                }

                @Override
                public void onError(String e) {
                    // An error clears the busy flag, closes the dialog and lowers the page index
                    // the same way a bad status does.
                    httpOver = true;
                    if (myLogeLoardingDialog != null) {
                        myLogeLoardingDialog.close();
                    }
                    if (size > 0) {
                        size--;
                    }
                }
            });
        }


    }

    private int current_count;
    private int current_join_count;

    private int getHeightTop() {
        // text_3's top inside the header's parent; onScrolled compares the scroll total against
        // it.
        return text_3.getTop();
    }

    public void setOnViewDisplayListener(OnViewDisplayListener listener) {
        onViewDisplayListener = listener;
    }

    public interface OnViewDisplayListener {
        void onDisplay(boolean show);
    }
    /**
     * Any GroupSwitchEvent reloads from page 0, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(GroupSwitchEvent event) {
        httpData(true);
    }
    /**
     * Sticky, so an event posted before this fragment registers is still delivered; it is removed
     * first so it is not delivered again to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void removeAndNotify(GroupEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Types 0 and 1 remove the first conversation whose contact id matches: its recent-contact
        // entry is deleted, its history is cleared and its row is removed. Other types only
        // reload.
        if (event.getType() == 0 || event.getType() == 1) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getContactId().equals(event.getTargetId())) {
                    NIMClient.getService(MsgService.class).deleteRecentContact(adapter.getData().get(i));
                    NIMClient.getService(MsgService.class).clearChattingHistory(adapter.getData().get(i).getContactId(), adapter.getData().get(i).getSessionType());
                    adapter.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }

            }
        }
        // The header reloads from page 0 whatever the event type.
        httpData(true);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRecentContacts(NotifyRecentContactsEvent event) {
        MyLoge.addLoge("MyRecentContactsFragment", "notifyRecentContacts");
        // The contact is looked up as a team session, and its tag is copied onto every row whose
        // contact id matches.
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(event.getId(), SessionTypeEnum.Team);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getContactId().equals(event.getId())) {
                adapter.getData().get(i).setTag(recentContact.getTag());

            }
        }

        refreshMessages(false);
    }
}
