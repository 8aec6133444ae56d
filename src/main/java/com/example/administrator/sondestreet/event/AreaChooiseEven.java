/*
 * Carries one integer area id; setAreaId returns this so a posted instance can be adjusted in a
 * chained call.
 */
package com.example.administrator.sondestreet.event;

public class AreaChooiseEven {

    private int areaId;

    public AreaChooiseEven(int areaId) {
        this.areaId = areaId;
    }

    public int getAreaId() {
        return areaId;
    }

    public AreaChooiseEven setAreaId(int areaId) {
        this.areaId = areaId;
        return this;
    }
}
