package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

public class StoreInfo {

    private String name;
    private String id;
    private boolean choosed;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
