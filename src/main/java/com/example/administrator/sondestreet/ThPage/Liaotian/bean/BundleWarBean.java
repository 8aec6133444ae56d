/*
 * Holds a record id, a chat room id and a whole-number seconds value. The constructor sets all
 * three at once, and plain getters and setters read or replace them.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class BundleWarBean {
    private String _id;
    private String chatRoomId;
    private int seconds;

    @Override
    public String toString() {
        // Prints all three fields on one line, and seconds is quoted like the two strings.
        return "BundleWarBean{" +
                "_id='" + _id + '\'' +
                ", chatRoomId='" + chatRoomId + '\'' +
                ", seconds='" + seconds + '\'' +
                '}';
    }

    /**
     * Arguments follow field order: id, room id, then seconds.
     */
    public BundleWarBean(String _id, String chatRoomId, int seconds) {
        this._id = _id;
        this.chatRoomId = chatRoomId;
        this.seconds = seconds;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
