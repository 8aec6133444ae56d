/*
 * Shows the city names passed in the intent and lets the user pick one. When the intent names a
 * current city, that city is first moved to the top of the list. A tap posts a CityEventBus
 * carrying the pr_name extra and the chosen city, then closes the screen. addlayout must run
 * before initView, because initView uses the views that ButterKnife binds in addlayout.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.adapter.CityAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.event.CityEventBus;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private CityAdapter adapter;
    /**
     * Set only when a row is picked.
     */
    private String cityname;
    private List<String> cities;
    private String prname;
    private String city_name;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        cities = new ArrayList<>();
        city_name = getIntent().getStringExtra("city_name");
        cities = getIntent().getStringArrayListExtra("cities");
        prname = getIntent().getStringExtra("pr_name");
        // The adapter must exist before getCity and initListener run, since both call into it.
        adapter = new CityAdapter(this);//初始化适配器对象
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(adapter);//添加适配器

        // getCity reorders this same list object, so positions in the adapter match indexes into
        // cities later on.
        getCity(cities);
        initListener();
    }

    public void getCity(List<String> list) {
        if (city_name != null && !city_name.equals("")) {
            // Example: with [A, B, C] and city_name C, at i = 2 C is removed and reinserted at 0,
            // giving [C, A, B]; the loop then ends because i reaches 3.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(city_name)) {
                    list.remove(i);
                    list.add(0, city_name);
                }
            }
            // The adapter gets the same list instance that the selection listener reads from.
            adapter.setCities(list);
            adapter.setCity_name(city_name);
        } else {
            adapter.setCities(list);
            adapter.setCity_name(city_name);
        }


    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemSelectListener(new CityAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(int pos) {
                // pos indexes the reordered list, so position 0 is the current city whenever one
                // was moved up.
                cityname = cities.get(pos);
                // The event is posted before finish, so subscribers receive the province and city
                // while this screen is closing.
                EventBus.getDefault().post(new CityEventBus(prname, cityname));
                finish();
            }
        });
    }
}
