/*
 * Carries an _id, a latitude, a longitude and a size, all set once by the constructor, with no
 * getters or setters.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class ReplyInfoBean {

    private String _id;

    private double lat;

    private double lon;

    private int size;

    public ReplyInfoBean(String _id,double lat,double lon, int size) {
        this._id = _id;
        this.lat = lat;
        this.lon = lon;
        this.size = size;
    }
}
