/*
 * Loads the grouped city list once from "other/findCityList", gives it to the main adapter and
 * keeps it in cityList so the search box can filter it locally without another request. Each text
 * change rebuilds searchList, pushes it to the search adapter, and shows the search list only
 * while the trimmed key is non-empty. A tapped search result is only a name, so it is matched back
 * to its full city bean before MapSeachCityEvent is posted and the page finishes. EventBus
 * registration lasts from addlayout to onDestroy, which is what lets cityFinish close the page.
 */
package com.example.administrator.sondestreet.HomePage.mychoisecity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.mychoisecity.adapter.CitySearchAdapter;
import com.example.administrator.sondestreet.HomePage.mychoisecity.adapter.MyCityChoiseAdapter;
import com.example.administrator.sondestreet.HomePage.mychoisecity.bean.ChioseCityBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.event.CityfinishEvent;
import com.example.administrator.sondestreet.event.MapSeachCityEvent;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose a city: the current city, then all cities grouped by letter, and a search by name. A
 * chosen city is posted as MapSeachCityEvent (the rows do it) and the page closes on
 * CityfinishEvent. "takeout" 1 marks the take-out address flow.
 */
public class CityChoiseActivity extends BaseActivity {
    /**
     * Grouped-list adapter; it gets the take-out flag in initView and its data in getCityList.
     */
    private MyCityChoiseAdapter adapter;
    private CitySearchAdapter searchAdapter;
    private RecyclerView searchRecyclerView;
    /**
     * Server groups; empty until the request succeeds, so a search before then finds nothing and a
     * tapped result cannot be resolved.
     */
    private List<ChioseCityBean.ObjBean> cityList = new ArrayList<>();
    /**
     * The same list object is handed to CitySearchAdapter and to upDatas, and search clears and
     * refills it in place.
     */
    private List<String> searchList = new ArrayList<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_city_choise);
        // Registered here and removed in onDestroy; without it CityfinishEvent would not close
        // this page.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCityChoiseAdapter(this, false);
        // An intent without "takeout" gives 0.
        adapter.setIsTakeOut(getIntent().getIntExtra("takeout", 0));
        recyclerView.setAdapter(adapter);
        searchRecyclerView = findViewById(R.id.searchRecyclerView);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new CitySearchAdapter(this, searchList);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemSelectedListener(new CitySearchAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String city) {
                // Scans the groups in order and takes the first city whose name equals the tapped
                // one, so with duplicate names the earliest group wins; if none match, nothing is
                // posted and the page stays open.
                for (ChioseCityBean.ObjBean group : cityList) {
                    for (ChioseCityBean.ObjBean.CityBean bean : group.getCity()) {
                        if (bean.getCity().equals(city)) {
                            EventBus.getDefault().post(new MapSeachCityEvent(bean.getCity(), bean.getLat(), bean.getLon(), bean.getIs_city(), bean.getGb_code(), bean.getLevel()));
                            finish();
                            return;
                        }
                    }
                }
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((EditText) findViewById(R.id.searchEdit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a key of only spaces count as empty, which hides the search list.
                search(s.toString().trim());
            }
        });
        getCityList();
    }

    /**
     * Case-sensitive substring match over every city in group order: a key of "an" keeps both
     * "Xian" and "Anshan".
     */
    private void search(String key) {
        searchList.clear();
        if (!key.isEmpty()) {
            for (ChioseCityBean.ObjBean group : cityList) {
                for (ChioseCityBean.ObjBean.CityBean bean : group.getCity()) {
                    if (bean.getCity().contains(key)) {
                        searchList.add(bean.getCity());
                    }
                }
            }
        }
        searchAdapter.upDatas(searchList);
        searchRecyclerView.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Only a response with status 200 and a non-null obj replaces the list; errors and other
     * statuses are ignored, leaving the previous list and the adapter unchanged.
     */
    private void getCityList() {
        MyEasyHttp.get(this, "other/findCityList", ChioseCityBean.class, new MyEasyHttp.OnResult<ChioseCityBean>() {
            @Override
            public void onSuccess(ChioseCityBean bean) {
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    // From here on the adapter and the search read the same list object.
                    cityList = bean.getObj();
                    adapter.setOther_list(cityList);
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * Delivered on the main thread because finish is called from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityFinish(CityfinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
