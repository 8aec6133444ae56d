/*
 * Shows one tab of a map search screen, chosen by the "tag" argument: tab 0 runs an AMap POI
 * keyword search, and tabs 1 to 4 post the same search string to server endpoints for shops,
 * combined results, topics and users. onCreateView reads the tag, inflates the layout and binds
 * the views, then initView builds that tab's adapter, requests page 0 and installs item listeners;
 * initListenerAll routes every pull-up to the active tab's pager. All tabs share the pageSize page
 * counter and read their inputs from the static ChoiceMapSearch.searchStr and MapSeachBean fields.
 * Picking a shop or place posts a MapChoiseMainEvent on EventBus and closes the host activity.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.ComprehensiveAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.GetSearchTopicBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSeachBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSeachUserAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSearchFragmentAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSearchShopFragmentAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.TopIcAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GaodeBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetMapSeachUserBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetSearchSynthesisBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetsearchMapListBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.HistoryBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MessageOrderDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.TestView.BitmapProviderFactory;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.MapChoiseMainEvent;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements OnPoiSearchListener so that nearbySearch can register this fragment as the callback,
 * and each AMap page result arrives in onPoiSearched.
 */
public class ChoiceMapSearchFragment extends BaseFragment implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    /**
     * Kept so onPoiSearched can compare result.getQuery() with the latest query; it is replaced on
     * every nearbySearch call.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private MapSearchFragmentAdapter adapter;
    private MessageOrderDialog messageOrderDialog;
    private ComprehensiveAdapter comprehensiveAdapter;
    private MapSeachUserAdapter mapSeachUserAdapter;

    /**
     * Shop rows from every loaded page of keyWordNotes; a "down" load clears the list and an "up"
     * load appends to it before the list goes to adapter2.
     */
    private List<GetsearchMapListBean.ListBean> list2 = new ArrayList<>();
    private List<HistoryBean> historyList = new ArrayList<>();
    /**
     * POI items from every AMap page loaded so far; page 0 clears the list in onPoiSearched.
     */
    private List<PoiItem> list = new ArrayList<>();
    private HashMap<String, Object> search_map = new HashMap<>();
    private List<GetSearchSynthesisBean.ListBean> synthesisList = new ArrayList<>();
    private List<GetMapSeachUserBean.ListBean> userList = new ArrayList<>();
    private MyLoardingDialog myLoardingDialog = null;
    /**
     * orderBy is sent as "type" to searchSynthesis, with 0 for time order and 1 for distance.
     * pageSize is the zero-based page index for whichever tab is active: it is reset to 0 for a
     * fresh load, raised by one on pull-up and lowered again when that up load fails.
     */
    private int orderBy = 1, pageSize;//综合排序默认 1

    Unbinder unbinder;
    @BindView(R.id.gifimg)
    GifImageView gifimg;
    @BindView(R.id.superLikeLayout)
    SuperLikeLayout superLikeLayout;  //点赞动画控件
    private MapSearchShopFragmentAdapter adapter2;
    /**
     * Set once from the "tag" argument and never changed, so every dispatch on select follows the
     * tab the fragment was created for.
     */
    private int select; //      select    0美食   1 商城  2 综合   3 话题  4用户
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    /**
     * Load-more gate for the POI tab. It is cleared before a page request and set again only in
     * onPoiSearched, so a pull-up during a search is ignored.
     */
    private boolean ismapgo = true;
    @BindView(R.id.noDataText)
    TextView noDataText;
    private TopIcAdapter topIcAdapter;
    /**
     * Handle of the latest searchSynthesis request. referData and onDestroyView use it for
     * cancellation.
     */
    private Disposable disposable; //取消请求
    private VibrateUtil vibrateUtil;
    private LinearLayout top_layout;
    private TextView total, orderby;
    long lastClickTime;
    long duration = 2000L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // The fragment must be created with an arguments Bundle. Values 0 to 4 pick a tab; any
        // other value still inflates the list layout, but initView then starts no search.
        select = getArguments().getInt("tag");
        // Only the combined tab uses the city layout with a top bar for the result total and the
        // sort selector. Those bar views are looked up by hand because ButterKnife binds only the
        // @BindView fields.
        if (select != 2) {
            view = inflater.inflate(R.layout.fragment_mapsearch, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_mapsearch_city, container, false);
            messageOrderDialog = new MessageOrderDialog(getContext());
            top_layout = (LinearLayout) view.findViewById(R.id.top_layout);
            total = (TextView) view.findViewById(R.id.total);
            orderby = (TextView) view.findViewById(R.id.orderby);
            orderby.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    messageOrderDialog.show();
                }
            });
            // Choosing a sort option scrolls to the top and resets to page 0, then reloads through
            // referData. Model 0 sets orderBy to 0 and labels the button for time; any other model
            // sets 1 and labels it for distance.
            messageOrderDialog.setOnSelectListener(new MessageOrderDialog.OnSelectListener() {
                @Override
                public void onSelected(int model) {
                    recyclerView.scrollToPosition(0);
                    if (model == 0) {  //按时间排序
                        orderBy = 0;
                        orderby.setText("按时间");
                    } else { //按距离排序
                        orderBy = 1;
                        orderby.setText("按距离");
                    }
                    pageSize = 0;
                    referData();
                }
            });
        }
        context = getContext();
        // The cast needs the fragment to be attached to an Activity.
        vibrateUtil = VibrateUtil.getInstance((Activity) context);
        // Binding has to happen before initView, because initView uses superLikeLayout,
        // recyclerView and swipeRefresh at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        myLoardingDialog = new MyLoardingDialog(context, true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        swipeRefresh.setRefreshMode(3);
        // historyList is replaced only when SpUtil returns a stored list, so on a first run it
        // stays the empty list created with the field.
        if (SpUtil.getList(context, "historyList") != null) {   //查询历史记录
            historyList = SpUtil.getList(context, "historyList");
            MyLoge.addLoge("historyList", historyList == null ? "数据为空" : historyList.toString());
        }
        // Every tab's first request asks for page 0; the searchUser and searchMapList paths rely
        // on this because they do not reset pageSize themselves.
        pageSize = 0;
        if (select == 0) { //美食
            if (gifimg != null) {
                gifimg.setVisibility(View.GONE);
            }
            adapter = new MapSearchFragmentAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            nearbySearch();
            initListener();
        } else if (select == 1) {//商城
            if (gifimg != null) {
                gifimg.setVisibility(View.VISIBLE);
            }
            adapter2 = new MapSearchShopFragmentAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter2);
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            // "down" marks a first-page load, so list2 is replaced instead of extended.
            searchMapList("down");
            initListener2();
        } else if (select == 2) { //综合
            if (gifimg != null) {
                gifimg.setVisibility(View.VISIBLE);
            }
            comprehensiveAdapter = new ComprehensiveAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(comprehensiveAdapter);
            if (comprehensiveAdapter != null) {
                comprehensiveAdapter.notifyDataSetChanged();
            }
            // The combined tab starts through referData instead of calling searchComprehensive
            // directly, so any pending synthesis request is cancelled first.
            initListenerZhonghe();
            referData();
        } else if (select == 3) { //话题
            if (gifimg != null) {
                gifimg.setVisibility(View.GONE);
            }
            topIcAdapter = new TopIcAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(topIcAdapter);
            topIcAdapter.notifyDataSetChanged();
            searchTopIc("down");
        } else if (select == 4) {  //用户
            if (gifimg != null) {
                gifimg.setVisibility(View.VISIBLE);
            }
            mapSeachUserAdapter = new MapSeachUserAdapter(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mapSeachUserAdapter);
            if (mapSeachUserAdapter != null) {
                mapSeachUserAdapter.notifyDataSetChanged();
            }
            searchUser("down");
        }
        // Installed for every tab, because the pull-up handler chooses its request by select.
        initListenerAll();
    }

    private void initListenerAll() {
        // onPullDownToRefresh is empty, so only pull-up gestures start requests from this
        // listener.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {

            }

            @Override
            public void onPullUpToRefresh() {
                // pageSize is bumped only when a page request is actually issued, and each
                // request's error path decrements it again only for "up" loads.
                MyLoge.addLoge("isUserGo", pageSize + "  =====--");
                // Example for tab 0: at pageSize 0 a pull-up closes ismapgo, sets pageSize to 1
                // and asks AMap for page 1; onPoiSearched appends those items and opens the gate
                // again.
                if (select == 0) {
                    if (ismapgo) {
                        ismapgo = false;
                        pageSize++;
                        nearbySearch();
                    }
                } else if (select == 1) {
                    // Each busy flag starts false and becomes true after the first response.
                    // Pull-ups before the first load finishes are therefore ignored.
                    if (note_isgo) {
                        note_isgo = false;
                        pageSize++;
                        searchMapList("up");
                    }
                } else if (select == 2) {
                    if (isComprehensive) {
                        isComprehensive = false;
                        pageSize++;
                        searchComprehensive("up");
                    }
                } else if (select == 3) {
                    if (isTopic) {
                        isTopic = false;
                        pageSize++;
                        searchTopIc("up");
                    }
                } else if (select == 4) {
                    MyLoge.addLoge("isUserGo", isUserGo + "  --");
                    if (isUserGo) {
                        isUserGo = false;
                        pageSize++;
                        searchUser("up");
                    }
                }
            }
        });
    }

    private void initListener2() {
        adapter2.setOnItemClick(new MapSearchShopFragmentAdapter.OnItemClick() {
            @Override
            public void itemClick(String address, int isOpen, double lat_d, double lon_d) {
                // The chosen shop's address and coordinates are saved through MapCommDB before the
                // event is posted. The event carries the city name in city mode and the area name
                // otherwise, with 0 as the last argument.
                MapCommDB.getInstance(context).saveDatas(address, lat_d, lon_d);
                if (MapSeachBean.isCity) {
                    EventBus.getDefault().post(new MapChoiseMainEvent(lat_d, lon_d, address, isOpen, MapSeachBean.isCity, MapSeachBean.city_name, 0));
                } else {
                    EventBus.getDefault().post(new MapChoiseMainEvent(lat_d, lon_d, address, isOpen, MapSeachBean.isCity, MapSeachBean.arae_name, 0));
                }
                // Closes the host activity straight after posting, with no check on whether it is
                // still usable.
                getActivity().finish();
            }
        });

    }


    private void initListener() {
        adapter.setOnItemClick(new MapSearchFragmentAdapter.OnItemClick() {
            @Override
            public void itemClick(String address, double lat_d, double lon_d, String phother) {
                // A POI click does not post the choice directly: getRuler first asks the server to
                // classify the item's fourth value, then builds the event from the answer.
                getRuler(phother, address, lat_d, lon_d);

            }

        });
    }

    private void initListenerZhonghe() {
        comprehensiveAdapter.setOnItemSelectListener(new ComprehensiveAdapter.OnItemSelectListener() {

            @Override
            public void onItemSelectClick(int position, ImageView imageView, TextView text) {
                // Liking works only for logged-in users; anyone else is sent to PhoneLogin. The
                // icon, the praise flag and the count all change on the spot before the request
                // goes out, and nothing reverts them if the request fails.
                if (User.getInstance().isLogin()) {
                    if (synthesisList.get(position).getPraise() == 0) { //点赞
                        vibrateUtil.playRing();
                        vibrateUtil.vibrate(500);
                        imageView.setImageResource(R.drawable.icon_share_icon_fabulous_ed);
                        synthesisList.get(position).setPraise(1);
                        novatePraise(synthesisList.get(position).getBid());
                        synthesisList.get(position).setPraiseNum(synthesisList.get(position).getPraiseNum() + 1);
                        // The count label shows nothing at 0 or below, the number from 1 to 999,
                        // and "999+" from 1000 up. For example, liking an item at 999 gives 1000,
                        // which shows as "999+".
                        if (synthesisList.get(position).getPraiseNum() <= 0) {
                            text.setText("");
                        } else if (synthesisList.get(position).getPraiseNum() > 0 && synthesisList.get(position).getPraiseNum() < 1000) {
                            text.setText(synthesisList.get(position).getPraiseNum() + "");
                        } else {
                            text.setText("999+");
                        }
                    } else { //取消点赞
                        imageView.setImageResource(R.drawable.icon_share_icon_fabulous);
                        synthesisList.get(position).setPraise(0);
                        praiseDel(synthesisList.get(position).getBid());
                        synthesisList.get(position).setPraiseNum(synthesisList.get(position).getPraiseNum() - 1);
                        if (synthesisList.get(position).getPraiseNum() <= 0) {   //数量字段
                            text.setText("");
                        } else if (synthesisList.get(position).getPraiseNum() > 0 && synthesisList.get(position).getPraiseNum() < 1000) {
                            text.setText(synthesisList.get(position).getPraiseNum() + "");
                        } else {
                            text.setText("999+");
                        }
                    }
                } else {  //未登录
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });
    }

    //获取搜索规则
    private void getRuler(String phother, String address, double lat_d, double lon_d) {
        // Shows the loading dialog for the round trip and sends the value to
        // content/getSearchRule; both the success and error paths close the dialog.
        myLoardingDialog.show();
        gaomap.clear();
        gaomap.put("value", phother);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/getSearchRule", gaomap, GaodeBean.class, new YYHttp.OnSuccess<GaodeBean>() {
            @Override
            public void onSuccess(GaodeBean bean) {
                // A non-200 status only closes the loading dialog and leaves the screen open, as
                // does the error callback.
                if (bean.getStatus() == 200) {
                    myLoardingDialog.close();
                    // The server's obj is mapped to the event's last argument: 200 gives 15, 100
                    // gives 16 and anything else gives 17. The fourth argument is fixed at 4 and
                    // the name is empty.
                    int type = bean.getObj();
                    int isOpen = 17;
                    if (type == 200) {
                        isOpen = 15;
                    } else if (type == 100) {
                        isOpen = 16;
                    } else {
                        isOpen = 17;
                    }
                    EventBus.getDefault().post(new MapChoiseMainEvent(lat_d, lon_d, address, 4, MapSeachBean.isCity, "", isOpen));
                    // The activity is finished only when JudgeActivtiy reports it usable, because
                    // the response can arrive after the screen has changed.
                    if (JudgeActivtiy.isUseable(getActivity())) {
                        getActivity().finish();
                    }
                } else {
                    myLoardingDialog.close();
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                myLoardingDialog.close();
            }
        });
    }


    /**
     * Request map for getRuler. It is cleared on each call, so no key from an earlier request is
     * carried over.
     */
    private HashMap<String, Object> gaomap = new HashMap<>();
    private HashMap<String, Object> topicMap = new HashMap<>();
    /*********************话题********************************************/
    private List<GetSearchTopicBean.ListBean> seachTopicList = new ArrayList<>();
    /**
     * Busy gate for topic paging. It starts false, so a pull-up before the first topic response is
     * ignored.
     */
    private boolean isTopic = false;

    private void searchTopIc(final String type) {
        // A "down" load always restarts at page 0, whatever pageSize was before.
        if (type.endsWith("down")) {
            pageSize = 0;
        }
        topicMap.clear();
        topicMap.put("value", ChoiceMapSearch.searchStr);
        topicMap.put("size", pageSize);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/searchTopic", topicMap, GetSearchTopicBean.class, new YYHttp.OnSuccess<GetSearchTopicBean>() {
            @Override
            public void onSuccess(GetSearchTopicBean bean) {
                if (bean.getStatus() == 200) {
                    // "down" replaces the topic list and "up" appends, so the adapter always gets
                    // every page loaded so far.
                    if (type.equals("down")) {
                        seachTopicList.clear();
                    }
                    seachTopicList.addAll(bean.getList());
                    topIcAdapter.setList(seachTopicList);
                    if (swipeRefresh != null) {
                        swipeRefresh.setNoMore("up", bean.getList());
                    }
                    // The empty-state text is checked only on "down" loads, so an empty later page
                    // leaves the rows already shown in place.
                    if (type.equals("down")) {
                        if (bean.getList().size() == 0) {
                            if (noDataText != null) {
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (noDataText != null) {
                                noDataText.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // The gate reopens on any response, including a non-200 status, so paging is never
                // left blocked after a reply.
                isTopic = true;
                if (gifimg != null) {
                    gifimg.setVisibility(View.GONE);
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                isTopic = true;
                // A failed up load undoes its increment so the next pull-up asks for the same page
                // again. Example: pageSize 2, a pull-up makes it 3, the request fails and it drops
                // back to 2, so the next pull-up requests page 3 again.
                if (type.equals("up")) {
                    pageSize--;
                }
                if (gifimg != null) {
                    gifimg.setVisibility(View.GONE);
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        });
    }


    /***************************用户***************************************************/
    private HashMap<String, Object> user_map = new HashMap<>();
    private boolean isUserGo = false;

    /**
     * Unlike searchTopIc and searchComprehensive, this method does not reset pageSize for "down";
     * it sends whatever value the caller left.
     */
    private void searchUser(final String type) {
        user_map.clear();
        user_map.put("value", ChoiceMapSearch.searchStr);
        user_map.put("lat", MapSeachBean.lat);
        user_map.put("lon", MapSeachBean.lon);
        user_map.put("size", pageSize);
        // Area mode sends areaCode and area with an empty city, and city mode sends city with
        // empty area fields. The same pattern is used in searchComprehensive and searchMapList.
        if (!MapSeachBean.isCity) {
            user_map.put("areaCode", MapSeachBean.area_code);
            user_map.put("area", MapSeachBean.arae_name);
            user_map.put("city", "");
        } else {
            user_map.put("city", MapSeachBean.city_name);
            user_map.put("areaCode", "");
            user_map.put("area", "");
        }
        MyLoge.addLoge("searchUser", user_map.toString() + "");
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/searchUser", user_map, GetMapSeachUserBean.class, new YYHttp.OnSuccess<GetMapSeachUserBean>() {
            @Override
            public void onSuccess(GetMapSeachUserBean bean) {
                if (bean.getStatus() == 200) {
                    MyLoge.addLoge("GetMapSeachUserBean", bean.getList().size() + "   --");
                    if (type.equals("down")) {
                        userList.clear();
                    }
                    userList.addAll(bean.getList());
                    mapSeachUserAdapter.setList(userList);
                    if (swipeRefresh != null) {
                        swipeRefresh.setNoMore("up", bean.getList());
                    }
                    if (type.equals("down")) {
                        if (bean.getList().size() == 0) {
                            if (noDataText != null) {
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (noDataText != null) {
                                noDataText.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                isUserGo = true;
                if (gifimg != null) {
                    gifimg.setVisibility(View.GONE);
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                isUserGo = true;
                if (type.equals("up")) {
                    pageSize--;
                }
                if (gifimg != null) {
                    gifimg.setVisibility(View.GONE);
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        });

    }

    /**
     * 数据刷新
     */
    private void referData() {
        // Cancels the last synthesis request through MyEasyHttp before a fresh first page is
        // requested with the current orderBy.
        if (disposable != null) {
            MyEasyHttp.cancelHttp(disposable);
        }
        searchComprehensive("down");

    }

    /*******************综合*************************************************************/
    private boolean isComprehensive = false;

    /**
     * 综合搜索
     */
    private void searchComprehensive(final String type) {
        MyLoge.addLoge("searchComprehensive", "Down   --    " + type);
        if (type.equals("down")) {
            pageSize = 0;
        }
        search_map.clear();
        search_map.put("value", ChoiceMapSearch.searchStr);
        search_map.put("lat", MapSeachBean.lat);
        search_map.put("lon", MapSeachBean.lon);
        search_map.put("size", pageSize);
        search_map.put("type", orderBy);
        if (!MapSeachBean.isCity) {
            search_map.put("areaCode", MapSeachBean.area_code);
            search_map.put("area", MapSeachBean.arae_name);
            search_map.put("city", "");
        } else {
            search_map.put("city", MapSeachBean.city_name);
            search_map.put("areaCode", "");
            search_map.put("area", "");
        }
        // Only this tab uses MyEasyHttp, which returns a Disposable; it is stored so referData and
        // onDestroyView can cancel the request.
        disposable = MyEasyHttp.post("content/searchSynthesis", search_map, GetSearchSynthesisBean.class, new MyEasyHttp.OnResult<GetSearchSynthesisBean>() {
            @Override
            public void onSuccess(GetSearchSynthesisBean bean) {
                if (bean.getStatus() == 200) {
                    MyLoge.addLoge("searchComprehensive", "Down   --    11111111");
                    MyLoge.addLoge("GetMapSeachUserBean", bean.getList().size() + "   --");
                    if (type.equals("down")) {
                        synthesisList.clear();
                    }
                    synthesisList.addAll(bean.getList());
                    comprehensiveAdapter.setList(synthesisList);
                    if (swipeRefresh != null) {
                        swipeRefresh.setNoMore("up", bean.getList());
                    }
                    if (type.equals("down")) {
                        // On a non-empty first page the top bar appears, with the response message
                        // shown as the total. An empty or missing list hides the bar and shows the
                        // empty-state text.
                        if (bean.getList() != null && bean.getList().size() != 0) {
                            top_layout.setVisibility(View.VISIBLE);
                            total.setText(bean.getMessage());
                            if (noDataText != null) {
                                noDataText.setVisibility(View.GONE);
                            }
                        } else {
                            top_layout.setVisibility(View.GONE);
                            if (noDataText != null) {
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // On a non-200 status the message is shown as a toast and the current list is
                    // left unchanged.
                    MyToast.addToast(context, bean.getMessage());
                }
                isComprehensive = true;
                if (gifimg != null) {
                    gifimg.setVisibility(View.GONE);
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }

            @Override
            public void onError(String errorMsg) {
                MyLoge.addLoge("GetMapSeachUserBean", errorMsg.toString() + "   --");
                isComprehensive = true;
                if (type.equals("up")) {
                    pageSize--;
                }
                if (gifimg != null) {
                    gifimg.setVisibility(View.GONE);
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        });


    }

    /************商铺s*******************************************************************************/
    private YYHttp shopYyHttp;
    private HashMap<String, Object> maps = new HashMap<>();
    private boolean note_isgo = false;

    /**
     * Besides the search scope, this request also sends the device mac from User and the current
     * pageSize. The caller sets pageSize, for example initView sets it to 0 before the first
     * "down".
     */
    private void searchMapList(final String isDown) {
        maps.clear();
        maps.put("value", ChoiceMapSearch.searchStr);
        maps.put("lat", MapSeachBean.lat);
        maps.put("lon", MapSeachBean.lon);
        if (!MapSeachBean.isCity) {
            maps.put("areaCode", MapSeachBean.area_code);
            maps.put("area", MapSeachBean.arae_name);
            maps.put("city", "");
        } else {
            maps.put("city", MapSeachBean.city_name);
            maps.put("areaCode", "");
            maps.put("area", "");
        }
        maps.put("mac", User.getInstance().getMac());
        maps.put("size", pageSize);
        MyLoge.addLoge("searchMapList11111", maps.toString() + "");
        shopYyHttp = new YYHttp(context);
        shopYyHttp.post("content/keyWordNotes", maps, GetsearchMapListBean.class, new YYHttp.OnSuccess<GetsearchMapListBean>() {
            @Override
            public void onSuccess(GetsearchMapListBean bean) {
                MyLoge.addLoge("keyWordNotes", bean.toString());
                if (bean.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        list2.clear();
                    }
                    list2.addAll(bean.getList());
                    adapter2.upData(list2);
                    if (swipeRefresh != null) {
                        // setNoMore is called only when the page list is non-null. The later size
                        // check on "down" still reads the list directly.
                        if (bean.getList() != null) {
                            swipeRefresh.setNoMore("up", bean.getList());
                        }
                    }
                    if (isDown.equals("down")) {
                        if (bean.getList().size() == 0) {
                            if (noDataText != null) {
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (noDataText != null) {
                                noDataText.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                if (gifimg != null) {
                    gifimg.setVisibility(View.GONE);
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
                // The shop gate reopens only after all UI updates for this response are done.
                note_isgo = true;
            }
        });
        // The error callback is attached through setOnError after post has been called, not passed
        // into post as the other YYHttp calls do.
        shopYyHttp.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                if (gifimg != null) {
                    gifimg.setVisibility(View.GONE);
                }
                note_isgo = true;
                if (isDown.equals("up")) {
                    pageSize--;
                }
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
                // On failure, an up load returns pageSize to the last page that succeeded, so the
                // next pull-up retries it.
                MyLoge.addLoge("shopYyHttp", message.toString());

            }
        });
    }


    /**
     * 取消点赞
     */
    private void praiseDel(String bid) {
        // Reuses the maps field that searchMapList fills, clearing it and sending only the item's
        // "tid".
        maps.clear();
        maps.put("tid", bid);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/praiseDel", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast(context, bean.getMessage());
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });

    }

    /**
     * 点赞
     */
    private void novatePraise(String bid) {
        // Sends a JSON body built from SendPraiseBean with the item id and "2" through
        // yyHttp.josn, while praiseDel sends a form map.
        SendPraiseBean bean = new SendPraiseBean(bid, "2");
        Gson gson = new Gson();
        String josn = gson.toJson(bean);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.josn("content/praise", josn, GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean bean) {
                // The toast appears only if the context is still usable when the response arrives.
                if (JudgeActivtiy.isUseable(context)) {
                    if (bean.getStatus() == 200) {
                        MyToast.addToast(context, "点赞成功");
                    } else {
                        MyToast.addToast(context, bean.getMessage());
                    }
                }
            }
        });

    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {//POI 搜索
        // Success needs a non-null result and AMap's success code; anything else goes to the
        // failure branch below.
        if (result != null && i == AMapException.CODE_AMAP_SUCCESS) {
            if (result.getPois() != null) {
                // Results for any query other than the one built by the latest nearbySearch call
                // are not added to the list.
                if (result.getQuery().equals(query)) {
                    // Page 0 clears the list and shows or hides the empty-state text by size. A
                    // later page with no items only calls setNoMore with "top".
                    if (pageSize == 0) {
                        list.clear();
                        if (result.getPois().size() > 0) {
                            if (noDataText != null) {
                                noDataText.setVisibility(View.GONE);
                            }
                        } else {
                            if (noDataText != null) {
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (result.getPois().size() == 0 && swipeRefresh != null) {
                            swipeRefresh.setNoMore("top", result.getPois());
                        }
                    }
                    list.addAll(result.getPois());
                    adapter.setAllPoi(list);
                    ismapgo = true;
                }
            } else {
                MyToast.addToast("没有查到您想要的信息");
            }
            if (swipeRefresh != null) {
                swipeRefresh.stopLoading();
            }
        } else {
            if (swipeRefresh != null) {
                swipeRefresh.stopLoading();
            }
            ismapgo = true;
            if (pageSize > 0) {
                pageSize--;
            }
            if (noDataText != null) {
                noDataText.setVisibility(View.VISIBLE);
            }
            MyLoge.addLoge("rCode", "错误码" + i);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {//地址搜索
    }

    /**
     * Builds a keyword query scoped to the city name in city mode or the area name otherwise.
     * setCityLimit keeps results inside that region, and each page holds up to 10 items. The page
     * number is pageSize, so page 2 returns items 21 to 30. A new PoiSearch is made on each call
     * with this fragment as the listener, and the result returns asynchronously to onPoiSearched.
     */
    private void nearbySearch() {
        MyLoge.addLoge("sdfsdfsdfsdfsdf", MapSeachBean.city_name + "   -------   " + MapSeachBean.arae_name + "  ------  " + MapSeachBean.isCity);
        if (MapSeachBean.isCity) {
            query = new PoiSearch.Query(ChoiceMapSearch.searchStr, "", MapSeachBean.city_name);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        } else {
            query = new PoiSearch.Query(ChoiceMapSearch.searchStr, "", MapSeachBean.arae_name);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        }
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setCityLimit(true);
        query.setPageNum(pageSize);// 设置查询页码
        poiSearch = new PoiSearch(getContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }


    @Override
    public void onDestroyView() {
        // After unbind the @BindView fields are null, which is why callbacks that arrive late
        // check gifimg, swipeRefresh and noDataText for null. The pending synthesis request is
        // also cancelled.
        super.onDestroyView();
        unbinder.unbind();
        if (disposable != null) {
            MyEasyHttp.cancelHttp(disposable);
        }

    }
}
