/*
 * Immutable message of a content string and an int type; only the content has a getter.
 */
package com.example.administrator.sondestreet.event;

public class ChatRoomOutEvent {

    private String content;
    private int type;

    public ChatRoomOutEvent(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }
}
