package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

public class GetFinishUserInfoLoginBean {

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
