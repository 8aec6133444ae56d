/*
 * Pairs an int isOpenGame with a chat room id, set by the constructor and changed only through the
 * setters.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class OpenGameBean {
    /**
     * An int rather than a boolean, and this class puts no limit on its values.
     */
    private int isOpenGame;
    private String chatRoomId;

    @Override
    public String toString() {
        // Prints isOpenGame unquoted and chatRoomId quoted.
        return "OpenGameBean{" +
                "isOpenGame=" + isOpenGame +
                ", chatRoomId='" + chatRoomId + '\'' +
                '}';
    }

    public OpenGameBean(int isOpenGame, String chatRoomId) {
        this.isOpenGame = isOpenGame;
        this.chatRoomId = chatRoomId;
    }

    public int getIsOpenGame() {
        return isOpenGame;
    }

    public void setIsOpenGame(int isOpenGame) {
        this.isOpenGame = isOpenGame;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }
}
