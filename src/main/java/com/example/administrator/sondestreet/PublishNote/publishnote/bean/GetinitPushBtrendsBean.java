package com.example.administrator.sondestreet.PublishNote.publishnote.bean;

import java.util.List;

public class GetinitPushBtrendsBean {

    private int status;
    private List<String> obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<String> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }
}
