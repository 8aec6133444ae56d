/*
 * A topic search screen: typing in the search box schedules a request one second after the last
 * edit, and the results fill a list shown by TalkSelectAdapter. httpData either starts a new
 * result set (page 0, new request id) or loads the next page, and responses whose captured id no
 * longer matches requestId are dropped so a slow old search cannot overwrite a newer one. Tapping
 * a result either returns its name, id and image to the caller with result code 1006 and closes,
 * or opens TalkActivity for that topic. initListener uses the adapter built in initData, so
 * initData must run first.
 */
package com.example.administrator.sondestreet.PublishNote.talk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.PublishNote.talk.bean.TalkSelectBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择话题
 */

public class TalkSelectActivity extends BaseActivityNewest implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit_text_search)
    EditText editTextSearch;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter and refilled in place: cleared on refresh,
     * appended to on paging.
     */
    private List<TalkSelectBean.ObjBean> lists = new ArrayList<>();
    /**
     * Reused for every request and cleared first, so no key from an earlier request carries over.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private TalkSelectAdapter adapter;
    /**
     * Message code for the debounce; bumped on each edit so only the newest delayed message
     * survives.
     */
    private int what;
    /**
     * Page index sent to the server: 0 on refresh, plus one on each pull-up.
     */
    private int size;
    /**
     * Incremented on each refresh only; responses carrying an older value are ignored.
     */
    private int requestId;
    private Handler handler;
    private Context context;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_talk_select;
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void initView() {
        context = this;

        // msg.what is ignored, so any message that reaches this handler starts a fresh search with
        // the current text.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (!JudgeActivtiy.isUseable(TalkSelectActivity.this)) {
                    return;
                }
                httpData(true);
            }
        };


    }

    @Override
    protected void initData() {
        swipeRefresh.setRefreshMode(3);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, and initListener relies on it already existing.
        adapter = new TalkSelectAdapter(this, lists);
        recyclerView.setAdapter(adapter);

        // First load with the empty search text.
        httpData(true);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only pull-up does work, loading the next page; pull-down is left empty, so new searches
        // come only from typing.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                httpData(false);
            }

            @Override
            public void onPullDownToRefresh() {

            }
        });

        adapter.setOnSelectedListener(new TalkSelectAdapter.OnSelectedListener() {
            @Override
            public void onItemSelected(String name, String id, String img) {
                // Sets the shared static type to 0 before opening TalkActivity with the topic id
                // under "target".
                TalkAddressBean.type = 0;
                Intent intent = new Intent(context, TalkActivity.class);
                intent.putExtra("target", id);
                context.startActivity(intent);
            }

            @Override
            public void onSelected(String name, String id, String img) {

                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                intent.putExtra("img", img);
                MyLoge.addLoge("TalkSelectActivity", name + "  " + id + "   " + img);
                // Hands name, id and img back to the starting screen with result code 1006, then
                // closes.
                setResult(1006, intent);
                finish();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also fires the TextWatcher, which hides the icon again and schedules
                // a fresh unfiltered search a second later.
                editTextSearch.setText("");
                clear.setVisibility(View.INVISIBLE);
            }
        });


        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.INVISIBLE);
                }
                // debounce: search one second after the last edit
                handler.removeMessages(what);
                // Typing "a" removes message 0 and posts message 1 for one second later; typing
                // "b" within that second removes 1 and posts 2, so one request runs for "ab".
                what++;
                handler.sendEmptyMessageDelayed(what, 1000);
            }
        });
    }

    private void httpData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 0 and bumps requestId, making every response still in
            // flight stale.
            size = 0;
            requestId++;
        } else {
            // Paging keeps requestId, so a next-page response is still accepted unless a refresh
            // starts meanwhile.
            size++;
        }

        hashMap.clear();
        hashMap.put("name", editTextSearch.getText().toString());
        hashMap.put("size", size);
        // Captured so the callbacks can tell whether a newer refresh has started since this
        // request was sent.
        final int id = requestId;
        MyEasyHttp.post("content/getTopicByAddBtrends", hashMap, TalkSelectBean.class, new MyEasyHttp.OnResult<TalkSelectBean>() {
            @Override
            public void onSuccess(TalkSelectBean data) {
                // Drops the response if the screen is no longer usable or a newer refresh has
                // replaced this request.
                if (!JudgeActivtiy.isUseable(context) || id != requestId) {
                    return;
                }
                // Stops the loading indicator before the status check, so it also stops for a
                // non-200 status or a null obj.
                swipeRefresh.stopLoading();
                if (data.getStatus() == 200) {
                    if (data.getObj() == null) {
                        return;
                    }
                    swipeRefresh.setNoMore("down", data.getObj());
                    if (isRefresh) {
                        if (data.getObj().size() > 0) {
                            // For the text "trip": a first result named "trip" clears the flag,
                            // one named "trip plan" sets it, and an empty result list sets it too;
                            // empty text always clears it.
                            if (!TextUtils.isEmpty(editTextSearch.getText().toString()) && !data.getObj().get(0).getName().equals(editTextSearch.getText().toString())) {
                                adapter.setHaveTopic(true);
                            } else {
                                adapter.setHaveTopic(false);
                            }
                        } else {
                            if (!TextUtils.isEmpty(editTextSearch.getText().toString())) {
                                adapter.setHaveTopic(true);
                            } else {
                                adapter.setHaveTopic(false);
                            }
                        }
                        // Old rows are dropped only on refresh, after the flag is set; paging
                        // appends below them.
                        lists.clear();
                    }
                    lists.addAll(data.getObj());
                    // The adapter gets the text as it is now, which may differ from the text that
                    // was sent if the user typed meanwhile.
                    adapter.setInput(editTextSearch.getText().toString());
                    adapter.upData(lists);
                }
            }

            @Override
            public void onError(String error) {
                // The same staleness check applies to failures, so an old request's error shows no
                // toast.
                if (!JudgeActivtiy.isUseable(context) || id != requestId) {
                    return;
                }
                swipeRefresh.stopLoading();
                MyToast.addToast("请检查网络");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clearing text here also triggers the TextWatcher and its delayed
        // search.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clear:
                editTextSearch.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending debounce message so no search is posted after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
