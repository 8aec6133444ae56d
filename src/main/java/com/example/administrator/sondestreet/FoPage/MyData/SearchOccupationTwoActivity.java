/*
 * Lets the user search occupations by name or pinyin abbreviation and pick one. Every text change
 * sends a new "down" search for page 0 to content/searchPosition, and pulling up fetches further
 * pages for the same text; results collect in a shared list that the adapter shows together with
 * the query. Replies whose query no longer matches the current text are dropped, and the isGo flag
 * keeps pull-ups from firing before any search has answered. Tapping a row posts a CompanyOverEven
 * with that occupation's name and id, then closes the screen.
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
import com.example.administrator.sondestreet.event.CompanyOverEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class SearchOccupationTwoActivity extends BaseActivity {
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
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.gifimg)
    GifImageView gifimg;//加载动画
    private SeachSchoolAdapter adapter;
    /**
     * Page index sent as "size": 0 for a new search, raised by each pull-up and lowered again if
     * that pull-up fails.
     */
    private int pageSize = 0;
    /**
     * Current search text; a response is applied only when its query equals this value.
     */
    private String value = "";
    /**
     * False until the first search reply or error arrives, so pull-up does nothing before then; no
     * code here sets it back to false.
     */
    private boolean isGo = false;
    private HashMap<String, Object> maps = new HashMap<>();
    private List<SearchSchoolBean.ListBean> list = new ArrayList<>();

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.layout_seach_school);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initView() {
        swipeRefresh.setRefreshMode(3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(linearLayoutManager);
        title.setText("选择您的职业");
        edittext.setHint("搜索职业名称或拼音缩写");
        adapter = new SeachSchoolAdapter(context);
        recycleview.setAdapter(adapter);
        // The loading animation starts hidden, and each reply or error hides it again.
        gifimg.setVisibility(View.GONE);//加载动画
        initListener();
    }

    //获取搜索内容
    private void getData(final String isDown, final String value) {
        if (isDown.equals("down")) {
            //如果是下拉刷新
            pageSize = 0;
        }
        // Clearing first leaves only name and size in the request.
        maps.clear();
        maps.put("name", value);
        maps.put("size", pageSize);
        new YYHttp(context).post("content/searchPosition", maps, SearchSchoolBean.class, new YYHttp.OnSuccess<SearchSchoolBean>() {
            @Override
            public void onSuccess(SearchSchoolBean status) {
                // The value parameter is the text this request was sent with, compared against the
                // field holding the current text; typing "ab" quickly sends requests for "a" and
                // then "ab", and a late reply for "a" is dropped.
                if (status.getStatus() == 200 && value.equals(SearchOccupationTwoActivity.this.value)) {
                    //如果是下拉刷新
                    if (isDown.equals("down")) {
                        list.clear();
                        if (status.getList().size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                    }
                    // After a refresh the list holds only this page; after a pull-up the page is
                    // appended. The no-data hint above changes only on refresh.
                    list.addAll(status.getList());
                    adapter.setList(list, value);
                    gifimg.setVisibility(View.GONE);//加载动画

                    // Passes "up" even when this request was a refresh, so setNoMore always gets
                    // the load-more mode along with the page just received.
                    if (swipeRefresh != null) {
                        //是否到底了
                        swipeRefresh.setNoMore("up", status.getList());
                    }
                }
                // Set for every reply, including non-200 and dropped ones, so pull-up is enabled
                // once the first answer arrives.
                isGo = true;
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                // Errors keep the current list, step a failed pull-up's page index back, and still
                // stop the loading state and allow further pull-ups.
                if (isDown.equals("up") && pageSize > 0) {
                    // A failed pull-up for page 2 leaves pageSize at 1, so the next pull-up asks
                    // for page 2 again.
                    pageSize--;
                }
                gifimg.setVisibility(View.GONE);//加载动画
                isGo = true;
                if (swipeRefresh != null) {
                    swipeRefresh.stopLoading();
                }
            }
        });

    }

    private void initListener() {
        adapter.setOnItemClick(new SeachSchoolAdapter.OnItemClick() {
            @Override
            public void clike(int position) {
                // The chosen occupation's name and id go out through EventBus rather than as an
                // activity result, and the screen then closes.
                CompanyOverEven companyOverEven = new CompanyOverEven();
                companyOverEven.setOccupationName(list.get(position).getNameTo());
                companyOverEven.setOccupationId(list.get(position).getCId());
                EventBus.getDefault().post(companyOverEven);
                finish();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                //上拉加载更多
                if (isGo) {
                    // The index is raised before the request, so with pageSize 0 after a search
                    // the first pull-up asks for page 1 of the current text.
                    pageSize++;
                    getData("up", value);
                }
            }

            @Override
            public void onPullDownToRefresh() {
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
                // Clearing the text also fires afterTextChanged with empty input, which repeats
                // the reset below; pageSize is reset only here.
                edittext.setText("");
                delete.setVisibility(View.GONE);
                value = "";
                pageSize = 0;
                list.clear();
                adapter.setList(list, value);
            }
        });
        //监听输入内容
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //如果长度为空
                if (editable.toString().length() == 0) {
                    // Empty input clears the results locally without a request and leaves the
                    // no-data hint as it was.
                    delete.setVisibility(View.GONE);
                    value = "";
                    list.clear();
                    adapter.setList(list, value);
                } else {
                    // Non-empty text shows the delete button and starts a new search from page 0
                    // for this text.
                    delete.setVisibility(View.VISIBLE);
                    value = editable.toString();
                    // A request goes out on every keystroke, and responses for text that has
                    // since changed are ignored.
                    getData("down", value);
                }
            }
        });
    }

}
