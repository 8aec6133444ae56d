/*
 * Lets the user choose a college. It queries "content/searchSchool" with type 2 and the sId from
 * the intent, and shows the results in one pageable list. Tapping a row posts a SchoolEventBus
 * with that college's name and cId and closes the page. Typing, clearing the text or pulling down
 * reloads from page 0 with the current text as "value", and pulling up appends the next page.
 * requestGen tags each fresh load so that answers to superseded requests are ignored, and a failed
 * page fetch rolls pageSize back.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

/**
 *  选择自己的学院
 */
public class SeachSchoolTwoActivity extends BaseActivity {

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
    @BindView(R.id.noData)
    TextView noData;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gifimg)
    GifImageView gifimg;
    private Context context;
    /**
     * Page index sent as "size": 0 for a fresh load, raised by one for each pull-up.
     */
    private int pageSize=0;
    private String value="";
    /**
     * Stays false until the first response or error arrives, and pull-up does nothing until then.
     */
    private boolean isGo=false;
    /**
     * Raised on each "down" load. An "up" load reuses the current value, so it is discarded if a
     * fresh load starts before it returns.
     */
    private int requestGen=0;
    private HashMap<String, Object> maps = new HashMap<>();
    private List<SearchSchoolBean.ListBean> list=new ArrayList<>();
    private SeachSchoolAdapter adapter;
    private String sId;
    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.layout_seach_school);
        ButterKnife.bind(this);
        context=this;

        sId= getIntent().getStringExtra("sId");

    }

    @Override
    public void initView() {
        edittext.setHint("选择学院名称或拼音缩写");

        title.setText("选择您的学院");

        swipeRefresh.setRefreshMode(1);

        LinearLayoutManager manager=new LinearLayoutManager(context);
        recycleview.setLayoutManager(manager);
        adapter=new SeachSchoolAdapter(context);
        recycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        gifimg.setVisibility(View.VISIBLE);

        getData("down",value);

        initListener();

    }

    private void getData(String isDown,String s){
        if(isDown.equals("down")){
            pageSize=0;
        }
        // Example: with requestGen at 3, typing "a" sends gen 4 and then "ab" sends gen 5. When
        // the gen-4 reply arrives, 4 != 5, so it is dropped. A page fetched at gen 5 is likewise
        // dropped if a new search raises requestGen to 6.
        final int gen = isDown.equals("down") ? ++requestGen : requestGen;
        maps.clear();
        maps.put("value",s);
        maps.put("size", pageSize);
        maps.put("type", 2);
        maps.put("lat",  User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        maps.put("sId",sId);
        maps.put("cId","");

        new YYHttp(context).post("content/searchSchool", maps, SearchSchoolBean.class, new YYHttp.OnSuccess<SearchSchoolBean>() {
            @Override
            public void onSuccess(SearchSchoolBean bean) {
                // A stale reply returns before touching the list or stopLoading; the newer
                // request's own reply handles both.
                if(gen!=requestGen){
                    return;
                }
                if(bean.getStatus()==200){

                    if(isDown.equals("down")){
                        list.clear();

                        if(bean.getList().size()==0){
                            noData.setVisibility(View.VISIBLE);
                        }else{
                            noData.setVisibility(View.GONE);
                        }

                    }
                    list.addAll(bean.getList());
                    // The adapter gets the search text along with the list.
                    adapter.setList(list,s);
                    gifimg.setVisibility(View.GONE);
                    if (swipeRefresh != null) {
                        // Only this reply's items are passed, not the accumulated list.
                        swipeRefresh.setNoMore("up", bean.getList());
                    }

                }
                isGo=true;
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }

            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                // Example: a pull-up raises pageSize from 0 to 1, and if it fails it drops back to
                // 0, so the next pull-up asks for page 1 again. The gen check stops a superseded
                // page from changing a counter that a fresh load has already reset, and pageSize>0
                // keeps it from going negative.
                if(isDown.equals("up") && gen==requestGen && pageSize>0){
                    pageSize--;
                }
                gifimg.setVisibility(View.GONE);
                isGo=true;
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        });
    }

    private void initListener(){

        adapter.setOnItemClick(new SeachSchoolAdapter.OnItemClick() {
            @Override
            public void clike(int i) {

                SchoolEventBus eventBus=new SchoolEventBus();
                // i indexes the same list that was handed to the adapter, so positions match.
                eventBus.setCollegeName(list.get(i).getName());
                eventBus.setCid(list.get(i).getCId());
                EventBus.getDefault().post(eventBus);
                finish();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getData("down",value);
            }

            @Override
            public void onPullUpToRefresh() {
                // pageSize is raised before the request, and the error handler undoes that if the
                // request fails.
                if(isGo){
                    pageSize++;
                    getData("up",value);
                }
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext.setText("");
                delete.setVisibility(View.GONE);

                value="";
                pageSize=0;
                getData("down",value);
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
            public void afterTextChanged(Editable s) {

                // Runs on every text change, so each keystroke starts a fresh load; requestGen
                // makes only the latest reply count.
                if(s.toString().length()==0){
                    delete.setVisibility(View.GONE);
                    value="";
                }else{
                    delete.setVisibility(View.VISIBLE);
                    value=s.toString();
                }

                getData("down",value);

            }
        });
    }

}
