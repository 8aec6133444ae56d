package com.example.administrator.sondestreet.HomePage.douyin.bean;

public class FindVideoBtrends {

    private int status;
    private String obj;
    private int page;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }

    public int getPage() {
        return page;
    }
}
