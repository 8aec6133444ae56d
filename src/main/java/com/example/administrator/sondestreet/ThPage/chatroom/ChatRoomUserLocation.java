/*
 * Lets the user pick a place for a chat room: it takes one location fix, runs an AMap POI keyword
 * search around it, lists the results and returns the tapped one to the caller. The fix writes
 * currLat, currLon and currCityCode, which later searches read. Typed text, the scroll-to-bottom
 * pager and the location callback all call nearbySearch, whose listener fills the shared list and
 * passes it to the adapter. pageSize and isLoadingMore are shared between the pager and that
 * listener. init must run before initLocation and initListener, because it creates the client,
 * options, views and adapter they use.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.Fo_OpenShop.OpenShopBean.OpenShopSearchBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.adapter.CatRoomLocationAdapter;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
* 聊天室选择位置
* */
public class ChatRoomUserLocation extends BaseActivity implements View.OnClickListener {

    private Context context;

    private RecyclerView recyclerView;

    private RelativeLayout back;
    private ImageView searchiv2;  //搜索框取消按钮
    private EditText edit;

    private CatRoomLocationAdapter catRoomLocationAdapter;

    //地图定位相关
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;   //初始化定位

    /**
     * Backing list owned by this activity and handed to the adapter; the search listener clears it
     * for page 0 and appends to it for later pages, and item clicks read from it by position.
     */
    private List<OpenShopSearchBean> list = new ArrayList<>();

    /**
     * Page number for the next POI query, counted from 0. It is raised by the pager, reset to 0 by
     * a new search, and lowered again when a page request fails.
     */
    private int pageSize = 0;

    private boolean isLoadingMore = false;   //分页请求进行中

    /**
     * Keyword used for the first search after the location fix and for every paged request. The
     * intent extra can replace it, and each edit of the search box overwrites it.
     */
    private String pushEditStr = "科华";

    private String area_id = "0";
    private String area_name = "附近";

    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * Filled on the first successful fix. Until then it stays empty and the coordinates stay 0.0,
     * and any search started earlier uses those values.
     */
    private String currCityCode = "";

    private TextView noLocationText;   //没有位置内容时提示

    /**
     * Passed to setResult as the result code rather than as a request code, so the caller must
     * compare resultCode against this number to read the chosen place.
     */
    private int LOCATION_CODE = 100232;

    //定位
    private double currLat;
    private double currLon;

    //选中位置
    private String selectName;
    private double selectLat;
    private double selectLon;
    private String district;
    private String city;
    private String province;

