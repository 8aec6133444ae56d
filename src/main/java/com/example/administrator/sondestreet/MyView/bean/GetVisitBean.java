/*
 * Carries one int, haveData, read-only; it stays 0 unless filled from outside.
 */
package com.example.administrator.sondestreet.MyView.bean;

public class GetVisitBean {

    private int haveData;

    public int getHaveData() {
        return haveData;
    }
}
