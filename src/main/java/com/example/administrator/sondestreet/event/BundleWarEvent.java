/*
 * Mutable holder of an id, a chat room id and a seconds count, built through the default
 * constructor and then filled in by its setters.
 */
package com.example.administrator.sondestreet.event;

public class BundleWarEvent {
    private String _id;
    private String chatRoomId;
    /**
     * Stays 0 until setSeconds is called, since no constructor takes arguments.
     */
    private int seconds;

    @Override
    public String toString() {
        return "BundleWarEvent{" +
                "_id='" + _id + '\'' +
                ", chatRoomId='" + chatRoomId + '\'' +
                ", seconds=" + seconds +
                '}';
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
