/*
 * Wraps one int, is_card, passed to the constructor, readable and replaceable through its getter
 * and setter, and printed by toString, with no range checked.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class PushIdentityBean {

    private int is_card;

    public PushIdentityBean(int is_card) {
        this.is_card = is_card;
    }

    public int getIs_card() {
        return is_card;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    @Override
    public String toString() {
        return "PushIdentityBean{" +
                "is_card=" + is_card +
                '}';
    }
}
