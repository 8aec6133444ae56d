/*
 * Carries one integer, haveData, set at construction and replaceable by its setter; its range is
 * not restricted.
 */
package com.example.administrator.sondestreet.event;

public class GetVisitEvent {
    private int haveData;

    public GetVisitEvent(int haveData) {
        this.haveData = haveData;
    }

    public int getHaveData() {
        return haveData;
    }

    public void setHaveData(int haveData) {
        this.haveData = haveData;
    }
}
