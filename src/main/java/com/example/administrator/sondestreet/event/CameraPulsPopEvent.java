package com.example.administrator.sondestreet.event;

public class CameraPulsPopEvent {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
