/*
 * Holds one int type, 0 when never set.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class PassAdvBean {

    private int type;

    public int getType() {
        return type;
    }
}
