/*
 * Plain result holder pairing an int status and a message with a nested ObjBean payload, each read
 * and written through its getter and setter; toString prints all of them, including the payload.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean;

public class FindGameChatRoomPointAndSecond {

    private int status;
    private String message;
    private ObjBean obj;

    /**
     * obj is printed through ObjBean.toString, or as null while it is unset.
     */
    @Override
    public String toString() {
        return "FindGameChatRoomPointAndSecond{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public ObjBean getObj() {
        return obj;
    }
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }
    /**
     * Payload that keeps points and seconds as strings, so a caller that needs numbers must parse
     * them itself; isOpenGame and isHost are plain ints, and no value is checked here.
     */
    public static class ObjBean {

        private String points;
        private String seconds;
        private int isOpenGame;
        private int isHost;
        @Override
        public String toString() {
            return "ObjBean{" +
                    "points='" + points + '\'' +
                    ", seconds='" + seconds + '\'' +
                    ", isOpenGame=" + isOpenGame +
                    ", isHost=" + isHost +
                    '}';
        }
        public int getIsHost() {
            return isHost;
        }
        public void setIsHost(int isHost) {
            this.isHost = isHost;
        }
        public int getIsOpenGame() {
            return isOpenGame;
        }
        public void setIsOpenGame(int isOpenGame) {
            this.isOpenGame = isOpenGame;
        }
        public String getPoints() {
            return points;
        }
        public void setPoints(String points) {
            this.points = points;
        }
        public String getSeconds() {
            return seconds;
        }
        public void setSeconds(String seconds) {
            this.seconds = seconds;
        }
    }
}
