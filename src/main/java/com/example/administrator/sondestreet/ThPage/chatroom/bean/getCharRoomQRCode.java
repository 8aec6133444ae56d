/*
 * Carries one response: a status, a message and an object with a QR code image value and a name,
 * all read through getters only.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.bean;

public class getCharRoomQRCode {

    private int status;
    private ObjBean obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        private String qrCodeImg;
        private String name;

        public String getQrCodeImg() {
            return qrCodeImg;
        }

        public String getName() {
            return name;
        }
    }
}
