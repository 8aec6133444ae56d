/*
 * Holds a response with a status and one ObjBean carrying two message strings, redPacketMeg and
 * message, readable only through getters.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class HomePagePopNean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String redPacketMeg;
        private String message;

        public String getRedPacketMeg() {
            return redPacketMeg;
        }

        public String getMessage() {
            return message;
        }
    }
}
