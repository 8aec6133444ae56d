/*
 * Pairs an int type with a content string, both read-only.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class CameraPulsPopBean {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
