/*
 * Pairs a fixed title with a click flag. The title is set only by the constructor, while the flag
 * can be changed afterwards through setClick.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

public class TakeOrderDialogBean {

    private String title;
    private boolean click;

    public TakeOrderDialogBean(String title, boolean click) {
        this.title = title;
        this.click = click;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
