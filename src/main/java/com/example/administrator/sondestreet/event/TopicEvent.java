package com.example.administrator.sondestreet.event;

public class TopicEvent {

    private String _id;
    private String name;
    private String img;
    private String remark;
    private int isNew;
    private String counts;
    private int fans;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getRemark() {
        return remark;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getCounts() {
        return counts;
    }

    public int getFans() {
        return fans;
    }
}
