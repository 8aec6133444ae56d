/*
 * Shows the user's collected notes in a two-column staggered grid, fetched page by page from
 * content/getBtrendsCollList. A "down" load resets paging and replaces the list. Scrolling to the
 * bottom triggers an "up" load, which asks for the next start index and appends. The scroll
 * listener and the response callback share isLoading, noMore, pageSize and list to decide when
 * another page may be requested. A fresh first page is loaded when the view is created, on every
 * onResume and whenever an AllScNoteEvent arrives on the EventBus.
 */
package com.example.administrator.sondestreet.ThPage.NewShouCang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.NewShouCang.Adapter.NoteAdapter;
import com.example.administrator.sondestreet.ThPage.NewShouCang.Bean.GetBtrendsCollListUrlBean;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.event.AllScNoteEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteFragment extends BaseFragment {
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.nullDataText)
    TextView nullDataText;

    /**
     * Set in onCreateView and released in onDestroyView; releasing it nulls rc and nullDataText.
     */
    Unbinder unbinder;
    private NoteAdapter noteAdapter;
    /**
     * Holds the last page index loaded; reset to 0 on every "down" load and increased by one
     * per "up" load that returns notes.
     */
    private int pageSize;
    /**
     * Set before each request and cleared on success or error. Only the scroll trigger checks it,
     * so "down" loads are not blocked by it.
     */
    private boolean isLoading;
    /**
     * Set when an "up" load returns no notes and cleared by every "down" load; it stops further
     * bottom-of-list requests.
     */
    private boolean noMore;
    /**
     * Shared parameter map, cleared and refilled for each request.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * All notes loaded so far across pages; the same list object is passed to the adapter after
     * every successful load.
     */
    private List<GetBtrendsCollListUrlBean.ObjBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.th_sc_note, null);
        unbinder = ButterKnife.bind(this, view);
        // The check is needed because onCreateView can run again for the same instance while
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView(View v) {
        noteAdapter = new NoteAdapter(getContext());
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rc.setLayoutManager(mLayoutManager);
        rc.setAdapter(noteAdapter);
        initListener();
        getBtrendsCollList("down");
    }

    private void initListener() {
        rc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Loads the next page only at the bottom and when more than two items are shown,
                // no request is in flight and the last page was not empty.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView) && list != null && list.size() > 2
                        && !isLoading && !noMore) {
                    getBtrendsCollList("up");
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getBtrendsCollList("down");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getBtrendsCollList(String isDown) {
        // Any value other than "down" asks for the next page and appends.
        if (isDown.equals("down")) {
            pageSize = 0;
            noMore = false;
        }
        isLoading = true;
        maps.clear();
        // Example: after a "down" load pageSize is 0 and start is 0. The first "up" sends start 1,
        // and if it returns notes pageSize becomes 1, so the next "up" sends 2. An empty "up"
        // leaves pageSize unchanged.
        maps.put("start", isDown.equals("down") ? pageSize : pageSize + 1);
        MyEasyHttp.post("content/getBtrendsCollList", maps, GetBtrendsCollListUrlBean.class, new MyEasyHttp.OnResult<GetBtrendsCollListUrlBean>() {
            @Override
            public void onSuccess(GetBtrendsCollListUrlBean result) {
                // Cleared before the early returns, so a dropped response still lets later scrolls
                // request pages.
                isLoading = false;
                // Skips UI work when the host activity fails isUseable. The cast assumes the
                // fragment sits in an AppCompatActivity.
                if (!JudgeActivtiy.isUseable((AppCompatActivity) getContext())) {
                    return;
                }
                // nullDataText is nulled by unbind in onDestroyView, so this catches responses
                // that arrive after the view is gone.
                if (nullDataText == null) {
                    return;
                }
                if (result.getStatus() == 200) {
                    MyLoge.addLoge("getBtrendsCollListUrl", result.toString());
                    // A "down" load clears old notes before adding, so the list is replaced rather
                    // than appended to.
                    if (isDown.equals("down"))
                        list.clear();
                    else if (result.getObj().isEmpty())
                        noMore = true;
                    else
                        pageSize++;
                    list.addAll(result.getObj());
                    noteAdapter.updateList(list);
                    // The empty message appears only when a first page comes back empty; "up"
                    // loads always hide it.
                    if (isDown.equals("down") && list.size() == 0) {
                        nullDataText.setVisibility(View.VISIBLE);
                    } else nullDataText.setVisibility(View.GONE);
                } else MyToast.addToast(getContext(), result.getMessage());

            }

            @Override
            public void onError(String error) {
                // On error the page counter and list stay as they were, so the next scroll retries
                // the same start index.
                isLoading = false;


            }
        });
    }

    /**
     * Delivered on the main thread because the reload ends up touching views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getnote(AllScNoteEvent allScNoteEvent) {
        getBtrendsCollList("down");
    }

}
