/*
 * Activity whose three overrides are all empty: it sets no layout, binds no views and ignores
 * every click.
 */
package com.example.administrator.sondestreet.HomePage.recommend;

import android.view.View;

import com.example.administrator.sondestreet.BaseActivity;

public class RecommendActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void addlayout() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }
}
