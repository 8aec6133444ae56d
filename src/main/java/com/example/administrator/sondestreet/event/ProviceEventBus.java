package com.example.administrator.sondestreet.event;

public class ProviceEventBus {

    private String p_name;
    private String c_name;

    public String getP_name() {
        return p_name;
    }

    public String getC_name() {
        return c_name;
    }
}
