/*
 * Carries one boolean, isLocation, set at construction; its accessors follow the boolean bean
 * convention, isLocation and setLocation.
 */
package com.example.administrator.sondestreet.event;

/**
 * 第一次地图定位
 * 只有首页地图才创建地图定位，其余界面，直接抛出定位点
 */

public class LocationOneEvent {

    private boolean isLocation;

    public LocationOneEvent(boolean isLocation) {
        this.isLocation = isLocation;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }
}
