package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

public class GroupEvent {

    private int type;
    private String targetId;

    public int getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }
}
