/*
 * addlayout sets dark status bar text and the layout. initView makes the back view finish the
 * activity and commits the fragment into R.id.container.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The user's coupons (卡券) from the wallet: shows VoucherFragment under a title bar.
 */
public class CouponActivity extends BaseActivity {

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_coupon);
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // replace, not add, so whatever fragment already sits in the container is removed rather
        // than stacked under the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new VoucherFragment()).commit();
    }
}
