/*
 * Bundles a reply's reples, type and comments with a touid, an r_id and a latitude and longitude,
 * all fixed by the constructor with no setters.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class SendReplyUserBean {

    private String reples;

    private String type;

    private String comments;

    private String touid;

    private String r_id;

    private double lat;

    private double lon;

    /**
     * Prints all seven fields in constructor order, quoting the five string fields, so the output
     * can be compared directly against the values passed in.
     */
    @Override
    public String toString() {
        return "SendReplyUserBean{" +
                "reples='" + reples + '\'' +
                ", type='" + type + '\'' +
                ", comments='" + comments + '\'' +
                ", touid='" + touid + '\'' +
                ", r_id='" + r_id + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }

    public SendReplyUserBean(String reples, String type, String comments, String touid, String r_id, double lat, double lon) {
        this.reples = reples;
        this.type = type;
        this.comments = comments;
        this.touid = touid;
        this.r_id = r_id;
        this.lat = lat;
        this.lon = lon;
    }
}
