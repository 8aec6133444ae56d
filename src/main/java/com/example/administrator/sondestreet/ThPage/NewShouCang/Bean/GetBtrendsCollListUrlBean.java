package com.example.administrator.sondestreet.ThPage.NewShouCang.Bean;

public class GetBtrendsCollListUrlBean {

    private int status;
    private String obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }
}
