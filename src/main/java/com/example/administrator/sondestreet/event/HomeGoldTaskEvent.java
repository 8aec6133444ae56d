/*
 * Write-only message: a gold number and a type, both strings, filled through setters after
 * construction.
 */
package com.example.administrator.sondestreet.event;

public class HomeGoldTaskEvent {

    private String gold_number;
    private String type;

    public void setGold_number(String gold_number) {
        this.gold_number = gold_number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
