/*
 * Pairs a time with a content string; toString joins them with one space, so "9:00" and "hi" give
 * "9:00 hi".
 */
package com.example.administrator.sondestreet.MainBean;

public class JPBean {

    private String time;
    private String content;

    public JPBean(String time, String content) {
        this.time = time;
        this.content = content;
    }

    @Override
    public String toString() {
        return time + " " + content;
    }
}
