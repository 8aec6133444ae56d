/*
 * Shows ten full-screen items, each holding a MyJzvdStd player, in a vertical RecyclerView that a
 * PagerSnapHelper snaps one page at a time. The first bind starts its player; after that, each
 * time scrolling settles, every video is released and the player in the snapped item is started,
 * so playback moves to the page on screen. Each player's loading callbacks reset and show the
 * shared DouYinLoadingView on start and hide it on end. Pausing or destroying the activity
 * releases all videos.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

public class DouYinVideoList extends BaseActivity {

   private Context context;
   private RecyclerView recyclerView;
   private LinearLayoutManager linearLayoutManager;
   private PagerSnapHelper snapHelper;
   private DouYinLoadingView loadingView;
    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        // Sets the content view that the findViewById calls in initView depend on, so this must
        // run first.
        setContentView(R.layout.test_yy_douyin);
        context = this;
    }

    @Override
    public void initView() {
        loadingView = findViewById(R.id.loadingView);
        recyclerView = findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Snapping together with full-height items makes each fling stop on a single item.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            // The flag belongs to the adapter, so only the very first bind starts playback; later
            // items are started by the scroll listener.
            private boolean isFirstPlay; //第一次是否播放

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.test_yy_douyin_item, parent, false);
                // Items fill the parent so that each one occupies a whole page.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                return new MyVideoHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MyVideoHolder myVideoHolder = (MyVideoHolder) holder;

                if (!isFirstPlay) {
                    isFirstPlay = true;
                    myVideoHolder.jzvdStd.startVideo();
                }
                // Set on every bind, so a recycled holder's player gets a fresh callback; start
                // resets the loading animation to its minimum width before showing it.
                myVideoHolder.jzvdStd.setLoadingState(new MyJzvdStd.LoadingState() {
                    @Override
                    public void start() {
                        loadingView.restLoad();
                        loadingView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void end() {
                        loadingView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Fixed count of ten items; nothing varies by position beyond the loading
                // callback.
                return 10;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acting only on IDLE waits until the snap has finished, so the snapped view is
                // the page now on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView gives the view the snap helper settled on; its holder is looked
                    // up first, then every video is released and only that holder's player is
                    // started.
                    RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(snapHelper.findSnapView(linearLayoutManager));

                    //释放所有资源
                    JzvdStd.releaseAllVideos();

                    //开启最新的播放
                    if (null != childViewHolder && childViewHolder instanceof MyVideoHolder) {
                        ((MyVideoHolder) childViewHolder).jzvdStd.startVideo();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }


    //暂停播放
    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback when the activity leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
    }

    /**
     * Holder that only caches the item's player view, found by R.id.video.
     */
    class MyVideoHolder extends RecyclerView.ViewHolder {

        private MyJzvdStd jzvdStd;

        public MyVideoHolder(@NonNull View itemView) {
            super(itemView);
            jzvdStd = itemView.findViewById(R.id.video);
        }
    }

}
