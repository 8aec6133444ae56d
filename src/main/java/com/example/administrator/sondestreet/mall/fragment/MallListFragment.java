/*
 * Shows a two-column staggered grid of products for one category code, loaded page by page from
 * "other/getBproductList". getData builds each request from the category, the location held in
 * HomeDataBean, the page number and the sort order. On a "down" load it replaces the list, and on
 * an "up" load it appends to it. Pull-to-refresh, the sort button, location updates and
 * MallUpevent all lead into getData. Each successful page also posts TimerStarEvent according to
 * its first item's type. type and name travel in the fragment arguments, so onCreate can restore
 * them before initView reads type.
 */
package com.example.administrator.sondestreet.mall.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLoardingMapDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.MallUpevent;
import com.example.administrator.sondestreet.event.TimerStarEvent;
import com.example.administrator.sondestreet.event.UpdateAddressEvent;
import com.example.administrator.sondestreet.mall.adapter.ProductAdapter;
import com.example.administrator.sondestreet.mall.model.ProductList;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 通用商城列表
 */
public class MallListFragment extends BaseFragmentNewest {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.bimg_play_sort)
    ImageView bimg_play_sort;
    @BindView(R.id.bimg_mall_top)
    ImageView bimg_mall_top;
    private ProductAdapter adapter;
    private Context context;
    private List<GetaddUsersBackImgBean.ObjBean> imglist;
    private List<CommonMessageBean.BackListListBean> backList;
    /**
     * Page index sent as "size": 0 for a fresh load, raised by each pull-up.
     */
    private int sizePage = 0;
    /**
     * Every item loaded so far; the adapter is handed this list after each successful reply.
     */
    private List<ProductList.ObjBean.GoodsBean> list = new ArrayList<>();
    private int sortType = 2;   //根据距离(1)和热度(2)排序
    /**
     * True while sorting by distance; the sort button flips it and derives sortType and the icon
     * from it.
     */
    private boolean sort = false;
    private String type;
    /**
     * True when the next type-2 lead item may post a timer start; it turns false after posting and
     * true again once a non-type-2 lead stops the timer.
     */
    Boolean free = true;
    /**
     * Request body reused by getData and cleared before each request, so keys from an earlier
     * call, such as bproductId, do not carry over.
     */
    HashMap<String, Object> map = new HashMap<>();
    private String name;
    private MyLogeLoardingDialog myLoardingDialog;
    private MyLoardingMapDialog myLoardingMapDialog;

    /**
     * For the system, which recreates the fragment with this; onCreate takes type and name back
     * from the arguments, and initView registers with EventBus.
     */
    public MallListFragment() {
    }

    /**
     * Registers with EventBus at once and stores type and name both in fields and in the
     * arguments, which onCreate reads back.
     */
    public MallListFragment(String type, String name) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.type = type;
        this.name = name;
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        arguments.putString("name", name);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments holding "type": initView and getData call equals on type, so a null
        // value fails there.
        type = getArguments().getString("type");
        name = getArguments().getString("name");
    }



    /**
     * Builds the grid, the dialogs and the listeners. Category "4" starts sorted by distance with
     * the sort button shown, while other categories keep the hot-ranking order (2).
     */
    @Override
    public void initView(View view) {
        context = getContext();
        ButterKnife.bind(getActivity());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        myLoardingDialog = new MyLogeLoardingDialog(getActivity(), 0);
        myLoardingMapDialog = (MyLoardingMapDialog) new MyLoardingMapDialog(context).init();

        imglist = new ArrayList<>();
        backList = new ArrayList<>();
        adapter = new ProductAdapter(context);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefreshPlus.setRefreshMode(1);
        if (type.equals("4")) {
            sortType = 1;
            sort = true;
            bimg_play_sort.setVisibility(View.VISIBLE);
            bimg_play_sort.setImageResource(R.mipmap.jbs_list_destance);
        }
        // Each tap flips between distance (1) and hot ranking (2), scrolls to the top, and clears
        // the stored bproductId so the reload is not anchored to an item. It then reloads from
        // page 0.
        bimg_play_sort.setOnClickListener(view1 -> {
            sort = !sort;
            if (sort) { //按距离
                recyclerView.scrollToPosition(0);
                sortType = 1;
                User.getInstance().setBproductId("");
                bimg_play_sort.setImageResource(R.mipmap.jbs_list_destance);
                getData("down", sortType);
            } else {
                recyclerView.scrollToPosition(0);
                sortType = 2;
                User.getInstance().setBproductId("");
                bimg_play_sort.setImageResource(R.mipmap.jbs_list_recom);
                getData("down", sortType);
            }
        });
        // Loads only while nothing is held, so a recreated view keeps its items.
        if (list.size() == 0) {
            getData("down", sortType);
        }
        // Uses one entry per span from findFirstVisibleItemPositions, so index 1 is the second
        // column. When scrolling settles with firsts [7, 6], index 1 is 6 and the back-to-top
        // button shows; with [5, 4] it hides. It also hides as soon as dragging starts.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager1 = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] firstVisibleItems = null;
                firstVisibleItems = layoutManager1.findFirstVisibleItemPositions(new int[layoutManager1.getSpanCount()]);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItems[1] < 6) {
                        bimg_mall_top.setVisibility(View.GONE);
                    } else {
                        bimg_mall_top.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    bimg_mall_top.setVisibility(View.GONE);
                }
            }
        });
        bimg_mall_top.setOnClickListener(view12 -> recyclerView.scrollToPosition(0));
    }

    @Override
    public void initData(Context context) {
        // Both branches end in a fresh "down" load; when items are held they are cleared first, so
        // the list is empty until the reply arrives.
        if (list.size() == 0) {
            getData("down", sortType);
        }
        if (list.size() > 0) {
            list.clear();
            getData("down", sortType);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_mall_list;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration done in the constructor or in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                sizePage = 0;
                // Cleared so the refreshed category-4 request carries no bproductId.
                User.getInstance().setBproductId("");
                getData("down", sortType);
            }

            @Override
            public void onPullUpToRefresh() {
                // Raised before the request and lowered again if it fails, so the next pull-up
                // asks for the same page.
                sizePage++;
                getData("up", sortType);
            }
        });
    }


    /**
     * 定位更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(UpdateAddressEvent event) {
        getData("down", sortType);
    }

    /**
     * Sends one page request with a 3000 timeout. An isDown of "down" resets to page 0 and
     * replaces the list on success; any other value appends the page at sizePage. Example:
     * category "4", empty bproductId, and a pull-up after the first page gives size 1, sortType as
     * chosen, and no bproductId key.
     */
    private void getData(String isDown, int sortType) {
        if (isDown.equals("down")) {
            sizePage = 0;
        }
        map.clear();
        map.put("code", type);
        map.put("lat", HomeDataBean.getInstance().getLocation_lat() + "");
        map.put("lon", HomeDataBean.getInstance().getLocation_lon() + "");
        map.put("size", sizePage);
        String bproductId = User.getInstance().getBproductId();
        // bproductId goes out only for category "4" and only when it is non-empty.
        if (!bproductId.equals("") && type.equals("4")) {
            map.put("bproductId", bproductId);
        }
        map.put("userid", User.getInstance().getUserId());
        map.put("sortType", sortType);
        MyEasyHttp.postTimeOut(3000, "other/getBproductList", map, ProductList.class, new MyEasyHttp.OnResult<ProductList>() {
            @Override
            public void onSuccess(ProductList productList) {
                // Casts context to Activity and drops the reply when JudgeActivtiy.isUseable
                // rejects it, before any view or list is touched.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (productList.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    // On "up" the page is appended after the items already held; on "down" it is
                    // the whole list.
                    list.addAll(productList.getObj().getGoods());
                    adapter.setList(list);
                    if (productList.getObj().getGoods().size() > 0) {
                        // Only the first item of the page decides: a type-2 lead starts the timer
                        // once and a further type-2 lead leaves it running, anything else stops it
                        // and re-arms the start.
                        if (productList.getObj().getGoods().get(0).getType() == 2) {
                            if (free) {
                                EventBus.getDefault().post(new TimerStarEvent(true));  //开始计时
                                free = false;
                            }
                        } else {//停止计时
                            EventBus.getDefault().post(new TimerStarEvent(false));
                            free = true;
                        }
                    }
                    // setNoMore receives just the page that arrived, not the accumulated list.
                    if (swipeRefreshPlus != null)
                        swipeRefreshPlus.setNoMore("up", productList.getObj().getGoods());
                } else {
                    MyToast.addToast(productList.getMessage());
                }
                // The refresh control and the map dialog are closed whether the status was 200 or
                // not.
                if (swipeRefreshPlus != null)
                    swipeRefreshPlus.stopLoading();
                closeMapFinishList();
            }

            @Override
            public void onError(String message) {
                MyLoge.addLoge("checkUserChatNums", message);
                // The refresh control stops, and a failed next page gives its page number back so
                // the next pull-up asks for it again.
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
                // Page 0 is never lowered, so a failed fresh load stays at 0.
                if (sizePage > 0) {
                    sizePage--;
                }
                closeMapFinishList();
            }
        });
    }

    /**
     * Reloads from page 0 only for category "4", when items are already shown and a bproductId is
     * stored, so getData sends that bproductId with the new first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUp(MallUpevent event) {
        String bproductId = User.getInstance().getBproductId();
        CountDownTimer timer = new CountDownTimer(300L, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
        if (list.size() != 0 && !bproductId.equals("") && type.equals("4")) {
            sizePage = 0;
            getData("down", sortType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean login = User.getInstance().isLogin();
    }

    /**
     * Opens the map loading dialog only if it is not already showing. An Rx timer closes it after
     * 10000 ms on the main thread through onCompleted. getData usually closes it sooner when a
     * reply or error arrives.
     */
    public void showMapFinishList() {
        if (myLoardingMapDialog != null && !myLoardingMapDialog.isShow()) {
            myLoardingMapDialog.show();
            try {
                Observable.timer(10000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {
                                closeMapFinishList();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {

                            }
                        });
            } catch (Exception ex) {
                closeMapFinishList();
            }
        }
    }

    /**
     * Called after every reply and by the timer; does nothing before initView has created the
     * dialog.
     */
    public void closeMapFinishList() {
        if (myLoardingMapDialog != null)
            myLoardingMapDialog.close();
    }
}
