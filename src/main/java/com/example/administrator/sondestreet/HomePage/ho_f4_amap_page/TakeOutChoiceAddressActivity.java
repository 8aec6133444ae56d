/*
 * Lets the user pick a delivery address for a takeout order and returns it to the calling screen.
 * On start it posts the given or current coordinates to the server and lists the saved receive
 * addresses. Once text is typed into the search box, a one-second debounced handler message
 * switches to an AMap keyword POI search limited to the chosen city, paging 20 results at a time
 * as the list reaches its bottom. Both paths convert their results into AddressBean entries in one
 * shared list that the adapter displays. A city picked on another screen arrives through EventBus
 * and changes the city used by later searches, and tapping an entry finishes with result code 201
 * and the bean in the intent.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.FindReceiveAddrByShopBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.TakeOutChoiceAddressAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AddressBean;
import com.example.administrator.sondestreet.HomePage.mychoisecity.CityChoiseActivity;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnRecyclerViewScrollListener;
import com.example.administrator.sondestreet.Util.SoftKeyBoardUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.MapSeachCityEvent;
import com.netease.nim.uikit.User;
import com.example.administrator.sondestreet.Util.SoftKeyBoardListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外卖选择地址页面
 */
public class TakeOutChoiceAddressActivity extends BaseActivityNewest {

