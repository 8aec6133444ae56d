/*
 * Shows a searchable, paged list of industries and returns the one the user taps. A change in the
 * search box, a pull-down or the clear button each call getData with "down", which resets the page
 * and replaces the list; a pull-up raises pageSize and appends the next page. The fields value,
 * pageSize, list and isGo are shared between the listeners and the asynchronous callbacks, and a
 * response for a query that is no longer current is not applied. A tap posts a CompanyOverEven on
 * the default EventBus and finishes with result code 200 carrying the name and id.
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
import com.example.administrator.sondestreet.FoPage.MyData.adapter.SeachSchoolAdapter;
import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchSchoolBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.CompanyOverEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class SearchIndustryActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private Context context;
    private SeachSchoolAdapter adapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.gifimg)
    GifImageView gifimg;
    /**
     * Page index sent as "size": 0 after every down request, raised by one per pull-up, and
     * stepped back when that pull-up fails.
     */
    private int pageSize = 0;
    /**
     * Current search text; getData compares each response's query against it to recognise stale
     * results.
     */
    private String value = "";
    /**
     * Starts false and becomes true once the first response or error comes back, so a pull-up
     * cannot ask for page 1 before page 0 has loaded; nothing sets it back to false.
     */
    private boolean isGo = false;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.layout_seach_school);
        ButterKnife.bind(this);
        context = this;
    }

    /**
     * One request body reused by every getData call, which is why it is cleared before each
     * request.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Backing rows for the adapter; item clicks index into it by position, so it must match what
     * the adapter shows.
     */
    private List<SearchSchoolBean.ListBean> list = new ArrayList<>();

    @Override
    public void initView() {
        swipeRefresh.setRefreshMode(1);
        //垂直recycleview
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(manager);
        adapter = new SeachSchoolAdapter(context);
        recycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gifimg.setVisibility(View.VISIBLE);
        edittext.setHint("选择行业名称或拼音缩写");
        title.setText("选择您的行业");
        // Loads page 0 with an empty query, so the screen opens on the unfiltered list.
        getData("down", value);
        //给控件添加点击事件
        initListener();
    }


    /**
     * isDown is "down" for a fresh query (page 0, list replaced) or "up" for the next page (rows
     * appended); the value parameter is the query this request was sent with, captured by both
     * callbacks.
     */
    private void getData(String isDown, String value) {
        //刷新  重置页码
        if (isDown.equals("down")) {
            pageSize = 0;
        }
        maps.clear();
        maps.put("name", value);
        maps.put("size", pageSize);
        YYHttp http = new YYHttp(context);
        http.post("content/searchTrade", maps, SearchSchoolBean.class, new YYHttp.OnSuccess<SearchSchoolBean>() {
            @Override
            public void onSuccess(SearchSchoolBean bean) {
                // The result is applied only if its query still equals the field value; e.g.
                // typing "a" then "ab" sends two requests, and an "a" response arriving after the
                // field became "ab" is ignored.
                if (bean.getStatus() == 200 && value.equals(SearchIndustryActivity.this.value)) {
                    //下拉刷新 清空列表数据
                    if (isDown.equals("down")) {
                        list.clear();
                        // The empty label changes only on a down request, so an empty further page
                        // leaves it as it was.
                        if (bean.getList().size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                    }
                    list.addAll(bean.getList());
                    adapter.setList(list, value);
                    gifimg.setVisibility(View.GONE);
                    if (swipeRefresh != null)
                        swipeRefresh.setNoMore("up", bean.getList());
                }
                // Runs even when the response was not applied, so a stale or non-200 reply still
                // stops the refresh indicator and enables pull-up.
                isGo = true;
                if (swipeRefresh != null)
                    swipeRefresh.stopLoading();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                // Undoes the increment made in onPullUpToRefresh so the next pull-up asks for the
                // same page again; e.g. page 2 fails and pageSize goes back to 1.
                if (isDown.equals("up") && pageSize > 0) {
                    pageSize--;
                }
                gifimg.setVisibility(View.GONE);
                isGo = true;
                if (swipeRefresh != null)
                    swipeRefresh.stopLoading();
            }
        });
    }

    private void initListener() {
        //item点击事件
        adapter.setOnItemClick(new SeachSchoolAdapter.OnItemClick() {
            @Override
            public void clike(int position) {
                // The chosen row is delivered twice: as an EventBus event for subscribers and as
                // the activity result with code 200.
                CompanyOverEven e = new CompanyOverEven();
                e.setIndustryName(list.get(position).getName());
                e.setiId(list.get(position).getCId());
                EventBus.getDefault().post(e);
                Intent intent = new Intent();
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("id", list.get(position).getCId());
                setResult(200, intent);
                finish();
            }
        });
        //加载更多控件设置
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getData("down", value);
            }

            @Override
            public void onPullUpToRefresh() {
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
                // setText("") also fires afterTextChanged, which clears value and sends a down
                // request of its own before the lines below run.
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
                //图标消失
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
