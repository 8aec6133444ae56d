package com.example.administrator.sondestreet.event;

public class GetTopUpdata {

    private int page;

    public int getPage() {
        return page;
    }
}
