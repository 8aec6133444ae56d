/*
 * Extends the library player JzvdStd to inflate R.layout.myjzvd, log its UI state changes through
 * MyLoge and restart playback when a video completes. An optional LoadingState callback set
 * through setLoadingState gets start() when the UI switches to the normal state and end() when it
 * switches to the playing-clear state. Each override calls the super method first, so the
 * library's own UI change happens before the logging or callback.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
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

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        MyLoge.addLoge("MyJzvdStd", "onClickUiToggle");
    }

    @Override
    public void onCLickUiToggleToClear() {
        super.onCLickUiToggleToClear();
        MyLoge.addLoge("MyJzvdStd", "onClickUiToggle");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        MyLoge.addLoge("MyJzvdStd", "changeUiToPlayingShow");
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        MyLoge.addLoge("MyJzvdStd", "changeUiToPreparing");
    }
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // restart playback when the video has finished
        releaseAllVideos();
        // releaseAllVideos runs before startVideo, so this player starts playing again from the
        // beginning.
        startVideo();

        // The poster is shown and the loading bar hidden only after playback has been restarted.
        posterImageView.setVisibility(VISIBLE);
        loadingProgressBar.setVisibility(GONE);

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
        MyLoge.addLoge("MyJzvdStd", "changeUiToNormal");
        // The callback is optional; without one, the normal state only logs.
        if (loadingState!=null){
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
        MyLoge.addLoge("MyJzvdStd", "changeUiToPauseClear");
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        MyLoge.addLoge("MyJzvdStd", "changeUiToPauseShow");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        MyLoge.addLoge("MyJzvdStd", "changeUiToPlayingClear");
        if (loadingState!=null){
            loadingState.end();
        }

    }

    @Override
    public int getLayoutId() {
        // The parent class inflates this layout instead of its default one.
        return R.layout.myjzvd;
    }

    /**
     * Public, so it can be set directly as well as through setLoadingState; it stays null until
     * one of them is used.
     */
    public LoadingState loadingState;
    public void setLoadingState(LoadingState loadingState){
        this.loadingState=loadingState;
    }
    /**
     * Callback paired with the player's state: start() on entering the normal UI, end() on
     * entering the playing-clear UI.
     */
    public interface LoadingState{
        void start();
        void end();

    }
}
