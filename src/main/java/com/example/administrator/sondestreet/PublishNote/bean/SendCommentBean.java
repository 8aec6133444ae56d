/*
 * Bundles a comment's contents with a btid, a latitude and longitude and a to_userid, all fixed by
 * the constructor; it has no setters, so a changed value needs a new object.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class SendCommentBean {

    private String btid;

    private String contents;

    private double lat;

    private double lon;

    private String to_userid;

    /**
     * Lists all five fields, wrapping the string ones in single quotes, so a null string shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SendCommentBean{" +
                "btid='" + btid + '\'' +
                ", contents='" + contents + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", to_userid='" + to_userid + '\'' +
                '}';
    }

    public SendCommentBean(String btid, String contents, double lat, double lon, String to_userid) {
        this.btid = btid;
        this.contents = contents;
        this.lat = lat;
        this.lon = lon;
        this.to_userid = to_userid;
    }
}
