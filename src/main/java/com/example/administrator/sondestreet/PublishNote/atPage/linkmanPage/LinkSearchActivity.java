/*
 * Lets the user search for people by typing, shows the results page by page, and returns the
 * chosen person to the calling screen. Each edit stores the text in nowInput and starts a fresh
 * "down" search from page 0. A pull-down repeats that search, and a pull-up fetches the next page
 * with "up" and appends it. searchSeq is bumped on every "down" request, so a response from an
 * older search is discarded when it arrives late. Picking a row posts addLinkMan, puts the bean in
 * the result intent under "user" with result code 1234, and finishes. initView uses the views
 * bound in addlayout, so addlayout must run first.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.GetfindEitBySerachBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LinkSearchActivity extends BaseActivity {
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshPlus)
    SwipeRefreshPlus refreshPlus;
    private Context context;
    /**
     * This is the same list object handed to the adapter. Responses clear it or append to it and
     * then pass it to setList again.
     */
    private List<GetfindEitBySerachBean.ListBean> list = new ArrayList<>();
    private LinkSearchAdapter adapter;
    private YYHttp yyHttp;
    /**
     * One parameter map is shared by the search and addLinkMan requests. Each request clears it
     * before filling it.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Holds the last typed text, which both refresh gestures reuse as the query.
     */
    private String nowInput;
    /**
     * Holds the page index sent as "size". It is reset to 0 for "down" requests and increased by
     * pull-up.
     */
    private int pageSize;
    /**
     * Counts "down" searches so that onSuccess can tell whether its response still belongs to the
     * newest one.
     */
    private int searchSeq;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_atusersearch);
        ButterKnife.bind(this);
        context=this;
    }

    @Override
    public void initView() {
        yyHttp=new YYHttp(context);

        adapter = new LinkSearchAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        adapter.setOnItemClick(new LinkSearchAdapter.OnItemClick() {
            @Override
            public void click(AtUserBean bean) {
                // The addLinkMan request is sent without waiting for its response before the
                // screen closes.
                addLinkMan(bean.getId());
                Intent intent=new Intent();
                intent.putExtra("user",bean);
                setResult(1234,intent);
                finish();
            }
        });


        // Any edit, including clearing the text, starts a new "down" search. An empty string
        // reaches the early return in findEitBySerach, which clears the list.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    delete.setVisibility(View.VISIBLE);
                }

                nowInput = editable.toString();
                findEitBySerach(nowInput, "down");
            }
        });


        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                findEitBySerach(nowInput, "down");
            }

            @Override
            public void onPullUpToRefresh() {
                // The page only advances when rows are already shown, and only then is a request
                // sent. For example, after the first page (pageSize 0), a pull-up sets pageSize to
                // 1 and requests page 1 with "up".
                if (list == null || list.size() == 0) {
                    pageSize = 0;
                } else {
                    pageSize++;
                }
                if (list != null && list.size() > 0) {
                    findEitBySerach(nowInput, "up");
                }


            }
        });

        // This watcher shows or hides the delete button in both directions. Each edit runs this
        // watcher and the one added above.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires both watchers, which hides the button and clears the
                // results through an empty search.
                edit.setText("");
                delete.setVisibility(View.GONE);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void findEitBySerach(String msg, final String isDown) {
        // Only "down" takes a new sequence number, and "up" reuses the current one. For example,
        // typing "a" uses seq 1 and then "ab" uses seq 2. A late response for "a" fails the 1 != 2
        // check and is dropped, and the same happens to an "up" request overtaken by a new search.
        final int seq = isDown.equals("down") ? ++searchSeq : searchSeq;
        // An empty query sends no request and clears the rows locally. The counter was already
        // bumped, so any response still pending is ignored.
        if (msg == null || msg.length() == 0) {
            list.clear();
            adapter.setList(list);
            refreshPlus.stopLoading();
            return;
        }
        if (isDown.equals("down")) {
            pageSize = 0;
        }

        // Clearing removes a leftover "byuserid" from addLinkMan before the search keys are added.
        maps.clear();
        maps.put("value", msg);
        maps.put("size", pageSize);
        yyHttp.post("content/findEitBySerach", maps
                , GetfindEitBySerachBean.class, new YYHttp.OnSuccess<GetfindEitBySerachBean>() {
                    @Override
                    public void onSuccess(GetfindEitBySerachBean bean) {
                        if (seq != searchSeq) {
                            return;
                        }
                        // Only status 200 changes the rows. Any other status shows the server
                        // message and leaves the list as it was.
                        if (bean.getStatus() == 200) {
                            if (isDown.equals("down")) {
                                list.clear();
                            }
                            // The direction and the fetched page go to refreshPlus.setNoMore
                            // before the page is appended.
                            refreshPlus.setNoMore(isDown, bean.getList());
                            list.addAll(bean.getList());
                            adapter.setList(list);
                            // The placeholder appears only when a fresh search returns nothing. An
                            // empty later page keeps the earlier rows, so the placeholder stays
                            // hidden.
                            if (list.size() == 0&&isDown.equals("down")) {
                                noData.setVisibility(View.VISIBLE);
                            } else {
                                noData.setVisibility(View.GONE);
                            }
                        } else {
                            MyToast.addToast(context, bean.getMessage());
                        }
                        // Loading stops after any response that is still current, whatever its
                        // status. Discarded responses return before this line.
                        refreshPlus.stopLoading();


                    }
                });
    }

    /**
     * Sends the chosen user's id as "byuserid" through a fresh YYHttp. The response is ignored.
     */
    private void addLinkMan(String userId) {
    maps.clear();
    maps.put("byuserid",userId);
        new YYHttp(context) .post("content/addLinkMan",maps,GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean getBaseBean) {

                    }
                });
    }

}
