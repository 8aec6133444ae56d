/*
 * Carries a mark text, an int mark type and a chat room id as one value. The three-argument
 * constructor fills them, and getters and setters expose them with no checks.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

//标注文字bean
public class ChatRoomMarkMsgBean {
    private String markMsg;
    /**
     * Stored as a raw int, and this class enforces no range or set of valid values.
     */
    private int markType;
    private String chatRoomId;

    @Override
    public String toString() {
        return "ChatRoomMarkMsgBean{" +
                "markMsg='" + markMsg + '\'' +
                ", markType=" + markType +
                ", chatRoomId='" + chatRoomId + '\'' +
                '}';
    }

    /**
     * Argument order is text, type, room id; the two Strings can be swapped without a compile
     * error.
     */
    public ChatRoomMarkMsgBean(String markMsg, int markType, String chatRoomId) {
        this.markMsg = markMsg;
        this.markType = markType;
        this.chatRoomId = chatRoomId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getMarkMsg() {
        return markMsg;
    }

    public void setMarkMsg(String markMsg) {
        this.markMsg = markMsg;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }
}
