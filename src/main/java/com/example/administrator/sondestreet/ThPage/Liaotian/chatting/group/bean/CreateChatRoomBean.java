/*
 * Reply with an int status and a message text, where obj is a plain string rather than a nested
 * object; only getters are declared.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean;

public class CreateChatRoomBean {

    private int status;
    private String obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }
}
