/*
 * Wraps one GetTrendsDataBean reference; setBean returns this so a replacement can be chained, and
 * a null bean is stored without complaint.
 */
package com.example.administrator.sondestreet.event;

import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetTrendsDataBean;

public class NoteMainTsEvent {
    private GetTrendsDataBean bean;

    public NoteMainTsEvent(GetTrendsDataBean bean) {
        this.bean = bean;
    }

    public GetTrendsDataBean getBean() {
        return bean;
    }

    public NoteMainTsEvent setBean(GetTrendsDataBean bean) {
        this.bean = bean;
        return this;
    }
}
