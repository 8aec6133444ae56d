/*
 * Response holder carrying an int status and a String obj payload, read only through getters.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class AddPointBean {

    private int status;
    private String obj;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }
}
