/*
 * One selectable date entry: month, day and week texts are fixed by the constructor, and the check
 * flag starts false and is the only field that can change afterwards.
 */
package com.example.administrator.sondestreet.mall.model;

public class ChooseDataModel {

    private String month;
    private String day;
    private String week;
    private boolean check;

    public ChooseDataModel(String month, String day, String week) {
        this.month = month;
        this.day = day;
        this.week = week;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
