/*
 * A gold_number and a type, both held as Strings.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class HomeGoldTaskBean {

    private String gold_number;
    private String type;

    public String getGold_number() {
        return gold_number;
    }

    public String getType() {
        return type;
    }
}
