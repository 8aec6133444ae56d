package com.example.administrator.sondestreet.event;

public class ChatRoomOutEvent {

    private String content;

    public String getContent() {
        return content;
    }
}
