/*
 * Wraps one GetTrendsDataBean reference; setBean returns this for chaining, and a null bean is
 * accepted as is.
 */
package com.example.administrator.sondestreet.event;

import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetTrendsDataBean;

public class ShopMainTsEvent {
    private GetTrendsDataBean bean;

    public ShopMainTsEvent(GetTrendsDataBean bean) {
        this.bean = bean;
    }

    public GetTrendsDataBean getBean() {
        return bean;
    }

    public ShopMainTsEvent setBean(GetTrendsDataBean bean) {
        this.bean = bean;
        return this;
    }
}
