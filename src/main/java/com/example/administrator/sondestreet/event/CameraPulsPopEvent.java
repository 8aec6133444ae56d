/*
 * Immutable message that pairs an int type with a content string; the constructor sets both once,
 * and the getters only read them.
 */
package com.example.administrator.sondestreet.event;

public class CameraPulsPopEvent {

    private int type;
    private String content;

    public CameraPulsPopEvent(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
