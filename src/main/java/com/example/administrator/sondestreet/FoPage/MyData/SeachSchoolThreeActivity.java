/*
 * Shows school search results in two linked lists: rv_title lists the entries that
 * "content/searchSchool" returns for type 3, and rv_content shows the inner list of whichever
 * entry was tapped. addlayout reads cId and sId from the launching intent and registers with
 * EventBus. initView wires both adapters, shows the loading gif, sends the first request and then
 * attaches the listeners. Tapping an inner item posts a SchoolEventBus with its name and id and
 * closes the page. Tapping the search text opens SeachSchoolFourActivity with the same ids, and a
 * SchoolThreeFishEven event also closes this page.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.adapter.SeachSchoolThreeAdapter;
import com.example.administrator.sondestreet.FoPage.MyData.adapter.SeachSchoolThreeInsideAdapter;
import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchSchoolThreeBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 *  学校搜索结果页
 */
public class SeachSchoolThreeActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.edittext)
    TextView edittext;
    @BindView(R.id.rv_title)
    RecyclerView rv_title;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.gifimg)
    GifImageView gifimg;
    private Context context;
    /**
     * Sent as "size" and reset to 0 on every "down" load; nothing here increments it.
     */
    private int pageSize=0;
    /**
     * Never changed here, so each request sends an empty search value.
     */
    private String value="";
    private boolean isGo=false;
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * One list backs both panes: the title adapter gets it whole, and rv_content gets one
     * element's inner list.
     */
    private List<SearchSchoolThreeBean.ListBeanX> list=new ArrayList<>();
    private SeachSchoolThreeAdapter adapter;
    private SeachSchoolThreeInsideAdapter adapter2;
    private String cId,sId;
    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.layout_seach_schoolthree);
        ButterKnife.bind(this);
        context=this;

        // Either extra is null if the launcher did not supply it, and that null goes into the
        // request map unchanged.
        cId= getIntent().getStringExtra("cId");
        sId= getIntent().getStringExtra("sId");

        // The check matters because EventBus throws when the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void initView() {

        LinearLayoutManager manager=new LinearLayoutManager(context);
        rv_title.setLayoutManager(manager);
        adapter=new SeachSchoolThreeAdapter(context);
        rv_title.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        rv_content.setLayoutManager(new LinearLayoutManager(context));
        adapter2=new SeachSchoolThreeInsideAdapter(context);
        rv_content.setAdapter(adapter2);

        gifimg.setVisibility(View.VISIBLE);

        getData("down",value);

        initListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in addlayout, so a destroyed page no longer receives
        // SchoolThreeFishEven.
        EventBus.getDefault().unregister(this);

    }

    /**
     * isDown "down" replaces the list and starts from page 0, and any other value appends to it; s
     * is sent as "value". The shared map is cleared first so no key from an earlier request
     * survives.
     */
    private void getData(String isDown,String s){
        if(isDown.equals("down")){
            pageSize=0;
        }
        maps.clear();
        maps.put("value",s);
        maps.put("size", pageSize);
        maps.put("type", 3);
        maps.put("lat",  User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        maps.put("sId",sId);
        maps.put("cId",cId);

        new YYHttp(context).post("content/searchSchool", maps, SearchSchoolThreeBean.class, new YYHttp.OnSuccess<SearchSchoolThreeBean>() {
            @Override
            public void onSuccess(SearchSchoolThreeBean bean) {
                // Any status other than 200 leaves both lists, noData and the loading gif as they
                // were.
                if(bean.getStatus()==200){

                    if(isDown.equals("down")){
                        list.clear();

                        // The empty-result label changes only on a "down" load, so an empty
                        // appended page leaves it alone.
                        if(bean.getList().size()==0){
                            noData.setVisibility(View.VISIBLE);
                        }else{
                            noData.setVisibility(View.GONE);
                        }

                    }
                    list.addAll(bean.getList());

                    if(!list.isEmpty()){
                        // Entry 0 is marked clicked after every successful load, which matches
                        // rv_content: a "down" load fills it from entry 0.
                        list.get(0).setClick(true);
                    }

                    adapter.setList(list);

                    // On an append, rv_content keeps the inner list it was already showing.
                    if(isDown.equals("down") && !list.isEmpty()){
                        adapter2.setList(list.get(0).getList());
                    }

                    gifimg.setVisibility(View.GONE);

                }
                isGo=true;

            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                gifimg.setVisibility(View.GONE);
                isGo=true;
            }
        });
    }

    private void initListener(){
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, SeachSchoolFourActivity.class);
                intent.putExtra("cId",cId);
                intent.putExtra("sId",sId);
                startActivity(intent);

            }
        });

        adapter.setOnItemClick(new SeachSchoolThreeAdapter.OnItemClick() {
            @Override
            public void clike(int i) {
                // i indexes the activity's own list, which lines up with the adapter's positions
                // because setList was given this same list.
                adapter2.setList(list.get(i).getList());
            }
        });

        adapter2.setOnItemClick(new SeachSchoolThreeInsideAdapter.OnItemClick() {
            @Override
            public void clike(String name,String id) {
                SchoolEventBus eventBus=new SchoolEventBus();
                eventBus.setProfessionalName(name);
                eventBus.setProfessionalId(id);

                // Posted before finish, so subscribers get the chosen name and id while this page
                // closes.
                EventBus.getDefault().post(eventBus);
                finish();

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
     * Runs on the main thread, so finish is called there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSchoolThreeFishEven(SchoolThreeFishEven even){
        finish();
    }

}
