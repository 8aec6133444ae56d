package com.example.administrator.sondestreet.mall.model;

public class ChooseDataModel {

    private boolean check;

    public void setCheck(boolean check) {
        this.check = check;
    }
}
