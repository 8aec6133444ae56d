/*
 * Wraps one string, str; with no declared constructor it stays null until setStr is called.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class HomeBaoxinagBean {
    private String str;

    @Override
    public String toString() {
        return "HomeBaoxinagBean{" +
                "str='" + str + '\'' +
                '}';
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
