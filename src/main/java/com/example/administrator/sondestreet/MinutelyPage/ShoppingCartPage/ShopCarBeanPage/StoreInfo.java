/*
 * Holds a store's id and name, fixed at construction, plus a chosen flag that callers change.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

public class StoreInfo {

    private String id;
    private String name;
    /**
     * Starts false; ShopcatAdapter sets it when the store's box is tapped.
     */
    private boolean choosed;

    public StoreInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
