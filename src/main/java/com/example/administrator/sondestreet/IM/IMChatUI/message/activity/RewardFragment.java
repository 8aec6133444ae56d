/*
 * Shows one page of reward red packets. The "tag" argument (0, 1 or 2) chooses the adapter and the
 * server type ("1" unclaimed, "2" claimed, "3" timed out). Data comes from content/rewardInterface
 * with pageSize sent as the page index. Pull-down resets to page 0 and replaces the list; pull-up
 * moves to the next page and appends to it. isGoTop lets only one pull-up request run at a time.
 * Through EventBus the fragment reacts to successful claims: it adjusts the shared OrderData
 * total, posts a sticky refresh event and reloads its list.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.DidNotReceiveAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.DidReceiveAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.TimeOutReceiveAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetRewardInterfaceBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.ReceiveSuccessEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class RewardFragment extends BaseFragment {

    private Context context;
    private SwipeRefreshPlus swipeRefresh;
    private RecyclerView recyclerView;
    private DidNotReceiveAdapter didNotReceiveAdapter;
    private DidReceiveAdapter didReceiveAdapter;
    private TimeOutReceiveAdapter timeOutReceiveAdapter;
    /**
     * The tab index from the "tag" argument: 0, 1 or 2.
     */
    private int select;

    /**
     * The page index sent as "size", not the number of items. It returns to 0 on every pull-down.
     */
    private int pageSize = 0;

    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * The one list that every response fills and that is handed to the active adapter through
     * setList.
     */
    private List<GetRewardInterfaceBean.ObjBean> list = new ArrayList<>();
    /**
     * True when no pull-up request is pending.
     */
    private boolean isGoTop = true;
    private TextView noDataText;
    private GifImageView gifimg;
    /**
     * The host activity's pager, found by id in the activity's view.
     */
    private ViewPager viewPgaer;
    /**
     * The pager's currently selected page, updated by the listener in initAllListener.
     */
    private int page_index;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reward, container, false);

        // onCreateView can run again for the same instance when its view is rebuilt, and EventBus
        // throws if an object registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Set by the hosting activity's getFragment.
        select = getArguments().getInt("tag");
        context = getContext();

        initView(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);//解注册
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receives(ReceiveSuccessEvent event) {
        // Each successful claim lowers the shared reward total by one, never below zero; every
        // live fragment receives this event, so only the unclaimed page lowers the total.
        if (select == 0) {
            OrderData.reward_number--;
            if (OrderData.reward_number < 0) {
                OrderData.reward_number = 0;
            }
        }

        // Posted sticky so that subscribers registering later still get the latest update. Each
        // fragment that receives the claim event posts its own copy.
        EventBus.getDefault().postSticky(new CommonAllNumberBean());
        OrderData.reward_select = 1;

        // The timed-out page (2) does not reload on a claim.
        if (select == 0) {
            getData("1", "down");//未领取
        } else if (select == 1) {
            getData("2", "down");//已领取
        }
    }


    private void initView(View view) {
        swipeRefresh = (SwipeRefreshPlus) view.findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        noDataText = (TextView) view.findViewById(R.id.noDataText);
        gifimg = (GifImageView) view.findViewById(R.id.gifimg);
        // This depends on the activity's layout containing R.id.viewPgaer.
        viewPgaer = (ViewPager) getActivity().findViewById(R.id.viewPgaer);

        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        swipeRefresh.setRefreshMode(1);

        initTab();

        initAllListener();
    }

    private void initTab() {
        // Starts from the first page. The loading GIF shown below stays visible until a successful
        // response hides it.
        pageSize = 0;
        if (select == 0) {
            if (gifimg != null) {
                gifimg.setVisibility(View.VISIBLE);
            }

            didNotReceiveAdapter = new DidNotReceiveAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(didNotReceiveAdapter);
            if (didNotReceiveAdapter != null) {
                didNotReceiveAdapter.notifyDataSetChanged();
            }

            getData("1", "down");//未领取
            initDidNotListener();

        } else if (select == 1) {
            if (gifimg != null) {
                gifimg.setVisibility(View.VISIBLE);
            }

            didReceiveAdapter = new DidReceiveAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(didReceiveAdapter);
            if (didReceiveAdapter != null) {
                didReceiveAdapter.notifyDataSetChanged();
            }

            getData("2", "down");//已领取
            initDidListener();

        } else if (select == 2) {
            if (gifimg != null) {
                gifimg.setVisibility(View.VISIBLE);
            }

            timeOutReceiveAdapter = new TimeOutReceiveAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(timeOutReceiveAdapter);
            if (timeOutReceiveAdapter != null) {
                timeOutReceiveAdapter.notifyDataSetChanged();
            }

            getData("3", "down");//已超时
            initTimeOutListener();
        }
    }

    private void initAllListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                pageSize = 0;
                if (select == 0) {
                    getData("1", "down");//未领取
                } else if (select == 1) {
                    getData("2", "down");//已领取
                } else {
                    getData("3", "down");//已超时
                }
            }

            @Override
            public void onPullUpToRefresh() {
                // A second pull-up is ignored while one is pending. The page is advanced before
                // the request, and onError rolls it back.
                if (isGoTop) {
                    isGoTop = false;
                    pageSize++;
                    if (select == 0) {
                        getData("1", "up");//未领取
                    } else if (select == 1) {
                        getData("2", "up");//已领取
                    } else {
                        getData("3", "up");//已超时
                    }
                }
            }
        });

        viewPgaer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                page_index = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * 未领取点击事件
     */
    private void initDidNotListener() {
        didNotReceiveAdapter.setOnItemSelectListener(new DidNotReceiveAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(int position) {
                // Drops the claimed item at that position from the list and tells the adapter, so
                // only that row is removed with animation.
                list.remove(position);
                didNotReceiveAdapter.notifyItemRemoved(position);

                if (page_index != 2) {
                    if (select == 2) {
                        getData("3", "down");
                    }
                }

            }
        });
    }

    /**
     * 已领取点击事件
     */
    private void initDidListener() {

    }

    /**
     * 已超时点击事件
     */
    private void initTimeOutListener() {

    }


    private void getData(String str, String isDown) {
        // "down" always asks for page 0. For example, after two pull-ups (page 2) a pull-down
        // sends 0 and the response replaces the list.
        if (isDown.equals("down")) {
            pageSize = 0;
        }
        // The map is shared by every request from this fragment, so it is cleared before being
        // refilled.
        maps.clear();
        maps.put("type", str);
        maps.put("size", pageSize);
        new YYHttp(context).post("content/rewardInterface", maps, GetRewardInterfaceBean.class, new YYHttp.OnSuccess<GetRewardInterfaceBean>() {
            @Override
            public void onSuccess(GetRewardInterfaceBean bean) {
                // Skips the update when the fragment's context is no longer usable.
                if (!JudgeActivtiy.isUseable(getContext())) return;
                if (bean.getStatus() == 200) {
                    // Only a pull-down clears the list and toggles the empty-state text. A pull-up
                    // with no items leaves the current list and text as they are.
                    if (isDown.equals("down")) {
                        list.clear();
                        if (bean.getObj().size() == 0) {
                            if (noDataText != null) {

                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (noDataText != null) {

                                noDataText.setVisibility(View.GONE);
                            }
                        }
                    }
                    list.addAll(bean.getObj());
                    // The type string chooses the adapter: "1" unclaimed, "2" claimed, and
                    // anything else the timed-out adapter.
                    if (str.equals("1")) {
                        didNotReceiveAdapter.setList(list);
                    } else if (str.equals("2")) {
                        didReceiveAdapter.setList(list);
                    } else {
                        timeOutReceiveAdapter.setList(list);
                    }
                    if (gifimg != null) {
                        gifimg.setVisibility(View.GONE);
                    }
                    if (swipeRefresh != null) {
                        swipeRefresh.stopLoading();
                    }
                    // Allows pull-up again once a successful response has been applied.
                    isGoTop = true;

                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                isGoTop = true;
                if (isDown.equals("up")) {
                    // Undoes the page increment from onPullUpToRefresh, so a retry asks for the
                    // same page. For example, page 1 goes to 2, the request fails, and it returns
                    // to 1.
                    pageSize--;
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }

            }
        });
    }

}
