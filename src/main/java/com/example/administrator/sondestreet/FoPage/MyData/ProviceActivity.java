/*
 * Shows a list of provinces with their cities, read from a bundled asset, and reports the user's
 * choice. initView reads the current province and city from the intent extras, parses citywj.json
 * into allProv and cityMap, moves the current province to the top, and hands all of this to
 * ProviceAdapter. An entry of type 0 asks for location permission, and once a location arrives it
 * posts the user's city to other/getVersion and stores the returned city and code on User. Any
 * other type posts a ProviceEventBus with the chosen names and closes the page. The activity is
 * registered on EventBus for its lifetime and also closes when a CityEventBus arrives.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.VersionBean;
import com.example.administrator.sondestreet.FoPage.MyData.adapter.ProviceAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PermissionXXUtil;
import com.example.administrator.sondestreet.event.CityEventBus;
import com.example.administrator.sondestreet.event.HomeAttentionEvent;
import com.example.administrator.sondestreet.event.ProviceEventBus;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProviceActivity extends BaseActivity {
    private RelativeLayout back;
    private RecyclerView recycleview;
    /**
     * Maps a province name to its city names; a province without a "c" array gets no entry.
     */
    private Map<String, List<String>> cityMap = new HashMap<>();
    private ProviceAdapter adapter;
    private JSONObject jsonObject;
    private String provice_name, city_name;
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Every province name in asset order, including provinces that have no city list.
     */
    private List<String> allProv;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_provice);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in addlayout, so the bus no longer delivers events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Either extra may be absent, leaving null; getProvice treats a null or empty province as
        // no current province.
        provice_name = getIntent().getStringExtra("provice_name");
        city_name = getIntent().getStringExtra("city_name");
        allProv = new ArrayList<>();
        // Runs before the adapter is built so that allProv and cityMap are already filled when
        // getProvice hands them over.
        initJsonData();
        back = findViewById(R.id.back);
        recycleview = findViewById(R.id.recycleview);
        adapter = new ProviceAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(adapter);
        getProvice(allProv);
        initListener();
    }

    public void getProvice(List<String> p) {
        MyLoge.addLoge("getProvice", provice_name + "  --  " + city_name);
        // With a current province, a matching entry is removed and the name is inserted at index
        // 0; for example ["A","B","C"] with "B" becomes ["B","A","C"]. A name not found in the
        // list is still inserted at the top. Both branches give the adapter the same four values;
        // only the reordering differs.
        if (provice_name != null && !provice_name.equals("")) {
            for (int i = 0; i < p.size(); i++) {
                if (p.get(i).equals(provice_name)) {
                    p.remove(i);
                }
            }
            p.add(0, provice_name);
            adapter.setmProvices(p);
            adapter.setNow_Provices(provice_name);
            adapter.setNow_city_name(city_name);
            adapter.setCityMap(cityMap);
        } else {
            adapter.setmProvices(p);
            adapter.setNow_Provices(provice_name);
            adapter.setNow_city_name(city_name);
            adapter.setCityMap(cityMap);
        }
    }

    private void initJsonData() {//解析数据
        try {
            // Reads the whole asset as UTF-8 text. An error while opening or parsing it is logged
            // and leaves allProv and cityMap empty.
            StringBuffer sb = new StringBuffer();
            InputStream is = getAssets().open("citywj.json");
            int len = -1;
            byte[] buf = new byte[is.available()];
            while ((len = is.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "UTF-8"));
            }
            is.close();
            jsonObject = new JSONObject(sb.toString());
            MyLoge.addLoge("jsonObject", jsonObject.toString());
            initDatas();
        } catch (Exception e) {
            e.printStackTrace();
            MyLoge.addLoge("jsonObject", e.toString());
        }
    }

    private void initDatas() {
        try {
            // Expects {"citylist":[{"p":province,"c":[{"n":city},...]},...]}.
            JSONArray jsonArray = jsonObject.getJSONArray("citylist");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String province = object.getString("p");
                // The province is added before its cities are read, so it appears in the list even
                // when the city step below is skipped.
                allProv.add(province);
                MyLoge.addLoge("jsonObject", allProv.toString() + "  --  " + allProv.size());
                JSONArray array;
                try {
                    array = object.getJSONArray("c");
                } catch (Exception e) {
                    // 没有城市列表的省份跳过
                    continue;
                }
                List<String> cityList = new ArrayList<String>();
                for (int j = 0; j < array.length(); j++) {
                    JSONObject cObject = array.getJSONObject(j);
                    String city = cObject.getString("n");
                    cityList.add(city);
                }
                cityMap.put(province, cityList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The parsed object is released once allProv and cityMap hold the data.
        jsonObject = null;
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemSelectListener(new ProviceAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(int type, String provice_name, String city_name) {
                // Type 0 starts a permission request and then a location fix; the list stays open
                // and the result arrives later through getVersion2.
                if (type == 0) {

                    PermissionXXUtil permissionXXUtil = new PermissionXXUtil(ProviceActivity.this);
                    permissionXXUtil.openPermissonLocation();
                    permissionXXUtil.setOnPermissionResult(new PermissionXXUtil.OnPermissionResult() {
                        @Override
                        public void success(boolean isSuccess, String message) {
                            if (isSuccess) {
                                // The received location itself is not read; its arrival only
                                // triggers getVersion2, which sends the city already cached on
                                // User.
                                LocationUtil locationUtil = new LocationUtil(ProviceActivity.this, new LocationUtil.GetOnReceiveLocation() {
                                    @Override
                                    public void receiveLocation(AMapLocation aMapLocation) {
                                        getVersion2();
                                    }
                                });
                            }
                        }

                        @Override
                        public void fail(String message) {

                        }
                    });

                } else {
                    // Every other type hands the chosen province and city to subscribers and
                    // closes the page.
                    EventBus.getDefault().post(new ProviceEventBus(provice_name, city_name));
                    finish();
                }
            }
        });
    }

    /**
     * Delivered on the main thread; any CityEventBus posted while this activity is registered
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getcity(CityEventBus eventBus) {
        finish();
    }

    private void getVersion2() {
        maps.clear();
        // A null cached city is sent as an empty string, so the request always carries a city key.
        if (User.getInstance().getCity() != null) {
            maps.put("city", User.getInstance().getCity());
        } else {
            maps.put("city", "");
        }
        MyEasyHttp.post("other/getVersion", maps, VersionBean.class, new MyEasyHttp.OnResult<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                // On status 200 the selected city and the current city, with their codes, are all
                // set to the server's values; HomeAttentionEvent notifies subscribers and the
                // adapter redraws its rows. Other statuses and errors leave everything unchanged.
                if (bean.getStatus() == 200) {
                    VersionBean.ObjBean obj = bean.getObj();
                    User.getInstance().setSelectCity(obj.getCity());
                    User.getInstance().setSelectCityCode(obj.getCity_code());
                    User.getInstance().setNowCityCode(obj.getCity_code());
                    User.getInstance().setNowCity(obj.getCity());
                    EventBus.getDefault().post(new HomeAttentionEvent());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
