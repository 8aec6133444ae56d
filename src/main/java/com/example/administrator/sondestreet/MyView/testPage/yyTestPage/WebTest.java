/*
 * Screen that binds an OutImageView with id img from layout test_web and attaches a click callback
 * that does nothing; its initView and initData hooks are empty.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.os.Bundle;

import butterknife.BindView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

public class WebTest extends BaseActivityNewest {

    @BindView(R.id.img)
    OutImageView img;

    @Override
    public void initView() {

    }


    @Override
    protected void initListener() {
        // OutImageView's own listener type has a no-argument click() rather than onClick(View).
        img.setOnClickListener(new OutImageView.OnClickListener() {
            @Override
            public void click() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.test_web;
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }
}
