/*
 * Shows a pageable list of group events for one category, fetched from the server and shown
 * through PlayAdapter inside a pull-to-refresh control. getData builds each request from one
 * shared map holding the category, location, page index, user id and sort type. A "down" load
 * resets to page 0 and replaces the list, while an "up" load appends the next page. Each success
 * rebuilds the parallel idList and productIdList from the whole list. Pull gestures, the sort
 * button, address-change and payment events all lead into getData, while the quick-join button
 * waits on a timer, asks the server for an order and opens its details page using those id lists.
 */
package com.example.administrator.sondestreet.mall.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLoardingMapDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.MishiPaySucceed;
import com.example.administrator.sondestreet.event.TimerStarEvent;
import com.example.administrator.sondestreet.event.UpdateAddressEvent;
import com.example.administrator.sondestreet.mall.activity.ChooseStoreActivity;
import com.example.administrator.sondestreet.mall.activity.PlayDetailsActivity;
import com.example.administrator.sondestreet.mall.adapter.PlayAdapter;
import com.example.administrator.sondestreet.mall.dialog.QuickInfoDialog;
import com.example.administrator.sondestreet.mall.model.PlayListModel;
import com.example.administrator.sondestreet.mall.model.QuickModel;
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

/***
 * 组局列表
 */
public class PlayListFragment extends BaseFragmentNewest {

    /**
     * PlayListFragment_ViewBinding fills these seven fields from the layout by id, and its unbind
     * sets them back to null.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;

    @BindView(R.id.img_play_creat)
    ImageView img_play_creat;
    @BindView(R.id.img_play_js)
    ImageView img_play_js;
    /**
     * getData sets its visibility from the server's money value and from show_dialog.
     */
    @BindView(R.id.img_play_creat_hint)
    LinearLayout img_play_creat_hint;
    @BindView(R.id.tv_play_creat_hint)
    TextView tv_play_creat_hint;

    @BindView(R.id.bimg_play_sort)
    ImageView bimg_play_sort;


    private PlayAdapter adapter;
    private Context context;

    private List<CommonMessageBean.BackListListBean> backList;
    private List<GetaddUsersBackImgBean.ObjBean> imglist;
    private MyLoardingDialog loadDialog;
    private MyLoardingMapDialog myLoardingMapDialog;
    private MyLogeLoardingDialog myLoardingDialog;
    private QuickInfoDialog infoDialog;
    /**
     * Stays true until the create button is tapped once; while true, every successful load keeps
     * the reward hint visible.
     */
    private Boolean show_dialog = true;
    /**
     * Zero-based page index sent as "size". Pull-up raises it before the request, "down" loads
     * reset it, and a failed request lowers it again.
     */
    private int sizePage = 0;

    /**
     * All rows loaded so far across pages; each row's index matches the same index in idList and
     * productIdList.
     */
    private List<PlayListModel.ObjBean.GoodsBean> list = new ArrayList<>();

    /**
     * Reward amount as the server sends it; getData divides it by 100 before showing it in 元.
     */
    String hint_money;
    /**
     * Flipped by the sort button: true pairs with sortType 1 and false with sortType 2, and
     * sortType is what each request sends.
     */
    private boolean sort = true;
    private int sortType = 1;
    /**
     * Category code sent as "code" with each list request and passed on to ChooseStoreActivity.
     */
    private String type;
    private String name;

    /**
     * For the system, which makes the page again by its class (after a rotation or the process
     * was killed); initView reads type and name back from the arguments.
     */
    public PlayListFragment() {
    }

