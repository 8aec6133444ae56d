/*
 * Mutable holder of a chat notice: the chat room id, the notice id, the text and the time, all
 * kept as strings. There is no constructor with arguments, so each field is null until its setter
 * is called. Each getter returns whatever was last set.
 */
package com.example.administrator.sondestreet.event;

public class PushNoticeEventBus {

    private String chat_room_id;
    private String time;
    private String text;
    private String notice_id;

    public String getChat_room_id() {
        return chat_room_id;
    }

    public String getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
