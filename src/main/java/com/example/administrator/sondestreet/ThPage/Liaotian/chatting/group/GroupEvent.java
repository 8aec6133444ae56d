/*
 * Value with an int type and, from the two-argument constructor, a targetId; the one-argument
 * constructor leaves targetId null.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

public class GroupEvent {

    private int type;
    private String targetId;

    public GroupEvent(int type) {
        this.type = type;
    }

    public GroupEvent(int type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public int getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }
}
