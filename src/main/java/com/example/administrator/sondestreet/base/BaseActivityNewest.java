package com.example.administrator.sondestreet.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: sets the layout of getLayoutId, binds the views, sets the status bar as
 * setStatusBar() asks (0 dark text, 1 page under a transparent bar with light text, 2 page under a
 * transparent bar with dark text, 3 dark text with the page moved up by the keyboard), then runs
 * initView, initData and initListener.
 */
public abstract class BaseActivityNewest extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must come first, because ButterKnife looks up views in the content view.
        setContentView(getLayoutId(savedInstanceState));
        unbinder = ButterKnife.bind(this);
        initStatusBar(setStatusBar());
        initView();
        initData();
        initListener();
    }

    private void initStatusBar(int type) {
        // Any value other than 1, 2 or 3 gets dark text, not just 0.
        switch (type) {
            case 1:
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
                break;
            case 2:
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
                break;
            case 3:
                ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
                break;
            default:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null only when onCreate did not reach the bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Receives the saved state, so the layout may differ after recreation.
     */
    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected abstract int setStatusBar();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
