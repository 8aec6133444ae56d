package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class CameraPulsPopBean {

    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
