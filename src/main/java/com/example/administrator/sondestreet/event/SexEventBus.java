package com.example.administrator.sondestreet.event;

import java.io.Serializable;

public class SexEventBus implements Serializable {

    private String head;
    private String sex;
    private String birthday;
    private boolean onlyBindPhone;

    public String getHead() {
        return head;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setOnlyBindPhone(boolean onlyBindPhone) {
        this.onlyBindPhone = onlyBindPhone;
    }
}
