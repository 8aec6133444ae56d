/*
 * Carries a list position and, optionally, an advert id string; both setters return this so
 * several changes can be chained in one expression.
 */
package com.example.administrator.sondestreet.event;

/**
 * 接收新创建的广告Id
 *
 */

public class AdvIdUpDataEven {
    private String advId;
    private int positionList;

    /**
     * With this constructor advId stays null, so a receiver reading getAdvId must allow for a
     * missing id.
     */
    public AdvIdUpDataEven(int positionList) {
        this.positionList = positionList;
    }

    public int getPositionList() {
        return positionList;
    }

    public AdvIdUpDataEven setPositionList(int positionList) {
        this.positionList = positionList;
        return this;
    }

    public AdvIdUpDataEven(String advId, int positionList) {
        this.advId = advId;
        this.positionList = positionList;
    }


    public String getAdvId() {
        return advId;
    }

    public AdvIdUpDataEven setAdvId(String advId) {
        this.advId = advId;
        return this;
    }


}
