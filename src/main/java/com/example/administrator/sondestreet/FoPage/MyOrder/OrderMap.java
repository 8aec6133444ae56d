/*
 * Activity whose addlayout and initView are empty, so it sets no layout and finds no views.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder;

import com.example.administrator.sondestreet.BaseActivity;

public class OrderMap extends BaseActivity {
    @Override
    public void addlayout() {

    }

    @Override
    public void initView() {

    }
}
