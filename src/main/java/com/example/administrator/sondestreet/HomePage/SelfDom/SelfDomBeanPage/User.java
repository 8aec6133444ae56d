package com.example.administrator.sondestreet.HomePage.SelfDom.SelfDomBeanPage;

import java.util.List;

public class User {

    private String str;
    private List<String> mDatas;

    public String getStr() {
        return str;
    }

    public List<String> getmDatas() {
        return mDatas;
    }
}
