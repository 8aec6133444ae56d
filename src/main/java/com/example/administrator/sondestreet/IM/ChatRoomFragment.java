package com.example.administrator.sondestreet.IM;

import android.content.Context;
import android.view.View;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;

public class ChatRoomFragment extends BaseFragmentNewest {


    @Override
    public int initLayout() {
        return R.layout.chat_room_fragment;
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
}
