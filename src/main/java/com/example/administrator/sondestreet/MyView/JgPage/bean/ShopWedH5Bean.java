/*
 * Carries a single read-only type string; nothing in this class assigns it.
 */
package com.example.administrator.sondestreet.MyView.JgPage.bean;

public class ShopWedH5Bean {

    private String type;

    public String getType() {
        return type;
    }
}
