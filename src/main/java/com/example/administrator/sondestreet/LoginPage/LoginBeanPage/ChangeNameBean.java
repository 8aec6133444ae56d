package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

public class ChangeNameBean {

    private int status;
    private String obj;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }
}
