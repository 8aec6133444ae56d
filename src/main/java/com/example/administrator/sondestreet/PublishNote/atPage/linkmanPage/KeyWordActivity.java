/*
 * Keyword picker: before any typing it shows recommended keywords with the saved search history as
 * a header, and once text is entered it queries matching keywords page by page. Each pick, whether
 * a recommended keyword, a history entry or a search row, is returned as an AtUserBean under the
 * extra "user" with result code 337. The back control or key returns 500. Recommended and searched
 * keywords are written to the local history store before returning; history picks are not written
 * again.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.choiseMap.MapCommDB;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.MapSeachHistoryBean;
import com.example.administrator.sondestreet.HomePage.recommend.adapters.SearchHistoryAdapter;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.PublishNote.adapter.KewWordHotAdapter;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.GetfindBaseTabsBySearchBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KeyWordActivity extends BaseActivity {
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshPlus)
    SwipeRefreshPlus refreshPlus;
    @BindView(R.id.hot_recyclerview)
    RecyclerView hot_recyclerview;

    private Context context;
    private KeyWordSearchAdapter adapter;
    private List<GetfindBaseTabsBySearchBean.ListBean> list = new ArrayList<>();
    private int pageSize;
    private HashMap<String, Object> maps = new HashMap<>();
    private YYHttp yyHttp;
    private String nowInput;
    private RecyclerView search_head_rv;
    private TextView search_history_clear;
    private SearchHistoryAdapter historyAdapter;
    private KewWordHotAdapter kewWordHotAdapter;
    private List<GetfindBaseTabsBySearchBean.ListBean> hotList = new ArrayList<>();
    private LinearLayout search_history_layout;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_keywordsearch);
        // Binding must follow setContentView, because the view binding looks the fields up in the
        // window's decor view.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initView() {
        yyHttp = new YYHttp(context);
        adapter = new KeyWordSearchAdapter(context);
        kewWordHotAdapter = new KewWordHotAdapter(context);
        historyAdapter = new SearchHistoryAdapter(context);

        // The history block is a header of the recommended list, so it scrolls with those rows and
        // disappears with hot_recyclerview once typing starts.
        View view = LayoutInflater.from(context).inflate(R.layout.head_keywordhistory, null);
        search_head_rv = (RecyclerView) view.findViewById(R.id.search_head_rv);
        search_history_clear = (TextView) view.findViewById(R.id.search_history_clear);
        search_head_rv.setLayoutManager(new GridLayoutManager(context, 2));
        search_head_rv.setAdapter(historyAdapter);
        search_history_layout = (LinearLayout) view.findViewById(R.id.search_history_layout);

        kewWordHotAdapter.addHeaderView(view);
        hot_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        hot_recyclerview.setAdapter(kewWordHotAdapter);


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        initListener();
        // The recommended list and the history load independently, and neither waits for the
        // other.
        findBaseTabsTuijian();
        initHistory();
    }

    private void initHistory() {
        List<String> list = new ArrayList<>();
        list.clear();
        // A null result from the store returns early, leaving the history block at whatever
        // visibility the layout gives it.
        List<MapSeachHistoryBean> list1 = MapCommDB.getInstance(MyApplicition.getContext()).readDatas();
        if (list1 == null) {
            return;
        }
        // Walks the stored entries from last to first, so the entry read last appears first in the
        // grid.
        for (int i = list1.size() - 1; i >= 0; i--) {
            list.add(list1.get(i).getName());
        }
        if (list.size() > 0) {
            search_history_layout.setVisibility(View.VISIBLE);
            historyAdapter.setList(list);
        } else {
            search_history_layout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        search_history_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the store and hides the block, but historyAdapter keeps its rows until
                // initHistory is called again.
                MapCommDB.getInstance(MyApplicition.getContext()).cleanDatas();
                search_history_layout.setVisibility(View.GONE);
            }
        });

        kewWordHotAdapter.setOnItemClick(new KewWordHotAdapter.OnItemClick() {
            @Override
            public void itemClick(String value) {
                // Stored with coordinates 0D, 0D, then returned as a bean with the keyword as its
                // name and an empty id.
                MapCommDB.getInstance(MyApplicition.getContext()).saveDatas(value, 0D, 0D);
                Intent intent = new Intent();
                intent.putExtra("user", new AtUserBean(value, ""));
                setResult(337, intent);
                finish();
            }
        });

        historyAdapter.setOnHeadItemSelectListener(new SearchHistoryAdapter.OnHeadItemSelectListener() {
            @Override
            public void onHeadItemSelectClick(String value) {
                Intent intent = new Intent();
                intent.putExtra("user", new AtUserBean(value, ""));
                setResult(337, intent);
                finish();
            }
        });
        adapter.setOnItemClick(new KeyWordSearchAdapter.OnItemClick() {
            @Override
            public void click(AtUserBean bean) {
                // Only the name is saved, so the history lists this keyword without its image or
                // count.
                MapCommDB.getInstance(MyApplicition.getContext()).saveDatas(bean.getName(), 0D, 0D);

                Intent intent = new Intent();
                intent.putExtra("user", bean);
                setResult(337, intent);
                finish();
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the text is non-empty the recommended list is hidden, and nothing here
                // shows it again when the text is cleared.
                if (s.toString().length() > 0) {
                    delete.setVisibility(View.VISIBLE);
                    hot_recyclerview.setVisibility(View.GONE);
                }
                nowInput = s.toString();
                // Every change starts a first-page search. An empty string is rejected inside
                // findBaseTabsBySearch, so clearing the field keeps the previous results on
                // screen.
                findBaseTabsBySearch(nowInput, "down");
            }
        });
        refreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                findBaseTabsBySearch(nowInput, "down");
            }

            @Override
            public void onPullUpToRefresh() {
                // The index advances only over a non-empty list, but a request needs more than one
                // row, because a single row may be just the synthetic entry for the typed text.
                if (list == null || list.size() == 0) {
                    pageSize = 0;
                } else {
                    pageSize++;
                }
                if (list != null && list.size() > 1) {
                    findBaseTabsBySearch(nowInput, "up");

                }
            }
        });

        // A second watcher on the same field handles only the delete button. Both watchers run on
        // each change, and this one also hides the button when the text becomes empty.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires both watchers, and the search watcher then sees an empty
                // string and sends no request.
                edit.setText("");
                delete.setVisibility(View.GONE);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(500);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            setResult(500);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * str is the query sent to the server, and isDown chooses between a fresh first page and
     * appending page pageSize. A null or empty query only stops the swipe indicator.
     */
    private void findBaseTabsBySearch(final String str, final String isDown) {
        if (str == null || str.length() == 0) {
            refreshPlus.stopLoading();
            return;
        }
        if (isDown.equals("down")) {
            pageSize = 0;
        }
        maps.clear();
        maps.put("value", str);
        maps.put("size", pageSize);
        yyHttp.post("content/findBaseTabsBySearch", maps, GetfindBaseTabsBySearchBean.class, new YYHttp.OnSuccess<GetfindBaseTabsBySearchBean>() {
            @Override
            public void onSuccess(GetfindBaseTabsBySearchBean bean) {
                if (bean.getStatus() == 200) {
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    // setNoMore receives the raw server page before any synthetic row is added.
                    refreshPlus.setNoMore(isDown, bean.getList());
                    // A first page starts with a row built from nowInput with the flag true,
                    // unless the first server name after removeFuhao equals the query. For the
                    // query "tea", an empty result gives only that row, a first name "#tea#" adds
                    // no extra row, and a first name "#teapot#" puts the row before the results.
                    if (isDown.equals("down") && bean.getList().size() == 0) {
                        //主动加个类似自己
                        list.add(new GetfindBaseTabsBySearchBean.ListBean("", nowInput, true, "", ""));
                    } else {
                        if (isDown.equals("down") && !str.equals( removeFuhao(bean.getList().get(0).getName()))) {
                            list.add(new GetfindBaseTabsBySearchBean.ListBean("", nowInput, true, "", ""));
                        }
                        for (GetfindBaseTabsBySearchBean.ListBean bean1 : bean.getList()) {
                            // Server rows get an empty first field, the flag false and a name with
                            // its outer characters removed.
                            list.add(new GetfindBaseTabsBySearchBean.ListBean("", removeFuhao(bean1.getName()), false, bean1.getImg(), bean1.getCounts()));
                        }
                    }
                    // The adapter receives nowInput, the latest typed text, rather than str.
                    adapter.setList(list, nowInput);
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                refreshPlus.stopLoading();
            }
        });
    }

    /**
     * Recommended keywords come from a GET with no parameters and are rebuilt from scratch on each
     * success. A failure shows the server message and leaves hotList as it was.
     */
    private void findBaseTabsTuijian() {
        new YYHttp(context).get("content/findBaseTabsTuijian", GetfindBaseTabsBySearchBean.class, new YYHttp.OnSuccess<GetfindBaseTabsBySearchBean>() {
            @Override
            public void onSuccess(GetfindBaseTabsBySearchBean bean) {
                if (bean.getStatus() == 200) {
                    hotList.clear();
                    for (GetfindBaseTabsBySearchBean.ListBean bean1 : bean.getList()) {
                        hotList.add(new GetfindBaseTabsBySearchBean.ListBean("", removeFuhao(bean1.getName()), false, bean1.getImg(), bean1.getCounts()));
                    }
                    kewWordHotAdapter.upData(hotList);

                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }

    /**
     * Strips the characters around a keyword. Longer than three characters, the first and last are
     * dropped whatever they are, so "#cafe#" becomes "cafe" and "abcd" becomes "bc"; at three or
     * fewer, every '#' is removed, so "#a#" becomes "a".
     */
    private String removeFuhao(String str) {
        if(str.length()>3){
            return str.substring(1, str.length() - 1);
        }else{
            return str.replaceAll("#", "");
        }
    }
}
