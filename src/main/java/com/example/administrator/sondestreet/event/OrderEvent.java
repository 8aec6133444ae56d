/*
 * Bundles an int refreshPage with a String orderState. The only constructor needs both values up
 * front, though the setters can change either one later.
 */
package com.example.administrator.sondestreet.event;

public class OrderEvent {
    private int refreshPage;
    private String orderState;

    public int getRefreshPage() {
        return refreshPage;
    }

    public void setRefreshPage(int refreshPage) {
        this.refreshPage = refreshPage;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public OrderEvent(int refreshPage, String orderState) {
        this.refreshPage = refreshPage;
        this.orderState = orderState;
    }
}
