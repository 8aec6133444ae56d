/*
 * Response holder that carries only an int status code.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class SaveMileage {

    private int status;

    public int getStatus() {
        return status;
    }
}
