/*
 * Lets the user pick the location attached to a note: a one-shot AMap fix supplies a centre and
 * city code, PoiSearch queries around it fill the list under a header with two fixed options, and
 * any choice is sent back with result code 321 before the activity finishes. Typing, the keyboard
 * search key, the first fix and scrolling to the bottom all go through nearbySearch, whose
 * listener shares the page counter, keyword and result list with them. initView must run init
 * before initLocation, because init creates the client and option that initLocation configures.
 * Tapping a listed place first asks the server for its business area through initArea and only
 * returns once that call answers.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.userLocation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetfindBussMinArea;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserLocation extends BaseActivity implements View.OnClickListener {

    private TextView title;
    private TextView noLocationText;
    private Context context;
    private RecyclerView recyclerView;
    private RelativeLayout back;
    private ImageView searchiv2;
    private TextView commit;
    private EditText edit;
    private View headerLayout;
    private TextView showCityText, noShowText;
    private ImageView selectCityDot, selectNoShowDot;
    /**
     * Created in init and configured in initLocation; its listener stops it on the first callback,
     * so each start yields at most one fix.
     */
    private AMapLocationClient mLocationClient = null;

    private AMapLocationClientOption mLocationOption = null;
    /**
     * currLat and currLon stay 0.0 and currCityCode stays empty until a successful fix, so a
     * search started earlier by typing is bounded around 0,0 with no city code.
     */
    private double currLat;
    private double currLon;
    private String currCityCode = "";

    //搜索结果列表
    private List<OpenShopSearchBean> list = new ArrayList<>();
    /**
     * The adapter is built on the same list object, and updateList is called after every change to
     * it.
     */
    private NoteLocationAdapter noteLocationAdapter;
    private String selectName;
    private String selectLat;
    private String selectLon;
    /**
     * Holds the page number passed to query.setPageNum, not a size: it is reset to 0 for a new
     * keyword, raised by one per bottom scroll, and lowered again when that page's search fails.
     */
    private int pageSize = 0;
    /**
     * Keyword used by the first search after the fix and by every next-page load; afterTextChanged
     * overwrites it with the edit text.
     */
    private String pushEditStr = "科华";
    /**
     * Stays "-1" until a choice is made; "1" is sent for the city option or a listed place, "2"
     * for the distance-only option.
     */
    private String openSwitch = "-1";
    /**
     * area_id and area_name keep these defaults unless initArea gets status 200 with a non-empty
     * name, and a later lookup without a name leaves the earlier values in place.
     */
    private String area_id = "0";
    private String area_name = "附近";
    /**
     * One request map reused by every initArea call, which clears it first.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Set by the LocationUtil callback; it starts false, so the distance-only option is refused
     * until that callback reports success.
     */
    private boolean isLocation;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.se_note_location);
        // Stored here because init, the searches, the area request and the toasts all use it.
        context = this;
    }


    @Override
    public void initView() {
        // init must come first, since it creates the location client, the views and the adapter
        // that the next two calls use.
        init();
        initLocation();
        initListener();
    }

    //初始化定位数据
    private void initLocation() {
        //设置定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //定位间隔
        mLocationOption.setInterval(3000);
        //返回地址
        mLocationOption.setNeedAddress(true);
        //允许模拟定位
        mLocationOption.setMockEnable(true);
        //请求超时
        mLocationOption.setHttpTimeOut(20000);
        //关闭缓存
        mLocationOption.setLocationCacheEnable(false);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //监听
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Stopping on the first callback makes the 3000 ms interval moot: one fix is taken
                // and one nearby search runs per start.
                mLocationClient.stopLocation();
                if (aMapLocation != null) {
                    Log.e("onLocationChanged", "1111111111111111111=" + aMapLocation.getLatitude() + "==" + aMapLocation.getLongitude());
                    // Only error code 0 updates the search centre; any other code keeps the
                    // previous values and just logs.
                    if (aMapLocation.getErrorCode() == 0) {
                        currLat = aMapLocation.getLatitude();
                        currLon = aMapLocation.getLongitude();


                        currCityCode = aMapLocation.getCityCode(); // 城市编码
                        currCityCode = aMapLocation.getCityCode(); // 城市编码

                        MyLoge.addLoge("@@@onLocationChanged", "Lat=" + currLat + "\nlon=" + currLon + "\ncurrCityCode=" + currCityCode + "aMapLocation.getAdCode()=" + aMapLocation.getAdCode());
                        // Runs the default or last typed keyword at the current page, which is 0
                        // unless the user has already scrolled.
                        nearbySearch(pushEditStr).searchPOIAsyn();
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    private void init() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        title = (TextView) findViewById(R.id.title);
        noLocationText = findViewById(R.id.noLocationText);
        noLocationText.setText("定位中...");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        back = (RelativeLayout) findViewById(R.id.backIV);
        searchiv2 = (ImageView) findViewById(R.id.search_iv2);
        edit = findViewById(R.id.search_edit);
        commit = findViewById(R.id.commit);
        noteLocationAdapter = new NoteLocationAdapter(context, list);
        // Inflated without a parent and attached as the adapter's header, so the city and
        // distance-only rows scroll above the results.
        headerLayout = LayoutInflater.from(context).inflate(R.layout.se_note_location_head, null);
        showCityText = headerLayout.findViewById(R.id.showCityText);
        selectCityDot = headerLayout.findViewById(R.id.selectCityDot);
        noShowText = headerLayout.findViewById(R.id.noShowText);
        selectNoShowDot = headerLayout.findViewById(R.id.selectNoShowDot);
        back.setOnClickListener(this);
        commit.setOnClickListener(this);
        searchiv2.setOnClickListener(this);
        noteLocationAdapter.addHeaderView(headerLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(noteLocationAdapter);

        // Shows the cached city when one is known; otherwise the header keeps its layout text.
        if (User.getInstance().getCity() != null) {
            showCityText.setText(User.getInstance().getCity());
        }

        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation location) {
                // Double.toString switches to scientific notation below 10^-3, so a latitude of
                // 0.0001 prints as "1.0E-4" and is treated as a failed fix, while exactly 0.0
                // prints "0.0" and counts as success.
                if (("" + location.getLatitude()).contains("E")) {
                    MyToast.addToast(context, "定位失败，请重试！");
                    isLocation = false;
                } else {
                    isLocation = true;
                }
            }
        });
    }

    /**
     * 请求参数:
     * {
     * "city_name": "",
     * "lat": "",
     * "lon": ""
     * }
     */
    private void initArea(String lat, String lon, String city_name, Runnable onAnswer) {
        // Cleared so no key from an earlier lookup rides along with this one.
        maps.clear();
        maps.put("lat", lat);
        maps.put("lon", lon);
        maps.put("city_name", city_name);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/findBussMinArea", maps, GetfindBussMinArea.class, new YYHttp.OnSuccess<GetfindBussMinArea>() {
            @Override
            public void onSuccess(GetfindBussMinArea getfindBussMinArea) {
                MyLoge.addLoge("initArea", getfindBussMinArea.toString());
                if (getfindBussMinArea.getStatus().equals("200")) {
                    // Both area fields are replaced only together and only when the name is
                    // non-empty; otherwise the values from before stay.
                    if (getfindBussMinArea.getObj() != null && getfindBussMinArea.getObj().getName() != null && !getfindBussMinArea.getObj().getName().equals("")) {
                        area_id = getfindBussMinArea.getObj().getArea_id();
                        area_name = getfindBussMinArea.getObj().getName();
                        MyLoge.addLoge("findBussMinArea", area_name);
                    }
                }
                // Runs whether or not the area changed, so the tapped place is always returned
                // once the server answers.
                onAnswer.run();
            }
        });
        // The error path also runs onAnswer, so a failed lookup still returns the place with the
        // last known area values.
        yyHttp.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String errorMsg) {
                MyToast.addToast(context, errorMsg);
                onAnswer.run();
            }
        });
    }

    private void initListener() {

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击软键盘的搜索键时触发
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    pageSize = 0;
                    nearbySearch(edit.getText().toString()).searchPOIAsyn();
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every onScrolled call that finds the bottom requests one more page, but only
                // once the list holds more than 6 results, so a first page of 6 or fewer never
                // pages.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    //滑到底部时加载下一页
                    if (list.size() > 6) {
                        pageSize++;
                        nearbySearch(pushEditStr).searchPOIAsyn();
                    }
                }
            }
        });
        showCityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the city row shows its dot and clears any list selection before
                // returning.
                selectCityDot.setVisibility(View.VISIBLE);
                selectNoShowDot.setVisibility(View.GONE);
                for (OpenShopSearchBean openShopSearchBean : list) {
                    openShopSearchBean.setSelect(false);
                }
                noteLocationAdapter.updateList(list);
                // The dot was just made visible, so this returns at once with the city text as
                // shopLocation and coordinates from the User singleton rather than from this
                // screen's fix.
                openSwitch = "1";
                if (selectCityDot.getVisibility() == View.VISIBLE) {
                    //传出当前城市与定位坐标
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    if (selectCityDot.getVisibility() == View.VISIBLE) {
                        bundle.putString("shopLocation", showCityText.getText().toString());
                    } else {
                        bundle.putString("shopLocation", "所在位置");
                    }
                    bundle.putString("shopLocationLat", "" + User.getInstance().getLatitude());
                    bundle.putString("openSwitch", openSwitch);
                    bundle.putString("area_id", area_id);
                    bundle.putString("area_name", area_name);
                    bundle.putString("shopLocationLon", "" + User.getInstance().getLongitude());
                    bundle.putString("area_name", area_name);
                    intent.putExtras(bundle);
                    setResult(321, intent);
                    finish();
                }
            }
        });
        noShowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a reported fix the distance-only choice is refused and the screen stays
                // open.
                if (!isLocation) {
                    MyToast.addToast("定位信息获取失败");
                    return;
                }
                selectNoShowDot.setVisibility(View.VISIBLE);
                selectCityDot.setVisibility(View.GONE);
                for (OpenShopSearchBean openShopSearchBean : list) {
                    openShopSearchBean.setSelect(false);
                }
                noteLocationAdapter.updateList(list);
                // The city dot was just hidden, so shopLocation is always the fixed label here,
                // and city, province, district and address all come from the User singleton.
                openSwitch = "2";
                if (selectNoShowDot.getVisibility() == View.VISIBLE) {
                    //传出定位得到的地址信息
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    if (selectCityDot.getVisibility() == View.VISIBLE) {
                        bundle.putString("shopLocation", showCityText.getText().toString());
                    } else {
                        bundle.putString("shopLocation", "仅公开与观众距离");
                    }
                    bundle.putString("shopLocationLat", "" + User.getInstance().getLatitude());
                    bundle.putString("openSwitch", openSwitch);
                    bundle.putString("area_id", area_id);
                    bundle.putString("area_name", area_name);
                    bundle.putString("shopLocationLon", "" + User.getInstance().getLongitude());
                    bundle.putString("city", User.getInstance().getCity());
                    bundle.putString("province", User.getInstance().getProvince());
                    bundle.putString("district", User.getInstance().getDistrict());
                    bundle.putString("shopAddress", User.getInstance().getAddr());
                    intent.putExtras(bundle);
                    setResult(321, intent);
                    finish();
                }
            }
        });
        noteLocationAdapter.setOnItemClick(new NoteLocationAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Both dots are hidden before the lookup so the callback below takes the
                // list-place branch.
                selectCityDot.setVisibility(View.GONE);
                selectNoShowDot.setVisibility(View.GONE);
                // Name and coordinates are captured now, before the asynchronous area lookup, and
                // the coordinates become strings by concatenating the doubles.
                selectName = list.get(position).getName();
                selectLat = list.get(position).getLat() + "";
                selectLon = list.get(position).getLon() + "";
                // The area lookup is asynchronous, so the result is sent once it has answered, with
                // the area it found for the tapped place.
                initArea(selectLat, selectLon, list.get(position).getCity(), new Runnable() {
                    @Override
                    public void run() {
                        // A listed place is sent with openSwitch "1", the same value as the city
                        // option.
                        openSwitch = "1";
                        //如果用户点击时没有取消选择设置选择的位置则使用定位的位置选出
                        if (selectCityDot.getVisibility() == View.VISIBLE || selectNoShowDot.getVisibility() == View.VISIBLE) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            if (selectCityDot.getVisibility() == View.VISIBLE) {
                                bundle.putString("shopLocation", showCityText.getText().toString());
                            } else {
                                bundle.putString("shopLocation", "所在位置");
                            }
                            bundle.putString("shopLocationLat", "" + User.getInstance().getLatitude());
                            bundle.putString("openSwitch", openSwitch);
                            bundle.putString("area_id", area_id);
                            bundle.putString("area_name", area_name);
                            bundle.putString("shopLocationLon", "" + User.getInstance().getLongitude());
                            bundle.putString("shopAddress", User.getInstance().getAddr());
                            bundle.putString("city", list.get(position).getCity());
                            bundle.putString("province", list.get(position).getProvince());
                            bundle.putString("district", list.get(position).getDistrict());
                            intent.putExtras(bundle);
                            setResult(321, intent);
                            finish();
                        } else {
                            // Returns the tapped place's name, coordinates, combined address,
                            // city, province and district, together with the area the lookup left
                            // in area_id and area_name.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("shopLocation", selectName);
                            bundle.putString("area_id", area_id);
                            bundle.putString("area_name", area_name);
                            bundle.putString("shopLocationLat", selectLat);
                            bundle.putString("shopAddress", list.get(position).getAddress());
                            bundle.putString("openSwitch", openSwitch);
                            bundle.putString("shopLocationLon", selectLon);
                            bundle.putString("city", list.get(position).getCity());
                            bundle.putString("province", list.get(position).getProvince());
                            bundle.putString("district", list.get(position).getDistrict());
                            intent.putExtras(bundle);
                            setResult(321, intent);
                            finish();
                        }
                    }
                });
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change starts again at page 0 so the results replace the list instead
                // of appending.
                pageSize = 0;
                pushEditStr = s.toString();
                if (s.length() > 0) {
                    //显示清除按钮
                    searchiv2.setVisibility(View.VISIBLE);
                    // Each keystroke runs a new search with the whole text.
                    nearbySearch(s.toString()).searchPOIAsyn();
                } else {
                    //隐藏清除按钮
                    searchiv2.setVisibility(View.GONE);
                    // Clearing the text still searches, with an empty keyword.
                    nearbySearch("").searchPOIAsyn();
                }
            }
        });


    }


    /*请求检索,检索数据:
     *中心点-纬度:currLat
     *中心点-经度:currLon
     *关键字key
     *区域 城市编码
     * 当前页数
     * 每页返回数量
     * 查询距离 AllImageData.btrends_distance
     */
    private PoiSearch nearbySearch(String key) {

        // When the "admjuli" flag is true the region is empty (nationwide) and no bound is set
        // below; otherwise the search is limited to the fixed city code and a circle around the
        // fix.
        PoiSearch.Query query = new PoiSearch.Query(key, "", SpUtil.getBoolean(context, "admjuli", false) ? "" : currCityCode);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // At most 20 results per page.
        query.setPageSize(20);// 设置每页最多返回多少条poi item
        query.setPageNum(pageSize);// 设置查询页码


        PoiSearch poiSearch = new PoiSearch(context, query);
        MyLoge.addLoge("@@@333333", "key=" + key + "\npageSize=" + pageSize + "\ncurrCityCode=" + currCityCode + "\nbtrends_distance=" + AllImageData.btrends_distance + "\nlat" + currLat + "\nlon" + currLon);
        if (!SpUtil.getBoolean(context, "admjuli", false)) {
            // Circle centred on currLat and currLon with radius AllImageData.btrends_distance.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(currLat, currLon), AllImageData.btrends_distance));
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int rcode) {
                if (poiResult != null && rcode == AMapException.CODE_AMAP_SUCCESS) {
                    // 搜索poi的结果
                    List<PoiItem> allPoi = poiResult.getPois();
                    if (allPoi != null) {
                        // Page 0 clears the list and shows or hides the empty-result message;
                        // later pages only append.
                        if (pageSize == 0) {
                            list.clear();
                            if (allPoi.size() > 0) {
                                if (noLocationText!=null){
                                    noLocationText.setVisibility(View.GONE);
                                }
                            } else {
                                if (noLocationText!=null){
                                    noLocationText.setVisibility(View.VISIBLE);
                                    noLocationText.setText("当前搜索无内容...");
                                }
                            }
                        }
                        MyLoge.addLoge("allPoi", allPoi.size() + "   asd");
                        for (PoiItem poiItem : allPoi) {
                            // Results missing a snippet, city name or coordinates are skipped, so
                            // a page can add fewer than 20 rows.
                            if (poiItem != null && poiItem.getSnippet() != null && poiItem.getCityName() != null && poiItem.getCityName() != null && poiItem.getLatLonPoint() != null) {
                                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                                // Each bean gets province, city and snippet joined into one
                                // address string, followed by title, city name, coordinates,
                                // province and ad name.
                                list.add(new OpenShopSearchBean(poiItem.getProvinceName()
                                        + poiItem.getCityName() + poiItem.getSnippet(),
                                        poiItem.getTitle(), poiItem.getCityName(), latLonPoint.getLatitude(), latLonPoint.getLongitude(),
                                        poiItem.getProvinceName(), poiItem.getAdName()));
                            }
                        }
                        MyLoge.addLoge("poiSearchListener", list.toString());
                        // Refreshes the adapter after appending, including when nothing passed the
                        // filter.
                        noteLocationAdapter.updateList(list);
                    } else {
                        MyToast.addToast("没有查到您想要的信息");
                    }
                } else {
                    // Undoes the page increment so the next bottom scroll asks for the same page
                    // again; for example a failed page 2 sets the counter back to 1, and the next
                    // scroll requests 2 once more.
                    if (pageSize > 0) {
                        pageSize--;
                    }
                    if (noLocationText!=null){
                        noLocationText.setVisibility(View.VISIBLE);
                    }
                    MyToast.addToast(context, "检索失败");
                    MyLoge.addLoge("rCode", "错误码" + rcode);
                }
            }
        });
        return poiSearch;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.backIV:
                // Leaves without calling setResult, so the caller does not receive code 321.
                finish();
                break;
            case R.id.commit:
                // With a header dot showing, the header choice is returned without address fields;
                // otherwise selectName, selectLat and selectLon are sent, and these are still null
                // if no place has been tapped.
                if (selectCityDot.getVisibility() == View.VISIBLE || selectNoShowDot.getVisibility() == View.VISIBLE) {
                    //未选择列表中的位置时使用定位坐标传出
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    if (selectCityDot.getVisibility() == View.VISIBLE) {
                        bundle.putString("shopLocation", showCityText.getText().toString());
                    } else {
                        bundle.putString("shopLocation", "所在位置");
                    }
                    bundle.putString("shopLocationLat", "" + User.getInstance().getLatitude());
                    bundle.putString("openSwitch", openSwitch);
                    bundle.putString("area_id", area_id);
                    bundle.putString("area_name", area_name);
                    bundle.putString("shopLocationLon", "" + User.getInstance().getLongitude());
                    intent.putExtras(bundle);
                    setResult(321, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("shopLocation", selectName);
                    bundle.putString("area_id", area_id);
                    bundle.putString("area_name", area_name);
                    bundle.putString("openSwitch", openSwitch);
                    bundle.putString("shopLocationLat", selectLat);
                    bundle.putString("shopLocationLon", selectLon);
                    intent.putExtras(bundle);
                    setResult(321, intent);
                    finish();
                }
                break;
            case R.id.search_iv2:
                // Setting null text fires afterTextChanged, which resets the page, stores an empty
                // keyword and runs an empty search.
                edit.setText(null);
                searchiv2.setVisibility(View.GONE);
                break;
        }
    }
}
