/*
 * A JzvdStd video player that uses its own layout, logs each UI-state change through MyLoge, and
 * replays a video once it finishes. Each override calls the base method first and then adds its
 * own step, so the library's UI change has already happened when the log or callback runs. An
 * optional LoadingState listener, set through setLoadingState, gets start() when the player enters
 * the normal UI and end() when it enters the playing-clear UI. After a video completes, all
 * players are released and this one is started again.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

/**
 * 自定义有开始暂停按钮的播放器
 */
public class MyJzvdStdNoTitleNoClarity extends JzvdStd {
    /**
     * Null until setLoadingState is called. Both callback sites check for null, so leaving it
     * unset only skips the callbacks.
     */
    public LoadingState loadingState;
    public MyJzvdStdNoTitleNoClarity(Context context) {
        super(context);
    }

    public MyJzvdStdNoTitleNoClarity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
    }


    /**
     * 点击黑屏幕
     */
    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        MyLoge.addLoge("MyJzvdStd","onClickUiToggle");
    }

    @Override
    public void onCLickUiToggleToClear() {
        super.onCLickUiToggleToClear();
        MyLoge.addLoge("MyJzvdStd","onClickUiToggle");
    }

    /**
     * 出现播放暂停按钮
     */
    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        MyLoge.addLoge("MyJzvdStd","changeUiToPlayingShow");
    }

    /**
     * 预备
     */
    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        MyLoge.addLoge("MyJzvdStd","changeUiToPreparing");
    }

    /**
     * 播放结束
     */
    @Override
    public void onStateAutoComplete() {
        // Once the base completion handling is done, every player is released and this one is
        // started again, so a finished video plays again. The poster is then made visible and the
        // loading spinner hidden.
        super.onStateAutoComplete();
        JzvdStd.releaseAllVideos();
        startVideo();
        posterImageView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        MyLoge.addLoge("MyJzvdStd", "onAutoCompletion");
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        MyLoge.addLoge("MyJzvdStd", "changeUiToComplete");
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        MyLoge.addLoge("MyJzvdStd","changeUiToNormal");
        // The normal UI counts as the start of loading for the listener, and
        // changeUiToPlayingClear below counts as its end. No other state in this class fires the
        // listener.
        if(loadingState!=null){
            loadingState.start();
        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        MyLoge.addLoge("MyJzvdStd", "changeUiToError");
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        MyLoge.addLoge("MyJzvdStd","changeUiToPauseClear");
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        MyLoge.addLoge("MyJzvdStd","changeUiToPauseShow");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        MyLoge.addLoge("MyJzvdStd", "changeUiToPlayingClear");
        if(loadingState!=null){
            loadingState.end();
        }
    }

    @Override
    public int getLayoutId() {
        // Replaces the stock JzvdStd layout. The base class looks up its child views in this
        // layout by id, including posterImageView and loadingProgressBar used above, so those ids
        // must stay in it.
        return R.layout.layout_jzstd_notitle;
    }
   /**
    * Callback pair that changeUiToNormal (start) and changeUiToPlayingClear (end) fire.
    */
   public interface LoadingState{
        void start();
        void end();
    }
    /**
     * Can be called at any time. Passing null turns the callbacks off.
     */
    public void setLoadingState(LoadingState loadingState){
        this.loadingState = loadingState;
    }
}
