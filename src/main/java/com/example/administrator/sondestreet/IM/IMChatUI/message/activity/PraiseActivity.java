/*
 * addlayout sets dark status-bar text and the layout; initView then wires the back button and
 * places a new PraiseFragment in the container.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.view.View;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.fragment.PraiseFragment;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The likes the user received (opened from a like notification): PraiseFragment under a title bar.
 */
public class PraiseActivity extends BaseActivity {

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_praise);
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace drops any fragment already in the container; the commit is scheduled, not run at
        // once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new PraiseFragment()).commit();
    }
}