    /**
     * The "adress" extra replaces the default keyword only when JudgeNullUtil says it is not null
     * or empty; otherwise the built-in keyword is searched after the fix.
     */
    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_chatuser);

        context = this;

        if (!JudgeNullUtil.isNull(getIntent().getStringExtra("adress"))) {
            pushEditStr = getIntent().getStringExtra("adress");
        }

    }

    /**
     * Order matters: initLocation and initListener dereference objects that only init creates.
     */
    @Override
    public void initView() {

        init();
        initLocation();
        initListener();
    }

    /*
    * 初始化定位
    * */
    private void initLocation() {

        //设置定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 使用连续
        mLocationOption.setInterval(3000);

        //获取地址信息
        mLocationOption.setNeedAddress(true);
        // 允许模拟位置
        mLocationOption.setMockEnable(true);
        mLocationOption.setHttpTimeOut(20000);   //超时
        mLocationOption.setLocationCacheEnable(false); //关闭缓存机制

        //给定位客户端设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //定位监听
        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Stopping on the first callback makes the 3000 ms continuous mode act as a single
                // fix, so the first POI search runs once and the list is not reloaded every
                // interval.
                mLocationClient.stopLocation();
                if (null != location) {
//可在其中解析AMapLocation获取相应内容。
                    if (location.getErrorCode() == 0) {
                        currLat = location.getLatitude();
                        currLon = location.getLongitude();
                        currCityCode = location.getCityCode();
                        // The first search uses pushEditStr, so it is either the intent's address
                        // or the default keyword.
                        nearbySearch(pushEditStr).searchPOIAsyn();
                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
                        // A null location falls through both branches and leaves the status view
                        // showing the loading text set in init.
                        if (noLocationText != null) {
                            noLocationText.setVisibility(View.VISIBLE);
                            noLocationText.setText("定位失败");
                        }
                    }
                }
            }
        };
        mLocationClient.setLocationListener(locationListener);
        // Stopping before starting clears any earlier request on this client before the new one
        // begins.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();

    }


    /**
     * The status text is set to the loading message here, before initLocation starts the fix that
     * replaces it.
     */
    private void init() {
        mLocationClient = new AMapLocationClient(getApplicationContext());     //初始化定位
        mLocationOption = new AMapLocationClientOption();  //初始化定位参数

        noLocationText = findViewById(R.id.noLocationText);
        noLocationText.setText("定位中...");
        recyclerView = findViewById(R.id.recyclerView);
        back = findViewById(R.id.backIV);
        searchiv2 = findViewById(R.id.search_iv2);
        edit = findViewById(R.id.search_edit);
        catRoomLocationAdapter = new CatRoomLocationAdapter(context, list);
        back.setOnClickListener(this);
        searchiv2.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(catRoomLocationAdapter);
    }


    private void initListener() {

        // The IME search action reruns page 0 with the box's current text. Returning false leaves
        // the default handling of the action in place.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageSize = 0;
                    nearbySearch(edit.getText().toString()).searchPOIAsyn();
                    //隐藏软键盘
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                return false;
            }
        });

        //分页加载
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {

                    // With a page size of 20, a first page of 20 items makes list.size() 20, so a
                    // bottom scroll raises pageSize to 1 and requests page 1. A result set of 6 or
                    // fewer items never pages.
                    if (list.size() > 6 && !isLoadingMore) {

                        // A bottom onScrolled call raises the page only when no page request is
                        // still waiting for a reply.
                        isLoadingMore = true;
                        pageSize++;
                        nearbySearch(pushEditStr).searchPOIAsyn();
                    }
                }
            }
        });

        // Only this path returns data, and it does not set CreateChatRoomActivity.iback, unlike
        // the back paths. Each bundle key matches a field of the chosen bean.
        catRoomLocationAdapter.setOnItemClick(new CatRoomLocationAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                selectName = list.get(position).getName();
                selectLat = list.get(position).getLat();
                selectLon = list.get(position).getLon();
                MyLoge.addLoge("selectLat:", selectLat + "   " + selectLon);
                district = list.get(position).getDistrict();
                city = list.get(position).getCity();
                province = list.get(position).getProvince();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("selectName", selectName);
                bundle.putDouble("selectLat", selectLat);
                bundle.putDouble("selectLon", selectLon);
                bundle.putString("district",district);
                bundle.putString("city",city);
                bundle.putString("province",province);
                intent.putExtras(bundle);
                setResult(LOCATION_CODE, intent);
                finish();

            }
        });

        //搜索框动态搜索
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke resets paging and starts a new page-0 search. Clearing the box
                // searches with an empty keyword and also stores that empty keyword for later
                // pages.
                pageSize = 0;
                pushEditStr = editable.toString();
                if (editable.length() > 0) {
                    searchiv2.setVisibility(View.VISIBLE);
                    //根据关键字搜索
                    nearbySearch(editable.toString()).searchPOIAsyn();
                } else {
                    searchiv2.setVisibility(View.GONE);
                    //恢复之前的搜索
                    nearbySearch("").searchPOIAsyn();
                }
            }
        });
    }

    /**
     * 地点检索
     */
    private PoiSearch nearbySearch(String keyword) {
        // When the "admjuli" preference is true, the city is left empty and no bound is set below.
        // Otherwise the search is limited to the current city code and a 2000 metre circle around
        // the last fix.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", SpUtil.getBoolean(context, "admjuli", false) ? "" : currCityCode);
        // 关键字，类型，城市
        //进行POI搜索
        PoiSearch poiSearch = new PoiSearch(context, query);
        if (!SpUtil.getBoolean(context, "admjuli", false)) {
            //设置周边搜索的中心点以及区域
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(currLat, currLon), 2000));
        }
        //设置每页最多返回多少条poiitem
        query.setPageSize(20);  //20
        // The page number is read when the query is built, but the listener below reads pageSize
        // again when the reply arrives. A reset to 0 in between makes the reply replace the list
        // instead of appending to it.
        query.setPageNum(pageSize);  //页码
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // The flag is cleared on success and on failure, so the pager can request again
                // after any reply.
                isLoadingMore = false;
                if (result != null && rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result.getPois() != null) {
                        // Only page 0 clears the list and updates the empty-state text. Later
                        // pages append, so an empty later page leaves the list and status view
                        // unchanged.
                        if (pageSize == 0) {
                            list.clear();
                            if (result.getPois().size() > 0) {
                                if (noLocationText != null)
                                    noLocationText.setVisibility(View.GONE);
                            } else {
                                if (noLocationText != null) {
                                    noLocationText.setVisibility(View.VISIBLE);
                                    noLocationText.setText("当前搜索无内容...");
                                }
                            }
                        }
                        List<PoiItem> allPoi = result.getPois();
                        MyLoge.addLoge("allPoi", allPoi.size() + "   asd");
                        for (PoiItem ongoingPoiItem : allPoi) {
                            // Items missing a snippet, city name or coordinates are dropped. The
                            // stored address is the province, city and snippet joined together
                            // with no separator.
                            if (ongoingPoiItem != null && ongoingPoiItem.getSnippet() != null &&
                                    ongoingPoiItem.getCityName() != null && ongoingPoiItem.getCityName() != null) {
                                if (ongoingPoiItem.getLatLonPoint() != null) {
                                    list.add(new OpenShopSearchBean(ongoingPoiItem.getProvinceName()+
                                            ongoingPoiItem.getCityName() + ongoingPoiItem.getSnippet(),
                                            ongoingPoiItem.getTitle(), ongoingPoiItem.getCityName(),
                                            ongoingPoiItem.getLatLonPoint().getLatitude(), ongoingPoiItem.getLatLonPoint().getLongitude(),ongoingPoiItem.getProvinceName(),ongoingPoiItem.getAdName()));
                                    MyLoge.addLoge("PoiItem:", ongoingPoiItem.getLatLonPoint().getLatitude() + "  " +
                                            ongoingPoiItem.getLatLonPoint().getLongitude());
                                }
                            }
                        }
                        MyLoge.addLoge("poiSearchListener", list.toString());
                        // The whole shared list is passed each time, so the adapter shows all
                        // pages loaded so far.
                        catRoomLocationAdapter.updateList(list);
                    } else {
                        MyToast.addToast("没有查到您想要的信息");
                    }
                } else {
                    //失败还原页码
                    if (pageSize > 0)
                        pageSize -= 1;
                    // Because pageSize was lowered above, a failed page 3 sets pageSize back to 2,
                    // and the next bottom scroll asks for page 3 again. The status view is made
                    // visible, but its text is left as it was.
                    if (noLocationText != null)
                        noLocationText.setVisibility(View.VISIBLE);
                    MyToast.addToast(context, "检索失败");
                    MyLoge.addLoge("rCode", "错误码" + rCode);

                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        return poiSearch;
    }

    /**
     * Marks CreateChatRoomActivity.iback so the creating screen can tell the user left without
     * picking a place. The back icon in onClick sets the same flag.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CreateChatRoomActivity.iback = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_iv2:  //删除图片
                // Setting the text to null fires afterTextChanged with empty text, which reruns
                // the search with an empty keyword.
                edit.setText(null);
                searchiv2.setVisibility(View.GONE);
                break;
            case R.id.backIV:
                CreateChatRoomActivity.iback = true;
                finish();
                break;
        }
    }

    /**
     * Only the superclass teardown runs here; the location client created in init is not
     * referenced.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
