/*
 * Carries one string, Gz, which starts null and is then set by the constructor.
 */
package com.example.administrator.sondestreet.event;

/**
 * 更新
 *
 */

public class GzEven {

    private String Gz = null;
    public GzEven(String gz){
        this.Gz = gz;
    }
    public String getGz() {
        return Gz;
    }

    public void setGz(String gz) {
        Gz = gz;
    }
}
