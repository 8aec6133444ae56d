/*
 * Groups four strings for one notice record: room id, record id, ctime and text. All four are set
 * through the constructor and printed together by toString.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class PushNoticeBean {
    private String chat_room_id;
    private String _id;
    /**
     * ctime is kept as an unparsed String, so any time arithmetic needs a conversion outside this
     * class.
     */
    private String ctime;
    private String text;

    @Override
    public String toString() {
        return "PushNoticeBean{" +
                "chat_room_id='" + chat_room_id + '\'' +
                ", _id='" + _id + '\'' +
                ", ctime='" + ctime + '\'' +
                ", text='" + text + '\'' +
                '}';
    }

    /**
     * All four parameters are Strings, so only their position tells them apart: room id, _id,
     * ctime, text.
     */
    public PushNoticeBean(String chat_room_id, String _id, String ctime, String text) {
        this.chat_room_id = chat_room_id;
        this._id = _id;
        this.ctime = ctime;
        this.text = text;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
