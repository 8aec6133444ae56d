/*
 * Lets the user search a server-side school list, page through results by pulling up, and pick one
 * row to return. addlayout binds the views; initView, which uses those bound views, sets up the
 * list, loads the first page for an empty query and attaches the handlers from initListener. Every
 * query goes through getData, which rebuilds the shared request map and merges the response into
 * list. The value, pageSize and isGo fields are shared by the text watcher, the pull-up handler
 * and the network callbacks. Tapping a row posts a SchoolEventBus event, sets result code 200 with
 * name and id extras, and finishes.
 */
package com.example.administrator.sondestreet.FoPage.MyData;

import android.content.Context;
import android.content.Intent;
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
import com.example.administrator.sondestreet.FoPage.MyData.adapter.SeachNewSchoolAdapter;
import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchSchoolBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.SchoolEventBus;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class SeachSchoolActivity extends BaseActivity {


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
    /**
     * Zero-based page index, sent as "size". It is reset to 0 for every "down" search, incremented
     * before each "up" request, and decremented again when that request fails.
     */
    private int pageSize = 0;
    /**
     * Current search text. Callbacks compare the query they were sent with against this field and
     * discard responses for text the user has since changed.
     */
    private String value = "";
    /**
     * Starts false, so pull-up paging is ignored until the first response or error arrives. Both
     * callbacks set it to true, and nothing here sets it back.
     */
    private boolean isGo = false;
    /**
     * Request body reused by every getData call and cleared at the start of each one.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Rows gathered across all loaded pages. The adapter is given this same list, and item clicks
     * index into it by position.
     */
    private List<SearchSchoolBean.ListBean> list = new ArrayList<>();
    private SeachNewSchoolAdapter adapter;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.gifimg)
    GifImageView gifimg;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.layout_seach_school);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initView() {

        swipeRefresh.setRefreshMode(3);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(manager);
        adapter = new SeachNewSchoolAdapter(context);
        recycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The loading animation stays visible until a getData callback hides it.
        gifimg.setVisibility(View.VISIBLE);
        // The first load uses the empty query, so results appear before the user types.
        getData("down", value);
        initListener();


    }

    /**
     * isDown "down" starts a new search from page 0 and replaces the rows; "up" appends the page
     * held in pageSize. For example, after two pull-ups pageSize is 2, and the next keystroke
     * resets it to 0.
     */
    private void getData(String isDown, String value) {


        if (isDown.equals("down")) {
            pageSize = 0;
        }

        maps.clear();
        maps.put("value", value);
        maps.put("size", pageSize);
        // This screen sends type 1 with empty sId and cId. SeachSchoolFourActivity sends 3 and the
        // ids from its intent.
        maps.put("type", 1);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        maps.put("sId", "");
        maps.put("cId", "");
        new YYHttp(context).post("content/searchSchool", maps, SearchSchoolBean.class, new YYHttp.OnSuccess<SearchSchoolBean>() {
            @Override
            public void onSuccess(SearchSchoolBean bean) {
                // Stale responses are dropped. A reply for "ab" that arrives after the user typed
                // "abc" fails this check because the parameter no longer equals the field, but
                // isGo and stopLoading below still run.
                if (bean.getStatus() == 200 && value.equals(SeachSchoolActivity.this.value)) {

                    // Only a fresh search clears the rows and toggles the empty-state text. An
                    // empty extra page leaves the rows already shown.
                    if (isDown.equals("down")) {
                        list.clear();
                        if (bean.getList().size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                    }

                    list.addAll(bean.getList());
                    adapter.setList(list, value);
                    gifimg.setVisibility(View.GONE);
                    if (swipeRefresh != null) {
                        // Receives only this page's rows, not the accumulated list.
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
                // Undoing the increment makes the next pull-up ask for the same page again. The
                // guard keeps the index from going below 0.
                if (isDown.equals("up") && pageSize > 0) {
                    pageSize--;
                }
                gifimg.setVisibility(View.GONE);
                isGo = true;
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        });

    }

    private void initListener() {


        adapter.setOnItemClick(new SeachNewSchoolAdapter.OnItemClick() {
            @Override
            public void clike(int i) {


                SchoolEventBus bus = new SchoolEventBus();
                bus.setSchoolName(list.get(i).getName());
                bus.setSid(list.get(i).getCId());
                MyLoge.addLoge("schoolEventBus2",bus.toString());
                EventBus.getDefault().post(bus);
                Intent intent = new Intent();
                intent.putExtra("name",list.get(i).getName());
                intent.putExtra("id",list.get(i).getCId());

                // The caller receives code 200, with "name" holding the row's name and "id"
                // holding its CId.
                SeachSchoolActivity.this.setResult(200,intent);


                finish();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {

            }

            @Override
            public void onPullUpToRefresh() {


                // Paging is blocked until some response has arrived.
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
                // setText("") also fires the text watcher below, which calls getData with the
                // empty query as well.
                edittext.setText("");
                delete.setVisibility(View.GONE);
                value = "";
                pageSize = 0;
                getData("down", value);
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
                // Every edit starts a new "down" search. Empty text reloads the unfiltered first
                // page.
                if (editable.toString().length() == 0) {
                    delete.setVisibility(View.GONE);
                    value = "";
                } else {
                    delete.setVisibility(View.VISIBLE);
                    value = editable.toString();
                }
                getData("down", value);

            }
        });


    }
}
