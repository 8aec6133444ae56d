/*
 * Searches the same server endpoint as SeachSchoolActivity, but scoped by the cId and sId extras
 * of the launching intent and sent with type 3. It reports the choice through EventBus instead of
 * an activity result. Nothing loads until the user types, and clearing the box empties the list
 * locally without a request. A row tap sends the row's name and id, while the confirm button sends
 * the typed text as a name with no id. Both paths post SchoolThreeFishEven, then SchoolEventBus,
 * then finish. getData, the text watcher and the pull-up handler share value, pageSize, isGo and
 * list.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.adapter.SeachSchoolAdapter;
import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchSchoolBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.SchoolEventBus;
import com.example.administrator.sondestreet.event.SchoolThreeFishEven;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeachSchoolFourActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    private Context context;
    private int pageSize = 0;
    private String value = "";
    /**
     * Stays false until the first typed search gets a response, so pull-up does nothing on a fresh
     * screen.
     */
    private boolean isGo = false;
    private HashMap<String, Object> maps = new HashMap<>();
    private List<SearchSchoolBean.ListBean> list = new ArrayList<>();
    private SeachSchoolAdapter adapter;
    @BindView(R.id.tv_sureVale)
    TextView tv_sureVale;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    /**
     * Copied from the intent extras. Each is null when its extra is absent and is then put into
     * the request map as null.
     */
    private String cId;
    private String sId;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.layout_seach_schoolfour);
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        cId = intent.getStringExtra("cId");
        sId = intent.getStringExtra("sId");
    }

    @Override
    public void initView() {

        swipeRefresh.setRefreshMode(3);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(manager);
        adapter = new SeachSchoolAdapter(context);
        recycleview.setAdapter(adapter);
        // Unlike SeachSchoolActivity, no getData call is made here, so the list starts empty.
        adapter.notifyDataSetChanged();
        initListener();


    }

    /**
     * "down" resets pageSize to 0 and replaces list; "up" appends the page in pageSize.
     */
    private void getData(String isDown, String value) {


        if (isDown.equals("down")) {
            pageSize = 0;
        }

        maps.clear();
        maps.put("value", value);
        maps.put("size", pageSize);
        maps.put("type", 3);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        // These scope the search to the ids passed in by the launching screen.
        maps.put("sId", sId);
        maps.put("cId", cId);
        new YYHttp(context).post("content/searchSchool", maps, SearchSchoolBean.class, new YYHttp.OnSuccess<SearchSchoolBean>() {
            @Override
            public void onSuccess(SearchSchoolBean bean) {
                // A response only counts if its query still equals the current text. A slow reply
                // for "ma" is ignored once the box reads "mat".
                if (bean.getStatus() == 200 && value.equals(SeachSchoolFourActivity.this.value)) {

                    // Only a new search decides whether the empty-state layout shows.
                    if (isDown.equals("down")) {
                        list.clear();
                        if (bean.getList().size() == 0) {
                            ll_noData.setVisibility(View.VISIBLE);
                        } else {
                            ll_noData.setVisibility(View.GONE);
                        }
                    }

                    list.addAll(bean.getList());
                    adapter.setList(list, value);
                    if (swipeRefresh != null) {
                        swipeRefresh.setNoMore("up", bean.getList());
                    }
                }
                isGo = true;
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                // Rolls back the pull-up increment so the same page is retried, never going below
                // 0.
                if (isDown.equals("up") && pageSize > 0) {
                    pageSize--;
                }
                isGo = true;
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        });

    }

    private void initListener() {

        tv_sureVale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty box is ignored. Otherwise the raw text becomes the professional name,
                // and no professional id is set.
                if (edittext.getText().toString().length()==0){
                    return;
                }

                SchoolEventBus bus = new SchoolEventBus();
                bus.setProfessionalName(edittext.getText().toString());
                // SchoolThreeFishEven is always posted before the SchoolEventBus carrying the
                // selection, on both the confirm and row-tap paths.
                EventBus.getDefault().post(new SchoolThreeFishEven());
                EventBus.getDefault().post(bus);
                finish();
            }
        });
        adapter.setOnItemClick(new SeachSchoolAdapter.OnItemClick() {
            @Override
            public void clike(int i) {
                SchoolEventBus bus = new SchoolEventBus();
                // Row taps use getNameTo for the name and CId for the id. i indexes the same list
                // the adapter was given.
                bus.setProfessionalName(list.get(i).getNameTo());
                bus.setProfessionalId(list.get(i).getCId());

                EventBus.getDefault().post(new SchoolThreeFishEven());
                EventBus.getDefault().post(bus);
                finish();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {

            }

            @Override
            public void onPullUpToRefresh() {


                // Paging needs a completed response first, and it continues with the current
                // value.
                if (isGo) {
                    pageSize++;
                    getData("up", value);
                }

            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") also triggers the watcher's empty branch, which clears the list
                // again without any request.
                edittext.setText("");
                delete.setVisibility(View.GONE);
                value = "";
                pageSize = 0;
                list.clear();
                adapter.setList(list, value);
                ll_noData.setVisibility(View.GONE);
            }
        });

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears rows and hides the empty state locally. Only non-empty text
                // calls getData, which resets pageSize to 0.
                if (editable.toString().length() == 0) {
                    delete.setVisibility(View.GONE);
                    value = "";
                    list.clear();
                    adapter.setList(list, value);
                    ll_noData.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                    value = editable.toString();
                    getData("down", value);
                }

            }
        });


    }
}
