/*
 * Immutable message that carries two names, passed p_name first and c_name second, each read back
 * through its own getter.
 */
package com.example.administrator.sondestreet.event;

public class ProviceEventBus {

    private String p_name;
    private String c_name;

    public ProviceEventBus(String p_name, String c_name) {
        this.p_name = p_name;
        this.c_name = c_name;
    }

    public String getP_name() {
        return p_name;
    }

    public String getC_name() {
        return c_name;
    }
}
