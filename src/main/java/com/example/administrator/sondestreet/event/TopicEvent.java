/*
 * Immutable snapshot of a topic: its id, name, picture, remark, an isNew int, a count string, a
 * fans int and an address. The constructor's parameters run in a different order from the fields:
 * counts comes third, before img and remark, so callers must follow the parameter list. The
 * address has no getter.
 */
package com.example.administrator.sondestreet.event;

public class TopicEvent {

    private String _id;
    private String name;
    private String img;
    private String remark;
    private int isNew;
    private String counts;
    private int fans;
    private String address;

    public TopicEvent(String _id, String name, String counts, String img, String remark, int isNew, int fans, String address) {
        this._id = _id;
        this.name = name;
        this.counts = counts;
        this.img = img;
        this.remark = remark;
        this.isNew = isNew;
        this.fans = fans;
        this.address = address;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getRemark() {
        return remark;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getCounts() {
        return counts;
    }

    public int getFans() {
        return fans;
    }
}
