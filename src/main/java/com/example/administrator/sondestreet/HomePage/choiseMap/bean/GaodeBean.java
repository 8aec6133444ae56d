/*
 * Holds two read-only integers, status and obj, both 0 unless written by reflection.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

public class GaodeBean {

    private int status;
    private int obj;

    public int getStatus() {
        return status;
    }

    public int getObj() {
        return obj;
    }
}
