package com.example.administrator.sondestreet.IM;

import android.content.Context;
import android.view.View;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;

public class InteractFragment extends BaseFragmentNewest {

    @Override
    public void onResume() {
        super.onResume();
        getNumberHttp();
    }

    @Override
    public int initLayout() {
        return R.layout.interact_fragment;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initListener() {

    }

    public void getNumberHttp() {
    }
}
