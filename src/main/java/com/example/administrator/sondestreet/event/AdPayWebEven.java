/*
 * Carries one status string from sender to receiver; setStaus returns this so updates can be
 * chained.
 */
package com.example.administrator.sondestreet.event;

public class AdPayWebEven {
    private String status;

    public AdPayWebEven(String status) {
        this.status = status;
    }
    public String getStaus() {
        return status;
    }
    public AdPayWebEven setStaus(String status) {
        this.status = status;
        return this;
    }
}
