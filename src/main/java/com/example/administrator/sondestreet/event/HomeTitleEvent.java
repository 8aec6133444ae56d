/*
 * Carries two strings, froms_type and type, in that constructor order; both are kept as given, so
 * either may be null or empty when a receiver reads it.
 */
package com.example.administrator.sondestreet.event;

/**
 * 涂卡广播
 *
 */

public class HomeTitleEvent {

    private String froms_type;
    private String type;

    public HomeTitleEvent(String froms_type, String type) {
        this.froms_type = froms_type;
        this.type = type;
    }

    public String getFroms_type() {
        return froms_type;
    }

    public void setFroms_type(String froms_type) {
        this.froms_type = froms_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
