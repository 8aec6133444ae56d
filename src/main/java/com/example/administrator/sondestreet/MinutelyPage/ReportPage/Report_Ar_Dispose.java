/*
 * Shows a confirmation layout whose back arrow and finish button both close it.
 */
package com.example.administrator.sondestreet.MinutelyPage.ReportPage;

import android.view.View;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Shown after a report was sent: the report was received and will be dealt with.
 */
public class Report_Ar_Dispose extends BaseActivity {

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_report_ar_dispose);
    }

    @Override
    public void initView() {
        // One listener serves both controls; each just calls finish() and returns to the screen
        // below.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.back).setOnClickListener(close);
        findViewById(R.id.rp_finish).setOnClickListener(close);
    }
}
