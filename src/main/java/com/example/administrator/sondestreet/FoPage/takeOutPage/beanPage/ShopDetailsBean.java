package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

public class ShopDetailsBean {

    private String title;
    private String contentText;

    public String getTitle() {
        return title;
    }

    public String getContentText() {
        return contentText;
    }
}
