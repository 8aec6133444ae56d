/*
 * Shows the rp_ar_copy_link screen, whose only interaction is a back image that closes the
 * activity.
 */
package com.example.administrator.sondestreet.MinutelyPage.ReportPage;

import android.view.View;
import android.widget.ImageView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

public class Report_Ar_Copy_Link extends BaseActivity {

    private ImageView rp_ar_co_backlink;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void addlayout() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true) //状态栏字体是深色
                .init();
        setContentView(R.layout.rp_ar_copy_link);
        // Registers this activity with the shared ActivityStack.
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    public void initView() {
        // This lookup must follow setContentView in addlayout, because before that the view does
        // not exist and the listener call would fail.
        rp_ar_co_backlink = findViewById(R.id.rp_co_backlink);
        viewListener();
    }
    private void viewListener() {
        rp_ar_co_backlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
