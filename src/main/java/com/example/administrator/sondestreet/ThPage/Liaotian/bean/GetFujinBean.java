/*
 * Wraps a single string str, read through one getter.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GetFujinBean {

    private String str;

    public String getStr() {
        return str;
    }
}
