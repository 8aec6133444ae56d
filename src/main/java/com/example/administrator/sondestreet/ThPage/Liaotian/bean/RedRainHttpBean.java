/*
 * Pairs a String sum with an int type; SaveBundleMudleWarBean carries a list of these.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class RedRainHttpBean {

    private String sum;
    private int type;

    public String getSum() {
        return sum;
    }

    public int getType() {
        return type;
    }
}
