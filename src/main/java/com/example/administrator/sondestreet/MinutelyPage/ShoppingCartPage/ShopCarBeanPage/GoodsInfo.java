/*
 * Holds one cart item: id, description, price, image address, count, per-unit note ids and a
 * chosen flag, plus types, url and original price that can only be read.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

import java.util.List;

/**
 * One cart item. noteIdList holds one entry per unit, so its size follows count.
 */
public class GoodsInfo {

    private String id;
    private String desc;
    /**
     * A double; ShopcatAdapter formats it with PriceUtil.showMoney100 before display.
     */
    private double price;
    private String imageUrl;
    private int count;
    private List<String> noteIdList;
    /**
     * Starts false; ShopcatAdapter flips it when the item's box is tapped.
     */
    private boolean choosed;
    /**
     * types, url and ogprice are not set by the constructor and have no setters, so they stay null
     * unless filled from outside.
     */
    private String types;
    private String url;
    private String ogprice;

    public GoodsInfo(String id, String desc, double price, String imageUrl, int count, List<String> noteIdList) {
        this.id = id;
        this.desc = desc;
        this.price = price;
        this.imageUrl = imageUrl;
        this.count = count;
        this.noteIdList = noteIdList;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public double getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    /**
     * Changes only count; noteIdList is left as it is, so the two must be kept in step by the
     * caller.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getNoteIdList() {
        return noteIdList;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public String getTypes() {
        return types;
    }

    public String getUrl() {
        return url;
    }

    public String getOgprice() {
        return ogprice;
    }
}
