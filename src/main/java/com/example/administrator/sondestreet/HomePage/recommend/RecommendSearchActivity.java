/*
 * Runs a keyword search screen. Typing in the search box is debounced, then matching keywords are
 * requested page by page from "content/indexDataInfo" along with the city, area and coordinates
 * held in MapSeachBean, and the results are shown in a list. Entering the screen and every text
 * change schedule handler message 1, which resets the page counter and reloads the first page; a
 * pull-up loads the next page and appends it. The handler, the request callbacks and the click
 * listeners all share the fields size, target, datas and type. Tapping a result either opens
 * RecommendActivity or, when the screen was opened with a "Recommend" extra, returns the choice to
 * the caller, and then closes the screen.
 */
package com.example.administrator.sondestreet.HomePage.recommend;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.HomePage.choiseMap.MapCommDB;
import com.example.administrator.sondestreet.HomePage.choiseMap.adapter.MapSeachBean;
import com.example.administrator.sondestreet.HomePage.recommend.adapters.RecommendSearchAdapter;
import com.example.administrator.sondestreet.HomePage.recommend.bean.SearchBean;
import com.example.administrator.sondestreet.HomePage.recommend.utils.StringUtil;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendSearchActivity extends BaseActivity {
    /**
     * Zero-based page index sent as "size". It resets to 0 for each new search, goes up by one on
     * each pull-up, and goes back down by one after a failed reply, never below 0. For example,
     * pulling up at 2 sends 3, and if that request fails it returns to 2.
     */
    private int size;
    private Handler handler;
    private LinearLayout search_progress_layout;
    private ImageView hot_back_search, search_progress;
    ;
    private EditText hot_edit_text_search;
    private RecyclerView hot_recyclerview_search;
    private SwipeRefreshPlus swipeRefresh;
    private ObjectAnimator animator;
    private View view_view;
    private ImageView hot_delete_search;
    private RecommendSearchAdapter recommendSearchAdapter;
    private MyLogeLoardingDialog dialog;
    /*
    * 1-->从推荐进入   0-->直接进入
    * */
    private int IN_MODE = 0;
    private HashMap<String, Object> maps = new HashMap<>();
    private final int RESULT_CODE = 201;
    private String target = "";

    /**
     * Starts at 2 and is replaced by the value the adapter reports when an item or a history entry
     * is tapped.
     */
    private int type = 2;

    @Override
    public void addlayout() {
        // 状态栏使用深色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.recommend_search_layout);
    }

    @Override
    public void initView() {
        // 输入停止300ms后再重新请求第一页
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg != null) {
                    switch (msg.what) {
                        // Every first-page load passes through here, so the page index is always
                        // reset before "down" replaces the list.
                        case 1:
                            size = 0;
                            postHttp("down");
                            break;
                    }
                }
            }
        };
        dialog = new MyLogeLoardingDialog(this);
        hot_edit_text_search = findViewById(R.id.hot_edit_text_search);
        hot_back_search = findViewById(R.id.hot_back_search);

        hot_delete_search = (ImageView) findViewById(R.id.hot_delete_search);
        hot_back_search = (ImageView) findViewById(R.id.hot_back_search);
        search_progress_layout = findViewById(R.id.search_progress_layout);
        search_progress = findViewById(R.id.search_progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        view_view = findViewById(R.id.view_view);
        startRotation(search_progress);
        hot_recyclerview_search = findViewById(R.id.hot_recyclerview_search);
        //设置刷新的模式
        swipeRefresh.setRefreshMode(3);
        //设置刷新监听
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                //加载下一页
                size++;
                postHttp("up");
            }

            // Pull-down does nothing, so the first page is reloaded only by text changes or by
            // entering the screen.
            @Override
            public void onPullDownToRefresh() {

            }
        });
        hot_delete_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which schedules a first-page
                // reload with the now-empty box.
                hot_edit_text_search.setText("");
                target = "";
                hot_delete_search.setVisibility(View.GONE);
            }
        });

        hot_recyclerview_search.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recommendSearchAdapter = new RecommendSearchAdapter(this, datas);
        hot_recyclerview_search.setAdapter(recommendSearchAdapter);
        hot_edit_text_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    hot_delete_search.setVisibility(View.VISIBLE);
                    target = s.toString();
                } else {
                    target = "";
                    hot_delete_search.setVisibility(View.GONE);
                }
                MyLoge.addLoge("@@@target=", target);
                // Removing the pending message before posting a new one means a burst of
                // keystrokes sends a single request. Typing "abc" at 100 ms intervals sends one
                // request 300 ms after the "c".
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 300);

            }
        });
        recommendSearchAdapter.setOnItemClickListener(new RecommendSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int current) {
                // The position is used as an index into datas, the same list given to the adapter
                // in its constructor and in upDatas.
                target = datas.get(position).getTabs();
                type = current;
                MyLoge.addLoge("type==正常Item点击事件==", type + "");
                if (IN_MODE == 0) {
                    startActivity(new Intent(RecommendSearchActivity.this, RecommendActivity.class).
                            putExtra("Recommend", target).putExtra("type", type));

                } else if (IN_MODE == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("Recommend_back", target);
                    intent.putExtra("type", type);
                    // Result code 201 carries the chosen keyword back under "Recommend_back"
                    // together with its type.
                    setResult(RESULT_CODE, intent);
                }
                //保存历史记录
                MapCommDB.getInstance(RecommendSearchActivity.this).saveDatas(target, MapSeachBean.lat, MapSeachBean.lon);
                finish();
            }
        });
        recommendSearchAdapter.setOnHeadClickListener(new RecommendSearchAdapter.OnHeadClickListener() {
            @Override
            public void onHeadItemClick(String value, int mType) {
                // Unlike an ordinary item tap, a history entry ignores IN_MODE, always opens
                // RecommendActivity and saves no history.
                target = value;
                type = mType;
                MyLoge.addLoge("type==头部历史记录点击事件==", type + "");
                startActivity(new Intent(RecommendSearchActivity.this, RecommendActivity.class).
                        putExtra("type", type).putExtra("Recommend", target));
                finish();
            }
        });
        hot_back_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final Intent intent = getIntent();
        if (intent != null) {
            if (TextUtil.isEmpty(intent.getStringExtra("Recommend"))) {
                IN_MODE = 0;
                target = "";
                // isFirstIn keeps the loading dialog to the first entry into initView. The dialog
                // is closed when the reply or an error arrives.
                if (isFirstIn) {
                    isFirstIn = false;
                    //显示加载中
                    dialog.show();
                    MyLoge.addLoge("@@@isFirstIn=", isFirstIn + "");
                }
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 300);
            } else {
                // An entry carrying a non-empty "Recommend" extra puts the screen into
                // result-returning mode.
                IN_MODE = 1;
                target = intent.getStringExtra("Recommend");
                // setText fires the text watcher, which already posts message 1; the removal that
                // follows keeps only one pending first-page request.
                hot_edit_text_search.setText(target);
                if (isFirstIn) {
                    isFirstIn = false;
                    //显示加载中
                    dialog.show();
                    MyLoge.addLoge("@@@isFirstIn=", isFirstIn + "");
                }
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 300);
            }
        }
        // The list stays hidden until the first successful reply makes it visible.
        hot_recyclerview_search.setVisibility(View.INVISIBLE);

    }

    /**
     * Holds every page loaded so far for the current search; a "down" reply replaces it and an
     * "up" reply adds to it.
     */
    List<SearchBean.ObjBean.KeyWordBean> datas = new ArrayList<>();

    /**
     * The flag "down" shows the progress overlay and replaces the list, while "up" appends the
     * next page behind the pull-up loader. Both use the current page index.
     */
    private void postHttp(final String flag) {
        if (flag.equals("down")) {
            search_progress_layout.setVisibility(View.VISIBLE);
            view_view.setVisibility(View.VISIBLE);
        }
        // The same map is reused for every request, so it is cleared to drop the previous
        // request's values.
        maps.clear();
        // The keyword is read again from the edit box, not taken from the field, so the request
        // matches the box's text at send time.
        target = StringUtil.getString(hot_edit_text_search.getText().toString(), "#");
        maps.put("value", target);
        maps.put("city", MapSeachBean.city_name);
        maps.put("area", MapSeachBean.arae_name);
        maps.put("areaCode", MapSeachBean.area_code);
        maps.put("lon", MapSeachBean.lon);
        maps.put("lat", MapSeachBean.lat);
        maps.put("size", size);
        MyLoge.addLoge("@@@@city_name=", MapSeachBean.city_name + "\narae_name=" + MapSeachBean.arae_name +
                "\nareaCode=" + MapSeachBean.area_code + "\nisCity=" + MapSeachBean.isCity);
        YYHttp yyHttp = new YYHttp(this);
        yyHttp.post("content/indexDataInfo", maps, SearchBean.class, new YYHttp.OnSuccess<SearchBean>() {
            @Override
            public void onSuccess(SearchBean bean) {
                if (bean != null) {
                    if (bean.getStatus() == 200) {
                        swipeRefresh.setNoMore("up", bean.getObj().getKeyWord());
                        swipeRefresh.stopLoading();
                        dialog.close();
                        // This logs the list as it stood before the new page is merged in.
                        for (int i = 0; i < datas.size(); i++) {
                            MyLoge.addLoge("@@@@@tab=", datas.get(i).getTabs() + "\n" + "count=" + datas.get(i).getCount());
                        }
                        hot_recyclerview_search.setVisibility(View.VISIBLE);
                        // A first-page reply discards the old results; a pull-up reply keeps them
                        // and appends.
                        if (flag.equals("down")) {
                            datas.clear();
                        }

                        datas.addAll(bean.getObj().getKeyWord());
                        recommendSearchAdapter.setKeyWord(target);
                        recommendSearchAdapter.upDatas(bean.getObj(), datas, bean.getObj().getType());

                        search_progress_layout.setVisibility(View.GONE);
                        view_view.setVisibility(View.GONE);
                    } else {
                        // Undoes the pull-up increment so the next pull-up asks for the same page
                        // again.
                        if (size != 0) {
                            size--;
                        }
                        swipeRefresh.stopLoading();
                        dialog.close();
                        search_progress_layout.setVisibility(View.GONE);
                        view_view.setVisibility(View.GONE);
                        MyToast.addToast(RecommendSearchActivity.this, bean.getMessage());

                    }
                } else {
                    // A null reply only undoes the page increment.
                    if (size != 0) {
                        size--;
                    }
                }
            }

        });
        yyHttp.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                if (size != 0) {
                    size--;
                }
                // On a network error the progress overlay, the loading dialog and the pull-up
                // loader are all closed.
                swipeRefresh.stopLoading();
                dialog.close();
                search_progress_layout.setVisibility(View.GONE);
                view_view.setVisibility(View.GONE);
                MyToast.addToast(RecommendSearchActivity.this, msg);
            }
        });
    }

    /**
     * Initialised when the activity is constructed, so it is true on the first pass through
     * initView and false afterwards.
     */
    private boolean isFirstIn = true;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 开始旋转动画
     */
    private void startRotation(View view) {
        // The view turns from 0 to 360 degrees every 800 ms and restarts at 0 forever. It keeps
        // running while the overlay is hidden and stops only in cancelRotation.
        animator = new ObjectAnimator();
        animator = ObjectAnimator.ofFloat(view, "rotation", 0, 360);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(800);
        animator.start();
    }

    /**
     * 取消旋转动画
     */
    private void cancelRotation() {
        // Clearing the reference after cancelling lets this run more than once without harm.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the endlessly repeating spinner animation when the activity is destroyed.
        cancelRotation();
    }
}
