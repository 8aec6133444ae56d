package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

import java.util.List;

public class GoodsInfo {

    private boolean choosed;
    private int price;
    private int count;
    private List<String> noteIdList;
    private String id;
    private String desc;

    public boolean isChoosed() {
        return choosed;
    }

    public int getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public List<String> getNoteIdList() {
        return noteIdList;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
