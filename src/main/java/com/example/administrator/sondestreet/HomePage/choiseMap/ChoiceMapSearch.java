/*
 * Runs a location search screen that switches between three panels: oneLayout with saved history
 * tags and hot words for the current place, threeLayout with live suggestions while the user
 * types, and twoLayout with a ViewPager of result fragments. Location context lives in static
 * fields of MapSeachBean. initView reads those fields, getNearbyTopSearch can overwrite the
 * coordinates with server values, and initCitySeach rewrites them when a MapSeachCityEvent
 * arrives. Queries confirmed from a suggestion, a history tag or the keyboard search key are
 * stored in searchStr before notifyDataSetChanged is called on the pager adapter. The EventBus
 * registration made in addlayout is undone in onDestroy.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.ChoiceMapFmAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSeachBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSeachCommonNavigatorAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.RecommendAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.SearchAdapter;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetNearbyTopSearchBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetSearchAssociatedBean;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.MapSeachHistoryBean;
import com.example.administrator.sondestreet.HomePage.ho_f3_map_page.bean.GetHotSearchWordBean;
import com.example.administrator.sondestreet.HomePage.mychoisecity.CityChoiseActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyMapSeachDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.InputMethodUtils;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.ChoiseCityEventBus;
import com.example.administrator.sondestreet.event.MapSeachCityEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class ChoiceMapSearch extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.clear_tv)
    ImageView clear_tv;
    @BindView(R.id.tab)
    MagicIndicator tab_layout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.oneLayout)
    ScrollView oneLayout;
    @BindView(R.id.seach_img)
    ImageView seachImg;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.twoLayout)
    LinearLayout twoLayout;
    @BindView(R.id.three_layout)
    LinearLayout threeLayout;
    @BindView(R.id.city_layout_liner)
    LinearLayout city_layout_liner;
    @BindView(R.id.mFlowLayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.historyLayout)
    LinearLayout historyLayout;
    @BindView(R.id.seach_recycleview)
    RecyclerView seachRecycleview;
    @BindView(R.id.hot_layout)
    RelativeLayout hot_layout;
    @BindView(R.id.recommended_recycle)
    RecyclerView recommended_recycle;
    @BindView(R.id.city_layout)
    LinearLayout city_layout;
    @BindView(R.id.delete)
    ImageView delete;
    /**
     * Public and static, so it keeps its value across instances of this activity. Every path that
     * opens twoLayout writes it before calling notifyDataSetChanged on choiceMapFmAdapter.
     */
    public static String searchStr = "";
    private List<GetHotSearchWordBean.ObjBean.ListBean> recommendLsit;
    private RecommendAdapter recommendAdapter;
    private SearchAdapter searchAdapter;
    private Context context;
    private ChoiceMapFmAdapter choiceMapFmAdapter;
    private TagAdapter tagAdapter;
    /**
     * Set just before editText.setText in the suggestion listener so the TextWatcher skips that
     * one change: it resets the flag instead of fetching suggestions and showing threeLayout.
     */
    private boolean isSeach = false;
    /**
     * Countdown cursor used only by getDbList, reset to 1 at the start of each non-empty read.
     */
    private int num;

    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listTop = new ArrayList<>();
    /**
     * Request parameters shared by getHotSearchWord and getNearbyTopSearch; each clears the map
     * before filling it, so no key from the other request is sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * Parameters for the suggestion request only, kept apart from maps.
     */
    private HashMap<String, Object> seach_maps = new HashMap<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_mapsearch);
        // The isRegistered check stops a repeated call from registering twice; onDestroy does the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = this;
        // Must come after setContentView so the @BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // An area name containing the character 区 forces city mode. Nothing here sets isCity to
        // false, so otherwise it keeps whatever MapSeachBean already holds.
        if (!TextUtil.isEmpty(MapSeachBean.arae_name) && MapSeachBean.arae_name.contains("区")) {
            MapSeachBean.isCity = true;
        }
        oneLayout.setVisibility(View.VISIBLE);
        twoLayout.setVisibility(View.GONE);
        threeLayout.setVisibility(View.GONE);
        recommendLsit = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(this);
        // Hot words are laid out in two columns.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recommended_recycle.setLayoutManager(manager);
        recommended_recycle.setAdapter(recommendAdapter);

        // The header shows city_name in city mode and arae_name in area mode, matching which field
        // the requests below send.
        if (MapSeachBean.isCity) {
            searchTv.setText(MapSeachBean.city_name);
        } else {
            searchTv.setText(MapSeachBean.arae_name);
        }
        // Runs before getNearbyTopSearch, so this request uses the coordinates already in
        // MapSeachBean, not the ones that request may write back.
        getHotSearchWord(MapSeachBean.lat, MapSeachBean.lon, MapSeachBean.city_name, MapSeachBean.area_code, MapSeachBean.isCity);
        listTop.clear();
        listTop.add("地址");
        // listTop is passed to both the pager adapter and the tab navigator as the title list.
        choiceMapFmAdapter = new ChoiceMapFmAdapter(getSupportFragmentManager(), getFragment(), listTop);
        mFlowLayout = findViewById(R.id.mFlowLayout);
        getNearbyTopSearch();
        initTab();
        initSeach();
        initListener();
        vp.setCurrentItem(0);
        editText.requestFocus();
        // The history panel is shown only when getDbList returns entries; initTag then builds tags
        // from that capped list.
        if (getDbList() == null || getDbList().size() == 0) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            initTag(getDbList());
        }
    }

    private void initSeach() {
        searchAdapter = new SearchAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        seachRecycleview.setLayoutManager(manager);
        seachRecycleview.setAdapter(searchAdapter);
    }

    /**
     * Sends either city or areaCode, with the other set to an empty string, according to isCity.
     * For example, isCity true sends city=name and areaCode="", so the areaCode argument is
     * ignored. A 200 reply replaces recommendLsit and shows hot_layout only when the list is
     * non-empty. Any other status leaves the panel as it was.
     */
    public void getHotSearchWord(double lat, double lon, String city, int areaCode, boolean isCity) {
        maps.clear();
        maps.put("lat", lat);
        maps.put("lon", lon);
        if (isCity) {
            maps.put("city", city);
            maps.put("areaCode", "");
        } else {
            maps.put("city", "");
            maps.put("areaCode", areaCode);
        }

        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/getHotSearchWord", maps, GetHotSearchWordBean.class, new YYHttp.OnSuccess<GetHotSearchWordBean>() {
            @Override
            public void onSuccess(GetHotSearchWordBean bean) {
                MyLoge.addLoge("onSuccess", bean.toString());
                if (bean.getStatus() == 200) {
                    recommendLsit.clear();
                    recommendLsit.addAll(bean.getObj().getList());
                    recommendAdapter.setList(recommendLsit);
                    if (recommendLsit.size()>0){
                        hot_layout.setVisibility(View.VISIBLE);
                    }else {
                        hot_layout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Creates a new TagAdapter over the given list on each call, so every addHistory rebuilds all
     * tags. Tapping a tag's text reruns that query, and its delete icon removes the entry.
     */
    private void initTag(final List<MapSeachHistoryBean> list) {
        tagAdapter = new TagAdapter<MapSeachHistoryBean>(list) {
            @Override
            public View getView(FlowLayout parent, final int position, MapSeachHistoryBean s) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_mapsearch_tag, parent, false);
                final TextView tv = view.findViewById(R.id.title);
                ImageView delete = view.findViewById(R.id.delete);
                tv.setText(s.getName());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setText fires the TextWatcher synchronously with isSeach false, which
                        // requests suggestions and shows threeLayout. The visibility calls below
                        // run afterwards and leave twoLayout showing.
                        editText.setText(tv.getText().toString());
                        searchStr = tv.getText().toString();
                        oneLayout.setVisibility(View.GONE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.GONE);
                        InputMethodUtils.showOrHide(context, tv);
                        choiceMapFmAdapter.notifyDataSetChanged();
                    }
                });

                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The database delete goes by name, while the list removal uses the
                        // position captured when this tag view was built.
                        MapCommDB.getInstance(context).delete(list.get(position).getName());
                        list.remove(position);
                        notifyDataChanged();
                        // Hides the whole history panel once the last tag is removed.
                        if (list.size() == 0) {
                            historyLayout.setVisibility(View.GONE);
                        }
                    }
                });
                return view;
            }
        };
        mFlowLayout.setAdapter(tagAdapter);
    }


    /**
     * Sends the area code in area mode or the city name in city mode, with the other empty, plus
     * coordinates and the mac from User. When the reply carries cityInfo, its lat and lon replace
     * MapSeachBean's, so later reads of MapSeachBean get the server coordinates. A non-200 status
     * shows the server message as a toast.
     */
    private void getNearbyTopSearch() {
        maps.clear();

        if (!MapSeachBean.isCity) {
            maps.put("areaCode", MapSeachBean.area_code);
            maps.put("cityName", "");
        } else {
            maps.put("cityName", MapSeachBean.city_name);
            maps.put("areaCode", "");
        }
        maps.put("lat", MapSeachBean.lat);
        maps.put("lon", MapSeachBean.lon);
        maps.put("mac", User.getInstance().getMac());
        MyLoge.addLoge("getNearbyTopSearch", maps.toString());
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/getNearbyTopSearch", maps, GetNearbyTopSearchBean.class, new YYHttp.OnSuccess<GetNearbyTopSearchBean>() {
            @Override
            public void onSuccess(GetNearbyTopSearchBean bean) {
                if (bean.getStatus() == 200) {
                    if (bean.getObj().getCityInfo() != null) {
                        MapSeachBean.lat = bean.getObj().getCityInfo().getLat();
                        MapSeachBean.lon = bean.getObj().getCityInfo().getLon();
                    }
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }

    private void initListener() {
        searchAdapter.setOnItemSelectListener(new SearchAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(String text) {
                isSeach = true;
                searchStr = text;
                oneLayout.setVisibility(View.GONE);
                twoLayout.setVisibility(View.VISIBLE);
                threeLayout.setVisibility(View.GONE);
                editText.setText(searchStr);
                // Saves the chosen suggestion to history and rebuilds the history tags, even
                // though oneLayout is hidden at this point.
                addHistory(searchStr);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                choiceMapFmAdapter.notifyDataSetChanged();
            }

        });
        // Hot-word taps save the name to history and open TalkActivity with the item's target. The
        // static TalkAddressBean.type is set to 0 before launch. searchStr and the visible panels
        // are left unchanged.
        recommendAdapter.setOnItemSelectListener(new RecommendAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(String target, String name) {
                addHistory(name);
                TalkAddressBean.type = 0;
                Intent intent = new Intent(context, TalkActivity.class);
                intent.putExtra("target", target);
                startActivity(intent);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 2 hides city_layout_liner with INVISIBLE rather than GONE, so it keeps its
                // space and the header does not shift.
                if (position == 2) {
                    city_layout_liner.setVisibility(View.INVISIBLE);
                } else {
                    city_layout_liner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes every stored history entry and hides the panel; the existing tagAdapter is
                // not rebuilt here.
                MapCommDB.getInstance(context).cleanDatas();
                historyLayout.setVisibility(View.GONE);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Moves the cursor to the end, which matters after the text is set in code from
                // tags and suggestions.
                editText.setSelection(editable.length());
                // Non-empty text with isSeach false switches to suggestion mode. Empty text
                // returns to the landing panel and shows a prompt toast.
                if (editable.length() > 0) {
                    MyLoge.addLoge("afterTextChanged11111", isSeach + "   -=-=-=");
                    if (!isSeach) {
                        isSeach = false;
                        searchStr = editable.toString();
                        searchList();
                        oneLayout.setVisibility(View.GONE);
                        twoLayout.setVisibility(View.GONE);
                        threeLayout.setVisibility(View.VISIBLE);
                        choiceMapFmAdapter.notifyDataSetChanged();
                    } else {
                        isSeach = false;
                    }
                } else {
                    oneLayout.setVisibility(View.VISIBLE);
                    twoLayout.setVisibility(View.GONE);
                    threeLayout.setVisibility(View.GONE);
                    MyToast.addToast(context, "请输入搜索内容");
                }
                // The clear icon is visible only while there is text to clear.
                if (editable.length() > 0) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. Empty input just shows the prompt
                // toast, and returning false reports the action as not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (editText.getText().toString().length() > 0) {
                        searchStr = editText.getText().toString();
                        oneLayout.setVisibility(View.GONE);
                        twoLayout.setVisibility(View.VISIBLE);
                        threeLayout.setVisibility(View.GONE);
                        // Saves the typed query to history before hiding the keyboard and
                        // refreshing the pages.
                        addHistory(searchStr);
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        choiceMapFmAdapter.notifyDataSetChanged();
                    } else {
                        MyToast.addToast(context, "请输入搜索内容");
                    }
                }
                return false;
            }
        });

        city_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChoiceMapSearch.this, CityChoiseActivity.class);
                startActivity(intent);
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also runs the watcher's empty branch. That branch shows
                // oneLayout, hides threeLayout and the delete icon, and shows the prompt toast, so
                // the lines here partly repeat it.
                searchStr = "";
                editText.setText("");
                oneLayout.setVisibility(View.VISIBLE);
                twoLayout.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Must run after choiceMapFmAdapter is created in initView. An offscreen limit of 2 keeps up
     * to two pages on each side of the current one alive. Adjust mode spreads the tabs across the
     * width, and ViewPagerHelper.bind keeps the indicator and pager in step.
     */
    private void initTab() {
        vp.setAdapter(choiceMapFmAdapter);
        vp.setOffscreenPageLimit(2);
        CommonNavigator tab_navigator = new CommonNavigator(this);
        tab_navigator.setAdjustMode(true);
        tab_navigator.setAdapter(new MapSeachCommonNavigatorAdapter(vp, listTop));
        tab_layout.setNavigator(tab_navigator);
        ViewPagerHelper.bind(tab_layout, vp);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in addlayout so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds listFragment with four ChoiceMapSearchFragment pages whose "tag" arguments are 0,
     * 2, 3 and 4 in pager order, so pager position 2 carries tag 3. Clearing first stops repeated
     * calls from appending duplicates.
     */
    public List<Fragment> getFragment() {
        listFragment.clear();
        ChoiceMapSearchFragment choiceMapSearchFragment = new ChoiceMapSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", 0);
        choiceMapSearchFragment.setArguments(bundle);
        listFragment.add(choiceMapSearchFragment);
        ChoiceMapSearchFragment choiceMapSearchFragment2 = new ChoiceMapSearchFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("tag", 2);
        choiceMapSearchFragment2.setArguments(bundle2);
        listFragment.add(choiceMapSearchFragment2);
        ChoiceMapSearchFragment choiceMapSearchFragment3 = new ChoiceMapSearchFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("tag", 3);
        choiceMapSearchFragment3.setArguments(bundle3);
        listFragment.add(choiceMapSearchFragment3);
        ChoiceMapSearchFragment choiceMapSearchFragment4 = new ChoiceMapSearchFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("tag", 4);
        choiceMapSearchFragment4.setArguments(bundle4);
        listFragment.add(choiceMapSearchFragment4);
        return listFragment;
    }

    // Returns at most the nine most recent history entries, newest first
    private List<MapSeachHistoryBean> getDbList(){
        List<MapSeachHistoryBean> listdb = new ArrayList<>();
        List<MapSeachHistoryBean> list = MapCommDB.getInstance(context).readDatas();
        MyLoge.addLoge("getDbList", list.size() + "   -=-=");
        // Example: with 12 rows, num runs from 1 to 9 and picks indices 11 down to 3. After num
        // passes 9, the remaining loop turns add nothing. With 4 rows it picks 3, 2, 1, 0.
        if (list.size() > 0) {
            num = 1;
            for (int i = 0; i < list.size(); i++) {
                if (num <= 9) {
                    listdb.add(list.get(list.size()-num));
                    num++;
                }
            }
        }
        // Always a new list, which is empty when the database has no rows.
        return listdb;
    }

    /**
     * Runs on the main thread for each MapSeachCityEvent. The statics, header and hot words update
     * at once, and the dialog appears only after a 500 ms timer. The dialog's go button reposts
     * the location as a ChoiseCityEventBus and closes this activity; the other button only closes
     * the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initCitySeach(final MapSeachCityEvent mapSeachCityEvent) {
        // timer emits one value and then completes. onNext ignores that value, and observeOn makes
        // onCompleted build the dialog on the main thread.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        final MyMapSeachDialog dialog = new MyMapSeachDialog(context);
                        dialog.setOnNextClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.close();
                            }
                        });
                        dialog.setOnGoCilck(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.close();
                                EventBus.getDefault().post(new ChoiseCityEventBus(mapSeachCityEvent.getLat(), mapSeachCityEvent.getLon(), mapSeachCityEvent.getIscity(), mapSeachCityEvent.getLevel()));
                                finish();

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });


        MapSeachBean.lat = mapSeachCityEvent.getLat();
        MapSeachBean.lon = mapSeachCityEvent.getLon();
        searchTv.setText(mapSeachCityEvent.getName());
        // An iscity of 1 means city mode, and only city_name is replaced; area_code is passed but
        // ignored, because getHotSearchWord sends an empty areaCode in city mode. Any other value
        // switches to area mode and replaces both arae_name and area_code.
        if (mapSeachCityEvent.getIscity() == 1) {
            MapSeachBean.isCity = true;
            MapSeachBean.city_name = mapSeachCityEvent.getName();
            getHotSearchWord(mapSeachCityEvent.getLat(), mapSeachCityEvent.getLon(), mapSeachCityEvent.getName(), MapSeachBean.area_code, MapSeachBean.isCity);
        } else {
            MapSeachBean.isCity = false;
            MapSeachBean.arae_name = mapSeachCityEvent.getName();
            MapSeachBean.area_code = mapSeachCityEvent.getArea_code();
            getHotSearchWord(mapSeachCityEvent.getLat(), mapSeachCityEvent.getLon(), mapSeachCityEvent.getName(), MapSeachBean.area_code, MapSeachBean.isCity);

        }
        // Notifies the pager adapter after the statics above have changed.
        choiceMapFmAdapter.notifyDataSetChanged();
    }


    /**
     * Latest suggestion rows, replaced wholesale on each 200 reply from searchList.
     */
    private List<GetSearchAssociatedBean.ListBean> search_list = new ArrayList<>();

    /**
     * Posts the current searchStr as value. A 200 reply replaces search_list and hands it to
     * searchAdapter. Errors and other statuses keep the previous suggestions.
     */
    private void searchList() {
        seach_maps.clear();
        seach_maps.put("value", searchStr);
        MyEasyHttp.post("content/searchAssociated", seach_maps, GetSearchAssociatedBean.class, new MyEasyHttp.OnResult<GetSearchAssociatedBean>() {
            @Override
            public void onSuccess(GetSearchAssociatedBean bean) {
                MyLoge.addLoge("searchAssociated", bean.toString());
                if (bean.getStatus() == 200) {
                    search_list.clear();
                    search_list.addAll(bean.getList());
                    searchAdapter.setList(search_list);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Stores the name with 0.0 for both coordinates, then rereads the capped list and rebuilds all
     * tags with a fresh adapter, showing or hiding the history panel to match.
     */
    private void addHistory(String name){
        MapCommDB.getInstance(context).saveDatas(name, 0.0, 0.0);
        if (getDbList() == null || getDbList().size() == 0) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            initTag(getDbList());
        }
    }
}
