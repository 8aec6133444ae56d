/*
 * Wraps one GetEncounterBean reference so it can be handed to a receiver as a single object; the
 * bean is stored as given, not copied.
 */
package com.example.administrator.sondestreet.event;

import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetEncounterBean;

/**
 * 发起遭遇返回Event Bus对象
 *
 */

public class EncounterEvent {

    private GetEncounterBean bean;

    public EncounterEvent(GetEncounterBean bean) {
        this.bean = bean;
    }

    public GetEncounterBean getBean() {
        return bean;
    }

    public void setBean(GetEncounterBean bean) {
        this.bean = bean;
    }

}
