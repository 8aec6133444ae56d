/*
 * Shows a paged list of nearby users in a RecyclerView with pull-to-refresh, loaded from the
 * users/showNearbyMan endpoint. Pull-down, becoming visible, a tishi tap and notify all call
 * tuijianUsers with "down", which on success clears and refills the shared list. Pull-up
 * increments size first and then appends. size is the page index sent to the server and is rolled
 * back when a request fails, so a retry asks for the same page. A scroll counter toggles go_top,
 * and a Handler hides the server's popup text three seconds after it appears.
 */
package com.example.administrator.sondestreet.HomePage.Focus;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.FujinAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.JsonMessageBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.OneFujinDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class FujinFragment extends BaseFragment {

    private ImageView          go_top;
    private SwipeRefreshPlus   refresh;
    private TextView           fujin_pop_text;
    private TextView           tishi;
    private RecyclerView       recyclerView;
    private FujinAdapter       fujinAdapter;
    /**
     * Rows gathered across all loaded pages; the whole list is handed to fujinAdapter after every
     * successful response.
     */
    private List<CommonMessageBean.ListBean> list = new ArrayList<>();
    /**
     * Page index sent as the first JsonMessageBean argument; 0 means the first page.
     */
    private int                              size = 0;
    /**
     * Filter value sent with each request; notify sets it and a tishi tap resets it to 0.
     */
    private int                              sex;
    /**
     * Running vertical scroll offset in pixels, summed from onScrolled deltas and compared with
     * mScreenHeight to decide whether go_top shows.
     */
    private int                              sum_dy;
    private int                              mScreenHeight;
    /**
     * Message code for the delayed hide of fujin_pop_text; onDestroy also removes it.
     */
    private static int FUJINPOP = 1001;
    private RecyclerView.LayoutManager manager;

    /**
     * Handler bound to the looper of the thread that constructs the fragment; its only job is
     * hiding the popup text when FUJINPOP arrives.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FUJINPOP) {
                fujin_pop_text.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // Screen height is read once here and used as the scroll threshold for go_top.
        mScreenHeight = ScreenUtil.getScreenHeight(getContext());
        View view = inflater.inflate(R.layout.fragment_fujin, container, false);
        go_top         = (ImageView) view.findViewById(R.id.go_top);
        refresh        = (SwipeRefreshPlus) view.findViewById(R.id.refresh);
        fujin_pop_text = (TextView) view.findViewById(R.id.fujin_pop_text);
        tishi          = (TextView) view.findViewById(R.id.tishi);
        recyclerView   = (RecyclerView) view.findViewById(R.id.fo_friend_friend);
        fujinAdapter   = new FujinAdapter(getActivity());
        manager        = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(fujinAdapter);
        // Listeners are attached after the layout manager and adapter exist, because the go_top
        // click calls manager.
        initListener();
        return view;
    }

    private void initListener() {
        go_top.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // After the jump to the top the stored offset no longer matches the position, so
                // sum_dy is zeroed below to match position 0.
                manager.scrollToPosition(0);
                refresh.goneLoadMore();
                go_top.setVisibility(View.GONE);
                sum_dy = 0;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive downward and negative upward, so the sum tracks the net offset;
                // with a 1920 px screen, scrolling down 2000 px shows the button, and scrolling
                // back up 200 px leaves 1800 and hides it again.
                sum_dy = sum_dy + dy;
                if (sum_dy>mScreenHeight) {
                    go_top.setVisibility(View.VISIBLE);
                }else {
                    go_top.setVisibility(View.GONE);
                }

            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down always restarts from page 0.
                size =0;
                tuijianUsers("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // The page is advanced before the request, and tuijianUsers undoes this if the
                // request fails.
                size++;
                tuijianUsers("up");
            }
        });
        tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                // Clears the filter and reloads; this acts as the retry tap while the empty-result
                // or failure text is showing.
                sex = 0;
                tuijianUsers("down");
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 0 each time the fragment becomes visible, so switching
        // tabs refreshes the list.
        if (isVisibleToUser) {
            size = 0;
            tuijianUsers("down");

        }
    }



    /**
     * s is "down" or "up", and only "down" clears the list and may switch to the tishi view. The
     * request body carries size, latitude, longitude (turned into strings by concatenation), sex
     * and the user's mac value.
     */
    private void tuijianUsers(final String s){
        String lat = User.getInstance().getLatitude()+ "";
        String log = User.getInstance().getLongitude()+ "";
        JsonMessageBean jsonMessageBean = new JsonMessageBean(size,lat,log,sex,User.getInstance().getMac());
        String json = new Gson().toJson(jsonMessageBean);
        MyLoge.addLoge("@@@@json", "json=" + json);
        new YYHttp(getContext())
                .json("users/showNearbyMan", json, CommonMessageBean.class, new YYHttp.OnSuccess<CommonMessageBean>() {
                    @Override
                    public void onSuccess( CommonMessageBean bean) {
                        if (bean.getStatus()==200) {
                            // The server message appears as a popup only for the first page, and
                            // the handler hides it after 3000 ms.
                            if (size==0) {
                                if (bean.getMessage()!=null&&!bean.getMessage().equals("")) {
                                    fujin_pop_text.setText(bean.getMessage());
                                    fujin_pop_text.setVisibility(View.VISIBLE);
                                    handler.sendEmptyMessageDelayed(FUJINPOP,3000);
                                }
                            }
                            refresh.setNoMore("up",bean.getList());
                            // The list is cleared only after a successful response, so old rows
                            // stay visible when a refresh fails.
                            if (s.equals("down")) {
                                list.clear();
                            }
                            // An empty first page hides the list and shows tishi with an
                            // empty-result message; a non-empty result, or any up request, brings
                            // the list back.
                            if (s.equals("down") && (bean.getList()==null||bean.getList().size()==0)) {
                                refresh.setVisibility(View.GONE);
                                tishi.setVisibility(View.VISIBLE);
                                tishi.setText("附近暂无数据");
                            }else {
                                refresh.setVisibility(View.VISIBLE);
                                tishi.setVisibility(View.GONE);
                            }
                            // A null page adds nothing, but the adapter still receives the current
                            // list.
                            if (bean.getList()!=null) {
                                list.addAll(bean.getList());
                            }
                            fujinAdapter.upDatas(list);
                            // The OneFujin preference flag is set to true before the dialog is
                            // built, so this block runs at most once while that preference
                            // persists.
                            if (!SpUtil.getBoolean(getContext(),"OneFujin",false)) {
                                SpUtil.putBoolean(getContext(),"OneFujin",true);
                                final OneFujinDialog oneFujinDialog = new OneFujinDialog(getContext());
                                oneFujinDialog.successListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        oneFujinDialog.closeDialog();
                                    }
                                });
                            }
                        }else {
                            // On a non-200 status, a down request with no rows shows tishi with a
                            // tap-to-retry text, and tapping it calls tuijianUsers again.
                            if (s.equals("down")) {
                                if (bean.getList()==null||bean.getList().size()==0) {
                                    refresh.setVisibility(View.GONE);
                                    tishi.setVisibility(View.VISIBLE);
                                    tishi.setText("加载失败，点击空白处重新加载");
                                }
                            }
                            // Rolls back the page that pull-up advanced, so the next pull asks for
                            // the same page: size 2 becomes 3 on pull-up and returns to 2 here.
                            // Page 0 is never taken below zero.
                            if (size !=0) {
                                size --;
                            }
                            MyToast.addToast(getContext() ,bean.getMessage() );

                        }
                        // stopLoading runs for both status branches, so the refresh indicator ends
                        // after every response.
                        refresh.stopLoading();
                    }
                }, new YYHttp.OnError() {
                    @Override
                    public void onError(String message) {
                        // Network or parse errors end loading and roll back size the same way a
                        // non-200 status does, but they leave the list and view visibility
                        // unchanged.
                        refresh.stopLoading();
                        if (size !=0) {
                            size --;
                        }
                        MyToast.addToast(getContext() ,message );
                    }
                });
    }

    /**
     * Public entry for changing the filter from outside: sets sex, restarts paging at 0 and
     * reloads.
     */
    public void notify(int sex) {
        this.sex = sex;
        size = 0;
        tuijianUsers("down");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending hide so the handler does not touch fujin_pop_text after the fragment is
        // destroyed.
        handler.removeMessages(FUJINPOP);
    }
}