    /**
     * Registers with EventBus here, before any view exists; initView checks isRegistered first so
     * a second register does not throw, and onDestroy is the only place that unregisters. Type and
     * name are kept in the arguments too, so a page made again by the system keeps them.
     */
    public PlayListFragment(String type, String name) {
        if (!EventBus.getDefault().isRegistered(PlayListFragment.this)) {
            EventBus.getDefault().register(PlayListFragment.this);
        }
        this.type = type;
        this.name = name;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("name", name);
        setArguments(args);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView(View view) {

        this.context = getContext();
        // requireArguments throws IllegalStateException when no arguments were set, so the page
        // must come from the two-argument constructor or otherwise get a Bundle with these keys.
        type = requireArguments().getString("type");
        name = requireArguments().getString("name");
        ButterKnife.bind(getActivity());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        myLoardingDialog = new MyLogeLoardingDialog(getActivity(), 0);
        // Must exist before the getData call below, because showMapFinishList does nothing while
        // this dialog is null.
        myLoardingMapDialog = (MyLoardingMapDialog) new MyLoardingMapDialog(context).init();
        infoDialog = new QuickInfoDialog(context);

        imglist = new ArrayList<>();
        backList = new ArrayList<>();
        adapter = new PlayAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        swipeRefreshPlus.setRefreshMode(1);
        // A list kept from before (the fragment outlived its old view) skips this fetch, and
        // initData decides about reloading.
        if (list.size() == 0) {
            getData("down", sortType);
        }

        // The first tap clears show_dialog and hides the hint, so later loads show it only when
        // the money is not "0". Every tap opens store choice for this category.
        img_play_creat.setOnClickListener(view1 -> {
            if (show_dialog) {
                show_dialog = false;
                img_play_creat_hint.setVisibility(View.GONE);
            }

            Intent intent = new Intent(context, ChooseStoreActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        });
        // The loading dialog appears at once, and the timer calls quickIntoMiShi when its 2000 ms
        // run ends.
        img_play_js.setOnClickListener(view1 -> {
            showMapFinishList();
            timer.start();
        });
        // Each tap flips between sortType 1 and 2, stores the choice on the User singleton, swaps
        // the icon and reloads from page 0. Starting from sort true, the first tap gives 2.
        bimg_play_sort.setOnClickListener(view1 -> {
            sort = !sort;
            if (sort) {
                User.getInstance().setSortType(1);
                sortType = 1;
                bimg_play_sort.setImageResource(R.mipmap.jbs_list_destance);
                getData("down", sortType);
            } else {
                User.getInstance().setSortType(2);
                sortType = 2;
                bimg_play_sort.setImageResource(R.mipmap.jbs_list_recom);
                getData("down", sortType);
            }
        });
    }

    @Override
    public void initData(Context context) {
        // At most one of these checks fires per call, because getData fills the list only later in
        // its callback. Either way a first-page load follows.
        if (list.size() == 0) {
            getData("down", sortType);
        }
        if (list.size() > 0) {
            list.clear();
            getData("down", sortType);
        }
    }

    @Override
    public void initListener() {
        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                sizePage = 0;
                getData("down", sortType);
            }

            @Override
            public void onPullUpToRefresh() {
                sizePage++;
                getData("up", sortType);
            }
        });
    }

    /**
     * Runs on the main thread when an address change is posted, and reloads the first page with
     * the current sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(UpdateAddressEvent updateAddressEvent) {
        getData("down", sortType);
    }

    /**
     * Only isDown "down" resets the page and clears the list on success before the reply is added;
     * any other value appends.
     */
    private void getData(final String isDown, int sortType) {
        showMapFinishList();
        if (isDown.equals("down")) {
            sizePage = 0;
        }
        // One map serves every request, so it is cleared before refilling; lat and lon go as
        // strings and size carries the page index.
        map.clear();
        map.put("code", type);
        map.put("lat", "" + HomeDataBean.getInstance().getLocation_lat());
        map.put("lon", "" + HomeDataBean.getInstance().getLocation_lon());
        map.put("size", sizePage);
        map.put("userid", User.getInstance().getUserId());
        map.put("sortType", sortType);
        MyEasyHttp.postTimeOut(3000, "other/getBproductListByMiShi", map, PlayListModel.class, new MyEasyHttp.OnResult<PlayListModel>() {
            @Override
            public void onSuccess(PlayListModel model) {
                // If the activity is no longer usable, the reply is dropped whole, and the dialog
                // is left to the ten-second close in showMapFinishList.
                if (JudgeActivtiy.isUseable((Activity) context)) {

                    if (model.getStatus() == 200) {

                        if (isDown.equals("down")) {
                            list.clear();
                        }
                        hint_money = model.getObj().getMoney();
                        User.getInstance().setHint_money(hint_money);
                        // For example, "250" gives 2.5 and t = 2, which differ, so the text shows
                        // 2.5. "300" gives 3.0 and t = 3, equal, so it shows 3 with no decimal. A
                        // non-numeric value makes parseFloat throw before the list changes.
                        float moneyResult = Float.parseFloat(hint_money) / 100;
                        int t = (int) (moneyResult);
                        if (hint_money.equals("0")) {
                            img_play_creat_hint.setVisibility(View.GONE);
                        } else {
                            img_play_creat_hint.setVisibility(View.VISIBLE);
                            if (t == moneyResult) {
                                tv_play_creat_hint.setText("发起并完成本次组局，您将获得" + t + "元奖励");
                            } else {
                                tv_play_creat_hint.setText("发起并完成本次组局，您将获得" + moneyResult + "元奖励");
                            }
                        }
                        // Placed after the money check, so while show_dialog is true the hint
                        // stays visible even when the money is "0".
                        if (show_dialog) {
                            img_play_creat_hint.setVisibility(View.VISIBLE);
                        }

                        list.addAll(model.getObj().getGoods());
                        // Both id lists are rebuilt from the full list, not just this page. After
                        // two pages of 10 rows they hold 20 entries at the same positions as the
                        // rows.
                        if (idList.size() > 0) {
                            idList.clear();
                        }
                        productIdList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            idList.add(list.get(i).getOrder_id());
                            productIdList.add(list.get(i).getProduct_id());
                        }
                        adapter.setList(list);

                        if (model.getObj().getGoods().size() > 0) {
                            // A type-3 first row posts true when free is set and then clears it,
                            // so the next such success posts false and sets free again. Any other
                            // first row posts false, and an empty page posts nothing.
                            if (model.getObj().getGoods().get(0).getType() == 3 && free) {
                                EventBus.getDefault().post(new TimerStarEvent(true));
                                free = false;
                            } else {
                                EventBus.getDefault().post(new TimerStarEvent(false));
                                free = true;
                            }
                        }
                        //设置停止上拉并显示无数据状态
                        if (swipeRefreshPlus != null) {
                            swipeRefreshPlus.setNoMore("up", model.getObj().getGoods());
                        }
                    } else {
                        MyToast.addToast(model.getMessage());
                    }
                    if (swipeRefreshPlus != null) {
                        swipeRefreshPlus.stopLoading();
                    }
                    closeMapFinishList();
                }

            }

            @Override
            public void onError(String e) {
                MyLoge.addLoge("checkUserChatNums", e);
                // The refresh control stops, and a failed next page gives its page number back so
                // the next pull-up asks for it again.
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
                if (sizePage > 0) {
                    sizePage--;
                }
                closeMapFinishList();
            }
        });
    }

    /**
     * Counts 2000 ms with ticks every 1000 ms that do nothing, then runs the quick-join request.
     */
    CountDownTimer timer = new CountDownTimer(2000, 1000) {

        @Override
        public void onTick(long arg0) {

        }

        @Override
        public void onFinish() {
            quickIntoMiShi();
        }
    };
    /**
     * Order ids and product ids of every loaded row, index for index. getData refills them and
     * quickIntoMiShi passes them to the details page.
     */
    ArrayList<String> idList = new ArrayList<>();
    ArrayList<String> productIdList = new ArrayList<>();
    /**
     * Decides whether the next success with a type-3 first row posts TimerStarEvent(true); getData
     * toggles it.
     */
    Boolean free = true;

    @Override
    public void onResume() {
        super.onResume();
        User.getInstance().isLogin();
    }

    /**
     * Reloads from page 0 after a payment event, then removes the event from EventBus's sticky
     * store so a stored copy is not handed out again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySucceed(MishiPaySucceed mishiPaySucceed) {
        if (mishiPaySucceed != null) {
            sizePage = 0;
            getData("down", sortType);
        }
        EventBus.getDefault().removeStickyEvent(mishiPaySucceed);
    }

    /**
     * Shows the loading dialog only if it is not already showing, and only then schedules a close
     * ten seconds later on the main thread. An earlier close through closeMapFinishList does not
     * cancel that timer, which then calls close again.
     */
    public void showMapFinishList() {
        if (myLoardingMapDialog != null) {
            if (!myLoardingMapDialog.isShow()) {
                myLoardingMapDialog.show();
                //十秒之后将自动消失
                try {
                    Observable.timer(10000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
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
                } catch (Exception e) {
                    closeMapFinishList();
                }
            }
        }
    }

    public void closeMapFinishList() {
        if (myLoardingMapDialog != null) {
            myLoardingMapDialog.close();
        }
    }

    /**
     * Request parameters for getData, cleared and refilled on each call.
     */
    HashMap<String, Object> map = new HashMap<>();

    /**
     * Asks the server for an order to join. Status 200 with an order id opens its details, 500
     * shows the message, 600 shows the info dialog whose click opens store choice, and any other
     * result shows the message. Both paths close the loading dialog first.
     */
    private void quickIntoMiShi() {
        MyEasyHttp.get(getActivity(), "other/quickIntoMiShi", QuickModel.class, new MyEasyHttp.OnResult<QuickModel>() {
            @Override
            public void onSuccess(QuickModel model) {
                closeMapFinishList();
                if (model.getStatus() == 200 && model.getObj() != null) {
                    String orderId = model.getObj();
                    Intent intent = new Intent(context, PlayDetailsActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putStringArrayListExtra("idList", idList);
                    intent.putStringArrayListExtra("productIdList", productIdList);
                    // The details page opens once for each index whose id equals the returned
                    // order id, with that index as pos and the product id from the same index. If
                    // the id is not among the loaded rows, nothing opens.
                    for (int i = 0; i < idList.size(); i++) {
                        if (idList.get(i).equals(orderId)) {
                            intent.putExtra("pos", i);
                            intent.putExtra("productId", productIdList.get(i));
                            context.startActivity(intent);
                        }
                    }

                } else if (model.getStatus() == 500) {
                    MyToast.addToast(model.getMessage());
                } else if (model.getStatus() == 600) {
                    infoDialog.show();
                    infoDialog.setOnClickLisenter(() -> {
                        Intent intent = new Intent(context, ChooseStoreActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    });
                } else if (model.getObj() == null) {
                    MyToast.addToast(model.getMessage());
                } else {
                    MyToast.addToast(model.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                closeMapFinishList();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Taking the adapter off removes the rows, which stops their countdowns; a new view makes
        // a new adapter whose rows count down again.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(PlayListFragment.this)) {
            EventBus.getDefault().unregister(PlayListFragment.this);
        }
    }
}
