/*
 * Holds a title and a text for one shop-details row; getContentText returns the text that was
 * passed to the constructor as contents.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

public class ShopDetailsBean {

    private String title;
    private String contentText;
    private String contents;

    public ShopDetailsBean(String title, String contents) {
        this.title = title;
        this.contents = contents;
    }

    public String getTitle() {
        return title;
    }

    public String getContentText() {
        return contents;
    }
}
