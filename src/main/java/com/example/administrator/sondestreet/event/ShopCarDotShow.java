/*
 * Carries one show flag; setShow returns this, so a change can be chained onto construction.
 */
package com.example.administrator.sondestreet.event;

public class ShopCarDotShow {
    private boolean isShow;

    public ShopCarDotShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }

    public ShopCarDotShow setShow(boolean show) {
        isShow = show;
        return this;
    }
}
