/*
 * Immutable message that carries a page number, set once and read by getPage.
 */
package com.example.administrator.sondestreet.event;

public class GetTopUpdata {

    private int page;

    public GetTopUpdata(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
