/*
 * Carries a start int and a distinction int, set only through one of the two constructors.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

public class SendFindOrderUnFinshBean {
    /**
     * With this constructor, distinction keeps Java's default of 0.
     */
    public SendFindOrderUnFinshBean(int start) {
        this.start = start;
    }

    private int start;
    private int distinction;

    public SendFindOrderUnFinshBean(int start, int distinction) {
        this.start = start;
        this.distinction = distinction;
    }
}
