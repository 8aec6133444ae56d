/*
 * Holds a money amount and a Bitmap together; the setters return the same instance so calls chain,
 * e.g. new TigerBean(0, null).setMoney(5).setPic(bmp).
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.graphics.Bitmap;

public class TigerBean {
    private int money;
    private Bitmap pic;

    public TigerBean(int money, Bitmap pic) {
        this.money = money;
        this.pic = pic;
    }

    public int getMoney() {
        return money;
    }

    public TigerBean setMoney(int money) {
        this.money = money;
        return this;
    }

    public Bitmap getPic() {
        return pic;
    }

    public TigerBean setPic(Bitmap pic) {
        this.pic = pic;
        return this;
    }
}
