/*
 * Pairs a string list with one string, both fixed by the constructor; the list is kept by
 * reference, so later changes by the caller show through getmDatas.
 */
package com.example.administrator.sondestreet.HomePage.SelfDom.SelfDomBeanPage;

import java.util.List;

public class User {

    private List<String> mDatas;
    private String str;

    public User(List<String> mDatas, String str) {
        this.mDatas = mDatas;
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public List<String> getmDatas() {
        return mDatas;
    }
}
