/*
 * Pairs an _id with an aid, both Strings, set together by the constructor and otherwise read or
 * replaced through getters and setters.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class ChatRoomMsgBean {
    private String _id;
    private String aid;

    @Override
    public String toString() {
        return "ChatRoomMsgBean{" +
                "_id='" + _id + '\'' +
                ", aid='" + aid + '\'' +
                '}';
    }

    /**
     * Takes _id first and aid second; both are Strings, so a swapped call still compiles.
     */
    public ChatRoomMsgBean(String _id, String aid) {
        this._id = _id;
        this.aid = aid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
