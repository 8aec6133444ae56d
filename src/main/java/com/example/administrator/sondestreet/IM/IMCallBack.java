package com.example.administrator.sondestreet.IM;

public interface IMCallBack {
    void callBack(boolean isSuess);
}
