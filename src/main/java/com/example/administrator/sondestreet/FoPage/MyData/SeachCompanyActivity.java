/*
 * Lets the user pick a company by name and hands the choice back to the caller. Each edit of the
 * search text sends a paged hint request whose results fill the suggestion list (recycleview_five,
 * inside five_layout). The search button switches from the first panel (oneLayout) to the second
 * (twoLayout) and runs a separate paged full search into recycleview. Tapping a row in either list
 * posts a CompanyOverEven on EventBus, sets result code 200 with "name" and "id" extras, and
 * finishes. Both requests read the static query in value, and each list has its own page counter
 * and a flag that lets only one next-page request run at a time.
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
import com.example.administrator.sondestreet.FoPage.MyData.adapter.SeachCompanyAdapter;
import com.example.administrator.sondestreet.FoPage.MyData.adapter.TjSeachCompanyAdapter;
import com.example.administrator.sondestreet.FoPage.MyData.bean.GetsearchCompanyBean;
import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchCompanyHintBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.CompanyOverEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class SeachCompanyActivity extends BaseActivity {

    private SeachCompanyAdapter adapter;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.seach_img)
    ImageView seachImg;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.seach_btn)
    TextView seachBtn;
    @BindView(R.id.one_layout)
    RelativeLayout oneLayout;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.no_data_layout)
    RelativeLayout no_data_layout;
    @BindView(R.id.no_data_gif)
    RelativeLayout no_data_gif;
    @BindView(R.id.recycleview_five)
    RecyclerView recycleview_five;
    @BindView(R.id.five_layout)
    RelativeLayout five_layout;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.gifimg)
    GifImageView gifimg;
    /**
     * Reusable parameter map for hint requests; it is cleared before each call so no key from an
     * earlier request stays in it.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * True while the edit text is non-empty; the search button does nothing while it is false.
     */
    private boolean isSeach = false;
    /**
     * Current query text, shared by both requests; the hint callback compares its own snapshot
     * against this to detect a changed query.
     */
    public static String value = "";
    /**
     * Each flag is cleared when a next-page request starts and set again in that request's
     * callbacks, so scrolling cannot start a second page load for the same list.
     */
    private boolean isGotop = false, fiveGotop = false;//一级页面滑动到底部 五个公司滑动到底部
    private Context context;
    /**
     * Accumulated hint results; positions passed to the suggestion adapter's click handler index
     * into this list.
     */
    private List<SearchCompanyHintBean.ListBean> list_one = new ArrayList<>();
    private TjSeachCompanyAdapter tjSeachCompanyAdapter;
    @BindView(R.id.two_layout)
    RelativeLayout twoLayout;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_company_layout);
        // Binding has to follow setContentView so the ids can be found; initView relies on the
        // bound views and on context set here.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(manager);
        adapter = new SeachCompanyAdapter(context);
        recycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        recycleview_five.setLayoutManager(manager1);
        tjSeachCompanyAdapter = new TjSeachCompanyAdapter(context);
        recycleview_five.setAdapter(tjSeachCompanyAdapter);
        tjSeachCompanyAdapter.notifyDataSetChanged();
        edittext.requestFocus();
        initListener();
    }

    @Override
    public void onBackPressed() {
        if (oneLayout.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            title.setText("选择公司");
            oneLayout.setVisibility(View.VISIBLE);
            twoLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        recycleview_five.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next hint page only at the bottom and only once the previous request
                // has returned; clearing the flag first stops repeated scroll-state events from
                // sending duplicates.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView) && fiveGotop) {
                    fiveGotop = false;
                    // The page index is raised before the request; the error handler lowers it
                    // again.
                    size++;
                    getCompanyHint("up");
                }
            }
        });
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView) && isGotop) {
                    isGotop = false;
                    pageSize++;
                    // Puts the adapter in state 1 while the next page loads; the success handler
                    // then sets 0, 1 or 2 from the page it gets.
                    adapter.setNodata(1);
                    getsearchCompany("up");
                }
            }
        });
        adapter.setOnItemClick(new SeachCompanyAdapter.OnItemClick() {
            @Override
            public void clike(int position) {
                CompanyOverEven even = new CompanyOverEven();
                // Positions index list_two, the same list handed to the adapter through setList.
                even.setCompanyName(list_two.get(position).getName());
                even.setCompanyId(list_two.get(position).getCId());

                Intent intent = new Intent();
                intent.putExtra("name", list_two.get(position).getName());
                intent.putExtra("id", list_two.get(position).getCId());
                // The caller receives the choice as result code 200, and EventBus subscribers
                // receive the same name and id through the event.
                setResult(200, intent);

                MyLoge.addLoge(">>>", list_two.get(position).getName() + "====" + list_two.get(position).getCId());
                EventBus.getDefault().post(even);
                finish();
            }
        });

        tjSeachCompanyAdapter.setOnItemClick(new TjSeachCompanyAdapter.OnItemClick() {
            @Override
            public void clike(int position) {
                CompanyOverEven even = new CompanyOverEven();
                even.setCompanyName(list_one.get(position).getName());
                even.setCompanyId(list_one.get(position).getCId());
                EventBus.getDefault().post(even);

                Intent intent = new Intent();
                intent.putExtra("name", list_one.get(position).getName());
                intent.putExtra("id", list_one.get(position).getCId());
                setResult(200, intent);
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (oneLayout.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    // Returning to the first panel discards the full-search results, so a new
                    // search starts from an empty list.
                    list_two.clear();
                    adapter.notifyDataSetChanged();
                    title.setText("选择公司");
                    oneLayout.setVisibility(View.VISIBLE);
                    twoLayout.setVisibility(View.GONE);


                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text also fires afterTextChanged, which resets isSeach and the
                // button background.
                edittext.setText("");
                delete.setVisibility(View.GONE);
                oneLayout.setVisibility(View.VISIBLE);
                twoLayout.setVisibility(View.GONE);
                title.setText("选择公司");
                five_layout.setVisibility(View.GONE);
                value = "";
            }
        });
        seachBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSeach) {
                    oneLayout.setVisibility(View.GONE);
                    twoLayout.setVisibility(View.VISIBLE);
                    title.setText("选择您的公司");
                    // "down" resets the page to 0 and replaces the list; the loading gif shown
                    // here is hidden by the request's callbacks.
                    getsearchCompany("down");
                    gifimg.setVisibility(View.VISIBLE);
                    no_data_gif.setVisibility(View.VISIBLE);
                }
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the suggestions and sends no request.
                if (editable.toString().length() == 0) {
                    isSeach = false;
                    delete.setVisibility(View.GONE);
                    five_layout.setVisibility(View.GONE);
                    seachBtn.setBackgroundResource(R.drawable.seach_company);
                    value = "";
                } else {
                    isSeach = true;
                    delete.setVisibility(View.VISIBLE);
                    seachBtn.setBackgroundResource(R.drawable.seach_company_ed);
                    value = editable.toString();
                    // Every keystroke sends a fresh hint request from page 0; responses for text
                    // that has since changed are ignored.
                    getCompanyHint("down");//获取提示

                }
            }
        });
    }

    /**
     * Page index for hint requests; 0 is the first page.
     */
    private int size;

    //企业搜索提示
    public void getCompanyHint(String isDown) {
        if (isDown.equals("down")) {
            size = 0;
        }
        maps.clear();
        // Snapshot of the query this request was sent for, compared with value when the reply
        // arrives.
        final String name = value;
        maps.put("name", value);
        maps.put("size", size);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/searchCompanyHint", maps, SearchCompanyHintBean.class, new YYHttp.OnSuccess<SearchCompanyHintBean>() {
            @Override
            public void onSuccess(SearchCompanyHintBean bean) {
                // Example: typing "ab" then "abc" sends two requests; if the "ab" reply arrives
                // second, name is "ab" but value is "abc", so it is skipped.
                if (bean.getStatus() == 200 && name.equals(value)) {

                    if (isDown.equals("down")) {
                        list_one.clear();
                        // Only a first-page reply decides whether the suggestion panel shows,
                        // based on whether it has any entries.
                        if (bean.getList().size() == 0) {
                            five_layout.setVisibility(View.GONE);
                        } else {
                            five_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    list_one.addAll(bean.getList());
                    tjSeachCompanyAdapter.setList_one(list_one);
                    // The adapter is marked as having no more pages when a later page is empty or
                    // when any page holds fewer than 10 entries; for example, 7 entries gives
                    // true, and exactly 10 leaves it false.
                    if (isDown.equals("up") && bean.getList().size() == 0) {
                        tjSeachCompanyAdapter.setNodata(true);
                    } else {
                        tjSeachCompanyAdapter.setNodata(false);
                    }
                    if (bean.getList().size() < 10) {
                        tjSeachCompanyAdapter.setNodata(true);
                    }

                }
                // Re-armed even when the reply was skipped or the status was not 200, so scrolling
                // can ask for the next page again.
                fiveGotop = true;
                // If the text was cleared while the request was running, the panel is hidden
                // again.
                if (JudgeNullUtil.isNull(value)) {
                    five_layout.setVisibility(View.GONE);
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                // Rolling the index back makes the next scroll ask for the same page again; the
                // guard keeps it from going below 0.
                if (isDown.equals("up") && size > 0) {
                    size--;
                }
                fiveGotop = true;
            }
        });
    }

    /**
     * Parameter map for full-search requests, cleared before each call.
     */
    private HashMap<String, Object> maps_two = new HashMap<>();
    /**
     * Accumulated full-search results, shared with the adapter and read by its click handler.
     */
    private List<GetsearchCompanyBean.ListBean> list_two = new ArrayList<>();
    /**
     * Page index for full-search requests; 0 is the first page.
     */
    private int pageSize;

    //企业搜索
    public void getsearchCompany(String isDown) {
        if (isDown.equals("down")) {
            pageSize = 0;
        }
        maps_two.clear();
        maps_two.put("name", value);
        maps_two.put("size", pageSize);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("content/searchCompany", maps_two, GetsearchCompanyBean.class, new YYHttp.OnSuccess<GetsearchCompanyBean>() {
            @Override
            public void onSuccess(GetsearchCompanyBean bean) {
                if (bean.getStatus() == 200) {
                    // Shows the reply's message text in the number view.
                    number.setText(bean.getMessage());
                    if (isDown.equals("down")) {
                        list_two.clear();
                        if (bean.getList().size() == 0) {
                            no_data_layout.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            no_data_layout.setVisibility(View.GONE);
                            noData.setVisibility(View.GONE);
                        }
                    }
                    list_two.addAll(bean.getList());
                    adapter.setList(list_two);
                    // Footer state from the reply: an empty later page or fewer than 10 entries
                    // gives 0, a first page of exactly 10 gives 2, anything else 1. Example:
                    // "down" with 10 sets 1 then 2; "up" with 10 stays 1; "down" with 4 sets 1
                    // then 0.
                    if (isDown.equals("up") && bean.getList().size() == 0) {
                        adapter.setNodata(0);
                    } else {
                        adapter.setNodata(1);
                    }
                    if (bean.getList().size() < 10) {
                        adapter.setNodata(0);
                    } else if (isDown.equals("down") && bean.getList().size() == 10) {
                        adapter.setNodata(2);
                    }
                    // The loading gif is hidden on this path only when the status is 200.
                    gifimg.setVisibility(View.GONE);
                    no_data_gif.setVisibility(View.GONE);
                }
                // Re-armed whatever the status, so scrolling can request the next page again.
                isGotop = true;
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                // Hide the loading indicator on failure as well, and re-arm paging so a later
                // scroll can retry the same page.
                if (isDown.equals("up") && pageSize > 0) {
                    pageSize--;
                }
                gifimg.setVisibility(View.GONE);
                no_data_gif.setVisibility(View.GONE);
                isGotop = true;
            }
        });
    }

}
