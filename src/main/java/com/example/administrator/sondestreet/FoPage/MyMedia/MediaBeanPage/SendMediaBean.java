/*
 * Wraps one int size fixed at construction, with no getter.
 */
package com.example.administrator.sondestreet.FoPage.MyMedia.MediaBeanPage;

public class SendMediaBean {
    private int size;

    public SendMediaBean(int size) {
        this.size = size;
    }
}
