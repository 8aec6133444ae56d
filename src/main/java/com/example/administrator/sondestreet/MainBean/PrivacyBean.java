package com.example.administrator.sondestreet.MainBean;

public class PrivacyBean {

    private String name;

    public String getName() {
        return name;
    }
}
