/*
 * Carries a tab number; the field is public, so it can be read or written directly as well as
 * through the accessors.
 */
package com.example.administrator.sondestreet.event;

public class OrderCircleEvent {
    public int getTabNumber() {
        return tabNumber;
    }

    public void setTabNumber(int tabNumber) {
        this.tabNumber = tabNumber;
    }

    public int tabNumber;

    public OrderCircleEvent(int tabNumber) {

        this.tabNumber = tabNumber;
    }
}
