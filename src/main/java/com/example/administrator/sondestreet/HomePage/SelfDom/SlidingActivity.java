/*
 * Shows the ho_selfdom_sliding layout and nothing more, since initView looks up no views and sets
 * no listeners.
 */
package com.example.administrator.sondestreet.HomePage.SelfDom;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.R;

public class SlidingActivity extends BaseActivity{
    @Override
    public void addlayout() {
        setContentView(R.layout.ho_selfdom_sliding);
    }

    @Override
    public void initView() {
    }
}
