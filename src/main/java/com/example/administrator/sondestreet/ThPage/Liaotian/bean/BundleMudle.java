package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

import java.util.List;

public class BundleMudle {

    private int status;
    private int countDown;
    private String bundleId;
    private List<String> list;

    public int getStatus() {
        return status;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getBundleId() {
        return bundleId;
    }

    public List<String> getList() {
        return list;
    }
}