    @BindView(R.id.bar)
    YYTitleBar bar;
    @BindView(R.id.edit_text_search)
    EditText editTextSearch;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.cityText)
    TextView cityText;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.cityLayout)
    LinearLayout cityLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cover)
    View cover;

    /**
     * Both data sources write into the list below, which is also handed to this adapter.
     */
    private TakeOutChoiceAddressAdapter adapter;
    /**
     * Single list shared by both data sources; each source clears it before refilling, except POI
     * pages after the first, which append.
     */
    private List<AddressBean> list = new ArrayList<>();

    /**
     * Message code for the debounced request: 0 reloads saved addresses and any other value runs a
     * POI search. It grows with each edit so that only the latest pending message is removed and
     * replaced.
     */
    private int what = 1;
    private Handler handler;
    /**
     * Reused request body for the saved-address call.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Zero-based page index of the POI search rather than a size; it is reset to 0 for a new
     * keyword or city and moved back after a failed page.
     */
    private int pageSize;
    private String cityCode;
    private String cityName;
    private double lat;//纬度
    private double lon;//经度


    @Override
    protected int setStatusBar() {
        // Subscribes here for the city event; the isRegistered check avoids EventBus rejecting a
        // second registration of the same subscriber, and onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(TakeOutChoiceAddressActivity.this)) {  //订阅
            EventBus.getDefault().register(TakeOutChoiceAddressActivity.this);
        }
        return 0;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_take_out_choice_address;
    }

    @Override
    protected void initView() {
        adapter = new TakeOutChoiceAddressAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Delayed messages may arrive after the screen is gone, so they are dropped unless
                // the activity is still usable.
                if (!JudgeActivtiy.isUseable(TakeOutChoiceAddressActivity.this))
                    return;
                //地址接口
                if (msg.what == 0)
                    httpMyData();
                else {
                    // A new search always starts from the first page.
                    pageSize = 0;
                    httpOtherData();
                }
            }
        };
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            cityName = getIntent().getStringExtra("cityName");
            // Missing extras fall back to the user's stored location.
            lat=getIntent().getDoubleExtra("lat",User.getInstance().getLatitude());
            lon=getIntent().getDoubleExtra("lon",User.getInstance().getLongitude());
        }
        // The first list shown is always the saved addresses.
        httpMyData();
    }

    @Override
    protected void initListener() {
        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                TakeOutChoiceAddressActivity.this.finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextSearch.setText("");
            }
        });
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the top; skipped when the list is empty.
                if (list.size() > 0) {
                    recyclerView.stopScroll();
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        });

        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TakeOutChoiceAddressActivity.this, CityChoiseActivity.class);
                //跳转到城市选择页面
                startActivity(intent);
            }
        });

        recyclerView.addOnScrollListener(new OnRecyclerViewScrollListener(1) {
            @Override
            public void onBottom() {
                MyLoge.addLoge("MyGroupRecentContactsFragment", "滑动到底部");
                // Paging only applies to POI results; with an empty box the list holds saved
                // addresses, which are loaded in one call.
                if (TextUtils.isEmpty(editTextSearch.getText().toString()))
                    return;
                // Asks for the next page; on failure the callback moves the index back so the next
                // bottom reach retries it.
                pageSize++;
                httpOtherData();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按键隐藏
                SoftKeyBoardUtil.closeKeyBoard(search);
                // The search button runs the request at once instead of waiting for the debounce.
                if (TextUtils.isEmpty(editTextSearch.getText().toString())) {
                    httpMyData();
                } else {
                    pageSize = 0;
                    httpOtherData();
                }
            }
        });
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit restarts paging from the first page.
                pageSize = 0;
                // Toggles the clear icon, the scroll-to-top label and the search button colour by
                // whether text is present.
                if (editTextSearch.getText().toString().length() > 0) {
                    clear.setVisibility(View.VISIBLE);
                    text.setVisibility(View.GONE);
                    search.setTextColor(Color.parseColor("#F55050"));
                } else {
                    clear.setVisibility(View.INVISIBLE);
                    text.setVisibility(View.VISIBLE);
                    search.setTextColor(Color.parseColor("#999999"));
                }
                // Debounce: the message queued by the previous edit still carries the current
                // code, so removing it and queuing the new code one second later means only a
                // one-second pause triggers a request. Example: typing 'a' queues 2, typing 'ab'
                // within the second removes 2 and queues 3, so one search for 'ab' runs; clearing
                // the box then queues 0 and reloads saved addresses.
                handler.removeMessages(what);
                if (TextUtils.isEmpty(s.toString())) {
                    what = 0;
                } else {
                    what++;
                }
                handler.sendEmptyMessageDelayed(what, 1000);
            }
        });

        adapter.setOnItemSelectedListener(new TakeOutChoiceAddressAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent();
                // The cast requires AddressBean to be Serializable; the caller reads the entry
                // under this key with result code 201.
                intent.putExtra("AddressBean", (Serializable) list.get(position));
                setResult(201, intent);
                finish();
            }
        });

        SoftKeyBoardListener.setListener(TakeOutChoiceAddressActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The cover view is shown only while the soft keyboard is open.
                cover.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                cover.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 地图接口
     */
    public void httpOtherData() {
        // Uses the box text, page index and city as they are at call time; results arrive later
        // through the listener set in nearbySearch.
        nearbySearch(editTextSearch.getText().toString()).searchPOIAsyn();
    }

    /**
     * 查询字符串的搜索POI 接口
     */
    private PoiSearch nearbySearch(String input) {
        // Keyword query with no category filter, limited to the selected city name.
        PoiSearch.Query query = new PoiSearch.Query(input, "", cityName);
        query.setPageSize(20);
        // The page index is passed as is, with 20 items per page.
        query.setPageNum(pageSize);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        MyLoge.addLoge("@@@333333", "input=" + input + "\npageSize=" + pageSize + "\ncityCode=" + cityCode);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Ignores results that arrive after the screen is finished.
                if (!JudgeActivtiy.isUseable(TakeOutChoiceAddressActivity.this))
                    return;
                //result 不为空且 rCode 解析成功 Success (1000)
                if (result != null && rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result.getPois() != null) {
                        //把数据添加进去(只有第一次数据才清空)
                        if (pageSize == 0) {
                            list.clear();
                            adapter.setType(1, editTextSearch.getText().toString());
                        }
                        List<PoiItem> allPoi = result.getPois();
                        MyLoge.addLoge("PoiItemPoiItem", "allPoi.toString:" + allPoi.toString());
                        for (PoiItem poiItem : allPoi) {
                            if (poiItem != null) {
                                MyLoge.addLoge("PoiItemPoiItem", "Snippet:" + poiItem.getSnippet() + "  CityName：" + poiItem.getCityName() + "  AdName:" + poiItem.getAdName() + "  BusinessArea：" + poiItem.getBusinessArea() + "  ");
                                AddressBean addressBean = new AddressBean();
                                // POI entries carry no contact, so name, sex and phone are blank;
                                // the detail line joins province, city and snippet.
                                addressBean.setName("");
                                addressBean.setSex(0);
                                addressBean.setPhone("");
                                addressBean.setCity(poiItem.getCityName());
                                addressBean.setCityCode(poiItem.getCityCode());
                                addressBean.setAddressName(poiItem.getTitle());
                                addressBean.setAddressDetail(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getSnippet());
                                addressBean.setLat(poiItem.getLatLonPoint().getLatitude());
                                addressBean.setLon(poiItem.getLatLonPoint().getLongitude());
                                list.add(addressBean);
                            }
                        }
                        // Switches the adapter to search mode, then refreshes it with the whole
                        // list.
                        adapter.setType(1);
                        adapter.upData(list);
                        MyLoge.addLoge("poiSearchListener", list.toString());
                    } else
                        MyToast.addToast("没有查到您想要的信息");
                }
                else {
                    // Rolls back the page index so a later bottom reach asks for the same page
                    // again; page 0 stays at 0.
                    if (pageSize > 0) {
                        pageSize--;
                    }
                    MyToast.addToast(TakeOutChoiceAddressActivity.this, "检索失败");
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
     * 数据接口 地址选择
     */
    private void httpMyData() {
        // Cleared first because the map is a field reused across calls.
        hashMap.clear();
        //纬度 用户所在市纬度
        hashMap.put("lat", lat);
        //经度 用户所在市经度
        hashMap.put("lon", lon);
        MyEasyHttp.post("shop/findReceiveAddrByShop", hashMap, FindReceiveAddrByShopBean.class, new MyEasyHttp.OnResult<FindReceiveAddrByShopBean>() {
            @Override
            public void onSuccess(FindReceiveAddrByShopBean findReceiveAddrByShopBean) {
                if (!JudgeActivtiy.isUseable(TakeOutChoiceAddressActivity.this))
                    return;
                // Only status 200 with a non-null list replaces the shown entries; any other reply
                // leaves the list as it was.
                if (findReceiveAddrByShopBean.getStatus() == 200) {
                    if (findReceiveAddrByShopBean.getList() != null) {
                        list.clear();
                        // Type 0 puts the adapter in saved-address mode.
                        adapter.setType(0);
                        for (int i = 0; i < findReceiveAddrByShopBean.getList().size(); i++) {
                            AddressBean addressBean = new AddressBean();
                            addressBean.setName(findReceiveAddrByShopBean.getList().get(i).getUname());
                            addressBean.setSex(findReceiveAddrByShopBean.getList().get(i).getSex());
                            addressBean.setPhone(findReceiveAddrByShopBean.getList().get(i).getTel());
                            addressBean.setLat(findReceiveAddrByShopBean.getList().get(i).getLat());
                            addressBean.setLon(findReceiveAddrByShopBean.getList().get(i).getLon());
                            addressBean.setCity(findReceiveAddrByShopBean.getList().get(i).getCity());
                            addressBean.setAddressDetail(findReceiveAddrByShopBean.getList().get(i).getAddr());
                            addressBean.setAddressName(findReceiveAddrByShopBean.getList().get(i).getAddr_name());
                            list.add(addressBean);
                        }
                        adapter.upData(list);
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops any pending debounced request so it cannot fire on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(TakeOutChoiceAddressActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void choiceCity(MapSeachCityEvent mapSeachCityEvent) {
        // Updates the label and the city used by the next POI search; no search is started here.
        cityText.setText(mapSeachCityEvent.getName());
        // A different city restarts paging from the first page.
        if (!cityName.equals(mapSeachCityEvent.getName()))
            pageSize = 0;
        cityCode = mapSeachCityEvent.getArea_code() + "";
        cityName = mapSeachCityEvent.getName();

    }
}
